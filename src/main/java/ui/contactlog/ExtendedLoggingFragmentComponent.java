/*
 * Injector contract that fills an ExtendedLoggingFragment; HiltExtendedLoggingFragment calls it
 * once on attach.
 */
package ui.contactlog;

public interface ExtendedLoggingFragmentComponent {
    void injectExtendedLoggingFragment(ExtendedLoggingFragment extendedLoggingFragment);
}
