/*
 * A dashboard list item for a heart-rate tacho that exposes observable fields for binding: the
 * rate, a second integer for its label, the tacho drawing data, and loading and selection flags.
 * The no-argument constructor passes EmptyClickAction, so the click callback starts as a
 * do-nothing function rather than null.
 */
package app.ui.dashboard;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.model.list.ItemBase;
import activitygoal.ActivityGoalData;

import com.obbetia.healthmanager.ui.view.ActivityPulseTachoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PulseTachoItem extends ItemBase {
    public ActivityGoalData dataSource;
    /**
     * Not final, so the click handler can be swapped after the item is built.
     */
    public Function0<Unit> onTachoClicked;
    public final ObservableInt heartRate = new ObservableInt();
    public final ObservableField<ActivityPulseTachoData> tachoData = new ObservableField<>();
    public final ObservableInt heartRateLabel = new ObservableInt();
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean isSelected = new ObservableBoolean(false);

    public PulseTachoItem() {
        this(EmptyClickAction.INSTANCE);
    }

    public PulseTachoItem(Function0<Unit> onTachoClicked) {
        super(com.obbetia.healthmanager.R.layout.item_activity_pulse_tacho, 0, 2, null);
        this.onTachoClicked = onTachoClicked;
    }
}
