// Stand-in for Play Core SplitCompat's filter of dex path elements.
package app.core;

public class DexElementFilter {
}
