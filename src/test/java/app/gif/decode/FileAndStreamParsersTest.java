/*
 * Checks a group of low-level readers and writers by driving each one the way its caller would and
 * asserting on the result. The GIF decoder parses a byte stream and fills a header with frames.
 * The line reader splits ASCII input into lines. The regex sequence yields the ranges between
 * matches. The PDF writer is run against a recording document. The report share intent is checked
 * through the PDF fragment's presenter, and the image load routine through a Compose state it
 * writes to.
 */
package app.gif.decode;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.*;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.fragment.app.FragmentActivity;
import app.fenreria.TalvoMexPdfFragment;
import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexPDFFragmentPresenter;
import imageload.ImageLoadRoutine;
import imageload.ImageState;
import io.linereader.Encodings;
import io.linereader.LineReader;
import java.io.*;
import java.lang.reflect.Constructor;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pdf.PdfWriter;
import text.regex.RegexMatchSequence;
import timeline.ShareReportIntent;

/** GIF layout parsing, ASCII line reading, delimited ranges, PDF paging, the PDF share hand-off and image load states. */
@RunWith(RobolectricTestRunner.class)
public class FileAndStreamParsersTest {

    /**
     * The signature is followed by a logical screen of 3x2, each size as two little-endian bytes.
     * Every case appends the packed byte, background index and aspect byte itself.
     */
    private static final int[] GIF = {'G', 'I', 'F', '8', '9', 'a', 3, 0, 2, 0};

    /** As a caller sets the decoder up: a little-endian buffer over the bytes and a fresh header. */
    private static GifHeader parse(int[]... parts) {
        // GIF stores multi-byte fields little-endian, so the 3,0 width reads as 3 and not 768. The
        // 300 bytes leave room for the longest stream here, and flip sets the limit to the bytes
        // actually written so parsing stops there.
        ByteBuffer buffer = ByteBuffer.allocate(300).order(ByteOrder.LITTLE_ENDIAN);
        for (int[] part : parts) for (int b : part) buffer.put((byte) b);
        GifDecoder decoder = new GifDecoder();
        decoder.header = new GifHeader();
        decoder.buffer = (ByteBuffer) buffer.flip();
        return decoder.parseHeader();
    }

    @Test
    public void gifFramesTakeTheirControlExtensionAndOtherBlocksAreSkipped() {
        // Packed 0x80 sets the global-table flag with size bits 0, so 2 colours (6 bytes) follow.
        // The control byte 0x09 gives disposal (0x09 & 0x1C) >> 2 = 2 with the transparency bit
        // set, and a delay of 5 hundredths is expected as 50 ms.
        GifHeader header = parse(GIF,
                new int[] {0x80, 1, 0, 0xFF, 0x80, 0x00, 0x00, 0xFF, 0x00},          // global table: 2 colours, background 1
                new int[] {0x21, 0xF9, 4, 0x09, 5, 0, 1, 0},                         // disposal 2, transparent index 1, 5/100 s
                new int[] {0x2C, 1, 0, 0, 0, 2, 0, 2, 0, 0x00, 2, 2, 0x44, 0x01, 0}, // image at x 1, 2x2
                new int[] {0x21, 0xFE, 3, 'a', 'b', 'c', 0},                         // comment
                new int[] {0x21, 0xFF, 11, 'N', 'E', 'T', 'S', 'C', 'A', 'P', 'E', '2', '.', '0', 3, 1, 0, 0, 0},
                new int[] {0x21, 0xF9, 4, 0x00, 0, 0, 0, 0},                         // unspecified disposal, no delay
                new int[] {0x2C, 0, 0, 0, 0, 3, 0, 2, 0, 0x80, 1, 2, 3, 4, 5, 6, 2, 1, 0x44, 0},
                new int[] {0x3B});
        // Colour 0 is the bytes FF 80 00 read as opaque ARGB 0xFFFF8000. The background colour is
        // the table entry at index 1, not the index itself.
        assertEquals(Arrays.asList(0, 3, 2, 2, 0xFFFF8000, 0xFF00FF00), Arrays.asList(header.status, header.logicalScreenWidth,
                header.logicalScreenHeight, header.frameCount, header.globalColorTable[0], header.backgroundColor));
        // dataStart 37 is reached as 10 signature and size bytes, plus 3 descriptor bytes, plus 6
        // table bytes and 8 extension bytes, which put 0x2C at 27 and its nine fields at 28 to 36.
        GifFrame first = header.frames.get(0);
        GifFrame second = header.frames.get(1);
        // left, top, width, height, delay, disposal, transparent index, data start (the code-size byte)
        assertEquals(Arrays.asList(1, 0, 2, 2, 50, 2, 1, 37), Arrays.asList(first.left, first.top, first.width, first.height,
                first.delayMs, first.disposalMethod, first.transparentColorIndex, first.dataStart));
        assertTrue(first.transparent);
        // Packed 0x00 in the image descriptor means no local table, so the frame relies on the
        // global one.
        assertNull(first.localColorTable);
        // A zero delay is expected to become 100 ms and disposal 0 to become 1. Packed 0x80 gives
        // a two-colour local table whose entry 1 is the bytes 4, 5, 6.
        assertEquals(Arrays.asList(100, 1, 0xFF040506), Arrays.asList(second.delayMs, second.disposalMethod, second.localColorTable[1]));
        // The comment and NETSCAPE application extensions between the frames must be skipped
        // without attaching anything to the second frame.
        assertFalse(second.transparent);
    }

    @Test
    public void brokenGifStreamsMarkTheHeaderFailed() {
        // A status of 1 marks failure: the wrong signature fails even though the rest of the
        // stream is well formed.
        assertEquals(1, parse(new int[] {'J', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, 0, 0, 0, 0x3B}).status);
        assertEquals(1, parse(GIF, new int[] {0, 0, 0, 0x07}).status);              // unknown block
        // Packed 0x81 asks for a local table of 2^(1+1) = 4 colours, 12 bytes, but only 3 remain.
        assertEquals(1, parse(GIF, new int[] {0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0x81, 1, 2, 3}).status); // local table cut short
        // The sub-block announces 5 bytes and only 1 follows.
        GifHeader cutImage = parse(GIF, new int[] {0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 5, 1});
        assertEquals(Arrays.asList(1, 0), Arrays.asList(cutImage.status, cutImage.frameCount)); // a frame without its data is not counted
        GifDecoder noData = new GifDecoder();
        assertThrows(IllegalStateException.class, noData::parseHeader);                  // no buffer set
    }

    @Test
    public void lineReaderSplitsOnLfDropsCrAndJoinsLinesAcrossRefills() throws IOException {
        byte[] head = new byte[8192];
        Arrays.fill(head, (byte) 'x');
        // The 8191 x's plus the CR fill the first 8192-byte read exactly, so the line must be
        // joined across the refill with the split CR dropped.
        head[8191] = '\r';                                 // the CR ends the first buffer, its LF starts the next
        byte[] tail = "\nab\r\ncd\n\nef".getBytes(StandardCharsets.US_ASCII);
        byte[] all = Arrays.copyOf(head, head.length + tail.length);
        System.arraycopy(tail, 0, all, head.length, tail.length);
        LineReader reader = new LineReader(new ByteArrayInputStream(all), Encodings.DEFAULT);
        assertEquals(new String(head, 0, 8191, StandardCharsets.US_ASCII), reader.readLine());
        // The CR before "cd"'s LF is dropped too, and two LFs in a row give an empty line.
        assertEquals(Arrays.asList("ab", "cd", ""), Arrays.asList(reader.readLine(), reader.readLine(), reader.readLine()));
        assertThrows(EOFException.class, reader::readLine);                // an unterminated last line is not a line
        reader.close();
        // A second close is accepted without error.
        reader.close();
        assertEquals("LineReader is closed", assertThrows(IOException.class, reader::readLine).getMessage());
        // The constructor is expected to reject UTF-8, while Encodings.DEFAULT is accepted above.
        assertThrows(IllegalArgumentException.class, () -> new LineReader(System.in, StandardCharsets.UTF_8));
    }

    private static List<String> pieces(String input, String regex, int start, int limit) {
        Pattern pattern = Pattern.compile(regex);
        // The finder returns the start and length of the first match at or after from, or null
        // once there is none.
        RegexMatchSequence sequence = new RegexMatchSequence(input, start, limit, (text, from) -> {
            Matcher m = pattern.matcher(text);
            return m.find(from) ? new Pair<>(m.start(), m.end() - m.start()) : null;
        });
        List<String> out = new ArrayList<>();
        Iterator<IntRange> it = sequence.iterator();
        // The update clause adds the range fetched in the body. IntRange is inclusive, hence last
        // + 1; an empty range has last = first - 1 and yields "".
        for (IntRange r; it.hasNext(); out.add(input.substring(r.getFirst(), r.getLast() + 1))) r = it.next();
        // Each call also checks that an exhausted iterator throws rather than returning a stale
        // range.
        assertThrows(NoSuchElementException.class, it::next);
        return out;
    }

    @Test
    public void rangesLieBetweenMatchesUpToTheLimit() {
        // A limit of 0 means no cap, and the empty gap between the two commas is kept as "".
        assertEquals(Arrays.asList("a", "b", "", "c"), pieces("a,b,,c", ",", 0, 0));
        assertEquals(Arrays.asList("a", "b,,c"), pieces("a,b,,c", ",", 0, 2));   // the last range runs to the end
        // The empty pattern matches at 0, 1 and 2, giving the ranges before, between and after
        // them.
        assertEquals(Arrays.asList("", "a", "b", ""), pieces("ab", "", 0, 0));    // empty matches still advance
    }

    /** PdfDocument's native half does not load on a JVM: this one records the pages and the text drawn on them. */
    private static final class RecordingPdf extends PdfDocument {
        /**
         * Page starts, drawn text and finishes are logged in call order, which the test compares
         * as a whole.
         */
        final List<String> calls = new ArrayList<>();
        @Override
        public Page startPage(PageInfo info) {
            calls.add("start " + info.getPageNumber() + " " + info.getPageWidth() + "x" + info.getPageHeight());
            // Only drawText is recorded; any other drawing lands unseen on the 10x10 bitmap.
            Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    calls.add("text " + text + " at " + x + "," + y);
                }
            };
            try {
                // Page has no public constructor, so reflection builds one around the recording
                // canvas so that the writer's text reaches calls.
                Constructor<Page> page = Page.class.getDeclaredConstructor(Canvas.class, PageInfo.class);
                page.setAccessible(true);
                return page.newInstance(canvas, info);
            } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
        }

        @Override
        public void finishPage(Page page) {
            calls.add("finish " + page.getInfo().getPageNumber());
        }
    }

    @Test
    public void pdfWriterBreaksThePageNearTheBottomAndNumbersPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PdfWriter writer = new PdfWriter(activity);
        RecordingPdf document = new RecordingPdf();
        // as the PDF export drives it
        writer.document = document;
        // With pageNumber 0, startNewPage numbers the first page 1 and draws that number.
        writer.pageNumber = 0;
        writer.yPosition = 50f;
        writer.startNewPage();
        writer.yPosition = 806f;
        // This asserts both that no break happens at 806 and that yPosition is left untouched.
        assertFalse(writer.checkPageBreak() || writer.yPosition != 806f);
        writer.yPosition = 807f;
        // 807 is past the limit: page 1 is finished, page 2 is started with its number drawn, and
        // y returns to 50.
        assertTrue(writer.checkPageBreak() && writer.yPosition == 50f);                    // the new page resumes at the top
        // Only a break finishes a page, so the test finishes the last one itself to close the log.
        writer.document.finishPage(writer.currentPage);
        assertEquals(Arrays.asList("start 1 598x842", "text 1 at 300.0,832.0",
                "finish 1", "start 2 598x842", "text 2 at 300.0,832.0", "finish 2"), document.calls);
    }

    @Test
    public void sharedReportReachesThePdfScreenWithItsTitle() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Uri uri = Uri.parse("content://reports/week.pdf");
        Intent intent = new Intent();
        // The intent's extras are passed unchanged as the fragment's arguments, as on the
        // receiving screen.
        new ShareReportIntent(activity, "Week 3", uri).invoke(intent);
        TalvoMexPdfFragment fragment = new TalvoMexPdfFragment();
        fragment.setArguments(intent.getExtras());
        TalvoMexPDFFragmentPresenter presenter = fragment.createPresenter();
        // The title is a string resource followed by a space and the report name, and the uri
        // appears both as a field and in its observable state.
        assertEquals(Arrays.asList(uri, uri, activity.getString(2131821753) + " Week 3"),
                Arrays.asList(presenter.uri, presenter.uriState.get(), presenter.fileName));
        assertSame(fragment, presenter.actions);
    }

    @Test
    public void imageLoadStatesFollowTheFlowAndErrorsBecomeFailure() throws InterruptedException {
        // ImageLoadRoutine as a Compose image load calls it: the computation's flow feeds the state
        MutableState<ImageState> state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        IOException cause = new IOException("404");
        // runBlocking holds the test thread until the routine has collected the flow and written
        // the state.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ImageLoadRoutine.INSTANCE.invoke(
                c -> FlowKt.flowOf(new ImageState.Failure(cause)), state, cont));
        assertEquals(new ImageState.Failure(cause), state.getValue());
        // Here the computation throws before any flow exists.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ImageLoadRoutine.INSTANCE.invoke(
                c -> { throw new IllegalStateException("no image"); }, state, cont));
        // The thrown exception is expected to become a Failure with a null cause, not one carrying
        // the exception.
        assertEquals(new ImageState.Failure(null), state.getValue());
    }
}
