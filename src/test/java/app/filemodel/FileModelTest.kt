/*
 * Checks where FileModel takes its path from and what survives parceling. The path test registers
 * the fake MediaStore, because an id with no given path is looked up there; the parcel test needs
 * no provider.
 */
package app.filemodel

import android.os.Environment
import android.os.Parcel
import app.document.MediaStoreTestProvider
import app.document.addToMediaStore
import com.welmelor.reader.pdf.office.PdfViewerApplication
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = PdfViewerApplication::class)
class FileModelTest {
    private val dir = Environment.getExternalStorageDirectory()

    @Test
    fun pathComesFromMediaStoreUnlessGivenOrADocumentPath() {
        Robolectric.setupContentProvider(MediaStoreTestProvider::class.java, "media")
        val stored = File(dir, "stored.pdf").apply { writeText("x") }
        val id = addToMediaStore(RuntimeEnvironment.getApplication(), stored, "application/pdf")
        // the Java callers' default-argument form: mask 2044 leaves path out, 1788 passes it
        assertEquals(stored.path, FileModel("", id, "/given.pdf", 2044).path)
        assertEquals("/given.pdf", FileModel("", id, "/given.pdf", 1788).path)
        // the path part of a document id ("raw:/..." or "primary:...")
        assertEquals("/storage/a.pdf", FileModel("", "/storage/a.pdf").path)
        // A relative document path is resolved against the external storage directory.
        assertEquals("$dir/Docs/a.pdf", FileModel("", "Docs/a.pdf").path)
    }

    @Test
    fun parcelKeepsTheStoredFieldsButNotTheSelection() {
        val model = FileModel("a.pdf", "7", bookmarked = true, currentPage = 3, path = "/a.pdf", roomId = 9).apply { checked = true }
        val parcel = Parcel.obtain().apply { model.writeToParcel(this, 0); setDataPosition(0) }
        val copy = FileModel.createFromParcel(parcel)
        // checked is set after construction and is not written to the parcel, so the copy comes
        // back unchecked while still comparing equal.
        assertEquals(model, copy)
        assertFalse(copy.checked)
    }

}
