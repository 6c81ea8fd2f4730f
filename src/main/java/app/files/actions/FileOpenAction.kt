package app.files.actions

import android.os.Bundle
import android.util.Log
import app.ads.BeforeReadAdManager
import com.welmelor.reader.pdf.office.ui.gridbase.home.HomeActivity
import com.welmelor.reader.pdf.office.ui.home.HomeFragment
import com.welmelor.reader.pdf.office.ui.main.MainActivity
import com.welmelor.reader.pdf.office.ui.viewer.OfficeViewerActivity
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Opens the file at the given adapter position when the before-read ad is skipped; a negative
 * position does nothing.
 */
class FileOpenAction(private val fragment: HomeFragment, private val position: Int) :
    BeforeReadAdManager.BeforeReadAdCallback {

    override fun onAdSkipped() {
        if (position >= 0) {
            // The host may be either MainActivity or HomeActivity, so both are checked to hide
            // whichever loading indicator is showing.
            if (fragment.requireActivity() is MainActivity) {
                (fragment.requireActivity() as MainActivity).setLoadingState(false)
            }
            if (fragment.requireActivity() is HomeActivity) {
                (fragment.requireActivity() as HomeActivity).showLoading(false)
            }


            // Track file open event
            val model = fragment.homeAdapter.items[position]
            val ext = model.file.extension
            // Analytics errors are swallowed so a logging failure does not stop the file from
            // opening.
            try {
                val analytics =
                    FirebaseAnalytics.getInstance(fragment.requireContext())
                val bundle = Bundle()
                bundle.putString("file_type", ext)
                // Ghi sự kiện: người dùng mở một file
                analytics.logEvent("user_view_file", bundle)
            } catch (e: Exception) {
            }
            try {
                fragment.activity
                // File size keyed by file type
                val key = ext + "_size"
                val value = model.formatSize()
                try {
                    HashMap<String, String>().put(key, value)
                } catch (e: Exception) {
                    Log.e("CrashlyticsHelper", e.message, e)
                }
            } catch (e: Exception) {

            }

            // The extension "pdf", in any case, uses the PDF viewer; an empty extension or any
            // other type goes to the office viewer.
            if (ext.equals("pdf", true)) {
                // Open PDF directly with PDF viewer
                fragment.startActivity(
                    PDFDetailActivity.createIntent(
                        fragment.requireContext(),
                        model
                    )
                )
            } else {
                // Open other files with the office viewer
                fragment.startActivity(
                    OfficeViewerActivity.ViewerIntentFactory.newIntent(
                        fragment.requireContext(), model
                    )
                )
            }
        }
    }

    override fun onAdShown() {

    }
}
