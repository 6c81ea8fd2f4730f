/*
 * No-argument callback that starts the file deletion as a coroutine in the fragment's lifecycle
 * scope, which ties the work to that lifecycle. It returns as soon as the coroutine is launched,
 * without waiting for it.
 */
package app.recent;


import androidx.lifecycle.LifecycleOwnerKt;
import app.filemodel.FileModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteFilesLauncher extends Lambda implements Function0 {
    public final RecentFragment fragment;
    public final List<FileModel> items;

    @Override
    public final Object invoke() {
        // Uses the default context and start mode. The null continuation is replaced by the
        // completion that launch supplies.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFilesJob(this.fragment, this.items, null));
        return Unit.INSTANCE;

    }

    public DeleteFilesLauncher(RecentFragment recentFragment, List<FileModel> list) {
        super(0);
        this.fragment = recentFragment;
        this.items = list;
    }
}
