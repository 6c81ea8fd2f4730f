package app.ui.fragment;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.z_2;

/**
 * Upper bound for the view model type in BaseBindingFragment.
 */
public class DashboardViewModel extends p0_2 {

    public DashboardViewModel() {
        new z_2<String>().j("This is dashboard Fragment");
    }

}
