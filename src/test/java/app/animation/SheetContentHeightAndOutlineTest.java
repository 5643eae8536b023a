/*
 * Checks two helpers the bottom sheet relies on. The first test inflates the goals layout into a
 * MainContentBinding, adds a padded child to the fab frame, binds a load state, and then changes
 * the sheet's content height, default layout id and expanded flag. It checks that only the child's
 * bottom padding follows the height, and only while the sheet is collapsed and has a default
 * layout. The second test lays out the sheet's background at 400 by 100 and reads its outline.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.callbacks.DashboardLoadStateBase;
import app.databinding.MainContentBinding;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ViewExtensions as the bindings and BottomSheetLayout use them: bindContentHeight (MainContentBinding, the
 * activity_goals case of DataBinderMapperImpl) pads the first child of the fab frame by the sheet's content height
 * while the sheet is collapsed, and setRoundedOutline rounds only the top corners of the sheet's background.
 */
@RunWith(RobolectricTestRunner.class)
public class SheetContentHeightAndOutlineTest {
    /**
     * Layouts and the sheet are inflated under AppTheme rather than the bare application context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void fabContentFollowsTheSheetHeightOnlyWhileCollapsed() {
        MainContentBinding binding = new MainContentBinding(null,
                LayoutInflater.from(context).inflate(R.layout.activity_goals, new FrameLayout(context), false));
        BottomSheetLayout sheet = binding.sheetLayout;
        View fab = new View(context);
        // Distinct values on each side let the asserts tell which side changed: left 5, top 6 and
        // right 7 must stay put.
        fab.setPadding(5, 6, 7, 8);
        binding.fabLayout.addView(fab);
        // The default layout id is in place before the binding first runs, so the first height
        // change already moves the padding.
        sheet.setDefaultLayoutId(R.layout.activity_goals);
        binding.setVariable(43, new DashboardLoadStateBase());
        binding.executePendingBindings();

        // No further executePendingBindings call is made here: once bound, a height change reaches
        // the padding at once.
        sheet.getContentHeight().set(300);
        assertEquals("collapsed sheet with a default layout lifts the content", 300, fab.getPaddingBottom());
        assertEquals("only the bottom padding changes", 5, fab.getPaddingLeft());
        assertEquals(6, fab.getPaddingTop());
        assertEquals(7, fab.getPaddingRight());

        sheet.setDefaultLayoutId(null);
        // With no default layout, the height of 200 gives a padding of 0, neither 200 nor the old
        // 300.
        sheet.getContentHeight().set(200);
        assertEquals("no default layout: nothing to make room for", 0, fab.getPaddingBottom());

        sheet.setDefaultLayoutId(R.layout.activity_goals);
        sheet.getContentHeight().set(250);
        assertEquals(250, fab.getPaddingBottom());
        sheet.setExpanded(true);
        // The expanded flag only takes effect after a forced rebind.
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals("an expanded sheet clears the padding", 0, fab.getPaddingBottom());
        sheet.getContentHeight().set(400);
        assertEquals("and no longer follows the height", 0, fab.getPaddingBottom());
    }

    @Test
    public void sheetBackgroundOutlineRoundsOnlyTheTopCorners() {
        BottomSheetLayout sheet = new BottomSheetLayout(context);
        ImageView background = sheet.findViewById(R.id.content_container_bg);
        background.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        background.layout(0, 0, 400, 100);
        float radius = context.getResources().getDimension(R.dimen.content_background_outline_corner_radius);
        Outline outline = new Outline();
        background.getOutlineProvider().getOutline(background, outline);
        Rect rect = new Rect();
        outline.getRect(rect);
        // With radius r, the outline spans 0 to 100 + r in height, so its rounded bottom corners
        // fall r below the visible area.
        assertEquals("bottom corners pushed below the view", new Rect(0, 0, 400, (int) (100 + radius)), rect);
        assertEquals(radius, outline.getRadius(), 0f);
    }
}
