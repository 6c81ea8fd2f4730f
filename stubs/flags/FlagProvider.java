// Stand-in for Firebase Analytics' flag provider: every flag is off.
package flags;

public final class FlagProvider {
    public static final FlagProvider INSTANCE = new FlagProvider();
    private final Flags flags = new Flags();

    public Flags provide() {
        return flags;
    }

    public static final class Flags {
        public Object primaryFlag() {
            return Boolean.FALSE;
        }

        public Object secondaryFlag() {
            return Boolean.FALSE;
        }
    }
}
