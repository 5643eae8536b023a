/*
 * Draws a gauge for TachoData with no drawing of its own. updateData does all the work: it places
 * the value wedge from the goal to the end of the scale and animates the arrow to the value.
 */
package com.obbetia.healthmanager.ui.view.tacho;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obbetia.healthmanager.ui.view.TachoData;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrisaToTachoView extends BaseTachoView<TachoData> {
    public static final int $stable = 8;
    public Map<Integer, View> _$_findViewCache;

    public PrisaToTachoView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public PrisaToTachoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        View view;
        Map<Integer, View> map = this._$_findViewCache;
        View cachedView = map.get(Integer.valueOf(i));
        View result = cachedView;
        if (cachedView == null) {
            View foundView = findViewById(i);
            if (foundView != null) {
                map.put(Integer.valueOf(i), foundView);
                view = foundView;
            } else {
                view = null;
            }
            result = view;
        }
        return result;
    }

    public final void updateData(TachoData tachoData, int colorRes) {
        setTachoData(tachoData);
        if (colorRes == 0) {
            colorRes = android.R.color.transparent;
        }
        getRingPaint().setColor(getColor(colorRes));
        float arrowAngle = getArrowAngle();
        // A null tachoData is still stored and the ring recoloured, but nothing animates. The base
        // draw then skips the scale and arrow while the data is null.
        if (tachoData != null) {
            // Example: min 0, max 100, goal 60 and value 30 give a goal angle of 156 and a value
            // angle of 78. The wedge starts at 156 and sweeps 104 to the end of the scale, and the
            // arrow goes to 78 - 130 = -52.
            float goalAngle = (BaseTachoViewKt.TACHO_ANGLE * ((float) (tachoData.getGoal() - tachoData.getMinValue()))) / ((float) (tachoData.getMaxValue() - tachoData.getMinValue()));
            float valueAngle = (BaseTachoViewKt.TACHO_ANGLE * ((float) (tachoData.getValue() - tachoData.getMinValue()))) / ((float) (tachoData.getMaxValue() - tachoData.getMinValue()));
            setStartAngle(Float.valueOf(goalAngle).floatValue());
            setSweepAngle(Float.valueOf(BaseTachoViewKt.TACHO_ANGLE - goalAngle).floatValue());
            startAnimation(arrowAngle, Float.valueOf(-130.0f + valueAngle).floatValue());
        }
    }

    public PrisaToTachoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Swaps in the defaults chosen by the mask bits, then calls the three-argument
        // constructor.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PrisaToTachoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this._$_findViewCache = new LinkedHashMap<>();
    }

}
