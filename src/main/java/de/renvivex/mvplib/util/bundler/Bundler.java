package de.renvivex.mvplib.util.bundler;

import android.os.Bundle;

/**
 * Writes a value of type T to a Bundle under a key and reads it back from there.
 */
public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
