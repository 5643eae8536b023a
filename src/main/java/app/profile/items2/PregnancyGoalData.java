/*
 * Plain immutable holder of a week with minimum and maximum values, stored without range checks.
 */
package app.profile.items2;

public final class PregnancyGoalData {

	public final int week;
	public final float minValue;
	public final float maxValue;

	public PregnancyGoalData(int week, float minValue, float maxValue) {
				super();
		this.week = week;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}
}
