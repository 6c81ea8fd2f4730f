// Stand-in for a Mobile Ads mediation callback type that AdRequestState implements (type only).
package ads.adapter;

public interface RequestCallback {
}
