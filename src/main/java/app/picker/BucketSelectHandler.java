/*
 * Handles a chosen bucket by recording its name as the selection in the repository, then
 * refreshing the picker fragment.
 */
package app.picker;

import app.bucket.BucketRepository;
import app.model.BucketModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BucketSelectHandler extends Lambda implements Function1 {
 public final BucketRepository bucketRepo;
 public final ImagePickerFragment picker;

 @Override
 public final Object invoke(Object p1)
 {
  BucketModel bucket = (BucketModel) p1;
  Intrinsics.checkNotNullParameter(bucket, "bucket");
  bucketRepo.select(bucket.name);
  // Runs after select so that the refresh reads the newly selected bucket.
  picker.refreshState();
  return Unit.INSTANCE;
 }

  public BucketSelectHandler( BucketRepository bucketRepo,  ImagePickerFragment picker) {
  super(1);
  this.bucketRepo = bucketRepo;
  this.picker = picker;
 }
}
