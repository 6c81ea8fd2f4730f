/*
 * Drives the app from the outside. start reads the system properties, puts any documents into the
 * MediaStore through addToDevice, then hands over to run, which StartPathsTest also calls
 * directly. run creates the manifest's content providers, builds the activity named by the current
 * intent, and lets settle run the loopers until it reports the next started intent. It then moves
 * the previous activity through the lifecycle a device would. The only state kept between calls is
 * deviceStore, the application for which the test MediaStore provider was last registered.
 */
package com.welmelor.reader.pdf.office;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import app.document.MediaStoreTestProvider;
import app.document.MediaStoreTestProviderKt;
import helpers.PermissionHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in its host as a user does: from the manifest's launcher (or, with -Dopen=FILE, as
 * "open with" for that document), following each activity the app starts, printing each screen reached
 * and saving a picture of it under target/screens. -DremoteConfig=FILE gives the Remote Config values;
 * -Ddocuments=DIR puts that folder's files into the device's MediaStore (Robolectric has none: the test
 * provider stands in for it). The user grants the storage permission the app asks for, and at the end leaves the
 * app with Home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws IOException {
        String open = System.getProperty("open");
        String documents = System.getProperty("documents");
        // listFiles gives null when the path is not a readable folder, so a wrong -Ddocuments adds
        // nothing rather than failing.
        File[] files = documents == null ? null : new File(documents).listFiles();
        for (File file : files == null ? new File[0] : files) {
            addToDevice(file);
        }
        run(open == null ? null : new File(open), true);
    }

    /**
     * Robolectric gives each test a new Application, so comparing against it tells whether the
     * provider must be registered again for this test.
     */
    private static Application deviceStore;

    /** Puts a file into the device's MediaStore, registering that store on first use. */
    public static void addToDevice(File file) {
        Application app = RuntimeEnvironment.getApplication();
        if (deviceStore != app) {
            Robolectric.setupContentProvider(MediaStoreTestProvider.class, MediaStore.AUTHORITY);
            deviceStore = app;
        }
        // The MIME type comes from the name's extension, and an extension the map does not know
        // yields null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        MediaStoreTestProviderKt.addToMediaStore(app, file, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension), 0);
    }

    /** Launches the app and follows the screens it opens; returns the activities reached, in order. */
    public static List<Activity> run(File document, boolean pictures) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity starts, so permission checks during startup already see it
        // held.
        shadowOf(app).grantPermissions(PermissionHelper.REQUIRED_PERMISSIONS);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (document != null) {
            // As a file manager sends it: a document of the external storage provider, the file in Download.
            File download = new File(Environment.getExternalStorageDirectory(), "Download/" + document.getName());
            download.getParentFile().mkdirs();
            Files.copy(document.toPath(), download.toPath(), StandardCopyOption.REPLACE_EXISTING);
            String extension = MimeTypeMap.getFileExtensionFromUrl(document.getName());
            Uri uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download/" + document.getName());
            // The launcher activity's component is kept, so the view intent goes straight to it
            // instead of being resolved through intent filters.
            intent = new Intent(Intent.ACTION_VIEW).setComponent(intent.getComponent())
                    .setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        }
        setupProviders(app);
        List<Activity> screens = new ArrayList<>();
        ActivityController<? extends Activity> shown = null;
        // At most eight screens are followed, so an app that keeps starting activities still ends
        // the run.
        while (intent != null && screens.size() < 8) {
            // setup() runs create, start, postCreate, resume and visible, so the activity is
            // showing before settle looks for what it starts.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
            Activity activity = controller.get();
            // A null from settle means nothing new was started in its time, which ends the loop
            // after this screen.
            intent = settle(activity);
            screens.add(activity);
            // Two digits keep the picture files sorted in the order reached, for example
            // 02-MainActivity.png.
            String name = String.format("%02d-%s", screens.size(), activity.getClass().getSimpleName());
            System.out.println("Screen " + name + (activity.isFinishing() ? " (finished)" : ""));
            if (pictures) {
                picture(activity, new File("target/screens/" + name + ".png"));
            }
            // As on a device: a screen that finished is paused, stopped and destroyed; one left under the next is stopped.
            if (activity.isFinishing()) {
                controller.pause().stop().destroy();
            } else if (intent != null) {
                controller.pause().stop();
            } else {
                shown = controller;
            }
        }
        if (shown != null) {
            // The user leaves the app (Home): the last screen is paused and stopped, and the app hears it go to the background.
            shown.pause().stop();
            // The process lifecycle reports the stop only after a short delay. Advancing the
            // looper one simulated second lets that and other posted work run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("Left the app");
        }
        return screens;
    }

    /** As the system does before the app runs: creates the content providers that the manifest declares. */
    @SuppressWarnings("unchecked")
    private static void setupProviders(Application app) {
        try {
            // GET_META_DATA fills in each provider's manifest metadata, so providers that read it
            // when created find it.
            int flags = PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), flags).providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and background work run until the activity starts another one, or for 30 s of its clock. */
    static Intent settle(Activity activity) {
        // 300 rounds of 100 ms of looper time make up the 30 s. The 20 ms real sleep between
        // rounds gives background threads wall time to finish and post back.
        for (int step = 0; step < 300; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // Activities started through the application context are recorded on the
                // application's shadow, not the activity's, so both are checked.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop carries on, so an interrupt only
                // shortens the sleeps.
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Only explicit intents can be followed, because the class name is read from the
            // intent's component.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void picture(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A decor view not yet measured has no size, and a bitmap cannot be created with a zero
        // side, so such a screen gets no picture.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
