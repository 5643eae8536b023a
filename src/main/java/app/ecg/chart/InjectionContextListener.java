/*
 * Injects the ECG chart activity the first time its context becomes available, and never again.
 */
package app.ecg.chart;

import android.content.Context;

import com.obbetia.healthmanager.ui.activity.ecg.EcgChartActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionContextListener implements OnContextAvailableListener {

    public final EcgChartActivityBase activity;

    public InjectionContextListener(EcgChartActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback skips injection.
        if (!activity.injected) {
            activity.injected = true;
            ((EcgChartActivityEntryPoint) activity.generatedComponent()).injectEcgChartActivity((EcgChartActivity) activity);
        }
    }
}
