// Stand-in for Play Core SplitCompat's maker of dex path elements.
package app.core;

public class DexElementFactory {
}
