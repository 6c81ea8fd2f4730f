/*
 * Holds the HomeFragment and reads its homeAdapter at each emission, so the replacement always
 * goes to the adapter the fragment currently holds.
 */
package app.ads;

import androidx.lifecycle.Observer;

import app.filemodel.FileModel;

import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

import kotlin.Pair;

/**
 * Puts a renamed file (the pair's second) in place of its old row (the pair's first) in the Home
 * list.
 */
public final class RenamedFileObserver implements Observer<Pair<FileModel, FileModel>> {
    public final HomeFragment fragment;

    public RenamedFileObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Pair<FileModel, FileModel> pair) {
        this.fragment.homeAdapter.replaceModel(pair.getFirst(), pair.getSecond());
    }
}
