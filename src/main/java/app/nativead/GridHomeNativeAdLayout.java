/*
 * Fixes the ad-row layout to the grid home native ad resource used by NativeAdAdapter.
 */
package app.nativead;

import com.welmelor.reader.pdf.office.R;

public final class GridHomeNativeAdLayout extends NativeAdLayout {
    public GridHomeNativeAdLayout() {
        this.layoutResId = R.layout.grid_base_home_native_ads;
    }
}
