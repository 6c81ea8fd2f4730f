/*
 * Tests the recent and favourite list fragments, hosted in a plain AppCompatActivity and backed by
 * the Room database behind PdfCacheViewModel. show inserts FileModel rows through the DAO and adds
 * the fragment. await, row, pick, pull and confirm then drive the UI by polling the main looper
 * until a view or dialog appears. file marks every row either bookmarked or recent, so each tab
 * sees only its own rows. Before each test FileProvider's cached roots are cleared. After each
 * test the static database is closed and its field set to null.
 */
package com.welmelor.reader.pdf.office.ui.recent

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.filemodel.FileModel
import app.pdfcache.PdfCacheViewModel
import com.welmelor.reader.pdf.office.R
import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.welmelor.reader.pdf.office.ui.main.CompletingMediaScanner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CompletingMediaScanner::class])
class RecentFavouriteTest {
    private val dir = Environment.getExternalStorageDirectory()
    /**
     * JUnit makes a new instance per test, so each test gets its own host activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Writes a real file whose content is its name. recentDay is Date(day) in milliseconds, so
     * file("new.docx", 2) is newer than file("old.PDF", 1) and lists above it. A bookmarked row is
     * never marked recent.
     */
    private fun file(name: String, day: Long = 0, bookmarked: Boolean = false) = FileModel(
        name, "$day$name", bookmarked = bookmarked, isRecent = !bookmarked, recentDay = Date(day),
        path = File(dir, name).apply { writeText(name) }.path)

    private fun <F : Fragment> show(fragment: F, vararg rows: FileModel): F {
        // runBlocking stores the rows before the fragment is added. The view model comes from the
        // activity's provider, the same one searchThenClear reads later.
        runBlocking { ViewModelProvider(activity)[PdfCacheViewModel::class.java].repository.dao.insertFileModels(rows.toList()) }
        // commitNow attaches the fragment synchronously, so its binding can be used as soon as
        // this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Runs the main looper until [read] gives a value. */
    private fun <T : Any> await(read: () -> T?): T {
        // Makes at most 3000 rounds of idling and a 10 ms sleep, about 30 seconds. It returns the
        // first non-null value and otherwise throws AssertionError.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Compares the adapter's items, not the rows on screen. The cast fails if the list uses any
     * other adapter.
     */
    private fun names(adapter: RecyclerView.Adapter<*>) = (adapter as app.files.actions.PdfListAdapter).items.map { it.name }
    /**
     * && binds tighter than ||, so this reads: a TextView with this exact text, or a ViewGroup
     * with some descendant that has it.
     */
    private fun View.hasText(text: String): Boolean =
        this is TextView && this.text == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }
    /**
     * Only children currently laid out are searched, so a row off screen is not found and the wait
     * keeps going.
     */
    private fun row(list: RecyclerView, text: String) = await { (0 until list.childCount).map(list::getChildAt).firstOrNull { it.hasText(text) } }

    /** Taps the entry [label] of the sheet or dialog of type [D] that the fragment shows. */
    private inline fun <reified D : DialogFragment> pick(host: Fragment, label: String) {
        // Waits in turn for the dialog fragment, for its RecyclerView with id list, and for the
        // row showing the label. Labels are English strings, so the tests expect the default
        // locale.
        val sheet = await { host.childFragmentManager.fragments.filterIsInstance<D>().firstOrNull() }
        row(await { sheet.dialog?.findViewById<RecyclerView>(R.id.list) }, label).performClick()
    }

    /** A pull on the list: the spinner turns and the screen's refresh listener runs. */
    private fun pull(layout: SwipeRefreshLayout) {
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener is
        // read by reflection. The wait ends once the screen turns the spinner off.
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await { layout.takeIf { !it.isRefreshing } }
    }

    private fun confirm(host: Fragment) =
        await { host.childFragmentManager.fragments.filterIsInstance<app.ui.dialog.ConfirmDialog>().firstOrNull()?.dialog }
            .findViewById<View>(R.id.save_action)!!.performClick()

    /**
     * On the tab whose view model progress is [tab], the user opens the search and types "bud", "zzz", then
     * clears it: the list shows each query's rows. A change to the store then fills it once, with the rows of
     * the current query only.
     */
    private fun searchThenClear(fragment: Fragment, tab: Int, adapter: () -> RecyclerView.Adapter<*>, all: List<String>, added: FileModel) {
        val viewModel = ViewModelProvider(activity)[PdfCacheViewModel::class.java]
        // The progress value selects the tab's search item: 1 is the recent search, anything else
        // the favourite search.
        viewModel.progress.value = tab
        activity.invalidateOptionsMenu()
        val item = await { activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)?.menu?.findItem(
            if (tab == 1) R.id.action_search_recent else R.id.action_search_favourite) }
        item.expandActionView()
        // With all as ["notes.txt", "budget.pdf"], "bud" expects ["budget.pdf"], "zzz" expects
        // nothing, and "" expects the full list. setQuery with false changes the text without
        // submitting it.
        for ((query, rows) in listOf("bud" to all.filter { "bud" in it }, "zzz" to emptyList(), "" to all)) {
            (item.actionView as SearchView).setQuery(query, false)
            await { names(adapter()).takeIf { it == rows } }
        }
        // The list is full again, so the empty-state text must be gone before counting starts.
        await { fragment.view?.findViewById<View>(R.id.text_view_no_bookmarks)?.takeIf { it.visibility == View.GONE } }
        // Thirty idle rounds let any late updates from earlier queries arrive before the observer
        // is registered.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        var fills = 0
        // Counts range inserts only. The added row must produce exactly one, and a later refill
        // would push the count past 1.
        adapter().registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { fills++ }
        })
        runBlocking { viewModel.repository.dao.insertFileModels(listOf(added)) }
        await { names(adapter()).takeIf { added.name in it } }
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, fills)
    }

    /** Each test has its own storage directory: FileProvider's cached roots and the shared database start over. */
    @Before
    fun forgetStorageRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @After
    fun closeDatabase() {
        // Closes the database left in the static field, if any, and sets the field back to null
        // for the next test.
        PdfCacheViewModel::class.java.getDeclaredField("database").apply { isAccessible = true }.run {
            (get(null) as RoomDatabase?)?.close()
            set(null, null)
        }
    }

    @Test
    fun recentListsOpenedFilesNewestFirstAndATapOpensTheViewer() {
        // fav.pdf is bookmarked and so not recent. It must stay off this list, while new.docx, at
        // day 2, lists above old.PDF, at day 1.
        val fragment = show(RecentFragment(), file("old.PDF", 1), file("new.docx", 2), file("fav.pdf", bookmarked = true))
        await { names(fragment.homeAdapter).takeIf { it == listOf("new.docx", "old.PDF") } }
        assertEquals(View.GONE, fragment.binding.textViewNoBookmarks.visibility)
        // A refresh must still end with the spinner off, with the list intact for the tap that
        // follows.
        pull(fragment.binding.swipeRefreshLayout)
        // The upper-case .PDF extension must still open the PDF viewer.
        row(fragment.binding.homeRecyclerView, "old.PDF").performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PDFDetailActivity::class.java.name, viewer.component!!.className)
        // Opened again, the file moves to the top.
        Robolectric.buildActivity(PDFDetailActivity::class.java, viewer).setup()
        await { names(fragment.homeAdapter).takeIf { it == listOf("old.PDF", "new.docx") } }
    }

    @Test
    fun recentSearchThenClearedListsTheCurrentQuerysRows() {
        val fragment = show(RecentFragment(), file("budget.pdf", 1), file("notes.txt", 2))
        // Recent order is newest first, so notes.txt, at day 2, comes before budget.pdf, at day 1.
        // new.pdf, at day 3, is the row added later.
        searchThenClear(fragment, 1, { fragment.homeAdapter }, listOf("notes.txt", "budget.pdf"), file("new.pdf", 3))
    }

    @Test
    fun favouriteSearchThenClearedListsTheCurrentQuerysRows() {
        val fragment = show(FavouriteFragment(), file("budget.pdf", bookmarked = true), file("notes.txt", bookmarked = true))
        // Favourites here list in the order they were inserted.
        searchThenClear(fragment, 2, { fragment.homeAdapter }, listOf("budget.pdf", "notes.txt"), file("new.pdf", bookmarked = true))
    }

    @Test
    fun recentSelectsRowsAndDeletesThemFromStorageAndList() {
        val fragment = show(RecentFragment(), file("a.pdf", 1), file("b.pdf", 2))
        val list = fragment.binding.homeRecyclerView
        row(list, "a.pdf").performLongClick()
        row(list, "b.pdf").performClick()
        val mode = fragment.actionMode!!
        assertEquals("2 selected", mode.title)
        // The settings entry runs through the action mode's own menu, which shows the multi-file
        // dialog.
        mode.menu.performIdentifierAction(R.id.action_setting, 0)
        pick<app.files.MultiFileSettingDialog>(fragment, "Delete")
        confirm(fragment)
        await { fragment.binding.textViewNoBookmarks.takeIf { it.visibility == View.VISIBLE } }
        // Both selected files must be gone from disk, not only from the list.
        assertEquals(listOf(false, false), listOf("a.pdf", "b.pdf").map { File(dir, it).exists() })
        assertNull(fragment.actionMode)
    }

    @Test
    fun recentRowMenuDuplicatesAndSharesTheFile() {
        val fragment = show(RecentFragment(), file("a.pdf", 1))
        val list = fragment.binding.homeRecyclerView
        row(list, "a.pdf").findViewById<View>(R.id.more)!!.performClick()
        pick<app.ui.bottomsheet.ActionBottomSheet>(fragment, "Duplicate")
        // The duplicate goes next to the original, named with " (1)" before the extension.
        await { File(dir, "a (1).pdf").takeIf { it.exists() } }
        // The second tap comes a second later, as a user's would: taps closer together count as one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(list, "a.pdf").findViewById<View>(R.id.more)!!.performClick()
        pick<app.ui.bottomsheet.ActionBottomSheet>(fragment, "Share")
        // Share must start a chooser intent from the host activity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun favouriteListsBookmarksAndDropsOneWhenItsBookmarkIsRemoved() {
        // b.pdf is not bookmarked, so only a.pdf belongs on the favourite list.
        val fragment = show(FavouriteFragment(), file("a.pdf", bookmarked = true), file("b.pdf", 2))
        val list = fragment.binding.homeRecyclerView
        await { names(fragment.homeAdapter).takeIf { it == listOf("a.pdf") } }
        pull(fragment.binding.swipeRefreshLayout)
        row(list, "a.pdf").findViewById<View>(R.id.more)!!.performClick()
        // Removing the bookmark must drop the row and leave the empty-state text showing.
        pick<app.ui.bottomsheet.ActionBottomSheet>(fragment, "Remove from favourites")
        await { fragment.binding.textViewNoBookmarks.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(fragment.homeAdapter.items.isEmpty())
    }

    @Test
    fun favouriteSelectsAllAndDeletesTheSelection() {
        val fragment = show(FavouriteFragment(), file("a.pdf", bookmarked = true), file("b.pdf", bookmarked = true))
        val list = fragment.binding.homeRecyclerView
        row(list, "a.pdf").performLongClick()
        val mode = fragment.actionMode!!
        assertEquals("1 selected", mode.title)
        // Select all goes from the single long-pressed row to both rows, so the title changes from
        // "1 selected" to "2 selected".
        mode.menu.performIdentifierAction(R.id.action_check_all, 0)
        assertEquals("2 selected", mode.title)
        mode.menu.performIdentifierAction(R.id.action_setting, 0)
        pick<app.files.MultiFileSettingDialog>(fragment, "Delete")
        confirm(fragment)
        await { fragment.binding.textViewNoBookmarks.takeIf { it.visibility == View.VISIBLE } }
        assertFalse(File(dir, "a.pdf").exists() || File(dir, "b.pdf").exists())
        assertNull(fragment.actionMode)
    }
}
