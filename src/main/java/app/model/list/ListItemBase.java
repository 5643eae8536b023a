/*
 * Base for generic list rows whose layout is chosen by a ListItemType, an enum that maps each type
 * to a layout resource forwarded to ItemBase. Rows carry optional icon, title and description
 * resources, an observable clickable flag and an observable counter. handleClick passes the row's
 * type to onClick only while the clickable flag is true. Subclasses use the long constructor,
 * where each set bit of the mask replaces an argument with its default.
 */
package app.model.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.obbetia.healthmanager.R;

public class ListItemBase extends ItemBase {
    public final ListItemType type;
    public final Integer iconRes;
    public final Function1<ListItemType, Unit> onClick;
    public final Integer titleRes;
    public final Integer descriptionRes;
    public final ObservableBoolean isClickable;
    public final ObservableInt unknownMeasurement;
    public final String text;

    /**
     * Does nothing when the row is not clickable or has no handler; the handler receives the type
     * rather than the item, so one handler can serve many rows.
     */
    public final void handleClick() {
        Function1<ListItemType, Unit> function1;
        if (this.isClickable.get() && (function1 = this.onClick) != null) {
            function1.invoke(this.type);
        }
    }

    /**
     * An item of the given type with a title and a click handler; the other values take their
     * defaults (no description, clickable, counter 0).
     */
    public ListItemBase(ListItemType listItemType, Integer iconRes, Function1 function1) {
        // Mask 120 is 8 + 16 + 32 + 64: title and description become null, the clickable flag
        // becomes a new true flag and the counter a new zero; the icon and handler are kept
        // because bits 2 and 4 are clear.
        this(listItemType, iconRes, function1, null, null, null, null, 120);
    }

    public ListItemBase(ListItemType listItemType, Integer iconRes, Function1 function1, Integer titleRes, Integer descriptionRes, ObservableBoolean observableBoolean, ObservableInt observableInt, int defaultsMask) {
        // The item id is left to ItemBase's default because bit 2 is passed.
        super(listItemType.getLayoutId(), 0, 2, null);
        iconRes = (defaultsMask & 2) != 0 ? null : iconRes;
        function1 = (defaultsMask & 4) != 0 ? null : function1;
        titleRes = (defaultsMask & 8) != 0 ? null : titleRes;
        descriptionRes = (defaultsMask & 16) != 0 ? null : descriptionRes;
        // The default flag and counter are fresh objects, so rows built with defaults never share
        // state.
        observableBoolean = (defaultsMask & 32) != 0 ? new ObservableBoolean(true) : observableBoolean;
        observableInt = (defaultsMask & 64) != 0 ? new ObservableInt(0) : observableInt;
        this.type = listItemType;
        this.iconRes = iconRes;
        this.onClick = function1;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.isClickable = observableBoolean;
        this.unknownMeasurement = observableInt;
        // text is always null; no constructor sets it.
        this.text = null;
    }

    public static enum ListItemType {
        LIST_ITEM_TEXT(R.layout.item_list_text),
        LIST_ITEM_TITLE(R.layout.item_list_title),
        LIST_ITEM_PROFILE_SELECTION_ADD_NEW(R.layout.item_profile_selection_add_new),
        LIST_ITEM_PROFILE_SELECTION_LOCAL_INFO(R.layout.item_profile_selection_local_info),
        PROFILE_ACCOUNT_LOCAL_HEADER(R.layout.item_profile_account_local_header),
        PROFILE_ACCOUNT_EMPTY_LINE(R.layout.item_profile_account_empty_line),
        PROFILE_ACCOUNT_DELETE(R.layout.item_profile_detail_delete_account),
        WEIGHT_UNKNOWN_MEASUREMENT_HEADER(R.layout.item_weight_unknown_measurement_header),
        MEASUREMENT_ADD_UPDATE_TITLE(R.layout.item_measurement_add_update_title),
        WEIGHT_OVERLAY_WITH_SUB_TITLE_ITEM(R.layout.item_weight_overlay_with_subtitle),
        WEIGHT_OVERLAY_TITLE_ITEM(R.layout.item_weight_overlay_title),
        /**
         * Reuses the plain text layout.
         */
        WEIGHT_SCALE_PROFILE_CHANGE_INITIALS(R.layout.item_list_text),
        LIST_ITEM_TEXT_WITH_OVAL(R.layout.item_list_text_with_oval),
        LIST_ITEM_TOGGLE(R.layout.item_list_toggle),
        LIST_ITEM_WEARING_HAND(R.layout.item_list_wearing_hand),
        LIST_ITEM_MY_CARDIO_ANALYSIS_TITLE(R.layout.item_my_cardio_analysis_title),
        LIST_ERROR_LI_ITEM(R.layout.item_list_error_li_title),
        LIST_ERROR_LI_ITEM_NO_DOTS(R.layout.item_list_error_li_no_dots);

        private final int layoutId;

        ListItemType(int layoutId) {
            this.layoutId = layoutId;
        }

        public final int getLayoutId() {
            return this.layoutId;
        }
    }
}
