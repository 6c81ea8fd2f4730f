// Stand-in for the PickiT file picker's callbacks (PickiT is not served here).
package ib;

/** What a FilePicker reports to its host, on the main thread. */
public interface PickiTCallbacks {
    void onPickStarted();

    void onPickCancelled();

    /** The Uri's content as a file on the device: its own path, or a copy in the app's cache. */
    void onFilePicked(String path);

    void onPickFailed();
}
