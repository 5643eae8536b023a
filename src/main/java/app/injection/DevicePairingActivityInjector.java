/*
 * Declares the single call that injects dependencies into a DevicePairingActivity.
 */
package app.injection;

import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;

public interface DevicePairingActivityInjector {

    public void injectDevicePairingActivity(DevicePairingActivity devicePairingActivity);
}
