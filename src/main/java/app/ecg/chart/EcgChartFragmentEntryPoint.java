/*
 * Hilt entry point the fragment base uses to inject EcgChartFragment's members.
 */
package app.ecg.chart;

public interface EcgChartFragmentEntryPoint {
    void injectEcgChartFragment(EcgChartFragment EcgChartFragment);
}
