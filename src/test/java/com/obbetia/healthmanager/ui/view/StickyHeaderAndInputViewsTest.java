/*
 * Robolectric tests that lay out views at fixed sizes, draw them onto bitmap canvases and inspect
 * both the recorded canvas calls and the views' own fields. The sticky header tests attach
 * CategoryStickyHeaderItemDecoration to a list of 100 px rows and scroll it, setting the header
 * copy by hand before the first draw. The bottom sheet, weight dial and password field are driven
 * through the same calls their bindings use. ArcCanvas reroutes float-bounds arcs so the legacy
 * canvas records them.
 */
package com.obbetia.healthmanager.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.TransitionDrawable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.category.DatePairItem;
import app.model8.CategoryProgressItem;
import app.settings.DateTimeFormatSettings;
import com.obbetia.healthmanager.R;
import java.util.Date;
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

/** Sticky date header, bottom sheet states, the weight dial's scale and the password/decimal input field. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StickyHeaderAndInputViewsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Little-endian dates with dots, standard time and a Sunday week start; the same settings feed
     * both the listener and the header item.
     */
    private static final DateTimeFormatSettings FORMAT = new DateTimeFormatSettings(DateTimeFormatSettings.EndianFormat.LITTLE,
            DateTimeFormatSettings.Separator.DOT, DateTimeFormatSettings.TimeFormat.STANDARD, DateTimeFormatSettings.WeekStart.SUNDAY);

    private static <V extends View> V laidOut(V view, int width, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height); return view;
    }
    private static ShadowLegacyCanvas draw(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas); return (ShadowLegacyCanvas) Shadow.extract(canvas);
    }
    /** A list of 100 px rows whose first row is the given header layout and whose fourth row is a category header. */
    private RecyclerView list(int headerType) {
        RecyclerView list = new RecyclerView(context); list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // View types are layout ids: position 0 gets the header layout passed in, position 3
            // the category header, and every other row type 0.
            @Override public int getItemViewType(int position) { return position == 0 ? headerType : position == 3 ? R.layout.item_header_category : 0; }
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(parent.getContext()); item.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
                return new RecyclerView.ViewHolder(item) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            // Twenty 100 px rows in a 300 px tall list leave room to scroll well past the header.
            @Override public int getItemCount() { return 20; }
        }); return laidOut(list, 400, 300);
    }

    /** A down header is pinned (and the row hidden) only past half its height, with the listener's date; scrolling back shows the row again. */
    @Test public void dateHeaderSticksPastHalfItsHeightAndShowsTheSelectedDate() {
        // A fixed instant, so the pinned header's date can be compared by equality.
        Date selected = new Date(1_700_000_000_000L);
        CategoryStickyHeaderItemDecoration sticky = new CategoryStickyHeaderItemDecoration(new CategoryStickyHeaderItemDecoration.StickyHeaderListener() {
            @Override public DateTimeFormatSettings getDateTimeFormatSettings() { return FORMAT; }
            @Override public Date getSelectedDate() { return selected; }
        });
        RecyclerView list = list(R.layout.item_header_down); list.addItemDecoration(sticky); laidOut(list, 400, 300);
        // the copy is inflated through the pending DataBinderMapperImpl: hand over the inflated row as the first pin would build it
        sticky.stickyHeaderItem = new DatePairItem(FORMAT, false);
        sticky.stickyHeaderView = LayoutInflater.from(context).inflate(sticky.stickyHeaderItem.getLayoutId(), list, false);
        // The first adapter row is the down header; it is hidden while its copy is pinned.
        View header = list.getChildAt(0);
        // At 50 px, exactly half of the 100 px header, the header is not yet stuck.
        list.scrollBy(0, 50); draw(list); assertFalse(sticky.stuck); assertEquals(View.VISIBLE, header.getVisibility());
        // Ten more pixels pass the half, which pins the copy and hides the original row.
        list.scrollBy(0, 10); draw(list); assertTrue(sticky.stuck); assertEquals(View.INVISIBLE, header.getVisibility());
        // Pinning writes the listener's selected date into both pickers of the header item.
        assertEquals(selected, sticky.stickyHeaderItem.datePicker.date); assertEquals(selected, sticky.stickyHeaderItem.timePicker.date);
        assertEquals("the copy is as wide as the list", 400, sticky.stickyHeaderView.getWidth());
        assertSame("the category row is the one that pushes the header up", list.findViewHolderForAdapterPosition(3).itemView, sticky.sectionView);
        // Scrolling back to the top unpins the copy and shows the row again.
        list.scrollBy(0, -60); draw(list); assertFalse(sticky.stuck); assertEquals(View.VISIBLE, header.getVisibility());

        // Shares the first decoration's listener, and the list below reuses its inflated copy.
        CategoryStickyHeaderItemDecoration up = new CategoryStickyHeaderItemDecoration(sticky.listener);
        RecyclerView upList = list(R.layout.item_header_up); upList.addItemDecoration(up); laidOut(upList, 400, 300); up.stickyHeaderItem = new DatePairItem(FORMAT, true); up.stickyHeaderView = sticky.stickyHeaderView;
        upList.scrollBy(0, 1); draw(upList); assertTrue("an up header sticks as soon as anything scrolled", up.stuck);
    }

    /** As BottomSheetLayoutKt.setVariable drives it with the overlay drawable the screens pass: expand, then collapse. */
    @Test public void bottomSheetExpandsAndCollapsesOverTheScreensOverlayDrawable() {
        BottomSheetLayout sheet = laidOut(new BottomSheetLayout(context), 400, 800); ViewGroup container = sheet.findViewById(R.id.content_container);
        // Passing a drawable id turns the background image into a TransitionDrawable.
        sheet.setTransitionDrawable(R.drawable.timeline_fragment_presenter_expanded_bottom_sheet_4);
        assertTrue(((ImageView) sheet.findViewById(R.id.content_container_bg)).getDrawable() instanceof TransitionDrawable);
        // (content layouts bind through the pending DataBinderMapperImpl: none is given here)
        sheet.setExpandedFullHeight(true); sheet.updateLayout(true, true); assertTrue(sheet.isExpanded());
        assertEquals(View.VISIBLE, sheet.getExpandedBackground().getVisibility()); assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getLayoutParams().height);
        // Collapsing hides the dimmed background and returns the container to wrapping its
        // content.
        sheet.updateLayout(false, true);
        assertEquals(View.INVISIBLE, sheet.getExpandedBackground().getVisibility()); assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, container.getLayoutParams().height);
        sheet.updateLayout(false, false); assertFalse("showing a collapsed sheet again resets the background", sheet.isExpanded());
    }

    /** Weight dial: ticks on every other mark of the 250 degree scale from 145, plus a closing tick; no goal, only the ring. */
    @Test @Config(shadows = ArcCanvas.class) public void weightDialDrawsEveryOtherMarkAndOnlyTheRingWithoutAGoal() {
        SegmentsCircleBorderView dial = laidOut(new SegmentsCircleBorderView(context, null), 300, 300);
        // Value 77.3 against goal 70 gives a scale of 20 marks of 12.5 degrees each, filling 250
        // degrees.
        dial.updateData(new CategoryProgressItem.ProgressValues(true, 77.3f, 70f, 70f)); ShadowLegacyCanvas canvas = draw(dial);
        assertEquals("20 marks, 10 drawn, plus the closing one", 11, canvas.getArcPaintHistoryCount());
        // Every other mark is drawn, 25 degrees apart starting at 145. The closing tick sits at
        // 145 + 250 = 395.
        for (int i = 0; i < 10; i++) { assertEquals(145f + 25f * i, canvas.getDrawnArc(i).startAngle, 0.01); assertEquals(12.5f, canvas.getDrawnArc(i).sweepAngle, 0.01); }
        assertEquals(395f, canvas.getDrawnArc(10).startAngle, 0.01);
        // With null goal values only the ring is drawn: no arcs, and the inner circle's radius is
        // half of the 300 px width minus the user weight image height.
        dial.updateData(new CategoryProgressItem.ProgressValues(true, 72.3f, null, null)); canvas = draw(dial);
        assertEquals(0, canvas.getArcPaintHistoryCount()); assertEquals(150 - context.getResources().getDimension(R.dimen.user_weight_image_height),
                canvas.getDrawnCircle(1).radius, 0.01);
    }

    /** Password field as the wifi screen binds it: a tap on the eye toggles the masking; elsewhere the tap is not taken. */
    @Test public void passwordEyeTogglesMasking() {
        // Touches go to the inner edit text, which the field wraps.
        TextInputView field = laidOut(new TextInputView(context), 400, 120); CustomTextInputEditText edit = field.getInputEditText();
        // Laid out again after the eye icon is set, so the edit text is measured with it.
        field.setAllowShowPassword(true); field.updatePasswordVisibleIcon(); laidOut(field, 400, 120);
        int[] clicks = {0}; field.setOnDrawableClickListener(() -> { clicks[0]++; return kotlin.Unit.INSTANCE; });
        // One pixel inside the end padding, at the end drawable where the eye sits.
        float eye = edit.getWidth() - edit.getPaddingEnd() - 1;
        // A tap at (10, 10) is far from the eye: no click, and the password stays masked.
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0)); assertEquals(0, clicks[0]); assertFalse(field.getPasswordVisible());
        // A tap on the eye is consumed, counted once and unmasks the text.
        assertTrue(edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, eye, 10, 0)));
        assertEquals(1, clicks[0]); assertTrue(field.getPasswordVisible()); assertTrue(edit.getTransformationMethod() instanceof SingleLineTransformationMethod);
        // A second tap on the eye masks the text again.
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, eye, 10, 0));
        assertFalse(field.getPasswordVisible()); assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** Records the float-bounds arcs the dial draws as the RectF ones the legacy canvas keeps. */
    @Implements(Canvas.class)
    public static class ArcCanvas extends ShadowLegacyCanvas {
        /**
         * The float overload wraps its bounds in a RectF and forwards, so the arc lands in the
         * history that getDrawnArc reads.
         */
        @Implementation protected void drawArc(float l, float t, float r, float b, float start, float sweep, boolean center, Paint paint) {
            super.drawArc(new RectF(l, t, r, b), start, sweep, center, paint);
        }
    }
}
