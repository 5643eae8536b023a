/*
 * Holds two lists, plans and measurements, with Kotlin data-class style equality, hash and copy,
 * plus a constructor that fills either list with an empty list according to a bit mask.
 */
package app.dm20;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.water.model.QuameTorData;
import app.water.model.WaterData;

import java.util.List;

public final class WaterSyncData {
	
	public final List<QuameTorData> plans;
	public final List<WaterData> measurements;
	
	public WaterSyncData(List<QuameTorData> plans, List<WaterData> measurements) {
		this.plans = plans;
		this.measurements = measurements;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("WaterSyncData(plans=").append(plans);
		builder.append(", measurements=");
		return builder.append(measurements).append(')').toString();
	}
	
	/**
	 * Bit 0 of the mask defaults the plans, bit 1 the measurements, to an empty list.
	 */
	public WaterSyncData(java.util.List plans, int mask) {
		// Bit 1 must be set: when it is clear, measurements stays null and the check below throws.
		// With bit 0 clear the given plans are kept and must be non-null; mask 3 gives two empty
		// lists.
		if ((mask & 0x1) != 0) {
			plans = EmptyList.INSTANCE;
		}
		List defaultMeasurements = ((mask & 0x2) != 0) ? EmptyList.INSTANCE : null;
	
		Intrinsics.checkNotNullParameter(plans, "plans");
		Intrinsics.checkNotNullParameter(defaultMeasurements, "measurements");
		
		this.plans = plans;
		this.measurements = defaultMeasurements;
	}
	
	public WaterSyncData() {
		this(null, 3);
	}
	
	public static WaterSyncData copy(WaterSyncData source, List plans, List measurements, int mask) {
		// Here a set bit keeps the source's list instead of defaulting it; mask 1 with a new
		// measurements list keeps source.plans and uses the new measurements.
		plans = ((mask & 0x1) != 0) ? source.plans : plans;
		measurements = ((mask & 0x2) != 0) ? source.measurements : measurements;
		
		Intrinsics.checkNotNullParameter(plans, "plans");
		Intrinsics.checkNotNullParameter(measurements, "measurements");
		
		return new WaterSyncData(plans, measurements);
	}
	
	/**
	 * The name Kotlin callers of copy with default arguments use; the same as copy.
	 */
	public static WaterSyncData copy$default(WaterSyncData source, List plans, List measurements, int mask) {
		return copy(source, plans, measurements, mask);
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) return true;
		if (!(o instanceof WaterSyncData)) return false;
		
		WaterSyncData that = (WaterSyncData) o;
		if (!Intrinsics.areEqual(plans, that.plans)) return false;
		if (!Intrinsics.areEqual(measurements, that.measurements)) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		// Example: two empty lists hash to 1 * 31 + 1 = 32.
		int base = plans.hashCode() * 31;
		return measurements.hashCode() + base;
	}
	
}
