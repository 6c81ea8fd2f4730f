// Stand-in for the image picker's image loader (not served here).
package app.source;

import android.content.Context;

import java.util.List;

import app.model.BucketModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BucketSource {
    /** Loads the device's image folders off the main thread and hands them to onLoaded on it. */
    void load(Context context, Function1<List<BucketModel>, Unit> onLoaded);
}
