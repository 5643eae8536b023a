package de.renvivex.mvplib.util;

import androidx.databinding.ObservableField;

/**
 * Observable text value for data binding.
 */
public class ObservableString extends ObservableField<String> {

    public ObservableString() {
        super();
    }

    public ObservableString(String value) {
        super(value);
    }
}
