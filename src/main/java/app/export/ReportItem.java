package app.export;

/**
 * One item of a ReportSection (MultiTaskOperation passes StatRow rows).
 */
public interface ReportItem {
}
