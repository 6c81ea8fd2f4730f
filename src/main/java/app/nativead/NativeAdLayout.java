/*
 * Holds the layout resource that NativeAdAdapter inflates for ad rows; subclasses set it in their
 * constructors.
 */
package app.nativead;

public abstract class NativeAdLayout {
    public int layoutResId;
}
