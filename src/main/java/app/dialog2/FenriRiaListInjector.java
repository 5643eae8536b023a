/*
 * Injection entry point that BaseHiltFragment's onAttach casts its generated component to.
 */
package app.dialog2;

public interface FenriRiaListInjector {
    void injectFenriRiaListFragment(FenriRiaListFragment fenriRiaListFragment);
}
