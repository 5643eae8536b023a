/*
 * Settings menu entries, each paired with an optional title string resource that getTitleRes
 * exposes.
 */
package app.bloodpressure4;
import com.obbetia.healthmanager.R;

public enum SettingsMenuItem {
    /**
     * PROFILE has no title resource, so getTitleRes returns null for it, and callers must handle
     * null before resolving a string.
     */
    PROFILE(null),
    PROFILE_DATA(R.string.profile_data_title),
    SETTINGS(R.string.settings_title),
    SERVICES(R.string.services_title),
    MATTER_OF_HEART(R.string.mome_label),
    MY_CARDIO(R.string.my_cardio_title),
    GENERAL(R.string.general_section_title),
    MEDICAL_CABINET(R.string.medical_cabinet_title),
    GOOGLE_FIT(R.string.google_int_title),
    HELP(R.string.help_title),
    TUTORIAL(R.string.tutorial_title),
    FAQ(R.string.faq_title),
    MIGRATE_APP(R.string.migration_title_menu),
    CONTACT(R.string.contact_title),
    LEGAL(R.string.legal_title),
    IMPRESSUM(R.string.impressum_title),
    PRIVACY_POLICY(R.string.privacy_policy_title),
    IMPORTANT_INFO(R.string.important_info_title);

    private final Integer titleRes;

    SettingsMenuItem(Integer titleRes) {
        this.titleRes = titleRes;
    }

    public final Integer getTitleRes() {
        return titleRes;
    }
}
