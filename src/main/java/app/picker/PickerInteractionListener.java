/*
 * Declares the callbacks the picker uses to cancel, show a message, launch an intent and report
 * selection changes.
 */
package app.picker;

import android.content.Intent;

public interface PickerInteractionListener {
     void cancel();

     void showMessage( String message);

     void startIntent(Intent intent);

     void onSelectionChanged();
}
