/*
 * Keeps the state for writing a paged PDF: the document, the current page and canvas, a page count
 * and a vertical cursor that callers advance as they draw. Pages are 598 by 842 units.
 * startNewPage finishes the previous page from page 2 on, opens the next one and prints its number
 * near the bottom. The document field must be set before the first startNewPage, and drawing needs
 * an open page, otherwise the getters throw. Lines and text share one colour, with 9-unit bold and
 * regular sans-serif paints.
 */
package pdf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.TextPaint;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class PdfWriter {
    public PdfDocument document;
    public PdfDocument.Page currentPage;
    public Canvas currentCanvas;
    /**
     * Count of pages started so far; 0 until the first startNewPage.
     */
    public int pageNumber;
    /**
     * Vertical cursor in page units, growing downward; table rows and checkPageBreak read and move
     * it.
     */
    public float yPosition;
    public final Paint linePaint;
    public final TextPaint boldPaint;
    public final TextPaint regularPaint;

    public PdfWriter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Colour resource shared by lines and text
        int color = ContextCompat.getColor(context, 2131099886);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // Thin 0.5-unit stroke used for all table borders.
        paint.setStrokeWidth(0.5f);
        paint.setColor(color);
        this.linePaint = paint;
        TextPaint textPaint = new TextPaint();
        // Style 1 is Typeface.BOLD; the regular paint below uses 0, Typeface.NORMAL.
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
        textPaint.setTextSize(9.0f);
        textPaint.setColor(color);
        this.boldPaint = textPaint;
        TextPaint textPaint2 = new TextPaint();
        textPaint2.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
        textPaint2.setTextSize(9.0f);
        textPaint2.setColor(color);
        this.regularPaint = textPaint2;
    }

    public final boolean checkPageBreak() {
        // Breaks when fewer than 35 units remain above the 842 page bottom: y 806 stays (841 <
        // 842), while y 807 breaks (842).
        if (this.yPosition + 35 < 842.0f) {
            return false;
        }
        startNewPage();
        // A new page starts its content 50 units from the top.
        this.yPosition = 50.0f;
        return true;
    }

    public final void drawLine(float startX, float startY, float stopX, float stopY) {
        getCurrentCanvas().drawLine(startX, startY, stopX, stopY, this.linePaint);
    }

    public final void drawText(boolean bold, String text, float x, float y) {
        Intrinsics.checkNotNullParameter(text, "text");
        TextPaint textPaint = selectPaint(bold);
        getCurrentCanvas().drawText(text, x, y, textPaint);
    }

    public final Canvas getCurrentCanvas() {
        Canvas canvas = this.currentCanvas;
        if (canvas != null) {
            return canvas;
        }
        // An unset canvas means no page has been started yet, so this throws rather than returning
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("currentCanvas");
        throw null;
    }

    public final PdfDocument.Page getCurrentPage() {
        PdfDocument.Page page = this.currentPage;
        if (page != null) {
            return page;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentPage");
        throw null;
    }

    public final PdfDocument getDocument() {
        PdfDocument pdfDocument = this.document;
        if (pdfDocument != null) {
            return pdfDocument;
        }
        Intrinsics.throwUninitializedPropertyAccessException("document");
        throw null;
    }

    public final TextPaint selectPaint(boolean bold) {
        return bold ? this.boldPaint : this.regularPaint;
    }

    public final void startNewPage() {
        this.pageNumber++;
        // pageNumber is incremented first, so the first page gets number 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(598, 842, this.pageNumber).create();
        // On the first page nothing is open yet, so nothing is finished.
        if (this.pageNumber > 1) {
            getDocument().finishPage(getCurrentPage());
        }
        PdfDocument.Page startPage = getDocument().startPage(pageInfo);
        Intrinsics.checkNotNullExpressionValue(startPage, "document.startPage(pageInfo)");
        this.currentPage = startPage;
        Canvas canvas = getCurrentPage().getCanvas();
        Intrinsics.checkNotNullExpressionValue(canvas, "currentPage.canvas");
        this.currentCanvas = canvas;
        // Page number is drawn in regular paint starting at x 300, 10 units above the page bottom.
        drawText(false, String.valueOf(this.pageNumber), 300.0f, 832.0f);
    }
}
