package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.text.SpannableString;
import app.animation.ShrinkAlphaListener;
import app.animation.ShrinkAnimatorListener;
import app.chart3.DurationHoursMapper;
import app.dashboard.chart.UserSessionLogic;
import app.graphics.PathUtils;
import app.graphics.PointFMath;
import app.model8.TimelineCategory;
import app.model8.TimelineCategoryItem;
import app.sync.SyncInfoData;
import app.ui.text.TextItem;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import measurement.types.MeasurementCategory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

/**
 * The timeline list's diff rules (the callback TimelineFragmentPresenter hands the paged list), the sleep-plan
 * duration mapper, the notification row's collapse/expand animators, and the graphics helpers' rules
 * (matrix scale, bitmap scaling, quiet close, floor modulo).
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineDiffAndGraphicsUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Built as TimelineLogic builds a single-measurement row (defaults 7424), then wrapped as the timeline list does. */
    private TimelineCategoryItem row(MeasurementCategory type, String value, long time, String comment) {
        TimelineCategory category = new TimelineCategory("id-" + time, type, new SpannableString(value), time,
                0x7f060001, comment, Collections.emptyList(), null, null, "sub", null, false, false, 7424);
        return new TimelineCategoryItem(context, category, null, null);
    }

    @Test
    public void timelineRowsDiffByCategoryAndShownContent() {
        MVPSpecialItemDiffCallback<MVPRecyclerItem> diff = new MVPSpecialItemDiffCallback<>();
        TimelineCategoryItem bp = row(MeasurementCategory.BLOOD_PRESSURE, "120/80", 1000L, "after walk");

        // A reloaded row with the same shown content (a new SpannableString with the same text) is unchanged.
        TimelineCategoryItem reloaded = row(MeasurementCategory.BLOOD_PRESSURE, "120/80", 1000L, "after walk");
        assertTrue(diff.areItemsTheSame(bp, reloaded));
        assertTrue(diff.areContentsTheSame(bp, reloaded));

        // Same slot, changed value, comment or time: same item, content changed (rebind).
        assertFalse(diff.areContentsTheSame(bp, row(MeasurementCategory.BLOOD_PRESSURE, "130/85", 1000L, "after walk")));
        assertFalse(diff.areContentsTheSame(bp, row(MeasurementCategory.BLOOD_PRESSURE, "120/80", 1000L, "rest")));
        assertFalse(diff.areContentsTheSame(bp, row(MeasurementCategory.BLOOD_PRESSURE, "120/80", 2000L, "after walk")));
        assertTrue(diff.areItemsTheSame(bp, row(MeasurementCategory.BLOOD_PRESSURE, "130/85", 2000L, "rest")));

        // Another category is another item (remove + insert), as is a row of another item type.
        assertFalse(diff.areItemsTheSame(bp, row(MeasurementCategory.WEIGHT, "120/80", 1000L, "after walk")));
        assertFalse(diff.areItemsTheSame(bp, new TextItem("120/80")));
        // Other item types fall back to equals.
        TextItem header = new TextItem("Today");
        assertTrue(diff.areItemsTheSame(header, header));
        assertTrue(diff.areContentsTheSame(header, header));
    }

    @Test
    public void sleepPlanHoursTakeEntriesOverTotalsAndSkipEmptyRecords() {
        DurationHoursMapper mapper = new DurationHoursMapper(new UserSessionLogic(null, null, null));
        assertNull(mapper.invoke(new DrinkPlan("1", 0, 600, Collections.emptyList(), new SyncInfoData(), null)));

        // Without segments the record's duration plus its awake time count; a missing awake time counts as 0.
        Float totals = mapper.invoke(new DrinkPlan("1", 5400, 1800, Collections.emptyList(), new SyncInfoData(), null));
        assertEquals(totals, mapper.invoke(new DrinkPlan("1", 7200, null, Collections.emptyList(), new SyncInfoData(), null)));
        assertTrue(totals > mapper.invoke(new DrinkPlan("1", 5400, null, Collections.emptyList(), new SyncInfoData(), null)));

        // With segments, their lengths replace the record's totals.
        DrinkPlan segmented = new DrinkPlan("1", 100, 50, Arrays.asList(
                new DrinkPlanEntry(0L, 3600, SleepStage.values()[0]),
                new DrinkPlanEntry(3600L, 3600, SleepStage.values()[0])), new SyncInfoData(), null);
        assertEquals(totals, mapper.invoke(segmented));
    }

    @Test
    public void graphicsHelpersKeepTheirRules() {
        // The scale of a matrix is the mapped length of a unit diagonal: translation and rotation do not count.
        Matrix matrix = new Matrix();
        matrix.setScale(3f, 3f);
        matrix.postTranslate(40f, -25f);
        assertEquals(3f, PathUtils.getMatrixScale(matrix), 1e-4f);
        matrix.setRotate(90f);
        assertEquals(1f, PathUtils.getMatrixScale(matrix), 1e-4f);

        // A bitmap already of the asked size is returned as is; otherwise a scaled copy replaces the recycled input.
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        assertSame(bitmap, PathUtils.scaleBitmap(bitmap, 20, 10));
        assertFalse(bitmap.isRecycled());
        Bitmap scaled = PathUtils.scaleBitmap(bitmap, 40, 30);
        assertEquals(40, scaled.getWidth());
        assertEquals(30, scaled.getHeight());
        assertTrue(bitmap.isRecycled());

        // closeQuietly ignores null and checked failures but lets runtime failures through.
        PathUtils.closeQuietly(null);
        PathUtils.closeQuietly(() -> { throw new IOException("disk"); });
        try {
            PathUtils.closeQuietly(() -> { throw new IllegalStateException("bug"); });
            fail("runtime exception swallowed");
        } catch (IllegalStateException expected) {
        }

        // floorModulo takes the divisor's sign, so a trim offset before the path start wraps to its end.
        assertEquals(2, PointFMath.floorModulo(-3f, 5f));
        assertEquals(2, PointFMath.floorModulo(7f, 5f));
        assertEquals(0, PointFMath.floorModulo(-10f, 5f));
        assertEquals(255, PointFMath.clampColor(300));
        assertEquals(0, PointFMath.clampColor(-4));
    }

    /** The notification row's collapse (height to 0) and expand (1 to its natural height) animators, as its binding builds them. */
    @Test
    public void notificationRowCollapsesAndExpandsWithFadingAlpha() {
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(300, 200));
        ValueAnimator collapse = ValueAnimator.ofInt(200, 0);
        collapse.addUpdateListener(new ShrinkAlphaListener(row, 200));
        collapse.setDuration(400);
        collapse.setCurrentPlayTime(200);
        int half = row.getLayoutParams().height;
        assertTrue(half > 0 && half < 200);
        assertEquals(half / 200f, row.getAlpha(), 1e-4f);
        collapse.setCurrentPlayTime(400);
        assertEquals(0, row.getLayoutParams().height);
        assertEquals(0f, row.getAlpha(), 1e-4f);

        // Expanding only ever grows the row; its alpha reaches 1 at the natural height.
        ValueAnimator expand = ValueAnimator.ofInt(1, 120);
        expand.addUpdateListener(new ShrinkAnimatorListener(row, 120));
        expand.setDuration(400);
        expand.setCurrentPlayTime(400);
        assertEquals(120, row.getLayoutParams().height);
        assertEquals(1f, row.getAlpha(), 1e-4f);
        expand.setCurrentPlayTime(100);
        assertEquals(120, row.getLayoutParams().height);
    }
}
