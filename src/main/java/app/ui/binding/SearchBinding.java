package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with a search field, two buttons, a result list and a stub.
 */
public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton imageToPdfButton;

    public final ImageButton refreshButton;

    public final EditText searchInput;

    public final RecyclerView resultList;

    public final ViewStub stub;

    /**
     * Order is stub, editText, button, imageButton, list. They become searchInput, imageToPdfButton,
     * refreshButton and resultList.
     */
    public SearchBinding(ConstraintLayout rootView, ViewStub stub, EditText editText, MaterialButton button, ImageButton imageButton, RecyclerView resultList) {
        this.root = rootView;
        this.imageToPdfButton = button;
        this.refreshButton = imageButton;
        this.searchInput = editText;
        this.resultList = resultList;
        this.stub = stub;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
