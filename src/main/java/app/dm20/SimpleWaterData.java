/*
 * Value holder pairing an int index with a list of integer pairs, with field-by-field toString,
 * equality and hash.
 */
package app.dm20;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SimpleWaterData {
	
	public final int index;
	public final List<Pair<Integer, Integer>> water;
	
	public SimpleWaterData(int index, List<Pair<Integer, Integer>> water) {
		this.index = index;
		this.water = water;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("SimpleWaterData(index=").append(index);
		builder.append(", water=");
		return builder.append(water).append(')').toString();
	}
	
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) return true;
		if (!(o instanceof SimpleWaterData)) return false;
		SimpleWaterData that = (SimpleWaterData) o;
		if (index != that.index) return false;
		if (!Intrinsics.areEqual(water, that.water)) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		// Hash is index times 31 plus the list hash; index 2 with an empty list gives 62 + 1 = 63,
		// and a null list throws here.
		int base = index * 31;
		return water.hashCode() + base;
	}
	
}
