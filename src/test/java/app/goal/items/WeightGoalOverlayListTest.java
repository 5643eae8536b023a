/*
 * Binds a weight goal item set to the overlay layout through its generated binding and reads back
 * the list the binding hands to its adapter. The test forces the pending binding to run, then
 * checks the rows in order. It expects one header, six weight range rows given as min and max
 * resource ids, and then every item of the shared defaults list in the same order.
 */
package app.goal.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.RecyclerListBinding2;
import app.model.list.ListItemBase;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.adapter.MVPListAdapter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The weight goal info overlay (item_activity_pulse_base_overlay bound to an AbstractGoalItems, as
 * DataBinderMapperImpl's case makes RecyclerListBinding2): the list shows the weight header, the six weight ranges
 * in their fixed order, then the shared goal defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightGoalOverlayListTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void overlayListsTheWeightRangesBetweenTheirHeaderAndTheDefaults() {
        // There is no binding component, and the root is inflated unattached so it gets layout
        // parameters from a FrameLayout parent.
        RecyclerListBinding2 binding = new RecyclerListBinding2(null,
                LayoutInflater.from(context).inflate(R.layout.item_activity_pulse_base_overlay, new FrameLayout(context), false));
        // A true result shows that variable id 35 is one this binding accepts.
        assertTrue(binding.setVariable(35, new WeightGoalItems()));
        // Without this the binding would run later, on the next frame, and the list view would
        // have no adapter yet.
        binding.executePendingBindings();
        RecyclerView.Adapter<?> adapter = binding.listView.getAdapter();
        assertTrue(String.valueOf(adapter), adapter instanceof MVPListAdapter);
        List<MVPRecyclerItem> shown = ((MVPListAdapter<MVPRecyclerItem>) adapter).getCurrentList();

        List defaults = GoalDefaults.defaultItems();
        assertEquals("header, six ranges, then the defaults", 7 + defaults.size(), shown.size());
        ListItemBase header = (ListItemBase) shown.get(0);
        assertSame(ListItemBase.ListItemType.WEIGHT_OVERLAY_WITH_SUB_TITLE_ITEM, header.type);
        // These are the min and max resource ids of each range row, in display order.
        int[][] ranges = {{2131821368, 2131820616}, {2131821367, 2131820615}, {2131821372, 2131820614},
                {2131821370, 2131820612}, {2131821375, 2131820617}, {2131821371, 2131820613}};
        for (int i = 0; i < ranges.length; i++) {
            WeightRangeItem row = (WeightRangeItem) shown.get(1 + i);
            assertEquals("min of row " + i, ranges[i][0], row.min);
            assertEquals("max of row " + i, ranges[i][1], row.max);
        }
        // Shown rows sit at 7 plus the defaults index; the defaults header is matched on its icon
        // only.
        ListItemBase defaultsHeader = (ListItemBase) shown.get(7);
        assertEquals(((ListItemBase) defaults.get(0)).iconRes, defaultsHeader.iconRes);
        for (int i = 1; i < defaults.size(); i++) {
            GoalRangeItem expected = (GoalRangeItem) defaults.get(i), row = (GoalRangeItem) shown.get(7 + i);
            assertEquals(expected.min, row.min);
            assertEquals(expected.max, row.max);
        }
    }
}
