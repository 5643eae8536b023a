package com.obbetia.healthmanager.ui.view.tacho;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Temperature gauge: the goal range is the value band, the arrow marks the measured value on the
 * scale from minValue to maxValue. Written from its binding (TemperatureTachoBinding) after
 * BloodGlucoseTachoView and PrisaToTachoView.
 */
public final class TemperatureTachoView extends BaseTachoView<TemperatureTachoData> {
    public static final int $stable = 8;

    public TemperatureTachoView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public TemperatureTachoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public TemperatureTachoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attributeSet with null and bit 4 replaces the style with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TemperatureTachoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Sets the data and the ring colour (a colour resource; 0 paints it transparent) and moves
     * the arrow to the value. With null data nothing is animated and drawTachoData draws nothing.
     */
    public final void updateData(TemperatureTachoData tachoData, int colorRes) {
        setTachoData(tachoData);
        if (colorRes == 0) {
            colorRes = android.R.color.transparent;
        }
        getRingPaint().setColor(getColor(colorRes));
        float arrowAngle = getArrowAngle();
        if (tachoData != null) {
            float range = tachoData.getMaxValue() - tachoData.getMinValue();
            float goalAngle = (BaseTachoViewKt.TACHO_ANGLE * (tachoData.getGoalMin() - tachoData.getMinValue())) / range;
            float goalSweep = (BaseTachoViewKt.TACHO_ANGLE * (tachoData.getGoalMax() - tachoData.getGoalMin())) / range;
            float valueAngle = (BaseTachoViewKt.TACHO_ANGLE * (tachoData.getValue() - tachoData.getMinValue())) / range;
            setStartAngle(goalAngle);
            setSweepAngle(goalSweep);
            startAnimation(arrowAngle, -130.0f + valueAngle);
        }
    }
}
