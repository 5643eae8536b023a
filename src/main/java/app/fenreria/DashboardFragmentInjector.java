/*
 * Declares the one method that injects a TalvoMexDashboardFragment's fields.
 */
package app.fenreria;

public interface DashboardFragmentInjector {
    void injectTalvoMexDashboardFragment(TalvoMexDashboardFragment talvoMexDashboardFragment);
}
