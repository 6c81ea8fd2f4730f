/*
 * A one-argument callback that reacts to a selection change by asking the Recent fragment to
 * refresh its action-mode title.
 */
package app.recent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

public final class RecentSelectionChangeAction extends Lambda implements Function1 {
    public final RecentFragment fragment;

    /**
     * The argument must be a Boolean, or the cast throws ClassCastException; whichever value
     * arrives, the title is refreshed and Unit is returned.
     */
    @Override
    public final Object invoke(Object p) {
        ((Boolean) p).booleanValue();
        this.fragment.updateActionModeTitle();
        return Unit.INSTANCE;
    }

    public RecentSelectionChangeAction(RecentFragment recentFragment) {
        super(1);
        this.fragment = recentFragment;
    }
}
