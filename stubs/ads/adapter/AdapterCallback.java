// Stand-in for a Mobile Ads mediation callback type that AdapterHolder implements (type only).
package ads.adapter;

public interface AdapterCallback {
}
