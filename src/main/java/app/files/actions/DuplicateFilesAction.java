package app.files.actions;

import android.widget.Toast;

import app.core.w0_2;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

@jc.e(c = "com.welmelor.reader.pdf.office.ui.home.HomeFragment$duplicateFiles$3", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class DuplicateFilesAction extends jc.h_2 implements oc.p {
    public final HomeFragment fragment;

    @Override
    public final Object p(Object status, Object cont) {
        ((Boolean) status).booleanValue();
        // Each call builds a fresh instance and runs it at once, so no state carries over between
        // calls.
        DuplicateFilesAction action = new DuplicateFilesAction(fragment, (hc.d_2) cont);
        fc.f_2 unit = fc.f_2.a;
        action.s(unit);
        return unit;
    }

    public DuplicateFilesAction(HomeFragment fragment, hc.d_2<? super DuplicateFilesAction> fc) {
        super(2, (hc.d_2) fc);
        this.fragment = fragment;
    }

    @Override
    public final hc.d_2<fc.f_2> a(Object value, hc.d_2<?> cont) {
        return (hc.d_2<fc.f_2>) (hc.d_2) new DuplicateFilesAction(fragment, (hc.d_2) cont);
    }

    @Override
    public final Object s(Object taken) {
        w0_2.c(taken);
        // filesChanged is set to true before the toast, so the list reload is requested even if
        // the toast fails.
        HomeFragment.getViewModel(fragment).filesChanged.k(true);
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_duplicated), Toast.LENGTH_LONG).show();
        return fc.f_2.a;
    }
}
