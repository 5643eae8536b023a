package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.model8.DayTimeListItem;
import app.model8.DayTimeListItem.DayTimeModel;
import app.model8.DayTimeValueItem;
import com.obbetia.healthmanager.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.view.MVPRecyclerAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The glucose evaluation overlay's day-time list (DayTimeListItem, as the overlay builds it from its entries and unit):
 * the overview row lists one value row per day time, and each value row shows its time span and target value.
 */
@RunWith(RobolectricTestRunner.class)
public class GlucoseDayTimeRowsBindTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(MVPRecyclerItem item) {
        return LayoutInflater.from(context).inflate(item.getLayoutId(), null, false);
    }

    /** A value row bound as MVPViewHolder binds it: its layout, variable id = getItemId, pending bindings run. */
    private ItemWhoGlucoseEvaluationDaytimeBindingImpl bindRow(MVPRecyclerItem row) {
        assertTrue(row instanceof DayTimeValueItem);
        ItemWhoGlucoseEvaluationDaytimeBindingImpl binding =
                new ItemWhoGlucoseEvaluationDaytimeBindingImpl((DataBindingComponent) null, inflate(row));
        assertTrue(binding.setVariable(row.getItemId(), row));
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void overviewListsOneRowPerDayTimeWithItsSpanAndTarget() {
        ArrayList<DayTimeModel> entries = new ArrayList<>(Arrays.asList(
                new DayTimeModel(new Pair<>("06:00", "09:30"), 100F),
                new DayTimeModel(new Pair<>("", ""), null)));
        DayTimeListItem list = new DayTimeListItem(entries, "mg/dL");
        assertEquals("item_who_glucose_evaluation_daytime_overview",
                context.getResources().getResourceEntryName(list.getLayoutId()));
        ItemWhoGlucoseEvaluationDaytimeOverviewBindingImpl overview =
                new ItemWhoGlucoseEvaluationDaytimeOverviewBindingImpl((DataBindingComponent) null, inflate(list));
        assertTrue(overview.setVariable(list.getItemId(), list));
        overview.executePendingBindings();
        RecyclerView.Adapter<?> adapter = overview.itemList.getAdapter();
        assertSame("the list shows the item's own rows", list.rows, ((MVPRecyclerAdapter<?>) adapter).getItems());
        assertEquals("one row per day time, in order", 2, adapter.getItemCount());

        // A day time with a span and a target: the span as "start - end", the target with the unit, both shown.
        ItemWhoGlucoseEvaluationDaytimeBindingImpl set = bindRow(list.rows.get(0));
        assertEquals(entries.get(0), ((DayTimeValueItem) list.rows.get(0)).dayTimeModel);
        assertEquals(context.getString(R.string.label_text_day_text_context_language_string_value, "06:00 - 09:30"),
                String.valueOf(((TextView) set.thirdView).getText()));
        assertEquals("100.0 mg/dL", String.valueOf(((TextView) set.secondView).getText()));
        assertEquals(View.VISIBLE, ((View) set.firstView).getVisibility());
        assertEquals(View.VISIBLE, ((TextView) set.secondView).getVisibility());
        assertEquals(View.VISIBLE, ((TextView) set.thirdView).getVisibility());

        // A day time with no start and no target: no value text, the row's views hidden.
        assertNull(((DayTimeValueItem) list.rows.get(1)).valueText);
        ItemWhoGlucoseEvaluationDaytimeBindingImpl unset = bindRow(list.rows.get(1));
        assertEquals(View.GONE, ((View) unset.firstView).getVisibility());
        assertEquals(View.GONE, ((TextView) unset.thirdView).getVisibility());

        // A new item replaces the list's rows.
        DayTimeListItem other = new DayTimeListItem(new ArrayList<>(entries.subList(0, 1)), "mmol/L");
        assertTrue(overview.setVariable(other.getItemId(), other));
        overview.executePendingBindings();
        assertSame(other.rows, ((MVPRecyclerAdapter<?>) overview.itemList.getAdapter()).getItems());
        assertEquals(1, overview.itemList.getAdapter().getItemCount());
        assertEquals("100.0 mmol/L", ((DayTimeValueItem) other.rows.get(0)).valueText);
    }
}
