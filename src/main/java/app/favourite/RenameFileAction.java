/*
 * Callback handed to the rename dialog from the favourite screen: it takes the new name and id,
 * builds a new file model from them, asks the view model to replace the old file with it and then
 * shows a renamed toast.
 */
package app.favourite;

import android.widget.Toast;

import app.filemodel.FileModel;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenameFileAction extends Lambda implements Function2 {
    public final FavouriteFragment fragment;
    public final FileModel file;

    public RenameFileAction(FavouriteFragment favouriteFragment, FileModel fileModel) {
        super(2);
        this.fragment = favouriteFragment;
        this.file = fileModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String newName = (String) obj;
        String newId = (String) obj2;
        // A null name or id throws here, before any model is built or the view model is called.
        Intrinsics.checkNotNullParameter(newName, "newName");
        Intrinsics.checkNotNullParameter(newId, "newId");
        FileModel fileModel = new FileModel(newName, newId, null, 2044);
        FavouriteFragment.getViewModel(this.fragment).renameFile(this.file, fileModel);
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_renamed), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
