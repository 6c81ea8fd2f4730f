/*
 * Hosts the main screen: a three-page ViewPager2 (home, recent, favourites) kept in step with a
 * bottom navigation bar, plus an add button, a bottom-sheet options menu and ads. It overrides
 * BaseActivity's setup hooks. setupViews requests permissions and builds the pager only once they
 * resolve, through its callback or through onPermissionsResult and onAllPermissionsGranted. Page
 * changes write the selected position into the shared PdfCacheViewModel and refresh the recent or
 * favourite fragment. onCreate also turns an ACTION_VIEW uri into a file path and opens that file
 * in the viewer.
 */
package com.welmelor.reader.pdf.office.ui.main

import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.ads.AfterReadAdManager
import app.ads.BannerAdManager
import app.ads.LanguageNativeAdHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.core.AppHelper
import app.document.AppPreferences2
import app.filemodel.BottomDialogModel
import app.filemodel.FileModel
import app.pdfcache.PdfCacheViewModel
import app.picker.FilePicker
import app.picker.PickiTCallbacks
import helpers.PermissionHelper
import views.setClickListener
import app.ui.dialog.BottomDialog
import app.ui.dialog.NoticeDialog
import app.ui.dialog.RatingDialogFragment
import app.ui.fragment.BaseActivity
import app.ui.handlers.CctUploadTask
import app.ui.handlers.BeforeReadAdPreloader
import app.ui.handlers.ExternalDocumentResultHandler
import app.ui.handlers.HomePagerAdapter
import app.ui.handlers.ScanCompletedListener
import app.ui.handlers.StorageResultHandler
import com.welmelor.reader.pdf.office.R
import com.welmelor.reader.pdf.office.databinding.ActivityMainBinding
import com.welmelor.reader.pdf.office.ui.create_pdf.CreatePdfActivity
import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment
import com.welmelor.reader.pdf.office.ui.home.HomeFragment
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity
import com.welmelor.reader.pdf.office.ui.web_view.WebViewActivity

class MainActivity : BaseActivity<ActivityMainBinding>(), PickiTCallbacks {
    /**
     * Assigned only in setupAddButton, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filePicker: FilePicker

    /**
     * Assigned only when the remote-config flag in setupListeners is true, which is why onPause,
     * onResume and onDestroy check isInitialized before touching it.
     */
    lateinit var bottomBannerAds: BannerAdManager

    lateinit var viewModel: PdfCacheViewModel

    /**
     * Registered as a property initializer because Activity Result launchers must be registered
     * before the activity reaches STARTED; results from the document browse go to
     * ExternalDocumentResultHandler.
     */
    private val browseFileLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ExternalDocumentResultHandler(this)
        )

    /**
     * Results coming back from CreatePdfActivity are handled by StorageResultHandler.
     */
    private val createPdfLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            StorageResultHandler(this)
        )

    override fun inflateBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun setupAddButton() {
        binding.addPdf.setClickListener {
            // The creator opens only when every permission in REQUIRED_PERMISSIONS is held;
            // otherwise an explanation dialog is shown and nothing is launched.
            if (hasAllPermissions(PermissionHelper.REQUIRED_PERMISSIONS)) {
                // Permission granted, proceed to open activity
                val intent = Intent(this, CreatePdfActivity::class.java)
                // With CLEAR_TOP, if CreatePdfActivity is already in the task, the activities
                // above it are closed instead of stacking a second copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                createPdfLauncher.launch(intent)
            } else {
                // Permission not granted, show NoticeDialog
                NoticeDialog.COMPANION
                    .newInstance("", getString(R.string.text_permission_explain))
                    .show(supportFragmentManager, "NoticeDialog")
            }
        }

        filePicker = FilePicker(this, this, this)
    }

    override fun setupViews() {
        // Scoped to this activity, so the same PdfCacheViewModel instance survives configuration
        // changes.
        viewModel = ViewModelProvider(this)[PdfCacheViewModel::class.java]

        // Create and set up the view pager
        binding.viewPager.offscreenPageLimit = 3

        // Create and set up the view pager
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // Publishes the current tab through progress; for example, swiping to favourites
                // sets the value to 2.
                viewModel.progress.value = position
                // Assumes the bottom menu items are in the same order as the pager pages, so index
                // n in one is index n in the other.
                binding.navView.menu.getItem(position).isChecked = true

                // Only the recent and favourite pages are refreshed on selection; home at index 0
                // is left alone.
                if (position == 1 || position == 2) {
                    // These casts hold only while setupViewPager keeps RecentFragment at index 1
                    // and FavouriteFragment at index 2.
                    val adapter = binding.viewPager.adapter as HomePagerAdapter
                    val currentFragment = adapter.fragments[position]
                    when (position) {
                        1 -> (currentFragment as RecentFragment).updateAdapterContext()
                        2 -> (currentFragment as FavouriteFragment).updateAdapterContext()
                    }
                }
            }

            // Input is off in the DRAGGING state and back on in IDLE or SETTLING.
            override fun onPageScrollStateChanged(state: Int) {
                // Disable user input while the pager is being dragged
                binding.viewPager.isUserInputEnabled = state != ViewPager2.SCROLL_STATE_DRAGGING
            }
        })

        // Set up bottom navigation item selection listener
        binding.navView.setOnItemSelectedListener(CctUploadTask(this))

        // Requests required permissions and sets up the viewPager
        requestPermissionsWithDialog {
            // The pager is built only after the permission request finishes, so the page fragments
            // do not exist before then.
            setupViewPager()
        }
    }

    override fun setupListeners() {
        // BeforeReadAdPreloader is a Runnable; since this already runs on the main thread,
        // runOnUiThread executes it at once.
        runOnUiThread(BeforeReadAdPreloader(this))

        // Load interstitial ads
        AfterReadAdManager.loadInterstitial(
            "ca-app-pub-0000000000000000/0000000000",
            this
        )

        // FirebaseRemoteConfig.getBoolean returns false for a missing key, so without this flag no
        // banner is created.
        if (FirebaseRemoteConfig.getInstance().getBoolean("bottom_banner_ads_in_list")) {
            // Initialize and load banner ad
            bottomBannerAds = BannerAdManager()
            bottomBannerAds.loadBanner(this, binding.bottomAdsHolder)
        }
    }


    /**
     * true hides the action bar and content and shows the loading view; false restores them.
     */
    fun setLoadingState(loadingState: Boolean) {
        if (loadingState) {
            supportActionBar?.hide()
            binding.loadingAds.visibility = View.VISIBLE
            binding.contentContainer.visibility = View.GONE
        } else {
            supportActionBar?.show()
            binding.loadingAds.visibility = View.GONE
            binding.contentContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Builds new fragment instances and a new adapter on every call, replacing whatever the pager
     * held before.
     */
    fun setupViewPager() {
        val fragments = arrayListOf<Fragment>(
            HomeFragment(),
            RecentFragment(),
            FavouriteFragment()
        )
        val homeViewPagerAdapter = HomePagerAdapter(this, fragments)

        binding.viewPager.adapter = homeViewPagerAdapter

        // Set menu visibility according to the tab. Set option menu only for HomeFragment.
        fragments.forEachIndexed { index, fragment ->
            fragment.setHasOptionsMenu(
                when (index) {
                    // Only the home tab contributes items to the options menu.
                    HOME_TAB_INDEX -> true
                    else -> false
                }
            )
        }

        // Refresh options for Home Fragment
        invalidateOptionsMenu()
    }


    /**
     * The selected option arrives as its label text and is matched against the same string
     * resources, so the seven labels must stay distinct. The dialog is dismissed after every
     * choice.
     */
    fun showMoreOptions() = BottomDialog.newInstance(
        dataList = listOf(
            BottomDialogModel(
                getString(R.string.browse_more_files),
                R.drawable.ic_baseline_folder_open_24,
                false
            ),
            BottomDialogModel(
                getString(R.string.dark_mode),
                R.drawable.ic_outline_dark_mode_24,
                false
            ),
            BottomDialogModel(
                getString(R.string.rate_us),
                R.drawable.ic_baseline_star_outline_24,
                false
            ),
            BottomDialogModel(
                getString(R.string.send_feedback),
                R.drawable.ic_outline_thumb_up_24,
                false
            ),
            BottomDialogModel(
                getString(R.string.share_this_app),
                R.drawable.ic_baseline_share_24,
                false
            ),
            BottomDialogModel(
                getString(R.string.privacy_policy),
                R.drawable.ic_baseline_security_24,
                false
            ),
            BottomDialogModel(
                getString(R.string.change_language),
                R.drawable.ic_baseline_language_24,
                false
            )
        )
    ).let { dialog ->
        dialog.onOptionSelected = { selectedOption ->
            when (selectedOption) {
                getString(R.string.browse_more_files) -> {
                    // Called before the external picker is launched.
                    AppPreferences2.INSTANCE.disableOpenAppAds()
                    // Launch the activity to browse for a file to open
                    browseFileLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                        // The MIME filter accepts any type; ExternalDocumentResultHandler deals
                        // with whatever is returned.
                        type = "*/*"
                    })
                }

                getString(R.string.dark_mode) -> {
                    // Negates the stored preference: if dark mode is saved as on, the new value is
                    // false.
                    val isDarkModeOn = !AppPreferences2.INSTANCE.isDarkMode()
                    // Saves the new value under "is_dark_mode" before the night mode is applied
                    // and the activity restarts.
                    AppPreferences2.preferences.edit { putBoolean("is_dark_mode", isDarkModeOn) }
                    if (isDarkModeOn) {
                        AppCompatDelegate.setDefaultNightMode(
                            AppCompatDelegate.MODE_NIGHT_YES
                        )
                    } else {
                        AppCompatDelegate.setDefaultNightMode(
                            AppCompatDelegate.MODE_NIGHT_NO
                        )
                    }

                    // CLEAR_TASK together with NEW_TASK throws away the current stack, so the
                    // relaunched MainActivity starts as the root with the new night mode.
                    val intent = Intent(this@MainActivity, MainActivity::class.java)
                    intent.apply {
                        // Set flags to clear the activity back stack and create a new task
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    // Finish the current activity [MainActivity]
                    finish()
                    // Start the new activity [MainActivity]
                    startActivity(intent)
                }
                getString(R.string.rate_us) -> {
                    // Create a RatingUsDialog
                    val ratingDialog = RatingDialogFragment(null)
                    // Show the dialog
                    ratingDialog.show(supportFragmentManager, "RatingUsDialog")
                }

                getString(R.string.send_feedback) -> {
                    val subject = getString(R.string.feedback_subject_email)
                    val body = getString(R.string.feedback_body_email)

                    // The recipient, subject and body all come from string resources.
                    AppHelper.sendEmail(getString(R.string.email_admin), subject, body, this@MainActivity)
                }

                getString(R.string.share_this_app) -> {
                    val subject = getString(R.string.description_to_share_app)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "http://play.google.com/store/apps/details?id=com.welmelor.reader.pdf.office"
                    )
                    // The chooser has an empty title, so the system's default chooser heading is
                    // used.
                    startActivity(Intent.createChooser(intent, ""))
                }

                getString(R.string.privacy_policy) -> {
                    startActivity(
                        WebViewActivity.Companion.newIntent(
                            this@MainActivity,
                            getString(R.string.privacy_policy)
                        )
                    )
                }

                getString(R.string.change_language) -> {
                    AppHelper.showLanguageDialog(this@MainActivity)
                }

            }
            dialog.dismiss()
        }

        // The dialog's tag is the canonical name of BottomDialog's companion class.
        dialog.show(supportFragmentManager, BottomDialog.Companion::class.java.canonicalName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val action = intent.action

        // The update dialog is skipped on first run; elsewhere getUpdateConfig must return
        // non-null, because the !! throws otherwise.
        if (!AppPreferences2.INSTANCE.isFirstRun()) {
            showUpdateDialog(
                updateConfig = getUpdateConfig()!!
            )
        }

        if (Intent.ACTION_VIEW == action) {
            //get file path: a documents-provider uri gives its document id, any other uri its path
            val id = if (DocumentsContract.isDocumentUri(this, intent.data)) DocumentsContract.getDocumentId(intent.data)
                else intent.data?.path.orEmpty()
            // Keeps the text after the last colon; a document id "primary:Download/a.pdf" becomes
            // "Download/a.pdf", and a path with no colon is left unchanged.
            val path = id.split(":").last()
            // The name starts empty and is filled in only after the file is found to exist.
            val fileModel = FileModel("", path)
            val file = fileModel.file
            // If the path does not exist, nothing is opened and the main screen shows as usual.
            if (file.exists()) {
                // For "report.pdf" the stored name is "report".
                fileModel.name = file.nameWithoutExtension
                val viewerIntent = Intent(this, PDFDetailActivity::class.java)
                viewerIntent.putExtra("fileModel", fileModel)
                viewerIntent.putExtra("onlyView", false)
                viewerIntent.putExtra("fromIntentFilter", false)
                startActivity(viewerIntent)
            }
        }
    }

    /**
     * Destroys the banner if it was created and the shared language native ad, then clears the
     * holder so the destroyed ad is not reused.
     */
    override fun onDestroy() {
        // Destroy ads
        if (this::bottomBannerAds.isInitialized) {
            bottomBannerAds.destroy()
        }
        LanguageNativeAdHolder.nativeAd?.destroy()
        LanguageNativeAdHolder.nativeAd = null
        super.onDestroy()
    }

    /**
     * Ads are paused before super.onPause runs.
     */
    override fun onPause() {
        // Pause ads
        if (this::bottomBannerAds.isInitialized) {
            bottomBannerAds.pause()
        }
        super.onPause()
    }

    /**
     * Ads are resumed after super.onResume has run.
     */
    public override fun onResume() {
        super.onResume()

        // Resume ads
        if (this::bottomBannerAds.isInitialized) {
            bottomBannerAds.resume()
        }
    }

    /**
     * The pick callbacks do nothing here.
     */
    override fun onPickStart() {
    }

    override fun onPickProgress() {
    }

    override fun onPickComplete() {
    }


    /**
     * A null path is ignored. Every scanned file is reported with the MIME type mapped from the
     * "pdf" extension, and ScanCompletedListener receives the result.
     */
    override fun scanFile(filePath: String?) {
        filePath?.let { file ->
            MediaScannerConnection.scanFile(
                this, arrayOf(file),
                arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")),
                ScanCompletedListener(this, file)
            )
        }
    }

    /**
     * Every permission outcome leads to a rebuilt pager, whatever permissions came back.
     */
    override fun onPermissionsResult(permissions: Array<String>) {
        setupViewPager()
    }

    /**
     * Rebuilds the pager once all permissions are granted.
     */
    override fun onAllPermissionsGranted() {
        setupViewPager()
    }

    companion object {
        /**
         * Index of the home page, the only tab whose fragment adds to the options menu.
         */
        private const val HOME_TAB_INDEX = 0

    }

}
