// Stand-in for a Firebase Messaging constant holder (MODE).
package db;

public final class CompletionSupport {
    public static final int MODE = 0;
}
