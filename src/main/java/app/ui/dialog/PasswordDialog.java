/*
 * Asks for a password in a text field with Save and Cancel buttons and hands the typed text to the
 * onSaveListener the caller sets. createBinding inflates the layout and requires four views,
 * naming the first missing one in its exception. onBindingCreated applies the optional button
 * labels, registers both click handlers and sets the title. Companion has no factory, so whoever
 * creates the dialog must set the ARG_ keys itself; without them the layout's own texts stay.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.welmelor.reader.pdf.office.R;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.PasswordBinding;

import app.ui.fragment.BaseBindingDialogFragment;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewClicks;

import androidx.viewbinding.ViewBinding;

public final class PasswordDialog extends BaseBindingDialogFragment {
    /**
     * Companion declares no members; the field only mirrors the other dialogs.
     */
    public static final Companion COMPANION = new Companion();

    /**
     * Receives the typed text when Save is pressed with a non-empty field; null means Save just
     * dismisses.
     */
    public Function1<? super String, Unit> onSaveListener;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_ask_password, null, false);
        // id is updated before each lookup, so the error message names the first absent view.
        int id = R.id.cancel_action;
        Button cancelAction = ViewBindings.findChildViewById(view, R.id.cancel_action);
        if (cancelAction != null) {
            id = R.id.password_edit_text;
            AppCompatEditText passwordEditText =
                    ViewBindings.findChildViewById(view, R.id.password_edit_text);
            if (passwordEditText != null) {
                id = R.id.save_action;
                Button saveAction = ViewBindings.findChildViewById(view, R.id.save_action);
                if (saveAction != null) {
                    id = R.id.title_text_view;
                    TextView titleTextView = ViewBindings.findChildViewById(view, R.id.title_text_view);
                    if (titleTextView != null) {
                        return new PasswordBinding((LinearLayout) view, cancelAction, passwordEditText, saveAction,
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
        // Each label is optional; null or missing keeps the layout's button text.
        if (arguments != null && (cancelText = arguments.getString("ARG_CANCEL_TEXT")) != null) {
            ((PasswordBinding) getBinding()).cancelAction.setText(cancelText);
        }
        if (arguments != null) {
            String okText = arguments.getString("ARG_OK_TEXT");
            if (okText != null) {
                ((PasswordBinding) getBinding()).saveAction.setText(okText);
            }
        }
        Button saveButton = ((PasswordBinding) getBinding()).saveAction;
        Intrinsics.checkNotNullExpressionValue(saveButton, "binding.saveAction");
        final class SaveClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // Any Exception thrown while reading the field or inside the listener lands here,
                // so dismiss is skipped and the dialog stays open with a short toast of the
                // invalid_file string.
                try {
                    BaseBindingDialogFragment dialog = PasswordDialog.this;
                    // An empty field makes the click do nothing, with no message and no dismiss.
                    if (String.valueOf(((PasswordBinding) dialog.getBinding()).passwordEditText.getText()).length() > 0) {
                        PasswordDialog passwordDialog = PasswordDialog.this;
                        Function1<? super String, Unit> listener = passwordDialog.onSaveListener;
                        if (listener != null) {
                            // The text is passed untrimmed, so a single space counts as input and
                            // reaches the listener as " ".
                            listener.invoke(String.valueOf(((PasswordBinding) passwordDialog.getBinding()).passwordEditText.getText()));
                        }
                        PasswordDialog.this.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(PasswordDialog.this.getContext(), R.string.invalid_file, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }

            public SaveClickHandler() {
                super(1);
            }
        }
        // Cancel never calls onSaveListener, so the caller gets no text on that path.
        ViewClicks.setClickListener(saveButton, new SaveClickHandler());
        Button cancelButton = ((PasswordBinding) getBinding()).cancelAction;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.cancelAction");
        final class CancelClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter(view, "it");
                Objects.requireNonNull(PasswordDialog.this);
                PasswordDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public CancelClickHandler() {
                super(1);
            }
        }
        ViewClicks.setClickListener(cancelButton, new CancelClickHandler());
        if (arguments != null) {
            String title = arguments.getString("ARG_TITLE");
            // An empty title hides the view. A null or absent title keeps the layout's text.
            if (title != null) {
                // An empty title hides the view. A null or absent title keeps the
                // layout's text.
                if (title.isEmpty()) {
                    ((PasswordBinding) getBinding()).titleTextView.setVisibility(View.GONE);
                } else {
                    ((PasswordBinding) getBinding()).titleTextView.setText(title);
                }
            }
        }
    }

    public static final class Companion {
    }
}
