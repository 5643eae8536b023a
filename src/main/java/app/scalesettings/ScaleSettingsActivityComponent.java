/*
 * Declares the single injection entry point that ActivityInjectorListener calls on the activity's
 * generated component.
 */
package app.scalesettings;

import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale.ScaleDeviceSettingsActivity;

public interface ScaleSettingsActivityComponent {
   void injectScaleDeviceSettingsActivity(ScaleDeviceSettingsActivity activity);
}
