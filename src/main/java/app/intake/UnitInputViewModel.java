/*
 * Holds bindable state for a unit display item: a label resource, display text, a numeric amount
 * and a selected index, plus an onSelect action. Every field starts from a fixed default: the
 * energy label string, a no-op action and an amount of 0.
 */
package app.intake;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnitInputViewModel extends ItemBase {
    public final ObservableInt labelResId;
    public Function0<Unit> onSelect;
    public final ObservableString displayText;
    public final ObservableFloat amount;
    public final ObservableInt selectedIndex;

    // The default label and no-op action are always used; the arguments are ignored.
    public UnitInputViewModel(ObservableInt label, Function0 onSelect, int mask, DefaultConstructorMarker marker) {
        super(R.layout.item_water_tacho, 0, 2, null);
        this.labelResId = new ObservableInt(R.string.energy_label);
        this.onSelect = UnitNoOpAction.INSTANCE;
        this.displayText = new ObservableString();
        this.amount = new ObservableFloat(0.0F);
        // ObservableInt's no-argument form starts at 0.
        this.selectedIndex = new ObservableInt();
    }

    /**
     * Forwards nulls and a mask of 3, which yields the same defaults as the full constructor.
     */
    public UnitInputViewModel() {
        this(null, null, 3, null);
    }
}
