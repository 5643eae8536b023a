/*
 * A frame view that inflates a six-text data-binding layout into itself and shows two
 * value-and-unit pairs from a MeasurementHistoryDetailsBloodPressureData entry, along with a
 * period label and a time text. The period decides which string resource labels the entry and
 * whether the time gets a suffix. Lookups by view id go through a map cache.
 */
package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.R;

import app.databinding.MultiTextBinding;

import kotlin.jvm.internal.Intrinsics;

import app.bloodpressure4.MeasurementHistoryDetailsBloodPressureData;

import java.util.Map;

import app.animation.Period;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.NoWhenBranchMatchedException;

public final class BloodPressureMeasurementDetails extends FrameLayout {
    public static final int $stable = 8;
    public final MultiTextBinding binding;
    public Map<Integer, View> _$_findViewCache;

    public BloodPressureMeasurementDetails(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this._$_findViewCache = ViewUtils.createViewCache(context, "context");
        // attachToRoot true makes the inflated layout this view's child, so the binding is ready
        // once construction ends.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_goal_list, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…           true\n        )");
        this.binding = (MultiTextBinding) inflated;
    }

    public BloodPressureMeasurementDetails(Context context) {
        // Mask 6 defaults the attribute set to null and the style to 0. Mask 4, used below,
        // defaults only the style.
        this(context, null, 0, 6, null);
    }

    public BloodPressureMeasurementDetails(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public BloodPressureMeasurementDetails(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final MultiTextBinding getBinding() {
        return this.binding;
    }

    public final void setData(MeasurementHistoryDetailsBloodPressureData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        TextView periodText = this.binding.secondText;
        Period timePeriod = data.timePeriod;
        Context context;
        int textRes;
        // WEEK and MONTH share one label string. A null timePeriod makes this switch throw
        // NullPointerException, and the default branch throws for any constant without a case.
        switch (timePeriod) {
            case DAY:
                context = getContext();
                textRes = 2131820674;
                break;
            case WEEK:
            case MONTH:
                context = getContext();
                textRes = 2131820833;
                break;
            case YEAR:
                context = getContext();
                textRes = 2131821708;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        periodText.setText(context.getString(textRes));
        // The first pair goes to thirdText and fifthText, and the second pair to fourthText and
        // sixthText.
        this.binding.thirdText.setText(data.unitsFirst);
        this.binding.fifthText.setText(data.valueFirst);
        this.binding.fourthText.setText(data.unitsSecond);
        this.binding.sixthText.setText(data.valueSecond);
        // For DAY the time gets a space and a further string appended, so "08:30" becomes "08:30 "
        // followed by that string. Other periods show the time unchanged.
        this.binding.firstText.setText(data.timePeriod == Period.DAY ? data.time + " " + getContext().getString(2131820722) : data.time);
    }

    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * Returns a cached view or falls back to findViewById, caching only found views. An absent id
     * therefore costs a search on every call.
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
