// Stand-in for Google Mobile Ads' OnPaidEventListener; never called, no ad is shown here.
package j6;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
