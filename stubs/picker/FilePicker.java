// The PickiT file picker stand-in (ib.FilePicker) under the name MainGridBaseActivity uses.
package picker;

import android.app.Activity;
import android.content.Context;

public final class FilePicker extends ib.FilePicker {
    public FilePicker(Context context, FilePickerCallbacks callbacks, Activity activity) {
        super(context, callbacks, activity);
    }
}
