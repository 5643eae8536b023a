/*
 * Draws a blood glucose gauge on BaseTachoView. updateData stores and logs the data, sets the ring
 * colour and animates the arrow to the value's angle. drawTachoScale paints three things: the goal
 * range arc, a red vertical marker at the top of the scale, and the minimum and maximum values as
 * labels beside the two ends of the scale.
 */
package com.obbetia.healthmanager.ui.view.tacho;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.glucose3.BloodGlucoseTachoData;

import com.obbetia.healthmanager.R;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.core.content.ContextCompat;

public final class BloodGlucoseTachoView extends BaseTachoView<BloodGlucoseTachoData> {
    public static final int $stable = 8;
    public Map<Integer, View> _$_findViewCache;
    /**
     * Grey text paint for the minimum and maximum labels.
     */
    public final Paint labelPaint;
    /**
     * Red paint for the top marker line, its width taken from the flag width dimension.
     */
    public final Paint strokePaint;

    public BloodGlucoseTachoView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public BloodGlucoseTachoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    @Override
    public void drawTachoScale(BloodGlucoseTachoData bloodGlucoseTachoData, Canvas canvas) {
        Intrinsics.checkNotNullParameter(bloodGlucoseTachoData, "tachoData");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The goal bounds are cast to int before scaling, so a fractional bound loses its
        // fraction.
        int goalMin = (int) bloodGlucoseTachoData.goalMin;
        int goalMax = (int) bloodGlucoseTachoData.goalMax;
        // Example: min 40, max 300, goal 70 to 180 gives a start of 30 * 260 / 260 = 30 and a
        // sweep of 110.
        Float scaleStart = Float.valueOf((((float) (goalMin - bloodGlucoseTachoData.minValue)) * BaseTachoViewKt.TACHO_ANGLE) / ((float) (bloodGlucoseTachoData.maxValue - bloodGlucoseTachoData.minValue)));
        Float scaleSweep = Float.valueOf((((float) (goalMax - goalMin)) * BaseTachoViewKt.TACHO_ANGLE) / ((float) (bloodGlucoseTachoData.maxValue - bloodGlucoseTachoData.minValue)));
        drawScale(canvas, scaleStart.floatValue(), scaleSweep.floatValue(), getTachoScaleColor());
        float width = (float) (getWidth() / 2);
        float colorRingWidth = getColorRingWidth();
        // A vertical line at the centre x, from the inner edge of the padding band out to the
        // ring. This is scale position 130, the top.
        canvas.drawLine(width, getTachoPadding() + colorRingWidth, width, getColorRingWidth(), this.strokePaint);
        // Example: a 400 by 400 view with a distance of 20 gives cos(130°) * 180 ≈ -115.7.
        // Subtracting 200 gives -315.7, so labelY is 315.7, about 116 px below the centre, level
        // with the ends of the scale.
        double abs = Math.abs((Math.cos(Math.toRadians(130.0d)) * ((double) ((((float) getMeasuredWidth()) / 2.0f) - getContext().getResources().getDimension(R.dimen.tacho_small_distance)))) - ((double) (((float) getMeasuredHeight()) / 2.0f)));
        String minText = String.valueOf(bloodGlucoseTachoData.minValue);
        float dimension = getContext().getResources().getDimension(2131165463);
        float labelY = (float) abs;
        // The minimum label starts a dimension's distance in from the left edge. The maximum label
        // starts a dimension's distance in from the right edge.
        canvas.drawText(minText, dimension, labelY, this.labelPaint);
        canvas.drawText(String.valueOf(bloodGlucoseTachoData.maxValue), ((float) getMeasuredWidth()) - getContext().getResources().getDimension(2131165462), labelY, this.labelPaint);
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

    public final void updateData(BloodGlucoseTachoData bloodGlucoseTachoData, int colorRes) {
        setTachoData(bloodGlucoseTachoData);
        AppLog.Logger appLog = AppLog.logger;
        appLog.log(String.valueOf(bloodGlucoseTachoData));
        if (colorRes == 0) {
            colorRes = android.R.color.transparent;
        }
        getRingPaint().setColor(getColor(colorRes));
        float arrowAngle = getArrowAngle();
        BloodGlucoseTachoData tachoData = getTachoData();
        if (tachoData != null) {
            // The difference is cast to int, so any fractional part is dropped before scaling.
            // Example: min 40, max 300, value 170 gives 130 * 260 / 260 = 130, which is an arrow
            // rotation of 0.
            int value = (int) (tachoData.value - tachoData.minValue);
            int maxValue = tachoData.maxValue - tachoData.minValue;
            appLog.log("data value " + tachoData.value + ", min " + tachoData.minValue + " max " + tachoData.maxValue + ' ');
            float valueAngle = (BaseTachoViewKt.TACHO_ANGLE * ((float) value)) / ((float) maxValue);
            StringBuilder sb = new StringBuilder();
            sb.append("newArrowAngle ");
            sb.append(-130.0f + valueAngle);
            appLog.log(sb.toString());
            startAnimation(arrowAngle, -130.0f + valueAngle);
        }
    }

    public BloodGlucoseTachoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Swaps in the defaults chosen by the mask bits, then calls the three-argument
        // constructor.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BloodGlucoseTachoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this._$_findViewCache = new LinkedHashMap<>();
        Paint paint = new Paint(1);
        this.strokePaint = paint;
        Paint paint2 = new Paint(1);
        this.labelPaint = paint2;
        paint.setColor(ContextCompat.getColor(context, R.color.red));
        paint.setStrokeWidth(context.getResources().getDimension(R.dimen.radial_flag_width));
        paint2.setColor(ContextCompat.getColor(context, R.color.greyLabel));
        paint2.setTextSize(context.getResources().getDimension(R.dimen.tacho_data_text_size));
    }
}
