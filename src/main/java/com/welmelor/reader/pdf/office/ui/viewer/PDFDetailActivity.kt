/*
 * Shows a PDF file in a page viewer, with a settings menu, native ads and an after-read ad or
 * rating prompt on leaving. The FileModel arrives as an intent extra in setupViews. In normal mode
 * it goes to the view model through addToRecent, and the fileLiveData observer in initViews then
 * stores it and builds the viewer. In view-only mode the viewer is built straight away. Menu
 * actions change fileModel and either update the live view or rebuild it through setupPdfView, and
 * onPause writes the page being read back through the view model. initViews observes mViewModel,
 * which setupViews assigns, so setupViews has to run first.
 */
package com.welmelor.reader.pdf.office.ui.viewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.ads.AfterReadAdManager
import app.ads.NativeAdManager
import app.ui.fragment.BaseActivity
import app.ui.binding.PdfDetailBinding
import adcallbacks.AfterReadAdCallback
import com.welmelor.reader.pdf.office.R
import com.welmelor.reader.pdf.office.ui.gridbase.home.MainGridBaseActivity
import com.welmelor.reader.pdf.office.ui.main.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.core.AnalyticsManager
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.PasswordDialog
import app.document.AppPreferences2
import app.document.DocumentFileHelper
import app.filemodel.BottomDialogModel
import app.filemodel.FileModel
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import gotopage.GoToPageDialogFragment
import listeners.PdfLoadListener
import com.google.android.gms.ads.nativead.NativeAd
import app.pdfcache.PdfCacheViewModel
import app.ui.dialog.RatingDialogFragment
import rename.RenameDialogFragment
import ui.dialog.adapter.PdfDetailSettingDialog

class PDFDetailActivity : BaseActivity<PdfDetailBinding>() {
    companion object IntentFactory {
        /**
         * Builds the intent for a stored file. With onlyView and fromIntentFilter both false, the
         * file is added to recents, its page is saved on pause, the full menu is offered, and back
         * returns RESULT_OK to the caller instead of opening a home screen.
         */
        fun createIntent(context: Context, fileModel: FileModel): Intent {
            return Intent(context, PDFDetailActivity::class.java).apply {
                putExtra("fileModel", fileModel)
                putExtra("onlyView", false)
                putExtra("fromIntentFilter", false)
            }
        }
    }

    /**
     * Set by the fileLiveData observer in normal mode or directly in view-only mode. Until then it
     * is unset, which is why onPause checks isInitialized; the menu handlers read it without that
     * check.
     */
    lateinit var fileModel: FileModel
    lateinit var mViewModel: PdfCacheViewModel
    /**
     * Taken from the intent extra. It decides whether the file is added to recents, whether the
     * page is saved on pause, and which menu items are listed.
     */
    private var onlyView: Boolean = false
    /**
     * Null until the user enters a password. It is kept so that later rebuilds for mode switches
     * reopen the file with the same password.
     */
    private var password: String? = null


    override fun inflateBinding(): PdfDetailBinding {
        return PdfDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Outside view-only mode setupViews never calls setupPdfView, so the viewer first opens
        // when this observer fires. Each later emission replaces fileModel and builds the viewer
        // again.
        mViewModel.fileLiveData.observe(this) {
            fileModel = it
            setupPdfView()
        }
        // A rename stores the file under its new name and path, which the viewer then works on.
        mViewModel.renamedFile.observe(this) {
            // Only the model is swapped here; the viewer is not reloaded and the action bar title
            // is left as it was.
            fileModel = it.second
        }
    }

    override fun setupViews() {
        mViewModel = ViewModelProvider(this)[PdfCacheViewModel::class.java]
        onlyView = intent.getBooleanExtra("onlyView", false)
        // Without a FileModel extra the method returns before any setup, leaving fileModel unset,
        // the viewer empty and the title unchanged.
        val model = intent.getParcelableExtra<FileModel>("fileModel") ?: return
        if (!model.file.exists()) {
            // finish() only schedules closing, so the file is neither recorded nor shown.
            finish()
            return
        }
        if (!onlyView) {
            mViewModel.addToRecent(model)
        } else {
            fileModel = model
            setupPdfView()
        }
        // The title comes from the intent's model, so a later rename does not change it here.
        supportActionBar?.title = model.name
    }

    override fun setupListeners() {
        // The read-file native ad is requested only when this remote config flag is true. Once it
        // loads, it is bound into the top ad container of the layout.
        if (FirebaseRemoteConfig.getInstance().getBoolean("read_file_ads_enable")) {
            NativeAdManager.loadReadFileAd(
                this,
                object : NativeAdManager.OnNativeAdReadyListener {
                    override fun onNativeAdLoaded(nativeAdHandle: NativeAd?) {
                        Log.i("[AnalyticManager]", "onAdLoaded => ad_native_readfile_shown")
                        NativeAdManager.bindNativeAd(binding.nativeTopAds.adNativeContainer)
                    }
                }
            )
        }
    }

    fun setupPdfView() {
        // Each call configures a fresh builder and loads the file again. The first open, mode
        // switches and password retries all run through this method.
        val pdfView = binding.contentPdfDetail.pdfView
        val file = fileModel.file
        // viewer settings follow the file's saved mode, page and night mode
        val builder = pdfView.fromFile(file)
        builder.enableSwipe(true)
        builder.swipeHorizontal(fileModel.horizontalMode)
        builder.enableDoubletap(true)
        // Starting at the saved page lets both a reopen and a rebuild continue where the reader
        // left off.
        builder.defaultPage(fileModel.currentPage)
        builder.onLoad(PdfLoadListener(this))
        builder.password(password)
        // A locked file, or a wrong password, asks for the password and opens the file again with it.
        builder.onError {
            // Only InvalidPasswordException gets a response; any other load error produces nothing
            // from this callback.
            if (it is InvalidPasswordException) {
                val dialog = PasswordDialog()
                // Each entered password triggers a new load. A wrong one fails again and opens
                // another dialog, so the prompt repeats until a password works or the dialog is
                // left.
                dialog.onSaveListener = { entered: String ->
                    password = entered
                    setupPdfView()
                }
                dialog.show(supportFragmentManager, "PasswordDialog")
            }
        }
        builder.enableAnnotationRendering(false)
        builder.enableAntialiasing(true)
        builder.spacing(10)
        builder.autoSpacing(false)
        builder.fitEachPage(fileModel.horizontalMode)
        builder.pageSnap(false)
        builder.pageFling(fileModel.horizontalMode)
        builder.nightMode(fileModel.nightMode)
        builder.load()
    }


    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Wraps the default back action so the after-read ad can run it later. adShown is true when
        // the ad takes over.
        val superCallback = { super.onBackPressed() }
        // The ad manager gets the default back action wrapped in a callback, so it can run it once
        // the ad has closed.
        val adShown = AfterReadAdManager.showAfterReadAd(this, AfterReadAdCallback(superCallback))
        // An intent from outside the app has no caller to return to, so a home screen is started.
        // The base_documents_layout value "grid" picks MainGridBaseActivity, and any other value
        // picks MainActivity.
        if (intent.getBooleanExtra("fromIntentFilter", false)) {
            val homeActivity =
                if (FirebaseRemoteConfig.getInstance().getString("base_documents_layout") == "grid"
                ) MainGridBaseActivity::class.java else MainActivity::class.java
            startActivity(Intent(this, homeActivity))
            // When the ad took over, its callback leaves once the ad closes.
            if (!adShown) {
                finish()
                super.onBackPressed()
            }
            return
        } else {
            // Reports success to the activity that started this screen for a result.
            setResult(RESULT_OK)
            val preferences = AppPreferences2.INSTANCE
            var ratingShown = false
            // The rating prompt is offered only until setAlreadyRated is stored. Because that
            // happens as soon as the prompt shows, dismissing the prompt still stops it from ever
            // showing again.
            if (!preferences.isAlreadyRated()) {
                val frequency =
                    FirebaseRemoteConfig.getInstance().getLong("rate_app_frequency")
                        .toInt()
                // The count is only read here. Nothing in this class increments it.
                val count = preferences.getViewFileCount()
                // The prompt shows when the view count is a multiple of rate_app_frequency. With a
                // frequency of 3, counts 3, 6 and 9 prompt. Without a frequency (0) it never shows.
                if (frequency > 0 && count % frequency == 0) {
                    preferences.setAlreadyRated()
                    ratingShown = true
                    val superCallback = { super.onBackPressed() }
                    // The rating dialog gets the back action and runs it when it closes, in place
                    // of this method.
                    RatingDialogFragment(superCallback).show(
                        supportFragmentManager,
                        "RatingUsDialog",
                    )
                }
            }
            // Back runs here only when neither the ad nor the rating dialog has taken over.
            // Otherwise whichever one took over runs it through its callback.
            if (!adShown && !ratingShown) {
                super.onBackPressed()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, so a recreated activity, for example after a configuration
        // change, logs the view again.
        AnalyticsManager.logEventWithParams(
            "user_view_file_all_case",
            arrayListOf(
                Pair("type", "pdf"),
            )
        )

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pdf_detail_nav_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The read-file ad is held in NativeAdManager, not in this activity. Destroying it and
        // clearing the reference keeps the ad from outliving this screen.
        NativeAdManager.readFileNativeAd?.destroy()
        NativeAdManager.readFileNativeAd = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow goes through the same path as the system back key, so the ad,
            // the rating prompt and the result all apply to it too.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.action_setting_pdf -> {
                // View-only files get just the display options. Favorite, print, share, rename and
                // delete need a stored file.
                val items = if (onlyView) {
                    arrayListOf(

                            BottomDialogModel(
                                getString(R.string.text_continuous_pages),
                                R.drawable.ic_baseline_vertical_split_24,
                                false
                            ),
                            BottomDialogModel(
                                getString(R.string.text_page_by_page),
                                R.drawable.ic_baseline_horizontal_split_24,
                                false
                            ),
                            BottomDialogModel(
                                getString(R.string.dark_mode),
                                R.drawable.ic_outline_dark_mode_24,
                                fileModel.nightMode
                            ),
                            BottomDialogModel(
                                getString(R.string.text_go_to_page),
                                R.drawable.ic_baseline_find_in_page_24,
                                false
                            )

                    )
                } else {
                    // The first four entries match the view-only list, so their positions are the
                    // same in both menus.
                    arrayListOf(
                            BottomDialogModel(
                                getString(R.string.text_continuous_pages),
                                R.drawable.ic_baseline_vertical_split_24,
                                false
                            ),
                            BottomDialogModel(
                                getString(R.string.text_page_by_page),
                                R.drawable.ic_baseline_horizontal_split_24,
                                false
                            ),
                            BottomDialogModel(
                                getString(R.string.dark_mode),
                                R.drawable.ic_outline_dark_mode_24,
                                fileModel.nightMode
                            ),
                            BottomDialogModel(
                                getString(R.string.text_go_to_page),
                                R.drawable.ic_baseline_find_in_page_24,
                                false
                            ),
                            null,
                            BottomDialogModel(
                                getString(R.string.text_add_to_favorite),
                                if (fileModel.bookmarked) R.drawable.ic_baseline_star_24 else R.drawable.ic_baseline_star_outline_24,
                                false
                            ),
                            BottomDialogModel(
                                getString(R.string.text_print),
                                R.drawable.ic_baseline_print_24,
                                false
                            ),
                            BottomDialogModel(
                                getString(R.string.text_share),
                                R.drawable.ic_baseline_share_24,
                                false
                            ),
                            BottomDialogModel(
                                getString(R.string.rename),
                                R.drawable.ic_baseline_edit_24,
                                false
                            ),
                            BottomDialogModel(
                                getString(R.string.text_delete),
                                R.drawable.ic_baseline_delete_24,
                                false
                            ),

                    )
                }

                val dialog =
                    PdfDetailSettingDialog
                        .newInstance(items, fileModel)
                dialog.show(supportFragmentManager, "PDFDetailSettingDialogFragment")
                // The dialog reports the chosen item's title. Each branch therefore compares that
                // title with the same string resource used to build the items, and the two must
                // stay identical for a branch to match.
                dialog.listener = { data: String ->
                    data.let {
                        if (it == getString(R.string.text_share)) {
                            DocumentFileHelper.shareFiles(
                                this@PDFDetailActivity,
                                listOf(fileModel)
                            )
                        } else if (it == getString(R.string.dark_mode)) {
                            // Night mode is switched on the live view without reloading. Storing
                            // it in the model keeps it through later rebuilds.
                            fileModel.nightMode = !fileModel.nightMode
                            binding.contentPdfDetail.pdfView.setNightMode(fileModel.nightMode)
                        } else if (it == getString(R.string.text_continuous_pages)) {
                            // "Continuous pages" sets horizontalMode to false. The builder reads it
                            // for three options, so the viewer is rebuilt at the page being read.
                            fileModel.horizontalMode = false
                            // The page is read from the current viewer before the rebuild replaces
                            // it, so the new layout opens at that page.
                            fileModel.currentPage = binding.contentPdfDetail.pdfView.getCurrentPage()
                            setupPdfView()
                        } else if (it == getString(R.string.text_page_by_page)) {
                            fileModel.horizontalMode = true
                            fileModel.currentPage = binding.contentPdfDetail.pdfView.getCurrentPage()
                            setupPdfView()
                        } else if (it == getString(R.string.text_add_to_favorite)) {
                            // The toast text is chosen from the state before the toggle. With
                            // bookmarked true it reports the file as unbookmarked.
                            Toast.makeText(
                                this@PDFDetailActivity,
                                if (fileModel.bookmarked) getString(R.string.text_unbookmarked) else getString(
                                    R.string.text_bookmarked
                                ),
                                Toast.LENGTH_LONG
                            ).show()
                            // onBookmarkClick receives the model with its old bookmarked value.
                            // The local flip afterwards keeps the star icon right the next time
                            // the menu opens.
                            mViewModel.onBookmarkClick(fileModel)
                            fileModel.bookmarked = !fileModel.bookmarked
                        } else if (it == getString(R.string.rename)) {
                            val renameDialog = RenameDialogFragment
                                .newInstance(fileModel)
                            renameDialog.show(
                                supportFragmentManager,
                                "RenameDialog"
                            )
                            renameDialog.onRenamed = RenameFileAction(this@PDFDetailActivity)
                        } else if (it == getString(R.string.text_go_to_page)) {
                            val goToPageDialog = GoToPageDialogFragment
                                .newInstance(binding.contentPdfDetail.pdfView.getPageCount())
                            goToPageDialog.show(
                                supportFragmentManager,
                                "GoToPageDialog"
                            )
                            goToPageDialog.onPageSelectedListener =
                                PageChangeListener(this@PDFDetailActivity)
                        } else if (it == getString(R.string.text_print)) {
                            DocumentFileHelper.printPdf(
                                this@PDFDetailActivity,
                                fileModel.file
                            )
                        } else if (it == getString(R.string.text_delete)) {
                            val confirmDialog = ConfirmDialog.Companion
                                .newInstance(
                                    getString(R.string.text_delete),
                                    getString(R.string.confirm_delete) + " " + fileModel.name
                                )
                            confirmDialog.show(
                                supportFragmentManager,
                                "ConfirmDialogDialog",
                            )
                            confirmDialog.onSaveListener = ConfirmDeleteAction(this@PDFDetailActivity)
                        }
                        // Runs after any choice, including a title that matches no branch, so the
                        // menu always closes.
                        dialog.dismiss()
                    }
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // keep the page the user was reading
        if (!onlyView && ::fileModel.isInitialized) {
            // A copy carrying the viewer's current page is saved, and the in-memory fileModel
            // keeps its older page. View-only files are never saved.
            val copy = fileModel.copy(currentPage = binding.contentPdfDetail.pdfView.getCurrentPage())
            mViewModel.updateFile(copy)
        }
        super.onPause()
    }

    /**
     * Does nothing beyond the default resume.
     */
    override fun onResume() {
        super.onResume()
    }
}
