/*
 * Robolectric tests that build the app's custom views under AppTheme, give them fixed sizes, draw
 * them onto bitmap canvases and read back the arcs, circles and text that the legacy canvas shadow
 * recorded. Each view is passed through laidOut before draw, because draw sizes its bitmap from
 * the laid-out width and height. The list helper builds a RecyclerView of blank 100 px rows for
 * the spacing and carousel checks. TextCanvas collects text from canvases created inside the
 * avatar factory, which the test never holds.
 */
package com.obbetia.healthmanager.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics.InitialsAvatar;
import app.bloodpressure4.SegmentCircleSmallData;
import app.glucose3.BloodGlucoseTachoData;
import app.model8.CategoryProgressItem;
import app.model8.TextDropdownItem;
import app.settings.Priority;
import com.google.android.material.textfield.TextInputLayout;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.utils.CarouselLayoutManager;
import com.obbetia.healthmanager.ui.view.circlechart.CircleChartEntry;
import com.obbetia.healthmanager.ui.view.circlechart.CircleChartView;
import com.obbetia.healthmanager.ui.view.tacho.BloodGlucoseTachoView;
import com.obbetia.healthmanager.ui.view.tacho.PrisaToTachoView;
import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoData;
import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import ui.decoration.SpacingItemDecoration;

/** The app's own drawn views and list helpers: what they compute from the data the bindings hand them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CustomViewsTest {
    /**
     * Every view is built against AppTheme through this wrapper, so themed attributes resolve the
     * same way in every test.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Measures with EXACTLY specs and lays the view out at the origin, so getWidth and getHeight
     * equal the requested size before any drawing.
     */
    private static <V extends View> V laidOut(V view, int width, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height); return view;
    }
    private static ShadowLegacyCanvas draw(View view) {
        // The bitmap matches the laid-out size; a view that was not laid out would have width 0,
        // and Bitmap.createBitmap throws for a zero width.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        // In LEGACY graphics mode the canvas is backed by ShadowLegacyCanvas, which keeps a
        // history of draw calls that the assertions read back by index.
        view.draw(canvas); return (ShadowLegacyCanvas) Shadow.extract(canvas);
    }
    private static List<String> texts(ShadowLegacyCanvas canvas) {
        // Collects the text of every drawText call in drawing order.
        List<String> texts = new ArrayList<>(); for (int i = 0; i < canvas.getTextHistoryCount(); i++) texts.add(canvas.getDrawnTextEvent(i).text); return texts;
    }
    private int color(int res) { return ContextCompat.getColor(context, res); }
    private RecyclerView list(int count, RecyclerView.LayoutManager layoutManager, int width, int height) {
        RecyclerView recyclerView = new RecyclerView(context); recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                // Each row is match-parent wide and 100 px tall, so a row's position on screen
                // follows directly from its index.
                View item = new View(parent.getContext()); item.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
                return new RecyclerView.ViewHolder(item) { };
            }
            // Rows need no binding; only the item count matters for layout.
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { } @Override public int getItemCount() { return count; }
        }); return laidOut(recyclerView, width, height);
    }

    /** Body-composition ring: one arc per segment, the selected one in its level colour, the dot halfway into it. */
    @Test public void segmentRingHighlightsTheSelectedSegmentAndPlacesTheDotInIt() {
        SegmentCircleView ring = laidOut(new SegmentCircleView(context, null), 320, 320);
        // Three segments with NORMAL selected, so each takes 120 degrees of the ring and the
        // middle one is the selection.
        ring.setSegmentCircleData(new SegmentCircleSmallData(Arrays.asList(Priority.LOW, Priority.NORMAL, Priority.ABOVE_NORMAL), Priority.NORMAL, "54.2", 50.0));
        ShadowLegacyCanvas canvas = draw(ring); float gap = context.getResources().getDimension(R.dimen.padding_between_items);
        assertEquals(3, canvas.getArcPaintHistoryCount());
        // Arcs start at the top (270 degrees) and each is shortened by the item gap, half at each
        // end. With i = 1, the start is (390 + gap / 2) % 360 = 30 + gap / 2 and the sweep is 120
        // - gap.
        for (int i = 0; i < 3; i++) { assertEquals((270 + gap / 2 + 120 * i) % 360, canvas.getDrawnArc(i).startAngle, 0.01); assertEquals(120 - gap, canvas.getDrawnArc(i).sweepAngle, 0.01); }
        // Only the selected arc takes the NORMAL colour; the first arc checks that the unselected
        // ones do not.
        assertEquals(color(R.color.priority_normal_color), canvas.getDrawnArc(1).paint.getColor()); assertNotEquals(color(R.color.priority_normal_color), canvas.getDrawnArc(0).paint.getColor());
        // half of the middle third is 180 degrees from the top: straight below the centre on the 140 px arc
        assertEquals(160, canvas.getDrawnCircle(0).centerX, 0.01); assertEquals(300, canvas.getDrawnCircle(0).centerY, 0.01);
        // A second draw must give the same first arc, so nothing left over from one frame rotates
        // the next.
        assertEquals("54.2", canvas.getDrawnTextEvent(0).text); assertEquals("the next frame starts at the top again", canvas.getDrawnArc(0).startAngle, draw(ring).getDrawnArc(0).startAngle, 0.01);
    }

    /** Weight goal dial: goal plus/minus the difference rounded up to fives (at least 5), metric only; the circle takes the bound colour. */
    @Test public void weightDialLabelsTheRangeAroundTheGoalAndCircleColourFollowsTheBinding() {
        SegmentsCircleBorderView dial = laidOut(new SegmentsCircleBorderView(context, null), 300, 300);
        // With goal 70 and value 80, the difference of 10 is already a multiple of five, giving
        // labels 60 and 80.
        SegmentsCircleBorderViewKt.injectData(dial, new CategoryProgressItem.ProgressValues(true, 80f, 70f, 70f)); assertEquals(Arrays.asList("60", "80"), texts(draw(dial)));
        // A difference of 2.3 rounds up to 5, so the labels become 65 and 75.
        SegmentsCircleBorderViewKt.injectData(dial, new CategoryProgressItem.ProgressValues(true, 72.3f, 70f, 70f)); assertEquals(Arrays.asList("65", "75"), texts(draw(dial)));
        // With the first (metric) flag false, no range labels are drawn at all.
        SegmentsCircleBorderViewKt.injectData(dial, new CategoryProgressItem.ProgressValues(false, 72.3f, 70f, 70f)); assertEquals(0, draw(dial).getTextHistoryCount());
        // injectCircleColor takes a colour resource id, which resolves against the context to the
        // paint colour checked below.
        CircleBorderView circle = laidOut(new CircleBorderView(context, null), 200, 200); CircleBorderViewKt.injectCircleColor(circle, R.color.priority_high_color);
        ShadowLegacyCanvas canvas = draw(circle); assertEquals(color(R.color.priority_high_color), canvas.getDrawnCircle(0).paint.getColor());
        // The second circle sits inside the border: half of the 200 px width minus the
        // border-width dimension.
        assertEquals(100 - context.getResources().getDimension(R.dimen.circle_border_view_border_width), canvas.getDrawnCircle(1).radius, 0.01);
    }

    /** Gauges: the arrow settles where the value lies on the 260 degree scale; bands, labels and progress follow the data. */
    @Test public void gaugesPointTheArrowAtTheValueAndMarkTheGoal() {
        BloodGlucoseTachoView glucose = laidOut(new BloodGlucoseTachoView(context), 400, 400);
        // Ending the animator jumps the arrow to its final angle, so the angle can be read at
        // once.
        glucose.updateData(new BloodGlucoseTachoData(70f, 140f, 150.7f, 20, 280), R.color.priority_normal_color); glucose.animator.end();
        // Arrow angles run from -130 to 130 with 0 at the top, as the pressure formula below
        // shows.
        assertEquals("130 of 260 is the top", 0f, glucose.getArrowAngle(), 0.01);
        // The ring takes the colour passed alongside the data; the only drawn labels are the
        // scale's ends, 20 and 280.
        assertEquals(color(R.color.priority_normal_color), glucose.getRingPaint().getColor()); assertEquals(Arrays.asList("20", "280"), texts(draw(glucose)));
        PrisaToTachoView pressure = laidOut(new PrisaToTachoView(context), 400, 400);
        // The pressure scale from 70 to 100 spans 30 units. Value 90 lies 20 units in, so the band
        // starts at 20/30 of 260 degrees and sweeps the rest.
        pressure.updateData(new TachoData(90, 97, 70, 100), 0); pressure.animator.end();
        assertEquals(260f * 20 / 30, pressure.getStartAngle(), 0.01); assertEquals(260f - 260f * 20 / 30, pressure.getSweepAngle(), 0.01);
        // Value 97 is 27 units above 70, putting the arrow at -130 + 260 × 27 / 30 = 104 degrees.
        assertEquals(-130f + 260f * 27 / 30, pressure.getArrowAngle(), 0.01); assertEquals("colour 0 is transparent", 0, pressure.getRingPaint().getAlpha());
        // Progress 50 of 200 is a quarter, so the inner arc covers 90 of 360 degrees. This view is
        // never laid out, because only the angle is read.
        GradientProgressTachoView progress = new GradientProgressTachoView(context); progress.updateData(new GradientProgressTachoData(50, 200)); progress.animator.end(); assertEquals(90f, progress.innerAngle, 0.01);
        progress.updateData(new GradientProgressTachoData(300, 200)); progress.animator.end(); assertEquals("capped at the full circle", 360f, progress.innerAngle, 0.01);
    }

    /** Pie ring: square at the smaller of the two offered sizes; slices proportional to the values. */
    @Test public void circleChartIsSquareAndSlicesFollowTheValues() throws Exception {
        // The width may be up to 500 but the height is exactly 300; the chart measures itself
        // square at the smaller size.
        CircleChartView chart = new CircleChartView(context); chart.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        // Fires the global-layout listeners by hand, because a detached view laid out directly
        // never dispatches them.
        assertEquals(300, chart.getMeasuredWidth()); chart.layout(0, 0, 300, 300); chart.getViewTreeObserver().dispatchOnGlobalLayout();
        // Values 1 and 3 total 4, giving slices of a quarter and three quarters: 90 and 270
        // degrees.
        chart.update(Arrays.asList(new CircleChartEntry(1f, R.color.priority_low_color), new CircleChartEntry(3f, R.color.priority_high_color)));
        // The slices are drawn onto the private chartCanvas rather than the view's canvas, so
        // reflection fetches that canvas to read its history.
        draw(chart); Field field = CircleChartView.class.getDeclaredField("chartCanvas"); field.setAccessible(true);
        ShadowLegacyCanvas slices = (ShadowLegacyCanvas) Shadow.extract(field.get(chart));
        // Each slice is shortened by the angle_offset integer, and the second slice starts that
        // far past the end of the first quarter.
        int offset = context.getResources().getInteger(R.integer.angle_offset); assertEquals(90f - offset, slices.getDrawnArc(0).sweepAngle, 0.01);
        assertEquals(90f + offset, slices.getDrawnArc(1).startAngle, 0.01); assertEquals(270f - offset, slices.getDrawnArc(1).sweepAngle, 0.01);
        assertEquals(color(R.color.priority_high_color), slices.getDrawnArc(1).paint.getColor());
    }

    /** Input field: Done reaches the listener; an error shows its text, and a blank error row collapses. */
    @Test public void textInputReportsDoneAndShowsOrCollapsesTheErrorRow() throws Exception {
        TextInputView field = new TextInputView(context);
        // The one-element array lets the lambda set a flag that the test reads afterwards.
        boolean[] done = {false}; field.setOnDoneListener(() -> done[0] = true);
        // Calling onEditorAction with IME_ACTION_DONE stands in for the keyboard's Done key.
        field.getInputEditText().onEditorAction(EditorInfo.IME_ACTION_DONE); assertTrue(done[0]);
        // An error with no text set shows as a single space.
        new FrameLayout(context).addView(field); field.updateIsError(true); assertEquals(" ", String.valueOf(field.getTextInputLayout().getError()));
        // The error row is a private field of TextInputLayout's internal indicator controller,
        // reached through reflection so its layout height can be read.
        Field controller = TextInputLayout.class.getDeclaredField("indicatorViewController"), row = controller.getType().getDeclaredField("errorView");
        controller.setAccessible(true); row.setAccessible(true);
        TextView errorRow = (TextView) row.get(controller.get(field.getTextInputLayout()));
        assertEquals("a blank error collapses the row", 0, errorRow.getLayoutParams().height);
        // A real message grows the row back to wrap its text.
        field.setErrorText("Too high"); field.updateIsError(true);
        assertEquals("Too high", String.valueOf(field.getTextInputLayout().getError())); assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, errorRow.getLayoutParams().height);
        // Leaving the error state clears the error text entirely.
        field.updateIsError(false); assertEquals(null, field.getTextInputLayout().getError());
    }

    /** Bottom sheet: tagged children go into the content container; expanding shows the dimmed background at full height. */
    @Test public void bottomSheetTakesTaggedContentAndPublishesItsHeight() {
        BottomSheetLayout sheet = new BottomSheetLayout(context); ViewGroup container = sheet.findViewById(R.id.content_container);
        // Only children tagged with the tag_as_content string are moved into the content
        // container.
        View content = new View(context); content.setTag(context.getString(R.string.tag_as_content));
        sheet.addView(content, new FrameLayout.LayoutParams(-1, 120)); assertEquals(container, content.getParent());
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        int[] heights = {-1}; sheet.setOnContentHeightChangedCallback(h -> { heights[0] = h; return kotlin.Unit.INSTANCE; });
        // The container's global-layout dispatch publishes the content height: the 120 px given to
        // the child.
        laidOut(sheet, 400, 800); container.getViewTreeObserver().dispatchOnGlobalLayout(); assertEquals(120, heights[0]);
        sheet.setExpandedFullHeight(true); sheet.updateLayout(true, true);
        assertEquals(View.VISIBLE, sheet.getExpandedBackground().getVisibility()); assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getLayoutParams().height);
        sheet.updateLayout(false, false); assertEquals(View.INVISIBLE, sheet.getExpandedBackground().getVisibility());
    }

    /** Picking the item already selected still reaches the dropdown's listener (the spinner itself stays silent). */
    @Test public void dropdownReportsPickingTheSelectedItemAgain() {
        DropdownInputView<Integer> dropdown = new DropdownInputView<>(context);
        ArrayList<TextDropdownItem<Integer>> items = new ArrayList<>(Arrays.asList(new TextDropdownItem<>(1, "Left"), new TextDropdownItem<>(2, "Right")));
        // Preselection may itself report an item, so the list is cleared before the real check.
        List<TextDropdownItem<Integer>> picked = new ArrayList<>(); dropdown.setOnItemSelectedListener(picked::add); dropdown.setPreselectedItem(items, items.get(1), null, false); picked.clear();
        // This system property makes Robolectric's spinner run its real selection logic, under
        // which selecting the current position again fires no spinner callback.
        SpinnerEventsWrapper spinner = dropdown.findViewById(R.id.dropdown_spinner); System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The property is cleared in finally so that later tests get the default spinner
        // behaviour.
        try { spinner.setSelection(1); } finally { System.clearProperty("robolectric.useRealSpinnerSelection"); }
        assertEquals(Arrays.asList(items.get(1)), picked);
    }

    /** Card lists: spacing from a dimension resource comes out at its size on a dense screen; the carousel stops with an end item in the middle. */
    @Test @Config(qualifiers = "xxhdpi") public void listsSpaceTheirItemsAndTheCarouselStopsAtBothEnds() {
        // Three 100 px rows in a 1080 px wide vertical list at xxhdpi, where one dp is three
        // pixels.
        RecyclerView cards = list(3, new LinearLayoutManager(context), 1080, 1000);
        // Spacing from card_list_item_spacing goes on the right side of each item except the last,
        // which gets no offsets.
        SpacingItemDecoration cardSpacing = new SpacingItemDecoration(context, null, null, null, R.dimen.card_list_item_spacing, 14);
        Rect first = new Rect(), last = new Rect(); RecyclerView.State state = new RecyclerView.State();
        cardSpacing.getItemOffsets(first, cards.getChildAt(0), cards, state); cardSpacing.getItemOffsets(last, cards.getChildAt(2), cards, state);
        assertEquals(new Rect(0, 0, context.getResources().getDimensionPixelSize(R.dimen.card_list_item_spacing), 0), first); assertEquals(new Rect(), last);
        // The one-argument constructor uses built-in spacing: 20 dp above the first item and 8 dp
        // above the others, which is 60 and 24 px at xxhdpi.
        SpacingItemDecoration defaults = new SpacingItemDecoration(context);
        defaults.getItemOffsets(first, cards.getChildAt(0), cards, state); defaults.getItemOffsets(last, cards.getChildAt(1), cards, state);
        assertEquals("20 dp", 60, first.top); assertEquals("8 dp", 24, last.top);
        // In the 900 px carousel, the first item's left edge starts at 300 px.
        RecyclerView carousel = list(5, new CarouselLayoutManager(900, 200), 900, 200); assertEquals(300, carousel.getChildAt(0).getLeft());
        // Scrolling far past either end is clamped, so the end item comes to rest at the same 300
        // px position.
        carousel.scrollBy(10000, 0); assertEquals("last item in the middle", 300, carousel.getChildAt(4).getLeft());
        carousel.scrollBy(-10000, 0); assertEquals(300, carousel.getChildAt(0).getLeft());
    }

    /** Avatar: first letters of the first and the last name lines, upper case. */
    @Test @Config(shadows = TextCanvas.class) public void avatarShowsTheInitialsOfFirstAndLastName() {
        // TextCanvas.texts is static and shared between tests, so it is cleared first; the avatar
        // bitmap is 96 px wide.
        TextCanvas.texts.clear(); assertEquals(96, InitialsAvatar.factory.createAvatar(context, "anna\nberg", R.color.priority_low_color).getBitmap().getWidth());
        assertEquals(Arrays.asList("AB"), TextCanvas.texts);
    }

    /** A name whose last-name line is empty (it ends in a newline) still gets its avatar, with the first initial only. */
    @Test @Config(shadows = TextCanvas.class) public void avatarOfANameEndingInANewlineShowsTheFirstInitial() {
        // The trailing newline leaves an empty second line, which adds no initial.
        TextCanvas.texts.clear(); assertEquals(96, InitialsAvatar.factory.createAvatar(context, "anna\n", R.color.priority_low_color).getBitmap().getWidth());
        assertEquals(Arrays.asList("A"), TextCanvas.texts);
    }

    /** Records the text drawn on canvases the test cannot reach. */
    @Implements(Canvas.class)
    public static class TextCanvas extends ShadowLegacyCanvas {
        /**
         * Static because each canvas gets its own shadow instance inside the factory, and the test
         * holds no reference to it.
         */
        static final List<String> texts = new ArrayList<>();
        /**
         * Each text is recorded, then passed on so the legacy shadow's own history stays complete.
         */
        @Implementation @Override protected void drawText(String text, float x, float y, Paint paint) { texts.add(text); super.drawText(text, x, y, paint); }
    }
}
