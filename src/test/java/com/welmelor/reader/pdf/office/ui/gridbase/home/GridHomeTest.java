/*
 * Tests the grid home and the per-type list it opens. Before each test, the Remote Config values
 * are emptied, the test MediaStore is registered and the storage permission granted. Two small
 * files, a PDF and a Word document, are then written and added to the store. open builds a
 * HomeActivity with filter, source and fragment name extras. It waits through settle until the
 * HomeFragment's adapter has items, since that list loads off the main thread.
 */
package com.welmelor.reader.pdf.office.ui.gridbase.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.welmelor.reader.pdf.office.ui.splash.SplashActivityTest.remoteConfig;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewStub;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.document.AppPreferences2;
import app.document.MediaStoreTestProvider;
import app.document.MediaStoreTestProviderKt;
import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.home.HomeFragment;
import com.welmelor.reader.pdf.office.ui.main.MainActivity;
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity;
import app.ui.dialog.BottomDialog;
import helpers.PermissionHelper;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void documents() throws IOException {
        remoteConfig("");
        // Registered under "media", MediaStore.AUTHORITY, so the app's store queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaStoreTestProvider.class, "media");
        shadowOf(app).grantPermissions(PermissionHelper.REQUIRED_PERMISSIONS);
        document("a.pdf", "application/pdf");
        document("b.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
    }

    @After
    public void defaultRemoteConfig() throws IOException {
        remoteConfig("");
    }

    private void document(String name, String mime) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileWriter out = new FileWriter(file)) {
            // The content is just the name. The tests only need files that exist and are listed
            // with the given MIME type.
            out.write(name);
        }
        MediaStoreTestProviderKt.addToMediaStore(app, file, mime, 0);
    }

    @Test
    public void tilesCountEachTypeAndOpenItsList() {
        MainGridBaseActivity grid = Robolectric.buildActivity(MainGridBaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = grid.findViewById(R.id.recycleViewMain);
        // There are eight tiles in all. Positions 0, 1 and 3 hold All, PDF and Word, each with its
        // count taken from the two files.
        assertEquals(8, tiles.getAdapter().getItemCount());
        assertEquals("All (2)", tile(tiles, 0).getText().toString());
        assertEquals("PDF (1)", tile(tiles, 1).getText().toString());
        assertEquals("Word (1)", tile(tiles, 3).getText().toString());

        // Each getNextStartedActivity takes the oldest started intent off the shadow's queue, so
        // the three clicks are checked in turn.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent list = shadowOf(grid).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("pdf", list.getStringExtra("filter"));
        assertEquals("home", list.getStringExtra("fragment_name"));
        // Position 6 is the tile that opens the favourites fragment.
        tiles.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals("fav", shadowOf(grid).getNextStartedActivity().getStringExtra("fragment_name"));
        grid.findViewById(R.id.edt_search).performClick();
        assertEquals("search", shadowOf(grid).getNextStartedActivity().getStringExtra("source"));
    }

    @Test
    public void listsOneTypeUnderItsTitle() throws Exception {
        remoteConfig("base_documents_layout=grid");
        // The source "search" makes the list open with its search view expanded, which the last
        // assertion checks.
        HomeActivity list = open("pdf", "search");
        assertEquals("PDF files", list.getSupportActionBar().getTitle().toString());
        HomeFragment home = (HomeFragment) list.fragment;
        // Only a.pdf passes the "pdf" filter, and b.docx is left out.
        assertEquals("a.pdf", home.homeAdapter.items.get(0).name);
        assertEquals(1, home.homeAdapter.items.size());
        assertFalse(home.searchView.isIconified());
    }

    @Test
    public void aViewIntentWithAPlainFileUriOpensThePdfViewer() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "a.pdf")));
        MainGridBaseActivity grid = Robolectric.buildActivity(MainGridBaseActivity.class, view).setup().get();
        assertEquals(PDFDetailActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adSlotsStayEmptyWhenAdsAreOn() throws Exception {
        remoteConfig("base_documents_layout=grid\ngrid_home_native_ads=true\nnative_ads_inlist=true\nbottom_banner_ads_in_list=true");
        MainGridBaseActivity grid = Robolectric.buildActivity(MainGridBaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The native ad container is still the unexpanded ViewStub, so no ad layout was inflated
        // even with every ad flag on.
        assertTrue(grid.findViewById(R.id.ads_native_container) instanceof ViewStub);
        HomeActivity list = open("all", "");
        RecyclerView rows = list.findViewById(R.id.home_recycler_view);
        // Two rows for the two files, so no ad rows were added to the list.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void moreSheetTurnsOnDarkModeAndRestartsHome() throws Exception {
        HomeActivity list = open("all", "");
        list.showMoreMenu();
        shadowOf(Looper.getMainLooper()).idle();
        BottomDialog sheet = (BottomDialog) list.getSupportFragmentManager()
                .findFragmentByTag(BottomDialog.Companion.class.getCanonicalName());
        ((RecyclerView) sheet.getView()).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppPreferences2.INSTANCE.isDarkMode());
        // Dark mode is applied by starting MainActivity again and finishing this list.
        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    private HomeActivity open(String filter, String source) throws InterruptedException {
        Intent intent = new Intent(app, HomeActivity.class).putExtra("filter", filter).putExtra("source", source)
                .putExtra("fragment_name", "home");
        HomeActivity list = Robolectric.buildActivity(HomeActivity.class, intent).setup().visible().get();
        // The adapter fills on a background thread, so open returns only once the adapter has
        // items or settle gives up.
        settle(() -> !((HomeFragment) list.fragment).homeAdapter.items.isEmpty());
        return list;
    }

    /** Runs the main looper while the list loads on its background thread. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Runs up to 1500 rounds of 100 ms looper time and 20 ms real sleep. On timeout it returns
        // quietly and the test's own assertions report the failure.
        for (int step = 0; step < 1500 && !done.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static TextView tile(RecyclerView tiles, int position) {
        // Works only for positions already laid out, because findViewHolderForAdapterPosition
        // gives null for a tile off screen.
        return tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name);
    }
}
