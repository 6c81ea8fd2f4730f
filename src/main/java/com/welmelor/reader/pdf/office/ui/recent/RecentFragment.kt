/*
 * Shows a searchable list of recent PDF files with a native ad slot mixed in. From this list the
 * user can open a file, or select several files to share or delete. onViewReady builds the adapter
 * chain once, with PdfListAdapter wrapped by NativeAdAdapter, and wires the click, selection and
 * pull-to-refresh handlers. onViewModelReady then subscribes to deletions, renames and loading
 * state. refreshData is the path that fills the rows: it collects searchRecentFiles(query) and
 * rewrites the rows, the empty-state views and the action mode title. Selection lives in
 * homeAdapter and is mirrored by allChecked and actionMode, which onDestroyActionMode and onPause
 * reset together.
 */
package com.welmelor.reader.pdf.office.ui.recent

import ui.adapter.ItemAdapter
import app.ads.BeforeReadAdManager
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.fragment.BaseBindingFragment
import app.favourite.ActivityResultObserver
import app.favourite.FragmentUpdateObserver
import app.favourite.FragmentListObserver
import com.welmelor.reader.pdf.office.R
import com.welmelor.reader.pdf.office.ui.gridbase.home.HomeActivity
import com.welmelor.reader.pdf.office.ui.main.MainActivity
import app.ui.dialog.ConfirmDialog
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.document.AppPreferences2
import app.document.DocumentFileHelper
import app.ui.binding.FragmentRecentBinding
import app.files.MultiFileSettingDialog
import app.files.actions.PdfListAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.filemodel.BottomDialogModel
import app.filemodel.FileModel
import app.nativead.NativeAdAdapter
import app.ui.handlers.CctUploadTask
import app.recent.DeleteFilesLauncher
import app.recent.DuplicateNotifier
import app.recent.FileOpenCallback
import app.recent.RefreshContinuation
import app.recent.RecentMoreClickAction
import app.recent.RecentSelectionChangeAction
import app.recent.SelectionMenuAction
import app.recent.RecentAdOffsetProvider
import app.recent.TokenFetcher
import app.pdfcache.PdfCacheViewModel
import kotlinx.coroutines.CoroutineScope

class RecentFragment () : BaseBindingFragment<FragmentRecentBinding, PdfCacheViewModel>(), MenuItem.OnActionExpandListener,
    SearchView.OnQueryTextListener, ItemAdapter.OnItemLongClickListener,
    ActionMode.Callback, ItemAdapter.OnItemClickListener {

    /**
     * Holds the real file rows and their selection; being lateinit, it can only be used after
     * onViewReady has created it.
     */
    lateinit var homeAdapter: PdfListAdapter
    /**
     * The RecyclerView shows this wrapper, so its positions include the ad slot; click positions
     * must go through its positionMapper before they index homeAdapter.
     */
    lateinit var adapterWrapper: NativeAdAdapter
    private lateinit var searchView: SearchView
    /**
     * Set by both query listeners and read by refreshData on every reload; a null query text is
     * stored as an empty string.
     */
    var query: String = ""
    /**
     * Whether select-all is on; refreshData copies it into each new row's checked flag, so a
     * reload keeps the select-all state.
     */
    var allChecked = false
    /**
     * Non-null means multi-select is active; item clicks then toggle selection instead of opening
     * files.
     */
    @JvmField var actionMode: ActionMode? = null

    public override fun createBinding(): FragmentRecentBinding = FragmentRecentBinding.inflate(layoutInflater)

    override fun onViewReady() {
        // Scoped to the activity, so this fragment shares the view model instance with anything
        // else that requests it from the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(PdfCacheViewModel::class.java)
        setHasOptionsMenu(true)
        // The null check limits this setup to a view whose RecyclerView has no adapter yet, so
        // handlers and the refresh coroutine are not attached twice to the same view.
        if (binding.homeRecyclerView.adapter == null) {
            homeAdapter = PdfListAdapter(requireContext())
            adapterWrapper = NativeAdAdapter(requireContext(), false)
            adapterWrapper.setWrappedAdapter(homeAdapter)
            // Caps the wrapper at one ad; where it sits is left to the position mapper and
            // RecentAdOffsetProvider.
            adapterWrapper.setMaxAdCount(1)
            adapterWrapper.positionMapper.adInterval = 1
            adapterWrapper.positionMapper.adCountProvider = RecentAdOffsetProvider(this)
            binding.homeRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.homeRecyclerView.setHasFixedSize(true);
            binding.homeRecyclerView.adapter = adapterWrapper
            homeAdapter.onMoreClickListener = RecentMoreClickAction(this)
            homeAdapter.onSelectionChangeListener = RecentSelectionChangeAction(this)
            homeAdapter.itemLongClickListener = this
            homeAdapter.itemClickListener = this
            // launchWhenStarted runs the refresh block only while the view lifecycle is at least
            // started and suspends it otherwise.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(RefreshContinuation(this, null) as suspend CoroutineScope.() -> Unit)
            binding.swipeRefreshLayout.setOnRefreshListener(TokenFetcher(this))
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    var searchLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultObserver(this))

    override fun onViewModelReady() {
        // Reactions to deletions, renames and loading changes are handed to separate handler
        // classes that receive this fragment.
        viewModel.deletedFiles.observe(this, CctUploadTask(this))
        viewModel.renamedFile.observe(this, FragmentListObserver(this, 1))
        viewModel.isLoading.observe(this, FragmentUpdateObserver(this, 1))
    }

    /**
     * Builds a ConfirmDialog with a fixed delete title and the caller's description;
     * DeleteFilesLauncher, holding the same files, becomes its save listener.
     */
    fun showDeleteDialog(desc: String, files: List<FileModel>) {
        val title = getString(R.string.text_delete)
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        bundle.putString("ARG_TITLE", title)
        bundle.putString("ARG_DESC", desc)
        bundle.putString("ARG_CANCEL_TEXT", null)
        bundle.putString("ARG_OK_TEXT", null)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "ConfirmDialogDialog")
        dialog.onSaveListener = DeleteFilesLauncher(this, files)
    }

    fun deleteFiles(files: List<FileModel>) {
        // The cast requires callers to pass an ArrayList, or it throws ClassCastException; once
        // the helper is done, the callback removes the same items from the view model.
        DocumentFileHelper.deleteFiles(requireContext(), files as ArrayList<FileModel>) { viewModel.deleteItems(files) }
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // The settings action opens a bottom dialog with share and delete entries for the current
        // selection; the select-all action flips allChecked.
        if (item?.itemId == R.id.action_setting) {
            // Show share / delete options for the selection
            if (context != null) {
                // The selection is read when the dialog opens and is handed to SelectionMenuAction
                // together with the dialog.
                val selected: List<FileModel> = homeAdapter.getSelectedItems()
                val size: Int = selected.size
                val items = arrayListOf(
                    BottomDialogModel(getString(R.string.text_share), R.drawable.ic_baseline_share_24, false),
                    BottomDialogModel(getString(R.string.text_delete), R.drawable.ic_baseline_delete_24, false)
                )
                val dialog = MultiFileSettingDialog()
                val bundle = Bundle()
                // Carries the number of selected files, not the two menu entries.
                bundle.putInt("ARG_ITEMS_SIZE", size)
                bundle.putParcelableArrayList("ARG_ITEMS", items)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "ConfirmDialogDialog")
                dialog.onActionClick = SelectionMenuAction(this, selected, dialog)
            }
        } else if (item?.itemId == R.id.action_check_all) {
            // For example, a first press sets allChecked to true, shows the filled box and selects
            // every row; a second press deselects all, leaving a count of 0, so
            // updateActionModeTitle finishes the mode.
            allChecked = !allChecked
            if (allChecked) {
                item.setIcon(R.drawable.ic_baseline_check_box_24)
            } else {
                item.setIcon(R.drawable.ic_baseline_check_box_outline_blank_24)
            }
            homeAdapter.selectAll(allChecked)
            updateActionModeTitle();

        }
        // Every action item click is reported as handled.
        return true;
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(R.menu.home_nav_multi_select_menu, menu)
        // Right after a long press this formats a count of 1, because onItemLongClick selects the
        // row before starting the mode.
        mode?.title =
            String.format(getString(R.string.text_item_selected), homeAdapter.getSelectedCount())
        return true;
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // The recent menu is built only while this fragment is visible and viewModel.progress
        // equals 1; otherwise the menu passed in is left unchanged.
        if (isVisible) {
            val currentTab = viewModel.progress.value
            if (currentTab == 1) {
                // Removes items added earlier before the recent menu is inflated, so its entries
                // are not appended to another menu.
                menu.clear()
                inflater.inflate(R.menu.recent_nav_menu, menu)
                menu.findItem(R.id.action_search_recent).setOnActionExpandListener(this)
                // A freshly built menu starts with select-all off.
                allChecked = false
                searchView = menu.findItem(R.id.action_search_recent).actionView as SearchView
                searchView.queryHint = getString(R.string.text_search_hint)
                searchView.setOnQueryTextListener(this)

            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Runs however the mode ends, whether by back or by finish() from code, and resets the
     * selection state so the next long press starts fresh.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        homeAdapter.clearSelection()
        allChecked = false
        actionMode = null

    }

    override fun onItemClick(view: View, position: Int) {
        // Maps the tapped row's position in the wrapped list to the index in homeAdapter, using
        // the current ad count and row count.
        val realPosition = adapterWrapper.positionMapper
            .toOriginalPosition(position, adapterWrapper.adLoader.getAdCount(), homeAdapter.items.size)
        if (actionMode == null) {
            // The view counter is increased before the pre-read ad is shown; FileOpenCallback gets
            // the mapped index, not the raw position.
            AppPreferences2.INSTANCE.viewFileCount = AppPreferences2.INSTANCE.viewFileCount + 1
            BeforeReadAdManager.showBeforeReadAd(requireActivity(), FileOpenCallback(this, realPosition))

        } else {
            homeAdapter.toggleSelection(realPosition)
            updateActionModeTitle()
        }


    }

    override fun onItemLongClick(view: View, position: Int) {
        val realPosition = adapterWrapper.positionMapper
            .toOriginalPosition(position, adapterWrapper.adLoader.getAdCount(), homeAdapter.items.size)
        // A long press starts selection only when no mode is active; during multi-select, taps do
        // the toggling instead.
        if (actionMode == null) {
            homeAdapter.selectItem(realPosition)
            actionMode = activity?.startActionMode(this)
        }
    }

    /**
     * Returning true lets the search item collapse.
     */
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        return true
    }

    /**
     * Returning true lets the search item expand.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.action_search_recent -> {
                return super.onOptionsItemSelected(item)

            }

            R.id.action_setting_recent -> {
                // The two host checks are independent; each calls its own activity's menu method.
                if (activity is MainActivity) {
                    (activity as? MainActivity)?.showMoreOptions()
                }
                if (activity is HomeActivity) {
                    (activity as? HomeActivity)?.showMoreMenu()
                }
                return super.onOptionsItemSelected(item)

            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing the fragment ends multi-select and clears any selected rows.
        if (actionMode != null) {
            actionMode?.finish()
            allChecked = false
            homeAdapter.clearSelection()
        }
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false tells the framework the mode's menu was not changed.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Every keystroke reloads the list; refreshData cancels the previous load, so only the
        // latest query's results reach the rows.
        query = newText ?: "";
        refreshData()
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        this.query = query ?: "";
        // Removes focus from the search field after a submit.
        searchView.clearFocus()
        refreshData()
        return false
    }

    // The collection of the current query; refreshData cancels it before starting the next.
    private var refreshJob: Job? = null

    fun refreshData() {
        // Cancelling first stops an older collector from writing into the same adapter after the
        // query has changed.
        refreshJob?.cancel()
        refreshJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older emission when a newer one arrives; null
            // emissions are skipped and leave the current rows as they are.
            viewModel.searchRecentFiles(query).collectLatest { items ->
                items?.let {
                    homeAdapter.clear()
                    items.forEach {
                        it.checked = allChecked
                    }
                    homeAdapter.addItems(items)

                    binding.textViewNoBookmarks.visibility =
                        if (items.isEmpty()) View.VISIBLE else View.GONE
                    binding.homeRecyclerView.visibility =
                        if (items.isNotEmpty()) View.VISIBLE else View.GONE
                    // Stops the spinner started by pull-to-refresh once rows are in place.
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Recomputes the title; if the reload leaves no row selected, the action mode
                    // is closed.
                    updateActionModeTitle()
                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The ad loader's context is reattached only when the host is HomeActivity.
        if (requireActivity() is HomeActivity) {
            updateAdapterContext()
        }
        refreshData()
    }

    fun updateAdapterContext() {
        // Guards against calls made before onViewReady has created the wrapper.
        if (this::adapterWrapper.isInitialized) {
            adapterWrapper.adLoader.attachContext(context)
        }
    }

    fun updateActionModeTitle() {
        actionMode?.title =
            String.format(getString(R.string.text_item_selected), homeAdapter.getSelectedCount())
        // DEFAULT_SELECTION is 0, so the mode closes as soon as nothing is selected.
        if (homeAdapter.getSelectedCount() <= DEFAULT_SELECTION) {
            actionMode?.finish()
        }
    }

    // After rows are removed: the empty text shows only when no row is left.
    fun refreshState() {
        // itemCount here counts only homeAdapter's rows, so the ad slot never hides the empty
        // text.
        binding.textViewNoBookmarks.visibility = if (homeAdapter.itemCount == 0) View.VISIBLE else View.GONE
        binding.homeRecyclerView.visibility = if (homeAdapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    companion object {
        private const val DEFAULT_SELECTION: Int = 0
        /**
         * Public alias of the same value 0.
         */
        const val DEFAULT_POSITION = DEFAULT_SELECTION

        // The forms the handler classes call.
        @JvmStatic fun getViewModel(fragment: RecentFragment): PdfCacheViewModel = fragment.viewModel
        @JvmStatic fun getBinding(fragment: RecentFragment): FragmentRecentBinding = fragment.binding
        @JvmStatic fun showDeleteConfirm(fragment: RecentFragment, desc: String, files: List<FileModel>) =
            fragment.showDeleteDialog(desc, files)

        // The copies are written beside the files; DuplicateNotifier then reloads the list.
        @JvmStatic fun duplicateFiles(fragment: RecentFragment, files: List<FileModel>) =
            DocumentFileHelper.duplicateFiles(fragment.requireContext(), files as ArrayList<FileModel>, DuplicateNotifier(fragment) as () -> Unit)
    }
}
