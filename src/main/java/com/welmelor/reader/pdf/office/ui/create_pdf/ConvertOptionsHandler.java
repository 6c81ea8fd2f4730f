/*
 * Bridges the settings dialog's four values to a coroutine in the activity's lifecycle scope.
 * CreatePdfActivity sets an instance as the dialog's convertCallback. invoke casts the untyped
 * arguments, rejects a null orientation or quality, and launches ConvertPdfTask, so the work is
 * cancelled when the activity's lifecycle is destroyed.
 */
package com.welmelor.reader.pdf.office.ui.create_pdf;


import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConvertOptionsHandler extends Lambda<Object>
        implements Function4<Object, Object, Object, Object, Object> {
    public final CreatePdfActivity activity;

    @Override
    public final Object invoke(Object nameValue, Object whiteMarginValue, Object orientationValue, Object qualityValue) {
        String name = (String) nameValue;
        boolean whiteMargin = (Boolean) whiteMarginValue;
        String orientation = (String) orientationValue;
        String quality = (String) qualityValue;
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(quality, "quality");
        // ConvertPdfTask takes quality before orientation, the reverse of invoke's parameter
        // order.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConvertPdfTask(activity, name, whiteMargin, quality, orientation, null));
        return Unit.INSTANCE;
    }

    public ConvertOptionsHandler(CreatePdfActivity activity) {
        super(4);
        this.activity = activity;
    }
}
