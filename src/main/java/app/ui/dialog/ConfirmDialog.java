/*
 * Shows a confirmation dialog with a title, a description and two buttons, configured from the
 * arguments Bundle that Companion.newInstance writes. createBinding inflates the layout and looks
 * up each required view in a fixed order, failing with the ID of the first one that is absent.
 * onBindingCreated then reads the arguments, applies the optional button labels, registers the
 * click handlers and fills in the title and description. The caller sets the public onSaveListener
 * field; it is read only when Save is pressed.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmelor.reader.pdf.office.R;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ConfirmBinding;

import app.ui.fragment.BaseBindingDialogFragment;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewClicks;

import androidx.viewbinding.ViewBinding;

/**
 * Two-saveButton confirmation. Save runs onSaveListener and then dismisses; Cancel only dismisses.
 * Build it with Companion.newInstance so the arguments are in place.
 */
public final class ConfirmDialog extends BaseBindingDialogFragment {
    /**
     * newInstance is static, so this field is not needed to build a dialog.
     */
    public static final Companion COMPANION = new Companion();

    /**
     * Null is allowed and makes Save behave like Cancel. Because it is read at click time, it may
     * be set after the dialog is shown.
     */
    public Function0<?> onSaveListener;

    @Override
    public final ViewBinding createBinding() {
        // The view is inflated with no parent and not attached, and its root is later cast to
        // LinearLayout, so the layout root must be one.
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one; if save_action is absent, the loop of checks stops with id equal to
        // save_action and that name is reported.
        int id = R.id.cancel_action;
        Button cancelAction = ViewBindings.findChildViewById(view, R.id.cancel_action);
        if (cancelAction != null) {
            id = R.id.decs_text_view;
            TextView decsTextView = ViewBindings.findChildViewById(view, R.id.decs_text_view);
            if (decsTextView != null) {
                id = R.id.save_action;
                Button saveAction = ViewBindings.findChildViewById(view, R.id.save_action);
                if (saveAction != null) {
                    id = R.id.title_text_view;
                    TextView titleTextView = ViewBindings.findChildViewById(view, R.id.title_text_view);
                    if (titleTextView != null) {
                        return new ConfirmBinding((LinearLayout) view, cancelAction, decsTextView, saveAction,
                                titleTextView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingCreated() {
        String cancelText;
        Bundle arguments = getArguments();
        // newInstance stores null for both labels, so getString returns null and the buttons keep
        // the layout's text unless the arguments are filled in another way.
        if (arguments != null && (cancelText = arguments.getString("ARG_CANCEL_TEXT")) != null) {
            ((ConfirmBinding) getBinding()).cancelAction.setText(cancelText);
        }
        if (arguments != null) {
            String okText = arguments.getString("ARG_OK_TEXT");
            if (okText != null) {
                ((ConfirmBinding) getBinding()).saveAction.setText(okText);
            }
        }
        Button saveButton = ((ConfirmBinding) getBinding()).saveAction;
        // Throws at once if the binding was built without this button, instead of failing later
        // inside the listener setup.
        Intrinsics.checkNotNullExpressionValue(saveButton, "binding.saveAction");
        final class SaveClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter(view, "it");
                Function0<?> callback = ConfirmDialog.this.onSaveListener;
                if (callback != null) {
                    // The callback runs before dismiss, so it still sees the dialog showing; if it
                    // throws, dismiss is not reached.
                    callback.invoke();
                }
                ConfirmDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public SaveClickHandler() {
                super(1);
            }
        }
        ViewClicks.setClickListener(saveButton, new SaveClickHandler());
        Button cancelButton = ((ConfirmBinding) getBinding()).cancelAction;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.cancelAction");
        final class CancelClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter(view, "it");
                Objects.requireNonNull(ConfirmDialog.this);
                ConfirmDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public CancelClickHandler() {
                super(1);
            }
        }
        ViewClicks.setClickListener(cancelButton, new CancelClickHandler());
        // A null or absent title keeps the layout's text; an empty string hides the view with
        // GONE, so it takes no space.
        if (arguments != null) {
            String title = arguments.getString("ARG_TITLE");
            if (title != null) {
                if (title.isEmpty()) {
                    ((ConfirmBinding) getBinding()).titleTextView.setVisibility(View.GONE);
                } else {
                    ((ConfirmBinding) getBinding()).titleTextView.setText(title);
                }
            }
        }
        if (arguments != null) {
            // A missing description leaves the layout's default text.
            String desc = arguments.getString("ARG_DESC");
            if (desc != null) {
                ((ConfirmBinding) getBinding()).decsTextView.setText(desc);
            }
        }
    }

    public static final class Companion {
        /**
         * Static, unlike NoticeDialog's instance factory. title may be null; desc is checked as
         * non-null.
         */
        public static ConfirmDialog newInstance(String title, String desc) {
            // A null desc throws here, before any dialog or Bundle is created.
            Intrinsics.checkNotNullParameter(desc, "desc");
            ConfirmDialog confirmDialog = new ConfirmDialog();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_TITLE", title);
            bundle.putString("ARG_DESC", desc);
            // Explicit nulls make onBindingCreated keep the layout's button labels.
            bundle.putString("ARG_CANCEL_TEXT", null);
            bundle.putString("ARG_OK_TEXT", null);
            confirmDialog.setArguments(bundle);
            return confirmDialog;
        }
    }
}
