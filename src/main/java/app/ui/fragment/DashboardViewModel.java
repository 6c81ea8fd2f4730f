/*
 * A ViewModel with no fields, used as the upper bound for BaseBindingFragment's view model type.
 */
package app.ui.fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class DashboardViewModel extends ViewModel {

    public DashboardViewModel() {
        new MutableLiveData<String>().setValue("This is dashboard Fragment");
    }

}
