// Stand-in for Play Core's SplitInstallStateUpdatedListener; nothing is ever installed here, so it is never called.
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
