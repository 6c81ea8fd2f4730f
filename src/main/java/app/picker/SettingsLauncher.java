/*
 * Opens the system app-details settings page for this app when the view is clicked, so the user
 * can change permissions there.
 */
package app.picker;

import android.content.Intent;
import android.provider.Settings;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsLauncher implements View.OnClickListener {

     public SettingsLauncher(ImagePickerFragment fragment) {
        this.fragment = fragment;
    }

     @Override
     public final void onClick(View v) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Builds a package URI from the hosting activity's package name; requireActivity throws if
        // the fragment is not attached.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
        // Runs the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
    }

    public final ImagePickerFragment fragment;
}
