package com.obbetia.healthmanager;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Lookup tables between data-bound layout resource IDs and their layout tags.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This uses the same 428 as LayoutIdMap, one slot per layout listed there. The argument only
   * sets the starting capacity: SparseIntArray keeps its keys sorted, finds them by binary search,
   * and grows its arrays when more are added. Keys and values are stored as plain ints, unlike the
   * boxed Integer values in layoutIds. The final modifier fixes only the reference, not the
   * contents.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(428);

  // Maps each layout tag ("layout/<name>_0") to its layout resource ID.
  public static final class LayoutIdMap {

    /**
     * The 428 here is only an initial capacity, not a size or a limit. HashMap rounds it up to a
     * table of 512 buckets. With the default load factor of 0.75, it resizes once it holds more
     * than 384 entries. So the 428 puts below grow the table to 1024 buckets during static
     * initialization. Lookups give the same results either way; only that one resize depends on
     * this number.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(428);

    static {
      // This block runs once, when LayoutIdMap is first initialized, not when DataBinderMapperImpl
      // is loaded, because the nested class has its own static initializer. Class initialization
      // finishes before any other thread can use the class, so every entry put here is visible to
      // all readers of layoutIds without further locking.
      layoutIds.put("layout/activity_base_collapsing_fragments_0", R.layout.activity_base_collapsing_fragments);
      layoutIds.put("layout/activity_base_fragments_0", R.layout.activity_base_fragments);
      layoutIds.put("layout/activity_empty_0", R.layout.activity_empty);
      layoutIds.put("layout/activity_goals_0", R.layout.activity_goals);
      layoutIds.put("layout/activity_matter_of_heart_dashboard_0", R.layout.activity_matter_of_heart_dashboard);
      layoutIds.put("layout/activity_menu_fragments_0", R.layout.activity_menu_fragments);
      layoutIds.put("layout/activity_my_cardio_dashboard_0", R.layout.activity_my_cardio_dashboard);
      layoutIds.put("layout/activity_my_cardio_user_report_0", R.layout.activity_my_cardio_user_report);
      layoutIds.put("layout/activity_simple_close_0", R.layout.activity_simple_close);
      layoutIds.put("layout/activity_timeline_0", R.layout.activity_timeline);
      layoutIds.put("layout/activity_video_0", R.layout.activity_video);
      layoutIds.put("layout/as99_horizontal_screen_item_0", R.layout.as99_horizontal_screen_item);
      layoutIds.put("layout/as99_orientation_selection_item_0", R.layout.as99_orientation_selection_item);
      layoutIds.put("layout/as99_vertical_screen_item_0", R.layout.as99_vertical_screen_item);
      layoutIds.put("layout/blood_pressure_category_goal_item_0", R.layout.blood_pressure_category_goal_item);
      layoutIds.put("layout/bottom_sheet_calendar_0", R.layout.bottom_sheet_calendar);
      layoutIds.put("layout/bottom_sheet_edit_alarm_0", R.layout.bottom_sheet_edit_alarm);
      layoutIds.put("layout/bottom_sheet_edit_medicine_0", R.layout.bottom_sheet_edit_medicine);
      layoutIds.put("layout/bottom_sheet_filter_0", R.layout.bottom_sheet_filter);
      layoutIds.put("layout/bottom_sheet_filter_my_heart_recipes_0", R.layout.bottom_sheet_filter_my_heart_recipes);
      layoutIds.put("layout/configurable_layout_pairing_success_0", R.layout.configurable_layout_pairing_success);
      layoutIds.put("layout/dialog_simple_info_0", R.layout.dialog_simple_info);
      // The 69 fragment_ entries start here and run through fragment_water_pairing_connect.
      layoutIds.put("layout/fragment_add_triple_measurement_0", R.layout.fragment_add_triple_measurement);
      layoutIds.put("layout/fragment_alarm_0", R.layout.fragment_alarm);
      layoutIds.put("layout/fragment_base_dialog_0", R.layout.fragment_base_dialog);
      layoutIds.put("layout/fragment_base_header_image_0", R.layout.fragment_base_header_image);
      layoutIds.put("layout/fragment_blood_pressure_add_update_0", R.layout.fragment_blood_pressure_add_update);
      layoutIds.put("layout/fragment_category_0", R.layout.fragment_category);
      layoutIds.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      layoutIds.put("layout/fragment_contact_form_0", R.layout.fragment_contact_form);
      layoutIds.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      layoutIds.put("layout/fragment_device_network_settings_0", R.layout.fragment_device_network_settings);
      layoutIds.put("layout/fragment_device_settings_0", R.layout.fragment_device_settings);
      layoutIds.put("layout/fragment_device_unit_settings_0", R.layout.fragment_device_unit_settings);
      layoutIds.put("layout/fragment_device_up_to_date_settings_0", R.layout.fragment_device_up_to_date_settings);
      layoutIds.put("layout/fragment_device_update_settings_0", R.layout.fragment_device_update_settings);
      layoutIds.put("layout/fragment_drink_plans_list_0", R.layout.fragment_drink_plans_list);
      layoutIds.put("layout/fragment_ecg_chart_0", R.layout.fragment_ecg_chart);
      layoutIds.put("layout/fragment_extended_logging_0", R.layout.fragment_extended_logging);
      layoutIds.put("layout/fragment_general_date_time_format_settings_0", R.layout.fragment_general_date_time_format_settings);
      layoutIds.put("layout/fragment_general_settings_0", R.layout.fragment_general_settings);
      layoutIds.put("layout/fragment_goals_0", R.layout.fragment_goals);
      layoutIds.put("layout/fragment_google_fit_0", R.layout.fragment_google_fit);
      layoutIds.put("layout/fragment_important_info_0", R.layout.fragment_important_info);
      layoutIds.put("layout/fragment_info_dialog_0", R.layout.fragment_info_dialog);
      layoutIds.put("layout/fragment_item_content_0", R.layout.fragment_item_content);
      layoutIds.put("layout/fragment_legal_web_view_0", R.layout.fragment_legal_web_view);
      layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutIds.put("layout/fragment_matter_of_heart_category_0", R.layout.fragment_matter_of_heart_category);
      layoutIds.put("layout/fragment_matter_of_heart_dashboard_0", R.layout.fragment_matter_of_heart_dashboard);
      layoutIds.put("layout/fragment_matter_of_heart_details_0", R.layout.fragment_matter_of_heart_details);
      layoutIds.put("layout/fragment_matter_of_hearts_reminder_alarms_0", R.layout.fragment_matter_of_hearts_reminder_alarms);
      layoutIds.put("layout/fragment_measurement_selection_0", R.layout.fragment_measurement_selection);
      layoutIds.put("layout/fragment_medicine_cabinet_0", R.layout.fragment_medicine_cabinet);
      layoutIds.put("layout/fragment_menu_0", R.layout.fragment_menu);
      layoutIds.put("layout/fragment_migrate_app_0", R.layout.fragment_migrate_app);
      layoutIds.put("layout/fragment_my_cardio_dashboard_0", R.layout.fragment_my_cardio_dashboard);
      layoutIds.put("layout/fragment_my_cardio_pdf_0", R.layout.fragment_my_cardio_pdf);
      layoutIds.put("layout/fragment_my_cardio_user_report_0", R.layout.fragment_my_cardio_user_report);
      layoutIds.put("layout/fragment_pairing_as99_settings_0", R.layout.fragment_pairing_as99_settings);
      layoutIds.put("layout/fragment_pairing_auto_pulse_0", R.layout.fragment_pairing_auto_pulse);
      layoutIds.put("layout/fragment_pairing_auto_sleep_0", R.layout.fragment_pairing_auto_sleep);
      layoutIds.put("layout/fragment_pairing_boundary_selection_0", R.layout.fragment_pairing_boundary_selection);
      layoutIds.put("layout/fragment_pairing_connect_0", R.layout.fragment_pairing_connect);
      layoutIds.put("layout/fragment_pairing_device_selection_0", R.layout.fragment_pairing_device_selection);
      layoutIds.put("layout/fragment_pairing_first_measurement_0", R.layout.fragment_pairing_first_measurement);
      layoutIds.put("layout/fragment_pairing_heart_rate_0", R.layout.fragment_pairing_heart_rate);
      layoutIds.put("layout/fragment_pairing_memory_selection_0", R.layout.fragment_pairing_memory_selection);
      layoutIds.put("layout/fragment_pairing_movement_reminder_0", R.layout.fragment_pairing_movement_reminder);
      layoutIds.put("layout/fragment_pairing_permission_0", R.layout.fragment_pairing_permission);
      layoutIds.put("layout/fragment_pairing_personal_data_0", R.layout.fragment_pairing_personal_data);
      layoutIds.put("layout/fragment_pairing_pregnancy_0", R.layout.fragment_pairing_pregnancy);
      layoutIds.put("layout/fragment_pairing_selected_user_0", R.layout.fragment_pairing_selected_user);
      layoutIds.put("layout/fragment_pairing_tara_mode_0", R.layout.fragment_pairing_tara_mode);
      layoutIds.put("layout/fragment_pairing_user_existing_0", R.layout.fragment_pairing_user_existing);
      layoutIds.put("layout/fragment_pairing_user_new_0", R.layout.fragment_pairing_user_new);
      layoutIds.put("layout/fragment_pairing_user_selection_0", R.layout.fragment_pairing_user_selection);
      // HashMap compares whole key strings. So a name that is a prefix of another, like
      // fragment_pairing_wifi and fragment_pairing_wifi_credentials, still gives two separate
      // entries.
      layoutIds.put("layout/fragment_pairing_wifi_0", R.layout.fragment_pairing_wifi);
      layoutIds.put("layout/fragment_pairing_wifi_credentials_0", R.layout.fragment_pairing_wifi_credentials);
      layoutIds.put("layout/fragment_profile_detail_0", R.layout.fragment_profile_detail);
      layoutIds.put("layout/fragment_profile_registration_0", R.layout.fragment_profile_registration);
      layoutIds.put("layout/fragment_profile_selection_bottom_sheet_dialog_0", R.layout.fragment_profile_selection_bottom_sheet_dialog);
      layoutIds.put("layout/fragment_quavinex_pairing_connect_0", R.layout.fragment_quavinex_pairing_connect);
      layoutIds.put("layout/fragment_register_selection_mode_0", R.layout.fragment_register_selection_mode);
      layoutIds.put("layout/fragment_settings_units_0", R.layout.fragment_settings_units);
      layoutIds.put("layout/fragment_splash_0", R.layout.fragment_splash);
      layoutIds.put("layout/fragment_start_0", R.layout.fragment_start);
      layoutIds.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
      layoutIds.put("layout/fragment_timeline_detail_0", R.layout.fragment_timeline_detail);
      layoutIds.put("layout/fragment_unknown_measurement_0", R.layout.fragment_unknown_measurement);
      layoutIds.put("layout/fragment_water_pairing_connect_0", R.layout.fragment_water_pairing_connect);
      // The 284 item_ entries start here, the largest group in the table. They run through
      // item_wifi.
      layoutIds.put("layout/item_activity_circles_0", R.layout.item_activity_circles);
      layoutIds.put("layout/item_activity_content_0", R.layout.item_activity_content);
      layoutIds.put("layout/item_activity_overlay_0", R.layout.item_activity_overlay);
      layoutIds.put("layout/item_activity_pulse_abbreviations_single_0", R.layout.item_activity_pulse_abbreviations_single);
      layoutIds.put("layout/item_activity_pulse_base_overlay_0", R.layout.item_activity_pulse_base_overlay);
      layoutIds.put("layout/item_activity_pulse_circles_0", R.layout.item_activity_pulse_circles);
      layoutIds.put("layout/item_activity_pulse_content_item_0", R.layout.item_activity_pulse_content_item);
      layoutIds.put("layout/item_activity_pulse_goal_0", R.layout.item_activity_pulse_goal);
      layoutIds.put("layout/item_activity_pulse_heart_rate_info_0", R.layout.item_activity_pulse_heart_rate_info);
      layoutIds.put("layout/item_activity_pulse_tacho_0", R.layout.item_activity_pulse_tacho);
      layoutIds.put("layout/item_activity_pulse_viewpager_0", R.layout.item_activity_pulse_viewpager);
      layoutIds.put("layout/item_activity_tacho_0", R.layout.item_activity_tacho);
      layoutIds.put("layout/item_add_update_measurement_comment_0", R.layout.item_add_update_measurement_comment);
      layoutIds.put("layout/item_add_update_measurement_date_time_0", R.layout.item_add_update_measurement_date_time);
      layoutIds.put("layout/item_add_update_measurement_medication_0", R.layout.item_add_update_measurement_medication);
      layoutIds.put("layout/item_additional_device_information_0", R.layout.item_additional_device_information);
      layoutIds.put("layout/item_alarm_0", R.layout.item_alarm);
      layoutIds.put("layout/item_analysis_value_0", R.layout.item_analysis_value);
      layoutIds.put("layout/item_auth_privacy_policy_0", R.layout.item_auth_privacy_policy);
      layoutIds.put("layout/item_blood_glucose_content_item_0", R.layout.item_blood_glucose_content_item);
      layoutIds.put("layout/item_blood_glucose_diagram_0", R.layout.item_blood_glucose_diagram);
      layoutIds.put("layout/item_blood_glucose_goal_0", R.layout.item_blood_glucose_goal);
      layoutIds.put("layout/item_blood_glucose_measurement_type_0", R.layout.item_blood_glucose_measurement_type);
      layoutIds.put("layout/item_blood_pressure_circle_0", R.layout.item_blood_pressure_circle);
      layoutIds.put("layout/item_blood_pressure_content_0", R.layout.item_blood_pressure_content);
      layoutIds.put("layout/item_blood_pressure_diagnostic_0", R.layout.item_blood_pressure_diagnostic);
      layoutIds.put("layout/item_blood_pressure_measurement_pulse_0", R.layout.item_blood_pressure_measurement_pulse);
      layoutIds.put("layout/item_blood_pressure_measurement_value_0", R.layout.item_blood_pressure_measurement_value);
      layoutIds.put("layout/item_body_analysis_0", R.layout.item_body_analysis);
      layoutIds.put("layout/item_bottom_sheet_export_0", R.layout.item_bottom_sheet_export);
      layoutIds.put("layout/item_bottom_sheet_medication_0", R.layout.item_bottom_sheet_medication);
      layoutIds.put("layout/item_bottom_sheet_profile_0", R.layout.item_bottom_sheet_profile);
      layoutIds.put("layout/item_bottom_sheet_scale_user_not_match_0", R.layout.item_bottom_sheet_scale_user_not_match);
      // item_calendar_day and item_calendar_day_empty are separate keys with separate layout IDs.
      // The "_0" suffix comes after the full name, so the two tags never overlap.
      layoutIds.put("layout/item_calendar_day_0", R.layout.item_calendar_day);
      layoutIds.put("layout/item_calendar_day_empty_0", R.layout.item_calendar_day_empty);
      layoutIds.put("layout/item_calendar_month_0", R.layout.item_calendar_month);
      layoutIds.put("layout/item_calendar_weekday_name_0", R.layout.item_calendar_weekday_name);
      layoutIds.put("layout/item_card_button_0", R.layout.item_card_button);
      layoutIds.put("layout/item_card_field_with_value_0", R.layout.item_card_field_with_value);
      layoutIds.put("layout/item_card_toggle_button_0", R.layout.item_card_toggle_button);
      layoutIds.put("layout/item_category_0", R.layout.item_category);
      layoutIds.put("layout/item_category_comment_0", R.layout.item_category_comment);
      layoutIds.put("layout/item_category_goal_0", R.layout.item_category_goal);
      layoutIds.put("layout/item_category_history_0", R.layout.item_category_history);
      layoutIds.put("layout/item_category_icon_checkable_0", R.layout.item_category_icon_checkable);
      layoutIds.put("layout/item_category_icon_pressable_0", R.layout.item_category_icon_pressable);
      layoutIds.put("layout/item_category_medication_0", R.layout.item_category_medication);
      layoutIds.put("layout/item_category_my_heart_filter_recipes_0", R.layout.item_category_my_heart_filter_recipes);
      layoutIds.put("layout/item_category_progress_0", R.layout.item_category_progress);
      layoutIds.put("layout/item_category_progress_sub_0", R.layout.item_category_progress_sub);
      layoutIds.put("layout/item_category_selector_0", R.layout.item_category_selector);
      layoutIds.put("layout/item_category_tile_chart_0", R.layout.item_category_tile_chart);
      layoutIds.put("layout/item_category_tile_ecg_badges_0", R.layout.item_category_tile_ecg_badges);
      layoutIds.put("layout/item_category_tile_empty_0", R.layout.item_category_tile_empty);
      layoutIds.put("layout/item_category_timeline_filter_0", R.layout.item_category_timeline_filter);
      layoutIds.put("layout/item_category_weight_goal_0", R.layout.item_category_weight_goal);
      layoutIds.put("layout/item_category_weight_pregnancy_goal_0", R.layout.item_category_weight_pregnancy_goal);
      layoutIds.put("layout/item_comment_0", R.layout.item_comment);
      layoutIds.put("layout/item_comment_form_0", R.layout.item_comment_form);
      layoutIds.put("layout/item_contact_form_card_0", R.layout.item_contact_form_card);
      layoutIds.put("layout/item_contact_installed_devices_0", R.layout.item_contact_installed_devices);
      layoutIds.put("layout/item_dashboard_empty_device_0", R.layout.item_dashboard_empty_device);
      layoutIds.put("layout/item_dashboard_feature_card_0", R.layout.item_dashboard_feature_card);
      layoutIds.put("layout/item_dashboard_installed_devices_0", R.layout.item_dashboard_installed_devices);
      layoutIds.put("layout/item_dashboard_menu_0", R.layout.item_dashboard_menu);
      layoutIds.put("layout/item_dashboard_welcome_0", R.layout.item_dashboard_welcome);
      layoutIds.put("layout/item_date_0", R.layout.item_date);
      layoutIds.put("layout/item_date_only_selector_0", R.layout.item_date_only_selector);
      layoutIds.put("layout/item_date_time_selector_0", R.layout.item_date_time_selector);
      layoutIds.put("layout/item_date_time_sticky_header_0", R.layout.item_date_time_sticky_header);
      layoutIds.put("layout/item_description_list_item_0", R.layout.item_description_list_item);
      layoutIds.put("layout/item_device_information_0", R.layout.item_device_information);
      layoutIds.put("layout/item_device_settings_list_0", R.layout.item_device_settings_list);
      layoutIds.put("layout/item_device_type_0", R.layout.item_device_type);
      layoutIds.put("layout/item_dialog_webview_0", R.layout.item_dialog_webview);
      layoutIds.put("layout/item_divider_0", R.layout.item_divider);
      layoutIds.put("layout/item_double_button_0", R.layout.item_double_button);
      layoutIds.put("layout/item_double_picker_0", R.layout.item_double_picker);
      layoutIds.put("layout/item_drink_content_0", R.layout.item_drink_content);
      layoutIds.put("layout/item_drink_plan_list_item_0", R.layout.item_drink_plan_list_item);
      layoutIds.put("layout/item_drink_plan_update_name_dialog_0", R.layout.item_drink_plan_update_name_dialog);
      layoutIds.put("layout/item_drop_down_pair_0", R.layout.item_drop_down_pair);
      layoutIds.put("layout/item_dropbox_radio_button_text_0", R.layout.item_dropbox_radio_button_text);
      layoutIds.put("layout/item_dropdown_value_0", R.layout.item_dropdown_value);
      layoutIds.put("layout/item_dynamic_0", R.layout.item_dynamic);
      layoutIds.put("layout/item_ecg_category_detail_menu_0", R.layout.item_ecg_category_detail_menu);
      layoutIds.put("layout/item_ecg_measurement_information_overlay_0", R.layout.item_ecg_measurement_information_overlay);
      layoutIds.put("layout/item_ecg_measurement_result_0", R.layout.item_ecg_measurement_result);
      layoutIds.put("layout/item_ecg_measurement_trend_0", R.layout.item_ecg_measurement_trend);
      layoutIds.put("layout/item_ecg_measurement_trend_header_0", R.layout.item_ecg_measurement_trend_header);
      layoutIds.put("layout/item_ecg_measurement_trend_values_0", R.layout.item_ecg_measurement_trend_values);
      layoutIds.put("layout/item_ecg_who_info_0", R.layout.item_ecg_who_info);
      layoutIds.put("layout/item_edit_drink_plan_0", R.layout.item_edit_drink_plan);
      layoutIds.put("layout/item_empty_space_0", R.layout.item_empty_space);
      layoutIds.put("layout/item_existing_user_profile_0", R.layout.item_existing_user_profile);
      layoutIds.put("layout/item_export_category_0", R.layout.item_export_category);
      layoutIds.put("layout/item_forgot_password_0", R.layout.item_forgot_password);
      layoutIds.put("layout/item_general_info_0", R.layout.item_general_info);
      layoutIds.put("layout/item_goal_activation_switch_0", R.layout.item_goal_activation_switch);
      layoutIds.put("layout/item_goal_list_0", R.layout.item_goal_list);
      layoutIds.put("layout/item_goal_selection_activity_content_0", R.layout.item_goal_selection_activity_content);
      layoutIds.put("layout/item_goal_selection_base_0", R.layout.item_goal_selection_base);
      layoutIds.put("layout/item_goal_selection_header_0", R.layout.item_goal_selection_header);
      layoutIds.put("layout/item_goal_selection_sleep_content_0", R.layout.item_goal_selection_sleep_content);
      layoutIds.put("layout/item_goal_selection_temperature_content_0", R.layout.item_goal_selection_temperature_content);
      layoutIds.put("layout/item_goal_selection_water_content_0", R.layout.item_goal_selection_water_content);
      layoutIds.put("layout/item_google_fit_label_0", R.layout.item_google_fit_label);
      layoutIds.put("layout/item_google_fit_switch_0", R.layout.item_google_fit_switch);
      layoutIds.put("layout/item_heart_rate_zones_activity_content_0", R.layout.item_heart_rate_zones_activity_content);
      layoutIds.put("layout/item_info_dialog_glucose_message_0", R.layout.item_info_dialog_glucose_message);
      layoutIds.put("layout/item_info_dialog_simple_message_0", R.layout.item_info_dialog_simple_message);
      layoutIds.put("layout/item_installed_device_header_0", R.layout.item_installed_device_header);
      layoutIds.put("layout/item_key_value_0", R.layout.item_key_value);
      layoutIds.put("layout/item_layout_profile_avatar_change_0", R.layout.item_layout_profile_avatar_change);
      layoutIds.put("layout/item_legend_list_0", R.layout.item_legend_list);
      layoutIds.put("layout/item_list_error_li_no_dots_0", R.layout.item_list_error_li_no_dots);
      layoutIds.put("layout/item_list_error_li_title_0", R.layout.item_list_error_li_title);
      layoutIds.put("layout/item_list_text_0", R.layout.item_list_text);
      layoutIds.put("layout/item_list_text_with_oval_0", R.layout.item_list_text_with_oval);
      layoutIds.put("layout/item_list_title_0", R.layout.item_list_title);
      layoutIds.put("layout/item_list_toggle_0", R.layout.item_list_toggle);
      layoutIds.put("layout/item_list_wearing_hand_0", R.layout.item_list_wearing_hand);
      layoutIds.put("layout/item_login_content_0", R.layout.item_login_content);
      layoutIds.put("layout/item_login_error_dialog_0", R.layout.item_login_error_dialog);
      layoutIds.put("layout/item_login_user_blocked_0", R.layout.item_login_user_blocked);
      layoutIds.put("layout/item_matter_of_heart_category_header_0", R.layout.item_matter_of_heart_category_header);
      layoutIds.put("layout/item_matter_of_heart_dashboard_category_0", R.layout.item_matter_of_heart_dashboard_category);
      layoutIds.put("layout/item_matter_of_heart_details_expanding_title_0", R.layout.item_matter_of_heart_details_expanding_title);
      layoutIds.put("layout/item_matter_of_heart_details_favorite_header_close_0", R.layout.item_matter_of_heart_details_favorite_header_close);
      layoutIds.put("layout/item_matter_of_heart_details_image_0", R.layout.item_matter_of_heart_details_image);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_category_0", R.layout.item_matter_of_heart_details_recipe_category);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_ingredient_box_0", R.layout.item_matter_of_heart_details_recipe_ingredient_box);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_ingredient_text_0", R.layout.item_matter_of_heart_details_recipe_ingredient_text);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_nutrition_0", R.layout.item_matter_of_heart_details_recipe_nutrition);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_nutrition_list_0", R.layout.item_matter_of_heart_details_recipe_nutrition_list);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_text_0", R.layout.item_matter_of_heart_details_recipe_text);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_title_0", R.layout.item_matter_of_heart_details_recipe_title);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_variant_title_0", R.layout.item_matter_of_heart_details_recipe_variant_title);
      layoutIds.put("layout/item_matter_of_heart_details_title_text_0", R.layout.item_matter_of_heart_details_title_text);
      layoutIds.put("layout/item_matter_of_heart_details_video_loop_0", R.layout.item_matter_of_heart_details_video_loop);
      layoutIds.put("layout/item_matter_of_heart_info_dialog_0", R.layout.item_matter_of_heart_info_dialog);
      layoutIds.put("layout/item_matter_of_heart_info_dialog_list_0", R.layout.item_matter_of_heart_info_dialog_list);
      layoutIds.put("layout/item_matter_of_heart_list_0", R.layout.item_matter_of_heart_list);
      layoutIds.put("layout/item_matter_of_heart_recipe_category_picker_0", R.layout.item_matter_of_heart_recipe_category_picker);
      layoutIds.put("layout/item_matter_of_heart_recipe_list_0", R.layout.item_matter_of_heart_recipe_list);
      layoutIds.put("layout/item_measurement_add_update_title_0", R.layout.item_measurement_add_update_title);
      layoutIds.put("layout/item_measurement_comment_0", R.layout.item_measurement_comment);
      layoutIds.put("layout/item_measurement_selection_category_0", R.layout.item_measurement_selection_category);
      layoutIds.put("layout/item_measurements_trend_0", R.layout.item_measurements_trend);
      layoutIds.put("layout/item_medication_layout_0", R.layout.item_medication_layout);
      layoutIds.put("layout/item_medication_single_medicine_0", R.layout.item_medication_single_medicine);
      layoutIds.put("layout/item_medicine_cabinet_empty_0", R.layout.item_medicine_cabinet_empty);
      layoutIds.put("layout/item_medicine_cabinet_medicine_0", R.layout.item_medicine_cabinet_medicine);
      layoutIds.put("layout/item_menu_0", R.layout.item_menu);
      layoutIds.put("layout/item_menu_header_0", R.layout.item_menu_header);
      layoutIds.put("layout/item_menu_profile_0", R.layout.item_menu_profile);
      layoutIds.put("layout/item_metabolic_age_0", R.layout.item_metabolic_age);
      layoutIds.put("layout/item_migrate_app_step_0", R.layout.item_migrate_app_step);
      layoutIds.put("layout/item_migrate_header_0", R.layout.item_migrate_header);
      layoutIds.put("layout/item_my_cardio_analysis_state_0", R.layout.item_my_cardio_analysis_state);
      layoutIds.put("layout/item_my_cardio_analysis_title_0", R.layout.item_my_cardio_analysis_title);
      layoutIds.put("layout/item_my_cardio_create_analysis_bottom_sheet_0", R.layout.item_my_cardio_create_analysis_bottom_sheet);
      layoutIds.put("layout/item_my_cardio_create_analysis_ecg_0", R.layout.item_my_cardio_create_analysis_ecg);
      layoutIds.put("layout/item_my_cardio_dashboard_credit_count_0", R.layout.item_my_cardio_dashboard_credit_count);
      layoutIds.put("layout/item_my_cardio_purchase_bottom_sheet_0", R.layout.item_my_cardio_purchase_bottom_sheet);
      layoutIds.put("layout/item_my_cardio_purchase_option_0", R.layout.item_my_cardio_purchase_option);
      layoutIds.put("layout/item_my_cardio_user_info_bottom_sheet_0", R.layout.item_my_cardio_user_info_bottom_sheet);
      layoutIds.put("layout/item_my_cardio_user_report_tile_0", R.layout.item_my_cardio_user_report_tile);
      layoutIds.put("layout/item_my_heart_favorite_empty_empty_0", R.layout.item_my_heart_favorite_empty_empty);
      layoutIds.put("layout/item_overlay_colored_0", R.layout.item_overlay_colored);
      layoutIds.put("layout/item_overlay_source_0", R.layout.item_overlay_source);
      layoutIds.put("layout/item_overlay_source_text_0", R.layout.item_overlay_source_text);
      layoutIds.put("layout/item_pairing_connection_card_0", R.layout.item_pairing_connection_card);
      layoutIds.put("layout/item_pairing_description_list_item_0", R.layout.item_pairing_description_list_item);
      layoutIds.put("layout/item_pregnancy_mode_0", R.layout.item_pregnancy_mode);
      layoutIds.put("layout/item_privacy_consent_and_tracking_0", R.layout.item_privacy_consent_and_tracking);
      layoutIds.put("layout/item_profile_account_empty_line_0", R.layout.item_profile_account_empty_line);
      layoutIds.put("layout/item_profile_account_local_header_0", R.layout.item_profile_account_local_header);
      layoutIds.put("layout/item_profile_avatar_option_0", R.layout.item_profile_avatar_option);
      layoutIds.put("layout/item_profile_data_content_0", R.layout.item_profile_data_content);
      layoutIds.put("layout/item_profile_detail_delete_account_0", R.layout.item_profile_detail_delete_account);
      layoutIds.put("layout/item_profile_detail_online_account_email_0", R.layout.item_profile_detail_online_account_email);
      layoutIds.put("layout/item_profile_detail_online_account_newsletter_0", R.layout.item_profile_detail_online_account_newsletter);
      layoutIds.put("layout/item_profile_selection_0", R.layout.item_profile_selection);
      layoutIds.put("layout/item_profile_selection_add_new_0", R.layout.item_profile_selection_add_new);
      layoutIds.put("layout/item_profile_selection_local_info_0", R.layout.item_profile_selection_local_info);
      layoutIds.put("layout/item_pulse_oxy_content_0", R.layout.item_pulse_oxy_content);
      layoutIds.put("layout/item_pulse_oxy_overlay_0", R.layout.item_pulse_oxy_overlay);
      layoutIds.put("layout/item_pulse_oxy_overlay_general_0", R.layout.item_pulse_oxy_overlay_general);
      layoutIds.put("layout/item_pulse_oxy_overlay_info_0", R.layout.item_pulse_oxy_overlay_info);
      layoutIds.put("layout/item_pulse_oxy_overlay_no_goal_0", R.layout.item_pulse_oxy_overlay_no_goal);
      layoutIds.put("layout/item_pulse_oxy_overlay_with_goal_0", R.layout.item_pulse_oxy_overlay_with_goal);
      layoutIds.put("layout/item_pulse_oxy_tacho_0", R.layout.item_pulse_oxy_tacho);
      layoutIds.put("layout/item_radiobutton_with_description_0", R.layout.item_radiobutton_with_description);
      layoutIds.put("layout/item_scale_pin_enter_0", R.layout.item_scale_pin_enter);
      layoutIds.put("layout/item_scale_user_info_0", R.layout.item_scale_user_info);
      layoutIds.put("layout/item_simple_activity_pulse_0", R.layout.item_simple_activity_pulse);
      layoutIds.put("layout/item_simple_dialog_0", R.layout.item_simple_dialog);
      layoutIds.put("layout/item_simple_image_0", R.layout.item_simple_image);
      layoutIds.put("layout/item_simple_info_dialog_0", R.layout.item_simple_info_dialog);
      layoutIds.put("layout/item_simple_text_goal_0", R.layout.item_simple_text_goal);
      layoutIds.put("layout/item_single_button_0", R.layout.item_single_button);
      layoutIds.put("layout/item_single_child_weight_evaluation_bmi_0", R.layout.item_single_child_weight_evaluation_bmi);
      layoutIds.put("layout/item_single_trend_value_0", R.layout.item_single_trend_value);
      layoutIds.put("layout/item_single_white_button_0", R.layout.item_single_white_button);
      layoutIds.put("layout/item_sleep_chart_overlay_name_0", R.layout.item_sleep_chart_overlay_name);
      layoutIds.put("layout/item_sleep_chart_overlay_time_0", R.layout.item_sleep_chart_overlay_time);
      layoutIds.put("layout/item_sleep_content_item_0", R.layout.item_sleep_content_item);
      layoutIds.put("layout/item_sleep_details_chart_0", R.layout.item_sleep_details_chart);
      layoutIds.put("layout/item_sleep_level_0", R.layout.item_sleep_level);
      layoutIds.put("layout/item_sleep_overlay_0", R.layout.item_sleep_overlay);
      layoutIds.put("layout/item_sleep_overlay_table_row_0", R.layout.item_sleep_overlay_table_row);
      layoutIds.put("layout/item_sleep_tacho_0", R.layout.item_sleep_tacho);
      layoutIds.put("layout/item_sleep_tacho_value_0", R.layout.item_sleep_tacho_value);
      layoutIds.put("layout/item_small_icon_tacho_0", R.layout.item_small_icon_tacho);
      layoutIds.put("layout/item_small_text_tacho_0", R.layout.item_small_text_tacho);
      layoutIds.put("layout/item_snackbar_action_text_0", R.layout.item_snackbar_action_text);
      layoutIds.put("layout/item_snackbar_animation_0", R.layout.item_snackbar_animation);
      layoutIds.put("layout/item_snackbar_holder_0", R.layout.item_snackbar_holder);
      layoutIds.put("layout/item_snackbar_icon_0", R.layout.item_snackbar_icon);
      layoutIds.put("layout/item_sync_state_0", R.layout.item_sync_state);
      layoutIds.put("layout/item_synced_data_0", R.layout.item_synced_data);
      layoutIds.put("layout/item_tacho_flag_0", R.layout.item_tacho_flag);
      layoutIds.put("layout/item_temperature_content_item_0", R.layout.item_temperature_content_item);
      layoutIds.put("layout/item_temperature_overlay_0", R.layout.item_temperature_overlay);
      layoutIds.put("layout/item_temperature_tacho_0", R.layout.item_temperature_tacho);
      layoutIds.put("layout/item_time_selector_0", R.layout.item_time_selector);
      layoutIds.put("layout/item_timeline_category_0", R.layout.item_timeline_category);
      layoutIds.put("layout/item_timeline_detail_ecg_badge_0", R.layout.item_timeline_detail_ecg_badge);
      layoutIds.put("layout/item_timeline_detail_ecg_result_0", R.layout.item_timeline_detail_ecg_result);
      layoutIds.put("layout/item_timeline_detail_single_0", R.layout.item_timeline_detail_single);
      layoutIds.put("layout/item_toggle_0", R.layout.item_toggle);
      layoutIds.put("layout/item_tooltip_header_0", R.layout.item_tooltip_header);
      layoutIds.put("layout/item_trend_date_time_0", R.layout.item_trend_date_time);
      layoutIds.put("layout/item_triple_measurement_item_0", R.layout.item_triple_measurement_item);
      layoutIds.put("layout/item_tutorial_0", R.layout.item_tutorial);
      layoutIds.put("layout/item_twins_information_0", R.layout.item_twins_information);
      layoutIds.put("layout/item_twins_weight_evaluation_bmi_0", R.layout.item_twins_weight_evaluation_bmi);
      layoutIds.put("layout/item_user_info_0", R.layout.item_user_info);
      layoutIds.put("layout/item_user_mode_info_0", R.layout.item_user_mode_info);
      layoutIds.put("layout/item_user_mode_step_0", R.layout.item_user_mode_step);
      layoutIds.put("layout/item_value_details_0", R.layout.item_value_details);
      layoutIds.put("layout/item_value_details_activity_pulse_day_0", R.layout.item_value_details_activity_pulse_day);
      layoutIds.put("layout/item_value_details_double_0", R.layout.item_value_details_double);
      layoutIds.put("layout/item_value_details_sleep_0", R.layout.item_value_details_sleep);
      layoutIds.put("layout/item_water_intake_0", R.layout.item_water_intake);
      layoutIds.put("layout/item_water_overlay_0", R.layout.item_water_overlay);
      layoutIds.put("layout/item_water_overlay_table_entry_0", R.layout.item_water_overlay_table_entry);
      layoutIds.put("layout/item_water_overlay_table_header_0", R.layout.item_water_overlay_table_header);
      layoutIds.put("layout/item_water_tacho_0", R.layout.item_water_tacho);
      layoutIds.put("layout/item_water_widget_0", R.layout.item_water_widget);
      layoutIds.put("layout/item_week_day_0", R.layout.item_week_day);
      layoutIds.put("layout/item_weight_content_item_0", R.layout.item_weight_content_item);
      layoutIds.put("layout/item_weight_goal_reached_pop_up_0", R.layout.item_weight_goal_reached_pop_up);
      layoutIds.put("layout/item_weight_overlay_hint_0", R.layout.item_weight_overlay_hint);
      layoutIds.put("layout/item_weight_overlay_title_0", R.layout.item_weight_overlay_title);
      layoutIds.put("layout/item_weight_overlay_with_subtitle_0", R.layout.item_weight_overlay_with_subtitle);
      layoutIds.put("layout/item_weight_personal_evaluation_bmi_0", R.layout.item_weight_personal_evaluation_bmi);
      layoutIds.put("layout/item_weight_personal_evaluation_info_0", R.layout.item_weight_personal_evaluation_info);
      layoutIds.put("layout/item_weight_personal_evaluation_overlay_0", R.layout.item_weight_personal_evaluation_overlay);
      layoutIds.put("layout/item_weight_personal_evaluation_single_0", R.layout.item_weight_personal_evaluation_single);
      layoutIds.put("layout/item_weight_pregnancy_mode_evaluation_overlay_0", R.layout.item_weight_pregnancy_mode_evaluation_overlay);
      layoutIds.put("layout/item_weight_profile_activity_0", R.layout.item_weight_profile_activity);
      layoutIds.put("layout/item_weight_profile_change_initials_0", R.layout.item_weight_profile_change_initials);
      layoutIds.put("layout/item_weight_profile_label_value_0", R.layout.item_weight_profile_label_value);
      layoutIds.put("layout/item_weight_progress_sub_0", R.layout.item_weight_progress_sub);
      layoutIds.put("layout/item_weight_scale_profile_header_0", R.layout.item_weight_scale_profile_header);
      layoutIds.put("layout/item_weight_tooltip_info_0", R.layout.item_weight_tooltip_info);
      layoutIds.put("layout/item_weight_tooltip_overlay_0", R.layout.item_weight_tooltip_overlay);
      layoutIds.put("layout/item_weight_unit_selection_radiobutton_0", R.layout.item_weight_unit_selection_radiobutton);
      layoutIds.put("layout/item_weight_unknown_measurement_header_0", R.layout.item_weight_unknown_measurement_header);
      layoutIds.put("layout/item_weight_unknown_measurement_selection_0", R.layout.item_weight_unknown_measurement_selection);
      layoutIds.put("layout/item_weight_update_initial_dialog_0", R.layout.item_weight_update_initial_dialog);
      layoutIds.put("layout/item_who_evaluation_0", R.layout.item_who_evaluation);
      layoutIds.put("layout/item_who_evaluation_memory_info_0", R.layout.item_who_evaluation_memory_info);
      layoutIds.put("layout/item_who_evaluation_overlay_0", R.layout.item_who_evaluation_overlay);
      layoutIds.put("layout/item_who_glucose_evaluation_0", R.layout.item_who_glucose_evaluation);
      layoutIds.put("layout/item_who_glucose_evaluation_daytime_0", R.layout.item_who_glucose_evaluation_daytime);
      layoutIds.put("layout/item_who_glucose_evaluation_daytime_overview_0", R.layout.item_who_glucose_evaluation_daytime_overview);
      layoutIds.put("layout/item_who_glucose_evaluation_overlay_0", R.layout.item_who_glucose_evaluation_overlay);
      layoutIds.put("layout/item_who_glucose_info_ada_0", R.layout.item_who_glucose_info_ada);
      layoutIds.put("layout/item_who_glucose_info_source_0", R.layout.item_who_glucose_info_source);
      layoutIds.put("layout/item_who_legend_item_0", R.layout.item_who_legend_item);
      layoutIds.put("layout/item_wifi_0", R.layout.item_wifi);
      // The 40 layout_ entries start here. Their keys contain "layout" twice: the leading
      // "layout/" is part of every tag, and the second "layout_" belongs to the layout name
      // itself. Both must stay in the key for it to match its tag.
      layoutIds.put("layout/layout_additional_device_information_0", R.layout.layout_additional_device_information);
      layoutIds.put("layout/layout_bottom_sheet_blood_pressure_goal_0", R.layout.layout_bottom_sheet_blood_pressure_goal);
      layoutIds.put("layout/layout_bottom_sheet_continue_text_0", R.layout.layout_bottom_sheet_continue_text);
      layoutIds.put("layout/layout_bottom_sheet_dashboard_0", R.layout.layout_bottom_sheet_dashboard);
      layoutIds.put("layout/layout_bottom_sheet_glucose_goal_0", R.layout.layout_bottom_sheet_glucose_goal);
      layoutIds.put("layout/layout_bottom_sheet_goal_weight_0", R.layout.layout_bottom_sheet_goal_weight);
      layoutIds.put("layout/layout_bottom_sheet_goals_0", R.layout.layout_bottom_sheet_goals);
      layoutIds.put("layout/layout_bottom_sheet_menu_list_0", R.layout.layout_bottom_sheet_menu_list);
      layoutIds.put("layout/layout_bottom_sheet_quavinex_goal_0", R.layout.layout_bottom_sheet_quavinex_goal);
      layoutIds.put("layout/layout_bottom_sheet_tutorial_0", R.layout.layout_bottom_sheet_tutorial);
      layoutIds.put("layout/layout_bottom_sheet_unknown_measurement_0", R.layout.layout_bottom_sheet_unknown_measurement);
      layoutIds.put("layout/layout_connection_error_bottom_sheet_0", R.layout.layout_connection_error_bottom_sheet);
      layoutIds.put("layout/layout_connection_success_bottom_sheet_0", R.layout.layout_connection_success_bottom_sheet);
      layoutIds.put("layout/layout_connection_success_info_message_0", R.layout.layout_connection_success_info_message);
      layoutIds.put("layout/layout_device_deletion_0", R.layout.layout_device_deletion);
      // layout_device_deletion and layout_device_deletion_scale are distinct keys. Lookup matches
      // the full string, so the shorter name never resolves to the longer layout.
      layoutIds.put("layout/layout_device_deletion_scale_0", R.layout.layout_device_deletion_scale);
      layoutIds.put("layout/layout_drink_plans_info_dialog_0", R.layout.layout_drink_plans_info_dialog);
      layoutIds.put("layout/layout_dropdown_list_0", R.layout.layout_dropdown_list);
      layoutIds.put("layout/layout_dropdown_time_picker_0", R.layout.layout_dropdown_time_picker);
      layoutIds.put("layout/layout_ecg_badges_0", R.layout.layout_ecg_badges);
      layoutIds.put("layout/layout_ecg_measurement_result_badges_0", R.layout.layout_ecg_measurement_result_badges);
      layoutIds.put("layout/layout_ecg_scale_0", R.layout.layout_ecg_scale);
      layoutIds.put("layout/layout_hint_dialog_0", R.layout.layout_hint_dialog);
      layoutIds.put("layout/layout_measurement_trend_spinner_0", R.layout.layout_measurement_trend_spinner);
      layoutIds.put("layout/layout_measurement_trend_spinner_dropdown_0", R.layout.layout_measurement_trend_spinner_dropdown);
      layoutIds.put("layout/layout_menu_item_0", R.layout.layout_menu_item);
      layoutIds.put("layout/layout_menu_switch_0", R.layout.layout_menu_switch);
      layoutIds.put("layout/layout_menu_title_0", R.layout.layout_menu_title);
      layoutIds.put("layout/layout_pairing_connect_state_0", R.layout.layout_pairing_connect_state);
      layoutIds.put("layout/layout_pairing_success_0", R.layout.layout_pairing_success);
      layoutIds.put("layout/layout_selector_item_0", R.layout.layout_selector_item);
      layoutIds.put("layout/layout_share_intent_screen_0", R.layout.layout_share_intent_screen);
      layoutIds.put("layout/layout_snackbar_0", R.layout.layout_snackbar);
      layoutIds.put("layout/layout_success_integration_0", R.layout.layout_success_integration);
      layoutIds.put("layout/layout_sync_failure_0", R.layout.layout_sync_failure);
      layoutIds.put("layout/layout_sync_state_list_0", R.layout.layout_sync_state_list);
      layoutIds.put("layout/layout_text_toggle_0", R.layout.layout_text_toggle);
      layoutIds.put("layout/layout_time_tab_item_0", R.layout.layout_time_tab_item);
      layoutIds.put("layout/layout_value_unit_circle_0", R.layout.layout_value_unit_circle);
      layoutIds.put("layout/layout_weekday_selector_0", R.layout.layout_weekday_selector);
      // The last 13 names share no single prefix. They are registration_email_password_item,
      // settings_pairing_success, ten view_ layouts, and weight_scale_pairing_success. They still
      // follow the same alphabetical order and the same "layout/<name>_0" key form.
      layoutIds.put("layout/registration_email_password_item_0", R.layout.registration_email_password_item);
      layoutIds.put("layout/settings_pairing_success_0", R.layout.settings_pairing_success);
      layoutIds.put("layout/view_activity_pulse_adapter_page_0", R.layout.view_activity_pulse_adapter_page);
      layoutIds.put("layout/view_blood_pressure_goal_area_0", R.layout.view_blood_pressure_goal_area);
      layoutIds.put("layout/view_measurement_history_details_0", R.layout.view_measurement_history_details);
      layoutIds.put("layout/view_measurement_history_details_activity_pulse_day_0", R.layout.view_measurement_history_details_activity_pulse_day);
      layoutIds.put("layout/view_measurement_history_details_blood_pressure_0", R.layout.view_measurement_history_details_blood_pressure);
      layoutIds.put("layout/view_pairing_connection_failure_page_0", R.layout.view_pairing_connection_failure_page);
      layoutIds.put("layout/view_pairing_connection_failure_single_page_0", R.layout.view_pairing_connection_failure_single_page);
      layoutIds.put("layout/view_segment_circle_title_0", R.layout.view_segment_circle_title);
      layoutIds.put("layout/view_tutorial_adapter_page_0", R.layout.view_tutorial_adapter_page);
      layoutIds.put("layout/view_tutorial_page_0", R.layout.view_tutorial_page);
      // This is the last of the 428 puts. Any layout added after it also has to be counted in both
      // capacity arguments for them to stay exact.
      layoutIds.put("layout/weight_scale_pairing_success_0", R.layout.weight_scale_pairing_success);
    }
  }
}
