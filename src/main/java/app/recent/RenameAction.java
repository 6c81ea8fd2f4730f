/*
 * Callback given to the rename dialog. From the new name and id it builds a FileModel, asks the
 * view model to replace the old file with it and shows a renamed toast.
 */
package app.recent;

import android.widget.Toast;

import app.filemodel.FileModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

public final class RenameAction extends Lambda implements Function2 {
    public final RecentFragment fragment;
    public final FileModel item;

    @Override
    public final Object invoke(Object name, Object id) {
        String newName = (String) name;
        String newId = (String) id;
        // Both values are null-checked before use; a null throws with the parameter name.
        Intrinsics.checkNotNullParameter(newName, "newName");
        Intrinsics.checkNotNullParameter(newId, "newId");
        // Only the name and id come from the dialog; the null and 2044 are passed to the
        // constructor as they stand.
        FileModel fileModel = new FileModel(newName, newId, null, 2044);
        RecentFragment.getViewModel(this.fragment).renameItem(this.item, fileModel);
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.text_renamed), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;

    }

    public RenameAction(RecentFragment recentFragment, FileModel fileModel) {
        super(2);
        this.fragment = recentFragment;
        this.item = fileModel;
    }
}
