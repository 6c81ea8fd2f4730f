// Stand-in for the player's Util inside the Mobile Ads SDK (q7.i41, a = SDK level).
package q7;

import android.os.Build;

public class i41 {
    public static final int a = Build.VERSION.SDK_INT;
}
