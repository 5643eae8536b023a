package com.obbetia.healthmanager.ui.view.tacho;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Water gauge: holds only the current value (WaterTachoData has no goal), shown as the arrow on a
 * 0..100 scale with the value band filled from the start. Written from its binding
 * (WaterTachoBinding) after PrisaToTachoView.
 */
public final class WaterTachoView extends BaseTachoView<WaterTachoData> {
    public static final int $stable = 8;
    /** Top of the scale; values above it are shown at the end of the scale. */
    public static final int MAX_VALUE = 100;

    public WaterTachoView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public WaterTachoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public WaterTachoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attributeSet with null and bit 4 replaces the style with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public WaterTachoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void updateData(WaterTachoData tachoData) {
        setTachoData(tachoData);
        float arrowAngle = getArrowAngle();
        if (tachoData != null) {
            int value = Math.max(0, Math.min(MAX_VALUE, tachoData.getValue()));
            float valueAngle = (BaseTachoViewKt.TACHO_ANGLE * value) / MAX_VALUE;
            setStartAngle(0.0f);
            setSweepAngle(valueAngle);
            startAnimation(arrowAngle, -130.0f + valueAngle);
        }
    }
}
