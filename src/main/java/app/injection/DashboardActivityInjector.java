/*
 * Declares the single call that injects dependencies into a DashboardActivity.
 */
package app.injection;

import com.obbetia.healthmanager.ui.activity.DashboardActivity;

public interface DashboardActivityInjector {

    public void injectDashboardActivity(DashboardActivity dashboardActivity);
}
