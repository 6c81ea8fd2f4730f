// Stand-in for the Mobile Ads SDK's NativeAd.Image (q7.v00, drawable in b).
package q7;

import android.graphics.drawable.Drawable;

public class v00 extends w6.b_2.b_3 {
    public Drawable b;
}
