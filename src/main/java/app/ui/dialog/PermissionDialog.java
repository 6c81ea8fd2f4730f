/*
 * Shows a title, a description and a single action button that runs an optional callback and then
 * closes the dialog. createBinding inflates the layout and checks three views in order, throwing
 * with the first missing one's name. onBindingCreated applies an optional button label, registers
 * the click handler and then fills the title and description from the arguments. Companion has no
 * factory, so callers must supply the ARG_ keys themselves; any key left out keeps the layout's
 * text.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmelor.reader.pdf.office.R;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.PermissionBinding;

import app.ui.fragment.BaseBindingDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewClicks;

import androidx.viewbinding.ViewBinding;

/**
 * Single-saveButton dialog: Save runs onSaveListener and then dismisses. There is no cancel saveButton in
 * this layout.
 */
public final class PermissionDialog extends BaseBindingDialogFragment {
    public static final Companion COMPANION = new Companion();

    /**
     * Null is allowed; Save then only dismisses. It is read at click time, so it may be assigned
     * after showing.
     */
    public Function0<?> onSaveListener;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_ask_permission, null, false);
        // The checks start with the description because this layout has no cancel button; id names
        // whichever view is missing.
        int id = R.id.decs_text_view;
        TextView decsTextView = ViewBindings.findChildViewById(view, R.id.decs_text_view);
        if (decsTextView != null) {
            id = R.id.save_action;
            Button saveAction = ViewBindings.findChildViewById(view, R.id.save_action);
            if (saveAction != null) {
                id = R.id.title_text_view;
                TextView titleTextView = ViewBindings.findChildViewById(view, R.id.title_text_view);
                if (titleTextView != null) {
                    return new PermissionBinding((LinearLayout) view, decsTextView, saveAction, titleTextView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingCreated() {
        String okText;
        Bundle arguments = getArguments();
        // A null or missing ARG_OK_TEXT keeps the layout's button label.
        if (arguments != null && (okText = arguments.getString("ARG_OK_TEXT")) != null) {
            ((PermissionBinding) getBinding()).saveAction.setText(okText);
        }
        Button saveButton = ((PermissionBinding) getBinding()).saveAction;
        Intrinsics.checkNotNullExpressionValue(saveButton, "binding.saveAction");
        final class SaveClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter(view, "it");
                Function0<?> callback = PermissionDialog.this.onSaveListener;
                if (callback != null) {
                    // Nothing catches an exception from the callback here, so if it throws,
                    // dismiss is not reached.
                    callback.invoke();
                }
                PermissionDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public SaveClickHandler() {
                super(1);
            }
        }
        ViewClicks.setClickListener(saveButton, new SaveClickHandler());
        if (arguments != null) {
            String title = arguments.getString("ARG_TITLE");
            if (title != null) {
                // An empty title hides the view with GONE; null or absent leaves the layout's
                // text.
                if (title.isEmpty()) {
                    ((PermissionBinding) getBinding()).titleTextView.setVisibility(View.GONE);
                } else {
                    ((PermissionBinding) getBinding()).titleTextView.setText(title);
                }
            }
        }
        if (arguments != null) {
            // A missing description leaves the layout's default text shown.
            String desc = arguments.getString("ARG_DESC");
            if (desc != null) {
                ((PermissionBinding) getBinding()).decsTextView.setText(desc);
            }
        }
    }

    /**
     * Companion declares no members, so there is no factory for this dialog.
     */
    public static final class Companion {
    }
}
