package app.document;

import e6.o_2;
import app.ui.handlers.d_2;
import oc.a_2;
import pc.i_2;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object payload;

    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind decides the payload's type: 0 expects an a_2, any other value an o_2. A mismatched
        // pair fails with ClassCastException.
        switch (kind) {

            case 0: {
                a_2 callback = (a_2) payload;
                i_2.f(callback, "$callback");
                callback.c();
                break;
            }
            default: {
                o_2 owner = (o_2) payload;
                owner.d.b(new d_2(owner));
                break;
            }

        }
    }
}
