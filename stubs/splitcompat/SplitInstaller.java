// Stand-in for Play Core's SplitCompat class, used only as a lock.
package splitcompat;

public final class SplitInstaller {
}
