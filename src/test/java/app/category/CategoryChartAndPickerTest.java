package app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.measurement.type.MeasurementTypeItem;
import app.model8.ChartData2;
import app.sync.SyncableModel;
import app.ui.category.CategoryPickerPresenter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.obbetia.healthmanager.ui.view.CustomChartView;

/** Dashboard tile charts (ChartDataProvider and FutureItemsSupplier as ChartItemFactory and DashboardCategoryTile build them)
 *  and the category picker sheet. */
@RunWith(RobolectricTestRunner.class)
public class CategoryChartAndPickerTest {
    private static final long DAY = 24L * 3600 * 1000;
    private final Map<SyncableModel, Float> values = new HashMap<>();

    private SyncableModel measurement(long daysAgo, float value) {
        // noon of the day (UTC, as the charts count days), so the day does not depend on the time the test runs
        Date at = new Date(System.currentTimeMillis() / DAY * DAY + DAY / 2 - daysAgo * DAY);
        SyncableModel m = (SyncableModel) Proxy.newProxyInstance(SyncableModel.class.getClassLoader(),
                new Class<?>[]{SyncableModel.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTimestamp": return at;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default: return null;
                    }
                });
        values.put(m, value);
        return m;
    }

    private ChartDataProvider chart(List<SyncableModel> items, CustomChartView.ChartType type) {
        return new ChartDataProvider(items, values::get, type);
    }

    /** A newest-first weight list (as ChartItemFactory sorts it) charts the seven newest of the last week, oldest first, on
     *  the line; older items are left out of the tile's recent items, which keep their order. */
    @Test
    public void lineChartShowsTheSevenNewestOfTheWeekOldestFirst() {
        List<SyncableModel> newestFirst = new ArrayList<>();
        for (int i = 0; i < 9; i++) newestFirst.add(measurement(i / 2, 70f + i));
        newestFirst.add(measurement(8, 50f));
        newestFirst.add(measurement(30, 40f));
        ChartDataProvider provider = chart(newestFirst, CustomChartView.ChartType.LINE_CHART);

        ChartData2 data = provider.buildChartData();
        assertNull(data.points);
        assertEquals(Arrays.asList(76f, 75f, 74f, 73f, 72f, 71f, 70f), data.thresholds);
        List<?> recent = (List<?>) new FutureItemsSupplier(provider).invoke();
        assertEquals(newestFirst.subList(0, 9), recent);
    }

    /** With fewer than seven recent items each of the last seven days (today last) gets its first item's value or a gap;
     *  bar charts fill the first list; a week with nothing recent gives an empty series. */
    @Test
    public void fewItemsFillTheirDaySlotsAndNothingRecentGivesNoSeries() {
        List<SyncableModel> items = Arrays.asList(measurement(0, 5f), measurement(3, 2f), measurement(10, 1f));
        ChartData2 bars = chart(items, CustomChartView.ChartType.STACKED_BAR_CHART).buildChartData();
        assertEquals(Arrays.asList(null, null, null, 2f, null, null, 5f), bars.points);
        assertNull(bars.thresholds);

        ChartData2 old = chart(Collections.singletonList(measurement(9, 3f)), CustomChartView.ChartType.LINE_CHART).buildChartData();
        assertEquals(Collections.emptyList(), old.thresholds);
    }

    /** The picker lists its nine categories once (also when created again); a pick is shared with every row and the
     *  listener hears its measurement type. */
    @Test
    public void pickerListsNineCategoriesAndReportsThePick() {
        List<MeasurementType> heard = new ArrayList<>();
        CategoryPickerPresenter picker = new CategoryPickerPresenter(heard::add);
        picker.onPresenterCreated();
        picker.onPresenterCreated();
        assertEquals(9, picker.categories.size());

        MeasurementTypeItem drinking = (MeasurementTypeItem) picker.categories.get(8);
        assertSame(MeasurementCategory.DRINKING, drinking.measurementType);
        drinking.onTypeSelected.invoke(MeasurementCategory.DRINKING);
        assertSame(MeasurementCategory.DRINKING, ((MeasurementTypeItem) picker.categories.get(0)).typeBinding.get());
        assertEquals(Collections.singletonList(MeasurementType.DRINK), heard);

        ((MeasurementTypeItem) picker.categories.get(1)).onTypeSelected.invoke(MeasurementCategory.COMMENT);
        assertSame("a pick without a measurement type is only recorded", MeasurementCategory.COMMENT, picker.selectedCategory.get());
        assertEquals(1, heard.size());
    }
}
