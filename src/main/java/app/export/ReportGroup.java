package app.export;

/**
 * The group a ReportSection is filed under (MultiTaskOperation passes a TimePeriod).
 */
public interface ReportGroup {
}
