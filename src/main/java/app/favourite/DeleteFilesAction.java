/*
 * Zero-argument callback that starts deletion of the given favourite files as a coroutine in the
 * fragment's lifecycle scope, returning Unit at once without waiting for the job.
 */
package app.favourite;

import androidx.lifecycle.LifecycleOwnerKt;

import app.filemodel.FileModel;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteFilesAction extends Lambda implements Function0 {
    public final FavouriteFragment fragment;
    public final List<FileModel> files;

    public DeleteFilesAction(FavouriteFragment favouriteFragment, List<FileModel> list) {
        super(0);
        this.fragment = favouriteFragment;
        this.files = list;
    }

    @Override
    public final Object invoke() {
        // The lifecycle scope ties the job to the fragment, so it is cancelled when that lifecycle
        // is destroyed; the null completion is the usual form for a coroutine body handed to
        // launch.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFilesCoroutine(this.fragment, this.files, null));
        return Unit.INSTANCE;
    }
}
