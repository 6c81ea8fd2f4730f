/*
 * Bundles three single-method callbacks around one captured object. An OK activity result posts
 * true to the main activity's storage-permission LiveData. The critical section calls i.a() on an
 * m_2, and the continuation counts down a latch. A receiver of another type throws
 * ClassCastException.
 */
package app.ui.handlers;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welmelor.reader.pdf.office.ui.main.MainActivity;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.pdfcache.PdfCacheViewModel;

import e6.m_2;

import com.google.android.gms.tasks.Task;


import java.util.concurrent.CountDownLatch;
import com.google.android.gms.tasks.Continuation;

/**
 * Shared callback; each callback casts the captured object to the type it works on.
 */
public final class StorageResultHandler implements ActivityResultCallback<ActivityResult>, SynchronizationGuard.CriticalSection, Continuation {
    public final Object receiver;

    public StorageResultHandler(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        MainActivity activity = (MainActivity) this.receiver;
        // Cancelled or other non-OK results leave the flag untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            PdfCacheViewModel viewModel = activity.viewModel;
            // postValue may be called from any thread and delivers to observers on the main
            // thread.
            viewModel.storagePermissionGranted.postValue(Boolean.TRUE);
        }
    }

    @Override
    public final Object execute() {
        m_2 instance = (m_2) this.receiver;
        instance.i.a();
        return null;
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.receiver;
        // Counts down whether the task succeeded or failed, so a waiter is released either way.
        countDownLatch.countDown();
        return null;
    }
}
