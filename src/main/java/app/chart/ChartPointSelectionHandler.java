/*
 * Reacts to a highlighted chart point by building a detail item and a highlight range on the
 * presenter, or clears both when called with null. A non-null item is mapped to a measurement
 * through the x-to-measurement map of the load that created this handler. Using the presenter's
 * current period and parameter, it formats a date label per period and passes it to the
 * presenter's createItem. It publishes the resulting item and the item's view position through
 * observable fields. ChartDataSuccessHandler calls it with null after each load to reset the
 * selection.
 */
package app.chart;

import androidx.databinding.ObservableField;

import app.animation.HighlightedItem;
import app.animation.Period;

import app.settings.DateTimeFormatSettings;

import app.sync.SyncableModel;

import app.ui.resource.TitleUnitResource;

import app.ble2.BleUtilsKt;

import kotlin.Pair;
import kotlin.Unit;

import app.convert.CharacterConverter;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import mm.DateFormatter;

public final class ChartPointSelectionHandler extends Lambda implements Function1 {
    public final ChartPresenter<SyncableModel, TitleUnitResource> presenter;
    public final Map<Float, SyncableModel> pointsByX;

    public ChartPointSelectionHandler(ChartPresenter<SyncableModel, TitleUnitResource> chartPresenter, Map<Float, SyncableModel> map) {
        super(1);
        this.presenter = chartPresenter;
        this.pointsByX = map;
    }

    @Override
    public final Object invoke(Object obj) {
        HighlightedItem highlightedItem = (HighlightedItem) obj;
        if (highlightedItem != null) {
            Period period = presenter.selectedPeriod.get();
            SyncableModel measurement = pointsByX.get(Float.valueOf(highlightedItem.index));
            ChartPresenter<SyncableModel, TitleUnitResource> chartPresenter = presenter;
            // selectedData is written before the null checks, so an index with no measurement
            // stores null here while the earlier detail item and range stay shown.
            chartPresenter.selectedData = measurement;
            TitleUnitResource parameter = chartPresenter.selectedParameter.get();

            // If period, measurement or parameter is missing, neither detailItem nor selectedRange
            // is updated.
            if (!(period == null || measurement == null || parameter == null)) {
                ChartPresenter<SyncableModel, TitleUnitResource> itemPresenter = presenter;
                long time = measurement.getTimestamp().getTime();
                Objects.requireNonNull(itemPresenter);

                String dateRange;
                switch (period) {
                    case DAY: {
                        // Shown as the range from the selected hour to its last minute
                        CharacterConverter dateHelper = CharacterConverter.CALENDAR_HELPER;
                        // The end is the point's time plus 59 minutes; e.g. a point at 14:00 gives
                        // an end of 14:59, so the label reads from 14:00 to 14:59.
                        Calendar dayCalendarEnd = dateHelper.calendarAt(time);
                        dayCalendarEnd.add(Calendar.MINUTE, 59);
                        long dayEnd = dayCalendarEnd.getTimeInMillis();

                        DateTimeFormatSettings appContext = itemPresenter.appContext;
                        // Each end is formatted from its own fresh nowInUtc() calendar, which is
                        // reset to the target millis before formatting.
                        Calendar dayCalendarStart = dateHelper.nowInUtc();
                        dayCalendarStart.setTimeInMillis(time);
                        String dayFrom = DateFormatter.INSTANCE.formatCalendar(appContext, dayCalendarStart);
                        Calendar dayCalendarTo = dateHelper.nowInUtc();
                        dayCalendarTo.setTimeInMillis(dayEnd);
                        String dayTo = DateFormatter.INSTANCE.formatCalendar(appContext, dayCalendarTo);

                        dateRange = dayFrom + " - " + dayTo;
                        break;
                    }
                    case YEAR: {
                        Date monthDate = new Date(time);
                        // One label per month: the full month name and year in the default locale
                        // but in the UTC zone, so a point at UTC midnight on 1 March shows as
                        // March, not February, on a device behind UTC.
                        SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                        monthYearFormat.setTimeZone(timeZone);
                        dateRange = monthYearFormat.format(Long.valueOf(monthDate.getTime()));
                        Intrinsics.checkNotNullExpressionValue(dateRange, "CalendarHelper.provideSi\u2026attern).format(date.time)");
                        break;
                    }
                    // Month and week share one label, a single date formatted from a UTC calendar
                    // set to the point's time.
                    case MONTH:
                    case WEEK: {
                        DateTimeFormatSettings appContext = itemPresenter.appContext;
                        Calendar nowInLocalTime = Calendar.getInstance();
                        Calendar nowInUTC = Calendar.getInstance();
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                        nowInUTC.setTimeZone(timeZone);
                        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                        // setTimeInMillis overwrites the instant after copyDate, so the printed
                        // date depends only on the point's time and the UTC zone.
                        BleUtilsKt.copyDate(nowInUTC, nowInLocalTime);
                        nowInUTC.setTimeInMillis(time);

                        dateRange = DateFormatter.INSTANCE.formatDate(appContext, nowInUTC);
                        break;
                    }
                    default:
                        // Any Period constant without a case above throws here instead of
                        // producing a label.
                        throw new NoWhenBranchMatchedException();
                }

                MVPRecyclerItem detailItem = chartPresenter.createItem(parameter, dateRange, measurement, period);
                chartPresenter.detailItem.set(detailItem);
                ObservableField<Pair<Float, Float>> selectedRange = chartPresenter.selectedRange;
                // The pair holds the highlighted item's viewX first and its viewWidth second.
                Float valueOf = Float.valueOf(highlightedItem.viewX);
                Float valueOf2 = Float.valueOf(highlightedItem.viewWidth);
                Pair<Float, Float> pair = new Pair<>(valueOf, valueOf2);
                selectedRange.set(pair);
            }
        } else {
            // Null resets all three selection fields together, which is the state each new load
            // starts from.
            presenter.detailItem.set(null);
            presenter.selectedRange.set(null);
            presenter.selectedData = null;
        }
        return Unit.INSTANCE;
    }
}
