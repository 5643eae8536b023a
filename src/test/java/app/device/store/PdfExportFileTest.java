package app.device.store;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.pdf.PdfDocument;
import app.realmdb.GeneralRealmProvider;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The PDF export's last step (DocumentFileStore.writePdf, as the export operation calls it with the finished
 * document and its file name): the temp-dir file holds just the new document, which is closed afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfExportFileTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final DocumentFileStore files = new DocumentFileStore(context, new GeneralRealmProvider());

    /** PdfDocument's native half does not load on a JVM: this one writes fixed bytes and records its close. */
    private static final class FixedPdf extends PdfDocument {
        final String body;
        boolean closed;
        FixedPdf(String body) { this.body = body; }
        @Override public void writeTo(OutputStream out) throws IOException {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        @Override public void close() { closed = true; }
    }

    /** A new export replaces an older, longer PDF of the same name in the temp dir and closes the document. */
    @Test
    public void aNewPdfReplacesTheOldOneOfTheSameName() throws Exception {
        files.saveRecord("report", "pdf", "%PDF-old with a much longer body", false);
        FixedPdf pdf = new FixedPdf("%PDF-new");
        files.writePdf(context, pdf, "report");
        File file = files.getExportFile(context, "report", "pdf");
        assertEquals(new File(new File(context.getCacheDir(), "temp"), "report.pdf"), file);
        assertEquals("%PDF-new", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertTrue("the document is closed once written", pdf.closed);
    }
}
