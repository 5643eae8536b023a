package com.obbetia.healthmanager;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import app.databinding.BmiInfoBinding;
import app.databinding.ButtonPairBinding;
import app.databinding.CardBinding4;
import app.databinding.CardImageBinding;
import app.databinding.CardListItemBinding;
import app.databinding.ChartFragmentBinding;
import app.databinding.ClickableTitleBinding;
import app.databinding.CommentFormBinding7;
import app.databinding.DescriptionBinding;
import app.databinding.ExpandableHeaderBinding;
import app.databinding.IconTextBinding3;
import app.databinding.IconTitleBinding;
import app.databinding.ImageButtonsBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.ImageTextBinding4;
import app.databinding.IntTextBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemListWearingHandBinding;
import app.databinding.ItemRalviRoRecipeCategoryPickerBinding;
import app.databinding.LabelBinding2;
import app.databinding.LinkTextBinding;
import app.databinding.LinkTextBinding2;
import app.databinding.LinkTextBinding3;
import app.databinding.ListDetailBinding;
import app.databinding.ListSectionBinding;
import app.databinding.LoginFormBinding;
import app.databinding.PlayerViewBinding;
import app.databinding.ProductCardBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.RecyclerListBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.StateLabelBinding;
import app.databinding.StatusCardBinding;
import app.databinding.StatusIconBinding2;
import app.databinding.TextPairBinding;
import app.databinding.TextPairBinding6;
import app.databinding.TitleMessageBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.ToggleGroupBinding;
import app.databinding.ToggleItemBinding2;
import app.databinding.TripleTextBinding;
import app.databinding.TwoListBinding;
import app.databinding.UnitValueBinding;
import app.databinding.ValueLabelBinding;

/**
 * Resolves a layout id and the tag found on its root view to the binding class for that layout.
 * Only ids 201 to 250 are handled here; every other id yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout ids 201 to 250 to their binding classes, checking the layout tag of each view.
    public final ViewDataBinding getDataBinderForLayouts201To250(
        DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
            // The id alone picks the binding class, and the tag only confirms it. An id mapped to
            // the wrong case builds the wrong binding class, or throws if the tags differ, so each
            // case's id, tag string and class must stay in step.
            switch(layoutId) {
                // Every case below follows the same pattern: one exact tag check, one binding
                // class on success, and one IllegalArgumentException on failure. No case falls
                // through to the next one, because each branch either returns or throws.
                case 201: {
                    // The literal comes first in equals, so a null tag returns false instead of
                    // throwing NullPointerException. A view with no tag therefore reaches the
                    // IllegalArgumentException below like any other mismatch. The match is exact
                    // and case-sensitive, and the "layout/" prefix and the "_0" suffix must both
                    // be present. For example, "layout/item_info_dialog_glucose_message_1" or
                    // "item_info_dialog_glucose_message_0" without the prefix would both be
                    // rejected.
                    if ("layout/item_info_dialog_glucose_message_0".equals(tag)) {
                        // A new binding object is created on every matching call, and nothing is
                        // cached or reused between calls. The binding component given by the
                        // caller is handed on unchanged.
                        return new StateLabelBinding(bindingComponent, view);
                    }
                    // A known id with a tag that does not match throws rather than returning null.
                    // This keeps a mismatched view from being bound by the wrong class without
                    // notice. The message names the expected layout and is passed together with
                    // the received tag, which may be null or any object, not only a String.
                    throw new IllegalArgumentException(g_2.a("The tag for item_info_dialog_glucose_message is invalid. Received: ", tag));
                }
                case 202: {
                    if ("layout/item_info_dialog_simple_message_0".equals(tag)) {
                        return new TitleMessageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_info_dialog_simple_message is invalid. Received: ", tag));
                }
                case 203: {
                    if ("layout/item_installed_device_header_0".equals(tag)) {
                        return new SingleTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_installed_device_header is invalid. Received: ", tag));
                }
                case 204: {
                    if ("layout/item_key_value_0".equals(tag)) {
                        // The binding class name does not follow from the layout name here, since
                        // item_key_value is bound by BmiInfoBinding. The pairing is fixed by this
                        // id, so the class name cannot be derived from the layout name. The same
                        // holds for most cases in this switch.
                        return new BmiInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_key_value is invalid. Received: ", tag));
                }
                case 205: {
                    if ("layout/item_layout_profile_avatar_change_0".equals(tag)) {
                        return new ButtonPairBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_layout_profile_avatar_change is invalid. Received: ", tag));
                }
                case 206: {
                    if ("layout/item_legend_list_0".equals(tag)) {
                        return new RecyclerBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_legend_list is invalid. Received: ", tag));
                }
                case 207: {
                    if ("layout/item_list_error_li_no_dots_0".equals(tag)) {
                        return new TitleTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_list_error_li_no_dots is invalid. Received: ", tag));
                }
                case 208: {
                    if ("layout/item_list_error_li_title_0".equals(tag)) {
                        return new ValueLabelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_list_error_li_title is invalid. Received: ", tag));
                }
                case 209: {
                    if ("layout/item_list_text_0".equals(tag)) {
                        return new SelectableItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_list_text is invalid. Received: ", tag));
                }
                case 210: {
                    if ("layout/item_list_text_with_oval_0".equals(tag)) {
                        return new ItemCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_list_text_with_oval is invalid. Received: ", tag));
                }
                case 211: {
                    if ("layout/item_list_title_0".equals(tag)) {
                        return new SingleTextBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_list_title is invalid. Received: ", tag));
                }
                case 212: {
                    if ("layout/item_list_toggle_0".equals(tag)) {
                        return new ToggleGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_list_toggle is invalid. Received: ", tag));
                }
                case 213: {
                    if ("layout/item_list_wearing_hand_0".equals(tag)) {
                        return new ItemListWearingHandBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_list_wearing_hand is invalid. Received: ", tag));
                }
                case 214: {
                    if ("layout/item_login_content_0".equals(tag)) {
                        return new LoginFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_login_content is invalid. Received: ", tag));
                }
                case 215: {
                    if ("layout/item_login_error_dialog_0".equals(tag)) {
                        return new TripleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_login_error_dialog is invalid. Received: ", tag));
                }
                case 216: {
                    if ("layout/item_login_user_blocked_0".equals(tag)) {
                        return new LinkTextBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_login_user_blocked is invalid. Received: ", tag));
                }
                case 217: {
                    if ("layout/item_matter_of_heart_category_header_0".equals(tag)) {
                        return new StatusIconBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_category_header is invalid. Received: ", tag));
                }
                case 218: {
                    if ("layout/item_matter_of_heart_dashboard_category_0".equals(tag)) {
                        return new ImageTextBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_dashboard_category is invalid. Received: ", tag));
                }
                case 219: {
                    if ("layout/item_matter_of_heart_details_expanding_title_0".equals(tag)) {
                        return new ExpandableHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_expanding_title is invalid. Received: ", tag));
                }
                case 220: {
                    if ("layout/item_matter_of_heart_details_favorite_header_close_0".equals(tag)) {
                        return new ImageButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_favorite_header_close is invalid. Received: ", tag));
                }
                case 221: {
                    if ("layout/item_matter_of_heart_details_image_0".equals(tag)) {
                        return new CardImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_image is invalid. Received: ", tag));
                }
                case 222: {
                    if ("layout/item_matter_of_heart_details_recipe_category_0".equals(tag)) {
                        return new LinkTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_recipe_category is invalid. Received: ", tag));
                }
                case 223: {
                    if ("layout/item_matter_of_heart_details_recipe_ingredient_box_0".equals(tag)) {
                        // Layout item_matter_of_heart_details_recipe_ingredient_box is bound by
                        // TwoListBinding. The tag must still name the layout, not the class.
                        return new TwoListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_recipe_ingredient_box is invalid. Received: ", tag));
                }
                case 224: {
                    if ("layout/item_matter_of_heart_details_recipe_ingredient_text_0".equals(tag)) {
                        return new DescriptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_recipe_ingredient_text is invalid. Received: ", tag));
                }
                case 225: {
                    if ("layout/item_matter_of_heart_details_recipe_nutrition_0".equals(tag)) {
                        return new UnitValueBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_recipe_nutrition is invalid. Received: ", tag));
                }
                case 226: {
                    if ("layout/item_matter_of_heart_details_recipe_nutrition_list_0".equals(tag)) {
                        return new RecyclerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_recipe_nutrition_list is invalid. Received: ", tag));
                }
                case 227: {
                    if ("layout/item_matter_of_heart_details_recipe_text_0".equals(tag)) {
                        return new TitleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_recipe_text is invalid. Received: ", tag));
                }
                case 228: {
                    if ("layout/item_matter_of_heart_details_recipe_title_0".equals(tag)) {
                        return new ListDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_recipe_title is invalid. Received: ", tag));
                }
                case 229: {
                    if ("layout/item_matter_of_heart_details_recipe_variant_title_0".equals(tag)) {
                        return new LabelBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_recipe_variant_title is invalid. Received: ", tag));
                }
                case 230: {
                    if ("layout/item_matter_of_heart_details_title_text_0".equals(tag)) {
                        return new LinkTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_title_text is invalid. Received: ", tag));
                }
                case 231: {
                    if ("layout/item_matter_of_heart_details_video_loop_0".equals(tag)) {
                        return new PlayerViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_details_video_loop is invalid. Received: ", tag));
                }
                case 232: {
                    if ("layout/item_matter_of_heart_info_dialog_0".equals(tag)) {
                        return new ListSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_info_dialog is invalid. Received: ", tag));
                }
                case 233: {
                    if ("layout/item_matter_of_heart_info_dialog_list_0".equals(tag)) {
                        return new TextPairBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_info_dialog_list is invalid. Received: ", tag));
                }
                case 234: {
                    if ("layout/item_matter_of_heart_list_0".equals(tag)) {
                        return new ProductCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_list is invalid. Received: ", tag));
                }
                case 235: {
                    if ("layout/item_matter_of_heart_recipe_category_picker_0".equals(tag)) {
                        // Here the binding class name matches the layout name, which is unlike
                        // most neighbouring cases. The tag check is still required, because the
                        // class choice comes from the id alone.
                        return new ItemRalviRoRecipeCategoryPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_recipe_category_picker is invalid. Received: ", tag));
                }
                case 236: {
                    if ("layout/item_matter_of_heart_recipe_list_0".equals(tag)) {
                        return new CardListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_matter_of_heart_recipe_list is invalid. Received: ", tag));
                }
                case 237: {
                    if ("layout/item_measurement_add_update_title_0".equals(tag)) {
                        return new IntTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_measurement_add_update_title is invalid. Received: ", tag));
                }
                // Each id maps to exactly one tag string, so a layout with two tags cannot share
                // one id here. Because the ids 201 to 250 are all used and do not repeat, no two
                // cases can claim the same layout.
                case 238: {
                    if ("layout/item_measurement_comment_0".equals(tag)) {
                        return new CommentFormBinding7(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_measurement_comment is invalid. Received: ", tag));
                }
                case 239: {
                    if ("layout/item_measurement_selection_category_0".equals(tag)) {
                        return new ToggleItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_measurement_selection_category is invalid. Received: ", tag));
                }
                case 240: {
                    if ("layout/item_measurements_trend_0".equals(tag)) {
                        return new ChartFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_measurements_trend is invalid. Received: ", tag));
                }
                case 241: {
                    if ("layout/item_medication_layout_0".equals(tag)) {
                        return new TextPairBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_medication_layout is invalid. Received: ", tag));
                }
                case 242: {
                    if ("layout/item_medication_single_medicine_0".equals(tag)) {
                        return new ItemDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_medication_single_medicine is invalid. Received: ", tag));
                }
                case 243: {
                    if ("layout/item_medicine_cabinet_empty_0".equals(tag)) {
                        return new SimpleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_medicine_cabinet_empty is invalid. Received: ", tag));
                }
                case 244: {
                    if ("layout/item_medicine_cabinet_medicine_0".equals(tag)) {
                        // This case and case 210 use different classes, ItemCardBinding and
                        // ItemCardBinding2. The two must not be swapped when cases are edited,
                        // because each belongs to its own layout id.
                        return new ItemCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_medicine_cabinet_medicine is invalid. Received: ", tag));
                }
                case 245: {
                    if ("layout/item_menu_0".equals(tag)) {
                        return new ClickableTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_menu is invalid. Received: ", tag));
                }
                case 246: {
                    if ("layout/item_menu_header_0".equals(tag)) {
                        return new IconTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_menu_header is invalid. Received: ", tag));
                }
                case 247: {
                    if ("layout/item_menu_profile_0".equals(tag)) {
                        // This case and case 218 use different classes, ImageTextBinding2 and
                        // ImageTextBinding4. Each is tied to its own id and tag, so moving one to
                        // the other case would bind the wrong layout.
                        return new ImageTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_menu_profile is invalid. Received: ", tag));
                }
                case 248: {
                    if ("layout/item_metabolic_age_0".equals(tag)) {
                        return new CardBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_metabolic_age is invalid. Received: ", tag));
                }
                case 249: {
                    if ("layout/item_migrate_app_step_0".equals(tag)) {
                        return new IconTextBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_migrate_app_step is invalid. Received: ", tag));
                }
                // This is the last id this method accepts. An id of 251 or above reaches the
                // default branch and returns null, so any layout added past this point needs a
                // case somewhere else or it will never be bound.
                case 250: {
                    if ("layout/item_migrate_header_0".equals(tag)) {
                        return new StatusCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for item_migrate_header is invalid. Received: ", tag));
                }
                // Any id outside 201 to 250 ends here, including zero, negative ids and ids above
                // 250. Null means "not handled in this range", which is different from the
                // exception thrown for a known id with a bad tag. A caller that gets null can try
                // another range, while an exception signals that the view and id disagree.
                default:
                    return null;
            }
    }
}
