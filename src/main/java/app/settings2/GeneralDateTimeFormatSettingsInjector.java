/*
 * Hilt injection hook that HiltDateTimeFormatBaseFragment calls once on attach.
 */
package app.settings2;

public interface GeneralDateTimeFormatSettingsInjector {
    void injectGeneralDateTimeFormatSettingsFragment(GeneralDateTimeFormatSettingsFragment fragment);
}
