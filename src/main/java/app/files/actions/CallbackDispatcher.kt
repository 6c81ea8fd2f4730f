/*
 * Implements six unrelated callback interfaces on one object that holds a single untyped target.
 * Each method casts target to the one type it needs, such as a HomeFragment for the ad offset, a
 * BaseActivity for permission results, a View for content committed by an input method, or an SQL
 * String for the database function. The object must be built with the target that matches the
 * interface it is registered under, since any other target fails at the cast with
 * ClassCastException. The methods share no state besides target.
 */
package app.files.actions

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.sqlite.db.SupportSQLiteDatabase
import app.nativead.PositionMapper
import app.ui.fragment.BaseActivity
import com.welmelor.reader.pdf.office.ui.home.HomeFragment
import com.google.firebase.abt.AbtException
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONException
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener

class CallbackDispatcher(
    val target: Any,
) : PositionMapper.AdCountProvider, InputConnectionCompat.OnCommitContentListener, Function<Any?, Any?>, ActivityResultCallback<Map<String, Boolean>>, OnSuccessListener<Any?>, Continuation<Any?, Any> {

    override fun getOffset(): Int {
        val fragment = target as HomeFragment

        val itemCount = fragment.adapterWrapper.wrappedAdapter.itemCount

        // Counts of 1 to 3 give itemCount - 1, so 3 items give 2. A count of 0, a negative count
        // or any count above 3 gives 3, so 10 items also give 3.
        val offset = when (itemCount) {
            in 1..3 -> fragment.adapterWrapper.wrappedAdapter.itemCount - 1
            else -> 3
        }
        return offset
    }

    override fun onSuccess(data: Any?) {
        val messaging = target as FirebaseMessaging
        val syncer = data as db.k0
        // The flag syncer.g is read under syncer's own lock. The call syncer.g(0L) is made after
        // the lock is released, and only when that flag was false.
        if (messaging.g.b() && syncer.h.a() != null) {
            var running = false
            synchronized(syncer) {
                running = syncer.g
            }
            if (!running) {
                syncer.g(0L)
            }
        }
    }

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        val baseActivity = target as BaseActivity<*>
        val requestedCount = permissions.size
        // All the permissions count as granted only when every value is true, and an empty map
        // counts as granted too because 0 equals 0. Otherwise only the denied keys are passed on,
        // so {A=true, B=false} yields [B].
        if (requestedCount == permissions.filterValues { it == true }.size) {
            baseActivity.onAllPermissionsGranted()
        } else {
            baseActivity.onPermissionsResult(permissions.filterValues { it == false }.keys.toTypedArray())
        }
    }

    override fun then(task: Task<Any?>): Any {
        val remoteConfig = target as gb.c_2
        var activated = false
        // Returns true whenever task.isSuccessful holds, even when the activated configs are null or
        // the ABT update fails.
        if (task.isSuccessful) {
            val remoteConfigComponent = remoteConfig.d
            // Both resets below run under the lock of the object they change, before the result is
            // examined, so they also happen when the result is null.
            synchronized(remoteConfigComponent) {
                remoteConfigComponent.c = Tasks.forResult(null)
            }
            val configCacheClient = remoteConfigComponent.b
            synchronized(configCacheClient) {
                configCacheClient.a.deleteFile(configCacheClient.b)
            }
            // A null result is only logged. Experiments are pushed only when remoteConfig.b is
            // set, and JSON or ABT failures are logged without ending the method.
            if (task.result == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            } else {
                val experiments = (task.result as hb.e).d
                if (remoteConfig.b != null) {
                    try {
                        remoteConfig.b.c(gb.c_2.g(experiments))
                    } catch (e: JSONException) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not parse ABT experiments from the JSON response.",
                            e
                        )
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
            }
            activated = true
        }
        return activated
    }

    override fun onCommitContent(content: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        val view = target as View
        var extras = bundle
        // From N_MR1 on, with INPUT_CONTENT_GRANT_READ_URI_PERMISSION set, the permission request must succeed or the content is
        // refused with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = content.unwrap() as InputContentInfo
            // The extras are copied, not changed in place, so the caller's bundle stays untouched.
            // A null bundle becomes a new one that holds only the content info.
            val extrasCopy = if (bundle == null) Bundle() else Bundle(bundle)
            extrasCopy.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
            extras = extrasCopy
        }
        val clip = ClipData(content.description, ClipData.Item(content.contentUri))
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(content.linkUri)
        builder.setExtras(extras)
        // performReceiveContent returns the part of the payload the view did not consume. This
        // method returns true only when nothing is left over.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    override fun apply(db: Any?): Any? {
        // target must be the SQL statement; it is run against the given database, and the result
        // is always null.
        val sql = target as String
        (db as SupportSQLiteDatabase).execSQL(sql)
        return null
    }
}
