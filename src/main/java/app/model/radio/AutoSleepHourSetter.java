/*
 * Function that writes a received number into the auto-sleep settings held by an
 * AutoSleepPresenter, so a picker can change that one value by calling invoke.
 */
package app.model.radio;

import activity.model.AutoSleepSettings;
import androidx.databinding.ObservableField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A {@link Function1} implementation that updates the sleep end value
 * in {@link AutoSleepPresenter#autoSleepSettings}.
 */
public final class AutoSleepHourSetter extends Lambda implements Function1 {
   public final AutoSleepPresenter presenter;

   @Override
   public final Object invoke(Object value) {
      // Any Number is accepted and truncated by intValue.
      int hour = ((Number) value).intValue();
      ObservableField<AutoSleepSettings> settings = this.presenter.autoSleepSettings;
      AutoSleepSettings current = settings.get();
      // Sets a copy$default copy of the current settings that carries the value, which fires the
      // presenter's callback on autoSleepSettings; while no settings are loaded the field stays
      // null.
      settings.set(current != null ? AutoSleepSettings.copy$default(current, false, 0, hour, false, 0, 55) : null);
      return Unit.INSTANCE;
   }

   public AutoSleepHourSetter(AutoSleepPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }
}
