/*
 * Implemented by the fragment component; HiltComponentFragment casts to it to inject an
 * ImportantInfoFragment.
 */
package app.legal;

public interface ImportantInfoInjector {
  void injectImportantInfoFragment(final ImportantInfoFragment importantInfoFragment);
}
