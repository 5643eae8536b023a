/*
 * Declares a single method that accepts a RalviRoDashboardFragment for injection.
 */
package app.zaldato;

public interface DashboardFragmentInjector {
   void injectRalviRoDashboardFragment(RalviRoDashboardFragment fragment);
}
