package pdf;

/**
 * Base of the items a PDF report is made of: header, text, table and spacer.
 */
public abstract class ReportItem {
}
