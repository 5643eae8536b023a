/*
 * Binds a ChartPresenter to a chart screen made of a combined chart, a progress bar, a spinner, a
 * period tab strip, a header text, an overlay container for a detail item and an included footer
 * binding. The presenter and its observable fields are registered as local fields 0 and 2 to 9. A
 * change to any of them sets one bit in mDirtyFlags. executeBindings later takes a snapshot of
 * those bits and reruns only the groups of view updates whose masks contain them; bit 1024 comes
 * from invalidateAll and is in every mask, so it forces a full pass. Clicking the icon goes
 * through mClickListener to onItemClick, which hands the measurement timestamps and the start of
 * the shown month or year to the presenter's actions.
 */
package app.databinding;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.tabs.TabLayout;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import spinner.TimeProvider;
import app.billing.CalendarUtil;
import app.animation.ChartAxisScaler;
import app.animation.ChartGestureListener;
import app.animation.ChartTouchListener;
import app.animation.ChartValueSelectionListener;
import app.animation.Period;
import app.animation.SpinnerSelectionListener;
import app.sync.SyncableModel;
import app.chart.ChartPresenter;
import app.chart.PeriodTabListener;
import app.ui.listener.PositionClickListener;
import ui.chart.YAxisLabelRenderer;
import app.chart3.ChartDataHolder;
import app.chart3.MeasurementChartBuilder;
import app.chart3.TrendChartLeftAxisConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class ChartFragmentBinding extends ProgressChartBinding implements PositionClickListener.ClickCallback {
    /**
     * Eleven binding slots. Slot 1's layout includes the item_card_button layout, and that binding
     * lands in slot 9, which the constructor casts to ActionLabelBinding as extraView.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps one view id to slot 10, which the constructor reads as a CardView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings the first time the presenter has non-null actions, then
     * reused; later passes only swap its actions field.
     */
    public ChartFragmentBinding.ChartCallback mCallback;
    /**
     * Bit n for n from 0 to 9 is 1 << n for local field id n in onFieldChange; for example, field
     * 7, the chart data, is bit 128. Bit 1024 means a full pass. It is read and written only
     * inside synchronized (this).
     */
    public long mDirtyFlags;
    public final ProgressBar progressBar;
    /**
     * Sends clicks on iconView to onItemClick; it is attached only in a pass where bit 1024 is
     * set.
     */
    public final PositionClickListener mClickListener;
    /**
     * The draw listener currently on the chart's ViewTreeObserver, kept so the next chart pass can
     * remove it before adding a new one.
     */
    private ChartAxisScaler mAxisScaler;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"item_card_button"}, new int[]{9}, new int[]{2131558588});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362017, 10);
    }

    public ChartFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the views for the 11 slots by their binding tags, the include table
        // and the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }

    private ChartFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up is 6 chart, 5 overlay container, 8 icon, 9 footer binding, 3
        // spinner, 4 tab strip, 2 header text.
        super(bindingComponent, root, (CombinedChart) bindings[6], (FrameLayout) bindings[5], (AppCompatImageView) bindings[8], (ActionLabelBinding) bindings[9], (AppCompatSpinner) bindings[3], (TabLayout) bindings[4], (TextView) bindings[2]);
        CardView card = (CardView) bindings[10];
        // Marks every bit for now; invalidateAll at the end of the constructor overwrites this
        // with 1024.
        this.mDirtyFlags = -1L;
        ((CombinedChart) this.chartView).setTag(null);
        ((FrameLayout) this.containerView).setTag(null);
        ((AppCompatImageView) this.iconView).setTag(null);
        // The included footer is registered as a contained binding so it is driven together with
        // this one.
        ViewDataBinding extraBinding = (ActionLabelBinding) this.extraView;
        if (extraBinding != null) {
            setContainedBinding(extraBinding);
        }

        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        ((AppCompatSpinner) this.spinnerView).setTag(null);
        ((TabLayout) this.labelText).setTag(null);
        this.valueText.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        this.mClickListener = new PositionClickListener(this, 1);
        // Schedules the first full pass, which also attaches the icon click listener.
        this.invalidateAll();
    }

    /**
     * Ignores sourceId and view and does nothing while no presenter is bound. Otherwise it
     * collects every measurement's time in milliseconds and passes the list with a period start
     * taken from presenter.timestamp.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        ChartPresenter presenter = (ChartPresenter) this.presenter;
        if (presenter != null) {
            ChartPresenter.ChartActions actions = presenter.actions;
            Iterable measurements = presenter.dataSource.measurements;
            // collectionSizeOrDefault returns the collection's size when measurements is a
            // Collection, or 10 otherwise; this only presizes the list.
            ArrayList<Long> timestamps = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurements, 10));
            for (SyncableModel model : (Iterable<SyncableModel>) measurements) {
                timestamps.add(Long.valueOf(model.getTimestamp().getTime()));
            }

            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar start = Calendar.getInstance();
            CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", start, nowInLocalTime,
                    "nowInLocalTime", start, nowInLocalTime);
            // start takes the presenter's timestamp. Calendar field 5 is DAY_OF_MONTH, so a
            // timestamp on 15 March at 14:30 becomes 1 March at 14:30, with the time of day kept.
            start.setTimeInMillis(presenter.timestamp.get());
            start.set(5, 1);
            // For a yearly period, field 2 (MONTH) is also set to 0, which turns that example into
            // 1 January at 14:30.
            if (presenter.selectedPeriod.get() == Period.YEAR) {
                start.set(2, 0);
            }

            actions.showIntervals(timestamps, start.getTimeInMillis());
        }
    }

    /**
     * Works in two phases: it first reads the presenter values for each dirty group into locals
     * and updates observable registrations, then writes to the views; groups whose mask does not
     * match the snapshot keep null, 0 or false locals and skip their writes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Clearing the bits under the lock means a change that arrives during this pass sets fresh
        // bits and is picked up by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChartPresenter presenter = (ChartPresenter) this.presenter;
        Iterable limitLines;
        int footerTextRes;
        int chartVisibility;
        kotlin.jvm.functions.Function1 onPointSelected;
        boolean loading;
        kotlin.jvm.functions.Function1 onChartClick;
        PeriodTabListener tabListener;
        List spinnerItems;
        SpinnerSelectionListener spinnerListener;
        ArrayList periodTitles;
        MVPRecyclerItem detailItem;
        ChartFragmentBinding.ChartCallback callback;
        int headerTextRes;
        ChartDataHolder chartData;
        kotlin.Pair selectedRange;
        // 0x7fd holds every bit except 2, the footer binding, so a change only in the footer skips
        // all presenter reads.
        if ((0x7fdL & dirtyFlags) != 0L) {
            // 0x401 is the presenter or a full pass. These presenter fields are plain and not
            // observable, so they refresh only when the presenter is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0x401L) != 0L) {
                ChartPresenter.ChartActions actions;
                MeasurementChartBuilder dataSource;
                if (presenter != null) {
                    tabListener = presenter.tabListener;
                    actions = presenter.actions;
                    periodTitles = presenter.periodTitles;
                    dataSource = presenter.dataSource;
                    spinnerListener = presenter.spinnerListener;
                    footerTextRes = presenter.footerTextRes;
                    headerTextRes = presenter.headerTextRes;
                } else {
                    tabListener = null;
                    actions = null;
                    spinnerListener = null;
                    footerTextRes = 0;
                    headerTextRes = 0;
                    periodTitles = null;
                    dataSource = null;
                }

                // With no actions, the footer later receives a null action.
                if (actions != null) {
                    callback = this.mCallback;
                    if (callback == null) {
                        callback = new ChartFragmentBinding.ChartCallback();
                        this.mCallback = callback;
                    }

                    callback.actions = actions;
                } else {
                    callback = null;
                }

                // Spinner entries are the data source's points, or null without a data source.
                spinnerItems = dataSource != null ? dataSource.points : null;
            } else {
                tabListener = null;
                spinnerItems = null;
                spinnerListener = null;
                footerTextRes = 0;
                headerTextRes = 0;
                callback = null;
                periodTitles = null;
            }

            // 0x525 covers selectedRange (bit 4), the detail item itself (32), the detailItem
            // field (256), the presenter and a full pass.
            if ((dirtyFlags & 0x525L) != 0L) {
                ObservableField selectedRangeField;
                ObservableField detailItemField;
                if (presenter != null) {
                    selectedRangeField = presenter.selectedRange;
                    detailItemField = presenter.detailItem;
                } else {
                    detailItemField = null;
                    selectedRangeField = null;
                }

                // Moves local fields 2 and 8 to the current presenter's observables, dropping
                // listeners on the previous ones; a null unregisters the slot.
                this.updateRegistration(2, selectedRangeField);
                this.updateRegistration(8, detailItemField);
                if (selectedRangeField != null) {
                    selectedRange = (kotlin.Pair) selectedRangeField.get();
                } else {
                    selectedRange = null;
                }

                if (detailItemField != null) {
                    detailItem = (MVPRecyclerItem) detailItemField.get();
                } else {
                    detailItem = null;
                }

                // The detail item is watched as field 5, so a change inside it also reruns the
                // overlay placement.
                this.updateRegistration(5, detailItem);
            } else {
                detailItem = null;
                selectedRange = null;
            }

            // 0x499 covers onPointSelected (bit 8), onChartClick (16), chartData (128), the
            // presenter and a full pass.
            if ((dirtyFlags & 0x499L) != 0L) {
                ObservableField pointSelectedField;
                ObservableField chartClickField;
                ObservableField chartDataField;
                if (presenter != null) {
                    pointSelectedField = presenter.onPointSelected;
                    chartClickField = presenter.onChartClick;
                    chartDataField = presenter.chartData;
                } else {
                    pointSelectedField = null;
                    chartClickField = null;
                    chartDataField = null;
                }

                this.updateRegistration(3, pointSelectedField);
                this.updateRegistration(4, chartClickField);
                this.updateRegistration(7, chartDataField);
                if (pointSelectedField != null) {
                    onPointSelected = (kotlin.jvm.functions.Function1) pointSelectedField.get();
                } else {
                    onPointSelected = null;
                }

                onChartClick = chartClickField != null ? (kotlin.jvm.functions.Function1) chartClickField.get() : null;
                if (chartDataField != null) {
                    chartData = (ChartDataHolder) chartDataField.get();
                } else {
                    chartData = null;
                }
            } else {
                onPointSelected = null;
                onChartClick = null;
                chartData = null;
            }

            // 0x441 covers loading (bit 64), the presenter and a full pass.
            long loadingFlags = dirtyFlags & 0x441L;
            if (loadingFlags != 0L) {
                ObservableBoolean loadingField;
                if (presenter != null) {
                    loadingField = presenter.loading;
                } else {
                    loadingField = null;
                }

                this.updateRegistration(6, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }

                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 4096L : 2048L;
                }

                // While loading, the chart becomes INVISIBLE (4) and keeps its layout space;
                // otherwise it is VISIBLE (0).
                if (loading) {
                    chartVisibility = 4;
                } else {
                    chartVisibility = 0;
                }
            } else {
                loading = false;
                chartVisibility = 0;
            }

            // 0x601 covers limitLines (bit 512), the presenter and a full pass.
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField limitLinesField;
                if (presenter != null) {
                    limitLinesField = presenter.limitLines;
                } else {
                    limitLinesField = null;
                }

                this.updateRegistration(9, limitLinesField);
                if (limitLinesField != null) {
                    limitLines = (List) limitLinesField.get();
                } else {
                    limitLines = null;
                }
            } else {
                limitLines = null;
            }
        } else {
            onPointSelected = null;
            detailItem = null;
            chartVisibility = 0;
            loading = false;
            periodTitles = null;
            callback = null;
            headerTextRes = 0;
            chartData = null;
            onChartClick = null;
            selectedRange = null;
            tabListener = null;
            spinnerItems = null;
            spinnerListener = null;
            footerTextRes = 0;
            limitLines = null;
        }

        // With a null list, the left axis keeps its previous limit lines, but the chart is still
        // told its data changed.
        if ((dirtyFlags & 0x601L) != 0L) {
            BarLineChartBase base = (CombinedChart) this.chartView;
            AxisBase axisLeft = base.getAxisLeft();
            if (limitLines != null) {
                // Removing first keeps lines from piling up across passes.
                axisLeft.removeAllLimitLines();
                axisLeft.setDrawLimitLinesBehindData(true);
                for (LimitLine line : (Iterable<LimitLine>) limitLines) {
                    axisLeft.addLimitLine(line);
                }
            }

            base.notifyDataSetChanged();
        }

        // The progress bar's visibility is derived from the same loading flag through
        // BindingConversions, in the same pass as the chart.
        if ((0x441L & dirtyFlags) != 0L) {
            ((CombinedChart) this.chartView).setVisibility(chartVisibility);
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(loading));
        }

        // Runs when either callback or the data changes, even with null chartData; in that case
        // only clearing, the no-data text and new listeners apply.
        if ((0x499L & dirtyFlags) != 0L) {
            CombinedChart chart = (CombinedChart) this.chartView;
            if (onPointSelected != null) {
                onPointSelected.invoke(null);
            }
            ((CombinedChart) chart.findViewById(2131362046)).clear();
            if (chartData != null) {
                // Feeds a synthetic ACTION_DOWN at (0, 0), timed now, into the chart before the
                // new data is set.
                chart.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0,
                        0.0F, 0.0F, 0));
                chartData.chartData.setDrawValues(false);
                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setValueFormatter(chartData.xFormatter);
                // One label slot per interval. With 12 intervals there are 12 labels and an axis
                // maximum of 12, and granularity 1 keeps labels on whole steps.
                xAxis.setLabelCount(chartData.calculatedIntervals.size(), false);
                xAxis.setGranularity(1.0F);
                xAxis.setAxisMaximum(chartData.calculatedIntervals.size());
                // Adds half a unit beyond each end so entries at the edges are not cut off.
                xAxis.setSpaceMax(0.5F);
                xAxis.setSpaceMin(0.5F);
                xAxis.removeAllLimitLines();
                xAxis.setDrawLimitLinesBehindData(true);
                // The x-axis limit lines from the holder replace the previous ones and are drawn
                // behind the data.
                Iterator<LimitLine> iterator = chartData.limitLines.iterator();
                while (iterator.hasNext()) {
                    xAxis.addLimitLine(iterator.next());
                }

                Context context = chart.getContext();
                TrendChartLeftAxisConfig leftAxisConfig = chartData.trendChartLeftAxisConfig;
                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                YAxis axisLeft = chart.getAxisLeft();
                YAxis.AxisDependency dependency = YAxis.AxisDependency.LEFT;
                Transformer transformer = chart.getTransformer(dependency);
                // A new left-axis label renderer is built each pass from the holder's axis
                // configuration and the chart's viewport and left-axis transformer.
                chart.setRendererLeftYAxis(
                        new YAxisLabelRenderer(context, leftAxisConfig, viewPortHandler, axisLeft, transformer));
                ValueFormatter yAxisFormatter = chartData.yFormatter;
                // When the holder has no y formatter, the left axis keeps whatever formatter it
                // had before.
                if (yAxisFormatter != null) {
                    chart.getAxisLeft().setValueFormatter(yAxisFormatter);
                }

                chart.getAxisLeft().setXOffset(5.0F);
                chart.setMinOffset(0.0F);
                chart.setExtraTopOffset(10.0F);
                chart.setExtraRightOffset(10.0F);
                // Data is set only after the axes are configured, and any old highlight is then
                // cleared.
                chart.setData(chartData.chartData);
                chart.highlightValue(null);
                chart.getDescription().setEnabled(false);
                chart.getLegend().setEnabled(false);
                // Pinch and double-tap scaling are off, and the y range does not follow the
                // visible window.
                chart.setScaleEnabled(false);
                chart.setAutoScaleMinMaxEnabled(false);
                chart.getAxisRight().setEnabled(false);
                // For example, 30 intervals with visibleItemsCount 7 give a visible range from 1
                // to 7; 5 intervals with 7 give 1 to 5.
                float visibleRange = chartData.visibleItemsCount;
                // Never show more entries at once than there are labels
                chart.setVisibleXRange(1.0F,
                        !(chartData.calculatedIntervals.size() > visibleRange) ? chartData.calculatedIntervals.size() : visibleRange);
                // Scrolls so that startXValue is centred, measured against the left axis.
                chart.centerViewTo(chartData.startXValue, 0.0F, dependency);
            }

            // The no-data text and colour are set on every chart pass, so they apply whenever
            // chartData is null.
            chart.setNoDataText(chart.getContext().getString(2131820717));
            chart.setNoDataTextColor(chart.getContext().getResources().getColor(2131099688));
            chart.notifyDataSetChanged();
            chart.invalidate();
            // The period is null when there is no data.
            Period period = chartData != null ? chartData.timePeriod : null;
            chart.setOnChartValueSelectedListener(new ChartValueSelectionListener(onPointSelected, chart, period));
            Period gesturePeriod;
            if (chartData != null) {
                gesturePeriod = chartData.timePeriod;
            } else {
                gesturePeriod = null;
            }

            // A single holder for the last highlight is shared by the gesture listener and the
            // touch listener, so both see the same highlight.
            kotlin.jvm.internal.Ref.ObjectRef<Highlight> lastHighlight = new kotlin.jvm.internal.Ref.ObjectRef<>();
            Context context = chart.getContext();
            ChartGestureListener gestureListener = new ChartGestureListener(chart, lastHighlight, gesturePeriod,
                    onPointSelected, onChartClick);
            GestureDetector detector = new GestureDetector(context, gestureListener);
            // Replaces any earlier touch listener, and the detector feeds gestures to
            // gestureListener.
            chart.setOnTouchListener(new ChartTouchListener(detector, chart, lastHighlight, gesturePeriod,
                    onPointSelected, onChartClick));
            // Removing the old scaler first keeps at most one of them registered on the chart's
            // ViewTreeObserver.
            if (this.mAxisScaler != null) {
                chart.getViewTreeObserver().removeOnDrawListener(this.mAxisScaler);
                this.mAxisScaler = null;
            }
            // Without data, no scaler stays registered.
            if (chartData != null) {
                this.mAxisScaler = new ChartAxisScaler(chart, chartData);
                chart.getViewTreeObserver().addOnDrawListener(this.mAxisScaler);
            }
        }

        // The overlay is always emptied, and a new detail view is placed only when both the item
        // and the range are present.
        if ((dirtyFlags & 0x525L) != 0L) {
            FrameLayout layout = (FrameLayout) this.containerView;
            layout.removeAllViews();
            if (detailItem != null && selectedRange != null) {
                // selectedRange holds the position first and the maximum second, both read as
                // numbers.
                float position = ((Number) selectedRange.getFirst()).floatValue();
                float maximum = ((Number) selectedRange.getSecond()).floatValue();
                View view = LayoutInflater.from(layout.getContext()).inflate(detailItem.getLayoutId(), layout, false);
                // Width is measured as UNSPECIFIED and height as AT_MOST the container height, so
                // the view keeps its natural width.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                        View.MeasureSpec.makeMeasureSpec(layout.getHeight(), Integer.MIN_VALUE));
                int freeWidth = layout.getWidth() - view.getMeasuredWidth();
                // When the inflated view has a binding, it receives the item under the item's own
                // variable id.
                ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(view);
                if (binding != null) {
                    binding.setVariable(detailItem.getItemId(), detailItem);
                }

                // The view's left edge is scaled across the free width. For example, a container
                // 1000 wide with a view 200 wide leaves 800; a range of (3, 12) gives x = 3 * 800
                // / 12 = 200.
                view.setX(position * freeWidth / maximum);
                layout.addView(view);
            }
        }

        // This runs only on a full pass, which includes the one the constructor schedules.
        if ((dirtyFlags & 0x400L) != 0L) {
            ((AppCompatImageView) this.iconView).setOnClickListener(this.mClickListener);
        }

        // The footer action, footer label, spinner entries, tab titles and header text all come
        // from plain presenter fields.
        if ((dirtyFlags & 0x401L) != 0L) {
            ((ActionLabelBinding) this.extraView).setAction(callback);
            ((ActionLabelBinding) this.extraView).setLabelRes(footerTextRes);
            TimeProvider.setEntries((AppCompatSpinner) this.spinnerView, spinnerItems, spinnerListener, 0);
            com.google.android.material.datepicker.b0_2.a((TabLayout) this.labelText, periodTitles, tabListener, 1);
            this.valueText.setText(headerTextRes);
        }

        // Runs the footer's own pending bindings in this same pass, including the action and label
        // just set.
        executeBindingsOn(((ActionLabelBinding) this.extraView));
    }

    /**
     * Marks bit 1 << localFieldId when a watched object reports fieldId 0. Any other fieldId is
     * ignored and returns false, and ids outside 0 to 9 are not handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    ChartPresenter changedPresenter = (ChartPresenter) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    // Bit 2 is not in mask 0x7fd, so a footer change reruns nothing here;
                    // executeBindingsOn drives the footer.
                    ActionLabelBinding changedBinding = (ActionLabelBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    ObservableField changedField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    ObservableField changedField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    ObservableField changedField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 16L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    MVPRecyclerItem changedItem = (MVPRecyclerItem) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 32L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    ObservableBoolean changedField = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 64L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    ObservableField changedField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 128L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    ObservableField changedField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 256L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 9:
                {
                    ObservableField changedField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 512L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    /**
     * Pending when this binding has dirty bits or the included footer has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (((ActionLabelBinding) this.extraView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces rather than adds to the flags; 1024 is in every executeBindings mask,
            // so the next pass recomputes everything.
            this.mDirtyFlags = 1024L;
        }

        ((ActionLabelBinding) this.extraView).invalidateAll();
        this.requestRebind();
    }

    /**
     * Only variable id 35, the presenter, is accepted; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (35 == variableId) {
            ChartPresenter newPresenter = (ChartPresenter) variable;
            // Watching the presenter as local field 0 means its whole-object change notifications
            // arrive as onFieldChange case 0.
            this.updateRegistration(0, newPresenter);
            this.presenter = newPresenter;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(35);
            this.requestRebind();
            handled = true;
        }

        return handled;
    }

    /**
     * Zero-argument function handed to the footer as its action; invoking it calls notifyReady on
     * the actions stored by the latest pass.
     */
    public static final class ChartCallback implements kotlin.jvm.functions.Function0 {
        public ChartPresenter.ChartActions actions;

        @Override
        public final Object invoke() {
            this.actions.notifyReady();
            return null;
        }
    }
}
