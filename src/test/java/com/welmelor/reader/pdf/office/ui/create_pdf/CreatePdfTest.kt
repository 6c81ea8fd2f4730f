package com.welmelor.reader.pdf.office.ui.create_pdf

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import app.document.DocumentFileHelper
import app.document.MediaStoreTestProvider
import app.document.addToMediaStore
import com.tom_roush.pdfbox.pdmodel.PDDocument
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
    fun writesThePickedImagesIntoAPdfAndReturnsOk() {
        Robolectric.setupContentProvider(MediaStoreTestProvider::class.java, "media")
        val activity = Robolectric.buildActivity(CreatePdfActivity::class.java).setup().get()
        val images = (1..2).map {
            val file = File(Environment.getExternalStorageDirectory(), "img$it.png")
            file.outputStream().use { out -> Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out) }
            PickedImage(addToMediaStore(activity, file, "image/png").toLong(), file.name, file.path)
        }
        // The picker opens at once and hands back the picked images.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("selectedImages", ArrayList(images)))
        assertEquals(2, activity.imageAdapter.itemCount)

        activity.binding.convertPdfButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = activity.supportFragmentManager.findFragmentByTag(PdfSettingDialog.Companion::class.java.canonicalName) as PdfSettingDialog
        settings.binding.convertButton.performClick()
        repeat(1500) { if (!activity.isFinishing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        PDDocument.load(File(DocumentFileHelper.getDocumentDirectory() + activity.fileName + ".pdf")).use { assertEquals(2, it.numberOfPages) }
    }
}
