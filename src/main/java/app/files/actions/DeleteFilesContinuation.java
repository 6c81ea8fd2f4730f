package app.files.actions;

import android.view.ActionMode;
import android.widget.Toast;

import app.core.w0_2;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

import java.util.List;

import app.filemodel.FileModel;

/**
 * Deletes the files through the view model, ends action mode, then shows a long toast (1 is
 * Toast.LENGTH_LONG).
 */
@jc.e(c = "com.welmelor.reader.pdf.office.ui.home.HomeFragment$deleteFiles$4", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteFilesContinuation extends jc.h_2 implements oc.p {
    public final HomeFragment fragment;
    public final List<FileModel> files;

    public DeleteFilesContinuation(HomeFragment homeFragment, List<FileModel> list, hc.d_2<? super DeleteFilesContinuation> continuation) {
        super(2, (hc.d_2) continuation);
        this.fragment = homeFragment;
        this.files = list;
    }

    @Override
    public final hc.d_2<fc.f_2> a(Object obj, hc.d_2<?> continuation) {
        return (hc.d_2<fc.f_2>) (hc.d_2) new DeleteFilesContinuation(this.fragment, this.files, (hc.d_2) continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        hc.d_2 continuation = (hc.d_2) obj2;
        // Each call builds a fresh instance and runs s on it directly, returning Unit.
        DeleteFilesContinuation next = new DeleteFilesContinuation(this.fragment, this.files, continuation);
        fc.f_2 unit = fc.f_2.a;
        next.s(unit);
        return unit;
    }

    @Override
    public final Object s(Object obj) {
        w0_2.c(obj);
        HomeFragment.getViewModel(this.fragment).deleteFiles(this.files);
        ActionMode actionMode = this.fragment.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.toast_deleted), 1).show();
        return fc.f_2.a;
    }
}
