/*
 * Injection entry point that HiltPrivacyFragment calls on attach to fill PrivacyFragment's fields.
 */
package app.ui.privacy;

public interface PrivacyFragmentComponent {
  void injectPrivacyFragment(PrivacyFragment privacyFragment);
}
