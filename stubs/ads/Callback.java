// Stand-in for a Mobile Ads SDK callback type.
package ads;

public interface Callback {
}
