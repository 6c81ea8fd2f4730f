package app.recent;

import app.functions.ActionCallback;
import kotlin.Unit;
import app.runtime.LambdaBase;

import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

public final class SelectionClearAction extends LambdaBase implements ActionCallback {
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
