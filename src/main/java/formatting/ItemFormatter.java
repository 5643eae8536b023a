package formatting;

import android.content.Context;

import cabinet.model.MedicineData;
import fennefen.DosageFormLabels;
import fennefen.RouteLabels;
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

    /**
     * The strength line of a medicine card, "strength unit", e.g. "500 mg".
     */
    public static String formatTitle(MedicineData medicine, Context context) {
        String strength = new DecimalFormat("0.##").format(medicine.strength);
        return strength + " " + context.getString(StrengthUnitLabels.getSymbolRes(medicine.unit));
    }

    /**
     * The dose line of a medicine card, "dose form", e.g. "1 Tablet".
     */
    public static String formatDescription(MedicineData medicine, Context context) {
        String dose = new DecimalFormat("0.##").format(medicine.dose);
        return dose + " " + context.getString(DosageFormLabels.labelRes(medicine.dosageForm));
    }

    /**
     * When and how a medicine is taken, "frequency, route", e.g. "twice a day, Oral"; without a
     * frequency only the route.
     */
    public static String formatIntake(MedicineData medicine, Context context) {
        String route = context.getString(RouteLabels.labelRes(medicine.intake));
        String frequency = medicine.frequency;
        return frequency == null || frequency.isEmpty() ? route : frequency + ", " + route;
    }
}
