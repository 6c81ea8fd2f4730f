package app.loader;

/** Stand-in for an unidentified no-argument supplier type of the built app that StyleableAttrs implements. */
public interface ResourceLoader {
    Object createLoader();
}
