/*
 * Turns a dialog's argument Bundle into the item shown in an info dialog, plus a hasInputs flag.
 * The stored int is an InfoDialogType ordinal. The first switch builds the content item for that
 * type, partly from further bundle strings. The second switch sets the flag: true for eight types,
 * false for the triple-measurement and weight-trend types.
 */
package app.analytics;

import android.os.Bundle;

import app.model.list.ItemBase;
import app.model8.AlertItem;
import app.model8.DualTextItem;
import app.model8.MealStateItem;
import app.profile.items2.WhoValueItem;
import app.settings.Priority;
import kotlin.NoWhenBranchMatchedException;

public final class InfoDialogModel {
    public final boolean hasInputs;
    public final ItemBase content;

    public InfoDialogModel(Bundle bundle) {
        // A null bundle, or one without the key (getInt then gives 0), selects ordinal 0,
        // GLUCOSE_MEASUREMENT_BEFORE_MEAL. A stored value outside 0 to 9 makes values() throw
        // ArrayIndexOutOfBoundsException.
        InfoDialogType type = InfoDialogType.values()[bundle != null ? bundle.getInt("args.info_dialog_type") : 0];
        ItemBase aux;
        switch (type) {
            case GLUCOSE_MEASUREMENT_BEFORE_MEAL:
                aux =  new MealStateItem(MealStateItem.MealState.BEFORE_MEAL);
                break;
            case GLUCOSE_MEASUREMENT_AFTER_MEAL:
            aux =  new MealStateItem(MealStateItem.MealState.AFTER_MEAL);
                break;
            case GLUCOSE_MEASUREMENT_GENERAL:
            aux =  new MealStateItem(MealStateItem.MealState.GENERAL);
                break;
            case BLOOD_PRESSURE_HSD_STABLE:
            aux =  new AlertItem(AlertItem.AlertType.HSD_STABLE);
                break;

            case BLOOD_PRESSURE_HSD_UNSTABLE:
            aux =  new AlertItem(AlertItem.AlertType.HSD_UNSTABLE);
                break;

            case BLOOD_PRESSURE_IHB_ACTIVE:
            aux =  new AlertItem(AlertItem.AlertType.IHB_ACTIVE);
                break;

            case BLOOD_PRESSURE_TRIPLE_MEASUREMENT:
            aux =  new AlertItem(AlertItem.AlertType.TRIPLE_MEASUREMENT);
                break;

            case WEIGHT_MEASUREMENT_TREND:
                // The stored string must be a Priority constant name, or valueOf throws
                // IllegalArgumentException. With no string, the item gets null.
                String priorityName = bundle != null ? bundle.getString("key_highlighted_value") : null;
                aux =  new WhoValueItem(priorityName != null ? Priority.valueOf(priorityName) : null);
                break;

            case SIMPLE_TOOLTIP:
                // A null bundle is swapped for an empty one, so both lookups yield null and fall
                // back to "". The result is a tooltip with an empty title and message.
                Bundle arguments = bundle == null ? new Bundle() : bundle;
                String title = arguments.getString("key_title");
                if (title == null) {
                    title = "";
                }
                String message = arguments.getString("key_subtitle");
                if (message == null) {
                    message = "";
                }
                aux =  new DualTextItem(title, message);
                break;

            case BLOOD_PRESSURE_AFIB_ACTIVE:
            aux =  new AlertItem(AlertItem.AlertType.AFIB_ACTIVE);
                break;

            // Unreachable for the ten declared types; it keeps the switch exhaustive.
            default:
                throw new NoWhenBranchMatchedException();
        }

        content = aux;
        switch (type) {
            case GLUCOSE_MEASUREMENT_BEFORE_MEAL:
            case GLUCOSE_MEASUREMENT_AFTER_MEAL:
            case GLUCOSE_MEASUREMENT_GENERAL:
            case BLOOD_PRESSURE_HSD_STABLE:
            case BLOOD_PRESSURE_HSD_UNSTABLE:
            case BLOOD_PRESSURE_IHB_ACTIVE:
            case SIMPLE_TOOLTIP:
            case BLOOD_PRESSURE_AFIB_ACTIVE:
                hasInputs = true;
                break;
            case BLOOD_PRESSURE_TRIPLE_MEASUREMENT:
            case WEIGHT_MEASUREMENT_TREND:
                hasInputs = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
