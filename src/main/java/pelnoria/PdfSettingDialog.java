/*
 * Shows a bottom sheet where the user enters a file name, a white margin flag, a page orientation
 * and an image quality, then hands them to a callback. onCreateView inflates the layout, looks up
 * each required child and stores them in a binding that lives until onDestroyView clears it.
 * onViewCreated then wires the cancel and convert clicks, pre-fills the name from the arguments,
 * loads the two string arrays and attaches spinner adapters whose listeners keep the orientation
 * and quality fields current. The convert click reads those fields along with the text box and
 * check box, so convertCallback must be set before convert is pressed for anything to be
 * delivered.
 */
package pelnoria;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import androidx.viewbinding.ViewBindings;

import views.ViewClicks;

import app.ui.binding.DialogCreatePdfSettingBinding;

import kotlin.Unit;

import com.welmelor.reader.pdf.office.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PdfSettingDialog extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion();

    public PdfSettingDialog() {
        super();
    }

    /**
     * Holds the views between onCreateView and onDestroyView and is null outside that window,
     * which is why each use below goes through checkNotNull.
     */
    public DialogCreatePdfSettingBinding binding;
    /**
     * Loaded from R.array.qualities in onViewCreated and read through getQualities, which throws
     * while this is still null.
     */
    public String[] qualities;
    /**
     * Loaded from R.array.orientations in onViewCreated and read through getOrientations, which
     * throws while this is still null.
     */
    public String[] orientationArray;

    /**
     * Current quality choice: set to the first array entry in onViewCreated and replaced on each
     * spinner selection, so it stays empty only until the view is set up.
     */
    public String quality = "";

    /**
     * Current orientation choice, kept in step with the orientation spinner the same way as
     * quality.
     */
    public String orientation = "";

    // Receives the file name, the white margin flag, the orientation and the quality.
    public Function4<? super String, ? super Boolean, ? super String, ? super String, ?> convertCallback;

    /**
     * Checks the six required children in a fixed order, with missingId holding the ID being
     * looked up. On the first absent child, control falls through to the throw below, naming that
     * ID. Only when all six are found is the binding built and the root returned.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root =
                inflater.inflate(R.layout.dialog_create_pdf_setting, container, false);
        int missingId = R.id.cancel_button;
        AppCompatButton cancelButton = ViewBindings.findChildViewById(root, missingId);
        if(cancelButton != null) {
            missingId = R.id.convert_button;
            AppCompatButton convertButton = ViewBindings.findChildViewById(root, missingId);
            if(convertButton != null) {
                missingId = R.id.file_name_edit_text;
                TextInputEditText fileNameEditText = ViewBindings.findChildViewById(root, missingId);
                if(fileNameEditText != null) {
                    missingId = R.id.imageQualitySpinner;
                    AppCompatSpinner imageQualitySpinner =
                            ViewBindings.findChildViewById(root, missingId);
                    if(imageQualitySpinner != null) {
                        missingId = R.id.orientationSpinner;
                        AppCompatSpinner orientationSpinner =
                                ViewBindings.findChildViewById(root, missingId);
                        if(orientationSpinner != null) {
                            missingId = R.id.white_margin_check_box;
                            AppCompatCheckBox whiteMarginCheckBox =
                                    ViewBindings.findChildViewById(root, missingId);
                            if(whiteMarginCheckBox != null) {
                                // The root is cast to LinearLayout, so the layout's top element
                                // must be one; any other type fails here with a
                                // ClassCastException.
                                LinearLayout layout =
                                        (LinearLayout) root;
                                DialogCreatePdfSettingBinding binding =
                                        new DialogCreatePdfSettingBinding(
                                                layout,
                                                cancelButton,
                                                convertButton,
                                                fileNameEditText,
                                                imageQualitySpinner,
                                                orientationSpinner,
                                                whiteMarginCheckBox);
                                this.binding = binding;
                                return layout;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, if the convert button is absent,
        // missingId is still R.id.convert_button, and its resource name ends the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the reference to the views; any later read of binding fails its checkNotNull.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogCreatePdfSettingBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        AppCompatButton cancelButton = current.cancelButton;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.cancelButton");

        // Cancel only closes the sheet and never invokes convertCallback.
        final class CancelClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");

                PdfSettingDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public CancelClickAction() {
                super(1);
            }
        }
        ViewClicks.setClickListener(cancelButton, new CancelClickAction());
        current = this.binding;
        Intrinsics.checkNotNull(current);
        AppCompatButton convertButton = current.convertButton;
        Intrinsics.checkNotNullExpressionValue(convertButton, "binding.convertButton");

        final class ConvertClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                DialogCreatePdfSettingBinding currentBinding = PdfSettingDialog.this.binding;
                Intrinsics.checkNotNull(currentBinding);
                // An empty file name makes the click do nothing: no callback runs and dismiss() is not
                // called.
                boolean hasFileName = String.valueOf(currentBinding.fileNameEditText.getText()).length() > 0;
                if (hasFileName) {
                    // With no callback set, the sheet still closes, so the entered values go
                    // nowhere.
                    Function4 callback = PdfSettingDialog.this.convertCallback;
                    if (callback != null) {
                        currentBinding = PdfSettingDialog.this.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        String fileName = String.valueOf(currentBinding.fileNameEditText.getText());
                        currentBinding = PdfSettingDialog.this.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        // Boxed so it can be passed to the generic Function4 as its second
                        // argument.
                        Boolean whiteMargin = currentBinding.whiteMarginCheckBox.isChecked();
                        // Orientation and quality come from the fields kept by the spinner
                        // listeners, not read from the spinners at click time.
                        callback.invoke(fileName, whiteMargin, PdfSettingDialog.this.orientation, PdfSettingDialog.this.quality);
                    }
                    PdfSettingDialog.this.dismiss();
                }
                return Unit.INSTANCE;
            }

            public ConvertClickAction() {
                super(1);
            }
        }
        ViewClicks.setClickListener(convertButton, new ConvertClickAction());
        // An ARG_FILE_NAME string in the arguments pre-fills the name box; with no arguments or no
        // such key, the box keeps whatever the layout gave it.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String fileName = arguments.getString("ARG_FILE_NAME");
            if (fileName != null) {
                current = this.binding;
                Intrinsics.checkNotNull(current);
                current.fileNameEditText.setText(fileName);
            }
        }
        // Both arrays must be stored before getOrientations and getQualities are called below, or
        // those getters throw.
        String[] qualityItems = this.getResources().getStringArray(R.array.qualities);
        Intrinsics.checkNotNullExpressionValue(qualityItems, "resources.getStringArray(R.array.qualities)");
        this.qualities = qualityItems;
        String[] orientationItems = this.getResources().getStringArray(R.array.orientations);
        Intrinsics.checkNotNullExpressionValue(orientationItems, "resources.getStringArray(R.array.orientations)");
        this.orientationArray = orientationItems;
        // Defaults are the first entries, matching the spinners' initial position 0; each array
        // must be non-empty or index 0 throws ArrayIndexOutOfBoundsException.
        this.orientation = this.getOrientations()[0];
        this.quality = this.getQualities()[0];
        final Context context = this.requireContext();
        // The adapter lists orientations in array order, so spinner position i maps to
        // getOrientations()[i] in the listener below.
        ArrayAdapter orientationAdapter = new ArrayAdapter(context, R.layout.my_spinner_textview, this.getOrientations());
        orientationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.orientationSpinner.setAdapter(orientationAdapter);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.orientationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Intrinsics.checkNotNullParameter(parent, "adapterView");
                // For example, choosing position 1 stores the second entry of the orientation
                // array, which the next convert click passes on.
                PdfSettingDialog.this.orientation = PdfSettingDialog.this.getOrientations()[position];
            }
        });
        Context qualityContext = this.requireContext();
        // Built the same way as the orientation adapter, so quality positions line up with the
        // quality array indices.
        ArrayAdapter imageQualityAdapter = new ArrayAdapter(qualityContext, R.layout.my_spinner_textview, this.getQualities());
        imageQualityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.imageQualitySpinner.setAdapter(imageQualityAdapter);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.imageQualitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Intrinsics.checkNotNullParameter(parent, "adapterView");
                // For example, choosing position 2 stores the third entry of the quality array as
                // the value handed to convertCallback.
                PdfSettingDialog.this.quality = PdfSettingDialog.this.getQualities()[position];
            }
        });
    }

    /**
     * Returns the orientation array loaded in onViewCreated; before that load it throws the Kotlin
     * uninitialized-property exception instead of returning null.
     */
    public final String[] getOrientations() {
        String[] items = this.orientationArray;
        if (items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orientationArray");
            throw null;
        }

        return items;
    }

    /**
     * Returns the quality array loaded in onViewCreated; before that load it throws the same
     * uninitialized-property exception.
     */
    public final String[] getQualities() {
        String[] items = this.qualities;
        if (items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qualityArray");
            throw null;
        }

        return items;
    }

    public static final class Companion {}
}
