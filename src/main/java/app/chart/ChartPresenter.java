/*
 * Abstract base for a chart list item that loads measurement series in the background and exposes
 * the results as observable fields for data binding. Picking a period tab or spinner entry writes
 * selectedPeriod or selectedParameter, and a change callback on each calls loadChart with a
 * current-time UTC calendar. That starts ChartDataTask and then ChartDataSuccessHandler under one
 * loader id. The success handler replaces chartData and the point and click handlers, which in
 * turn write detailItem, selectedRange, selectedData and timestamp. Subclasses supply createItem
 * to build the detail row for a selected point.
 */
package app.chart;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.github.mikephil.charting.components.LimitLine;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.animation.HighlightedItem;
import app.animation.Period;
import app.animation.SpinnerSelectionListener;


import app.chart3.ChartDataHolder;
import app.chart3.MeasurementChartBuilder;

import app.model.list.ItemBase;

import app.settings.DateTimeFormatSettings;

import app.sync.SyncableModel;

import app.tracking2.AnalyticsReporter;

import app.ui.resource.TitleUnitResource;

import app.ble2.BleUtilsKt;


import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import measurement.types.MeasurementType;

import kotlin.jvm.internal.Intrinsics;

import app.observable.ObservableUtils.ValueChangeCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class ChartPresenter<M extends SyncableModel, P extends TitleUnitResource> extends ItemBase {
    /**
     * Builds the series and supplies the spinner's parameter list through its points field; it is
     * not final, so a replacement applies from the next load on.
     */
    public MeasurementChartBuilder<M, P> dataSource;
    public final DateTimeFormatSettings appContext;
    public final ChartActions actions;
    public final MVPPresenter presenter;
    /**
     * Measurement of the last highlighted point; it becomes null after a reset or when the
     * highlighted index has no entry in the map.
     */
    public M selectedData;
    public final int headerTextRes;
    public final int footerTextRes;
    public final AnalyticsReporter trackingLogic;
    /**
     * Null while a bar kind is charted at day period; otherwise it holds the holder from the
     * latest successful load.
     */
    public final ObservableField<ChartDataHolder> chartData;
    public final ObservableBoolean loading;
    public final ObservableField<List<LimitLine>> limitLines;
    /**
     * Both handlers start as no-ops so a binding can call them before the first load completes.
     */
    public final ObservableField<Function1<HighlightedItem, Unit>> onPointSelected;
    public final ObservableField<Function1<HighlightedItem, Unit>> onChartClick;
    /**
     * Milliseconds; it starts at construction time, and ChartDateLabelHandler replaces it on each
     * non-null click.
     */
    public final ObservableLong timestamp;
    public final ObservableField<MVPRecyclerItem> detailItem;
    public final ObservableField<Pair<Float, Float>> selectedRange;
    /**
     * All Period constants in declaration order; a tab position indexes this list, so tabs must be
     * laid out in the same order.
     */
    public final List<Period> periods;
    /**
     * String resource ids of the period titles, at the same indexes as periods.
     */
    public final ArrayList periodTitles;
    public final ObservableField<Period> selectedPeriod;
    public final ObservableField<P> selectedParameter;
    public final PeriodTabListener tabListener;
    public final SpinnerSelectionListener spinnerListener;

    public ChartPresenter(DateTimeFormatSettings appContext, MeasurementChartBuilder measurementChartBuilder, ChartActions chartActions, MVPPresenter presenter, MeasurementType category, AnalyticsReporter aPPTrackingLogic) {
        super(2131558700, 0, 2, null);
        Intrinsics.checkNotNullParameter(chartActions, "actions");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(aPPTrackingLogic, "appTrackingLogic");
        this.headerTextRes = 2131821573;
        this.footerTextRes = 2131822072;
        this.appContext = appContext;
        this.dataSource = measurementChartBuilder;
        this.actions = chartActions;
        this.presenter = presenter;
        this.trackingLogic = aPPTrackingLogic;
        this.chartData = new ObservableField<>();
        this.loading = new ObservableBoolean(false);
        this.limitLines = new ObservableField<>();
        this.onPointSelected = new ObservableField<>(NoOpSelectionHandler.instance);
        this.onChartClick = new ObservableField<>(NoOpPointHandler.instance);

        // The current time is handled as the UTC timestamp
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar nowInUTC = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        nowInUTC.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        BleUtilsKt.copyDate(nowInUTC, nowInLocalTime);
        long timeInMillis = nowInUTC.getTimeInMillis();
        this.timestamp = new ObservableLong(timeInMillis);
        this.detailItem = new ObservableField<>();
        this.selectedRange = new ObservableField<>();
        this.periods = ArraysKt.toList(Period.values());

        // Calculate period titles
        List<Period> periods = ArraysKt.toList(Period.values());
        // collectionSizeOrDefault only presizes the list; the loop adds one title per period.
        ArrayList<Integer> periodTitles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(periods, 10));
        for (Object next : periods) {
            periodTitles.add(Integer.valueOf(((Period) next).getTitleStringRes()));
        }
        this.periodTitles = periodTitles;

        this.selectedPeriod = new ObservableField<>();
        // A change of either selection reloads the chart, but loadChart does nothing until both
        // fields are non-null.
        this.selectedPeriod.addOnPropertyChangedCallback(new ValueChangeCallback(new ReloadOnPeriodHandler((ChartPresenter<SyncableModel, TitleUnitResource>) (ChartPresenter) this)));
        this.selectedParameter = new ObservableField<>();
        this.selectedParameter.addOnPropertyChangedCallback(new ValueChangeCallback(new ReloadOnUpdateHandler((ChartPresenter<SyncableModel, TitleUnitResource>) (ChartPresenter) this)));

        // Both listeners are built once and exposed for binding to the period tabs and the
        // parameter spinner.
        this.tabListener = new PeriodTabListener((ChartPresenter<SyncableModel, TitleUnitResource>) (ChartPresenter) this);
        this.spinnerListener = new SpinnerSelectionListener(SpinnerItemLogger.instance, new SpinnerSelectionHandler((ChartPresenter<SyncableModel, TitleUnitResource>) (ChartPresenter) this));
    }

    /**
     * ChartPointSelectionHandler calls this with the period-specific date text and stores the
     * returned item in detailItem.
     */
    public abstract MVPRecyclerItem createItem(P parameter, String dateToDisplay, M measurement, Period period);

    /**
     * The calendar and the two trailing arguments are ignored; each call loads from the current
     * time in a UTC calendar.
     */
    public static void loadChartDefault$default(ChartPresenter chartPresenter, Calendar calendar, int i, Object obj) {
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar nowInUTC = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        nowInUTC.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        BleUtilsKt.copyDate(nowInUTC, nowInLocalTime);
        chartPresenter.loadChart(nowInUTC);
    }

    /**
     * Does nothing until both a period and a parameter are selected; loading is set true only when
     * a load actually starts.
     */
    public void loadChart(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "startDate");
        Period period = this.selectedPeriod.get();
        TitleUnitResource parameter = this.selectedParameter.get();
        if (period != null && parameter != null) {
            this.loading.set(true);
            // The same loader id is destroyed and reused on every call, so each new load replaces
            // the previous one under that id.
            this.presenter.destroyLoader(7002);
            // On error the stack trace is printed and loading is cleared, leaving chartData and
            // the handlers from the last success in place.
            this.presenter.doInBackground(7002, new ChartDataTask((ChartPresenter) this, period, parameter, calendar)).addOnSuccess(new ChartDataSuccessHandler((ChartPresenter) this, period, parameter)).addOnError(exc -> { exc.printStackTrace(); this.loading.set(false); }).execute();
        }
    }

    /**
     * Implemented by the view side; this class stores it but calls none of its methods.
     */
    public interface ChartActions {
        void showIntervals(List<Long> intervals, long timeOffset);

        String getString(int resId, Object... formatArgs);

        String formatDate(Date date);

        void notifyReady();
    }
}
