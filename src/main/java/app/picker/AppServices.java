/*
 * Builds each picker service lazily through its own Function0 factory wrapped in a Kotlin Lazy, so
 * nothing is created until its getter first asks for it. The bucket source and activity launcher
 * factories are shared singletons that need no input. The image source factory keeps the
 * constructor's context and resolves the application context only when that Lazy is first read.
 * After the first read, each Lazy hands back the same instance.
 */
package app.picker;

import android.content.Context;

import androidx.annotation.NonNull;

import app.image.ImageSourceImpl;
import app.source.BucketSource;
import app.source.BucketSourceImpl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import launcher.ActivityLauncher;
import launcher.ActivityLauncherImpl;

/**
 * Holds one Lazy per service, each built from a factory that creates the instance.
 */
public final class AppServices implements AppServicesProvider {

    // Lazy BucketSource
    public final Lazy bucketSource;

    // Lazy ImageSource (needs context)
    public final Lazy imageSource;

    // Lazy ActivityLauncher
    public final Lazy activityLauncher;

    public AppServices(@NonNull Context context) {
        // Fails fast if the context has no application context; the result is discarded, and the
        // context itself is what gets passed to the image source factory.
        Intrinsics.checkNotNullExpressionValue(context.getApplicationContext(), "context.applicationContext");
        this.bucketSource = LazyKt.lazy(BucketSourceFactory.INSTANCE);
        this.imageSource = LazyKt.lazy(new ImageSourceFactory(context));
        this.activityLauncher = LazyKt.lazy(ActivityLauncherFactory.INSTANCE);
    }

    @Override
    public final ActivityLauncher getActivityLauncher() {
        // The first call runs ActivityLauncherFactory.invoke and caches the result; LazyKt.lazy
        // without a mode is synchronized, so concurrent first calls still create one launcher.
        return (ActivityLauncher) activityLauncher.getValue();
    }

    @Override
    public final BucketSource getBucketSource() {
        return (BucketSource) bucketSource.getValue();
    }

    public static final class BucketSourceFactory extends Lambda implements Function0 {
        public static final BucketSourceFactory INSTANCE = new BucketSourceFactory();

        public BucketSourceFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new BucketSourceImpl();
        }
    }

    public static final class ImageSourceFactory extends Lambda implements Function0 {
        public final Context context;

        @Override
        public final Object invoke() {
            // The application context is used rather than the stored one, so the long-lived image
            // source does not hold on to an activity-scoped context.
            Context appContext = this.context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
            return new ImageSourceImpl(appContext);
        }

        public ImageSourceFactory(Context context) {
            super(0);
            this.context = context;
        }
    }
    /**
     * Creates an ActivityLauncherImpl.
     */
    public static final class ActivityLauncherFactory extends Lambda implements Function0 {
        public static final ActivityLauncherFactory INSTANCE = new ActivityLauncherFactory();

        public ActivityLauncherFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ActivityLauncherImpl();
        }
    }
}
