/*
 * Lets the before-read ad load be posted or scheduled as a Runnable. The MainActivity is held from
 * construction until run, and every run repeats the load.
 */
package app.ui.handlers;

import com.welmelor.reader.pdf.office.ui.main.MainActivity;

import app.ads.BeforeReadAdManager;

/**
 * Running this calls BeforeReadAdManager.loadBeforeReadAd with the activity.
 */
public final class BeforeReadAdPreloader implements Runnable {
    public final MainActivity activity;

    public BeforeReadAdPreloader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BeforeReadAdManager.loadBeforeReadAd(this.activity);
    }
}
