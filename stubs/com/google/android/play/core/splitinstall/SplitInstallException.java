// Stand-in for Play Core's SplitInstallException (b.c = the error code).
package com.google.android.play.core.splitinstall;

public class SplitInstallException extends Exception {
    public final Status b;

    public SplitInstallException(int errorCode) {
        super("Split Install Error(" + errorCode + ")");
        // Play Core exposes this code through getErrorCode(), which this stub lacks.
        this.b = new Status(errorCode);
    }

    public static class Status {
        public final int c;

        public Status(int code) {
            this.c = code;
        }
    }
}
