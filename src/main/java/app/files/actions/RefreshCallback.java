/*
 * Serves two callback roles through one owner field. As a swipe-to-refresh listener, it casts
 * owner to HomeFragment and forces a data refresh. As the f6.w_2.a_2 callback, it walks a cursor
 * and passes each row's values to owner.e.
 */
package app.files.actions;

import android.database.Cursor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

import java.util.Objects;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener, f6.w_2.a_2 {
    public final Object owner;

    public RefreshCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        HomeFragment fragment = (HomeFragment) this.owner;
        fragment.refreshData(true);
    }

    // Drops every event row of the cursor as having reached its retry limit
    @Override
    public final Object a(Object obj) {
        f6.w_2 eventStore = (f6.w_2) this.owner;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(eventStore);
        // Reads column 0 as the count and column 1 as the log source for each remaining row. An
        // empty cursor passes nothing on.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            eventStore.e(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource);
        }
        return null;
    }
}
