package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.model8.BloodPressureCategoryItem;
import app.model8.BloodPressureCategoryItem.BloodPressureLevel;
import app.model8.RangeItem;
import com.obbetia.healthmanager.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The WHO blood-pressure overlay shows the rows of the current reading however often a recycled row is bound again. */
@RunWith(RobolectricTestRunner.class)
public class OverlayRowsRebindTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static List<BloodPressureLevel> flagged(List<?> rows) {
        List<BloodPressureLevel> out = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof BloodPressureCategoryItem && ((BloodPressureCategoryItem) row).highlighted) out.add(((BloodPressureCategoryItem) row).type);
        }
        return out;
    }

    /** Binds the item as the recycler adapter does (its layout, variable id = getItemId), twice, then lets the main looper run. */
    private void bindTwiceAndSettle(RangeItem item, int rows, BloodPressureLevel level) {
        ItemWhoEvaluationOverlayBindingImpl binding = new ItemWhoEvaluationOverlayBindingImpl((DataBindingComponent) null,
                LayoutInflater.from(context).inflate(item.getLayoutId(), null, false));
        for (int pass = 0; pass < 2; pass++) {
            assertTrue(binding.setVariable(item.getItemId(), item));
            binding.executePendingBindings();
        }
        assertEquals("a second bind shows the same rows, not a second copy", rows, item.items.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("building the rows does not schedule another bind", binding.hasPendingBindings());
        assertEquals(rows, item.items.size());
        assertEquals(rows, binding.recyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList(level), flagged(item.items));
    }

    @Test
    public void reboundOverlayKeepsOneRowPerLevel() {
        // standard levels: six levels, the ranges row, the hint toggle and a placeholder; 150/70 is LEVEL_1
        bindTwiceAndSettle(new RangeItem(150, 70, null, null, null, null), 9, BloodPressureLevel.LEVEL_1);
        // personal limits: out of target / in target, the ranges row and a placeholder; 135 is over the 130 limit
        bindTwiceAndSettle(new RangeItem(135, 82, 120, 130, 60, 85), 4, BloodPressureLevel.NOT_IN_TARGET);
    }
}
