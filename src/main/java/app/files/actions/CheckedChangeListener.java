/*
 * Writes a row checkbox's new state back into the adapter's item at the bound position, then
 * passes that state to the adapter's selection callback if one is set.
 */
package app.files.actions;

import android.widget.CompoundButton;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PdfListAdapter adapter;
    public final int position;

    public CheckedChangeListener(PdfListAdapter pdfListAdapter, int position) {
        this.adapter = pdfListAdapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        // Only react to changes made by the user, not by binding
        if (button.isPressed()) {
            // The position is the one captured when the row was bound, and the callback receives
            // only the new state, never the position.
            this.adapter.items.get(this.position).checked = isChecked;
            kotlin.jvm.functions.Function1<? super Boolean, ?> actionCallback = this.adapter.onSelectionChangeListener;
            if (actionCallback != null) {
                actionCallback.invoke(isChecked);
            }
        }
    }
}
