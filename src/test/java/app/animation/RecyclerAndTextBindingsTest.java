package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics.MVPItemDiffCallback;
import app.datetime.DateTimeFormatData;
import app.model8.LabeledValueItem;
import app.settings.DateTimeFormatSettings;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.adapter.MVPListAdapter;
import com.obbetia.healthmanager.ui.view.CategoryStickyHeaderItemDecoration;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.view.MVPMultiTypeRecyclerAdapter;
import de.renvivex.mvplib.view.MVPRecyclerAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import mm.DateFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * List bindings as the compiled binding classes call them (ItemListBinding/TitledListBinding: updateList,
 * CategoryDetailsBinding2: submitItems, RecyclerItemBinding3: setGridItems, card/dashboard bindings:
 * RecyclerViewBindings.setItems), the category details sticky header decoration, and the date text binding
 * (CardBinding5: setFormattedDate). MVP adapters' rows are not laid out: they bind through the pending DataBinderMapperImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerAndTextBindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private static final DateTimeFormatSettings FORMAT = new DateTimeFormatSettings(DateTimeFormatSettings.EndianFormat.LITTLE,
            DateTimeFormatSettings.Separator.DOT, DateTimeFormatSettings.TimeFormat.STANDARD, DateTimeFormatSettings.WeekStart.MONDAY);

    private static LabeledValueItem item(String value) {
        return new LabeledValueItem(R.string.app_name, value);
    }

    /** updateList/submitItems install one diffing adapter and one decoration; null items keep the shown list. */
    @Test
    public void listBindingsReuseTheirAdapterAndDecoration() {
        RecyclerView list = new RecyclerView(context);
        RecyclerView.ItemDecoration divider = new RecyclerView.ItemDecoration() { };
        RecyclerBindings.updateList(list, Arrays.asList(item("1"), item("2")), divider);
        MVPListAdapter<?> adapter = (MVPListAdapter<?>) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
        assertEquals(1, list.getItemDecorationCount());
        RecyclerBindings.setItems(list, null, new RecyclerView.ItemDecoration() { });
        assertSame(adapter, list.getAdapter());
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, list.getItemDecorationCount());
        assertSame(divider, list.getItemDecorationAt(0));
        // a list shown by another adapter type gets an MVPListAdapter; a layout manager set before is kept
        RecyclerView details = new RecyclerView(context);
        GridLayoutManager grid = new GridLayoutManager(context, 2);
        details.setLayoutManager(grid);
        details.setAdapter(new MVPMultiTypeRecyclerAdapter<>());
        RecyclerBindings.submitItems(details, Arrays.asList(item("a")), new MVPItemDiffCallback<>());
        assertTrue(details.getAdapter() instanceof MVPListAdapter);
        assertEquals(1, details.getAdapter().getItemCount());
        assertSame(grid, details.getLayoutManager());
        // the month grid always has seven columns
        RecyclerView month = new RecyclerView(context);
        ObservableArrayList<LabeledValueItem> days = new ObservableArrayList<>();
        days.add(item("1"));
        RecyclerBindings.setGridItems(month, days);
        assertEquals(7, ((GridLayoutManager) month.getLayoutManager()).getSpanCount());
        assertSame(days, ((MVPRecyclerAdapter<?>) month.getAdapter()).getItems());
    }

    /** Changes to the bound ObservableList reach the adapter as item-level notifications, only from the current list. */
    @Test
    public void observableListChangesReachTheAdapterUntilTheListIsReplaced() {
        RecyclerView list = new RecyclerView(context);
        ObservableArrayList<LabeledValueItem> items = new ObservableArrayList<>();
        items.add(item("1"));
        RecyclerViewBindings.setItems(list, items);
        MVPRecyclerAdapter<?> adapter = (MVPRecyclerAdapter<?>) list.getAdapter();
        assertEquals(R.layout.item_google_fit_label, adapter.getItemViewType(0));
        final List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { events.add("all"); }
            @Override public void onItemRangeInserted(int start, int count) { events.add("ins " + start + "/" + count); }
            @Override public void onItemRangeRemoved(int start, int count) { events.add("rem " + start + "/" + count); }
            @Override public void onItemRangeChanged(int start, int count, Object payload) { events.add("chg " + start + "/" + count); }
        });
        items.add(item("2"));
        items.set(0, item("3"));
        items.remove(1);
        assertEquals(Arrays.asList("ins 1/1", "chg 0/1", "rem 1/1"), events);
        assertEquals(1, adapter.getItemCount());

        // the same list bound again changes nothing; a new list replaces it and the old one is no longer followed
        RecyclerViewBindings.setItems(list, items);
        assertEquals(3, events.size());
        ObservableArrayList<LabeledValueItem> next = new ObservableArrayList<>();
        RecyclerViewBindings.setItems(list, next);
        assertEquals("all", events.get(3));
        items.add(item("4"));
        assertEquals(4, events.size());
        assertSame(next, adapter.getItems());
    }

    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int[] types;
        Rows(int... types) { this.types = types; }
        @Override public int getItemViewType(int position) { return types[position]; }
        @Override public int getItemCount() { return types.length; }
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) { };
        }
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 300);
    }

    /**
     * The decoration finds the date header among the rows; a header at the bottom counts as passed after more than
     * half its height, one at the top after any scroll. Scrolling back shows the real header again.
     */
    @Test
    public void stickyHeaderFollowsTheScrolledDateHeader() {
        CategoryStickyHeaderItemDecoration decoration = new CategoryStickyHeaderItemDecoration(new CategoryStickyHeaderItemDecoration.StickyHeaderListener() {
            @Override public DateTimeFormatSettings getDateTimeFormatSettings() { return FORMAT; }
            @Override public Date getSelectedDate() { return new Date(0); }
        });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new Rows(R.layout.item_header_down, R.layout.item_header_category, 0, 0, 0, 0, 0, 0));
        list.addItemDecoration(decoration);
        layout(list);
        View header = list.getChildAt(0);
        assertSame(header, decoration.headerView);
        assertSame(list.getChildAt(1), decoration.sectionView);
        assertFalse(decoration.headerAtTop);
        assertFalse(decoration.shouldShowHeader(50));
        assertTrue(decoration.shouldShowHeader(51));

        RecyclerView top = new RecyclerView(context);
        top.setLayoutManager(new LinearLayoutManager(context));
        top.setAdapter(new Rows(R.layout.item_header_up, 0, 0));
        CategoryStickyHeaderItemDecoration upDecoration = new CategoryStickyHeaderItemDecoration(decoration.listener);
        top.addItemDecoration(upDecoration);
        layout(top);
        assertTrue(upDecoration.headerAtTop);
        assertFalse(upDecoration.shouldShowHeader(0));
        assertTrue(upDecoration.shouldShowHeader(1));

        // pinned before (the copy is inflated through the pending binding mapper), then scrolled back to the top
        decoration.stuck = true;
        header.setVisibility(View.INVISIBLE);
        list.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        assertFalse(decoration.stuck);
        assertEquals(View.VISIBLE, header.getVisibility());
    }

    /** The date binding shows the stored instant's date, "date | time" when combined, or only the time. */
    @Test
    public void formattedDateShowsDateTimeOrBoth() {
        long instant = 1_700_000_000_000L; // 2023-11-14 22:13 UTC
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(instant);
        String date = DateFormatter.INSTANCE.formatDate(FORMAT, utc);
        String time = DateFormatter.INSTANCE.formatTime(FORMAT, utc);
        AppCompatTextView text = new AppCompatTextView(context);
        TextViewKt.setFormattedDate(text, new DateTimeFormatData(FORMAT, instant));
        assertEquals(date, text.getText().toString());
        TextViewKt.setFormattedDate(text, new DateTimeFormatData(FORMAT, instant, true, true));
        assertEquals(date + " | " + time, text.getText().toString());
        TextViewKt.setFormattedDate(text, new DateTimeFormatData(FORMAT, instant, false, true));
        assertEquals(time, text.getText().toString());
        TextViewKt.setFormattedDate(text, null);
        assertEquals(time, text.getText().toString());
    }

    /** The top margin binding sets a margin-params view's top margin and leaves a view without such params as it is. */
    @Test
    public void topMarginIsSetOnMarginParamsAndSkippedWithoutThem() {
        android.widget.LinearLayout row = new android.widget.LinearLayout(context);
        android.widget.TextView title = new android.widget.TextView(context);
        row.addView(title);
        TextViewKt.setTopMargin(title, 12.7f);
        assertEquals(12, ((ViewGroup.MarginLayoutParams) title.getLayoutParams()).topMargin);
        android.widget.TextView loose = new android.widget.TextView(context);
        TextViewKt.setTopMargin(loose, 12f);
        assertNull(loose.getLayoutParams());
    }
}
