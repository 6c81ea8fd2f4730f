// Stand-in for Play Core's SplitInstallSessionStatus: the session states the app reads.
package com.google.android.play.core.splitinstall.model;

public interface SplitInstallSessionStatus {
    int INSTALLED = 5;
}
