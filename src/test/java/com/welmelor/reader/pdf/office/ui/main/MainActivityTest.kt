/*
 * Drives the main screen end to end: home list order, tab switching, opening rows in the matching
 * viewer, the type filter and search, multi-select, the per-row menu, view intents and the
 * browse-for-file result. setUp registers MediaStoreTestProvider under the "media" authority,
 * grants the required permissions and adds a.pdf and b.txt both on disk and to the store. It then
 * builds MainActivity and waits until HomeFragment is attached and its adapter holds both rows.
 * Loading and layout finish asynchronously, so idleUntil and row poll the main looper instead of
 * asserting at once.
 */
package com.welmelor.reader.pdf.office.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.Button
import app.document.MediaStoreTestProvider
import app.document.addToMediaStore
import app.filemodel.FileModel
import app.files.MultiFileSettingDialog
import app.ui.bottomsheet.ActionBottomSheet
import app.ui.dialog.BottomDialog
import app.ui.dialog.ConfirmDialog
import com.welmelor.reader.pdf.office.R
import com.welmelor.reader.pdf.office.ui.home.HomeFragment
import com.welmelor.reader.pdf.office.ui.viewer.OfficeViewerActivity
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity
import helpers.PermissionHelper
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CompletingMediaScanner::class])
class MainActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dir = Environment.getExternalStorageDirectory()
    private lateinit var activity: MainActivity
    private lateinit var home: HomeFragment

    @Before
    fun setUp() {
        // Registered before anything uses the "media" authority, so the rows added next and the
        // activity built afterwards go through the same provider.
        Robolectric.setupContentProvider(MediaStoreTestProvider::class.java, "media")
        shadowOf(context).grantPermissions(*PermissionHelper.REQUIRED_PERMISSIONS)
        // The last argument orders the files: the newest-first assertion expects b.txt, given 2,
        // above a.pdf, given 1.
        addToMediaStore(context, File(dir, "a.pdf").apply { writeText("a") }, "application/pdf", 1)
        addToMediaStore(context, File(dir, "b.txt").apply { writeText("b") }, "text/plain", 2)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // HomeFragment is attached after setup() returns. Without this wait, first would throw
        // NoSuchElementException.
        idleUntil { activity.supportFragmentManager.fragments.any { it is HomeFragment } }
        home = activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // Every test starts from this two-row list, b.txt at position 0 and a.pdf at position 1.
        idleUntil { home.homeAdapter.itemCount == 2 }
    }

    /**
     * Polls for up to 30 seconds of wall-clock time. Each round moves the paused main looper on by
     * 10 ms and sleeps 10 ms so background work can post its results. The final assertTrue fails
     * the test if the condition never held.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!done() && System.currentTimeMillis() < end) {
            // the clock moves on too, so layout passes and frames run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * A ViewHolder exists only after a layout pass has placed that position, so this waits for it
     * before returning the row's view.
     */
    private fun row(position: Int): View {
        idleUntil { home.binding.homeRecyclerView.findViewHolderForAdapterPosition(position) != null }
        return home.binding.homeRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * nextStartedActivity removes the intent it returns, so each started activity is seen once. It
     * is null when nothing was started since the last read.
     */
    private fun startedViewer(): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun homeListsTheNewestFirstAndTheNavigationSwitchesTabs() {
        assertEquals(listOf("b.txt", "a.pdf"), home.homeAdapter.items.map { it.name })
        // Per these asserts, the favourite item maps to pager page 2 and home to page 0.
        activity.binding.navView.selectedItemId = R.id.navigation_favourite
        assertEquals(2, activity.binding.viewPager.currentItem)
        activity.binding.navView.selectedItemId = R.id.navigation_home
        assertEquals(0, activity.binding.viewPager.currentItem)
    }

    @Test
    fun aRowOpensItsViewerAndTheSearchAndATypeChipNarrowTheList() {
        // Row 0 is b.txt, a text file, which opens the office viewer. After the PDF filter, the
        // only row left opens PDFDetailActivity.
        row(0).performClick()
        assertEquals(OfficeViewerActivity::class.java.name, startedViewer())
        // The chip at position 1 of the type filter list narrows the list to PDFs, as the wait for
        // just a.pdf shows.
        val pdfChip = home.binding.filterTypeRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        pdfChip.findViewById<Button>(R.id.typeFilter)!!.performClick()
        idleUntil { home.homeAdapter.items.map { it.name } == listOf("a.pdf") }
        row(0).performClick()
        assertEquals(PDFDetailActivity::class.java.name, startedViewer())
        // The search view exists only once the options menu is built. So the menu is rebuilt and
        // runCatching retries until reading home.searchView stops throwing.
        activity.invalidateOptionsMenu()
        idleUntil { runCatching { home.searchView }.isSuccess }
        // Against the PDF-only list, which holds just a.pdf, the query "b" matches nothing. The
        // adapter empties and the no-document text must show.
        home.searchView.setQuery("b", true)
        idleUntil { home.homeAdapter.itemCount == 0 && home.binding.textViewNoDocument.visibility == View.VISIBLE }
    }

    @Test
    fun aLongPressSelectsTapsToggleAndTheSheetActsOnTheSelection() {
        // A long press on a.pdf starts action mode with that row selected. After that, a tap
        // toggles selection instead of opening a viewer, which assertNull(startedViewer()) checks.
        row(1).performLongClick()
        assertNotNull(home.actionMode)
        assertEquals(listOf("a.pdf"), home.homeAdapter.getSelectedItems().map { it.name })
        row(0).performClick()
        assertEquals(2, home.homeAdapter.getSelectedCount())
        assertNull(startedViewer())
        // The settings action reaches the action mode callback directly through a RoboMenuItem,
        // without going through the menu's views.
        home.onActionItemClicked(home.actionMode, RoboMenuItem(R.id.action_setting))
        idleUntil { home.childFragmentManager.fragments.any { it is MultiFileSettingDialog } }
        val dialog = home.childFragmentManager.fragments.first { it is MultiFileSettingDialog } as MultiFileSettingDialog
        // Choosing duplicate ends action mode at once. The copies appear on disk with " (1)"
        // before the extension, one per selected file.
        dialog.onActionClick!!.invoke(context.getString(R.string.text_duplicate))
        assertNull(home.actionMode)
        idleUntil { File(dir, "a (1).pdf").exists() && File(dir, "b (1).txt").exists() }
    }

    /**
     * Opens the row's "more" sheet, picks the entry with that label and waits until the sheet is
     * removed, so a later call finds a new sheet and not the old one.
     */
    private fun itemMenu(position: Int, label: Int) {
        // past the safe click's interval, so a second tap on the button counts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(position).findViewById<View>(R.id.more)!!.performClick()
        idleUntil { home.childFragmentManager.fragments.any { it is ActionBottomSheet } }
        val sheet = home.childFragmentManager.fragments.first { it is ActionBottomSheet } as ActionBottomSheet
        sheet.listener!!.invoke(context.getString(label))
        idleUntil { !sheet.isAdded }
    }

    @Test
    fun theItemMenuDuplicatesAndDeletes() {
        itemMenu(1, R.string.text_duplicate)
        // The toast marks the end of the duplicate, so the copy must exist on disk by then.
        idleUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.toast_duplicated) }
        assertTrue(File(dir, "a (1).pdf").exists())
        itemMenu(1, R.string.text_delete)
        val confirm = home.childFragmentManager.fragments.first { it is ConfirmDialog } as ConfirmDialog
        // Invoking onSaveListener acts as the dialog's confirm button. Both the file on disk and
        // its row in the list must go.
        confirm.onSaveListener.invoke()
        idleUntil { !File(dir, "a.pdf").exists() && home.homeAdapter.items.none { it.name == "a.pdf" } }
    }

    @Test
    fun aViewIntentWithAPlainFileUriOpensThePdfViewer() {
        val view = Intent(Intent.ACTION_VIEW, Uri.fromFile(File(dir, "a.pdf"))).putExtra("source", "files")
        val main = Robolectric.buildActivity(MainActivity::class.java, view).setup().get()
        assertEquals(PDFDetailActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun aDocumentBrowsedForOpensInThePdfViewer() {
        activity.showMoreOptions()
        // Idling commits the fragment transaction, so the BottomDialog can be found right after.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.first { it is BottomDialog } as BottomDialog
        sheet.onOptionSelected!!.invoke(context.getString(R.string.browse_more_files))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The picked Uri is an external-storage document whose id is "raw:" followed by a.pdf's
        // path, encoded. The viewer must resolve it to a.pdf, with the name "a" and no extension.
        val picked = Uri.parse("content://com.android.externalstorage.documents/document/" +
            Uri.encode("raw:" + File(dir, "a.pdf").path))
        // receiveResult hands the activity the result as if the picker had returned it with
        // RESULT_OK.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PDFDetailActivity::class.java.name, viewer.component?.className)
        assertEquals("a", viewer.getParcelableExtra<FileModel>("fileModel")!!.name)
    }
}
