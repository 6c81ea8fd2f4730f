package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root with a button, a RadioGroup and five radio buttons. Each numbered field takes
 * the same-numbered constructor argument.
 */
public final class RadioGroupBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatButton button;

    public final RadioButton radioButton1;

    public final RadioButton radioButton2;

    public final RadioButton radioButton3;

    public final RadioButton radioButton4;

    public final RadioButton radioButton5;

    public final RadioGroup radioGroup;

    public final ViewStub stub;

    /**
     * Order is root, stub, button, the five radio buttons, then the group. The radio buttons share
     * a type, so a swap still compiles.
     */
    public RadioGroupBinding(LinearLayout rootView, ViewStub stub, AppCompatButton button, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioGroup radioGroup) {
        this.root = rootView;
        this.button = button;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioGroup = radioGroup;
        this.stub = stub;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
