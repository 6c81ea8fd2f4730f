package t0;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/** androidx.core's InputConnectionCompat.OnCommitContentListener under the name the code implements: f is onCommitContent. */
public interface d_2 extends InputConnectionCompat.OnCommitContentListener {
    boolean f(InputContentInfoCompat content, int flags, Bundle opts);

    @Override
    default boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle opts) {
        return f(content, flags, opts);
    }
}
