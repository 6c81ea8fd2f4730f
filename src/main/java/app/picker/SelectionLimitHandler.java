/*
 * Checks each image tap against the bucket's configuration before it takes effect. In mode 2 it
 * enforces a count limit and shows a short toast when it refuses. In mode 1 it posts a clear of
 * any current pick through the adapter and lets the tap through. Any other mode returns true
 * without reading the adapter. The imageAdapter property must be set first, or the Kotlin
 * uninitialized-property exception is thrown.
 */
package app.picker;

import android.content.Context;
import android.widget.Toast;

import app.action.ClearAction;
import app.bucket.BucketRepository;
import app.ui.selected.ImageAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Decides whether a tap on an image may go through; returning false rejects it.
 */
public final class SelectionLimitHandler extends Lambda implements Function1 {
 public final BucketRepository bucketRepo;

 @Override
 public final Object invoke(Object p1) {
      // Unboxing throws on a null argument; when the value is true, the limit test below is
      // skipped and the tap passes.
      boolean isChecked = (Boolean) p1;
   int mode = bucketRepo.config.mode;
   boolean result = true;
   // In mode 2 a new pick is refused once the count reaches the limit; unchecking an image is
   // still allowed. With limit 5 and 5 chosen, a sixth is refused.
   if (mode == 2) {
     ImageAdapter imageAdapter = bucketRepo.imageAdapter;
      if (imageAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
          throw null;
     }
     // Uses >=, so a count already above the limit also blocks new picks.
     if (imageAdapter.images.size() >= bucketRepo.config.limit && !isChecked) {
              Context context = bucketRepo.getContext();
              result = false;
              Toast.makeText(context, com.welmelor.reader.pdf.office.R.string.ef_msg_limit_images, Toast.LENGTH_SHORT).show();
           }
  } else if (mode == 1) {

     ImageAdapter imageAdapter = bucketRepo.imageAdapter;
      if (imageAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
          throw null;
      }
      // With at least one image already chosen, a ClearAction is posted before the new pick, and
      // the tap still returns true; with none chosen nothing is posted.
      if (imageAdapter.images.size() > 0) {
          ImageAdapter adapter = bucketRepo.imageAdapter;
       if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
          throw null;
        }
       // Queued through the adapter instead of being applied immediately.
       adapter.postToAdapter(new ClearAction(adapter, 1));
      }
  }
   return result;
 }

  public SelectionLimitHandler( BucketRepository bucketRepo) {
  super(1);
  this.bucketRepo = bucketRepo;
 }
}
