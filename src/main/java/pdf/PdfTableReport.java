/*
 * Turns export data into a PDF table and draws it row by row through one PdfWriter. createTable
 * makes a TableRow of text cells from each data entry. It takes the column widths and header
 * labels from the column list and wraps all of this in a TableItem. drawTableRow renders one row
 * at the writer's current y. It measures every cell first to find how many 15-unit lines the row
 * needs, then draws the borders and text, and finally moves the writer's y below the row. A page
 * must already be open on the writer, because every drawing call goes through its current canvas.
 */
package pdf;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.dashboard.chart.UserSessionLogic;
import app.data.contracts.DocumentExporter;
import app.export.ExportFormatter;
import app.export.ExportQueryConfig;
import app.export.ExportType;
import app.protocol.CoroutineUtils;
import app.settings.DateTimeFormatSettings;
import app.userprofile2.UserMigrationManager;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class PdfTableReport extends ExportFormatter {
    /**
     * Holds the page, canvas and vertical cursor that every row drawn by this report shares.
     */
    public final PdfWriter writer;

    public PdfTableReport(Context context, DocumentExporter cacheRepo, ExportQueryConfig exportQueryConfig, UserMigrationManager userProfileLogic, UserSessionLogic userSessionLogic, DateTimeFormatSettings dateTimeFormatSettings) {
        super(context, cacheRepo, exportQueryConfig, userProfileLogic, userSessionLogic, dateTimeFormatSettings, ExportType.PDF);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cacheRepo, "cacheRepo");
        Intrinsics.checkNotNullParameter(userProfileLogic, "userProfileLogic");
        Intrinsics.checkNotNullParameter(userSessionLogic, "userSessionLogic");
        this.writer = new PdfWriter(context);
    }

    /**
     * Draws one row starting at writer.yPosition and moves it down 15 units per text line; bold picks
     * the bold paint. Every cell needs a width at the same index in columnWidths, or get throws.
     */
    public final void drawTableRow(TableData tableData, TableRow tableRow, boolean bold) {
        // Right edge of the table is the 50-unit left margin plus all column widths; for example,
        // widths 100 and 150 give 300.
        float width = CollectionsKt.sumOfFloat(tableData.columnWidths) + 50;
        PdfWriter pdfWriter0 = this.writer;
        // Top border of the row, drawn across the full table width at the current cursor.
        pdfWriter0.drawLine(50.0f, pdfWriter0.yPosition, width, pdfWriter0.yPosition);
        Intrinsics.checkNotNullParameter(tableRow, "pdfTableRow");
        List cells = tableRow.cells;
        ArrayList textWidths = new ArrayList();
        Iterator it = cells.iterator();
        int index = 0;
        int lineCount = 1;
        // Number of text lines the row needs when a cell is wider than its column
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index turns negative only after int wraparound, so this stops rows with more than
            // Integer.MAX_VALUE cells.
            if (index < 0) {
                CoroutineUtils.throwIndexOverflow();
                throw null;
            }
            TableCell pdfTableCell = (TableCell) next;
            float columnWidth = ((Number) tableData.columnWidths.get(index)).floatValue();
            PdfWriter pdfWriter = this.writer;
            String text = pdfTableCell.text;
            Objects.requireNonNull(pdfWriter);
            Intrinsics.checkNotNullParameter(text, "text");
            TextPaint paint = pdfWriter.selectPaint(bold);
            float measureText = paint.measureText(text);
            paint.ascent();
            paint.descent();
            // The width is kept per cell, in cell order, so the drawing pass can read it by column
            // index without measuring again.
            TextWidth textWidth = new TextWidth(measureText);
            float cellTextWidth = textWidth.width;
            // Overflowing text gets at least 2 lines, using the rounded-up ratio. For example, 250
            // wide in a 100 column gives 3 lines (row height 45), and 370 in 100 gives 4. The row
            // takes the largest count over its cells.
            if (cellTextWidth > columnWidth) {
                int cellLines = (int) Math.ceil(cellTextWidth / columnWidth);
                if (cellLines <= 2) {
                    cellLines = 2;
                }
                lineCount = Math.max(lineCount, cellLines);
            }
            textWidths.add(textWidth);
            index = nextIndex;
        }
        // Second pass: lineCount is final now, so every vertical border in the row gets the same
        // height.
        Iterator it2 = tableRow.cells.iterator();
        int column = 0;
        float x = 50.0f;
        while (it2.hasNext()) {
            Object next = it2.next();
            int nextColumn = column + 1;
            if (column < 0) {
                CoroutineUtils.throwIndexOverflow();
                throw null;
            }
            TableCell pdfTableCell = (TableCell) next;
            float columnWidth = ((Number) tableData.columnWidths.get(column)).floatValue();
            PdfWriter pdfWriter = this.writer;
            // Left border of this cell, 15 units per line; with lineCount 3 it runs 45 units down.
            pdfWriter.drawLine(x, pdfWriter.yPosition, x, (15.0f * lineCount) + pdfWriter.yPosition);
            float cellTextWidth = ((TextWidth) textWidths.get(column)).width;
            // Narrower text is centred: a 40-wide text in a 100 column at x 50 starts at 50 + 50 -
            // 20 = 80. Text at least as wide as the column starts at the cell's left edge.
            float textX = cellTextWidth < columnWidth ? (columnWidth / 2.0f) - (cellTextWidth / 2.0f) + x : x;
            if (cellTextWidth > columnWidth) {
                PdfWriter pdfWriter2 = this.writer;
                Objects.requireNonNull(pdfWriter2);
                Intrinsics.checkNotNullParameter(pdfTableCell, "pdfTableCell");
                TextPaint textPaint = pdfWriter2.selectPaint(bold);
                // Text wider than the column wraps at the column width and is centred line by line
                // inside it.
                StaticLayout staticLayout = new StaticLayout(pdfTableCell.text, textPaint, (int) columnWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                // save and restore undo the translate, so later drawing on this canvas keeps plain
                // page coordinates.
                pdfWriter2.getCurrentCanvas().save();
                pdfWriter2.getCurrentCanvas().translate(textX, pdfWriter2.yPosition);
                staticLayout.draw(pdfWriter2.getCurrentCanvas());
                pdfWriter2.getCurrentCanvas().restore();
            } else {
                PdfWriter pdfWriter3 = this.writer;
                // Single-line text gets a baseline 10.5 below the row top, which keeps it inside
                // the 15-unit row.
                pdfWriter3.drawText(bold, pdfTableCell.text, textX, pdfWriter3.yPosition + 10.5f);
            }
            x += columnWidth;
            column = nextColumn;
        }
        PdfWriter pdfWriter4 = this.writer;
        // x now sits at the right edge of the last cell, which closes the row.
        pdfWriter4.drawLine(x, pdfWriter4.yPosition, x, (15.0f * lineCount) + pdfWriter4.yPosition);
        // Moves the shared cursor below the row, so the next call starts where this row ended.
        this.writer.yPosition += 15.0f * lineCount;
        PdfWriter pdfWriter5 = this.writer;
        // Bottom border at the new cursor; the next row's top border is drawn on the same line.
        pdfWriter5.drawLine(50.0f, pdfWriter5.yPosition, width, pdfWriter5.yPosition);
    }

    public final TableItem createTable(List<TableColumn> tableColumns, List<?> categoryDataList, Map<String, String> measurementTypeLabels) {
        Intrinsics.checkNotNullParameter(categoryDataList, "categoryDataList");
        ArrayList rows = new ArrayList();
        Iterator<?> it = categoryDataList.iterator();
        while (it.hasNext()) {
            // Each entry becomes an iterable from the inherited buildRows, and each of its strings
            // becomes one cell, in order.
            Iterable columns = buildRows(it.next(), measurementTypeLabels);
            ArrayList cells = new ArrayList(CollectionsKt.collectionSizeOrDefault(columns, 10));
            Iterator it2 = columns.iterator();
            while (it2.hasNext()) {
                // The element is cast to String, and TableCell rejects null text.
                cells.add(new TableCell((String) it2.next()));
            }
            rows.add(new TableRow(cells));
        }
        // Widths and header labels both come from tableColumns, so the header has one cell per
        // width. Body rows may have fewer cells but not more, or drawTableRow throws on the width
        // lookup.
        ArrayList columnWidths = new ArrayList(CollectionsKt.collectionSizeOrDefault(tableColumns, 10));
        Iterator<TableColumn> it3 = tableColumns.iterator();
        while (it3.hasNext()) {
            columnWidths.add(Float.valueOf(((TableColumn) it3.next()).width));
        }
        ArrayList headerCells = new ArrayList(CollectionsKt.collectionSizeOrDefault(tableColumns, 10));
        Iterator it4 = tableColumns.iterator();
        while (it4.hasNext()) {
            headerCells.add(new TableCell(((TableColumn) it4.next()).label));
        }
        // An empty categoryDataList gives a table with a header and no body rows.
        return new TableItem(new TableData(columnWidths, new TableRow(headerCells), rows));
    }
}
