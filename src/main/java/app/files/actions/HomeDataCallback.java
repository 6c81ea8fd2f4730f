package app.files.actions;

import androidx.lifecycle.Observer;

import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

/**
 * owner must match the method called: f6.d_2 for b, gb.c_2 for d, HomeFragment for onChanged.
 */
public final class HomeDataCallback implements Observer, g6.a_2.a_3, f8.f_2 {
    public final Object owner;

    public HomeDataCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object b() {
        return ((f6.d_2) this.owner).j();
    }

    @Override
    public final com.google.android.gms.tasks.Task d(Object obj) {
        gb.c_2 remoteConfig = (gb.c_2) this.owner;
        Void unused = (Void) obj;
        com.google.android.gms.tasks.Task<hb.e> firstTask = remoteConfig.d.b();
        com.google.android.gms.tasks.Task<hb.e> secondTask = remoteConfig.e_3.b();
        // Both tasks are requested before being combined and passed to gb.a_2.
        return f8.j_2.g(firstTask, secondTask).continueWithTask(remoteConfig.c, new gb.a_2(remoteConfig, firstTask, secondTask));
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = (HomeFragment) this.owner;
        fragment.refreshData(true);
    }
}
