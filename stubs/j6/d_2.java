// Stand-in for Google Mobile Ads' AdLoader (j6.d_2, builder a_2): a load always ends in "no fill" on the main looper.
package j6;

import android.content.Context;
import android.os.RemoteException;

import p6.IAdLoader;
import q7.t60;

public class d_2 {
    public final Context context;
    public final IAdLoader loader;

    public d_2(Context context, IAdLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    /** loadAd */
    public void a(e request) {
        try {
            loader.a(request);
        } catch (RemoteException ex) {
            t60.e("Failed to load ad.", ex);
        }
    }

    /** AdLoader.Builder: c = withAdListener, b = forNativeAd, a = build; field b is the inner builder. */
    public static class a_2 {
        public final Context context;
        public final p6.d0_2 b;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.b = (p6.d0_2) new p6.h_2(p6.m_2.f.b, context, adUnitId, new q7.fy()).d(context, false);
        }

        public a_2 c(c_2 listener) {
            try {
                b.f2(new p6.l3_2(listener));
            } catch (RemoteException ex) {
                t60.h("Failed to set AdListener.", ex);
            }
            return this;
        }

        public a_2 b(w6.b_2.c_2 listener) {
            try {
                b.R1(new q7.y00(listener));
            } catch (RemoteException ex) {
                t60.h("Failed to add google native ad listener", ex);
            }
            return this;
        }

        public d_2 a() {
            try {
                return new d_2(context, b.c());
            } catch (RemoteException ex) {
                t60.e("Failed to build AdLoader.", ex);
                return new d_2(context, new p6.v2_2(new p6.w2_2()));
            }
        }
    }
}
