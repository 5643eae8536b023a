/*
 * Declares a single method that accepts a RalviRoReminderFragment for injection.
 */
package app.zaldato;

public interface ReminderFragmentInjector {
   void injectRalviRoReminderFragment(RalviRoReminderFragment fragment);
}
