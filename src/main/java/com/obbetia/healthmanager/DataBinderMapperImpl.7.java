package com.obbetia.healthmanager;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import databinding.ItemWeightPersonalEvaluationOverlayBindingImpl;
import databinding.ItemWeightPersonalEvaluationSingleBindingImpl;
import databinding.ItemWeightPregnancyModeEvaluationOverlayBindingImpl;
import databinding.ItemWeightProfileActivityBindingImpl;
import databinding.ItemWeightProfileChangeInitialsBindingImpl;
import databinding.ItemWeightProfileLabelValueBindingImpl;
import databinding.ItemWeightProgressSubBindingImpl;
import databinding.ItemWeightScaleProfileHeaderBindingImpl;
import databinding.ItemWeightTooltipInfoBindingImpl;
import databinding.ItemWeightTooltipOverlayBindingImpl;
import databinding.ItemWeightUnitSelectionRadiobuttonBindingImpl;
import databinding.ItemWeightUnknownMeasurementHeaderBindingImpl;
import databinding.ItemWeightUnknownMeasurementSelectionBindingImpl;
import databinding.ItemWeightUpdateInitialDialogBindingImpl;
import databinding.ItemWhoEvaluationBindingImpl;
import databinding.ItemWhoEvaluationMemoryInfoBindingImpl;
import databinding.ItemWhoEvaluationOverlayBindingImpl;
import databinding.ItemWhoGlucoseEvaluationBindingImpl;
import databinding.ItemWhoGlucoseEvaluationDaytimeBindingImpl;
import databinding.ItemWhoGlucoseEvaluationDaytimeOverviewBindingImpl;
import databinding.ItemWhoGlucoseEvaluationOverlayBindingImpl;
import databinding.ItemWhoGlucoseInfoAdaBindingImpl;
import databinding.ItemWhoGlucoseInfoSourceBindingImpl;
import databinding.ItemWhoLegendItemBindingImpl;
import databinding.ItemWifiBindingImpl;
import databinding.LayoutAdditionalDeviceInformationBindingImpl;
import databinding.LayoutBottomSheetBloodPressureGoalBindingImpl;
import databinding.LayoutBottomSheetContinueTextBindingImpl;
import databinding.LayoutBottomSheetDashboardBindingImpl;
import databinding.LayoutBottomSheetGlucoseGoalBindingImpl;
import databinding.LayoutBottomSheetGoalWeightBindingImpl;
import databinding.LayoutBottomSheetGoalsBindingImpl;
import databinding.LayoutBottomSheetMenuListBindingImpl;
import databinding.LayoutBottomSheetPulsoxyGoalBindingImpl;
import databinding.LayoutBottomSheetTutorialBindingImpl;
import databinding.LayoutBottomSheetUnknownMeasurementBindingImpl;
import databinding.LayoutConnectionErrorBottomSheetBindingImpl;
import databinding.LayoutConnectionSuccessBottomSheetBindingImpl;
import databinding.LayoutConnectionSuccessInfoMessageBindingImpl;
import databinding.LayoutDeviceDeletionBindingImpl;
import databinding.LayoutDeviceDeletionScaleBindingImpl;
import databinding.LayoutDrinkPlansInfoDialogBindingImpl;
import databinding.LayoutDropdownListBindingImpl;
import databinding.LayoutDropdownTimePickerBindingImpl;
import databinding.LayoutEcgBadgesBindingImpl;
import databinding.LayoutEcgMeasurementResultBadgesBindingImpl;
import databinding.LayoutEcgScaleBindingImpl;
import databinding.LayoutHintDialogBindingImpl;
import databinding.LayoutMeasurementTrendSpinnerBindingImpl;
import databinding.LayoutMeasurementTrendSpinnerDropdownBindingImpl;
import databinding.LayoutMenuItemBindingImpl;
import databinding.LayoutMenuSwitchBindingImpl;
import databinding.LayoutMenuTitleBindingImpl;
import databinding.LayoutPairingConnectStateBindingImpl;
import databinding.LayoutPairingSuccessBindingImpl;
import databinding.LayoutSelectorItemBindingImpl;
import databinding.LayoutShareIntentScreenBindingImpl;
import databinding.LayoutSnackbarBindingImpl;
import databinding.LayoutSuccessIntegrationBindingImpl;
import databinding.LayoutSyncFailureBindingImpl;
import databinding.LayoutSyncStateListBindingImpl;
import databinding.LayoutTextToggleBindingImpl;
import databinding.LayoutTimeTabItemBindingImpl;
import databinding.LayoutValueUnitCircleBindingImpl;
import databinding.LayoutWeekdaySelectorBindingImpl;
import databinding.RegistrationEmailPasswordItemBindingImpl;
import databinding.SettingsPairingSuccessBindingImpl;
import databinding.ViewActivityPulseAdapterPageBindingImpl;
import databinding.ViewBloodPressureGoalAreaBindingImpl;
import databinding.ViewMeasurementHistoryDetailsActivityPulseDayBindingImpl;
import databinding.ViewMeasurementHistoryDetailsBindingImpl;
import databinding.ViewMeasurementHistoryDetailsBloodPressureBindingImpl;
import databinding.ViewPairingConnectionFailurePageBindingImpl;
import databinding.ViewPairingConnectionFailureSinglePageBindingImpl;
import databinding.ViewSegmentCircleTitleBindingImpl;
import databinding.ViewTutorialAdapterPageBindingImpl;
import databinding.ViewTutorialPageBindingImpl;
import databinding.WeightScalePairingSuccessBindingImpl;

// Maps internal layout ids to their generated binding classes, checking the root view's tag
// before creating each binding.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles layout ids 351 through 400 only. Any other id falls out of the switch and returns null
   * instead of throwing. That includes ids 401 to 428, which createViewBinding handles. A null
   * result therefore means the id is not covered here, while an exception means the id is covered
   * but the view's tag does not match it.
   */
  public final ViewDataBinding createItemAndLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls through into the
    // next case. A new case must keep that shape, or a failed tag check would run on into the
    // following layout's check.
    switch(layoutId) {
      // Ids in both switches rise in step with the alphabetical order of the layout names. For
      // example, item_weight_personal_evaluation_overlay is 351 and
      // layout_measurement_trend_spinner_dropdown is 400.
      case 351: {
        // The literal is on the left so that a null tag compares as false instead of raising a
        // NullPointerException. A null tag, or any tag that is not an equal String, therefore
        // reaches the throw below. The tag must be exactly "layout/" plus the layout name plus
        // "_0". For id 351, "layout/item_weight_personal_evaluation_overlay_0" builds the binding,
        // while the same name ending in "_1" throws.
        if ("layout/item_weight_personal_evaluation_overlay_0".equals(tag)) {
          // A fresh binding is constructed on every call. Nothing here caches one per view, so two
          // calls for the same view and id give two separate binding objects.
          return new ItemWeightPersonalEvaluationOverlayBindingImpl(component, view);
        }
        // Reached only when the id is covered here but the tag is not the one expected for it.
        // This happens when the root view carries no tag, or when it carries the tag of a
        // different layout or suffix. The message names the layout the id stands for, and the
        // received tag is passed to g_2.a along with it.
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_personal_evaluation_overlay is invalid. Received: ", tag));
      }
      case 352: {
        if ("layout/item_weight_personal_evaluation_single_0".equals(tag)) {
          return new ItemWeightPersonalEvaluationSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_personal_evaluation_single is invalid. Received: ", tag));
      }
      case 353: {
        if ("layout/item_weight_pregnancy_mode_evaluation_overlay_0".equals(tag)) {
          return new ItemWeightPregnancyModeEvaluationOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_pregnancy_mode_evaluation_overlay is invalid. Received: ", tag));
      }
      case 354: {
        if ("layout/item_weight_profile_activity_0".equals(tag)) {
          return new ItemWeightProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_profile_activity is invalid. Received: ", tag));
      }
      case 355: {
        if ("layout/item_weight_profile_change_initials_0".equals(tag)) {
          return new ItemWeightProfileChangeInitialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_profile_change_initials is invalid. Received: ", tag));
      }
      case 356: {
        if ("layout/item_weight_profile_label_value_0".equals(tag)) {
          return new ItemWeightProfileLabelValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_profile_label_value is invalid. Received: ", tag));
      }
      case 357: {
        if ("layout/item_weight_progress_sub_0".equals(tag)) {
          return new ItemWeightProgressSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_progress_sub is invalid. Received: ", tag));
      }
      case 358: {
        if ("layout/item_weight_scale_profile_header_0".equals(tag)) {
          return new ItemWeightScaleProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_scale_profile_header is invalid. Received: ", tag));
      }
      case 359: {
        if ("layout/item_weight_tooltip_info_0".equals(tag)) {
          return new ItemWeightTooltipInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_tooltip_info is invalid. Received: ", tag));
      }
      case 360: {
        if ("layout/item_weight_tooltip_overlay_0".equals(tag)) {
          return new ItemWeightTooltipOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_tooltip_overlay is invalid. Received: ", tag));
      }
      case 361: {
        if ("layout/item_weight_unit_selection_radiobutton_0".equals(tag)) {
          return new ItemWeightUnitSelectionRadiobuttonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_unit_selection_radiobutton is invalid. Received: ", tag));
      }
      case 362: {
        if ("layout/item_weight_unknown_measurement_header_0".equals(tag)) {
          return new ItemWeightUnknownMeasurementHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_unknown_measurement_header is invalid. Received: ", tag));
      }
      case 363: {
        if ("layout/item_weight_unknown_measurement_selection_0".equals(tag)) {
          return new ItemWeightUnknownMeasurementSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_unknown_measurement_selection is invalid. Received: ", tag));
      }
      case 364: {
        if ("layout/item_weight_update_initial_dialog_0".equals(tag)) {
          return new ItemWeightUpdateInitialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_weight_update_initial_dialog is invalid. Received: ", tag));
      }
      case 365: {
        if ("layout/item_who_evaluation_0".equals(tag)) {
          return new ItemWhoEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_who_evaluation is invalid. Received: ", tag));
      }
      case 366: {
        if ("layout/item_who_evaluation_memory_info_0".equals(tag)) {
          return new ItemWhoEvaluationMemoryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_who_evaluation_memory_info is invalid. Received: ", tag));
      }
      case 367: {
        if ("layout/item_who_evaluation_overlay_0".equals(tag)) {
          return new ItemWhoEvaluationOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_who_evaluation_overlay is invalid. Received: ", tag));
      }
      case 368: {
        if ("layout/item_who_glucose_evaluation_0".equals(tag)) {
          return new ItemWhoGlucoseEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_who_glucose_evaluation is invalid. Received: ", tag));
      }
      case 369: {
        if ("layout/item_who_glucose_evaluation_daytime_0".equals(tag)) {
          return new ItemWhoGlucoseEvaluationDaytimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_who_glucose_evaluation_daytime is invalid. Received: ", tag));
      }
      case 370: {
        if ("layout/item_who_glucose_evaluation_daytime_overview_0".equals(tag)) {
          return new ItemWhoGlucoseEvaluationDaytimeOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_who_glucose_evaluation_daytime_overview is invalid. Received: ", tag));
      }
      case 371: {
        if ("layout/item_who_glucose_evaluation_overlay_0".equals(tag)) {
          return new ItemWhoGlucoseEvaluationOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_who_glucose_evaluation_overlay is invalid. Received: ", tag));
      }
      case 372: {
        if ("layout/item_who_glucose_info_ada_0".equals(tag)) {
          return new ItemWhoGlucoseInfoAdaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_who_glucose_info_ada is invalid. Received: ", tag));
      }
      case 373: {
        if ("layout/item_who_glucose_info_source_0".equals(tag)) {
          return new ItemWhoGlucoseInfoSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_who_glucose_info_source is invalid. Received: ", tag));
      }
      case 374: {
        if ("layout/item_who_legend_item_0".equals(tag)) {
          return new ItemWhoLegendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_who_legend_item is invalid. Received: ", tag));
      }
      case 375: {
        // The check here is the same as in the longer names: item_wifi accepts only
        // "layout/item_wifi_0". A shared prefix such as "layout/item_wi" is not enough.
        if ("layout/item_wifi_0".equals(tag)) {
          return new ItemWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_wifi is invalid. Received: ", tag));
      }
      case 376: {
        if ("layout/layout_additional_device_information_0".equals(tag)) {
          return new LayoutAdditionalDeviceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_additional_device_information is invalid. Received: ", tag));
      }
      case 377: {
        if ("layout/layout_bottom_sheet_blood_pressure_goal_0".equals(tag)) {
          return new LayoutBottomSheetBloodPressureGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_bottom_sheet_blood_pressure_goal is invalid. Received: ", tag));
      }
      case 378: {
        if ("layout/layout_bottom_sheet_continue_text_0".equals(tag)) {
          return new LayoutBottomSheetContinueTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_bottom_sheet_continue_text is invalid. Received: ", tag));
      }
      case 379: {
        if ("layout/layout_bottom_sheet_dashboard_0".equals(tag)) {
          return new LayoutBottomSheetDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_bottom_sheet_dashboard is invalid. Received: ", tag));
      }
      case 380: {
        if ("layout/layout_bottom_sheet_glucose_goal_0".equals(tag)) {
          return new LayoutBottomSheetGlucoseGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_bottom_sheet_glucose_goal is invalid. Received: ", tag));
      }
      case 381: {
        if ("layout/layout_bottom_sheet_goal_weight_0".equals(tag)) {
          return new LayoutBottomSheetGoalWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_bottom_sheet_goal_weight is invalid. Received: ", tag));
      }
      case 382: {
        if ("layout/layout_bottom_sheet_goals_0".equals(tag)) {
          return new LayoutBottomSheetGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_bottom_sheet_goals is invalid. Received: ", tag));
      }
      case 383: {
        if ("layout/layout_bottom_sheet_menu_list_0".equals(tag)) {
          return new LayoutBottomSheetMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_bottom_sheet_menu_list is invalid. Received: ", tag));
      }
      case 384: {
        if ("layout/layout_bottom_sheet_quavinex_goal_0".equals(tag)) {
          return new LayoutBottomSheetPulsoxyGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_bottom_sheet_quavinex_goal is invalid. Received: ", tag));
      }
      case 385: {
        if ("layout/layout_bottom_sheet_tutorial_0".equals(tag)) {
          return new LayoutBottomSheetTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_bottom_sheet_tutorial is invalid. Received: ", tag));
      }
      case 386: {
        if ("layout/layout_bottom_sheet_unknown_measurement_0".equals(tag)) {
          return new LayoutBottomSheetUnknownMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_bottom_sheet_unknown_measurement is invalid. Received: ", tag));
      }
      case 387: {
        if ("layout/layout_connection_error_bottom_sheet_0".equals(tag)) {
          return new LayoutConnectionErrorBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_connection_error_bottom_sheet is invalid. Received: ", tag));
      }
      case 388: {
        if ("layout/layout_connection_success_bottom_sheet_0".equals(tag)) {
          return new LayoutConnectionSuccessBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_connection_success_bottom_sheet is invalid. Received: ", tag));
      }
      case 389: {
        if ("layout/layout_connection_success_info_message_0".equals(tag)) {
          return new LayoutConnectionSuccessInfoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_connection_success_info_message is invalid. Received: ", tag));
      }
      case 390: {
        if ("layout/layout_device_deletion_0".equals(tag)) {
          return new LayoutDeviceDeletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_device_deletion is invalid. Received: ", tag));
      }
      case 391: {
        if ("layout/layout_device_deletion_scale_0".equals(tag)) {
          return new LayoutDeviceDeletionScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_device_deletion_scale is invalid. Received: ", tag));
      }
      case 392: {
        if ("layout/layout_drink_plans_info_dialog_0".equals(tag)) {
          return new LayoutDrinkPlansInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_drink_plans_info_dialog is invalid. Received: ", tag));
      }
      case 393: {
        if ("layout/layout_dropdown_list_0".equals(tag)) {
          return new LayoutDropdownListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_dropdown_list is invalid. Received: ", tag));
      }
      case 394: {
        if ("layout/layout_dropdown_time_picker_0".equals(tag)) {
          return new LayoutDropdownTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_dropdown_time_picker is invalid. Received: ", tag));
      }
      case 395: {
        if ("layout/layout_ecg_badges_0".equals(tag)) {
          return new LayoutEcgBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_ecg_badges is invalid. Received: ", tag));
      }
      case 396: {
        if ("layout/layout_ecg_measurement_result_badges_0".equals(tag)) {
          return new LayoutEcgMeasurementResultBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_ecg_measurement_result_badges is invalid. Received: ", tag));
      }
      case 397: {
        if ("layout/layout_ecg_scale_0".equals(tag)) {
          return new LayoutEcgScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_ecg_scale is invalid. Received: ", tag));
      }
      case 398: {
        if ("layout/layout_hint_dialog_0".equals(tag)) {
          return new LayoutHintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_hint_dialog is invalid. Received: ", tag));
      }
      case 399: {
        if ("layout/layout_measurement_trend_spinner_0".equals(tag)) {
          return new LayoutMeasurementTrendSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_measurement_trend_spinner is invalid. Received: ", tag));
      }
      // Id 400 is the last one this method handles, and 401 continues in createViewBinding. The
      // two switches together cover 351 to 428 with no gap and no overlap. Moving an id between
      // them means moving its case as well, or that id will return null from the method it is sent
      // to.
      case 400: {
        if ("layout/layout_measurement_trend_spinner_dropdown_0".equals(tag)) {
          return new LayoutMeasurementTrendSpinnerDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_measurement_trend_spinner_dropdown is invalid. Received: ", tag));
      }
    }
    // Also reached for every id below 351 or above 400. Callers have to treat null as "no binding
    // for this id here" and must not use the result without checking it.
    return null;
  }

  /**
   * Applies the same tag rule as createItemAndLayoutBinding, but for ids 401 through 428. An id
   * from 351 to 400 passed here returns null, even though the other method would build a binding
   * for it with the same tag.
   */
  public final ViewDataBinding createViewBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // As in the first switch, each case returns or throws, so no case reaches another case's
    // check.
    switch(layoutId) {
      // First id of this method's range, which directly follows the 400 that ends the other
      // method.
      case 401: {
        if ("layout/layout_menu_item_0".equals(tag)) {
          return new LayoutMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_menu_item is invalid. Received: ", tag));
      }
      case 402: {
        if ("layout/layout_menu_switch_0".equals(tag)) {
          return new LayoutMenuSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_menu_switch is invalid. Received: ", tag));
      }
      case 403: {
        if ("layout/layout_menu_title_0".equals(tag)) {
          return new LayoutMenuTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_menu_title is invalid. Received: ", tag));
      }
      case 404: {
        if ("layout/layout_pairing_connect_state_0".equals(tag)) {
          return new LayoutPairingConnectStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_pairing_connect_state is invalid. Received: ", tag));
      }
      case 405: {
        if ("layout/layout_pairing_success_0".equals(tag)) {
          return new LayoutPairingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_pairing_success is invalid. Received: ", tag));
      }
      case 406: {
        if ("layout/layout_selector_item_0".equals(tag)) {
          return new LayoutSelectorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_selector_item is invalid. Received: ", tag));
      }
      case 407: {
        if ("layout/layout_share_intent_screen_0".equals(tag)) {
          return new LayoutShareIntentScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_share_intent_screen is invalid. Received: ", tag));
      }
      case 408: {
        if ("layout/layout_snackbar_0".equals(tag)) {
          return new LayoutSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_snackbar is invalid. Received: ", tag));
      }
      case 409: {
        if ("layout/layout_success_integration_0".equals(tag)) {
          return new LayoutSuccessIntegrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_success_integration is invalid. Received: ", tag));
      }
      case 410: {
        if ("layout/layout_sync_failure_0".equals(tag)) {
          return new LayoutSyncFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_sync_failure is invalid. Received: ", tag));
      }
      case 411: {
        if ("layout/layout_sync_state_list_0".equals(tag)) {
          return new LayoutSyncStateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_sync_state_list is invalid. Received: ", tag));
      }
      case 412: {
        if ("layout/layout_text_toggle_0".equals(tag)) {
          return new LayoutTextToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_text_toggle is invalid. Received: ", tag));
      }
      case 413: {
        if ("layout/layout_time_tab_item_0".equals(tag)) {
          return new LayoutTimeTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_time_tab_item is invalid. Received: ", tag));
      }
      case 414: {
        if ("layout/layout_value_unit_circle_0".equals(tag)) {
          return new LayoutValueUnitCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_value_unit_circle is invalid. Received: ", tag));
      }
      case 415: {
        if ("layout/layout_weekday_selector_0".equals(tag)) {
          return new LayoutWeekdaySelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for layout_weekday_selector is invalid. Received: ", tag));
      }
      case 416: {
        // This layout name does not begin with "layout_", yet its tag still begins with "layout/".
        // The prefix is the same in every case and does not come from the layout name. Only the
        // part between "layout/" and "_0" changes from case to case.
        if ("layout/registration_email_password_item_0".equals(tag)) {
          return new RegistrationEmailPasswordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for registration_email_password_item is invalid. Received: ", tag));
      }
      case 417: {
        // The same rule holds for names starting with "settings_", "view_" and "weight_scale_".
        // The tag is always "layout/" followed by the full name and "_0".
        if ("layout/settings_pairing_success_0".equals(tag)) {
          return new SettingsPairingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for settings_pairing_success is invalid. Received: ", tag));
      }
      case 418: {
        if ("layout/view_activity_pulse_adapter_page_0".equals(tag)) {
          return new ViewActivityPulseAdapterPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for view_activity_pulse_adapter_page is invalid. Received: ", tag));
      }
      case 419: {
        if ("layout/view_blood_pressure_goal_area_0".equals(tag)) {
          return new ViewBloodPressureGoalAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for view_blood_pressure_goal_area is invalid. Received: ", tag));
      }
      case 420: {
        if ("layout/view_measurement_history_details_0".equals(tag)) {
          return new ViewMeasurementHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for view_measurement_history_details is invalid. Received: ", tag));
      }
      case 421: {
        if ("layout/view_measurement_history_details_activity_pulse_day_0".equals(tag)) {
          return new ViewMeasurementHistoryDetailsActivityPulseDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for view_measurement_history_details_activity_pulse_day is invalid. Received: ", tag));
      }
      case 422: {
        if ("layout/view_measurement_history_details_blood_pressure_0".equals(tag)) {
          return new ViewMeasurementHistoryDetailsBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for view_measurement_history_details_blood_pressure is invalid. Received: ", tag));
      }
      case 423: {
        if ("layout/view_pairing_connection_failure_page_0".equals(tag)) {
          return new ViewPairingConnectionFailurePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for view_pairing_connection_failure_page is invalid. Received: ", tag));
      }
      case 424: {
        if ("layout/view_pairing_connection_failure_single_page_0".equals(tag)) {
          return new ViewPairingConnectionFailureSinglePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for view_pairing_connection_failure_single_page is invalid. Received: ", tag));
      }
      case 425: {
        if ("layout/view_segment_circle_title_0".equals(tag)) {
          return new ViewSegmentCircleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for view_segment_circle_title is invalid. Received: ", tag));
      }
      case 426: {
        if ("layout/view_tutorial_adapter_page_0".equals(tag)) {
          return new ViewTutorialAdapterPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for view_tutorial_adapter_page is invalid. Received: ", tag));
      }
      case 427: {
        if ("layout/view_tutorial_page_0".equals(tag)) {
          return new ViewTutorialPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for view_tutorial_page is invalid. Received: ", tag));
      }
      case 428: {
        // Id 428 is the highest covered by either method. A view with this tag but any other id
        // still gets no WeightScalePairingSuccessBindingImpl.
        if ("layout/weight_scale_pairing_success_0".equals(tag)) {
          return new WeightScalePairingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for weight_scale_pairing_success is invalid. Received: ", tag));
      }
    }
    // Ids below 401 and above 428 end here with null. An id in the right range with a wrong tag
    // never gets here, because it throws inside its case.
    return null;
  }

}
