// Stand-in for a Mobile Ads SDK internal interface (getId).
package ads;

public interface IdProvider {
    String getId();
}
