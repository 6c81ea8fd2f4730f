package app.core;

/** Stand-in for the unidentified type of ThemeHolder.DEFAULT. */
public final class ThemeHolderType {
}
