package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obbetia.healthmanager.R;

import app.bloodpressure4.MeasurementHistoryData;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of a category's measurement history: the time, the value with its unit, and the
 * "Average" label for rows that stand for an average (week, month and year views). The
 * blood-pressure and pulse rows have their own views (BloodPressureMeasurementDetails).
 */
public final class MeasurementHistoryDetails extends FrameLayout {
    public final TextView timeText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView averageLabel;

    public MeasurementHistoryDetails(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_measurement_history_item, this, true);
        this.timeText = findViewById(R.id.history_time);
        this.valueText = findViewById(R.id.history_value);
        this.unitText = findViewById(R.id.history_unit);
        this.averageLabel = findViewById(R.id.history_average);
    }

    public MeasurementHistoryDetails(Context context) {
        this(context, null, 0);
    }

    public MeasurementHistoryDetails(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Shows the row; units is a string resource id.
     */
    public final void setData(MeasurementHistoryData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.timeText.setText(data.time);
        this.valueText.setText(data.value);
        this.unitText.setText(data.units);
        this.averageLabel.setVisibility(data.showAverageLabel ? View.VISIBLE : View.GONE);
    }
}
