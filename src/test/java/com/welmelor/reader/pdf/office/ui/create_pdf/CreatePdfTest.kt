/*
 * Runs CreatePdfActivity end to end. Two black images are put in the test MediaStore, returned as
 * the picker's result, and converted with the white-margin option from the settings dialog. The
 * saved PDF is then rendered with PDFBox to check its page count and its margins.
 */
package com.welmelor.reader.pdf.office.ui.create_pdf

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import app.document.DocumentFileHelper
import app.document.MediaStoreTestProvider
import app.document.addToMediaStore
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pelnoria.PdfSettingDialog
import pickermodel.PickedImage
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatePdfTest {
    @Test
    fun writesThePickedImagesIntoAPdfWithWhiteMarginsAndReturnsOk() {
        // "media" is MediaStore.AUTHORITY, so the activity's store queries reach the test
        // provider.
        Robolectric.setupContentProvider(MediaStoreTestProvider::class.java, "media")
        val activity = Robolectric.buildActivity(CreatePdfActivity::class.java).setup().get()
        // Black images; the tall one is scaled down to the page's height less its margins.
        val images = listOf(60, 2000).map {
            val file = File(Environment.getExternalStorageDirectory(), "img$it.png")
            val bitmap = Bitmap.createBitmap(40, it, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
            file.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
            // The id the store returns for each file becomes the PickedImage id, the form the
            // picker result carries.
            PickedImage(addToMediaStore(activity, file, "image/png").toLong(), file.name, file.path)
        }
        // The picker opens at once and hands back the picked images.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // receiveResult delivers to the activity's result handler as if the picker returned these
        // two images under "selectedImages".
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("selectedImages", ArrayList(images)))
        assertEquals(2, activity.imageAdapter.itemCount)

        activity.binding.convertPdfButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings dialog is shown under the canonical name of PdfSettingDialog's companion,
        // so that tag finds it.
        val settings = activity.supportFragmentManager.findFragmentByTag(PdfSettingDialog.Companion::class.java.canonicalName) as PdfSettingDialog
        settings.binding.whiteMarginCheckBox.isChecked = true
        settings.binding.convertButton.performClick()
        // Conversion finishes asynchronously. Up to 1500 rounds of idling and 20 ms sleeps wait
        // for the activity to finish, which it does after setting its result.
        repeat(1500) { if (!activity.isFinishing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        PDDocument.load(File(DocumentFileHelper.getDocumentDirectory() + activity.fileName + ".pdf")).use {
            assertEquals(2, it.numberOfPages)
            // At 1 pixel a point: nothing is painted in the top and bottom 20 pt, and the tall image fills the rest.
            val page = PDFRenderer(it).renderImage(1, 1f)
            val red = { y: Int -> (0 until page.width).map { x -> Color.red(page.getPixel(x, y)) } }
            // Rows close to the 20 pt edge are left out of both checks, so blending at the edge of
            // the scaled image cannot fail the test.
            assertTrue(((0..18) + (page.height - 19 until page.height)).all { y -> red(y).all { r -> r > 240 } })
            // The middle column is dark all the way down only if the tall image was scaled to fill
            // the height between the margins.
            assertTrue((22 until page.height - 22).all { y -> Color.red(page.getPixel(page.width / 2, y)) < 128 })
        }
    }
}
