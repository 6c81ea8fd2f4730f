/*
 * Tests the PDF and office viewers with native graphics on a 1000dp-tall screen, so pages are
 * really drawn and can be checked pixel by pixel. pdf writes real files with PdfBox, open starts a
 * viewer with a FileModel extra, and sheetAction taps settings-sheet rows by their visible label.
 * waitFor polls the main looper because loading and rendering finish asynchronously. The tests
 * cover going to a page, page-by-page and night modes, back with an after-read ad, password
 * prompts, rename then delete, and marking an office file favourite.
 */
package com.welmelor.reader.pdf.office.ui.viewer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.support.v4.media.b_2
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ads.AfterReadAdManager
import app.filemodel.FileModel
import app.ui.binding.ConfirmBinding
import app.ui.binding.PasswordBinding
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.PasswordDialog
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.welmelor.reader.pdf.office.R
import com.welmelor.reader.pdf.office.ui.main.MainActivity
import gotopage.GoToPageDialogFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.OnPaidEventListener

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerTest {
    private val dir = Environment.getExternalStorageDirectory()

    /**
     * Makes at most 1500 rounds of idling and a 20 ms sleep, about 30 seconds, then fails the
     * test.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    // Page k has the line "Page k", lower down on each later page.
    private fun pdf(name: String, pages: Int, password: String? = null) = File(dir, name).also { file ->
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        PDDocument().use { doc ->
            repeat(pages) { k ->
                val page = PDPage().also(doc::addPage)
                PDPageContentStream(doc, page).use {
                    // With k counted from 0, page 1's line sits at y=700, page 2's at 450 and page
                    // 3's at 200, in PDF points from the page's bottom.
                    it.beginText(); it.setFont(PDType1Font.HELVETICA, 48f); it.newLineAtOffset(72f, 700f - 250 * k)
                    it.showText("Page ${k + 1}"); it.endText()
                }
            }
            // The user password is the one the viewer must ask for. AccessPermission() with no
            // arguments grants every permission.
            if (password != null) doc.protect(StandardProtectionPolicy("owner", password, AccessPermission()))
            doc.save(file)
        }
    }

    /**
     * The "fromIntentFilter" extra marks a file opened from outside the app. Back then also starts
     * MainActivity, as the after-read ad test checks.
     */
    private fun <T : FragmentActivity> open(type: Class<T>, file: File, fromOutside: Boolean = false): T = Robolectric.buildActivity(
        type, Intent().putExtra("fileModel", FileModel(file.name, file.path, path = file.path)).putExtra("fromIntentFilter", fromOutside)
    ).setup().get()

    /**
     * Searches depth first, parent before children, and returns the first view that matches, or
     * null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find((view as ViewGroup).getChildAt(it), match) }

    /**
     * The view must be laid out first: createBitmap throws IllegalArgumentException for a width or
     * height of 0.
     */
    private fun screen(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    // The first row of the view's picture with a dark pixel of a page on it, or -1.
    private fun inkTop(view: View): Int {
        val shot = screen(view)
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        // Pixels are stored row by row, so an index divided by the width gives its row. For
        // example, at a width of 400, index 1210 is row 3.
        return pixels.indexOfFirst { Color.alpha(it) > 0 && Color.red(it) < 128 }.let { if (it < 0) -1 else it / shot.width }
    }

    // Opens the settings sheet and taps the row with that label.
    private fun sheetAction(activity: FragmentActivity, label: Int) {
        // The options item goes straight to the activity through a RoboMenuItem. The idle that
        // follows commits the sheet so it can be found by its tag.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_setting_pdf))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("PDFDetailSettingDialogFragment") as DialogFragment
        // Matches the label's exact text. !! throws if no row shows that text.
        find(sheet.dialog!!.window!!.decorView) { it is TextView && it.text == activity.getString(label) }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun opensAPdfAsRecentShowsItsPagesGoesToAPageAndGoesBackAtOnce() {
        val activity = open(PDFDetailActivity::class.java, pdf("three.pdf", 3))
        val view = activity.binding.contentPdfDetail.pdfView
        // Waits for all three pages and for some ink, so that page 1 has actually been drawn
        // before its first line is recorded.
        waitFor { view.pageCount == 3 && inkTop(view) >= 0 }
        assertTrue(activity.fileModel.isRecent)
        val firstLine = inkTop(view)
        sheetAction(activity, R.string.text_go_to_page)
        val goTo = activity.supportFragmentManager.findFragmentByTag("GoToPageDialog") as GoToPageDialogFragment
        // The listener takes a 1-based page, 3, while currentPage is 0-based, 2.
        goTo.onPageSelectedListener!!.invoke(3)
        assertEquals(2, view.currentPage)
        // A default PDPage is 612 points wide. Page 3's line sits 500 points lower than page 1's,
        // about 0.8 of the width, so its first ink row has to fall more than half the view's width
        // below the first line.
        waitFor { inkTop(view) > firstLine + view.width / 2 }
        // Page by page: the viewer is rebuilt in horizontal mode at the page being read.
        sheetAction(activity, R.string.text_page_by_page)
        // Page-by-page mode is kept in the file model, and the rebuilt viewer must stay on page
        // index 2.
        assertTrue(activity.fileModel.horizontalMode)
        waitFor { view.pageCount == 3 }
        assertEquals(2, view.currentPage)
        // Night mode: the page's white is shown dark.
        sheetAction(activity, R.string.dark_mode)
        // Pixel (1,1), on the page's white area, must be fully opaque with red below 32, which
        // means the page is shown dark.
        assertTrue(screen(view).getPixel(1, 1).let { Color.alpha(it) == 255 && Color.red(it) < 32 })
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    // An after-read ad that closes as soon as it shows.
    private class ClosingAd : InterstitialAd() {
        /**
         * Set by setFullScreenContentCallback. show dereferences it, so that setter must be called
         * before the ad is shown.
         */
        var callback: b_2? = null
        override fun getAdUnitId() = ""
        override fun setFullScreenContentCallback(callback: b_2) { this.callback = callback }
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
        override fun show(activity: Activity) = callback!!.g()
    }

    @Test
    fun backWithAnAfterReadAdLeavesOnlyOnceTheAdCloses() {
        val pdf = pdf("ad.pdf", 1)
        for (fromOutside in listOf(false, true)) {
            val viewer = open(PDFDetailActivity::class.java, pdf, fromOutside)
            // AfterReadAdManager.interstitialAd is static, so each round sets the ad again after
            // opening the viewer and before back is pressed.
            AfterReadAdManager.interstitialAd = ClosingAd()
            viewer.onBackPressed()
            // Right after back, the viewer is still open. It finishes only after the looper has
            // run for a second, when the ad's callback has had its turn.
            assertFalse(viewer.isFinishing)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(viewer.isFinishing)
            // Opened from outside, back leads to the home screen.
            assertEquals(fromOutside, shadowOf(viewer).nextStartedActivity?.component?.className == MainActivity::class.java.name)
        }
    }

    @Test
    fun asksForTheMissingOrWrongPasswordOfALockedPdf() {
        val activity = open(PDFDetailActivity::class.java, pdf("locked.pdf", 2, "secret"))
        var asked: PasswordDialog? = null
        for (password in listOf("wrong", "secret")) {
            // Waits for a PasswordDialog that is added and is not the one already answered. The
            // wrong password must bring up a new dialog.
            waitFor { (activity.supportFragmentManager.findFragmentByTag("PasswordDialog") as PasswordDialog?)?.takeIf { it !== asked && it.isAdded } != null }
            asked = activity.supportFragmentManager.findFragmentByTag("PasswordDialog") as PasswordDialog
            val binding = asked.binding as PasswordBinding
            binding.passwordEditText.setText(password)
            binding.saveAction.performClick()
        }
        // Once "secret" is accepted, both pages load.
        waitFor { activity.binding.contentPdfDetail.pdfView.pageCount == 2 }
    }

    @Test
    fun deletesTheOpenPdfUnderTheNameItWasRenamedTo() {
        val activity = open(PDFDetailActivity::class.java, pdf("old.pdf", 1))
        waitFor { activity.binding.contentPdfDetail.pdfView.pageCount == 1 }
        sheetAction(activity, R.string.rename)
        val rename = (activity.supportFragmentManager.findFragmentByTag("RenameDialog") as DialogFragment).dialog as AlertDialog
        (find(rename.window!!.decorView) { it is EditText } as EditText).setText("new")
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val renamed = File(dir, "new.pdf")
        // The open file model must point at the renamed file before delete is tried, so delete
        // acts on new.pdf.
        waitFor { activity.fileModel.file == renamed }
        sheetAction(activity, R.string.text_delete)
        ((activity.supportFragmentManager.findFragmentByTag("ConfirmDialogDialog") as ConfirmDialog).binding as ConfirmBinding).saveAction.performClick()
        // Confirming delete must remove the file under its new name.
        assertFalse(renamed.exists())
    }

    @Test
    fun opensAnOfficeFileAsRecentAndMarksItFavourite() {
        // The .docx holds plain text. The test only needs the viewer to record the file as recent
        // and favourite.
        val activity = open(OfficeViewerActivity::class.java, File(dir, "notes.docx").apply { writeText("notes") })
        waitFor { activity.fileModel?.isRecent == true }
        sheetAction(activity, R.string.text_add_to_favorite)
        // GetFileModel returns a flow. first() reads the stored model on each poll until
        // bookmarked is true.
        waitFor { runBlocking { activity.viewModel.GetFileModel(activity.fileModel).first() }!!.bookmarked }
    }
}
