/*
 * Renders a MeasurementCard into a line chart, two RecyclerViews and a clickable root layout. The
 * card, bound through variable id 35, is observed in slot 0, and its selectedOptions list,
 * chartData field and options list in slots 1 to 3, so each change sets its own dirty bit (1, 2,
 * 4, 8) while invalidateAll sets 16. executeBindings then updates only the views whose bits are
 * set, replacing the chart's LineData and resetting its axis and touch settings on each chart
 * update. A tap on the root layout reaches onItemClick through a PositionClickListener and runs
 * the card's onTap callback if it has one.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import kotlin.jvm.functions.Function0;
import app.ui.listener.PositionClickListener;
import app.chart3.LineChartDataHolder;
import androidx.core.content.ContextCompat;
import ui.decoration.ImageRequest;
import app.model.list.ItemBase;
import app.measurementlist.MeasurementCard;
import app.animation.RecyclerBindings;
import kotlin.Unit;

import java.util.List;

public final class ItemEcgMeasurementResultBindingImpl extends ChartItemBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps four view ids without binding expressions to slots 5 to 8 of the nine-slot array that
     * the constructor reads.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Made once in the constructor with this binding as callback, so a tap reads whichever card is
     * bound at that moment.
     */
    public final PositionClickListener clickHandler;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131362189, 5);
        sparseIntArray.put(2131363077, 6);
        sparseIntArray.put(2131362365, 7);
        sparseIntArray.put(2131362446, 8);
    }

    public ItemEcgMeasurementResultBindingImpl(DataBindingComponent room, View view) {
        this(room, view, ViewDataBinding.mapBindings(room, view, 9, null, viewIndexMap));
    }

    /**
     * The position and view are not used; nothing runs when no card is bound or the card has no
     * onTap.
     */
    @Override
    public final void onItemClick(int i, View v) {
        MeasurementCard measurementCard = (MeasurementCard) this.item;
        boolean z = true;
        if (measurementCard != null) {
            Function0<Unit> onTap = measurementCard.onTap;
            if (onTap == null) {
                z = false;
            }
            if (z) {
                onTap.invoke();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is set by no listener, so it marks a full invalidation and replaces the initial
            // -1; it is the only bit that attaches the click listener.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The slot given to updateRegistration picks the handler: 0 the card (bit 1), 1
        // selectedOptions (2), 2 chartData (4), 3 options (8); fieldId 0 is the catch-all property
        // id.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    return onChangeOptions((ObservableList) obj, i2);
                }
                return onChangeChartData((ObservableField<LineChartDataHolder>) obj, i2);
            }
            return onChangeSelectedOptions((ObservableList<ItemBase>) obj, i2);
        }
        return onChangeItem((MeasurementCard) obj, i2);
    }

    private boolean onChangeItem(MeasurementCard measurementCard, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSelectedOptions(ObservableList<ItemBase> selectedOptions, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeChartData(ObservableField<LineChartDataHolder> chartData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeOptions(ObservableList options, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private ItemEcgMeasurementResultBindingImpl(DataBindingComponent room, View view, Object[] objArr) {
        // Slots 1 and 4 are RecyclerViews, 3 the LineChart, 6 a TextView, 7 the CardView and 8 an
        // ImageView, all handed to the superclass.
        super(room, view, (RecyclerView) objArr[1], (CardView) objArr[7], (ImageView) objArr[8], (LineChart) objArr[3], (RecyclerView) objArr[4], (TextView) objArr[6]);
        View unboundView = (View) objArr[5];
        // -1 sets every bit until invalidateAll, at the end of the constructor, replaces it with
        // 16.
        this.dirtyFlags = -1L;
        ((RecyclerView) this.cardView).setTag(null);
        ((LineChart) this.chart).setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[2];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ((RecyclerView) this.listView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener is created before invalidateAll, so it exists when the first
        // executeBindings attaches it.
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        ImageRequest imageRequest;
        ObservableList<ItemBase> selectedOptions;
        LineChartDataHolder lineChartDataHolder;
        ObservableList options;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MeasurementCard measurementCard = (MeasurementCard) this.item;
        // 31 covers all five bits, and each section below has its own mask of its bit plus the
        // card bit 1 and the full bit 16. Example: a chartData change sets 4; 4 & 19 and 4 & 25
        // are 0 while 4 & 21 is 4, so only the chart is rebound.
        if ((31 & j) != 0) {
            // 19 is 16, 2 and 1: the full, selectedOptions and card bits.
            if ((j & 19) != 0) {
                if (measurementCard != null) {
                    Context context = getRoot().getContext();
                    // A new ImageRequest is built on each pass that touches these bits.
                    imageRequest = new ImageRequest(context, Integer.valueOf(2131231559), false, true);
                    selectedOptions = measurementCard.selectedOptions;
                } else {
                    selectedOptions = null;
                    imageRequest = null;
                }
                // Re-registering each pass keeps the listener on the current card's list; with no
                // card it is null.
                updateRegistration(1, selectedOptions);
            } else {
                selectedOptions = null;
                imageRequest = null;
            }
            // 21 is 16, 4 and 1: the full, chartData and card bits.
            if ((j & 21) != 0) {
                ObservableField<LineChartDataHolder> chartData;
                if (measurementCard != null) {
                    chartData = measurementCard.chartData;
                } else {
                    chartData = null;
                }
                updateRegistration(2, chartData);
                if (chartData != null) {
                    lineChartDataHolder = chartData.get();
                } else {
                    lineChartDataHolder = null;
                }
            } else {
                lineChartDataHolder = null;
            }
            // 25 is 16, 8 and 1: the full, options and card bits.
            if ((j & 25) != 0) {
                options = measurementCard != null ? measurementCard.options : null;
                updateRegistration(3, options);
            } else {
                options = null;
            }
        } else {
            options = null;
            selectedOptions = null;
            imageRequest = null;
            lineChartDataHolder = null;
        }
        if ((j & 25) != 0) {
            // options, null when no card is bound, go to the RecyclerView held in cardView.
            RecyclerViewBindings.setItems((RecyclerView) this.cardView, options);
        }
        if ((j & 21) != 0) {
            LineChart lineChart = (LineChart) this.chart;
            ChartData lineData;
            List dataSets;
            boolean z;
            // Remember whether the new data has no data sets, so the chart can show its empty state
            if (lineChartDataHolder != null && (lineData = lineChartDataHolder.lineData) != null && (dataSets = lineData.getDataSets()) != null && dataSets.isEmpty()) {
                z = true;
            } else {
                z = false;
            }
            // The old data, unless it is the data being set again, is emptied and the chart cleared
            // before the new data is set, so nothing from a previously bound item stays drawn.
            LineData data = ((LineChart) lineChart.findViewById(R.id.chart)).getData();
            if (data != null && (lineChartDataHolder == null || data != lineChartDataHolder.lineData)) {
                data.clearValues();
            }
            ((LineChart) lineChart.findViewById(R.id.chart)).clear();
            ((LineChart) lineChart.findViewById(R.id.chart)).invalidate();
            ((LineChart) lineChart.findViewById(R.id.chart)).setData(lineChartDataHolder != null ? lineChartDataHolder.lineData : null);
            ((LineChart) lineChart.findViewById(R.id.chart)).getAxisRight().setEnabled(false);
            ((LineChart) lineChart.findViewById(R.id.chart)).getAxisLeft().setEnabled(false);
            ((LineChart) lineChart.findViewById(R.id.chart)).getXAxis().setEnabled(true);
            ((LineChart) lineChart.findViewById(R.id.chart)).getXAxis().setDrawLabels(false);
            ((LineChart) lineChart.findViewById(R.id.chart)).getXAxis().setLabelCount(3);
            ((LineChart) lineChart.findViewById(R.id.chart)).getXAxis().setDrawLimitLinesBehindData(true);
            ((LineChart) lineChart.findViewById(R.id.chart)).getXAxis().setDrawAxisLine(false);
            ((LineChart) lineChart.findViewById(R.id.chart)).getDescription().setEnabled(false);
            lineChart.getDescription().setEnabled(false);
            lineChart.getLegend().setEnabled(false);
            ((LineChart) lineChart.findViewById(R.id.chart)).setClipValuesToContent(true);
            lineChart.setScaleEnabled(false);
            lineChart.setDrawMarkers(false);
            ((LineChart) lineChart.findViewById(R.id.chart)).setTouchEnabled(false);
            ((LineChart) lineChart.findViewById(R.id.chart)).setPinchZoom(false);
            ((LineChart) lineChart.findViewById(R.id.chart)).setNoDataText(lineChart.getContext().getString(2131820717));
            ((LineChart) lineChart.findViewById(R.id.chart)).setNoDataTextColor(ContextCompat.getColor(lineChart.getContext(), 2131099889));
            // An empty data set list is cleared again after the new data is set, and the chart is
            // redrawn either way.
            if (z) {
                ((LineChart) lineChart.findViewById(R.id.chart)).clearValues();
            }
            ((LineChart) lineChart.findViewById(R.id.chart)).invalidate();
        }
        // Only a full invalidation attaches the listener; because the handler reads this.item at
        // click time, a new card does not need it attached again.
        if ((j & 16) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if ((j & 19) != 0) {
            // selectedOptions and the ImageRequest are null together when no card is bound.
            RecyclerBindings.updateList((RecyclerView) this.listView, selectedOptions, imageRequest);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (35 != i) {
            return false;
        }
        // Registered in slot 0 before it is stored, so the card's later notifications set bit 1.
        MeasurementCard measurementCard = (MeasurementCard) obj;
        updateRegistration(0, measurementCard);
        this.item = measurementCard;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}
