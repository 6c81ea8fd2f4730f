// Stand-in for Play Core's SplitInstallSessionState: the state of one install session (status() is a SplitInstallSessionStatus).
package com.google.android.play.core.splitinstall;

public abstract class SplitInstallSessionState {
    public abstract int status();
}
