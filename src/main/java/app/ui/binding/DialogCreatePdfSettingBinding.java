/*
 * Holds the views of one inflated PDF-settings dialog as final fields, so the dialog reads the
 * name, the spinner choices and the checkbox without looking views up. getRoot returns the
 * LinearLayout that contains them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * dialog_create_pdf_setting: file name, image quality, orientation, white margin, and Cancel and
 * Convert. PdfSettingDialog builds it.
 */
public final class DialogCreatePdfSettingBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatButton cancelButton;

    public final AppCompatButton convertButton;

    public final TextInputEditText fileNameEditText;

    public final AppCompatSpinner imageQualitySpinner;

    public final AppCompatSpinner orientationSpinner;

    public final AppCompatCheckBox whiteMarginCheckBox;

    /**
     * The two AppCompatButtons share a type, and so do the two spinners; swapping cancel with
     * convert, or image quality with orientation, compiles but wires the wrong views.
     */
    public DialogCreatePdfSettingBinding(LinearLayout rootView, AppCompatButton cancelButton, AppCompatButton convertButton, TextInputEditText fileNameEditText, AppCompatSpinner imageQualitySpinner, AppCompatSpinner orientationSpinner, AppCompatCheckBox whiteMarginCheckBox) {
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.convertButton = convertButton;
        this.fileNameEditText = fileNameEditText;
        this.imageQualitySpinner = imageQualitySpinner;
        this.orientationSpinner = orientationSpinner;
        this.whiteMarginCheckBox = whiteMarginCheckBox;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
