/*
 * Adapts one stored target to three callback interfaces: a Tasks success continuation, a LiveData
 * observer for the favourite screen and an activity-result callback for the recent screen. Each
 * method casts target to its own type, so an instance works only through the interface matching
 * the object it was built with, and any other call throws ClassCastException.
 */
package app.favourite;

import android.app.Activity;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ActivityResultObserver implements Observer, ActivityResultCallback<androidx.activity.result.ActivityResult>, SuccessContinuation {
    public final Object target;

    public ActivityResultObserver(Object target) {
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object rcInfo) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        hb.e result = (hb.e) rcInfo;
        // The completed task carries the stored target, not the value passed in, and is returned
        // at once.
        return Tasks.forResult(response);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FavouriteFragment fragment = (FavouriteFragment) this.target;
        Boolean changed = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshData();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(androidx.activity.result.ActivityResult result) {
        RecentFragment fragment = (RecentFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null result, a cancelled result or any code other than RESULT_OK leaves the list as it
        // is.
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            fragment.refreshData();
        }
    }
}
