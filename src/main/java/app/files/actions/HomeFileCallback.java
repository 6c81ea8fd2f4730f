package app.files.actions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.home.HomeFragment;
import com.google.android.play.core.splitinstall.SplitInstallException;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * owner must match the method called: HomeFragment for onChanged, f6.w_2 for a, Context for onFailure. Any
 * other owner throws ClassCastException on the cast.
 */
public final class HomeFileCallback implements Observer, OnFailureListener, f6.w_2.a_2 {
    public final Object owner;

    public HomeFileCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = (HomeFragment) this.owner;
        List list = (List) obj;
        PdfListAdapter homeAdapter = fragment.homeAdapter;
        // homeAdapter must be set before deletions are observed, or this path throws.
        if (homeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Drops rows whose mediaId is in the list, then updates the empty state for the shorter
        // list.
        homeAdapter.removeModels(list);
        fragment.updateEmptyState();
    }

    // Drops every event row of the cursor as too old
    @Override
    public final Object a(Object obj) {
        f6.w_2 eventStore = (f6.w_2) this.owner;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(eventStore);
        // The query must give the int in column 0 and the string in column 1.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            eventStore.e(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, logSource);
        }
        return null;
    }

    @Override
    public final void onFailure(Exception it) {
        Context context = (Context) this.owner;
        if (it instanceof SplitInstallException) {
            // Only this code shows the network-error toast. Other
            // split-install errors are silent, and all other exceptions go to FirebaseCrashlytics.
            if (((SplitInstallException) it).b.c == -6) {
                Toast.makeText(context, context.getString(R.string.settings_language_network_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            FirebaseCrashlytics.getInstance().recordException(it);
        }
    }
}
