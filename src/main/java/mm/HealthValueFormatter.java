/*
 * Builds display strings for health measurements, lengths, fluid volumes and durations, taking the
 * unit choices from UserSettingsData. formatMeasurementValue picks a branch by the measurement's
 * runtime type and converts the value with a unit function chosen from the matching setting. Most
 * branches then print through formatNumber, which hands the decimal limits to
 * NumberFormatUtils.formatDecimal. Lengths in centimetres go through formatDistance to
 * formatCentimeters or formatFeetInches, and durations go through splitDurationParts. The single
 * instance keeps no state, and null or zero inputs mostly come out as a dash.
 */
package mm;

import android.content.Context;

import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

public final class HealthValueFormatter
{
	public static final HealthValueFormatter instance = new HealthValueFormatter();

	/** The same single instance, under the name Kotlin objects publish to Java. */
	public static final HealthValueFormatter INSTANCE = instance;

	public final String formatCentimeters(int cm, Context context)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		// The whole centimetre count is printed as it is, followed by a space and a unit string
		// from resources, with no rounding or conversion.
		return cm + " " + context.getString(2131822251);
	}

	/** The called form of formatDistance for a body height. */
	public final String formatHeight(Context context, int heightCm, settings3.DistanceFormat distanceFormat)
	{
		return formatDistance(context, heightCm, distanceFormat);
	}

	/** The called form for a distance in metres (km or miles): formatGlucose holds that formatter. */
	public final String formatDistance(Integer metres, settings3.DistanceFormat distanceFormat)
	{
		return formatGlucose(metres, distanceFormat);
	}

	public final String formatDistance(Context context, int distanceCm,
			settings3.DistanceFormat distanceFormat)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceFormat, "distanceFormat");
		// Any setting other than METRIC turns centimetres into inches (1 inch = 2.54 cm) before
		// splitting them. For example, 180 cm is 70.87 inches; as a whole 71 it prints as 5 feet
		// 11 inches.
		return distanceFormat == settings3.DistanceFormat.METRIC
				? formatCentimeters(distanceCm, context)
				: formatFeetInches(app.convert.ByteConverter.roundToInt(((double) distanceCm) / 2.54), context);
	}

	public final String formatDuration(Context context, Long seconds, boolean appendUnit,
		boolean showMinutesAsHourMinute)
	{
		Pair<String, String> parts = splitDurationParts(context, seconds, showMinutesAsHourMinute);
		String valuePart = (String) parts.getFirst();
		String unitPart = (String) parts.getSecond();
		// Without appendUnit only the value part is returned. With it, one space separates value
		// and unit.
		String unitWithSpace = !appendUnit ? "" : new StringBuilder().append(' ').append(unitPart).toString();
		return valuePart + unitWithSpace;
	}

	public static String formatDurationWithDefaults(HealthValueFormatter self, Context context, Long seconds, int mask)
	{
		// Mask bit 4 appends the unit, bit 8 forces the hour:minute form.
		return self.formatDuration(context, seconds, (mask & 4) != 0, (mask & 8) != 0);
	}

	/** formatDurationWithDefaults under the name the details loader (app.data.loader.SuccessCallback) uses. */
	public static String formatDurationSeconds(HealthValueFormatter self, Context context, long seconds, int mask)
	{
		return formatDurationWithDefaults(self, context, seconds, mask);
	}

	public final String formatFeetInches(int totalInches, Context context)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		// Integer division gives whole feet and the remainder the leftover inches. For example, 71
		// gives 5 and 11, and both go as arguments into a formatted resource string.
		int feet = totalInches / 12;
		int inches = totalInches % 12;
		String formatted = context.getString(2131822257, feet, inches);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "context.getString(R.stri…es, feet, leftoverInches)");
		return formatted;
	}

	public final String formatFluidVolume(double valueLitres,
			settings3.UserSettingsData userSettingsData)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettingsData, "userSettingsData");
		kotlin.jvm.functions.Function1<Float, Float> converter;
		// Only LITRE and FLUID_OUNCE are handled; any other value throws Kotlin's
		// NoWhenBranchMatchedException, and a null format throws NullPointerException at the
		// switch.
		switch (userSettingsData.fluidFormat)
		{
			case LITRE:
				app.units.RoundTo3DecimalsPlain roundTo3DecimalsPlain = new app.units.RoundTo3DecimalsPlain();
				converter = roundTo3DecimalsPlain;
				break;
			case FLUID_OUNCE:
				app.units.LitreToFluidOunce litreToFluidOunce = new app.units.LitreToFluidOunce();
				converter = litreToFluidOunce;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}
		float valueUnit = ((Number) converter.invoke((float) valueLitres)).floatValue();
		// The converted value is printed with both decimal limits set to 1.
		return instance.formatNumber(density.ModelMappers.floatToDouble(valueUnit), 1, 1);
	}

	public final String formatGlucose(Integer value, settings3.DistanceFormat distanceFormat)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceFormat, "distanceFormat");
		kotlin.jvm.functions.Function1 converter = app.units.DistanceConverters.getDistanceConverter(distanceFormat);
		if (value != null)
		{
			// Zero is treated like null, so both skip conversion and return "-".
			Number safeValue = (value.intValue() != 0 ? 1 : 0) != 0 ? value : null;
			if (safeValue != null)
			{
				float converted = ((Number) converter.invoke(safeValue)).floatValue();
				String formatted = app.goal3.NumberFormatUtils.formatDecimal(1, 1, density.ModelMappers.floatToDouble(converted), "format.format(number)");
				// The comma becomes a dot only so that Float.parseFloat can read the text. The
				// returned string keeps the separator formatDecimal produced.
				String sanitized = kotlin.text.StringsKt.replace(formatted, ",", ".", false);
				float parsed;
				try
				{
					parsed = Float.parseFloat(sanitized);
				}
				catch (NumberFormatException e)
				{
					parsed = 0.0F;
				}
				// Text that parses to zero or below, or that cannot be parsed, gives "-". For
				// example, "0,0" becomes 0.0 and returns a dash.
				if (parsed > 0.0)
				{
					return formatted;
				}
			}
		}
		return "-";
	}

	public final String formatIntOrDash(Integer value)
	{
		if (value != null)
		{
			// Zero counts as missing, so 0 and null both give "-". Any other value prints as its
			// plain decimal text, so 72 gives "72".
			Number safeValue = value.intValue() != 0 ? value : null;
			if (safeValue != null)
			{
				String safeString = safeValue.toString();
				if (safeString != null)
				{
					return safeString;
				}
			}
		}
		return "-";
	}

	public final String formatIntWithUnit(Context context, Integer value)
	{
		String prefix = formatIntOrDash(value);
		String unit = context != null ? context.getString(2131822254) : null;
		return prefix + ' ' + unit;
	}

	public final String formatMeasurementValue(app.sync.SyncableModel measurement,
			settings3.UserSettingsData userSettingsData, Context context)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettingsData, "userSettingsData");
		String value;
		if (measurement instanceof bloodpressure2.BloodPressureMeasurement)
		{
			bloodpressure2.BloodPressureMeasurement bpm = (bloodpressure2.BloodPressureMeasurement) measurement;
			// Systolic and diastolic are formatted separately and joined by a bar, giving text
			// such as "120|80".
			value = formatNumber(bpm.getSystolic(), 0, 1) + "|" + formatNumber(bpm.getDiastolic(), 0, 1);
		}
		else if (measurement instanceof app.glucose3.GlucoseMeasurementData)
		{
			settings3.GlucoseFormat unit = userSettingsData.glucoseFormat;
			kotlin.jvm.functions.Function1<Float, String> converter0;
			switch (unit)
			{
				case MMOL_L:
					app.units.GlucoseFormatter1Decimal formatter1Decimal = new app.units.GlucoseFormatter1Decimal(unit);
					converter0 = formatter1Decimal;
					break;
				case MG_DL:
					app.units.GlucoseFormatter0Decimal formatter0Decimal = new app.units.GlucoseFormatter0Decimal(unit);
					converter0 = formatter0Decimal;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			// The glucose setting chooses GlucoseFormatter1Decimal or GlucoseFormatter0Decimal,
			// each built with that unit. Its text is used as it comes, with no formatNumber step.
			value = converter0.invoke(((app.glucose3.GlucoseMeasurementData) measurement).glucoseConcentration);
		}
		else if (measurement instanceof app.temperature.TemperatureData)
		{
			app.temperature.TemperatureData temperatureMeasurement = (app.temperature.TemperatureData) measurement;
			kotlin.jvm.functions.Function1<Float, Float> converter;
			switch (userSettingsData.temperatureFormat)
			{
				case CELSIUS:
					CelsiusFormatter celsiusFormatter = new CelsiusFormatter(temperatureMeasurement);
					converter = celsiusFormatter;
					break;
				case FAHRENHEIT:
					FahrenheitFormatter fahrenheitFormatter = new FahrenheitFormatter(temperatureMeasurement);
					converter = fahrenheitFormatter;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			// Both temperature formatters read the temperature from the measurement they were
			// built with, so the float passed in here only has to be a Number.
			float valueUnit = ((Number) converter.invoke((float) temperatureMeasurement.temperature)).floatValue();
			value = formatNumber(valueUnit, 1, 1);
		}
		else if (measurement instanceof app.weight.WeightMeasurement)
		{
			app.weight.WeightMeasurement weightMeasurement = (app.weight.WeightMeasurement) measurement;
			kotlin.jvm.functions.Function1<Float, Float> converter;
			switch (userSettingsData.weightFormat)
			{
				case METRIC:
					converter = app.units.RoundTo3DecimalsIdentity.INSTANCE;
					break;
				case IMPERIAL:
					converter = app.units.PoundsToKilograms.INSTANCE;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			// The weight setting chooses the converter applied to the stored weight; the result is
			// printed with both decimal limits at 1.
			float valueUnit = ((Number) converter.invoke(weightMeasurement.weight)).floatValue();
			value = formatNumber(valueUnit, 1, 1);
		}
		else if (measurement instanceof activity.model.ActivityData)
		{
			activity.model.ActivityData activity = (activity.model.ActivityData) measurement;
			// Steps are printed with both decimal limits at zero.
			value = formatNumber(activity.steps, 0, 0);
		}
		else if (measurement instanceof quavinex.QuavinexMeasurementData)
		{
			int safePulseAvg = ((quavinex.QuavinexMeasurementData) measurement).saturationAvg;
			// Saturation here, like the ECG and activity pulse values below, prints through
			// String.valueOf, so zero shows as "0" rather than a dash.
			value = String.valueOf(safePulseAvg);
		}
		else if (measurement instanceof sleep.DrinkPlan)
		{
			long amount = (long) ((sleep.DrinkPlan) measurement).amount;
			// The drink amount is treated as seconds. Mask 8 turns on the hour:minute form and
			// leaves the unit off, so 1 hour and 5 minutes give "1:05".
			value = formatDurationWithDefaults(this, context, Long.valueOf(amount), 8);
		}
		else if (measurement instanceof app.water.model.WaterData)
		{
			app.water.model.WaterData water = (app.water.model.WaterData) measurement;
			kotlin.jvm.functions.Function1<Float, Float> converter;
			// Every value of the amounts map is summed as doubles, and an empty map sums to 0.
			// This branch returns at once instead of reaching the shared return.
			float sum = (float) kotlin.collections.CollectionsKt.sumOfDouble(water.amounts.values());
			switch (userSettingsData.fluidFormat)
			{
				case LITRE:
					app.units.RoundTo3DecimalsPlain roundTo3DecimalsPlain = new app.units.RoundTo3DecimalsPlain();
					converter = roundTo3DecimalsPlain;
					break;
				case FLUID_OUNCE:
					app.units.LitreToFluidOunce litreToFluidOunce = new app.units.LitreToFluidOunce();
					converter = litreToFluidOunce;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			float amount = ((Number) converter.invoke((float) sum)).floatValue();
			return instance.formatNumber(density.ModelMappers.floatToDouble(amount), 1, 1);
		}
		else if (measurement instanceof app.ecg.EcgRecord)
		{
			int safePulseAvg = ((app.ecg.EcgRecord) measurement).pulse;
			value = String.valueOf(safePulseAvg);
		}
		else if (measurement instanceof activity.model.ActivityPulseMeasurement)
		{
			int safePulseAvg = ((activity.model.ActivityPulseMeasurement) measurement).avgPulse;
			value = String.valueOf(safePulseAvg);
		}
		else
		{
			// Any other type, null included, gives "-".
			value = "-";
		}
		return value;
	}

	/** An ECG record shows its average pulse, as formatMeasurementValue gives it. */
	public final String formatEcgValue(app.ecg.EcgRecord record,
			settings3.UserSettingsData userSettingsData, Context context)
	{
		return formatMeasurementValue(record, userSettingsData, context);
	}

	public final String formatNumber(double amount, int decimalLength, int minDecimals)
	{
		String result = app.goal3.NumberFormatUtils.formatDecimal(minDecimals, decimalLength, amount, "format.format(number)");
		return result;
	}

	public final int getUnitLabelRes(measurement.types.MeasurementType measurementCategory,
			settings3.UserSettingsData userSettingsData)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurementCategory, "measurementCategory");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettingsData, "userSettingsData");
		settings3.UnitValue unitValue;
		// Blood pressure, sleep, activity and pulse oximetry get fixed resource ids, and ECG and
		// activity pulse keep this default. Glucose, weight, temperature and drink ask
		// UnitLabelResolver for the id of the user's chosen unit.
		int resId = 2131822262;
		switch (measurementCategory)
		{
			case BLOOD_PRESSURE:
				resId = 2131822245;
				break;
			case BLOOD_GLUCOSE:
				unitValue = userSettingsData.glucoseFormat;
				return app.units2.UnitLabelResolver.getUnitNameRes(unitValue);
			case SLEEP:
				resId = 2131821424;
				break;
			case WEIGHT:
				unitValue = userSettingsData.weightFormat;
				return app.units2.UnitLabelResolver.getUnitNameRes(unitValue);
			case ACTIVITY:
				resId = 2131822282;
				break;
			case PULSE_OXY:
				resId = 2131822281;
				break;
			case TEMPERATURE:
				unitValue = userSettingsData.temperatureFormat;
				return app.units2.UnitLabelResolver.getUnitNameRes(unitValue);
			case ECG:
			case ACTIVITY_PULSE:
				resId = 2131822262;
				break;
			case DRINK:
				unitValue = userSettingsData.fluidFormat;
				return app.units2.UnitLabelResolver.getUnitNameRes(unitValue);
			default:
				throw new NoWhenBranchMatchedException();
		}
		return resId;
	}

	/**
	 * Returns a value and a unit; a null context or null seconds gives ("-", "").
	 * SECONDS_CONVERTER splits the seconds into hours and minutes, and those choose the case
	 * below.
	 */
	public final Pair<String, String> splitDurationParts(Context context, Long seconds,
			boolean showMinutesAsHourMinute)
	{
		Pair<String, String> result;
		if (context != null)
		{
			if (seconds == null)
			{
				result = new Pair<>("-", "");
			}
			else
			{
				long safeSeconds = seconds.longValue();
				Pair<Integer, Integer> hourMinute = app.ble.BleHelper.SECONDS_CONVERTER.toHourMinute(safeSeconds);
				int hours = ((Number) hourMinute.getFirst()).intValue();
				int minutes = ((Number) hourMinute.getSecond()).intValue();
				String unitHours = context.getString(2131821426);
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unitHours, "context.getString(R.string.hours_short)");
				String unitMinutes = context.getString(2131821703);
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unitMinutes, "context.getString(R.string.minutes_short)");

				Pair<String, String> formatted;
				if (hours == 0 && minutes == 0)
				{
					// When both parts are zero the value is a dash, and the unit joins both unit
					// strings.
					formatted = new Pair<>("-", unitHours + " " + unitMinutes);
				}
				else if (!showMinutesAsHourMinute && hours == 0)
				{
					// Under an hour, unless the hour:minute form is forced, only minutes show. For
					// example, 0 hours and 45 minutes give ("45", minute unit).
					formatted = new Pair<>(String.valueOf(minutes), unitMinutes);
				}
				else
				{
					// Minutes are padded to two digits, so 1 hour and 5 minutes give ("1:05", hour
					// unit).
					String minutesString = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
					String value = hours + ":" + minutesString;
					formatted = new Pair<>(value, unitHours);
				}
				result = formatted;
			}
		}
		else
		{
			result = new Pair<>("-", "");
		}
		return result;
	}

	public final String formatSleepDuration(Context context, long seconds,
			boolean showZeroMinutes)
	{
		if (context != null)
		{
			Pair<Integer, Integer> hourMinute = app.ble.BleHelper.SECONDS_CONVERTER.toHourMinute(seconds);
			int hours = ((Number) hourMinute.getFirst()).intValue();
			int minutes = ((Number) hourMinute.getSecond()).intValue();

			String unitHours = context.getString(2131821426);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unitHours, "context.getString(R.string.hours_short)");

			String unitMinutes = context.getString(2131821703);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unitMinutes, "context.getString(R.string.minutes_short)");

			StringBuilder sleepText = new StringBuilder();
			if (hours > 0)
			{
				// Zero hours are left out entirely. With hours but no minutes, and showZeroMinutes
				// off, the text ends in a trailing space.
				sleepText.append(hours + " " + unitHours + " ");
			}
			// Zero minutes appear only when showZeroMinutes is set, so zero hours with that flag
			// off give an empty string, just as a null context does.
			if (minutes > 0 || showZeroMinutes)
			{
				sleepText.append(minutes + " " + unitMinutes);
			}

			String result = sleepText.toString();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "sleepText.toString()");
			return result;
		}
		else
		{
			return "";
		}
	}
}
