/*
 * Receives the new name and id from the rename dialog and builds a FileModel from them, with the
 * remaining constructor arguments fixed. It passes the old and new models to the view model's
 * renameFile and shows a long renamed toast. Both arguments must be non-null Strings; otherwise
 * the cast or the null check throws before anything is renamed.
 */
package app.files.actions;

import android.widget.Toast;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

import app.filemodel.FileModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenameConfirmHandler extends Lambda implements Function2 {
    public final HomeFragment fragment;
    public final FileModel item;

    public RenameConfirmHandler(HomeFragment fragment, FileModel item) {
        super(2);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke(Object name, Object id) {
        String newName = (String) name;
        String newId = (String) id;
        Intrinsics.checkNotNullParameter(newName, "newName");
        Intrinsics.checkNotNullParameter(newId, "newId");
        final FileModel renamed = new FileModel(newName, newId, null, 2044);
        this.fragment.getViewModel().renameFile(this.item, renamed);
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.text_renamed), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
