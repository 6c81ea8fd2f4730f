/*
 * One class serves three callback roles, each casting the shared owner to the type its method
 * needs. As a lifecycle Observer it makes the HomeFragment do a forced refresh. As a
 * SynchronizationGuard critical section it runs EventStore.cleanUp. As a success continuation it
 * chains two tasks.
 */
package app.files.actions;

import androidx.lifecycle.Observer;

import com.welmelor.reader.pdf.office.ui.home.HomeFragment;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * owner must match the method called: EventStore for execute, gb.c_2 for then, HomeFragment for
 * onChanged.
 */
public final class HomeDataCallback implements Observer, SynchronizationGuard.CriticalSection, SuccessContinuation {
    public final Object owner;

    public HomeDataCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object execute() {
        return ((EventStore) this.owner).cleanUp();
    }

    @Override
    public final Task then(Object obj) {
        gb.c_2 remoteConfig = (gb.c_2) this.owner;
        Void unused = (Void) obj;
        // Both tasks are requested first. whenAllComplete finishes once both are done, whether
        // they succeed or fail, and gb.a_2 then gets both tasks on executor c.
        Task<hb.e> firstTask = remoteConfig.d.b();
        Task<hb.e> secondTask = remoteConfig.e_3.b();
        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(remoteConfig.c, new gb.a_2(remoteConfig, firstTask, secondTask));
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = (HomeFragment) this.owner;
        fragment.refreshData(true);
    }
}
