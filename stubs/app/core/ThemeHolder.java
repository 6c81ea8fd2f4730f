package app.core;

/** Stand-in for an unidentified class of the built app whose initialisation StyleableAttrs.createLoader forces. */
public final class ThemeHolder {
    public static final ThemeHolderType DEFAULT = new ThemeHolderType();
}
