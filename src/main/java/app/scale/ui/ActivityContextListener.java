/*
 * Runs Hilt injection for a HiltScaleActivity once its context becomes available. It casts the
 * activity's generated component to ScaleIntegrationActivityInjector and the activity itself to
 * ScaleIntegrationActivity.
 */
package app.scale.ui;

import android.content.Context;

import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleIntegrationActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {

    public final HiltScaleActivity activity;

    public ActivityContextListener(HiltScaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltScaleActivity activity = this.activity;
        if (activity.injected) {
            return;
        }

        // The flag is set before injecting, so a repeated context callback returns early instead
        // of injecting twice.
        activity.injected = true;
        ((ScaleIntegrationActivityInjector) activity.generatedComponent()).injectScaleIntegrationActivity(((ScaleIntegrationActivity) activity));
    }
}
