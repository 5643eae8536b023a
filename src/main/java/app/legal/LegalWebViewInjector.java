/*
 * Implemented by the fragment component; HiltComponentWebFragment casts to it to inject a
 * LegalWebViewFragment.
 */
package app.legal;

public interface LegalWebViewInjector {
  void injectLegalWebViewFragment(final LegalWebViewFragment legalWebViewFragment);
}
