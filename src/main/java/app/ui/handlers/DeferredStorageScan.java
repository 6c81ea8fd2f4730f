package app.ui.handlers;

import com.welmelor.reader.pdf.office.ui.main.MainActivity;

import app.ads.BeforeReadAdManager;

/**
 * Despite the class name, running this only calls BeforeReadAdManager.loadBeforeReadAd with the activity.
 */
public final class DeferredStorageScan implements Runnable {
    public final MainActivity activity;

    public DeferredStorageScan(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        BeforeReadAdManager.loadBeforeReadAd(activity);
    }
}
