package com.obbetia.healthmanager;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import app.databinding.ActionButtonBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.ActionCardBinding;
import app.databinding.BmiDetailBinding2;
import app.databinding.ButtonBinding;
import app.databinding.ButtonBinding2;
import app.databinding.CardBinding2;
import app.databinding.CardBinding5;
import app.databinding.CardItemBinding;
import app.databinding.CircleChartBinding;
import app.databinding.CountBinding;
import app.databinding.DependencyListBinding;
import app.databinding.DetailTextBinding;
import app.databinding.DropdownPairBinding;
import app.databinding.ExpandableItemBinding;
import app.databinding.FourDropdownBinding;
import app.databinding.IconItemBinding;
import app.databinding.ImageBinding2;
import app.databinding.ImageItemBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.InfoItemBinding;
import app.databinding.InputFieldBinding;
import app.databinding.ItemDeviceBinding;
import app.databinding.ItemIconTextBinding;
import app.databinding.LabelBinding3;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.ProgressListBinding2;
import app.databinding.PrisaToTachoBinding;
import app.databinding.PurchaseListBinding;
import app.databinding.RangeTextBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.RecyclerListBinding7;
import app.databinding.ScoreItemBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.SingleTextBinding5;
import app.databinding.SingleViewBinding;
import app.databinding.SourceLabelBinding;
import app.databinding.SourceTextBinding;
import app.databinding.SummaryBinding3;
import app.databinding.SimpleItemBinding;
import app.databinding.SwitchBinding2;
import app.databinding.TextInputBinding;
import app.databinding.TextInputBinding4;
import app.databinding.ThreeListBinding;
import app.databinding.TitleBinding2;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.TitleSubtitleBinding6;
import app.databinding.UnitOptionBinding;
import app.databinding.VisibilityTextBinding;
import app.databinding.IconButtonBinding;

/**
 * This class holds no fields. Every binding below is built only from the component and root view
 * passed into the call, so results never depend on earlier calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251 to 300 after checking the view's tag.
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Each case ties one layout id to exactly one expected tag and one binding class. The id, the
    // tag literal and the layout name in the error message must all name the same layout. Changing
    // one of them alone makes every inflation of that layout either throw or get the wrong
    // binding. Case order has no effect.
    switch(layoutId) {
        case 251: {
          // The literal is the receiver of equals, so a null tag compares false and reaches the
          // exception below rather than a NullPointerException. The expected tag is "layout/" plus
          // the layout name plus "_0". For id 251 that is
          // "layout/item_my_cardio_analysis_state_0", and any other value, such as the same name
          // ending in "_1", is rejected.
          if ("layout/item_my_cardio_analysis_state_0".equals(tag)) {
            // A matching tag always creates a new binding object; nothing is cached, so calling
            // twice for one view builds two bindings.
            return new CardBinding5(bindingComponent, view);
          }
          // The message names the layout without the "layout/" prefix and the "_0" suffix and adds
          // the tag that was actually received. A mismatch therefore shows which layout the id
          // expected and what the view carried instead.
          throw new IllegalArgumentException(g_2.a("The tag for item_my_cardio_analysis_state is invalid. Received: ", tag));
        }
        case 252: {
          if ("layout/item_my_cardio_analysis_title_0".equals(tag)) {
            // The binding class names do not follow the layout names, so a layout's binding class
            // can't be worked out from its name; this switch is the only pairing shown. All 50
            // cases here use different classes.
            return new SimpleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_my_cardio_analysis_title is invalid. Received: ", tag));
        }
        case 253: {
          if ("layout/item_my_cardio_create_analysis_bottom_sheet_0".equals(tag)) {
            return new ProgressListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_my_cardio_create_analysis_bottom_sheet is invalid. Received: ", tag));
        }
        case 254: {
          if ("layout/item_my_cardio_create_analysis_ecg_0".equals(tag)) {
            return new ExpandableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_my_cardio_create_analysis_ecg is invalid. Received: ", tag));
        }
        case 255: {
          if ("layout/item_my_cardio_dashboard_credit_count_0".equals(tag)) {
            return new LabelBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_my_cardio_dashboard_credit_count is invalid. Received: ", tag));
        }
        case 256: {
          if ("layout/item_my_cardio_purchase_bottom_sheet_0".equals(tag)) {
            return new PurchaseListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_my_cardio_purchase_bottom_sheet is invalid. Received: ", tag));
        }
        case 257: {
          if ("layout/item_my_cardio_purchase_option_0".equals(tag)) {
            return new ActionButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_my_cardio_purchase_option is invalid. Received: ", tag));
        }
        case 258: {
          if ("layout/item_my_cardio_user_info_bottom_sheet_0".equals(tag)) {
            return new InfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_my_cardio_user_info_bottom_sheet is invalid. Received: ", tag));
        }
        case 259: {
          if ("layout/item_my_cardio_user_report_tile_0".equals(tag)) {
            return new ScoreItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_my_cardio_user_report_tile is invalid. Received: ", tag));
        }
        case 260: {
          if ("layout/item_my_heart_favorite_empty_empty_0".equals(tag)) {
            return new SingleTextBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_my_heart_favorite_empty_empty is invalid. Received: ", tag));
        }
        case 261: {
          if ("layout/item_overlay_colored_0".equals(tag)) {
            return new SummaryBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_overlay_colored is invalid. Received: ", tag));
        }
        case 262: {
          if ("layout/item_overlay_source_0".equals(tag)) {
            return new SourceTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_overlay_source is invalid. Received: ", tag));
        }
        case 263: {
          // The match is exact, so "layout/item_overlay_source_0" from id 262 does not satisfy
          // this case even though the names share a prefix. The two layouts must keep their own
          // ids.
          if ("layout/item_overlay_source_text_0".equals(tag)) {
            return new SourceLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_overlay_source_text is invalid. Received: ", tag));
        }
        case 264: {
          if ("layout/item_pairing_connection_card_0".equals(tag)) {
            return new ItemDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_pairing_connection_card is invalid. Received: ", tag));
        }
        case 265: {
          if ("layout/item_pairing_description_list_item_0".equals(tag)) {
            return new CountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_pairing_description_list_item is invalid. Received: ", tag));
        }
        case 266: {
          if ("layout/item_pregnancy_mode_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_pregnancy_mode is invalid. Received: ", tag));
        }
        case 267: {
          if ("layout/item_privacy_consent_and_tracking_0".equals(tag)) {
            return new SettingsScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_privacy_consent_and_tracking is invalid. Received: ", tag));
        }
        case 268: {
          if ("layout/item_profile_account_empty_line_0".equals(tag)) {
            // A layout whose name suggests an empty line still has to pass the same tag check as
            // every other case before its binding is created.
            return new SingleViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_profile_account_empty_line is invalid. Received: ", tag));
        }
        case 269: {
          if ("layout/item_profile_account_local_header_0".equals(tag)) {
            return new TitleBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_profile_account_local_header is invalid. Received: ", tag));
        }
        case 270: {
          if ("layout/item_profile_avatar_option_0".equals(tag)) {
            return new ActionButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_profile_avatar_option is invalid. Received: ", tag));
        }
        case 271: {
          if ("layout/item_profile_data_content_0".equals(tag)) {
            return new ProfileEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_profile_data_content is invalid. Received: ", tag));
        }
        case 272: {
          if ("layout/item_profile_detail_delete_account_0".equals(tag)) {
            return new IconButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_profile_detail_delete_account is invalid. Received: ", tag));
        }
        case 273: {
          if ("layout/item_profile_detail_online_account_email_0".equals(tag)) {
            return new TextInputBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_profile_detail_online_account_email is invalid. Received: ", tag));
        }
        case 274: {
          if ("layout/item_profile_detail_online_account_newsletter_0".equals(tag)) {
            return new SwitchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_profile_detail_online_account_newsletter is invalid. Received: ", tag));
        }
        case 275: {
          if ("layout/item_profile_selection_0".equals(tag)) {
            // Ids 275, 276 and 277 are three separate layouts whose names start the same way. Each
            // one accepts only its own full tag.
            return new ItemIconTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_profile_selection is invalid. Received: ", tag));
        }
        case 276: {
          if ("layout/item_profile_selection_add_new_0".equals(tag)) {
            return new ImageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_profile_selection_add_new is invalid. Received: ", tag));
        }
        case 277: {
          if ("layout/item_profile_selection_local_info_0".equals(tag)) {
            return new IconItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_profile_selection_local_info is invalid. Received: ", tag));
        }
        case 278: {
          if ("layout/item_pulse_oxy_content_0".equals(tag)) {
            return new FourDropdownBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_pulse_oxy_content is invalid. Received: ", tag));
        }
        case 279: {
          if ("layout/item_pulse_oxy_overlay_0".equals(tag)) {
            // Ids 279 to 283 cover the pulse_oxy overlay variants with one id each. A view tagged
            // as one variant but passed with a neighbouring id throws instead of being bound with
            // the other class.
            return new RecyclerListBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_pulse_oxy_overlay is invalid. Received: ", tag));
        }
        case 280: {
          if ("layout/item_pulse_oxy_overlay_general_0".equals(tag)) {
            return new DependencyListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_pulse_oxy_overlay_general is invalid. Received: ", tag));
        }
        case 281: {
          if ("layout/item_pulse_oxy_overlay_info_0".equals(tag)) {
            return new RangeTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_pulse_oxy_overlay_info is invalid. Received: ", tag));
        }
        case 282: {
          if ("layout/item_pulse_oxy_overlay_no_goal_0".equals(tag)) {
            return new RecyclerListBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_pulse_oxy_overlay_no_goal is invalid. Received: ", tag));
        }
        case 283: {
          if ("layout/item_pulse_oxy_overlay_with_goal_0".equals(tag)) {
            return new ThreeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_pulse_oxy_overlay_with_goal is invalid. Received: ", tag));
        }
        case 284: {
          if ("layout/item_pulse_oxy_tacho_0".equals(tag)) {
            return new PrisaToTachoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_pulse_oxy_tacho is invalid. Received: ", tag));
        }
        case 285: {
          if ("layout/item_radiobutton_with_description_0".equals(tag)) {
            return new UnitOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_radiobutton_with_description is invalid. Received: ", tag));
        }
        case 286: {
          if ("layout/item_scale_pin_enter_0".equals(tag)) {
            return new TextInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_scale_pin_enter is invalid. Received: ", tag));
        }
        case 287: {
          if ("layout/item_scale_user_info_0".equals(tag)) {
            return new TitleSubtitleBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_scale_user_info is invalid. Received: ", tag));
        }
        case 288: {
          if ("layout/item_simple_activity_pulse_0".equals(tag)) {
            return new CardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_simple_activity_pulse is invalid. Received: ", tag));
        }
        case 289: {
          if ("layout/item_simple_dialog_0".equals(tag)) {
            return new InputFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_simple_dialog is invalid. Received: ", tag));
        }
        case 290: {
          if ("layout/item_simple_image_0".equals(tag)) {
            return new ImageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_simple_image is invalid. Received: ", tag));
        }
        case 291: {
          if ("layout/item_simple_info_dialog_0".equals(tag)) {
            return new DetailTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_simple_info_dialog is invalid. Received: ", tag));
        }
        case 292: {
          if ("layout/item_simple_text_goal_0".equals(tag)) {
            return new ActionCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_simple_text_goal is invalid. Received: ", tag));
        }
        case 293: {
          if ("layout/item_single_button_0".equals(tag)) {
            return new ButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_single_button is invalid. Received: ", tag));
        }
        case 294: {
          if ("layout/item_single_child_weight_evaluation_bmi_0".equals(tag)) {
            return new BmiDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_single_child_weight_evaluation_bmi is invalid. Received: ", tag));
        }
        case 295: {
          if ("layout/item_single_trend_value_0".equals(tag)) {
            return new VisibilityTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_single_trend_value is invalid. Received: ", tag));
        }
        case 296: {
          if ("layout/item_single_white_button_0".equals(tag)) {
            return new ButtonBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_single_white_button is invalid. Received: ", tag));
        }
        case 297: {
          if ("layout/item_sleep_chart_overlay_name_0".equals(tag)) {
            return new ImageTextBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_sleep_chart_overlay_name is invalid. Received: ", tag));
        }
        case 298: {
          if ("layout/item_sleep_chart_overlay_time_0".equals(tag)) {
            return new TitleSubtitleBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_sleep_chart_overlay_time is invalid. Received: ", tag));
        }
        case 299: {
          if ("layout/item_sleep_content_item_0".equals(tag)) {
            return new DropdownPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_sleep_content_item is invalid. Received: ", tag));
        }
        case 300: {
          if ("layout/item_sleep_details_chart_0".equals(tag)) {
            // This is the highest id handled in this block, so 301 and above return null here. The
            // case labels run from 251 to 300 with no gaps, which gives 50 layouts.
            return new CircleChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for item_sleep_details_chart is invalid. Received: ", tag));
        }
    }
    // Ids outside 251 to 300 reach this line and get null instead of an exception. So a null
    // result means the id has no case in this block, while a known id with the wrong tag always
    // throws. A layout added to this range needs its own case; otherwise its id silently ends up
    // here.
    return null;
  }
}
