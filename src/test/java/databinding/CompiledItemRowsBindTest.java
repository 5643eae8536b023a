/*
 * Binds calendar, date picker and month rows through their generated binding classes, which a
 * typed helper constructs directly for the item's inflated layout. The calendar test builds a
 * picker model from two marked dates, reads the month and weekday lists the sheet's adapters
 * receive, and follows dismissal and day taps through a recording listener. The date picker test
 * checks the text and weight in UTC for a chosen format before and after setDate, and the month
 * test counts a leap February's grid cells and checks that a title change reaches the view.
 */
package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.category.DatePickerItem;
import app.databinding.DateTimeBinding;
import app.databinding.RecyclerItemBinding3;
import app.databinding.ImageListBinding;
import app.settings.DateTimeFormatSettings;
import calendar.CalendarPickerViewModel;
import calendar.DateSelectionListener;
import calendar.DayItem;
import calendar.DayValue;
import calendar.GroupedTimeData;
import calendar.MonthItem;
import calendar.MonthValue;
import calendar.YearItem;
import calendar.YearValue;
import com.obbetia.healthmanager.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.view.MVPRecyclerAdapter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rows whose items are compiled, bound as the adapter binds them: the item's own layout is inflated and the binding
 * DataBinderMapperImpl builds for that layout (new XBinding(null, view)) takes the item as variable 35.
 */
@RunWith(RobolectricTestRunner.class)
public class CompiledItemRowsBindTest {
    /**
     * Themed so inflated rows resolve the app's styles.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Unlike the reflective helper, the binding class is passed in, so tests read its generated
     * fields directly; the layout name assertion names the expected binding on failure.
     */
    private <B extends ViewDataBinding> B bind(MVPRecyclerItem item, Class<B> type, String layout) throws Exception {
        View view = LayoutInflater.from(context).inflate(item.getLayoutId(), null, false);
        assertEquals("the layout whose mapper case builds " + type.getSimpleName(),
                layout, context.getResources().getResourceEntryName(item.getLayoutId()));
        B binding = type.getConstructor(androidx.databinding.DataBindingComponent.class, View.class).newInstance(null, view);
        // False here means the binding has no variable under the item's id.
        assertTrue(binding.setVariable(item.getItemId(), item));
        binding.executePendingBindings();
        return binding;
    }

    private static long utc(int year, int month, int day) {
        // clear() drops every field of the current time, so the result depends only on the
        // arguments; months are zero-based Calendar constants, and the time is fixed at 12:00 UTC.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    /** The calendar sheet lists the months and heads its grid with the weekdays from Monday; closing dismisses once. */
    @Test
    public void calendarSheetListsMonthsUnderWeekdaysAndClosesOnce() throws Exception {
        List<String> events = new ArrayList<>();
        CalendarPickerViewModel model = new CalendarPickerViewModel(new DateSelectionListener() {
            @Override public void onDaySelected(Calendar day) { events.add("day " + day.get(Calendar.DAY_OF_MONTH)); }
            @Override public void onDismissed() { events.add("dismissed"); } },
                List.of(utc(2024, Calendar.JANUARY, 9), utc(2024, Calendar.MARCH, 20)), utc(2024, Calendar.MARCH, 1), false);
        ImageListBinding sheet = bind(model, ImageListBinding.class, "bottom_sheet_calendar");
        List<?> months = ((MVPRecyclerAdapter<?>) sheet.calendarRecyclerView.getAdapter()).getItems();
        assertEquals("January to March, February filled in", 3, months.size());
        // Identity check: the adapter holds the model's own month items, not copies.
        assertTrue(months.get(0) == model.months.get(0));
        // The weekday header has seven labels from Mon to Sun in a seven-span grid.
        List<?> weekdays = ((MVPRecyclerAdapter<?>) sheet.yearRecyclerView.getAdapter()).getItems();
        assertEquals(7, weekdays.size());
        assertEquals(7, ((GridLayoutManager) sheet.yearRecyclerView.getLayoutManager()).getSpanCount());
        assertEquals("Mon", ((YearItem) weekdays.get(0)).yearLabel);
        assertEquals("Sun", ((YearItem) weekdays.get(6)).yearLabel);

        // Two taps on close must report a single dismissal.
        sheet.myPhotoCloseCalendarImageView.performClick();
        sheet.myPhotoCloseCalendarImageView.performClick();
        assertEquals(List.of("dismissed"), events);
        // Once dismissed, a tap on a marked day reports nothing.
        for (Object cell : model.months.get(0).days) if (cell instanceof DayItem && ((DayItem) cell).selected) ((DayItem) cell).onClick.invoke();
        assertEquals(List.of("dismissed"), events);
    }

    /** Date and time pickers show the item's instant in UTC in the user's format; setDate updates it; enabled ones are bold. */
    @Test
    public void datePickerShowsItsDateInTheUsersFormatAndFollowsSetDate() throws Exception {
        // Big-endian order with dot separators gives year.month.day, as in 2024.03.05.
        DateTimeFormatSettings settings = new DateTimeFormatSettings(DateTimeFormatSettings.EndianFormat.BIG,
                DateTimeFormatSettings.Separator.DOT, DateTimeFormatSettings.TimeFormat.STANDARD,
                DateTimeFormatSettings.WeekStart.MONDAY);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        // 23:30 UTC still falls on March 5 because the item is shown in UTC, not in the device
        // zone.
        utc.set(2024, Calendar.MARCH, 5, 23, 30);
        DatePickerItem date = new DatePickerItem(DatePickerItem.PickerType.DATE, utc.getTime(), settings, true);
        DateTimeBinding dateRow = bind(date, DateTimeBinding.class, "item_time_selector");
        assertEquals("2024.03.05", String.valueOf(dateRow.valueText.getText()));
        // An enabled picker is drawn bold, a disabled one normal.
        assertEquals(Typeface.BOLD, dateRow.valueText.getTypeface().getStyle());

        // Reuses the cleared calendar, so seconds and milliseconds stay 0.
        utc.set(2025, Calendar.DECEMBER, 31, 0, 5);
        date.setDate(utc.getTime());
        date.enabled.set(false);
        // The new date and enabled flag reach the view only once pending bindings run.
        dateRow.executePendingBindings();
        assertEquals("2025.12.31", String.valueOf(dateRow.valueText.getText()));
        assertEquals(Typeface.NORMAL, dateRow.valueText.getTypeface().getStyle());

        // The TIME type shows the same instant as 00:05, hours zero-padded rather than in a
        // 12-hour form.
        DatePickerItem time = new DatePickerItem(DatePickerItem.PickerType.TIME, new Date(utc.getTimeInMillis()), settings, true);
        assertEquals("00:05", String.valueOf(bind(time, DateTimeBinding.class, "item_time_selector").valueText.getText()));
    }

    /** A month row shows the month's title and lays its placeholders and days out in a seven-column grid. */
    @Test
    public void monthRowShowsTitleAndGridOfDays() throws Exception {
        // February 2024 has 29 days and begins on a Thursday; with a Monday-first grid that means
        // three placeholders, so 3 + 29 cells.
        MonthItem month = new MonthItem(new GroupedTimeData(new YearValue(2024), new MonthValue(Calendar.FEBRUARY),
                Collections.singletonList(new DayValue(14))), false, day -> null);
        RecyclerItemBinding3 row = bind(month, RecyclerItemBinding3.class, "item_calendar_month");
        assertEquals(month.title.get(), String.valueOf(row.titleView.getText()));
        RecyclerView grid = (RecyclerView) row.firstView;
        assertEquals(3 + 29, grid.getAdapter().getItemCount());
        assertEquals(7, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The title is observable; the new value reaches the view after the pending bindings run.
        month.title.set("Feb");
        row.executePendingBindings();
        assertEquals("Feb", String.valueOf(row.titleView.getText()));
    }
}
