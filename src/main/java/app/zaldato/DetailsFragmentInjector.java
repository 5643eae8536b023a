/*
 * Declares a single method that accepts a RalviRoDetailsFragment for injection.
 */
package app.zaldato;

public interface DetailsFragmentInjector {
   void injectRalviRoDetailsFragment(RalviRoDetailsFragment fragment);
}
