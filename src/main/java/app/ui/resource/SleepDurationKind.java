package app.ui.resource;

/**
 * The sleep trend chart's one view (app.chart.SleepChartData): sleep time per stage, titled and
 * labelled in hours and minutes as GenericTitleKind gives.
 */
public final class SleepDurationKind extends GenericTitleKind {
}
