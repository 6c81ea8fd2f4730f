package ec;

import javax.inject.Provider;

/** javax.inject.Provider under the name the code implements; get() is the real one. */
public interface a_2<T> extends Provider<T> {
}
