/*
 * Displays one ECG recording as a line chart whose grid spacing follows two user-selectable
 * scales. The injected store goes to the presenter, which loads the record for the measurement id
 * in the fragment arguments and calls showData. showData configures the axes, installs custom axis
 * renderers and then fires both index observables. The scale listeners registered in onViewCreated
 * then copy the selected enum into amplitudeScale or timeScale, set renderer granularity through
 * applyAxisInterval and trigger rescaleChart. rescaleChart zooms the chart and resizes the scale
 * container from the current view-port size, and does nothing until data is set and the chart has
 * a size.
 */
package app.ecg.chart;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;
import app.databinding.ChartBinding2;
import app.ecg.EcgRecord;
import app.ui.dialog.BaseMvpFragment;

import chart.axis.CustomXAxisRenderer;
import chart.axis.CustomYAxisRenderer;
import chart.axis.IntegerValueFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import mapping.DeviceTypeMapper;

import sync.ReadableStore;

import util.ObservableExtensions;

public final class EcgChartFragment extends EcgChartFragmentBase implements EcgChartPresenter.EcgChartView {
    public static final Companion Companion = new Companion();

    /**
     * Amplitude index starts at ordinal 0 (NORMAL) with a top index of 1, and
     * AmplitudeScaleListener reads the index directly as an AmplitudeScale ordinal.
     */
    public final IndexRange amplitudeRange = new IndexRange(0, AmplitudeScale.values().length - 1);
    /**
     * Time index starts at ordinal 1, which is TimeScale.NORMAL, with a top index of 2, and
     * TimeScaleListener maps the index straight onto TimeScale.values().
     */
    public final IndexRange timeRange = new IndexRange(1, TimeScale.values().length - 1);
    /**
     * Numerator of both grid-width formulas in rescaleChart.
     */
    public final int visibleSeconds = 25;

    public EcgChartFragment.AmplitudeScale amplitudeScale = EcgChartFragment.AmplitudeScale.NORMAL;
    public EcgChartFragment.TimeScale timeScale = EcgChartFragment.TimeScale.NORMAL;
    /**
     * Pixel height of one vertical grid span. It is recomputed on every rescale and copied into
     * the scale container's layout height.
     */
    public float scaleHeight;
    /**
     * Created in showData. While it is still null, applyAxisInterval skips the granularity update.
     */
    public CustomXAxisRenderer xAxisRenderer;
    public CustomYAxisRenderer leftAxisRenderer;
    /**
     * Injected through the Hilt base class during onAttach. It must be set before createPresenter
     * runs, or that method throws.
     */
    public ReadableStore ecgDatabase;
    public ChartBinding2 binding;

    @Override
    public final Integer getMenuResId() {
        return 2131821222;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final MVPPresenter createPresenter() {
        ReadableStore db = this.ecgDatabase;
        // Kotlin lateinit check that throws if injection has not happened yet.
        if (db == null) Intrinsics.throwUninitializedPropertyAccessException("ecgDatabase");
        return new EcgChartPresenter(this, db);
    }

    @Override
    public final View createContentView(ViewBindingInflater inflater) {
        // Inflates the chart layout into the given parent without attaching it. The binding is
        // kept because every later chart access goes through binding.chart.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater.inflater, 2131558496, inflater.parent, false);
        this.binding = (ChartBinding2) dataBinding;
        ((ChartBinding2) dataBinding).updateChart();
        View view = dataBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void showData(EcgRecord ecgRecord) {
        Intrinsics.checkNotNullParameter(ecgRecord, "data");
        // Converts the record into chart series. The false flag and the context are passed through
        // unchanged to the mapper.
        LineData lineData = DeviceTypeMapper.toLineData(ecgRecord, false, getContext());
        LineChart chart = binding.chart;

        chart.setData(lineData);
        chart.setNoDataText(chart.getContext().getString(2131820717));
        chart.getXAxis().setDrawLabels(true);
        chart.getXAxis().setDrawAxisLine(true);
        chart.getXAxis().setDrawGridLines(true);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setGranularity(2);
        chart.getAxisLeft().setDrawGridLines(true);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        // Fixed vertical range of -5 to 5, which gives rescaleChart a span of 10 to divide by the
        // vertical grid width.
        chart.getAxisLeft().setAxisMinimum(-5f);
        chart.getAxisLeft().setAxisMaximum(5f);
        chart.getAxisRight().setEnabled(false);
        chart.setMinOffset(0f);
        chart.setExtraBottomOffset(5f);
        chart.setExtraLeftOffset(10f);
        chart.setExtraRightOffset(5f);
        chart.setExtraTopOffset(0f);
        // Pinch zoom is disabled, so only rescaleChart changes the zoom level.
        chart.setScaleEnabled(false);
        chart.setClipValuesToContent(true);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setDrawMarkers(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setDrawBorders(false);
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        Intrinsics.checkNotNullExpressionValue(viewPortHandler, "viewPortHandler");
        XAxis xAxis = chart.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, "xAxis");
        Transformer transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        Intrinsics.checkNotNullExpressionValue(transformer, "getTransformer(AxisDependency.LEFT)");

        // Both renderers use the LEFT transformer. They must exist before the notifyChange calls
        // below, because the scale listeners write granularity into them.
        xAxisRenderer = new CustomXAxisRenderer(viewPortHandler, xAxis, transformer);
        viewPortHandler = chart.getViewPortHandler();
        Intrinsics.checkNotNullExpressionValue(viewPortHandler, "viewPortHandler");
        YAxis yAxis = chart.getAxisLeft();
        Intrinsics.checkNotNullExpressionValue(yAxis, "axisLeft");
        transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        Intrinsics.checkNotNullExpressionValue(transformer, "getTransformer(AxisDependency.LEFT)");
        leftAxisRenderer = new CustomYAxisRenderer(viewPortHandler, yAxis, transformer);

        chart.setXAxisRenderer(xAxisRenderer);
        chart.setRendererLeftYAxis(leftAxisRenderer);

        // Re-emits the current indices so the listeners apply the stored scales to the new
        // renderers. Each emission triggers an animated rescale.
        timeRange.index.notifyChange();
        amplitudeRange.index.notifyChange();

        chart.getXAxis().setValueFormatter(new IntegerValueFormatter());
        chart.getAxisLeft().setValueFormatter(new IntegerValueFormatter());

        // Final rescale without animation, so the horizontal centre stays at 0 rather than at the
        // current visible midpoint.
        rescaleChart(false);
    }

    @Override
    public final void onDestroy() {
        EcgChartPresenter presenter = (EcgChartPresenter) this.mPresenter;
        // Clears the presenter's reference to this fragment before destruction.
        presenter.view = null;
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Hands both ranges to the layout binding before the listeners are attached.
        binding.setEndValue(timeRange);
        binding.setStartValue(amplitudeRange);
        // Both listeners dereference binding, so they are attached only after the content view
        // exists.
        ObservableExtensions.observe(amplitudeRange.index, new AmplitudeScaleListener(this));
        ObservableExtensions.observe(timeRange.index, new TimeScaleListener(this));
    }

    @Override
    public final String getMeasurementId() {
        Bundle args = getArguments();
        // Returns null when there are no arguments or the key is absent, and the presenter then
        // skips loading.
        return args != null ? args.getString("key_measurement_id") : null;
    }

    public final void applyAxisInterval(final AxisBase axis, double interval) {
        // Compares against the chart's X and left axis objects via equals. Any other axis leaves
        // both renderers untouched but still triggers the rescale.
        if (Intrinsics.areEqual(axis, binding.chart.getXAxis())) {
            CustomXAxisRenderer renderer = xAxisRenderer;
            if (renderer != null) renderer.granularity = interval;
        } else if (Intrinsics.areEqual(axis, binding.chart.getAxisLeft())) {
            CustomYAxisRenderer renderer = leftAxisRenderer;
            if (renderer != null) renderer.granularity = interval;
        }

        // The animated rescale keeps the current horizontal centre, so changing a scale does not
        // jump back to the start of the trace.
        rescaleChart(true);
    }

    // Zooms the chart so that the grid spacing matches the selected time and amplitude scales.
    public final void rescaleChart(boolean animate) {
        LineChart chart = binding.chart;
        // Skips when there is no data or the view-port has zero size, which also avoids dividing
        // by a zero height below.
        if (chart.getData() != null && chart.getViewPortHandler().getChartHeight() > 0.0F && chart.getViewPortHandler().getChartWidth() > 0.0F) {
            // Width-to-height ratio of the chart; for example, 1000 by 500 pixels gives 2.
            float chartRatio = chart.getViewPortHandler().getChartWidth() / chart.getViewPortHandler().getChartHeight();
            double one = 1;

            // With NORMAL amplitude (0.04) the divisor is 1/0.04 = 25, so for a ratio of 2 the
            // width is 25 * 2 / 25 = 2. BIGGER (0.02) halves this to 1, which doubles the X zoom.
            double gridWidthHorizontal = (double) this.visibleSeconds * (double) chartRatio / (one / this.amplitudeScale.getInterval());
            // With NORMAL time (0.1) this is 25 / 10 = 2.5, and the Y span of 10 gives scaleY = 4.
            // SMALLER (0.2) gives 5 and scaleY 2, and BIGGER (0.05) gives 1.25 and scaleY 8.
            double gridWidthVertical = (double) this.visibleSeconds / (one / this.timeScale.getInterval());
            // Each zoom factor is the full axis span divided by the span that should stay visible.
            double scaleX = (chart.getXAxis().getAxisMaximum() - chart.getXAxis().getAxisMinimum()) / gridWidthHorizontal;
            double scaleY = (chart.getAxisLeft().getAxisMaximum() - chart.getAxisLeft().getAxisMinimum()) / gridWidthVertical;
            // Content height divided by the vertical grid width; for example, 500 px / 2.5 = 200
            // px.
            scaleHeight = chart.getViewPortHandler().contentHeight() / (float) gridWidthVertical;

            View scaleView = binding.linearLayout6;
            Intrinsics.checkNotNullExpressionValue(scaleView, "binding.scaleContainer");
            ViewGroup.LayoutParams scaleParams = scaleView.getLayoutParams();
            // Truncated to whole pixels.
            scaleParams.height = (int) scaleHeight;
            scaleView.setLayoutParams(scaleParams);

            float zoomX = (float) scaleX;
            float posX0 = 0.0F;
            // Without animation the X centre is 0. With animation it is the midpoint of the
            // currently visible range.
            if (animate) {
                float highestVisible = chart.getHighestVisibleX();
                float lowestVisible = chart.getLowestVisibleX();
                posX0 = (lowestVisible + highestVisible) / 2;
            }

            float posY0 = 0.0F;
            // The Y centre is always 0, the middle of the -5 to 5 range, and the zoom animates
            // over 500 ms.
            chart.zoomAndCenterAnimated(zoomX, (float) scaleY, posX0, posY0, YAxis.AxisDependency.LEFT, 500);
            chart.invalidate();
        }
    }

    public EcgChartFragment() {
        new LinkedHashMap();
    }

    public static final class Companion {
    }

    /**
     * Amplitude intervals feed the horizontal grid formula, so a smaller interval gives a narrower
     * grid width and a stronger X zoom.
     */
    public static enum AmplitudeScale {
        NORMAL(0.04), BIGGER(0.02);

        private final double interval;

        private AmplitudeScale(double interval) {
            this.interval = interval;
        }

        public final double getInterval() {
            return this.interval;
        }

    }

    /**
     * Ordinals 0 to 2 match the bounds of timeRange. The interval is used both as the left-axis
     * renderer granularity and as the divisor in the vertical grid formula.
     */
    public static enum TimeScale {
        SMALLER(0.2), NORMAL(0.1), BIGGER(0.05);

        private final double interval;

        private TimeScale(double interval) {
            this.interval = interval;
        }

        public final double getInterval() {
            return this.interval;
        }

    }
}
