/*
 * Handles the result of the before-read ad step by opening the adapter entry at the stored
 * position. When the ad is skipped it turns off the loading indicator of whichever host activity
 * type is present, reads the file's extension and size, and then starts the PDF viewer or the
 * office viewer depending on that extension. When the ad is shown, nothing happens here.
 */
package app.favourite

import app.ads.BeforeReadAdManager
import android.util.Log
import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment
import com.welmelor.reader.pdf.office.ui.gridbase.home.HomeActivity
import com.welmelor.reader.pdf.office.ui.main.MainActivity
import com.welmelor.reader.pdf.office.ui.viewer.OfficeViewerActivity
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity

class FileOpenListener(val fragment: FavouriteFragment, val position: Int) : BeforeReadAdManager.BeforeReadAdCallback {
    override fun onAdSkipped() {
        // A negative position skips every step, including the loading reset.
        if (position >= 0) {
            // The two host checks are independent, so an activity of neither type keeps its
            // current loading state.
            if (fragment.requireActivity() is MainActivity) {
                (fragment.requireActivity() as MainActivity).setLoadingState(false)
            }
            if (fragment.requireActivity() is HomeActivity) {
                (fragment.requireActivity() as HomeActivity).showLoading(false)
            }

            // The position must be a valid index into the adapter items, otherwise this throws
            // IndexOutOfBoundsException.
            val fileModel = fragment.homeAdapter.items[position]

            val extension = fileModel.file.extension
            try {
                // For a file named report.docx the key is "docx_size".
                val key = extension + "_size"
                val size = fileModel.formatSize()
                try {
                    hashMapOf<String, String>(
                        key to size
                    )
                } catch (err: Exception) {
                    Log.e("CrashlyticsHelper", err.message, err)
                }
            } catch (err: Exception) {
                // ignored
            }
            // The comparison ignores case, so a file ending in ".PDF" also goes to the PDF viewer.
            if (extension.equals("pdf", true)) {
                fragment.startActivity(
                    PDFDetailActivity.IntentFactory.createIntent(
                        fragment.requireContext(), fileModel
                    )
                )
            } else {
                // Any other extension, including an empty one from a name without a dot, opens the
                // office viewer.
                fragment.startActivity(
                    OfficeViewerActivity.ViewerIntentFactory.newIntent(
                        fragment.requireContext(),
                        fileModel
                    )
                )
            }
        }
    }

    override fun onAdShown() {}
}
