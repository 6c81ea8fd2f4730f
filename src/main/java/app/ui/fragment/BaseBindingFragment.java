/*
 * Base for fragments whose view is a ViewBinding root. The binding is made once in onCreate and
 * returned as the view by onCreateView. onViewCreated then calls onViewReady followed by
 * onViewModelReady. The view model is not created here and stays null until setViewModel is
 * called.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<VBinding extends ViewBinding, VM extends DashboardViewModel> extends Fragment {

    public VBinding binding;
    public VM viewModel;

    public abstract VBinding createBinding();

    public void onViewReady() {};

    public void onViewModelReady() {};

    public final VBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate rather than per view, so a recreated view gets the same root object
        // again.
        binding = createBinding();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getBinding().getRoot();

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

    }

    public final VM getViewModel(){
        return viewModel;
    }
    public final void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
        onViewModelReady();
    }

}
