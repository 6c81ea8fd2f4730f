/*
 * Coroutine block for the Create PDF conversion. The constructor captures the activity and the
 * four choices. invoke passes them, with the continuation, to createPdf and returns its result
 * unchanged, so a suspension inside createPdf is passed on to the caller.
 */
package com.welmelor.reader.pdf.office.ui.create_pdf;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The conversion that ConvertOptionsHandler launches in the screen's lifecycle scope. Its body is
 * createPdf, which writes the PDF off the main thread.
 */
public final class ConvertPdfTask extends Lambda<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CreatePdfActivity activity;
    public final String name;
    public final boolean whiteMargin;
    public final String quality;
    public final String orientation;

    public ConvertPdfTask(CreatePdfActivity activity, String name, boolean whiteMargin, String quality,
                          String orientation, Continuation<?> completion) {
        // 2 is the arity, matching invoke's two parameters.
        super(2);
        this.activity = activity;
        this.name = name;
        this.whiteMargin = whiteMargin;
        this.quality = quality;
        this.orientation = orientation;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return CreatePdfKt.createPdf(activity, name, whiteMargin, quality, orientation,
                continuation);
    }
}
