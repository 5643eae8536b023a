package formatting;

import android.content.Context;

import cabinet.model.MedicineData;
import fennefen.StrengthUnitLabels;

import java.text.DecimalFormat;

/**
 * Display text of list entries.
 */
public final class ItemFormatter {

    private ItemFormatter() {
    }

    /**
     * A medicine as "name strength unit", e.g. "Aspirin 500 mg"; a whole strength shows no
     * decimals.
     */
    public static String format(MedicineData medicine, Context context) {
        String strength = new DecimalFormat("0.##").format(medicine.strength);
        String unit = context.getString(StrengthUnitLabels.getSymbolRes(medicine.unit));
        return medicine.name + " " + strength + " " + unit;
    }
}
