/*
 * Shows the favourite files as a list, with search, swipe-to-refresh and a multi-select action
 * mode. The list comes from the activity-scoped PdfCacheViewModel. refreshData collects the flow
 * for the current query into homeAdapter and switches between the list and the empty text. The
 * RecyclerView uses adapterWrapper, which mixes ad rows in, so click positions are mapped back to
 * file indices before a file is opened or its selection toggled. The shared state is allChecked,
 * actionMode and query, and ending the action mode resets the selection. homeAdapter and
 * adapterWrapper are lateinit and are set in onViewReady.
 */
package com.welmelor.reader.pdf.office.ui.favourite

import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BeforeReadAdManager
import app.document.AppPreferences2
import app.document.DocumentFileHelper
import app.favourite.ActivityResultObserver
import app.favourite.DeleteFilesAction
import app.favourite.DeleteFilesContinuation
import app.favourite.DuplicateToastAction
import app.favourite.FavouriteRefreshListener
import app.favourite.FileOpenListener
import app.favourite.FragmentListObserver
import app.favourite.FragmentUpdateObserver
import app.favourite.MultiFileActionHandler
import app.favourite.RecentRefreshListener
import app.favourite.FavouriteSelectionChangeAction
import app.favourite.FavouriteMoreClickAction
import databinding.FavouriteBinding
import app.ui.dialog.ConfirmDialog
import app.ui.fragment.BaseBindingFragment
import app.files.MultiFileSettingDialog
import app.files.actions.PdfListAdapter
import app.filemodel.BottomDialogModel
import app.filemodel.FileModel
import app.nativead.NativeAdAdapter
import app.pdfcache.PdfCacheViewModel
import com.welmelor.reader.pdf.office.R
import com.welmelor.reader.pdf.office.ui.gridbase.home.HomeActivity
import com.welmelor.reader.pdf.office.ui.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.adapter.ItemAdapter

class FavouriteFragment : BaseBindingFragment<FavouriteBinding, PdfCacheViewModel>(), MenuItem.OnActionExpandListener, SearchView.OnQueryTextListener, ItemAdapter.OnItemClickListener, ItemAdapter.OnItemLongClickListener, ActionMode.Callback {
    /**
     * Holds only the file rows and their selection state, and its indices are file indices.
     */
    lateinit var homeAdapter: PdfListAdapter
    /**
     * The adapter the RecyclerView actually uses; because it mixes ad rows in, its positions can
     * differ from homeAdapter indices.
     */
    lateinit var adapterWrapper: NativeAdAdapter
    /**
     * Set by the check-all action and copied into each item's checked flag on every refresh, so
     * rows reloaded during select-all stay checked.
     */
    private var allChecked: Boolean = false
    /**
     * Non-null only while multi-select is active; onDestroyActionMode sets it back to null.
     */
    @JvmField var actionMode: ActionMode? = null
    private lateinit var searchView: SearchView
    /**
     * The current search text, stored as an empty string when the SearchView reports null.
     */
    private var query: String = ""

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun showDeleteConfirmDialog(fragment: FavouriteFragment, desc: String, fileModels: List<FileModel>) {
            val dialog = ConfirmDialog.Companion.newInstance(fragment.getString(R.string.text_delete), desc)
            dialog.show(fragment.childFragmentManager, "ConfirmDialogDialog")
            dialog.onSaveListener = DeleteFilesAction(fragment, fileModels)
        }

        @JvmStatic
        fun duplicateFiles(fragment: FavouriteFragment, items: List<FileModel>) {
            // Callers must pass an ArrayList, because the list is cast to one before it is handed
            // to the helper.
            DocumentFileHelper.duplicateFiles(fragment.requireContext(), items as ArrayList<FileModel>, DuplicateToastAction(fragment) as () -> Unit)
        }

        // The form the handler classes call.
        @JvmStatic fun getViewModel(fragment: FavouriteFragment): PdfCacheViewModel = fragment.viewModel
    }

    override fun createBinding(): FavouriteBinding {
        return FavouriteBinding.inflate(layoutInflater)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is rebuilt only while the fragment is visible and progress holds 2; otherwise
        // only super runs and the current menu stays.
        if (isVisible && viewModel.progress.value == 2) {
            menu.clear()
            inflater.inflate(R.menu.favourite_nav_menu, menu)
            menu.findItem(R.id.action_search_favourite).setOnActionExpandListener(this)
            allChecked = false
            // searchView is lateinit and assigned here; the query callbacks that read it are
            // registered on this same view just after.
            searchView = menu.findItem(R.id.action_search_favourite).actionView as SearchView
            searchView.queryHint = getString(R.string.text_search_hint)
            searchView.setOnQueryTextListener(this)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returning true lets the search item expand.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends multi-select and clears the check-all state and the selection.
        if (actionMode != null) {
            actionMode?.finish()
            allChecked = false
            homeAdapter.clearSelection()
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad loader's context is reattached only when hosted by HomeActivity.
        if (requireActivity() is HomeActivity) {
            updateAdapterContext()
        }
        // Reloads on every resume so changes made elsewhere show up.
        refreshData()
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search_favourite -> {
                super.onOptionsItemSelected(item)
            }
            R.id.action_setting_favourite -> {
                // The settings item opens the host's own menu, chosen by the host activity's type.
                if (activity is MainActivity) {
                    (activity as? MainActivity)?.showMoreOptions()
                }
                if (activity is HomeActivity) {
                    (activity as? HomeActivity)?.showMoreMenu()
                }
                super.onOptionsItemSelected(item)
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewReady() {
        // Scoped to the activity, so fragments of the same activity share this view model.
        setViewModel(ViewModelProvider(requireActivity()).get(PdfCacheViewModel::class.java))
        setHasOptionsMenu(true)
        // Setup runs only while the RecyclerView has no adapter yet, so a view that already has
        // one keeps its adapters.
        if (binding.homeRecyclerView.adapter == null) {
            homeAdapter = PdfListAdapter(requireContext())
            adapterWrapper = NativeAdAdapter(requireContext(), false)
            adapterWrapper.setWrappedAdapter(homeAdapter)
            adapterWrapper.setMaxAdCount(1)
            adapterWrapper.positionMapper.adInterval = 1
            // Supplies the ad count to the position mapper.
            adapterWrapper.positionMapper.adCountProvider = RecentRefreshListener(this)
            val manager = LinearLayoutManager(this.context)
            binding.homeRecyclerView.layoutManager = manager
            binding.homeRecyclerView.setHasFixedSize(true)
            binding.homeRecyclerView.adapter = adapterWrapper
            homeAdapter.onMoreClickListener = FavouriteMoreClickAction(this@FavouriteFragment)
            homeAdapter.onSelectionChangeListener = FavouriteSelectionChangeAction(this@FavouriteFragment)
            homeAdapter.itemLongClickListener = this
            homeAdapter.itemClickListener = this
            refreshData()
            binding.swipeRefreshLayout.setOnRefreshListener(FavouriteRefreshListener(this))
        }
    }

    // The collection of the current query; refreshData cancels it before starting the next.
    private var refreshJob: Job? = null

    fun refreshData() {
        // Cancelling the previous collection means only the latest query writes to the adapter;
        // without it, two collectors could interleave clear and addItems.
        refreshJob?.cancel()
        refreshJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchFileModelFromDb(query).collectLatest {
                // A null emission is ignored and leaves the shown list as it was.
                if (it != null) {
                    homeAdapter.clear()
                    for (item in it) {
                        // For example, after check-all is switched on, typing a search reloads
                        // rows that all come back checked.
                        item.checked = allChecked
                    }
                    homeAdapter.addItems(it.toMutableList())
                    binding.textViewNoBookmarks.visibility = if (it.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.homeRecyclerView.visibility = if (it.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Refreshes the action title, which also ends multi-select when nothing is
                    // left selected.
                    updateActionTitle()
                }
            }
        }
    }

    override fun onViewModelReady() {
        // Deletions, renames and loading changes are observed with the fragment as the lifecycle
        // owner.
        viewModel.deletedFiles.observe(this, FragmentListObserver(this, 0))
        viewModel.renamedFile.observe(this, FragmentUpdateObserver(this, 0))
        viewModel.isLoading.observe(this, ActivityResultObserver(this))
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A submitted query replaces the stored one, and clearing the focus hides the keyboard.
        this.query = query ?: ""
        searchView.clearFocus()
        refreshData()
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Text changes are ignored while the view is iconified, so the stored query changes only
        // while the search field is expanded.
        if (!searchView.isIconified) {
            this.query = newText ?: ""
            refreshData()
        }
        return false
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(R.menu.home_nav_multi_select_menu, menu)
        // The title starts with the current selected count, which is 1 after a long click.
        mode?.title = String.format(getString(R.string.text_item_selected), homeAdapter.getSelectedCount())
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // False reports that nothing in the menu changed.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // Opens a bottom sheet with Share and Delete for the items selected at that moment.
        if (item != null && item.itemId == R.id.action_setting) {
            if (context != null) {
                val selectedItems = homeAdapter.getSelectedItems()
                val selectionCount = selectedItems.size
                var items = arrayListOf(
                    BottomDialogModel(
                        getString(R.string.text_share),
                        R.drawable.ic_baseline_share_24,
                        false
                    ),
                    BottomDialogModel(
                        getString(R.string.text_delete),
                        R.drawable.ic_baseline_delete_24,
                        false
                    )
                )
                val bottomSheetDialog = MultiFileSettingDialog.newInstance(selectionCount, items)
                bottomSheetDialog.show(childFragmentManager, "ConfirmDialogDialog")
                // The handler gets the list captured when the sheet opened, so later selection
                // changes don't reach it.
                bottomSheetDialog.onActionClick = MultiFileActionHandler(this@FavouriteFragment, selectedItems, bottomSheetDialog)
            }
        } else if (item != null && item.itemId == R.id.action_check_all) {
            // Each press flips check-all and sets the icon to match.
            allChecked = !allChecked
            if (allChecked) {
                item.setIcon(R.drawable.ic_baseline_check_box_24)
            } else {
                item.setIcon(R.drawable.ic_baseline_check_box_outline_blank_24)
            }
            if (allChecked) {
                homeAdapter.selectAll(true)
            } else {
                homeAdapter.selectAll(false)
            }
            // Unchecking everything drops the count to 0, so this call ends the action mode.
            updateActionTitle()
        }
        return true
    }

    /**
     * Reached when the mode finishes for any reason, such as finish() or the back key; it resets
     * check-all and the selection.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        allChecked = false
        homeAdapter.clearSelection()
        actionMode = null
    }

    /**
     * Outside multi-select a click opens the file; inside it, the click toggles the row's
     * selection.
     */
    override fun onItemClick(view: View, position: Int) {
        // The wrapped list also holds ad rows, so map back to the file index
        val actualPosition = adapterWrapper.positionMapper.toOriginalPosition(position, adapterWrapper.adLoader.getAdCount(), homeAdapter.items.size)
        if (actionMode == null) {
            // The view-file count is incremented before the ad manager runs and the file opens.
            val viewCount = AppPreferences2.INSTANCE.getViewFileCount()
            AppPreferences2.INSTANCE.setViewFileCount(viewCount + 1)
            BeforeReadAdManager.showBeforeReadAd(requireActivity(), FileOpenListener(this@FavouriteFragment, actualPosition))
        } else {
            // Toggling the last selected row off brings the count to 0, which ends the mode.
            homeAdapter.toggleSelection(actualPosition)
            updateActionTitle()
        }
    }

    override fun onItemLongClick(view: View, position: Int) {
        val actualPosition = adapterWrapper.positionMapper.toOriginalPosition(position, adapterWrapper.adLoader.getAdCount(), homeAdapter.items.size)
        // A long click starts multi-select only when none is active; the row is selected first so
        // the new mode's title shows 1.
        if (actionMode == null) {
            homeAdapter.selectItem(actualPosition)
            actionMode = activity?.startActionMode(this@FavouriteFragment)
        }
    }

    fun updateActionTitle() {
        // For example, with 3 rows selected the title shows 3; at 0 the mode is finished, and
        // onDestroyActionMode then resets the state.
        if (actionMode != null) {
            actionMode?.title = String.format(getString(R.string.text_item_selected), homeAdapter.getSelectedCount())
        }
        if (homeAdapter.getSelectedCount() <= 0) {
            actionMode?.finish()
        }
    }

    // After rows are removed: the empty text shows only when no row is left.
    fun updateViewState() {
        // The check uses homeAdapter's count, so ad rows don't count as content.
        binding.textViewNoBookmarks.visibility = if (homeAdapter.itemCount == 0) View.VISIBLE else View.GONE
        binding.homeRecyclerView.visibility = if (homeAdapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    // Once the files are gone from storage: their rows go, the selection mode ends, a toast says so.
    fun onFilesDeleted(files: List<FileModel>) {
        // The continuation is invoked directly with Unit and no completion.
        DeleteFilesContinuation(this, files, null).invokeSuspend(Unit)
    }

    fun updateAdapterContext() {
        // The isInitialized check skips the call until onViewReady has created the wrapper.
        if (::adapterWrapper.isInitialized) {
            adapterWrapper.adLoader.attachContext(getContext())
        }
    }
}
