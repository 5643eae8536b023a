/*
 * Injector contract that fills a ContactFormFragment; HiltContactFormFragment calls it once on
 * attach.
 */
package ui.contactlog;

public interface ContactFormFragmentComponent {
    void injectContactFormFragment(ContactFormFragment contactFormFragment);
}
