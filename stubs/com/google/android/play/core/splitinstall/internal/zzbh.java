// Stand-in for a Play Core SplitCompat error (zzbh).
package com.google.android.play.core.splitinstall.internal;

public class zzbh extends Exception {
    public zzbh(String message) {
        super(message);
    }
}
