package app.recent;

import app.functions.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

public final class SelectionClearAction extends Lambda implements ActionCallback {
    public final RecentFragment fragment;

    @Override
    public final Object invoke(Object p) {
        ((Boolean) p).booleanValue();
        this.fragment.updateActionModeTitle();
        return Unit.INSTANCE;
    }

    public SelectionClearAction(RecentFragment recentFragment) {
        super(1);
        this.fragment = recentFragment;
    }
}
