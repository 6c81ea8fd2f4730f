/*
 * Shows the user's documents as a paged list with one native ad slot, search, sorting, a file-type
 * filter and multi-select actions. Loading runs one way: refreshData checks permissions, clears
 * the adapter and calls loadDocuments(0), which asks the activity-scoped PdfCacheViewModel for a
 * page. Results come back later on fileListChannel and are appended by ItemsResultCollector, while
 * per-type counts arrive through FilterResultCollector. keyword, fileTypes, sortBy and sortOrder
 * are query state read at every load, so set them before calling refreshData. Selection runs
 * through a system ActionMode whose title follows the adapter's selected count.
 */
package com.welmelor.reader.pdf.office.ui.home

import android.os.Bundle
import android.util.Log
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
import app.ads.RenamedFileObserver
import ui.adapter.ItemAdapter
import app.ui.fragment.BaseActivity
import app.ui.fragment.BaseBindingFragment
import com.welmelor.reader.pdf.office.R
import com.welmelor.reader.pdf.office.ui.gridbase.home.HomeActivity
import com.welmelor.reader.pdf.office.ui.main.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import databinding.FragmentHomeBinding
import app.ui.dialog.ConfirmDialog
import app.files.actions.DuplicateFilesAction
import app.files.actions.DuplicateFilesJob
import app.files.actions.FileOpenAction
import app.files.actions.FileTypeFilterAdapter
import app.files.actions.FilterSelectListener
import app.files.actions.HomeActionHandler
import app.files.actions.CallbackDispatcher
import app.files.actions.HomeDataCallback
import app.files.actions.HomeFileCallback
import app.files.actions.HomeObserver
import app.files.actions.HomeScrollListener
import app.files.actions.HomeMoreClickAction
import app.files.actions.PdfListAdapter
import app.files.actions.RefreshCallback
import app.files.actions.HomeSelectionChangeAction
import app.files.actions.SelectionActionHandler
import app.files.MultiFileSettingDialog
import app.core.AppHelper
import app.filemodel.BottomDialogModel
import app.filemodel.FileModel
import app.nativead.NativeAdAdapter
import helpers.PermissionHelper
import app.document.AppPreferences2
import app.files.actions.SortChangeHandler
import sortby.SortBy
import sortorder.SortOrder
import app.pdfcache.PdfCacheViewModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class HomeFragment : BaseBindingFragment<FragmentHomeBinding, PdfCacheViewModel>(),
    ItemAdapter.OnItemClickListener, ItemAdapter.OnItemLongClickListener, SearchView.OnQueryTextListener,
    MenuItem.OnActionExpandListener, ActionMode.Callback {

    /**
     * Assigned in onViewReady; it holds the real file rows, while the RecyclerView itself shows
     * adapterWrapper.
     */
    lateinit var homeAdapter: PdfListAdapter
    lateinit var adapterWrapper: NativeAdAdapter
    /**
     * Assigned only in the non-grid branch of onViewReady, so it stays uninitialized when the
     * remote layout is "grid".
     */
    lateinit var filterAdapter: FileTypeFilterAdapter
    /**
     * Assigned only when onCreateOptionsMenu builds the search menu; the query callbacks below
     * read it.
     */
    lateinit var searchView: SearchView
    /**
     * Built in onViewReady; ItemsResultCollector sets its loading flag back to false after every
     * page.
     */
    lateinit var mScrollListener: HomeScrollListener
    /**
     * Non-null exactly while a selection action mode is open: click handling switches on it, and
     * onDestroyActionMode sets it back to null.
     */
    @JvmField var actionMode: ActionMode? = null
    /**
     * Mirrors the check-all toggle; ItemsResultCollector copies it into each newly loaded item's
     * checked flag.
     */
    var allSelected = false
    /**
     * Search text sent with every load; a null query from the SearchView becomes an empty string.
     */
    var keyword = ""
    /**
     * Extension list sent with every load; starts as the "all" set and is replaced from
     * HomeActivity's filter when that activity hosts the fragment.
     */
    @JvmField var fileTypes = AppHelper.getFileTypeExtensions("all") as ArrayList<String>
    /**
     * Defaults are the first SortBy constant and the second SortOrder constant; their value fields
     * go to getAllFiles and their names to SortDialog.
     */
    @JvmField var sortBy = SortBy.values()[0]
    @JvmField var sortOrder = SortOrder.values()[1]

    override fun createBinding() = FragmentHomeBinding.inflate(layoutInflater)

    override fun onViewReady() {
        // Scoped to the activity, so fragments in the same activity share this ViewModel instance
        // and its tab state.
        viewModel = ViewModelProvider(requireActivity())[PdfCacheViewModel::class.java]
        // Without this, onCreateOptionsMenu would never be called for this fragment.
        setHasOptionsMenu(true)

        homeAdapter = PdfListAdapter(requireContext())
        // The ad wrapper is limited to a single ad, so list positions differ from data indexes by
        // at most the ads actually loaded.
        adapterWrapper = NativeAdAdapter(requireContext(), true).apply {
            setWrappedAdapter(homeAdapter)
            setMaxAdCount(1)
        }
        // Adapter positions seen in click callbacks include ad slots, so onItemClick and
        // onItemLongClick map them back through this mapper.
        adapterWrapper.positionMapper.apply {
            adInterval = 1
            adCountProvider = CallbackDispatcher(this@HomeFragment)
        }
        with(binding) {
            val layoutManager = LinearLayoutManager(context)
            homeRecyclerView.run {
                setLayoutManager(layoutManager)
                setHasFixedSize(true)
            }
            mScrollListener = HomeScrollListener(layoutManager, this@HomeFragment)
            homeRecyclerView.addOnScrollListener(mScrollListener)
            homeRecyclerView.adapter = adapterWrapper
            with(homeAdapter) {
                onMoreClickListener = HomeMoreClickAction(this@HomeFragment)
                onSelectionChangeListener = HomeSelectionChangeAction(this@HomeFragment)
            }
            swipeRefreshLayout.setOnRefreshListener(RefreshCallback(this@HomeFragment))
            homeAdapter.itemLongClickListener = this@HomeFragment
            homeAdapter.itemClickListener = this@HomeFragment
            // In grid layout the type filter comes from HomeActivity and the strip is hidden;
            // otherwise the strip is shown and filled with counts for every type.
            if (FirebaseRemoteConfig.getInstance().getString("base_documents_layout") == "grid") {
                if (activity is HomeActivity) {
                    val homeActivity = activity as HomeActivity
                    fileTypes = AppHelper.getFileTypeExtensions(homeActivity.getFilter()) as ArrayList<String>
                    homeAdapter.clear()
                    loadDocuments(0)
                }
                filterTypeRecyclerView.visibility = View.GONE
            } else {
                filterTypeRecyclerView.run {
                    setLayoutManager(
                        LinearLayoutManager(this@HomeFragment.context, LinearLayoutManager.HORIZONTAL, false)
                    )
                    setHasFixedSize(true)
                }
                // This local shadows the fileTypes field, so the counts always cover all types
                // while the field keeps its current filter.
                val fileTypes = AppHelper.getFileTypeExtensions("all") as ArrayList<String>
                // The counts are not returned here; they arrive on fileCountChannel, which
                // onViewModelReady collects.
                viewModel.countAllDocs(requireContext(), fileTypes)
                filterAdapter = FileTypeFilterAdapter(requireContext())
                filterTypeRecyclerView.adapter = filterAdapter
                filterAdapter.typeListener = FilterSelectListener(this@HomeFragment, fileTypes)
            }
        }
        // First load never pops the permission dialog; without permissions it only stops the
        // refresh spinner.
        refreshData(false)
    }

    override fun onViewModelReady() {
        viewModel.apply {
            // All four observers use the fragment as lifecycle owner, so they stop delivering once
            // it is destroyed.
            fileUpdate.observe(this@HomeFragment, HomeFileCallback(this@HomeFragment))
            renamedFile.observe(this@HomeFragment, RenamedFileObserver(this@HomeFragment))
            loadingState.observe(this@HomeFragment, HomeObserver(this@HomeFragment))
            progress.observe(this@HomeFragment, HomeDataCallback(this@HomeFragment))
        }
        // Pages requested by getAllFiles arrive here and are appended. Filter strip labels arrive
        // on fileCountChannel.
        lifecycleScope.launch { viewModel.fileListChannel.collect(ItemsResultCollector(this@HomeFragment)) }
        lifecycleScope.launch { viewModel.fileCountChannel.collect(FilterResultCollector(this@HomeFragment)) }
    }

    fun refreshData(showPermissionDialog: Boolean = true) {
        // A detached fragment has no context, and the call then does nothing.
        if (context != null) {
            if (activity is HomeActivity) {
                val homeActivity = activity as HomeActivity
                fileTypes = AppHelper.getFileTypeExtensions(homeActivity.getFilter()) as ArrayList<String>
            }
            // The host must be MainActivity or HomeActivity; any other activity makes this cast
            // throw.
            val baseActivity: BaseActivity<*> =
                if (activity is MainActivity) activity as MainActivity else activity as HomeActivity
            if (baseActivity.hasAllPermissions(PermissionHelper.REQUIRED_PERMISSIONS)) {
                // Clearing first is required because ItemsResultCollector only appends; without it
                // page 0 would be added after the old rows.
                homeAdapter.clear()
                loadDocuments(0)
            } else {
                if (showPermissionDialog) {
                    // Loading restarts only if the user grants; a denial leaves the list as it
                    // was.
                    baseActivity.requestPermissionsWithDialog { isGranted ->
                        if (isGranted) {
                            homeAdapter.clear()
                            loadDocuments(0)
                        }
                    }
                }
                // Runs right away on the no-permission path, since no load is started there that
                // would later stop the spinner.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Page size is fixed at 30 and page 0 is the first page; nothing is returned, as results come
     * back on fileListChannel.
     */
    fun loadDocuments(pageNo: Int) {
        with(viewModel) {
            getAllFiles(requireContext(), sortBy.value, sortOrder.value, keyword, 30, pageNo, fileTypes)
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends any open selection when the fragment pauses, so on resume clicks open files instead
        // of toggling rows.
        actionMode?.let {
            it.finish()
            allSelected = false
            homeAdapter.clearSelection()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is built only while this fragment is visible and the shared current tab equals
        // DEFAULT_INDEX; otherwise the incoming menu is left untouched.
        if (isVisible) {
            val currentTab = viewModel.currentTab.value
            if (currentTab != null && currentTab == DEFAULT_INDEX) {
                // Clearing drops items added by others before this fragment's own menu is
                // inflated.
                menu.clear()
                inflater.inflate(R.menu.home_nav_menu, menu)
                menu.findItem(R.id.action_search_home).setOnActionExpandListener(this)
                allSelected = false
                searchView = menu.findItem(R.id.action_search_home).actionView as SearchView
                searchView.queryHint = getString(R.string.text_search_hint)
                searchView.setOnQueryTextListener(this)
                // When HomeActivity was opened with source "search", the search field is expanded
                // and focused at once.
                if (activity is HomeActivity &&
                    (activity as HomeActivity).source == "search") {
                    searchView.requestFocus()
                    menu.findItem(R.id.action_search_home).expandActionView()
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_setting_home -> {
                if (activity is MainActivity) {
                    (activity as? MainActivity)?.showMoreOptions()
                }
                if (activity is HomeActivity) {
                    (activity as? HomeActivity)?.showMoreMenu()
                }
            }
            R.id.action_sort -> {
                // The dialog starts with the current sort names; SortChangeHandler receives any
                // change the user makes.
                SortDialog().apply {
                    arguments = Bundle().apply {
                        putString(SortDialog.ARG_SORT_BY, this@HomeFragment.sortBy.name)
                        putString(SortDialog.ARG_SORT_ORDER, this@HomeFragment.sortOrder.name)
                    }
                    show(this@HomeFragment.childFragmentManager, "SortDialog")
                    // DialogFragment.show only commits a transaction, so assigning the listener
                    // right after it still precedes any user input.
                    onChange = SortChangeHandler(this@HomeFragment)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        // Returning true lets the search item collapse; expanding below works the same way.
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return true
    }

    override fun onQueryTextSubmit(text: String?): Boolean {
        // Submitting stores the query, drops focus from the field and reloads from page 0, showing
        // the permission dialog if needed.
        keyword = text.orEmpty()
        searchView.clearFocus()
        refreshData()
        // Returning false leaves the SearchView's default submit handling in place.
        return false
    }

    override fun onQueryTextChange(text: String?): Boolean {
        // Text changes only reload while the search view is expanded; each keystroke then clears
        // the list and reloads page 0.
        if (!searchView.isIconified) {
            keyword = text.orEmpty()
            refreshData()
        }
        return false
    }

    /** Start Handler from LongClick and Click */
    override fun onItemClick(view: View, position: Int) {
        // position counts ad slots, so it is mapped back to an index in homeAdapter.items using
        // the current ad count and item count.
        val homePosition = adapterWrapper.positionMapper.toOriginalPosition(
            position, adapterWrapper.adLoader.getAdCount(), homeAdapter.items.size)
        // Outside selection mode a click counts a file view and opens the file through
        // FileOpenAction after the before-read ad step.
        if (actionMode == null) {
            AppPreferences2.INSTANCE.viewFileCount++
            Log.e("@@@xxx", "position=$position, fetchingAdsCount=${adapterWrapper.adLoader.pendingRequests}, mDatas.size=${homeAdapter.items.size}")
            Log.e("@@@xxx", "dataIdx = $homePosition")
            BeforeReadAdManager.showBeforeReadAd(requireActivity(), FileOpenAction(this, homePosition))
        } else {
            // In selection mode a click only toggles the row; updateActionTitle then ends the mode
            // if no row is left selected.
            homeAdapter.toggleSelection(homePosition)
            updateActionTitle()
        }
    }

    override fun onItemLongClick(view: View, position: Int) {
        val homePosition = adapterWrapper.positionMapper.toOriginalPosition(position, adapterWrapper.adLoader.getAdCount(), homeAdapter.items.size)
        // A long click starts selection with that row already selected; while a mode is open it is
        // ignored.
        if (actionMode == null) {
            homeAdapter.selectItem(homePosition)
            // If the fragment has no activity, actionMode stays null and no mode starts.
            actionMode = activity?.startActionMode(this)
        }
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        val inflater = mode?.menuInflater
        inflater?.inflate(R.menu.home_nav_multi_select_menu, menu)
        // The title is the selected count formatted into text_item_selected, which is 1 right
        // after a long click.
        mode?.title = String.format(getString(R.string.text_item_selected), homeAdapter.getSelectedCount())
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false tells the framework the menu needs no refresh.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_setting) {
            if (context != null) {
                // The selected items are captured now and handed to SelectionActionHandler, so
                // later selection changes do not alter the list it acts on.
                val items = homeAdapter.getSelectedItems()
                val selectedCount = items.size
                val itemList = arrayListOf(
                    BottomDialogModel(getString(R.string.text_share), R.drawable.ic_baseline_share_24, false),
                    BottomDialogModel(getString(R.string.text_duplicate), R.drawable.ic_baseline_content_copy_24, false),
                    BottomDialogModel(getString(R.string.text_delete), R.drawable.ic_baseline_delete_24, false),
                )
                val dialog = MultiFileSettingDialog().apply {
                    arguments = Bundle().apply {
                        // The sheet gets the selected count and three entries: share, duplicate
                        // and delete.
                        putInt("ARG_ITEMS_SIZE", selectedCount)
                        putParcelableArrayList("ARG_ITEMS", itemList)
                    }
                }
                dialog.show(childFragmentManager, "ConfirmDialogDialog")
                dialog.onActionClick = SelectionActionHandler(this, items, dialog)
            }
        } else if (item?.itemId == R.id.action_check_all) {
            // Check-all flips between selecting and clearing every row and swaps the icon to
            // match; clearing drops the count to zero, which finishes the mode.
            allSelected = !allSelected
            if (allSelected) {
                item.setIcon(R.drawable.ic_baseline_check_box_24)
            } else {
                item.setIcon(R.drawable.ic_baseline_check_box_outline_blank_24)
            }
            homeAdapter.selectAll(allSelected)
            updateActionTitle()
        }
        // Returning true marks every action item click as handled.
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Runs however the mode ends (back, finish from updateActionTitle, or onPause), so
        // selection, the check-all flag and actionMode are always reset together.
        homeAdapter.clearSelection()
        allSelected = false
        actionMode = null
    }

    fun updateActionTitle() {
        // Also runs after every loaded page; with no mode open both calls do nothing.
        actionMode?.title = String.format(getString(R.string.text_item_selected), homeAdapter.getSelectedCount())
        if (homeAdapter.getSelectedCount() <= 0) {
            actionMode?.finish()
        }
    }

    /** Shows the "no document" text only while the list is empty. */
    fun updateEmptyState() {
        // itemCount comes from the unwrapped adapter, so an ad slot alone never hides the empty
        // text.
        binding.textViewNoDocument.visibility = if (homeAdapter.itemCount > 0) View.GONE else View.VISIBLE
    }

    /** Asks for confirmation before the given files are deleted. */
    fun showDeleteDialog(desc: String, items: List<FileModel>) {
        val title = getString(R.string.text_delete)
        val dialog = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString("ARG_TITLE", title)
                putString("ARG_DESC", desc)
                // Both button texts are passed as null.
                putString("ARG_CANCEL_TEXT", null)
                putString("ARG_OK_TEXT", null)
            }
        }
        dialog.show(childFragmentManager, "ConfirmDialogDialog")
        // HomeActionHandler gets the files and is set as the listener right after show.
        dialog.onSaveListener = HomeActionHandler(this, items)
    }

    /** Runs the duplicate job off the main thread and collects its results. */
    suspend fun duplicateFiles(items: List<FileModel>) {
        // The job receives the flow's producer scope and runs on Dispatchers.IO; each emitted
        // Boolean goes to DuplicateFilesAction, and collectLatest cancels handling of an older
        // value when a newer one arrives.
        callbackFlow { DuplicateFilesJob(this@HomeFragment, items, this) }
            .flowOn(Dispatchers.IO)
            .collectLatest(DuplicateFilesAction(this, null) as suspend (Boolean) -> Unit)
    }

    companion object {
        /**
         * Tab index at which onCreateOptionsMenu builds this fragment's menu.
         */
        const val DEFAULT_INDEX = 0
    }
}
