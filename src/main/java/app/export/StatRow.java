package app.export;

/**
 * One statistics row of a report section: what it summarises (such as systole), and the minimum, maximum and
 * average of its values in the section's time period.
 */
public final class StatRow implements ReportItem {
    public final String label;
    public final int minValue;
    public final int maxValue;
    public final int avgValue;

    public StatRow(String label, int minValue, int maxValue, int avgValue) {
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.avgValue = avgValue;
    }
}
