package app.startup;

import androidx.startup.Initializer;

/** androidx.startup's Initializer under the name the code uses. */
public interface StartupComponent<T> extends Initializer<T> {
}
