package app.actions;

import androidx.databinding.ObservableBoolean;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

/**
 * Item with three toggle states and a text input.
 */
public final class ToggleItem extends ItemBase {
    public final int variant;
    public final ToggleCallbacks callbacks;
    public final ObservableBoolean toggleOne;
    public final ObservableBoolean toggleTwo;
    public final ObservableBoolean toggleThree;
    public final ObservableString inputText;

    /**
     * Callbacks of a {@link ToggleItem}.
     */
    public interface ToggleCallbacks {
        /**
         * Invoked for the primary action.
         */
        void onPrimary();

        /**
         * Invoked with text entered by the user.
         * @param text The entered text
         */
        void onTextChanged(String text);
    }

    /**
     * All three toggles start off, the input text starts empty and the variant is always 4. The
     * callbacks are stored without a null check, so null is accepted here.
     */
    public ToggleItem(ToggleCallbacks callbacks) {
        super(R.layout.item_scale_pin_enter, 0, 2, null);
        this.variant = 4;
        this.callbacks = callbacks;
        this.toggleOne = new ObservableBoolean(false);
        this.toggleTwo = new ObservableBoolean(false);
        this.toggleThree = new ObservableBoolean(false);
        this.inputText = new ObservableString("");
    }
}
