package com.obbetia.healthmanager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import app.databinding.BloodPressureMeasurementBinding;
import app.databinding.CardItemBinding4;
import app.databinding.CardListBinding3;
import app.databinding.CarouselBinding;
import app.databinding.CheckedItemBinding;
import app.databinding.ChartBinding;
import app.databinding.ChartCardBinding;
import app.databinding.CommentFormBinding2;
import app.databinding.CommentFormBinding6;
import app.databinding.DashboardCardBinding;
import app.databinding.DateTimeFormBinding;
import app.databinding.DropdownDateRangeBinding;
import app.databinding.DropdownFormBinding5;
import app.databinding.EditTextBinding;
import app.databinding.ExportFormatItemBinding;
import app.databinding.ExportSheetBinding;
import app.databinding.FrameContainerBinding2;
import app.databinding.GlucoseTachoBinding;
import app.databinding.GoalProgressBinding;
import app.databinding.GoalProgressBinding2;
import app.databinding.GradientTachoBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.MedicationTitleBinding;
import app.databinding.PairingHintBindingImpl;
import app.databinding.PulsePagerBinding;
import app.databinding.PulseTachoBinding2;
import app.databinding.RadioGroupItemBinding;
import app.databinding.RecyclerItemBinding3;
import app.databinding.RecyclerPanelBinding;
import app.databinding.RequiredFieldsFormBinding;
import app.databinding.SpinnerRecyclerBinding;
import app.databinding.StatusIconBinding;
import app.databinding.SummaryBinding;
import app.databinding.SwitchRowBinding2;
import app.databinding.TachoDetailBinding;
import app.databinding.TextGroupBinding;
import app.databinding.TextViewBinding;
import app.databinding.TitleCardBinding;
import app.databinding.TitledTextBinding;
import app.databinding.TitleSubtitleBinding8;
import app.databinding.TitleValueBinding;
import app.databinding.ToggleBinding;
import app.databinding.ToggleButtonBinding2;
import app.databinding.ToggleFieldBinding;
import app.databinding.ToggleRowBinding;
import app.databinding.ValueSummaryBinding;
import app.databinding.WebViewBinding;
import app.databinding.BadgeCounterBinding;

/**
 * Maps an internal layout id and the view's root tag to the binding class for that layout. Each
 * case ties one id to one layout name and one binding class. All three must stay in step, because
 * the tag string is the only cross-check made here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This is an initial capacity only. A SparseIntArray grows past 428 entries if more are put, so
   * the number presizes the table rather than capping it. The field is public and static, so every
   * caller shares this one instance.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(428);

  // Creates the binding for internal layout ids 101 to 150 after checking the view's tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent binder, View view,
      int layoutId, Object tag) {
    // Ids are matched exactly and there is no range test. An id below 101 or above 150 falls
    // through to the null return at the end rather than throwing.
    switch (layoutId) {
      // Every case has the same shape: it accepts only the exact tag "layout/<layout name>_0" and
      // throws on anything else. For id 101, the tag "layout/item_activity_pulse_tacho_0" builds a
      // PulseTachoBinding2. The tag "layout/item_activity_pulse_tacho_1", or
      // "item_activity_pulse_tacho_0" without the prefix, throws.
      case 101: {
        // The literal is the receiver of equals, so a null tag yields false and ends in the
        // exception below rather than a NullPointerException. A tag that is not a String never
        // matches either.
        if ("layout/item_activity_pulse_tacho_0".equals(tag)) {
          return new PulseTachoBinding2(binder, view);
        }
        // The received tag is put into the message. This lets a wrong tag be told apart from a
        // missing one when a view reaches a case that does not fit it. The exception is unchecked
        // and is not caught in this method.
        throw new IllegalArgumentException(g_2.a("The tag for item_activity_pulse_tacho is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/item_activity_pulse_viewpager_0".equals(tag)) {
          return new PulsePagerBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_activity_pulse_viewpager is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/item_activity_tacho_0".equals(tag)) {
          return new GradientTachoBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_activity_tacho is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/item_add_update_measurement_comment_0".equals(tag)) {
          return new EditTextBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_add_update_measurement_comment is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/item_add_update_measurement_date_time_0".equals(tag)) {
          return new DropdownDateRangeBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_add_update_measurement_date_time is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/item_add_update_measurement_medication_0".equals(tag)) {
          // Binding class names here do not follow the layout names, so this medication layout is
          // served by PairingHintBindingImpl. When swapping a binding, match it to the layout
          // named in the tag, not to the class name.
          return new PairingHintBindingImpl(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_add_update_measurement_medication is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/item_additional_device_information_0".equals(tag)) {
          return new TitleValueBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_additional_device_information is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/item_alarm_0".equals(tag)) {
          return new SwitchRowBinding2(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_alarm is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/item_analysis_value_0".equals(tag)) {
          return new ValueSummaryBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_analysis_value is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/item_auth_privacy_policy_0".equals(tag)) {
          return new WebViewBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_auth_privacy_policy is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/item_blood_glucose_content_item_0".equals(tag)) {
          return new RequiredFieldsFormBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_blood_glucose_content_item is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/item_blood_glucose_diagram_0".equals(tag)) {
          return new GlucoseTachoBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_blood_glucose_diagram is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/item_blood_glucose_goal_0".equals(tag)) {
          return new CardListBinding3(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_blood_glucose_goal is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/item_blood_glucose_measurement_type_0".equals(tag)) {
          return new RadioGroupItemBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_blood_glucose_measurement_type is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/item_blood_pressure_circle_0".equals(tag)) {
          return new BloodPressureMeasurementBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_blood_pressure_circle is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/item_blood_pressure_content_0".equals(tag)) {
          return new DropdownFormBinding5(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_blood_pressure_content is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/item_blood_pressure_diagnostic_0".equals(tag)) {
          return new ImageOverlayBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_blood_pressure_diagnostic is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/item_blood_pressure_measurement_pulse_0".equals(tag)) {
          return new TitledTextBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_blood_pressure_measurement_pulse is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/item_blood_pressure_measurement_value_0".equals(tag)) {
          return new TitleSubtitleBinding8(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_blood_pressure_measurement_value is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/item_body_analysis_0".equals(tag)) {
          return new SpinnerRecyclerBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_body_analysis is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/item_bottom_sheet_export_0".equals(tag)) {
          return new ExportSheetBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_bottom_sheet_export is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/item_bottom_sheet_medication_0".equals(tag)) {
          // This layout and item_comment_form (id 150) use two different classes,
          // CommentFormBinding2 and CommentFormBinding6. The numeric suffix is part of the class
          // name, so each case must keep the exact class it constructs.
          return new CommentFormBinding2(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_bottom_sheet_medication is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/item_bottom_sheet_profile_0".equals(tag)) {
          return new ImageTextBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_bottom_sheet_profile is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/item_bottom_sheet_scale_user_not_match_0".equals(tag)) {
          return new ProfileDetailsBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_bottom_sheet_scale_user_not_match is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/item_calendar_day_0".equals(tag)) {
          return new CheckedItemBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_calendar_day is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/item_calendar_day_empty_0".equals(tag)) {
          return new FrameContainerBinding2(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_calendar_day_empty is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/item_calendar_month_0".equals(tag)) {
          return new RecyclerItemBinding3(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_calendar_month is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/item_calendar_weekday_name_0".equals(tag)) {
          return new TextViewBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_calendar_weekday_name is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/item_card_button_0".equals(tag)) {
          return new BadgeCounterBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_card_button is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/item_card_field_with_value_0".equals(tag)) {
          return new SummaryBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_card_field_with_value is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/item_card_toggle_button_0".equals(tag)) {
          return new ToggleRowBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_card_toggle_button is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/item_category_0".equals(tag)) {
          return new DashboardCardBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/item_category_comment_0".equals(tag)) {
          return new TitleCardBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_comment is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/item_category_goal_0".equals(tag)) {
          return new CardItemBinding4(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_goal is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/item_category_history_0".equals(tag)) {
          return new TextGroupBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_history is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/item_category_icon_checkable_0".equals(tag)) {
          return new ToggleBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_icon_checkable is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/item_category_icon_pressable_0".equals(tag)) {
          return new ExportFormatItemBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_icon_pressable is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/item_category_medication_0".equals(tag)) {
          return new MedicationTitleBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_medication is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/item_category_my_heart_filter_recipes_0".equals(tag)) {
          return new ToggleFieldBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_my_heart_filter_recipes is invalid. Received: ", tag));
      }
      case 140: {
        if ("layout/item_category_progress_0".equals(tag)) {
          return new TachoDetailBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_progress is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/item_category_progress_sub_0".equals(tag)) {
          return new ChartCardBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_progress_sub is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/item_category_selector_0".equals(tag)) {
          return new CarouselBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_selector is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/item_category_tile_chart_0".equals(tag)) {
          return new ChartBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_tile_chart is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/item_category_tile_ecg_badges_0".equals(tag)) {
          return new RecyclerPanelBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_tile_ecg_badges is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/item_category_tile_empty_0".equals(tag)) {
          return new StatusIconBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_tile_empty is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/item_category_timeline_filter_0".equals(tag)) {
          return new ToggleButtonBinding2(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_timeline_filter is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/item_category_weight_goal_0".equals(tag)) {
          return new GoalProgressBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_weight_goal is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/item_category_weight_pregnancy_goal_0".equals(tag)) {
          // Ids 147 and 148 each build their own class, GoalProgressBinding and
          // GoalProgressBinding2. A layout moved from one id to the other has to take its binding
          // class along with it.
          return new GoalProgressBinding2(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_category_weight_pregnancy_goal is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/item_comment_0".equals(tag)) {
          return new DateTimeFormBinding(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_comment is invalid. Received: ", tag));
      }
      // This is the highest id handled here. A layout given an id above 150 needs its own case, or
      // it reaches the null return instead of getting a binding.
      case 150: {
        if ("layout/item_comment_form_0".equals(tag)) {
          return new CommentFormBinding6(binder, view);
        }
        throw new IllegalArgumentException(g_2.a("The tag for item_comment_form is invalid. Received: ", tag));
      }
    }
    // This is reached only for ids with no case above. Null here is distinct from the exception
    // thrown when the id is known but the tag does not match. A caller that dereferences the
    // result without checking gets a NullPointerException.
    return null;
  }

}
