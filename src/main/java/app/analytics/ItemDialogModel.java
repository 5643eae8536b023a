/*
 * Turns the argument Bundle of a dialog into the values its view binds: the dialog type, its fixed
 * texts and buttons, the content item and the item to select or edit. The constructor reads the
 * type first, because configOf needs it to pick the title and the message that the content item
 * falls back to. Button layout lives only in the DialogConfig switch, so a new DialogType needs a
 * case there before any dialog of that type can be built. The listener is the one piece of state
 * left for the caller to set after construction.
 */
package app.analytics;

import android.os.Bundle;

import com.obbetia.healthmanager.R;

import app.data.loader.ItemActionPresenter;
import app.model.list.IconTextItem;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.NoWhenBranchMatchedException;

/**
 * What a DecisionDialogFragment shows, read from its arguments: the DialogType (its ordinal under
 * "args.dialog_type"), the content (title and message of the type, with the text the caller passed:
 * the text to edit under "args.initial_edit_text", the legal or privacy text under
 * "args.legal_documents_text" / "args.privacy_policy_content") and the buttons of the type.
 * Dialogs answered with two buttons (the secondary one is the confirmation that the listeners'
 * onConfirmed handles) have no close button; all others have an OK button and a close button.
 */
public final class ItemDialogModel {
    /**
     * Taken from the stored ordinal, so it depends on the declaration order of DialogType:
     * reordering or inserting constants makes Bundles written earlier, for instance ones restored
     * with a recreated dialog, open a different type.
     */
    public final DialogType type;
    /**
     * Built once per model by configOf; never null, since every listed type returns a config and
     * any other type throws instead.
     */
    public final DialogConfig config;
    /**
     * Always an IconTextItem carrying the title and either the message resource or the passed
     * text, never both at once.
     */
    public final MVPRecyclerItem content;
    /** The item whose value the dialog selects or edits: the content itself. */
    public final MVPRecyclerItem item;
    /**
     * Not set by the constructor, so it stays null until the owner assigns it; nothing in this
     * class calls it.
     */
    public ItemActionPresenter.ItemActions listener;

    /**
     * Reads everything from the Bundle in one pass; no key is required, and each missing one falls
     * back to a default: ordinal 0, null texts, no picker.
     */
    public ItemDialogModel(Bundle bundle) {
        // A null Bundle is replaced by an empty one so each getter below returns its default
        // instead of failing; the result is then the dialog of ordinal 0 with its resource message
        // and no text to edit.
        Bundle args = bundle != null ? bundle : new Bundle();
        // A missing key gives ordinal 0 (ACCOUNT_BLOCKED_ERROR).
        this.type = DialogType.values()[args.getInt("args.dialog_type")];
        // Must follow the type assignment: configOf switches on the type, and the content item
        // below reads its title and message from the result.
        this.config = configOf(this.type);
        // The legal documents text wins over the privacy policy content. Example: both keys set
        // gives the legal text; only the privacy key set gives the privacy content; neither gives
        // null and the message resource is used.
        String text = args.getString("args.legal_documents_text");
        if (text == null) {
            // Read only when the legal documents key is absent or holds null.
            text = args.getString("args.privacy_policy_content");
        }
        // The item as item_simple_dialog's binding shows it: no image (its first field), the title
        // as the text resource, the message (or the legal text the caller passed) as the HTML
        // text, and the text to edit.
        this.content = new IconTextItem(null, this.config.titleResId, text == null ? Integer.valueOf(this.config.messageResId) : null, text,
                args.getString("args.initial_edit_text"), 0);
        // A dialog opened with a picker configuration (the decimal and duration selections) shows
        // the two-wheel picker, set to the values the caller selected.
        app.ui.bloodpressure.PickerConfiguration pickerConfig = args.getParcelable("key_config");
        // Missing selection keys read as 0, so a picker configuration without them starts both
        // wheels at 0. Without a picker configuration the item is the very same object as content,
        // not a copy.
        this.item = pickerConfig != null
                ? new app.ui.bloodpressure.DecimalPickerItem(pickerConfig, args.getInt("key_selected_primary"), args.getInt("key_selected_secondary"))
                : this.content;
    }

    /** The texts and buttons of a dialog type. A button is shown only when its text is set. */
    public static final class DialogConfig {
        /**
         * String resource of the title; public because the outer constructor passes it into the
         * content item.
         */
        public final int titleResId;
        /**
         * String resource of the message; the content item gets it only when the caller passed
         * neither legal nor privacy text, otherwise null goes in its place.
         */
        public final int messageResId;
        /**
         * In configOf this is false for exactly the types that also set a secondary button text,
         * and true for all the others.
         */
        private final boolean hasCloseButton;
        /**
         * Every type in configOf sets it: the shared OK text for single-button dialogs, a
         * type-specific text for two-button ones.
         */
        private final Integer primaryButtonTextResId;
        /**
         * Null for every type in configOf that keeps the close button.
         */
        private final Integer secondaryButtonTextResId;
        /**
         * Set only on two-button dialogs that delete, discard or revoke; it stays null for the
         * other two-button types, such as NEWSLETTER_SUBSCRIBE.
         */
        private final Integer secondaryButtonColorResId;
        /**
         * Every config that configOf builds passes false here.
         */
        private final boolean backgroundLightest;

        /**
         * Stores the arguments as given, without checks; the boxed button arguments may be null,
         * the ints are taken as resource ids.
         */
        public DialogConfig(int titleResId, int messageResId, boolean hasCloseButton, Integer primaryButtonTextResId,
                            Integer secondaryButtonTextResId, Integer secondaryButtonColorResId, boolean backgroundLightest) {
            this.titleResId = titleResId;
            this.messageResId = messageResId;
            this.hasCloseButton = hasCloseButton;
            this.primaryButtonTextResId = primaryButtonTextResId;
            this.secondaryButtonTextResId = secondaryButtonTextResId;
            this.secondaryButtonColorResId = secondaryButtonColorResId;
            this.backgroundLightest = backgroundLightest;
        }

        public boolean getHasCloseButton() {
            return hasCloseButton;
        }

        /**
         * Never null for any config that configOf returns.
         */
        public Integer getPrimaryButtonTextResId() {
            return primaryButtonTextResId;
        }

        /**
         * Null means the dialog has no secondary button and, for every listed type, that it shows
         * the close button instead.
         */
        public Integer getSecondaryButtonTextResId() {
            return secondaryButtonTextResId;
        }

        /** The colour of the secondary button: the destructive colour for deleting or discarding. */
        public Integer getSecondaryButtonColorResId() {
            return secondaryButtonColorResId;
        }

        /**
         * False for every config that configOf returns.
         */
        public boolean isBackgroundLightest() {
            return backgroundLightest;
        }
    }

    /**
     * Maps a type to a new DialogConfig on each call; nothing is cached, so two models of one type
     * hold equal but distinct configs. Three shapes occur: OK button plus close button; two
     * type-specific buttons without close; the same two with the destructive colour on the
     * secondary one.
     */
    private static DialogConfig configOf(DialogType type) {
        switch (type) {
            case ACCOUNT_BLOCKED_ERROR:
                // Single-button shape: the shared OK text, a close button, no secondary button and
                // no colour override.
                return new DialogConfig(R.string.dialog_account_blocked_error_title, R.string.dialog_account_blocked_error_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case ACTIVITY_PULSE_ABBREVIATIONS:
                return new DialogConfig(R.string.dialog_activity_pulse_abbreviations_title, R.string.dialog_activity_pulse_abbreviations_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case ACTIVITY_PULSE_HEART_RATE_INFO:
                return new DialogConfig(R.string.dialog_activity_pulse_heart_rate_info_title, R.string.dialog_activity_pulse_heart_rate_info_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case ACTIVITY_TRACKER_REMOVE_DEVICE_INFO:
                return new DialogConfig(R.string.dialog_activity_tracker_remove_device_info_title, R.string.dialog_activity_tracker_remove_device_info_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case APP_CENTER_DATA_COLLECTION:
                // First two-button shape: no close button, a type-specific primary and secondary
                // text and no colour override.
                return new DialogConfig(R.string.dialog_app_center_data_collection_title, R.string.dialog_app_center_data_collection_message, false,
                        R.string.dialog_app_center_data_collection_primary, R.string.dialog_app_center_data_collection_secondary, null, false);
            case AS81_SETTINGS_REFRESH:
                return new DialogConfig(R.string.dialog_as81_settings_refresh_title, R.string.dialog_as81_settings_refresh_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case AS87_AUTO_SLEEP_SAVE:
                return new DialogConfig(R.string.dialog_as87_auto_sleep_save_title, R.string.dialog_as87_auto_sleep_save_message, false,
                        R.string.dialog_as87_auto_sleep_save_primary, R.string.dialog_as87_auto_sleep_save_secondary, null, false);
            case AS87_MOVEMENT_REMINDER_SAVE:
                return new DialogConfig(R.string.dialog_as87_movement_reminder_save_title, R.string.dialog_as87_movement_reminder_save_message, false,
                        R.string.dialog_as87_movement_reminder_save_primary, R.string.dialog_as87_movement_reminder_save_secondary, null, false);
            case AUTH_PRIVACY_POLICY:
                // Its message resource is dropped from the content item when the caller passes
                // privacy policy content or legal documents text.
                return new DialogConfig(R.string.dialog_auth_privacy_policy_title, R.string.dialog_auth_privacy_policy_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case BT_CUSTOM_PERMISSION_DIALOG:
                return new DialogConfig(R.string.dialog_bt_custom_permission_dialog_title, R.string.dialog_bt_custom_permission_dialog_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case DECIMAL_VALUE_SELECTION:
                // The selection types use the plain OK shape; their wheels come from the picker
                // configuration in the Bundle, not from this config.
                return new DialogConfig(R.string.dialog_decimal_value_selection_title, R.string.dialog_decimal_value_selection_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case DECIMAL_VALUE_SELECTION_SLEEP_GOAL:
                return new DialogConfig(R.string.dialog_decimal_value_selection_sleep_goal_title, R.string.dialog_decimal_value_selection_sleep_goal_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case DECIMAL_VALUE_SELECTION_TEMPERATURE:
                return new DialogConfig(R.string.dialog_decimal_value_selection_temperature_title, R.string.dialog_decimal_value_selection_temperature_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case DECIMAL_VALUE_SELECTION_WATER:
                return new DialogConfig(R.string.dialog_decimal_value_selection_water_title, R.string.dialog_decimal_value_selection_water_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case DELETE_HM_PROFILE:
                // Destructive shape: the secondary button, the confirmation, gets the destructive
                // colour, and no close button is shown.
                return new DialogConfig(R.string.dialog_delete_hm_profile_title, R.string.dialog_delete_hm_profile_message, false,
                        R.string.dialog_delete_hm_profile_primary, R.string.dialog_delete_hm_profile_secondary, R.color.dialog_destructive_button, false);
            case DELETE_SSO_ONLINE_ACCOUNT:
                return new DialogConfig(R.string.dialog_delete_sso_online_account_title, R.string.dialog_delete_sso_online_account_message, false,
                        R.string.dialog_delete_sso_online_account_primary, R.string.dialog_delete_sso_online_account_secondary, R.color.dialog_destructive_button, false);
            case DELETE_SSO_ONLINE_ACCOUNT_SUCCESS:
                return new DialogConfig(R.string.dialog_delete_sso_online_account_success_title, R.string.dialog_delete_sso_online_account_success_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case DRINK_PLANS_UPDATE:
                return new DialogConfig(R.string.dialog_drink_plans_update_title, R.string.dialog_drink_plans_update_message, false,
                        R.string.dialog_drink_plans_update_primary, R.string.dialog_drink_plans_update_secondary, null, false);
            case ECG_INFORMATION_DIALOG:
                return new DialogConfig(R.string.dialog_ecg_information_dialog_title, R.string.dialog_ecg_information_dialog_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case EMAIL_PASSWORD_ERROR:
                // An error type that still uses the two-button shape, unlike ACCOUNT_BLOCKED_ERROR
                // and MARKED_TO_DELETE_ERROR, which offer only OK with a close button.
                return new DialogConfig(R.string.dialog_email_password_error_title, R.string.dialog_email_password_error_message, false,
                        R.string.dialog_email_password_error_primary, R.string.dialog_email_password_error_secondary, null, false);
            case FORGOT_PASSWORD_SUCCESS:
                return new DialogConfig(R.string.dialog_forgot_password_success_title, R.string.dialog_forgot_password_success_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case GLUCOSE_EXISTING_MEASUREMENT:
                return new DialogConfig(R.string.dialog_glucose_existing_measurement_title, R.string.dialog_glucose_existing_measurement_message, false,
                        R.string.dialog_glucose_existing_measurement_primary, R.string.dialog_glucose_existing_measurement_secondary, null, false);
            case GOOGLE_FIT_DELETE_DATA_CONFIRMATION:
                return new DialogConfig(R.string.dialog_google_fit_delete_data_confirmation_title, R.string.dialog_google_fit_delete_data_confirmation_message, false,
                        R.string.dialog_google_fit_delete_data_confirmation_primary, R.string.dialog_google_fit_delete_data_confirmation_secondary, R.color.dialog_destructive_button, false);
            case GOOGLE_FIT_NOT_AVAILABLE:
                return new DialogConfig(R.string.dialog_google_fit_not_available_title, R.string.dialog_google_fit_not_available_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case HEART_RATE_INFO:
                return new DialogConfig(R.string.dialog_heart_rate_info_title, R.string.dialog_heart_rate_info_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case ADD_UPDATE_MEASUREMENT_CONFIRMATION_CLOSE_SCREEN:
                return new DialogConfig(R.string.dialog_add_update_measurement_confirmation_close_screen_title, R.string.dialog_add_update_measurement_confirmation_close_screen_message, false,
                        R.string.dialog_add_update_measurement_confirmation_close_screen_primary, R.string.dialog_add_update_measurement_confirmation_close_screen_secondary, R.color.dialog_destructive_button, false);
            case HISTORIC_GOAL:
                return new DialogConfig(R.string.dialog_historic_goal_title, R.string.dialog_historic_goal_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case INTEGRATION_CANCEL:
                return new DialogConfig(R.string.dialog_integration_cancel_title, R.string.dialog_integration_cancel_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case DELETE_MEASUREMENT_CONFIRMATION:
                return new DialogConfig(R.string.dialog_delete_measurement_confirmation_title, R.string.dialog_delete_measurement_confirmation_message, false,
                        R.string.dialog_delete_measurement_confirmation_primary, R.string.dialog_delete_measurement_confirmation_secondary, R.color.dialog_destructive_button, false);
            case INTEGRATION_DEVICE_NOT_ALLOWED:
                return new DialogConfig(R.string.dialog_integration_device_not_allowed_title, R.string.dialog_integration_device_not_allowed_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case LEGAL_DECLINE_CONFIRMATION:
                // Destructive colour on declining: the secondary button confirms the decline.
                return new DialogConfig(R.string.dialog_legal_decline_confirmation_title, R.string.dialog_legal_decline_confirmation_message, false,
                        R.string.dialog_legal_decline_confirmation_primary, R.string.dialog_legal_decline_confirmation_secondary, R.color.dialog_destructive_button, false);
            case LOGIN_LEGAL_DOCUMENTS:
                // The legal documents text passed under its key replaces this message resource in
                // the content item.
                return new DialogConfig(R.string.dialog_login_legal_documents_title, R.string.dialog_login_legal_documents_message, false,
                        R.string.dialog_login_legal_documents_primary, R.string.dialog_login_legal_documents_secondary, null, false);
            case LOGIN_WITH_REGISTERED_DEVICES:
                return new DialogConfig(R.string.dialog_login_with_registered_devices_title, R.string.dialog_login_with_registered_devices_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case LOGOUT_WITH_CONNECTED_DEVICES:
                return new DialogConfig(R.string.dialog_logout_with_connected_devices_title, R.string.dialog_logout_with_connected_devices_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case MARKED_TO_DELETE_ERROR:
                return new DialogConfig(R.string.dialog_marked_to_delete_error_title, R.string.dialog_marked_to_delete_error_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case MATTER_OF_HEART_CHANGE_REMINDER_NAME:
                return new DialogConfig(R.string.dialog_matter_of_heart_change_reminder_name_title, R.string.dialog_matter_of_heart_change_reminder_name_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case MATTER_OF_HEART_GENERAL_INFO:
                return new DialogConfig(R.string.dialog_matter_of_heart_general_info_title, R.string.dialog_matter_of_heart_general_info_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case MATTER_OF_HEART_NOTIFICATION_PERMISSIONS:
                return new DialogConfig(R.string.dialog_matter_of_heart_notification_permissions_title, R.string.dialog_matter_of_heart_notification_permissions_message, false,
                        R.string.dialog_matter_of_heart_notification_permissions_primary, R.string.dialog_matter_of_heart_notification_permissions_secondary, null, false);
            case MATTER_OF_HEART_RESTART:
                return new DialogConfig(R.string.dialog_matter_of_heart_restart_title, R.string.dialog_matter_of_heart_restart_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case METABOLIC_AGE_INFO:
                return new DialogConfig(R.string.dialog_metabolic_age_info_title, R.string.dialog_metabolic_age_info_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case MY_CARDIO_ECG_MEASUREMENT_NOT_AVAILABLE:
                return new DialogConfig(R.string.dialog_my_cardio_ecg_measurement_not_available_title, R.string.dialog_my_cardio_ecg_measurement_not_available_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case MY_CARDIO_USER_REPORT_ERROR:
                return new DialogConfig(R.string.dialog_my_cardio_user_report_error_title, R.string.dialog_my_cardio_user_report_error_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case NEWSLETTER_SUBSCRIBE:
                return new DialogConfig(R.string.dialog_newsletter_subscribe_title, R.string.dialog_newsletter_subscribe_message, false,
                        R.string.dialog_newsletter_subscribe_primary, R.string.dialog_newsletter_subscribe_secondary, null, false);
            case ONLINE_REGISTER_CONFIRM_ACCOUNT:
                return new DialogConfig(R.string.dialog_online_register_confirm_account_title, R.string.dialog_online_register_confirm_account_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case ONLINE_REGISTER_INFO_DIALOG:
                return new DialogConfig(R.string.dialog_online_register_info_dialog_title, R.string.dialog_online_register_info_dialog_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case PASSWORD_CHANGED:
                return new DialogConfig(R.string.dialog_password_changed_title, R.string.dialog_password_changed_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case PREGNANCY_MODE_OVERLAY:
                return new DialogConfig(R.string.dialog_pregnancy_mode_overlay_title, R.string.dialog_pregnancy_mode_overlay_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case PRIVACY_REVOKE_CONSENT:
                // Revoking consent is treated like deleting: destructive colour on the confirming
                // secondary button, no close button.
                return new DialogConfig(R.string.dialog_privacy_revoke_consent_title, R.string.dialog_privacy_revoke_consent_message, false,
                        R.string.dialog_privacy_revoke_consent_primary, R.string.dialog_privacy_revoke_consent_secondary, R.color.dialog_destructive_button, false);
            case PRIVACY_SHOW_CONSENT:
                return new DialogConfig(R.string.dialog_privacy_show_consent_title, R.string.dialog_privacy_show_consent_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case PROFILE_DETAIL_CONFIRMATION_CLOSE_SCREEN:
                return new DialogConfig(R.string.dialog_profile_detail_confirmation_close_screen_title, R.string.dialog_profile_detail_confirmation_close_screen_message, false,
                        R.string.dialog_profile_detail_confirmation_close_screen_primary, R.string.dialog_profile_detail_confirmation_close_screen_secondary, R.color.dialog_destructive_button, false);
            case PROFILE_DETAIL_CONFIRMATION_UPDATE:
                return new DialogConfig(R.string.dialog_profile_detail_confirmation_update_title, R.string.dialog_profile_detail_confirmation_update_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case DURATION_SELECTION:
                // Same OK shape as the decimal selections; pairing it with a picker configuration
                // in the Bundle gives the two-wheel item.
                return new DialogConfig(R.string.dialog_duration_selection_title, R.string.dialog_duration_selection_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case PROFILE_DETAIL_NEWSLETTER_SUBSCRIBED:
                return new DialogConfig(R.string.dialog_profile_detail_newsletter_subscribed_title, R.string.dialog_profile_detail_newsletter_subscribed_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case PROFILE_DETAIL_NEWSLETTER_UNSUBSCRIBED:
                return new DialogConfig(R.string.dialog_profile_detail_newsletter_unsubscribed_title, R.string.dialog_profile_detail_newsletter_unsubscribed_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case PURCHASE_OFFLINE_ACCOUNT:
                return new DialogConfig(R.string.dialog_purchase_offline_account_title, R.string.dialog_purchase_offline_account_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case REQUEST_MESSAGING_PERMISSIONS:
                return new DialogConfig(R.string.dialog_request_messaging_permissions_title, R.string.dialog_request_messaging_permissions_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case TARA_MODE_OVERLAY:
                return new DialogConfig(R.string.dialog_tara_mode_overlay_title, R.string.dialog_tara_mode_overlay_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case TRIPLE_MEASUREMENT_INFO:
                return new DialogConfig(R.string.dialog_triple_measurement_info_title, R.string.dialog_triple_measurement_info_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case TRIPLE_MEASUREMENT_INTERRUPT:
                return new DialogConfig(R.string.dialog_triple_measurement_interrupt_title, R.string.dialog_triple_measurement_interrupt_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case TRIPLE_MEASUREMENT_SAVE:
                return new DialogConfig(R.string.dialog_triple_measurement_save_title, R.string.dialog_triple_measurement_save_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case WEIGHT_PERSONAL_EVALUATION:
                return new DialogConfig(R.string.dialog_weight_personal_evaluation_title, R.string.dialog_weight_personal_evaluation_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case WEIGHT_PREGNANCY_MODE_EVALUATION:
                return new DialogConfig(R.string.dialog_weight_pregnancy_mode_evaluation_title, R.string.dialog_weight_pregnancy_mode_evaluation_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case WHO_ACTIVITY_EVALUATION:
                return new DialogConfig(R.string.dialog_who_activity_evaluation_title, R.string.dialog_who_activity_evaluation_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case WHO_BLOOD_GLUCOSE_EVALUATION:
                return new DialogConfig(R.string.dialog_who_blood_glucose_evaluation_title, R.string.dialog_who_blood_glucose_evaluation_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case WHO_EVALUATION:
                return new DialogConfig(R.string.dialog_who_evaluation_title, R.string.dialog_who_evaluation_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case WHO_PULSE_OXY_EVALUATION:
                return new DialogConfig(R.string.dialog_who_pulse_oxy_evaluation_title, R.string.dialog_who_pulse_oxy_evaluation_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case WHO_SLEEP_EVALUATION:
                return new DialogConfig(R.string.dialog_who_sleep_evaluation_title, R.string.dialog_who_sleep_evaluation_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case WHO_TEMPERATURE_EVALUATION:
                return new DialogConfig(R.string.dialog_who_temperature_evaluation_title, R.string.dialog_who_temperature_evaluation_message, true,
                        R.string.dialog_button_ok, null, null, false);
            case WHO_WATER_EVALUATION:
                // Last listed type; each constant has its own case even where shapes repeat, so
                // the buttons of a type can be read off its case alone.
                return new DialogConfig(R.string.dialog_who_water_evaluation_title, R.string.dialog_who_water_evaluation_message, true,
                        R.string.dialog_button_ok, null, null, false);
            default:
                // Reached by a DialogType constant with no case above; such a constant throws here
                // from the constructor as soon as a Bundle selects it.
                throw new NoWhenBranchMatchedException();
        }
    }
}
