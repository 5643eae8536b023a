/*
 * An action-button list item that wraps a TemperatureGoalViewModel, built from the given actions
 * and temperature format, and hands out that model as its recycler item. The constructor first
 * passes NoOpAction as the button action and then replaces it with a local function. That function
 * reports the model's current toggle state and both converted range bounds to
 * TemperatureActions.onValuesChanged.
 */
package app.model.dropdown;

import app.model.format.ActionButtonItem;
import app.model.format.NoOpAction;
import app.ui.bloodpressure.PickerConfiguration;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import settings3.TemperatureFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TemperatureItem extends ActionButtonItem {
    public final TemperatureGoalViewModel model;

    public TemperatureItem(TemperatureActions actions, TemperatureFormat temperatureFormat) {
        // The super call must come first, so a placeholder action stands in until the model exists
        // and the real action can read it.
        super(null, false, NoOpAction.INSTANCE);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(temperatureFormat, "temperatureFormat");
        model = new TemperatureGoalViewModel(actions, temperatureFormat);
        // Passes the toggle state and both converted range values to the actions
        final class ValuesChangedAction extends Lambda implements Function0 {
            public ValuesChangedAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The model is read when the button fires rather than at construction, so the
                // reported values are whatever the bounds hold at that moment.
                TemperatureGoalViewModel model = TemperatureItem.this.model;
                // Both bounds go back from the display unit to Celsius (the formatter), the unit the
                // goal is stored in and converted from when it is loaded.
                actions.onValuesChanged(model.progress.loading.get(), ((Number) model.formatter.invoke(model.lowerBound.get())).floatValue(), ((Number) model.formatter.invoke(model.upperBound.get())).floatValue());
                return Unit.INSTANCE;
            }
        }
        this.buttonAction = new ValuesChangedAction();
    }

    @Override
    public final MVPRecyclerItem createItem() {
        // Every call returns the same model instance, so the view state lives in that one object.
        return this.model;
    }

    @Override
    public final int getLayoutId2() {
        return 2131822146;
    }

    public interface TemperatureActions {
        void onItemChanged(PickerConfiguration pickerConfiguration, int index, int value);

        void onValuesChanged(boolean enabled, float minValue, float maxValue);
    }
}
