/*
 * Runs PdfCacheViewModel and its Room DAO under Robolectric: direct DAO reads and writes, the view
 * model's recent, bookmark, rename and delete actions against the fake MediaStore, and change
 * notification between two view models. The database sits in a static field of the view model, so
 * every instance shares it; the @After step closes it and clears the field so the next test builds
 * a new one. Writes finish asynchronously, so tests poll the main looper until a LiveData or flow
 * shows the expected value.
 */
package app.pdfcache

import android.os.Environment
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import app.document.MediaStoreTestProvider
import app.document.addToMediaStore
import app.filemodel.FileModel
import com.welmelor.reader.pdf.office.PdfViewerApplication
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import java.io.File
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = PdfViewerApplication::class)
class PdfCacheViewModelTest {
    private val dir = Environment.getExternalStorageDirectory()
    private val store = ViewModelStore()
    /**
     * A different key gives a separate instance from the same store; NewInstanceFactory calls the
     * no-argument constructor.
     */
    private fun viewModel(key: String = "vm") = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()).get(key, PdfCacheViewModel::class.java)
    private fun file(name: String, id: String) = FileModel(name, id, path = File(dir, name).path)
    /**
     * Takes the first value a flow emits, which for a Room query is the table's current contents.
     */
    private fun <T> now(flow: Flow<T>) = runBlocking { flow.first() }

    /** Runs the main looper until [read] gives a value. */
    private fun <T : Any> await(read: () -> T?): T {
        // 3000 rounds of 10 ms allow about thirty seconds; each round first runs callbacks posted
        // to the main looper.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @After
    fun closeDatabase() {
        store.clear()
        // Reflection reaches the static field; without nulling it the next test would be handed
        // the closed database.
        PdfCacheViewModel::class.java.getDeclaredField("database").apply { isAccessible = true }.run {
            (get(null) as RoomDatabase?)?.close()
            set(null, null)
        }
    }

    @Test
    fun storesFindsCountsAndSearchesRows() = runBlocking {
        val dao = viewModel().repository.dao
        dao.insertFileModels(listOf(
            file("a.pdf", "1").copy(bookmarked = true),
            file("b.txt", "2").copy(isRecent = true, recentDay = Date(1)),
            file("c.pdf", "3").copy(isRecent = true, recentDay = Date(2))
        ))
        val a = dao.getFileModelById("1").first()!!
        // roomId is assigned on insert, so a positive value shows the row was numbered by the
        // database.
        assertTrue(a.bookmarked && a.roomId > 0)
        // One bookmarked row (a) and two recent rows (b and c).
        assertEquals(listOf(1, 2), listOf(dao.countBookmarked().first(), dao.countRecent().first()))
        // Recent rows come newest recentDay first, c (Date(2)) before b (Date(1)); a is not recent
        // and never appears.
        assertEquals(listOf("c.pdf", "b.txt"), dao.searchRecent("").first().map { it.name })
        // ".PDF" still matches "c.pdf", so the search ignores case.
        assertEquals(listOf("c.pdf"), dao.searchRecent(".PDF").first().map { it.name })
        dao.updateFileModel(a.copy(currentPage = 7))
        assertEquals(7, dao.getFileModelById("1").first()!!.currentPage)
        dao.deleteByIds(arrayOf("1", "2"))
        dao.deleteById("3")
        // After all three ids are deleted, the lookup emits null and the recent count is 0.
        assertEquals(listOf(null, 0), listOf(dao.getFileModelById("3").first(), dao.countRecent().first()))
    }

    @Test
    fun recordsBookmarksRenamesAndDeletesThroughTheViewModel() {
        Robolectric.setupContentProvider(MediaStoreTestProvider::class.java, "media")
        val ids = listOf("a.pdf", "b.pdf").map { addToMediaStore(RuntimeEnvironment.getApplication(), File(dir, it).apply { writeText(it) }, "application/pdf") }
        val vm = viewModel()
        val dao = vm.repository.dao
        // The model carries only a name and a media id; path and stored flags come from the
        // database or MediaStore.
        val listed = FileModel("a.pdf", ids[0])

        vm.addToRecent(listed)
        assertTrue(await { vm.fileLiveData.value }.isRecent)
        // on, then off, from the listed model: the stored row flips and no second row appears
        vm.toggleBookmark(listed)
        // Waiting for exactly one match shows the bookmark wrote to a.pdf's row rather than adding
        // a second one.
        await { now(vm.searchFileModelFromDb("a")).singleOrNull() }
        vm.toggleBookmark(listed.copy(bookmarked = true))
        await { now(dao.countBookmarked()).takeIf { it == 0 } }
        val recent = now(vm.searchRecentFiles("")).single()
        // The stored row now has its bookmark off, so toggling from it turns the bookmark back on.
        vm.toggleBookmark(recent)
        await { now(dao.countBookmarked()).takeIf { it == 1 } }

        vm.renameItem(recent, FileModel("b.pdf", ids[1]))
        val renamed = await { vm.renamedFile.value }.second
        // The renamed record takes the new name, media id and MediaStore path but keeps the
        // bookmark.
        assertEquals(listOf("b.pdf", ids[1], true, File(dir, "b.pdf").path), listOf(renamed.name, renamed.mediaId, renamed.bookmarked, renamed.path))
        assertNull(now(dao.getFileModelById(ids[0])))

        // DeleteFileCoroutine is launched as the coroutine body in the view model's scope, and
        // fileUpdate is polled as the sign it finished.
        vm.viewModelScope.launch(block = DeleteFileCoroutine(vm, renamed, null))
        await { vm.fileUpdate.value }
        assertEquals(0, now(dao.countRecent()))
    }

    @Test
    fun aWriteThroughOneViewModelReachesAnothersFlow() {
        val counts = CopyOnWriteArrayList<Int?>()
        val watcher = viewModel("watcher")
        // Collecting on the IO dispatcher leaves the main thread free to idle the looper; every
        // emitted count is recorded.
        val job = CoroutineScope(Dispatchers.IO).launch { watcher.repository.dao.countBookmarked().collect { counts.add(it) } }
        // Waiting for the first emission makes sure the collector is subscribed before the write
        // happens.
        await { counts.firstOrNull() }
        viewModel("viewer").toggleBookmark(file("a.pdf", "1"))
        // A count of 1 shows the other view model's write reached this flow through the shared
        // database.
        await { counts.takeIf { 1 in it } }
        job.cancel()
    }
}
