package milestone;

import app.settings.Priority;

import kotlin.Pair;

/**
 * Sorts a body temperature (degrees Celsius) into the bands that the temperature overlay shows.
 * With a goal range, a value inside it (bounds included) is NORMAL (goal reached) and any other
 * value HIGH (not reached). Without one the fixed bands apply, each starting at its lower bound:
 * from 38.0 HIGH (fever), from 37.5 ABOVE_NORMAL, from 35.8 NORMAL, below that LOW.
 */
public final class MilestoneTemperatureRange {
    private MilestoneTemperatureRange() {
    }

    public static Priority priorityFor(double temperature, Pair<? extends Number, ? extends Number> goalRange) {
        if (goalRange != null) {
            double min = goalRange.getFirst().doubleValue();
            double max = goalRange.getSecond().doubleValue();
            return temperature >= min && temperature <= max ? Priority.NORMAL : Priority.HIGH;
        }
        // Compared as float, the precision the bands are written in, so 35.8f counts as 35.8.
        float value = (float) temperature;
        if (value >= 38.0f) {
            return Priority.HIGH;
        }
        if (value >= 37.5f) {
            return Priority.ABOVE_NORMAL;
        }
        if (value >= 35.8f) {
            return Priority.NORMAL;
        }
        return Priority.LOW;
    }
}
