// Stand-in for the image picker's image loader (not served here): runs the MediaStore query on a
// thread of its own.
package app.source;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.image.ImageSourceImpl;
import app.model.BucketModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BucketSourceImpl implements BucketSource {
    @Override
    public void load(Context context, Function1<List<BucketModel>, Unit> onLoaded) {
        ImageSourceImpl source = new ImageSourceImpl(context.getApplicationContext());
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<BucketModel> buckets = source.load();
            main.post(() -> onLoaded.invoke(buckets));
        }).start();
    }
}
