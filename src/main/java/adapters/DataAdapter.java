package adapters;

/**
 * Extra data that a sync result (MeasurementDayData) carries beside its measurement ids; each kind
 * of extra data is a subclass (ChartDataAdapter holds a scale user match).
 */
public abstract class DataAdapter {
}
