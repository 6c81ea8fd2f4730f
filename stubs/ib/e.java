// The PickiT file picker's callbacks under the names SplashActivity implements; each hands on.
package ib;

public interface e extends PickiTCallbacks {
    void y(String path);

    void f();

    void u();

    void h();

    @Override
    default void onFilePicked(String path) {
        y(path);
    }

    @Override
    default void onPickStarted() {
        f();
    }

    @Override
    default void onPickCancelled() {
        u();
    }

    @Override
    default void onPickFailed() {
        h();
    }
}
