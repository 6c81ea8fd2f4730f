/*
 * Exercises the document helper against a fake MediaStore provider and Robolectric's external
 * storage directory. It covers paged and filtered listing, per-category counts, copying and
 * deleting files, share intents, and building a PDF from images. Each test seeds rows through
 * addToMediaStore, so the provider has to be registered before any query runs, which the @Before
 * step does. Results are read back from the files on disk, from the media scanner shadow, or by
 * reopening the written PDF with PdfBox.
 */
package app.document

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import app.filemodel.FileModel
import app.filemodel.ImageModel
import com.tom_roush.pdfbox.contentstream.operator.Operator
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.welmelor.reader.pdf.office.PdfViewerApplication
import com.welmelor.reader.pdf.office.R
import imaging.ImageSource
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(application = PdfViewerApplication::class)
class DocumentFileHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dir = Environment.getExternalStorageDirectory()
    private val pdf = "application/pdf"

    @Before
    fun registerMediaStore() {
        // "media" is the authority MediaStore URIs use, so the helper's queries reach this test
        // table.
        Robolectric.setupContentProvider(MediaStoreTestProvider::class.java, "media")
    }

    /**
     * Writes the file, records it with the given date_added, then deletes it when onDisk is false,
     * leaving a row that points at a missing file.
     */
    private fun document(name: String, mime: String, added: Long, onDisk: Boolean = true) {
        val file = File(dir, name).apply { writeText(name) }
        addToMediaStore(context, file, mime, added)
        if (!onDisk) file.delete()
    }

    @Test
    fun listsAndCountsDocumentsFromMediaStore() {
        document("b.pdf", pdf, 2)
        document("A.pdf", pdf, 3)
        document("c.pdf", pdf, 1, onDisk = false)
        document("d.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", 4)
        document("e.pdf", pdf, 5)
        val types = arrayListOf("pdf")
        // by name, 2 a page: a row whose file is gone leaves its page short
        val firstPage = DocumentFileHelper.queryFiles(context, 2, 1, "", 2, 0, types)
        assertEquals(listOf("A.pdf", "b.pdf"), firstPage.map { it.name })
        assertEquals(File(dir, "A.pdf").path, firstPage[0].path)
        // Offset 2 covers c.pdf and e.pdf; c.pdf has no file, so only e.pdf comes back.
        assertEquals(listOf("e.pdf"), DocumentFileHelper.queryFiles(context, 2, 1, "", 2, 2, types).map { it.name })
        // The expected order follows date_added from newest: e (5), A (3), b (2); c is dropped for
        // its missing file and the docx is left out by type.
        assertEquals(listOf("e.pdf", "A.pdf", "b.pdf"), DocumentFileHelper.queryFiles(context, 1, 2, "", 30, 0, types).map { it.name })
        // The "b" search term leaves b.pdf alone.
        assertEquals(listOf("b.pdf"), DocumentFileHelper.queryFiles(context, 3, 1, "b", 30, 0, types).map { it.name })

        // an extension with no MIME type adds nothing to the filter
        val counts = DocumentFileHelper.countDocumentsByExtension(context, arrayListOf("pdf", "zzz", "docx", "txt"))
        // all is 5: the four pdf rows, including c.pdf whose file is gone, plus the docx; no txt
        // row was stored, so text is 0.
        assertEquals(listOf("all" to 5, "word" to 1, "pdf" to 4, "pp" to 0, "excel" to 0, "text" to 0), counts.map { it.label to it.count })
    }

    @Test
    fun deletesAndDuplicatesFiles() {
        val a = File(dir, "a.pdf").apply { writeText("x") }
        File(dir, "a (1).pdf").writeText("y")
        val model = FileModel("a.pdf", "1", path = a.path)
        var reported = 0
        // "a (1).pdf" is already taken, so the copy lands at "a (2).pdf" with the original's
        // content.
        DocumentFileHelper.duplicateFiles(context, arrayListOf(model)) { reported++ }
        assertEquals("x", File(dir, "a (2).pdf").readText())
        DocumentFileHelper.deleteFiles(context, arrayListOf(model)) { reported++ }
        assertFalse(a.exists())
        // Both the deleted original and the new copy are handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(listOf(a.path, File(dir, "a (2).pdf").path)))
        // copying a file that is gone fails, and the end is still reported
        DocumentFileHelper.duplicateFiles(context, arrayListOf(model)) { reported++ }
        // Idling runs whatever the helper posted to the main looper before the counter is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reported)
    }

    @Test
    fun sharesFilesUnderTheirOwnType() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each call writes fresh files, shares them, and reads the MIME type of the intent carried
        // in EXTRA_INTENT of the started activity.
        val share = { names: List<String> ->
            DocumentFileHelper.shareFiles(activity, names.map { FileModel(it, "1", path = File(dir, it).apply { writeText(it) }.path) })
            shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type
        }
        assertEquals(pdf, share(listOf("a.pdf", "b.pdf")))
        // With mixed extensions the shared type falls back to the wildcard instead of either
        // file's own type.
        assertEquals("*/*", share(listOf("a.pdf", "b.txt")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun writesAPdfFromImages() {
        val images = arrayListOf(300, 600).map { height ->
            val file = File(dir, "img$height.png")
            // Random pixels with alpha forced to 0xff compress poorly, so the two quality settings
            // give image streams of clearly different sizes.
            val pixels = IntArray(300 * height) { Random.nextInt() or (0xff shl 24) }
            file.outputStream().use { Bitmap.createBitmap(pixels, 300, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val id = addToMediaStore(context, file, "image/png").toLong()
            ImageModel(object : ImageSource(id, file.name, file.path) {})
        }
        // The name gets ".pdf" appended inside the document directory, and the quality and
        // orientation arguments are passed as the resolved resource strings.
        val write = { name: String, quality: Int, orientation: Int, border: Boolean ->
            DocumentFileHelper.createPdfFromImages(context, ArrayList(images), name, context.getString(quality), context.getString(orientation), border) {}
            PDDocument.load(File(DocumentFileHelper.getDocumentDirectory() + name + ".pdf"))
        }
        write("best", R.string.quality_100, R.string.orientation_portrait, true).use { best ->
            write("small", R.string.quality_20, R.string.orientation_landscape, false).use { small ->
                assertEquals(2, best.numberOfPages)
                val (portrait, landscape) = listOf(best, small).map { it.getPage(0).mediaBox }
                // The portrait page is taller than wide and its width equals the landscape page's
                // height, so both use one page size, turned.
                assertTrue(portrait.width < portrait.height && portrait.width == landscape.height)
                val operators = PDFStreamParser(best.getPage(0)).apply { parse() }.tokens.filterIsInstance<Operator>().map { it.name }
                // With the border on, the first page's content starts with two rectangle operators
                // before the graphics state is saved for the image.
                assertEquals(listOf("re", "re", "q"), operators.take(3))
                val imageBytes = { doc: PDDocument -> doc.getPage(1).resources.let { (it.getXObject(it.xObjectNames.first()) as PDImageXObject).cosObject.length } }
                // Page 1 holds the second image; at quality 20 its stream is shorter than at
                // quality 100.
                assertTrue(imageBytes(small) < imageBytes(best))
            }
        }
        // The written PDF is handed to the media scanner under its full path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(DocumentFileHelper.getDocumentDirectory() + "small.pdf"))
    }
}
