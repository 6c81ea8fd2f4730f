// Stand-in for a Firebase helper that gives a context's package name.
package app.core;

import android.content.Context;

public final class ContextPackages {
    public static String packageNameOf(Context context) {
        return context.getPackageName();
    }
}
