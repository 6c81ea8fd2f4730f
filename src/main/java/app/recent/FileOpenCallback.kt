/*
 * Opens a file from the recent list once the before-read ad step ends without showing an ad. The
 * callback holds the fragment and an adapter position. onAdSkipped turns off the host activity's
 * loading indicator, reads the file at that position and starts the PDF or office viewer by
 * extension.
 */
package app.recent

import android.util.Log
import app.ads.BeforeReadAdManager
import com.welmelor.reader.pdf.office.ui.gridbase.home.HomeActivity
import com.welmelor.reader.pdf.office.ui.main.MainActivity
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment
import com.welmelor.reader.pdf.office.ui.viewer.OfficeViewerActivity
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity
import java.util.HashMap

/**
 * position indexes fragment.homeAdapter.items; a negative value means no file is opened.
 */
class FileOpenCallback(
    private val fragment: RecentFragment,
    private val position: Int,
) : BeforeReadAdManager.BeforeReadAdCallback {

    override fun onAdSkipped() {
        if (position >= 0) {

            // Each host activity has its own loading call, so the activity is checked against both
            // MainActivity and HomeActivity.
            if (fragment.requireActivity() is MainActivity)
                (fragment.requireActivity() as MainActivity).setLoadingState(false)
            if (fragment.requireActivity() is HomeActivity)
                (fragment.requireActivity() as HomeActivity).showLoading(false)
            // The item is read when the callback runs, so position must still be within the
            // adapter's items at that moment.
            val file = fragment.homeAdapter.items[position]


            val fileType = file.file!!.extension
            try {
                fragment.activity
                val key = fileType + "_size"
                val value = file.formatSize()
                try {
                    HashMap<String, String>().put(key, value)
                } catch (e: Exception) {
                    Log.e("CrashlyticsHelper", e.message, e)
                }
            } catch (_: Exception) {
            }

            // The extension is compared in lower case, so "pdf" and "PDF" go to PDFDetailActivity.
            // Every other type goes to OfficeViewerActivity.
            when (fileType.lowercase()) {
                "pdf" -> {
                    fragment.startActivity(
                        PDFDetailActivity.createIntent(
                            fragment.requireContext(),
                            file
                        )
                    )
                }
                else -> {
                    fragment.startActivity(
                        OfficeViewerActivity.ViewerIntentFactory.newIntent(
                            fragment.requireContext(),
                            file
                        )
                    )
                }
            }

        }
    }

    /**
     * Nothing is done when the ad is shown.
     */
    override fun onAdShown() {
    }
}
