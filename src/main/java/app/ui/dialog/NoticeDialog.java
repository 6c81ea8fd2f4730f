/*
 * Shows a notice with a description and one button that closes it, with no callback to the caller.
 * createBinding inflates the layout and requires three views, stopping at the first missing one.
 * onBindingCreated registers the button's click handler and then sets the description from the
 * arguments. Among the arguments, only ARG_DESC is read back in this class.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmelor.reader.pdf.office.R;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ButtonTextBinding;

import app.ui.fragment.BaseBindingDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewClicks;

import androidx.viewbinding.ViewBinding;

/**
 * Single-cancelButton notice with no callback. Its only cancelButton dismisses the dialog.
 */
public final class NoticeDialog extends BaseBindingDialogFragment {
    public static final Companion COMPANION = new Companion();

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_notice, null, false);
        // id follows each lookup in turn, so the exception names the first view that was not
        // found.
        int id = R.id.cancel_action;
        // The binding keeps only the cancelButton and the description view.
        Button cancelButton = ViewBindings.findChildViewById(view, R.id.cancel_action);
        if (cancelButton != null) {
            id = R.id.decs_text_view;
            TextView textView = ViewBindings.findChildViewById(view, R.id.decs_text_view);
            if (textView != null) {
                id = R.id.title_text_view;
                // The title view must exist in the layout but is not kept in the binding.
                if (ViewBindings.findChildViewById(view, R.id.title_text_view) != null) {
                    return new ButtonTextBinding((LinearLayout) view, cancelButton, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingCreated() {
        String desc;
        Button cancelButton = ((ButtonTextBinding) getBinding()).cancelAction;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.cancelAction");
        final class CancelClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter(view, "it");
                NoticeDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public CancelClickHandler() {
                super(1);
            }
        }
        // The handler only dismisses, so the dialog cannot report which way it was closed.
        ViewClicks.setClickListener(cancelButton, new CancelClickHandler());
        Bundle arguments = getArguments();
        // A null Bundle or a missing ARG_DESC leaves the layout's description text in place.
        if (arguments != null && (desc = arguments.getString("ARG_DESC")) != null) {
            ((ButtonTextBinding) getBinding()).descTextView.setText(desc);
        }
    }

    public static final class Companion {
        /**
         * Unlike ConfirmDialog's factory, this one is an instance method reached through
         * COMPANION, and neither argument is checked for null.
         */
        public final NoticeDialog newInstance(String title, String desc) {
            NoticeDialog noticeDialog = new NoticeDialog();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_TITLE", title);
            bundle.putString("ARG_DESC", desc);
            noticeDialog.setArguments(bundle);
            return noticeDialog;
        }
    }
}
