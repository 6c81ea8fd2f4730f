package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root with the next button, the language RadioGroup and its five radio buttons.
 */
public final class RadioGroupBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatButton nextButton;

    public final RadioButton englishButton;

    public final RadioButton frenchButton;

    public final RadioButton germanButton;

    public final RadioButton spanishButton;

    public final RadioButton systemButton;

    public final RadioGroup radioGroup;

    public final ViewStub adsNativeContainer;

    /**
     * Order is root, adsNativeContainer, nextButton, the five radio buttons, then the group. The
     * radio buttons share a type, so a swap still compiles.
     */
    public RadioGroupBinding(LinearLayout rootView, ViewStub adsNativeContainer, AppCompatButton nextButton, RadioButton englishButton, RadioButton frenchButton, RadioButton germanButton, RadioButton spanishButton, RadioButton systemButton, RadioGroup radioGroup) {
        this.root = rootView;
        this.nextButton = nextButton;
        this.englishButton = englishButton;
        this.frenchButton = frenchButton;
        this.germanButton = germanButton;
        this.spanishButton = spanishButton;
        this.systemButton = systemButton;
        this.radioGroup = radioGroup;
        this.adsNativeContainer = adsNativeContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
