// Stand-in for the image picker's clear-selection action (not served here).
package app.action;

import app.ui.selected.ImageAdapter;

/** Clears the adapter's selection; kind names the adapter action, and 1, the only one, is this. */
public final class ClearAction implements Runnable {
    public final ImageAdapter adapter;
    public final int kind;

    public ClearAction(ImageAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.images.clear();
        adapter.notifyDataSetChanged();
    }
}
