/*
 * A list row with fixed text and an observable toggle flag initialised from the constructor
 * argument.
 */
package app.model.list;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableBoolean;

public final class TextToggleItem extends ItemBase {
    public final ObservableBoolean enabled;
    public final String text;

    public TextToggleItem(String text, boolean enabled) {
        super(R.layout.layout_text_toggle, 0, 2, null);
        this.text = text;
        this.enabled = new ObservableBoolean(enabled);
    }
}
