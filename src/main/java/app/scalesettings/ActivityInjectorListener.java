/*
 * Performs one-time dependency injection for an InjectableActivity when its context becomes
 * available, by asking the activity's generated component to inject it.
 */
package app.scalesettings;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale.ScaleDeviceSettingsActivity;


public final class ActivityInjectorListener implements OnContextAvailableListener {
   public final InjectableActivity activity;

   public ActivityInjectorListener(InjectableActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      InjectableActivity activity = this.activity;
      // The flag is set before injecting, so a repeated callback does nothing; both casts throw
      // unless the activity is a ScaleDeviceSettingsActivity whose component implements
      // ScaleSettingsActivityComponent.
      if(!activity.injected) {
         activity.injected = true;
         ((ScaleSettingsActivityComponent)activity.generatedComponent()).injectScaleDeviceSettingsActivity((ScaleDeviceSettingsActivity)activity);
      }

   }
}
