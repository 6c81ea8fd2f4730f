/*
 * Drives the image picker activity under Robolectric against a fake MediaStore provider whose rows
 * come from a static list. Each test builds a PickerConfig, starts the activity, and taps
 * RecyclerView items, first folder tiles and then images inside a folder, before checking the
 * result intent, title, counter text or a toast. Permission handling is tested by granting before
 * launch, by feeding a denial, and by a stored refusal flag. Loading finishes off the main thread,
 * so waitUntil polls the looper until the adapter shows the expected count.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.welmelor.reader.pdf.office.R;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import pickerconfig.PickerConfig;
import pickermodel.PickedImage;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    /**
     * Static because Robolectric creates the provider from its class; setUp refills it, and the
     * reload test appends to it before signalling a change.
     */
    static final List<Object[]> rows = new ArrayList<>();
    /**
     * The stored refusal flag in the picker's preferences is keyed by this same string.
     */
    static final String PERMISSION = Manifest.permission.READ_MEDIA_IMAGES;

    /**
     * Ignores the URI, selection and sort and returns every row in order. Each row's four values
     * must match the caller's projection column for column, or addRow refuses them.
     */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    Activity activity;

    @Before
    public void setUp() {
        rows.clear();
        // Three images in two folders, Camera holding two, so the folder view starts with two
        // tiles.
        rows.add(new Object[]{1L, "a.jpg", "Camera", "/a.jpg"});
        rows.add(new Object[]{2L, "b.jpg", "Camera", "/b.jpg"});
        rows.add(new Object[]{3L, "c.jpg", "Screenshots", "/c.jpg"});
        // Registered under MediaStore.AUTHORITY so the picker's image queries reach Media.
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
    }

    ActivityController<ImagePickerActivity> open(int mode, int limit, int returnMode) {
        // Only mode, limit and returnMode are set by each test; the fields below overwrite the
        // constructor's values.
        PickerConfig config = new PickerConfig(0, null, null, null, 0, 0, 0, false, false, false, false, false,
                null, null, null, 0, false, false, 262143, null);
        config.mode = mode;
        config.limit = limit;
        config.returnMode = returnMode;
        // The config travels under its simple class name as the extra key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class)
                .putExtra(PickerConfig.class.getSimpleName(), config);
        ActivityController<ImagePickerActivity> controller = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup();
        activity = controller.get();
        return controller;
    }

    void grantAndOpen(int mode, int limit, int returnMode) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
        open(mode, limit, returnMode);
        // Two items means the folder list has loaded: Camera and Screenshots.
        waitUntil(() -> list().getAdapter().getItemCount() == 2);
    }

    RecyclerView list() {
        return activity.findViewById(R.id.ef_recycler_view);
    }

    void tap(int position) {
        RecyclerView list = list();
        // A manual measure and layout gives the list a size, so a view holder exists for the
        // position before the click.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitUntil(BooleanSupplier condition) {
        // Up to 3000 polls 10 ms apart, then the condition is asserted once more so a timeout
        // fails the test.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void picksImagesOfAFolderAndReturnsThem() {
        // With these arguments a pick stays open and the selection is returned through the menu.
        grantAndOpen(2, 100, 1);
        // Opens Camera, which holds a.jpg and b.jpg.
        tap(0);
        assertEquals("Camera", activity.getTitle().toString());
        assertEquals(2, list().getAdapter().getItemCount());
        // Position 1 inside Camera is b.jpg, id 2.
        tap(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectedImageLayout).getVisibility());
        assertEquals(activity.getString(R.string.ef_select_1_100_photo_0, 1),
                ((TextView) activity.findViewById(R.id.totalTextView)).getText().toString());
        // Clicking menu item 1 ends the pick; the result code and the parcelled list are then
        // checked.
        shadowOf(activity).clickMenuItem(1);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<PickedImage> picked = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("selectedImages");
        assertEquals(1, picked.size());
        assertEquals(2L, picked.get(0).id);
    }

    @Test
    public void refusesAPickPastTheLimit() {
        grantAndOpen(2, 1, 1);
        tap(0);
        // Opens Camera and picks a.jpg, reaching the limit of one, so the pick of b.jpg that
        // follows is refused with a toast and the counter stays at 1.
        tap(0);
        tap(1);
        assertEquals(activity.getString(R.string.ef_msg_limit_images), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.ef_select_1_100_photo_0, 1),
                ((TextView) activity.findViewById(R.id.totalTextView)).getText().toString());
    }

    @Test
    public void singlePickReturnsAtOnceWhenAskedTo() {
        grantAndOpen(1, 100, 2);
        // Position 1 is the Screenshots folder; its only image, c.jpg with id 3, finishes the
        // activity as soon as it is picked.
        tap(1);
        tap(0);
        assertTrue(activity.isFinishing());
        List<PickedImage> picked = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("selectedImages");
        assertEquals(3L, picked.get(0).id);
    }

    @Test
    public void deniedPermissionClosesThePicker() {
        open(2, 100, 1);
        // The request code is read from the activity's own permission request, so the denial
        // answers that request.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, new String[]{PERMISSION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void refusedForGoodLinksToSettings() {
        // commit writes the flag before the activity starts and reads it; a true value under the
        // permission name makes the picker show the settings link.
        RuntimeEnvironment.getApplication().getSharedPreferences("ef_image_picker", Context.MODE_PRIVATE)
                .edit().putBoolean(PERMISSION, true).commit();
        open(2, 100, 1);
        View link = activity.findViewById(R.id.ef_settings_link);
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The link opens this app's details page through a "package:" URI.
        assertEquals("package:" + activity.getPackageName(), started.getData().toString());
    }

    @Test
    public void reloadsWhenTheDeviceImagesChange() {
        grantAndOpen(2, 100, 1);
        // A fourth row in a new Downloads folder; the change notification on the images URI makes
        // the picker reload, giving three folder tiles.
        rows.add(new Object[]{4L, "d.jpg", "Downloads", "/d.jpg"});
        activity.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        waitUntil(() -> list().getAdapter().getItemCount() == 3);
    }
}
