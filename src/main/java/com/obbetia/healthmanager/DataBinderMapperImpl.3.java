package com.obbetia.healthmanager;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import databinding.ItemContactFormCardBindingImpl;
import databinding.ItemContactInstalledDevicesBindingImpl;
import databinding.ItemDashboardEmptyDeviceBindingImpl;
import databinding.ItemDashboardFeatureCardBindingImpl;
import databinding.ItemDashboardInstalledDevicesBindingImpl;
import databinding.ItemDashboardMenuBindingImpl;
import databinding.ItemDashboardWelcomeBindingImpl;
import databinding.ItemDateBindingImpl;
import databinding.ItemDateOnlySelectorBindingImpl;
import databinding.ItemDateTimeSelectorBindingImpl;
import databinding.ItemDateTimeStickyHeaderBindingImpl;
import databinding.ItemDescriptionListItemBindingImpl;
import databinding.ItemDeviceInformationBindingImpl;
import databinding.ItemDeviceSettingsListBindingImpl;
import databinding.ItemDeviceTypeBindingImpl;
import databinding.ItemDialogWebviewBindingImpl;
import databinding.ItemDividerBindingImpl;
import databinding.ItemDoubleButtonBindingImpl;
import databinding.ItemDoublePickerBindingImpl;
import databinding.ItemDrinkContentBindingImpl;
import databinding.ItemDrinkPlanListItemBindingImpl;
import databinding.ItemDrinkPlanUpdateNameDialogBindingImpl;
import databinding.ItemDropDownPairBindingImpl;
import databinding.ItemDropboxRadioButtonTextBindingImpl;
import databinding.ItemDropdownValueBindingImpl;
import databinding.ItemDynamicBindingImpl;
import databinding.ItemEcgCategoryDetailMenuBindingImpl;
import databinding.ItemEcgMeasurementInformationOverlayBindingImpl;
import databinding.ItemEcgMeasurementResultBindingImpl;
import databinding.ItemEcgMeasurementTrendBindingImpl;
import databinding.ItemEcgMeasurementTrendHeaderBindingImpl;
import databinding.ItemEcgMeasurementTrendValuesBindingImpl;
import databinding.ItemEcgWhoInfoBindingImpl;
import databinding.ItemEditDrinkPlanBindingImpl;
import databinding.ItemEmptySpaceBindingImpl;
import databinding.ItemExistingUserProfileBindingImpl;
import databinding.ItemExportCategoryBindingImpl;
import databinding.ItemForgotPasswordBindingImpl;
import databinding.ItemGeneralInfoBindingImpl;
import databinding.ItemGoalActivationSwitchBindingImpl;
import databinding.ItemGoalListBindingImpl;
import databinding.ItemGoalSelectionActivityContentBindingImpl;
import databinding.ItemGoalSelectionBaseBindingImpl;
import databinding.ItemGoalSelectionHeaderBindingImpl;
import databinding.ItemGoalSelectionSleepContentBindingImpl;
import databinding.ItemGoalSelectionTemperatureContentBindingImpl;
import databinding.ItemGoalSelectionWaterContentBindingImpl;
import databinding.ItemGoogleFitLabelBindingImpl;
import databinding.ItemGoogleFitSwitchBindingImpl;
import databinding.ItemHeartRateZonesActivityContentBindingImpl;

/**
 * Maps layout ids to binding classes. This method covers one block of fifty ids, 151 through 200.
 * Each case pairs one id with exactly one layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for internal layout ids 151..200 after checking the view's layout tag.
    public final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent bindingComponent, View view,
            int layoutId, Object tag) {
        // Cases run in alphabetical order of layout name, from item_contact_form_card at 151 to
        // item_heart_rate_zones_activity_content at 200. An id, its tag literal, its message text
        // and its binding class must change together. If one moves without the others, the tag
        // check rejects every view of that layout.
        switch (layoutId) {
            case 151:
                // The literal is the receiver of equals, so a null tag compares unequal and lands
                // in the throw rather than raising a NullPointerException. Only the exact "_0"
                // form is accepted. A tag naming the right layout with any other suffix still
                // fails.
                if (!"layout/item_contact_form_card_0".equals(tag)) {
                    // Thrown before the binding constructor runs, so a view whose tag does not
                    // match never gets a binding object built for it. The message names the
                    // expected layout, and the received tag is passed along with it, which is the
                    // main clue when an id and a view were mixed up.
                    throw new IllegalArgumentException(g_2.a("The tag for item_contact_form_card is invalid. Received: ",
                            tag));
                }
                // Reached only after the tag matched, so the constructor can rely on the view
                // being the item_contact_form_card layout. The same check-then-construct shape
                // repeats for every case below.
                return new ItemContactFormCardBindingImpl(bindingComponent, view);
            case 152:
                if (!"layout/item_contact_installed_devices_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_contact_installed_devices is invalid. Received: ",
                            tag));
                }
                // A new binding is built on every call and nothing here is cached. Calling twice
                // for the same view yields two separate binding objects.
                return new ItemContactInstalledDevicesBindingImpl(bindingComponent, view);
            case 153:
                if (!"layout/item_dashboard_empty_device_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_dashboard_empty_device is invalid. Received: ",
                            tag));
                }
                return new ItemDashboardEmptyDeviceBindingImpl(bindingComponent, view);
            case 154:
                if (!"layout/item_dashboard_feature_card_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_dashboard_feature_card is invalid. Received: ",
                            tag));
                }
                return new ItemDashboardFeatureCardBindingImpl(bindingComponent, view);
            case 155:
                if (!"layout/item_dashboard_installed_devices_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_dashboard_installed_devices is invalid. Received: ",
                            tag));
                }
                return new ItemDashboardInstalledDevicesBindingImpl(bindingComponent, view);
            case 156:
                if (!"layout/item_dashboard_menu_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_dashboard_menu is invalid. Received: ",
                            tag));
                }
                return new ItemDashboardMenuBindingImpl(bindingComponent, view);
            case 157:
                if (!"layout/item_dashboard_welcome_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_dashboard_welcome is invalid. Received: ",
                            tag));
                }
                return new ItemDashboardWelcomeBindingImpl(bindingComponent, view);
            case 158:
                // The comparison is whole-string equality, not a prefix test. A tag of
                // "layout/item_date_only_selector_0" or "layout/item_date_time_selector_0" never
                // satisfies this case, even though both start with item_date.
                if (!"layout/item_date_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_date is invalid. Received: ", tag));
                }
                return new ItemDateBindingImpl(bindingComponent, view);
            case 159:
                if (!"layout/item_date_only_selector_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_date_only_selector is invalid. Received: ",
                            tag));
                }
                return new ItemDateOnlySelectorBindingImpl(bindingComponent, view);
            case 160:
                if (!"layout/item_date_time_selector_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_date_time_selector is invalid. Received: ",
                            tag));
                }
                return new ItemDateTimeSelectorBindingImpl(bindingComponent, view);
            case 161:
                if (!"layout/item_date_time_sticky_header_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_date_time_sticky_header is invalid. Received: ",
                            tag));
                }
                return new ItemDateTimeStickyHeaderBindingImpl(bindingComponent, view);
            case 162:
                if (!"layout/item_description_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_description_list_item is invalid. Received: ",
                            tag));
                }
                return new ItemDescriptionListItemBindingImpl(bindingComponent, view);
            case 163:
                if (!"layout/item_device_information_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_device_information is invalid. Received: ",
                            tag));
                }
                return new ItemDeviceInformationBindingImpl(bindingComponent, view);
            case 164:
                if (!"layout/item_device_settings_list_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_device_settings_list is invalid. Received: ",
                            tag));
                }
                return new ItemDeviceSettingsListBindingImpl(bindingComponent, view);
            case 165:
                // Same exact-match rule as item_date. The item_device_type tag must not be
                // confused with the longer item_device_settings_list or item_device_information
                // tags handled just above.
                if (!"layout/item_device_type_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_device_type is invalid. Received: ", tag));
                }
                return new ItemDeviceTypeBindingImpl(bindingComponent, view);
            case 166:
                if (!"layout/item_dialog_webview_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_dialog_webview is invalid. Received: ",
                            tag));
                }
                return new ItemDialogWebviewBindingImpl(bindingComponent, view);
            case 167:
                if (!"layout/item_divider_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_divider is invalid. Received: ", tag));
                }
                return new ItemDividerBindingImpl(bindingComponent, view);
            case 168:
                if (!"layout/item_double_button_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_double_button is invalid. Received: ", tag));
                }
                return new ItemDoubleButtonBindingImpl(bindingComponent, view);
            case 169:
                if (!"layout/item_double_picker_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_double_picker is invalid. Received: ", tag));
                }
                return new ItemDoublePickerBindingImpl(bindingComponent, view);
            case 170:
                if (!"layout/item_drink_content_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_drink_content is invalid. Received: ", tag));
                }
                return new ItemDrinkContentBindingImpl(bindingComponent, view);
            case 171:
                if (!"layout/item_drink_plan_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_drink_plan_list_item is invalid. Received: ",
                            tag));
                }
                return new ItemDrinkPlanListItemBindingImpl(bindingComponent, view);
            case 172:
                if (!"layout/item_drink_plan_update_name_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_drink_plan_update_name_dialog is invalid. Received: ",
                            tag));
                }
                return new ItemDrinkPlanUpdateNameDialogBindingImpl(bindingComponent, view);
            case 173:
                if (!"layout/item_drop_down_pair_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_drop_down_pair is invalid. Received: ",
                            tag));
                }
                return new ItemDropDownPairBindingImpl(bindingComponent, view);
            case 174:
                if (!"layout/item_dropbox_radio_button_text_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_dropbox_radio_button_text is invalid. Received: ",
                            tag));
                }
                return new ItemDropboxRadioButtonTextBindingImpl(bindingComponent, view);
            case 175:
                if (!"layout/item_dropdown_value_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_dropdown_value is invalid. Received: ",
                            tag));
                }
                return new ItemDropdownValueBindingImpl(bindingComponent, view);
            case 176:
                if (!"layout/item_dynamic_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_dynamic is invalid. Received: ", tag));
                }
                return new ItemDynamicBindingImpl(bindingComponent, view);
            case 177:
                if (!"layout/item_ecg_category_detail_menu_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_ecg_category_detail_menu is invalid. Received: ",
                            tag));
                }
                return new ItemEcgCategoryDetailMenuBindingImpl(bindingComponent, view);
            case 178:
                if (!"layout/item_ecg_measurement_information_overlay_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_ecg_measurement_information_overlay is invalid. Received: ",
                            tag));
                }
                return new ItemEcgMeasurementInformationOverlayBindingImpl(bindingComponent, view);
            case 179:
                if (!"layout/item_ecg_measurement_result_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_ecg_measurement_result is invalid. Received: ",
                            tag));
                }
                return new ItemEcgMeasurementResultBindingImpl(bindingComponent, view);
            case 180:
                if (!"layout/item_ecg_measurement_trend_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_ecg_measurement_trend is invalid. Received: ",
                            tag));
                }
                return new ItemEcgMeasurementTrendBindingImpl(bindingComponent, view);
            case 181:
                if (!"layout/item_ecg_measurement_trend_header_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_ecg_measurement_trend_header is invalid. Received: ",
                            tag));
                }
                return new ItemEcgMeasurementTrendHeaderBindingImpl(bindingComponent, view);
            case 182:
                if (!"layout/item_ecg_measurement_trend_values_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_ecg_measurement_trend_values is invalid. Received: ",
                            tag));
                }
                return new ItemEcgMeasurementTrendValuesBindingImpl(bindingComponent, view);
            case 183:
                if (!"layout/item_ecg_who_info_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_ecg_who_info is invalid. Received: ", tag));
                }
                return new ItemEcgWhoInfoBindingImpl(bindingComponent, view);
            case 184:
                if (!"layout/item_edit_drink_plan_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_edit_drink_plan is invalid. Received: ",
                            tag));
                }
                return new ItemEditDrinkPlanBindingImpl(bindingComponent, view);
            case 185:
                if (!"layout/item_empty_space_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_empty_space is invalid. Received: ", tag));
                }
                return new ItemEmptySpaceBindingImpl(bindingComponent, view);
            case 186:
                if (!"layout/item_existing_user_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_existing_user_profile is invalid. Received: ",
                            tag));
                }
                return new ItemExistingUserProfileBindingImpl(bindingComponent, view);
            case 187:
                if (!"layout/item_export_category_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_export_category is invalid. Received: ",
                            tag));
                }
                return new ItemExportCategoryBindingImpl(bindingComponent, view);
            case 188:
                if (!"layout/item_forgot_password_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_forgot_password is invalid. Received: ",
                            tag));
                }
                return new ItemForgotPasswordBindingImpl(bindingComponent, view);
            case 189:
                if (!"layout/item_general_info_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_general_info is invalid. Received: ", tag));
                }
                return new ItemGeneralInfoBindingImpl(bindingComponent, view);
            case 190:
                if (!"layout/item_goal_activation_switch_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_goal_activation_switch is invalid. Received: ",
                            tag));
                }
                return new ItemGoalActivationSwitchBindingImpl(bindingComponent, view);
            case 191:
                if (!"layout/item_goal_list_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_goal_list is invalid. Received: ", tag));
                }
                return new ItemGoalListBindingImpl(bindingComponent, view);
            case 192:
                if (!"layout/item_goal_selection_activity_content_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_goal_selection_activity_content is invalid. Received: ",
                            tag));
                }
                return new ItemGoalSelectionActivityContentBindingImpl(bindingComponent, view);
            case 193:
                if (!"layout/item_goal_selection_base_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_goal_selection_base is invalid. Received: ",
                            tag));
                }
                return new ItemGoalSelectionBaseBindingImpl(bindingComponent, view);
            case 194:
                if (!"layout/item_goal_selection_header_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_goal_selection_header is invalid. Received: ",
                            tag));
                }
                return new ItemGoalSelectionHeaderBindingImpl(bindingComponent, view);
            case 195:
                if (!"layout/item_goal_selection_sleep_content_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_goal_selection_sleep_content is invalid. Received: ",
                            tag));
                }
                return new ItemGoalSelectionSleepContentBindingImpl(bindingComponent, view);
            case 196:
                if (!"layout/item_goal_selection_temperature_content_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_goal_selection_temperature_content is invalid. Received: ",
                            tag));
                }
                return new ItemGoalSelectionTemperatureContentBindingImpl(bindingComponent, view);
            case 197:
                if (!"layout/item_goal_selection_water_content_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_goal_selection_water_content is invalid. Received: ",
                            tag));
                }
                return new ItemGoalSelectionWaterContentBindingImpl(bindingComponent, view);
            case 198:
                if (!"layout/item_google_fit_label_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_google_fit_label is invalid. Received: ",
                            tag));
                }
                return new ItemGoogleFitLabelBindingImpl(bindingComponent, view);
            case 199:
                if (!"layout/item_google_fit_switch_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_google_fit_switch is invalid. Received: ",
                            tag));
                }
                return new ItemGoogleFitSwitchBindingImpl(bindingComponent, view);
            // Last id of this block. Id 201 and anything higher is not matched here and reaches
            // the default.
            case 200:
                if (!"layout/item_heart_rate_zones_activity_content_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.a("The tag for item_heart_rate_zones_activity_content is invalid. Received: ",
                            tag));
                }
                return new ItemHeartRateZonesActivityContentBindingImpl(bindingComponent, view);
            // Any id outside 151..200, including 0 and negative values, returns null instead of
            // throwing. The tag is never inspected on this path, so even a wrong or null tag goes
            // unreported here. Callers must test for null and not read it as a passed tag check.
            default:
                return null;
        }
    }
}
