package app.ecg.chart;

import android.content.Context;

import com.obbetia.healthmanager.ui.activity.ecg.EcgChartActivity;

import d.b_2;

public final class InjectionContextListener implements b_2 {

    public final EcgChartActivityBase activity;

    public InjectionContextListener(EcgChartActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        // Even if this listener runs again, the flag keeps injection to one per activity instance.
        // The cast requires the activity to be an EcgChartActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((EcgChartActivityEntryPoint) activity.generatedComponent()).injectEcgChartActivity((EcgChartActivity) activity);
        }
    }
}
