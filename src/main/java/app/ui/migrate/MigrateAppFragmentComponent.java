/*
 * Injection entry point that HiltBaseFragment calls once to inject MigrateAppFragment.
 */
package app.ui.migrate;

public interface MigrateAppFragmentComponent
{
   void injectMigrateAppFragment(MigrateAppFragment fragment);
}
