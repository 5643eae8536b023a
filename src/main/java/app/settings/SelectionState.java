package app.settings;

import measurement.types.MeasurementCategory;

import java.util.HashSet;

/**
 * Mutable holder. Selected starts empty and changed false, and nothing here keeps the two in step.
 */
public final class SelectionState {
    public boolean changed;
    public HashSet<MeasurementCategory> selected = new HashSet<>();
    /** Set once a blood glucose entry was found among the categories the timeline holds. */
    public boolean hasBloodGlucose;
}
