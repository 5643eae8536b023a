/*
 * List row model for a selectable measurement category icon. The resolved icon type picks the
 * layout and, together with the category, the icon resource; the title comes from the category's
 * name resource. notifyChanged passes the current selected state to onSelect.
 */
package app.model8;

import android.content.Context;
import androidx.databinding.ObservableBoolean;
import app.model.list.ItemBase;
import app.resourcemap.CategoryIconResources;
import app.resourcemap.CategoryResources;
import kotlin.Unit;
import measurement.types.MeasurementCategory;
import kotlin.jvm.functions.Function1;

public final class SelectableIconItem extends ItemBase {
    public final MeasurementCategory type;

    /**
     * Null unless bit 2 of defaults is set, and notifyChanged reads it without a null check, so
     * items that call notifyChanged need that bit.
     */
    public final ObservableBoolean selected;

    public final IconType iconType;

    public final Function1<Boolean, Unit> onSelect;

    public final ObservableBoolean pressed;

    public final void notifyChanged() {
        onSelect.invoke(selected.get());
    }

    // Bits of defaults pick default values: 2 creates an unselected state, 4 uses the pressable icon type.
    public SelectableIconItem(
            MeasurementCategory type,
            IconType iconType,
            Function1<Boolean, Unit> onSelect,
            int defaults) {
        // The layout comes from the same resolved icon type that is stored below. For example,
        // defaults 6 gives the pressable layout and an unselected state, whatever iconType was
        // passed.
        super(layoutIdFor((defaults & 4) != 0 ? IconType.ICON_TYPE_PRESSABLE : iconType), 0, 2, null);
        this.type = type;
        this.selected = (defaults & 2) != 0 ? new ObservableBoolean(false) : null;
        this.iconType = (defaults & 4) != 0 ? IconType.ICON_TYPE_PRESSABLE : iconType;
        this.onSelect = onSelect;
        // Starts true whatever bits are set in defaults.
        this.pressed = new ObservableBoolean(true);
    }

    private static int layoutIdFor(IconType iconType) {
        switch (iconType) {
            case ICON_TYPE_PRESSABLE:
                return 2131558596;
            case ICON_TYPE_CHECKABLE:
                return 2131558595;
            case ICON_TYPE_GRAY:
            default:
                return 2131558605;
        }
    }

    public final String getTitleText(Context context) {
        String title = context.getString(getTitleResId());
        return title;
    }

    /**
     * Looked up on each call from the category and the resolved icon type.
     */
    public final int getIconColor() {
        return CategoryIconResources.getCategoryIconRes(type, iconType);
    }

    public final int getTitleResId() {
        return CategoryResources.getCategoryNameRes(type);
    }

    public enum IconType {
        ICON_TYPE_PRESSABLE,
        ICON_TYPE_CHECKABLE,
        ICON_TYPE_GRAY
    }

}
