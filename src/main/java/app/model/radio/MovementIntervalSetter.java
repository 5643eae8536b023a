/*
 * Function1 that writes a new number into a copy of the presenter's MovementReminderSettings,
 * which makes the presenter's settings callback refresh its observables and the modified flag.
 */
package app.model.radio;

import androidx.databinding.ObservableField;

import activity.model.MovementReminderSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MovementIntervalSetter extends Lambda
        implements Function1 {
    public final MovementReminderPresenter presenter;

    public MovementIntervalSetter(MovementReminderPresenter movementReminderPresenter) {
        super(1);
        this.presenter = movementReminderPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument throws on the cast, and if no settings are loaded yet,
        // settingsState stays null and the value is lost.
        int intValue = ((Number) obj).intValue();
        ObservableField<MovementReminderSettings> settingsRadioState = this.presenter.settingsState;
        MovementReminderSettings settings = settingsRadioState.get();

        MovementReminderSettings res;
        if (settings != null) {
            res = MovementReminderSettings.copy$default(settings, false, 0, intValue, null, 23);
        } else {
            res = null;
        }

        settingsRadioState.set(res);
        return Unit.INSTANCE;
    }
}
