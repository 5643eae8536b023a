/*
 * List item on a fixed layout whose only state is an observable loading flag.
 */
package app.model.format;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableBoolean;

import app.model.list.ItemBase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProgressItem extends ItemBase {
    /**
     * ObservableBoolean notifies bound listeners whenever its value changes, so views can follow
     * the flag.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);

    public ProgressItem() {
        this(false, 1, null);
    }

    // The arguments are not used; loading always starts as false.
    public ProgressItem(boolean show, int mask, DefaultConstructorMarker marker) {
        super(R.layout.item_google_fit_switch, 0, 2, null);
    }
}
