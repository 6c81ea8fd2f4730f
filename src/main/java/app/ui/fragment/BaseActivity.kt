/*
 * Common base for the app's screens, typed by the view binding each one inflates.
 * attachBaseContext applies a language chosen in the app before anything else runs. onCreate sets
 * the binding and calls the hooks in a fixed sequence. The permission helpers keep one pending
 * callback, which the result hooks answer and then clear. The update check compares a Remote
 * Config version with the installed one and offers the store through a dialog.
 */
package app.ui.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.core.AppHelper
import app.document.AppPreferences2
import app.files.actions.CallbackDispatcher
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.PermissionDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welmelor.reader.pdf.office.R
import helpers.PermissionHelper
import locale.LocaleHelper
import update.UpdateConfig

/**
 * Base of every screen. onCreate inflates the binding, shows its root, then runs the hooks in the
 * order initData, setupViews, initViews, setupAddButton, setupListeners, all before the
 * subclass's own code after super.onCreate.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate from inflateBinding. Because it is lateinit, reading it earlier, for example
     * from a field initializer, throws.
     */
    lateinit var binding: VB

    // Registered at construction, as a launcher must be before the activity is started. The
    // dispatcher hands an all-granted result to onAllPermissionsGranted and the denied names to
    // onPermissionsResult.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CallbackDispatcher(this))

    // The callback of the request in flight; the default hooks answer it.
    private var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Called once per onCreate; the returned binding's root becomes the content view.
     */
    abstract fun inflateBinding(): VB

    open fun initData() {}

    open fun setupViews() {}

    open fun initViews() {}

    open fun setupAddButton() {}

    open fun setupListeners() {}

    // A language picked in the app (AppPreferences2's "lang") replaces the device's; the language
    // screens store it and open home again, so every screen starts in it.
    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so preferences may not be set yet, and the
        // device locale is then used.
        val language = if (AppPreferences2.preferences != null) AppPreferences2.INSTANCE.language else null
        if (language.isNullOrEmpty()) {
            super.attachBaseContext(newBase)
        } else {
            // wrap takes only the context, so the language reaches it through defaultLanguage,
            // which is set first.
            LocaleHelper.defaultLanguage = language
            super.attachBaseContext(LocaleHelper.wrap(newBase))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before any hook runs, so every hook may use it.
        binding = inflateBinding()
        setContentView(binding.root)
        initData()
        // setupViews comes before initViews: PDFDetailActivity creates in setupViews the view model
        // that its initViews observes.
        setupViews()
        initViews()
        setupAddButton()
        setupListeners()
    }

    /**
     * An empty array gives true, since all holds for no elements.
     */
    fun hasAllPermissions(permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * With the required permissions already held, callback gets true at once and the permission
     * hooks are not called. Otherwise a dialog explains the need, and its button asks the system.
     */
    fun requestPermissionsWithDialog(callback: (Boolean) -> Unit) {
        if (hasAllPermissions(PermissionHelper.REQUIRED_PERMISSIONS)) {
            callback(true)
            return
        }
        // Only one callback is held, so a second request before the result replaces the first, and
        // the first is then never called.
        permissionCallback = callback
        val dialog = PermissionDialog()
        dialog.arguments = Bundle().apply {
            putString("ARG_DESC", getString(R.string.text_permission_explain))
        }
        dialog.onSaveListener = object : Function0<Unit> {
            override fun invoke() {
                // Launched only from the dialog's button; closing the dialog another way launches
                // nothing and leaves the callback waiting.
                permissionLauncher.launch(PermissionHelper.REQUIRED_PERMISSIONS)
            }
        }
        dialog.show(supportFragmentManager, "PermissionDialog")
    }

    /**
     * Overrides should call super, or the pending callback is neither answered nor cleared.
     */
    open fun onAllPermissionsGranted() {
        permissionCallback?.invoke(true)
        permissionCallback = null
    }

    /**
     * Any denial gives false, whichever names are in permissions.
     */
    open fun onPermissionsResult(permissions: Array<String>) {
        permissionCallback?.invoke(false)
        permissionCallback = null
    }

    /**
     * The newest version code published through Remote Config ("latest_version_code"); 0 while
     * none is set.
     */
    open fun getUpdateConfig(): UpdateConfig? =
        UpdateConfig(FirebaseRemoteConfig.getInstance().getLong("latest_version_code"))

    /**
     * Offers the store page when a newer version than the installed one is published.
     */
    fun showUpdateDialog(updateConfig: UpdateConfig) {
        // The field used differs by release: from API 28 it is the long version code, and before
        // that the int one, widened.
        val info = packageManager.getPackageInfo(packageName, 0)
        @Suppress("DEPRECATION")
        val installed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        // Example: published 42 and installed 41 shows the dialog; installed 42 or 43 returns
        // here.
        if (updateConfig.latestVersionCode <= installed) {
            return
        }
        val dialog = ConfirmDialog.Companion.newInstance(
            getString(R.string.update_dialog_title),
            getString(R.string.update_dialog_message)
        )
        dialog.onSaveListener = { AppHelper.openAppStore(this) }
        dialog.show(supportFragmentManager, "UpdateDialog")
    }
}
