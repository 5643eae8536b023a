/*
 * Declares the injection call that InjectOnContextListener makes once to supply the blood-pressure
 * integration activity's dependencies.
 */
package app.bloodpressure;

import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.bloodpressure.BloodPressureIntegrationActivity;

public interface BloodPressureIntegrationComponent {
    void injectBloodPressureIntegrationActivity(BloodPressureIntegrationActivity activity);
}
