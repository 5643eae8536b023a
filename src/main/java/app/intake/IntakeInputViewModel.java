/*
 * Holds the manual water-intake entry: the typed text, a validity flag, an optional note selection
 * and the allowed range for the current unit. setWaterIntake stores each edit and runs onConfirm.
 * getWaterIntakeValue parses the stored text on demand, treating a comma as the decimal point and
 * falling back to 0.
 */
package app.intake;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;


import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import dropdown.DropDownSelection;

import settings3.FluidFormat;

import app.settings.DateTimeFormatSettings;

import app.billing.CalendarUtil;

import java.util.Arrays;
import java.util.Calendar;
import kotlin.text.StringsKt;

public final class IntakeInputViewModel extends ItemBase {
    public final Calendar calendar;
    public final ObservableBoolean inputValid;
    public ObservableString waterIntake;
    public final String initialValue;
    public final ObservableField<DropDownSelection<Integer>> intakeNote;
    public final FluidFormat fluidFormat;
    public final DateTimeFormatSettings intakeChecker;
    public Function0<Unit> onCancel;
    public Function0<Unit> onConfirm;
    public double minIntake;
    public double maxIntake;
    public int precision;

    public IntakeInputViewModel(ObservableField<DropDownSelection<Integer>> selectedIntakeNote, Function0<Unit> onConfirm, FluidFormat fluidFormat, DateTimeFormatSettings
            intakeChecker) {
        super(R.layout.item_water_intake, 0, 2, null);
        Intrinsics.checkNotNullParameter(fluidFormat, "fluidFormat");

        this.intakeNote = selectedIntakeNote;
        // onCancel defaults to a shared do-nothing action, so it can be invoked before a caller
        // replaces it.
        this.onCancel = NoOpAction.INSTANCE;
        this.onConfirm = onConfirm;
        this.fluidFormat = fluidFormat;
        this.intakeChecker = intakeChecker;
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar nowInUtc = Calendar.getInstance();
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", nowInUtc, nowInLocalTime,
                "nowInLocalTime", nowInUtc, nowInLocalTime);
        // calendar keeps the nowInUtc instance that was passed to CalendarUtil.configureCalendars.
        this.calendar = nowInUtc;
        this.inputValid = new ObservableBoolean(false);
        this.waterIntake = new ObservableString();
        // Three decimals in the default locale, so zero reads 0.000, or 0,000 where a comma is the
        // decimal separator.
        String formattedZero = String.format("%.3f", Arrays.copyOf(new Object[]{0.0D}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedZero, "format(format, *args)");
        this.initialValue = formattedZero;
        // Allowed intake range (and decimal precision) per fluid unit
        switch(fluidFormat) {
            // Fluid-ounce mode allows 3 to 330 and leaves precision at its default 0.
            case FLUID_OUNCE:
                this.minIntake = 3.0;
                this.maxIntake = 330.0;
                break;
            case LITRE:
                this.minIntake = 0.1;
                this.maxIntake = 10.0;
                this.precision = 1;
                break;
            // Any other format leaves both bounds at 0.0, so only an intake of 0 lies in range.
            default:
                break;
        }
    }

    public final float getWaterIntakeValue() {
        String normalizedString = this.waterIntake.get();
        // Unset text is treated as empty, which fails to parse and yields 0.
        if (normalizedString == null) {
            normalizedString = "";
        }

        // For example, "1,25" becomes "1.25" and parses to 1.25.
        normalizedString = StringsKt.replace(normalizedString, ",", ".", false);
        float floatValue = 0.0F;

        try {
            floatValue = Float.parseFloat(normalizedString);
        } catch (NumberFormatException ignored) {
        }

        return floatValue;
    }

    public final void setWaterIntake(String waterIntake) {
        Intrinsics.checkNotNullParameter(waterIntake, "waterIntake");
        // Trimming and the comma swap apply only to the parsed copy; the raw argument is what gets
        // stored.
        String trimmed = StringsKt.trim(waterIntake).toString();

        String normalizedString = trimmed.replace(',', '.');
        Intrinsics.checkNotNullExpressionValue(normalizedString, "this as java.lang.String\u2026replace(oldChar, newChar)");
        // Yields null for text that is not a number, such as an empty string.
        Double dbl = StringsKt.toDoubleOrNull(normalizedString);
        if (dbl != null) {
            double value = dbl.doubleValue();
            this.inputValid.set(!(minIntake <= value && value <= maxIntake));
        } else {
            this.inputValid.set(false);
        }
        this.waterIntake.set(waterIntake);
        // onConfirm runs on every edit, whether or not the text parsed.
        onConfirm.invoke();
    }
}
