/*
 * A frame view that inflates a four-text data-binding layout into itself and fills it from a pulse
 * data object. Units, value and time go into three texts, and showLabel shows or hides the fourth.
 * It also keeps a map cache for view lookups by id.
 */
package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.R;

import app.databinding.FourTextBinding;

import kotlin.jvm.internal.Intrinsics;

import app.bloodpressure4.MeasurementHistoryDetailsActivityPulseData;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityPulseMeasurementDetailsDay extends FrameLayout {
    public static final int $stable = 8;
    public final FourTextBinding binding;
    public Map<Integer, View> _$_findViewCache;

    public ActivityPulseMeasurementDetailsDay(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this._$_findViewCache = ViewUtils.createViewCache(context, "context");
        // attachToRoot true adds the inflated layout as this view's child, so the binding is
        // usable as soon as construction ends.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_measurement_history_details_blood_pressure, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…           true\n        )");
        this.binding = (FourTextBinding) inflated;
    }

    public ActivityPulseMeasurementDetailsDay(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set falls back to null and the style falls
        // back to 0.
        this(context, null, 0, 6, null);
    }

    public ActivityPulseMeasurementDetailsDay(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style to 0 and keeps the given attribute set.
        this(context, attributeSet, 0, 4, null);
    }

    public ActivityPulseMeasurementDetailsDay(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask replaces attributeSet with null, and bit 4 replaces defStyleAttr
        // with 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final FourTextBinding getBinding() {
        return this.binding;
    }

    public final void setData(MeasurementHistoryDetailsActivityPulseData measurementHistoryPulseData) {
        Intrinsics.checkNotNullParameter(measurementHistoryPulseData, "data");
        this.binding.thirdText.setText(measurementHistoryPulseData.units);
        this.binding.fourthText.setText(measurementHistoryPulseData.value);
        this.binding.firstText.setText(measurementHistoryPulseData.time);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden label gives up its space in the
        // layout.
        this.binding.secondText.setVisibility(measurementHistoryPulseData.showLabel ? 0 : 8);
    }

    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * Returns the cached view if there is one; otherwise it searches with findViewById and caches
     * only a found view. A missing id is therefore searched again on every call, and clearing the
     * map forces fresh searches.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
