/*
 * Property-change callback that sends DeviceSettingsPresenter's current enabled value to the
 * background upload action and, on success, writes the same value back to enabled.
 */
package app.devicesettings2;

import androidx.databinding.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ToggleLambda extends Lambda implements Function2 {
   public final DeviceSettingsPresenter presenter;

   public ToggleLambda(DeviceSettingsPresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object sender, Object propertyId) {
      // The arguments are only cast; a sender that is not an Observable, or an id that is not a
      // Number, throws.
      Observable observable = (Observable)sender;
      ((Number)propertyId).intValue();
      DeviceSettingsPresenter owner = this.presenter;
      // The value is read once, so the background and success steps both get the same state.
      boolean enabled = owner.enabled.get();
      owner.doInBackground(17, new BackgroundAction(owner, enabled, 0)).addOnSuccess(new SuccessAction(owner, enabled, 0)).execute();
      return Unit.INSTANCE;
   }
}
