package x5;

import com.google.android.datatransport.runtime.TransportContext;

/** DataTransport's TransportContext under the name the code uses: a() is builder(), a_2 its Builder. */
public abstract class q_2 extends TransportContext {
    public static a_2 a() {
        return new i_2.a_2();
    }

    public abstract static class a_2 {
        /** setBackendName */
        public abstract a_2 a(String backendName);
    }
}
