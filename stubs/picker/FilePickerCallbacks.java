// The PickiT file picker's callbacks (ib.PickiTCallbacks) under the name MainGridBaseActivity implements.
package picker;

public interface FilePickerCallbacks extends ib.PickiTCallbacks {
}
