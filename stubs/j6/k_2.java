// Stand-in for Google Mobile Ads' LoadAdError under its shrunk name (message in field b).
package j6;

import com.google.android.gms.ads.LoadAdError;

public class k_2 extends LoadAdError {
    /** Code 3 is "no fill": every load made through the stand-ins ends with it. */
    public static k_2 noFill() {
        return new k_2(3, "No fill.", "com.google.android.gms.ads");
    }

    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
