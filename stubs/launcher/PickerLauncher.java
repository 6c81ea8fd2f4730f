// Stand-in for the image picker's launcher (not served here): what CreatePdfActivity starts it with.
package launcher;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function0;

public final class PickerLauncher {
    /** Gives the Context that the picker's intent is made from. */
    public final Function0<?> contextProvider;
    public final ActivityResultLauncher<Intent> resultLauncher;

    public PickerLauncher(Function0<?> contextProvider, ActivityResultLauncher<Intent> resultLauncher) {
        this.contextProvider = contextProvider;
        this.resultLauncher = resultLauncher;
    }
}
