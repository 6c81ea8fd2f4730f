// Stand-in for the image picker's activity (not served here): the user selects device images, and it
// returns them under "selectedImages". It reads its config under PickerConfig's simple name.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.welmelor.reader.pdf.office.R;

import java.util.Locale;

import app.picker.ImagePickerFragment;
import app.picker.PickerInteractionListener;
import pickerconfig.PickerConfig;
import pickerlocale.LocaleManager;

public class ImagePickerActivity extends AppCompatActivity implements PickerInteractionListener {
    private static final int MENU_DONE = 1;
    private ImagePickerFragment fragment;

    @Override
    protected void attachBaseContext(Context base) {
        String language = LocaleManager.language;
        if (language != null) {
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(new Locale(language));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            PickerConfig config = (PickerConfig) getIntent().getSerializableExtra(PickerConfig.class.getSimpleName());
            fragment = ImagePickerFragment.newInstance(config);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        } else {
            fragment = (ImagePickerFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, R.string.ef_done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(MENU_DONE).setVisible(fragment.selectedAdapter != null && !fragment.selectedAdapter.items.isEmpty());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_DONE) {
            fragment.updateDoneButton();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!fragment.onBack()) {
            cancel();
        }
    }

    @Override
    public void cancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /** The picker's title: the folder shown, or the folder list's. */
    @Override
    public void showMessage(String message) {
        setTitle(message);
    }

    @Override
    public void startIntent(Intent intent) {
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSelectionChanged() {
        invalidateOptionsMenu();
    }
}
