package app.settings2;

/**
 * Hilt injection hook that HiltGeneralSettingsBaseFragment calls once on attach.
 */
public interface GeneralSettingsInjector {
    void injectGeneralSettingsFragment(GeneralFragment fragment);
}
