/*
 * A rating dialog built on a binding base class. createBinding inflates the rating layout, finds
 * the bar and the button, and throws with the id of whichever is missing. onBindingCreated wires
 * the button. Whatever the rating, a button tap dismisses the dialog, and that dismissal reaches
 * onDismiss, which calls onClose.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.viewbinding.ViewBindings
import app.core.AppHelper
import app.ui.binding.RatingBarBinding
import app.ui.fragment.BaseBindingDialogFragment
import com.welmelor.reader.pdf.office.R

/**
 * Rate-us prompt. Four or five stars open the store page. onClose runs whenever the dialog goes
 * away, so a screen can hold back its own closing until then.
 */
class RatingDialogFragment(private val onClose: (() -> Unit)? = null) :
    BaseBindingDialogFragment<RatingBarBinding>() {

    override fun createBinding(): RatingBarBinding {
        val view = layoutInflater.inflate(R.layout.dialog_rating_us, null, false)
        val ratingBar = ViewBindings.findChildViewById<AppCompatRatingBar>(view, R.id.rating_bar)
        val button = ViewBindings.findChildViewById<Button>(view, R.id.rating_button)
        if (ratingBar == null || button == null) {
            // When both views are missing, the message names rating_bar, because it is checked
            // first.
            val id = if (ratingBar == null) R.id.rating_bar else R.id.rating_button
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        return RatingBarBinding(view as LinearLayout, ratingBar, button)
    }

    override fun onBindingCreated() {
        binding.button.setOnClickListener {
            // rating is a float, so 3.5 stars stays below 4 and only closes the dialog.
            if (binding.ratingBar.rating >= 4) {
                AppHelper.openAppStore(requireContext())
            }
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after super, so the base class has handled the dismissal before onClose runs.
        onClose?.invoke()
    }
}
