// Stand-in for the Mobile Ads SDK's flag set (q7.vo): c(ctx) loads flags, H7 is the "init on background" flag.
package q7;

import android.content.Context;

public class vo {
    public static final ko H7 = new ko();

    public static void c(Context context) {
    }
}
