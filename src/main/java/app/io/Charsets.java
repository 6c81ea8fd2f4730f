/*
 * Fixes one shared charset constant to US-ASCII, the seven-bit standard.
 */
package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset that LineReader reads its lines in. */
public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;
}
