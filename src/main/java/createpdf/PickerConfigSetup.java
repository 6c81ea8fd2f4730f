/*
 * Configuration block the image picker applies to its PickerConfig. invoke writes the two mode
 * fields in place and returns Unit, leaving every other field as it was.
 */
package createpdf;

import com.welmelor.reader.pdf.office.ui.create_pdf.CreatePdfActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pickerconfig.PickerConfig;

/**
 * The image picker's settings for the Create PDF screen: several images at a time (mode 2), handed
 * back only when the user confirms (return mode 1).
 */
public final class PickerConfigSetup extends Lambda<Unit> implements Function1<PickerConfig, Unit> {
    public final CreatePdfActivity activity;

    public PickerConfigSetup(CreatePdfActivity activity) {
        // 1 is the arity, for the single PickerConfig parameter.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(PickerConfig config) {
        config.mode = 2;
        config.returnMode = 1;
        return Unit.INSTANCE;
    }
}
