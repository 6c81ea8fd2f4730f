/*
 * A one-argument callback that reacts to a selection change by asking the Home fragment to refresh
 * its action title.
 */
package app.files.actions;

import com.welmelor.reader.pdf.office.ui.home.HomeFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeSelectionChangeAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeSelectionChangeAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The argument must be a Boolean, or the cast throws ClassCastException; whichever value
     * arrives, the title is refreshed and Unit is returned.
     */
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        this.fragment.updateActionTitle();
        return Unit.INSTANCE;
    }
}
