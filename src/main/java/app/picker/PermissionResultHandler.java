/*
 * Serves two callback roles, and the role decides how the stored target is cast. When a Task
 * completes, the target is treated as an Intent and passed to IntentUtils.handleIntent. When a
 * permission result arrives, the target is treated as the picker fragment, which loads images if
 * permission was granted and cancels through its listener if not.
 */
package app.picker;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import db.IntentUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Target type depends on the callback used: an Intent for onComplete, an
 * ImagePickerFragment for onActivityResult.
 */
public final class PermissionResultHandler implements ActivityResultCallback, OnCompleteListener {

     public PermissionResultHandler(Object target) {
        this.target = target;
    }

     @Override
     public final void onComplete(Task task) {
        // Only valid when the handler was built with an Intent; with any other target, the cast
        // throws ClassCastException.
        IntentUtils.handleIntent((Intent) target);
    }

     @Override
     public final void onActivityResult(Object result) {
        ImagePickerFragment fragment = (ImagePickerFragment) this.target;
        Boolean isGranted = (Boolean) result;
        // Checks the fragment target for null; both checks raise a Kotlin null-check exception
        // rather than continuing.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
        if (isGranted) {
            Log.d("ImagePicker", "Write External permission granted");
            // Starts loading with an empty list as the initial argument.
            fragment.loadImages(new ArrayList<>());
        } else {
            Log.e("ImagePicker", "Permission not granted");
            PickerInteractionListener listener = fragment.interactionListener;
            // A listener that was never set is reported as an uninitialized lateinit property, and
            // the cancel call is never reached.
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interactionListener");
                throw null;
            }
            listener.cancel();
        }
    }

    public final Object target;
}
