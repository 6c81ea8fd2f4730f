/*
 * Adapts a holder's click handling to a one-argument Kotlin function: each call casts its argument
 * to a View, passes it to the holder's onClick, and returns Unit.
 */
package app.files;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Forwards a clicked view to the holder's click handling.
public final class ClickHandler extends Lambda implements Function1 {
    public final BottomDialogViewHolder holder;

    public ClickHandler(BottomDialogViewHolder holder) {
        // The arity of 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        this.holder.onClick(view);
        return Unit.INSTANCE;
    }
}
