package x5;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/** DataTransport's TransportContext value as its builder makes it; each member hands on to the real one. */
public final class i_2 extends q_2 {
    private final TransportContext context;

    i_2(TransportContext context) {
        this.context = context;
    }

    @Override
    public String getBackendName() {
        return context.getBackendName();
    }

    @Override
    public byte[] getExtras() {
        return context.getExtras();
    }

    @Override
    public Priority getPriority() {
        return context.getPriority();
    }

    @Override
    public boolean equals(Object o) {
        return context.equals(o);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    /** TransportContext.Builder: b the extras, c the priority, b() build(). */
    public static final class a_2 extends q_2.a_2 {
        private String backendName;
        public byte[] b;
        public Priority c;

        @Override
        public q_2.a_2 a(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public q_2 b() {
            return new i_2(TransportContext.builder().setBackendName(backendName).setExtras(b).setPriority(c).build());
        }
    }
}
