/*
 * Function1 that takes a new interval as a Number and stores a copy of the presenter's
 * AutoPulseSettings carrying it, which makes the presenter's settings callback refresh
 * intervalState and the modified flag.
 */
package app.model.radio;

import androidx.databinding.ObservableField;

import activity.model.AutoPulseSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AutoPulseIntervalSetter extends Lambda
        implements Function1 {
    public final AutoPulseSettingsPresenter presenter;

    public AutoPulseIntervalSetter(AutoPulseSettingsPresenter autoPulseSettingsPresenter) {
        super(1);
        this.presenter = autoPulseSettingsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument throws on the cast, and while settingsState is still null the
        // value is dropped.
        int intValue = ((Number) obj).intValue();
        ObservableField<AutoPulseSettings> settingsState = this.presenter.settingsState;
        AutoPulseSettings settings = settingsState.get();
        settingsState.set(settings != null ? AutoPulseSettings.copy$default(settings, false, intValue, 3) : null);
        return Unit.INSTANCE;
    }
}
