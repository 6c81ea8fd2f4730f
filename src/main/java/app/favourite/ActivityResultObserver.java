package app.favourite;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serving three callbacks; target's type depends on which callback is used, and a wrong
 * pairing fails with ClassCastException.
 */
public final class ActivityResultObserver implements Observer, ActivityResultCallback<androidx.activity.result.ActivityResult>, f8.f_2 {
    public final Object target;

    public ActivityResultObserver(Object target) {
        this.target = target;
    }

    @Override // f8.f_2
    public final f8.g_2 d(Object rcInfo) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        hb.e result = (hb.e) rcInfo;
        int[] durations = com.google.firebase.remoteconfig.internal.a_2.j;
        return f8.j_2.e(response);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FavouriteFragment fragment = (FavouriteFragment) this.target;
        // Only the emission matters; the Boolean value is not read.
        Boolean changed = (Boolean) obj;
        int defaultPosition = FavouriteFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshData();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(androidx.activity.result.ActivityResult state) {
        RecentFragment fragment = (RecentFragment) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) state;
        int defaultPosition = RecentFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK
        if (result != null && result.getResultCode() == -1) {
            fragment.refreshData();
        }
    }
}
