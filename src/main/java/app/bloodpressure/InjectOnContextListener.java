/*
 * Runs dependency injection for the blood-pressure integration activity the first time a context
 * becomes available to its owner.
 */
package app.bloodpressure;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.bloodpressure.BloodPressureIntegrationActivity;


public final class InjectOnContextListener implements OnContextAvailableListener {
    public final HiltActivity owner;

    public InjectOnContextListener(HiltActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivity $this$onContextAvailable = this.owner;
        // The flag is set before injecting, so later context callbacks skip injection; the cast
        // requires the owner to be a BloodPressureIntegrationActivity.
        if (!$this$onContextAvailable.injected) {
            $this$onContextAvailable.injected = true;
            ((BloodPressureIntegrationComponent) $this$onContextAvailable.generatedComponent()).injectBloodPressureIntegrationActivity((BloodPressureIntegrationActivity) $this$onContextAvailable);
        }

    }
}
