/*
 * Maps a unit-format constant to a fixed integer.
 */
package app.units2;

import kotlin.jvm.internal.Intrinsics;

import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UnitValue;
import settings3.WeightFormat;

public final class UnitLabelResolver {
	/**
	 * Rejects null, then compares by identity against ten constants from five format enums:
	 * distance, fluid, glucose, temperature and weight. Because the enums are distinct,
	 * DistanceFormat.IMPERIAL and WeightFormat.IMPERIAL give different results. Any other
	 * UnitValue falls through to one shared fallback value.
	 */
	public final static int getUnitNameRes(UnitValue format) {
		Intrinsics.checkNotNullParameter(format, "format");
		if(format == DistanceFormat.METRIC) {
			return 2131822253;
		}
		if(format == DistanceFormat.IMPERIAL) {
			return 2131822252;
		}
		if(format == FluidFormat.LITRE) {
			return 2131822259;
		}
		if(format == FluidFormat.FLUID_OUNCE) {
			return 2131822258;
		}
		if(format == GlucoseFormat.MG_DL) {
			return 2131822271;
		}
		if(format == GlucoseFormat.MMOL_L) {
			return 2131822277;
		}
		if(format == TemperatureFormat.CELSIUS) {
			return 2131822287;
		}
		if(format == TemperatureFormat.FAHRENHEIT) {
			return 2131822286;
		}
		if(format == WeightFormat.IMPERIAL) {
			return 2131822288;
		}
		if(format == WeightFormat.METRIC) {
			return 2131822289;
		}
		return 2131821242;
	}
}
