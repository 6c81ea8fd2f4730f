/*
 * Base for dialog fragments that show a ViewBinding inside an AlertDialog. onCreateDialog gets the
 * binding from createBinding, calls onBindingCreated, then builds a non-cancelable dialog around
 * the binding's root view. The lifecycle overrides are final, so subclasses shape the dialog only
 * through those two hooks.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingDialogFragment<VBinding extends ViewBinding> extends DialogFragment {

    public VBinding binding;

    public abstract VBinding createBinding();

    public void onBindingCreated() {};

    public final VBinding getBinding() {
        return binding;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = createBinding();
        // Runs after binding is set and before the dialog is built, so this hook can use
        // getBinding.
        onBindingCreated();

        // onCreateView later calls setCanceledOnTouchOutside(true) on the built dialog.
        setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(
                requireActivity());
        builder.setView(getBinding().getRoot());
        return builder.create();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // getDialog can return null, such as when the fragment is not shown as a dialog, so the
        // call is guarded.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
