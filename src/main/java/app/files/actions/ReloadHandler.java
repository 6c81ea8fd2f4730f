package app.files.actions;

import com.welmelor.reader.pdf.office.ui.home.HomeFragment;
import kotlin.jvm.internal.Lambda;

public final class ReloadHandler extends Lambda implements oc.l_2 {
    public final HomeFragment fragment;

    public ReloadHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object value) {
        ((Boolean) value).booleanValue();
        this.fragment.updateActionTitle();
        return fc.f_2.a;
    }
}
