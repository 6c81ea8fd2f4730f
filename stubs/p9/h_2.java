// Stand-in for Play Core's holder of the context a split install manager works with (p9.h_2).
package p9;

import android.content.Context;

public class h_2 {
    public final Context a;

    public h_2(Context context) {
        this.a = context;
    }
}
