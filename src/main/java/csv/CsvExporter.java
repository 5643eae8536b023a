/*
 * CSV variant of ExportFormatter. It hands every dependency to the base class with ExportType.CSV
 * and collects its output text in an in-memory StringBuilder.
 */
package csv;

import android.content.Context;

import app.data.contracts.DocumentExporter;

import app.export.ExportFormatter;
import app.export.ExportQueryConfig;
import app.export.ExportType;

import app.settings.DateTimeFormatSettings;

import app.dashboard.chart.UserSessionLogic;

import app.userprofile2.UserMigrationManager;

public final class CsvExporter extends ExportFormatter {

    public final StringBuilder buffer = new StringBuilder();

    public CsvExporter(final Context context, final DocumentExporter cacheRepo, final ExportQueryConfig queryConfig, final UserMigrationManager userProfileLogic, final UserSessionLogic userSessionLogic, final DateTimeFormatSettings dateTimeFormatSettings) {
        super(context, cacheRepo, queryConfig, userProfileLogic, userSessionLogic, dateTimeFormatSettings, ExportType.CSV);
    }

    /**
     * Both append methods return the shared buffer, so calls can be chained. Text is appended as
     * given, with no quoting or escaping here.
     */
    public final StringBuilder append(final String text) {
        return this.buffer.append(text);
    }

    public final StringBuilder appendNewline() {
        // Rows are separated by a bare line feed.
        return this.buffer.append("\n");
    }
}
