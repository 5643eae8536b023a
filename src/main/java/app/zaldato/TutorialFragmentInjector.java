/*
 * Declares a single method that accepts a RalviRoTutorialFragment for injection.
 */
package app.zaldato;

public interface TutorialFragmentInjector {
   void injectRalviRoTutorialFragment(RalviRoTutorialFragment fragment);
}
