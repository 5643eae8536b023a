/*
 * A one-argument function that takes a number, builds a copy of the presenter's current movement
 * reminder settings with that value, and stores the copy back in the observable field.
 */
package app.model.radio;

import androidx.databinding.ObservableField;

import activity.model.MovementReminderSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeviceValueUpdateAction extends Lambda implements Function1 {
    public final MovementReminderPresenter presenter;

    public DeviceValueUpdateAction(MovementReminderPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        ObservableField<MovementReminderSettings> settingsState = presenter.settingsState;
        MovementReminderSettings movementReminderSettings = settingsState.get();
        // If no settings are present yet, the field is set to null again and the value is dropped.
        // The result is Unit.
        settingsState.set(movementReminderSettings != null ? MovementReminderSettings.copy$default(movementReminderSettings, false, intValue, 0, null, 27) : null);
        return Unit.INSTANCE;
    }
}
