/*
 * Maps a measurement category and an icon style to a drawable resource ID through two nested
 * switches: the outer one picks the icon set by style, and the inner one picks the category's
 * drawable within that set. Pressable and checkable styles share one colored set, while the gray
 * style picks the _disabled variant of each category's drawable. The class holds no state, so the
 * static method can be called from anywhere in any order.
 */
package app.resourcemap;

import com.obbetia.healthmanager.R;

import app.model8.SelectableIconItem;
import kotlin.jvm.internal.Intrinsics;
import measurement.types.MeasurementCategory;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;

/**
 * Provides drawable resources for [MeasurementCategory] and [SelectableIconItem.IconType] values.
 */
public final class CategoryIconResources {

    /**
     * Returns the drawable resource ID for the given [MeasurementCategory] and [SelectableIconItem.IconType] values.
     */
    public static final int getCategoryIconRes(@NotNull MeasurementCategory type, @NotNull SelectableIconItem.IconType iconType) {
        // Both arguments are null-checked before either switch, so a null fails here with the
        // parameter name instead of inside a switch on an enum.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(iconType, "iconType");
        switch (iconType) {
            // Pressable and checkable icons fall through to one table. For example, (WEIGHT,
            // ICON_TYPE_CHECKABLE) returns ic_weight, exactly as ICON_TYPE_PRESSABLE does.
            case ICON_TYPE_PRESSABLE:
            case ICON_TYPE_CHECKABLE:
                switch (type) {
                    case ACTIVITY:
                        return R.drawable.ic_activity;
                    case ACTIVITY_PULSE:
                        return R.drawable.ic_activity_pulse;
                    case BLOOD_PRESSURE:
                        return R.drawable.ic_blood_pressure;
                    case BLOOD_GLUCOSE:
                        return R.drawable.ic_blood_glucose;
                    case WEIGHT:
                        return R.drawable.ic_weight;
                    case ECG:
                        return R.drawable.ic_cardio;
                    case PULSE_OXY:
                        return R.drawable.ic_pulse_oxy;
                    case SLEEP:
                        return R.drawable.ic_sleep;
                    case TEMPERATURE:
                        return R.drawable.ic_temperature;
                    case DRINKING:
                        return R.drawable.ic_drink;
                    case COMMENT:
                        return R.drawable.ic_comment;
                    case MEDICATION:
                        return R.drawable.ic_medication;
                    default:
                        // Reached only by a category missing from this table; a category added
                        // here also needs a case in the gray table below, or the gray style throws
                        // for it.
                        throw new NoWhenBranchMatchedException();
                }
            // Gray icons mirror the table above with the _disabled suffix. For example, (ECG,
            // ICON_TYPE_GRAY) returns ic_cardio_disabled.
            case ICON_TYPE_GRAY:
                switch (type) {
                    case ACTIVITY:
                        return R.drawable.ic_activity_disabled;
                    case ACTIVITY_PULSE:
                        return R.drawable.ic_activity_pulse_disabled;
                    case BLOOD_PRESSURE:
                        return R.drawable.ic_blood_pressure_disabled;
                    case BLOOD_GLUCOSE:
                        return R.drawable.ic_blood_glucose_disabled;
                    case WEIGHT:
                        return R.drawable.ic_weight_disabled;
                    case ECG:
                        return R.drawable.ic_cardio_disabled;
                    case PULSE_OXY:
                        return R.drawable.ic_pulse_oxy_disabled;
                    case SLEEP:
                        return R.drawable.ic_sleep_disabled;
                    case TEMPERATURE:
                        return R.drawable.ic_temperature_disabled;
                    case DRINKING:
                        return R.drawable.ic_drink_disabled;
                    case COMMENT:
                        return R.drawable.ic_comment_disabled;
                    case MEDICATION:
                        return R.drawable.ic_medication_disabled;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                // An icon type other than the three handled above throws instead of returning a
                // default drawable.
                throw new NoWhenBranchMatchedException();
        }
    }

}
