// The PickiT file picker's callbacks under the names MainActivity implements; each hands on.
package app.picker;

public interface PickiTCallbacks extends ib.PickiTCallbacks {
    void onPickStart();

    void onPickProgress();

    void onPickComplete();

    void scanFile(String path);

    @Override
    default void onPickStarted() {
        onPickStart();
    }

    @Override
    default void onPickCancelled() {
        onPickComplete();
    }

    @Override
    default void onFilePicked(String path) {
        scanFile(path);
    }

    @Override
    default void onPickFailed() {
        onPickComplete();
    }
}
