/*
 * A list item that shows one temperature reading on a gauge. The constructor fixes the unit label
 * and a converter, both chosen by TemperatureFormat. setTemperature fills three observables: the
 * formatted reading, the gauge data, and a colour set by where the reading lies against the goal.
 * Gauge bounds are computed on unconverted values and converted afterwards. The colour uses
 * unconverted values throughout.
 */
package temperature;

import androidx.databinding.ObservableField;

import androidx.databinding.ObservableInt;

import com.obbetia.healthmanager.ui.view.tacho.TemperatureTachoData;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

import app.goal3.NumberFormatUtils;

import app.resourcemap.LevelColorResources;

import app.temperature.TemperatureData;

import app.units.CelsiusToFahrenheit;

import app.units.ParsedLocalizedFloat;

import app.units.RoundTo3DecimalsOffset;

import app.units2.UnitLabelResolver;

import density.ModelMappers;

import kotlin.Pair;
import kotlin.Unit;

import milestone.MilestoneTemperatureRange;

import settings3.TemperatureFormat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import temperature2.TemperatureGoalData;

import kotlin.NoWhenBranchMatchedException;

public final class TemperatureTachoItem extends ItemBase {

    /**
     * Starts as UnitCallback.INSTANCE, which does nothing, until a caller assigns another
     * callback.
     */
    public Function0<Unit> onClick;
    public final ObservableString temperatureText;
    public final ObservableField<TemperatureTachoData> tachoData;
    public final ObservableInt sectorColor;
    public final ObservableInt unitNameRes;
    public final ParsedLocalizedFloat converter;

    public TemperatureTachoItem(TemperatureFormat temperatureFormat) {
        super(2131558777, 0, 2, null);
        Function1 conversion;
        this.onClick = UnitCallback.INSTANCE;
        this.temperatureText = new ObservableString();
        this.tachoData = new ObservableField<>();
        this.sectorColor = new ObservableInt();
        this.unitNameRes = new ObservableInt(UnitLabelResolver.getUnitNameRes(temperatureFormat));
        // Any format other than CELSIUS or FAHRENHEIT fails with NoWhenBranchMatchedException, so
        // no item exists without a converter.
        switch (temperatureFormat) {
            case CELSIUS:
                conversion = RoundTo3DecimalsOffset.INSTANCE;
                break;
            case FAHRENHEIT:
                conversion = CelsiusToFahrenheit.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.converter = new ParsedLocalizedFloat(conversion);
    }

    public final void setTemperature(TemperatureData temperatureData, TemperatureGoalData temperatureGoalData) {
        // The reading goes from double to float, through the converter and back to double before
        // formatting, so the text shows the converted value.
        String text = NumberFormatUtils.format(1, 1, ModelMappers.floatToDouble(((Number) this.converter.convert(ModelMappers.doubleToFloat(temperatureData.temperature))).floatValue()), "format.format(number)");
        this.temperatureText.set(text);
        Pair goalRange = null;
        TemperatureTachoData temperatureTachoData;
        // With no goal there is no gauge: tachoData becomes null and the colour is chosen with a
        // null range.
        if (temperatureGoalData != null) {
            float measured = (float) temperatureData.temperature;
            float goalMin = temperatureGoalData.min;
            float goalMax = temperatureGoalData.max;
            // The scale reaches 2 beyond the goal range or the measured value, whichever is wider
            float margin = 2;
            // Example: a goal of 36.0 to 37.5 with a reading of 38.2 gives maxValue 38.2 + 2 =
            // 40.2 and minValue 36.0 - 2 = 34.0. A reading of 37.0 inside the goal gives 39.5 and
            // 34.0.
            float maxValue = (!(measured < goalMax) ? measured : goalMax) + margin;
            float minValue = (!(measured > goalMin) ? measured : goalMin) - margin;
            temperatureTachoData = new TemperatureTachoData(temperatureGoalData.min, temperatureGoalData.max, measured, minValue, maxValue);
        } else {
            temperatureTachoData = null;
        }
        // All five gauge values go through the converter and then roundIfNotHalfStep. The margin
        // of 2 is therefore added before conversion, not in the shown unit.
        this.tachoData.set(temperatureTachoData != null
                ? new TemperatureTachoData(roundIfNotHalfStep(((Number) this.converter.convert(Float.valueOf(temperatureTachoData.getGoalMin()))).floatValue()),
                roundIfNotHalfStep(((Number) this.converter.convert(Float.valueOf(temperatureTachoData.getGoalMax()))).floatValue()),
                roundIfNotHalfStep(((Number) this.converter.convert(Float.valueOf(temperatureTachoData.getValue()))).floatValue()),
                roundIfNotHalfStep(((Number) this.converter.convert(Float.valueOf(temperatureTachoData.getMinValue()))).floatValue()),
                roundIfNotHalfStep(((Number) this.converter.convert(Float.valueOf(temperatureTachoData.getMaxValue()))).floatValue())) : null);
        float value = (float) temperatureData.temperature;
        if (temperatureGoalData != null) {
            Float goalMin = temperatureGoalData.min;
            Float goalMax = temperatureGoalData.max;
            goalRange = new Pair<>(goalMin, goalMax);
        }
        // The colour uses the unconverted reading and goal, so it does not depend on the chosen
        // format.
        int calculateSectorColor = LevelColorResources.getLevelColorRes(MilestoneTemperatureRange.priorityFor(ModelMappers.floatToDouble(value), goalRange));
        this.sectorColor.set(calculateSectorColor);
    }

    // Values off the 0.5 grid are rounded to whole numbers
    public static final float roundIfNotHalfStep(float value) {
        // Example: 37.5 % 0.5 is 0, so it stays 37.5. 37.3 leaves a remainder and goes to
        // roundToDecimals with 0 digits. Whole numbers also count as on the grid.
        return (value % 0.5 == 0.0 ? 1 : 0) == 0 ? ModelMappers.roundToDecimals(value, 0) : value;
    }
}
