package com.obbetia.healthmanager;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import app.databinding.BmiDetailBinding;
import app.databinding.BmiResultBinding;
import app.databinding.BloodPressureBinding;
import app.databinding.ButtonGroupBinding;
import app.databinding.ColorLegendBinding;
import app.databinding.CounterViewBinding;
import app.databinding.DashboardSummaryBinding;
import app.databinding.DateTimeBinding;
import app.databinding.DescriptionScoreBinding;
import app.databinding.DetailBinding;
import app.databinding.DropdownBinding2;
import app.databinding.DropdownTextInputBinding;
import app.databinding.FluidIntakeBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.GenderRadioBinding;
import app.databinding.GenderTextBinding;
import app.databinding.IconBinding2;
import app.databinding.ImageBinding;
import app.databinding.ImageIconBinding;
import app.databinding.ItemCheckedBinding;
import app.databinding.ItemDetailBinding2;
import app.databinding.ItemImageBinding;
import app.databinding.ItemListBinding3;
import app.databinding.ItemSwitchBinding;
import app.databinding.ItemTextBinding2;
import app.databinding.LabelBinding;
import app.databinding.LottieBinding;
import app.databinding.ListBinding;
import app.databinding.ListLayoutBinding;
import app.databinding.MeasurementDetailBinding;
import app.databinding.MeasurementHistoryBinding;
import app.databinding.MinMaxRangeBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.OverlayTableBinding;
import app.databinding.ProfileFormBinding2;
import app.databinding.ProfileFormBinding3;
import app.databinding.PulseDayBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.SingleTextBinding6;
import app.databinding.SleepTachoBinding;
import app.databinding.TemperatureTachoBinding;
import app.databinding.TextBinding2;
import app.databinding.TextPairBinding8;
import app.databinding.TitleBinding3;
import app.databinding.TitleTextBinding3;
import app.databinding.TutorialBinding;
import app.databinding.TwoLabelBinding;
import app.databinding.TwoLineTextBinding;
import app.databinding.WaterTachoBinding;

/**
 * Each numeric layout id is paired here with exactly one binding class and one expected tag
 * string. All three must change together, because this switch alone decides which class is built
 * for a view, whatever the classes or layouts are called.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout ids 301 to 350 after checking the view's layout tag.
    public final ViewDataBinding createBinding301To350(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case either returns a new binding or throws, so none falls through even though no
        // case has a break. A new case that ends without a return or throw would run on into the
        // next case's tag check.
        switch (layoutId) {
        // Renaming a layout means updating both the tag literal and the layout name in the
        // exception text. Otherwise valid views are rejected, or the error names the wrong layout.
        case 301: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. A null tag, a tag that is not a String, or any suffix other than
          // _0 all take the throw path. For example, id 301 with "layout/item_sleep_level_0"
          // returns ItemDetailBinding2, while "layout/item_sleep_level_1" throws.
          if ("layout/item_sleep_level_0".equals(tag)) {
            // A fresh binding is built on every call and nothing is cached here, so two calls for
            // the same view produce two separate binding objects. The component and view are
            // handed to the constructor as they are, with no null check in this method.
            return new ItemDetailBinding2(component, view);
          }
          // A known id with a mismatched tag is a hard error, unlike an unknown id, which returns
          // null. Callers cannot probe this method with a guessed id and expect a null on failure.
          throw new IllegalArgumentException(g_2.a("The tag for item_sleep_level is invalid. Received: ", tag));
        }
        case 302: {
          // The match is exact and case-sensitive, since String.equals compares every character.
          // "Layout/item_sleep_overlay_0", or the same text with trailing whitespace, is rejected.
          if ("layout/item_sleep_overlay_0".equals(tag)) {
            return new OverlayTableBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_sleep_overlay is invalid. Received: ", tag));
        }
        case 303: {
          if ("layout/item_sleep_overlay_table_row_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_sleep_overlay_table_row is invalid. Received: ", tag));
        }
        case 304: {
          if ("layout/item_sleep_tacho_0".equals(tag)) {
            return new SleepTachoBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_sleep_tacho is invalid. Received: ", tag));
        }
        case 305: {
          if ("layout/item_sleep_tacho_value_0".equals(tag)) {
            return new DescriptionScoreBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_sleep_tacho_value is invalid. Received: ", tag));
        }
        case 306: {
          if ("layout/item_small_icon_tacho_0".equals(tag)) {
            return new IconBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_small_icon_tacho is invalid. Received: ", tag));
        }
        case 307: {
          if ("layout/item_small_text_tacho_0".equals(tag)) {
            return new ProfileFormBinding3(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_small_text_tacho is invalid. Received: ", tag));
        }
        case 308: {
          if ("layout/item_snackbar_action_text_0".equals(tag)) {
            return new TitleTextBinding3(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_snackbar_action_text is invalid. Received: ", tag));
        }
        case 309: {
          if ("layout/item_snackbar_animation_0".equals(tag)) {
            return new LottieBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_snackbar_animation is invalid. Received: ", tag));
        }
        case 310: {
          if ("layout/item_snackbar_holder_0".equals(tag)) {
            return new FrameContainerBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_snackbar_holder is invalid. Received: ", tag));
        }
        case 311: {
          if ("layout/item_snackbar_icon_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_snackbar_icon is invalid. Received: ", tag));
        }
        case 312: {
          if ("layout/item_sync_state_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_sync_state is invalid. Received: ", tag));
        }
        case 313: {
          if ("layout/item_synced_data_0".equals(tag)) {
            return new LabelBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_synced_data is invalid. Received: ", tag));
        }
        case 314: {
          if ("layout/item_tacho_flag_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_tacho_flag is invalid. Received: ", tag));
        }
        case 315: {
          if ("layout/item_temperature_content_item_0".equals(tag)) {
            return new DropdownBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_temperature_content_item is invalid. Received: ", tag));
        }
        case 316: {
          if ("layout/item_temperature_overlay_0".equals(tag)) {
            return new ListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_temperature_overlay is invalid. Received: ", tag));
        }
        case 317: {
          if ("layout/item_temperature_tacho_0".equals(tag)) {
            return new TemperatureTachoBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_temperature_tacho is invalid. Received: ", tag));
        }
        case 318: {
          if ("layout/item_time_selector_0".equals(tag)) {
            return new DateTimeBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_time_selector is invalid. Received: ", tag));
        }
        case 319: {
          if ("layout/item_timeline_category_0".equals(tag)) {
            return new MeasurementDetailBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_timeline_category is invalid. Received: ", tag));
        }
        case 320: {
          if ("layout/item_timeline_detail_ecg_badge_0".equals(tag)) {
            return new ImageIconBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_timeline_detail_ecg_badge is invalid. Received: ", tag));
        }
        case 321: {
          if ("layout/item_timeline_detail_ecg_result_0".equals(tag)) {
            return new ItemListBinding3(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_timeline_detail_ecg_result is invalid. Received: ", tag));
        }
        case 322: {
          if ("layout/item_timeline_detail_single_0".equals(tag)) {
            return new ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_timeline_detail_single is invalid. Received: ", tag));
        }
        case 323: {
          if ("layout/item_toggle_0".equals(tag)) {
            return new ItemSwitchBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_toggle is invalid. Received: ", tag));
        }
        case 324: {
          if ("layout/item_tooltip_header_0".equals(tag)) {
            return new TextPairBinding8(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_tooltip_header is invalid. Received: ", tag));
        }
        case 325: {
          if ("layout/item_trend_date_time_0".equals(tag)) {
            return new SingleTextBinding4(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_trend_date_time is invalid. Received: ", tag));
        }
        case 326: {
          if ("layout/item_triple_measurement_item_0".equals(tag)) {
            return new ItemTextBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_triple_measurement_item is invalid. Received: ", tag));
        }
        case 327: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new TutorialBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_tutorial is invalid. Received: ", tag));
        }
        case 328: {
          if ("layout/item_twins_information_0".equals(tag)) {
            return new BmiResultBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_twins_information is invalid. Received: ", tag));
        }
        case 329: {
          if ("layout/item_twins_weight_evaluation_bmi_0".equals(tag)) {
            return new BmiDetailBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_twins_weight_evaluation_bmi is invalid. Received: ", tag));
        }
        case 330: {
          if ("layout/item_user_info_0".equals(tag)) {
            return new GenderRadioBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_user_info is invalid. Received: ", tag));
        }
        case 331: {
          if ("layout/item_user_mode_info_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_user_mode_info is invalid. Received: ", tag));
        }
        case 332: {
          if ("layout/item_user_mode_step_0".equals(tag)) {
            return new TextBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_user_mode_step is invalid. Received: ", tag));
        }
        case 333: {
          if ("layout/item_value_details_0".equals(tag)) {
            return new MeasurementHistoryBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_value_details is invalid. Received: ", tag));
        }
        case 334: {
          if ("layout/item_value_details_activity_pulse_day_0".equals(tag)) {
            return new PulseDayBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_value_details_activity_pulse_day is invalid. Received: ", tag));
        }
        case 335: {
          if ("layout/item_value_details_double_0".equals(tag)) {
            return new BloodPressureBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_value_details_double is invalid. Received: ", tag));
        }
        case 336: {
          if ("layout/item_value_details_sleep_0".equals(tag)) {
            return new DashboardSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_value_details_sleep is invalid. Received: ", tag));
        }
        case 337: {
          if ("layout/item_water_intake_0".equals(tag)) {
            return new DropdownTextInputBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_water_intake is invalid. Received: ", tag));
        }
        case 338: {
          if ("layout/item_water_overlay_0".equals(tag)) {
            return new FluidIntakeBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_water_overlay is invalid. Received: ", tag));
        }
        case 339: {
          if ("layout/item_water_overlay_table_entry_0".equals(tag)) {
            return new TitleBinding3(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_water_overlay_table_entry is invalid. Received: ", tag));
        }
        case 340: {
          if ("layout/item_water_overlay_table_header_0".equals(tag)) {
            return new TwoLineTextBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_water_overlay_table_header is invalid. Received: ", tag));
        }
        case 341: {
          if ("layout/item_water_tacho_0".equals(tag)) {
            return new WaterTachoBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_water_tacho is invalid. Received: ", tag));
        }
        case 342: {
          if ("layout/item_water_widget_0".equals(tag)) {
            return new CounterViewBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_water_widget is invalid. Received: ", tag));
        }
        case 343: {
          if ("layout/item_week_day_0".equals(tag)) {
            return new ItemCheckedBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_week_day is invalid. Received: ", tag));
        }
        case 344: {
          if ("layout/item_weight_content_item_0".equals(tag)) {
            return new ProfileFormBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_weight_content_item is invalid. Received: ", tag));
        }
        case 345: {
          if ("layout/item_weight_goal_reached_pop_up_0".equals(tag)) {
            return new ButtonGroupBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_weight_goal_reached_pop_up is invalid. Received: ", tag));
        }
        case 346: {
          if ("layout/item_weight_overlay_hint_0".equals(tag)) {
            return new GenderTextBinding(component, view);
          }
          // Ids 339 and 340 both belong to the water overlay table but are separate entries. A
          // header view passed with the entry id 339 is rejected.
          throw new IllegalArgumentException(g_2.a("The tag for item_weight_overlay_hint is invalid. Received: ", tag));
        }
        case 347: {
          if ("layout/item_weight_overlay_title_0".equals(tag)) {
            return new SingleTextBinding6(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_weight_overlay_title is invalid. Received: ", tag));
        }
        // Ids 346 to 348 each expect their own weight overlay tag. Reordering these cases is
        // harmless, but changing an id number alone, without the matching layout, breaks the
        // lookup for that layout.
        case 348: {
          if ("layout/item_weight_overlay_with_subtitle_0".equals(tag)) {
            return new MinMaxRangeBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_weight_overlay_with_subtitle is invalid. Received: ", tag));
        }
        case 349: {
          if ("layout/item_weight_personal_evaluation_bmi_0".equals(tag)) {
            return new ColorLegendBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_weight_personal_evaluation_bmi is invalid. Received: ", tag));
        }
        // Id 350 is the last one handled in this method. Any higher id skips the switch and
        // reaches the null return.
        case 350: {
          if ("layout/item_weight_personal_evaluation_info_0".equals(tag)) {
            return new TwoLabelBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_weight_personal_evaluation_info is invalid. Received: ", tag));
        }
      }
      // Layout ids outside 301 to 350 end here and yield null rather than an exception. A caller
      // must treat null as not handled and must not dereference it. For example, id 351 returns
      // null whatever the tag is.
      return null;
    }
}
