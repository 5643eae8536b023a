/*
 * Hilt entry point through which the activity's members are injected.
 */
package app.ecg.chart;

import com.obbetia.healthmanager.ui.activity.ecg.EcgChartActivity;

public interface EcgChartActivityEntryPoint {
    void injectEcgChartActivity(EcgChartActivity EcgChartActivity);
}
