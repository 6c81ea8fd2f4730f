/*
 * No-argument callback that launches a DeleteFilesJob for the given files in the fragment's
 * lifecycle scope, so the job is cancelled if that lifecycle is destroyed.
 */
package app.files.actions;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

import java.util.List;

import app.filemodel.FileModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeActionHandler extends Lambda implements Function0 {
    public final HomeFragment fragment;
    public final List<FileModel> files;

    public HomeActionHandler(HomeFragment homeFragment, List<FileModel> list) {
        super(0);
        this.fragment = homeFragment;
        this.files = list;
    }

    @Override
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing, so the job runs on the lifecycle scope's own
        // dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFilesJob(fragment, files));
        return Unit.INSTANCE;
    }
}
