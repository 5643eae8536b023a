/*
 * Draws an activity pulse gauge on top of BaseTachoView. updateData stores the data, recolours the
 * outer ring and animates the arrow to the value's angle. The base drawing pass calls
 * drawTachoScale, which paints highlighted arcs: three heart-rate ranges when the data holds heart
 * rates, otherwise a single activity-pulse range. Every angle comes from a linear map of values
 * onto the 260-degree scale.
 */
package com.obbetia.healthmanager.ui.view.tacho;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.obbetia.healthmanager.ui.view.ActivityPulseTachoData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityPulseTachoView extends BaseTachoView<ActivityPulseTachoData> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    public Map<Integer, View> _$_findViewCache;

    public ActivityPulseTachoView(Context context) {
        // Mask 6 makes both attributeSet and defStyleAttr take their defaults, null and 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public ActivityPulseTachoView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and makes only defStyleAttr default to 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Maps the range [rangeStart, rangeEnd] onto the 260-degree scale and returns (start, sweep) in degrees from
     * the scale start. Example: min 40, max 200, rangeStart 100, rangeEnd 140 gives (97.5, 65). A maxValue equal
     * to minValue makes the divisor zero.
     */
    public final Pair<Float, Float> computeArcAngles(ActivityPulseTachoData activityPulseTachoData, int rangeStart, int rangeEnd) {
        float startScaled = ((float) (rangeStart - activityPulseTachoData.getMinValue())) * 260.0f;
        float startRange = (float) (activityPulseTachoData.getMaxValue() - activityPulseTachoData.getMinValue());
        float sweepScaled = ((float) (rangeEnd - rangeStart)) * 260.0f;
        float sweepRange = (float) (activityPulseTachoData.getMaxValue() - activityPulseTachoData.getMinValue());
        return new Pair<>(Float.valueOf(startScaled / startRange), Float.valueOf(sweepScaled / sweepRange));
    }

    @Override
    public void drawTachoScale(ActivityPulseTachoData activityPulseTachoData, Canvas canvas) {
        Intrinsics.checkNotNullParameter(activityPulseTachoData, "tachoData");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (activityPulseTachoData.isHeartRates()) {
            // Heart-rate data with no goal or no ranges adds no arcs. Only the base scale and the
            // value wedge are drawn.
            if (!activityPulseTachoData.getHasGoal() || activityPulseTachoData.getHeartRates() == null) {
                return;
            }
            Pair<Float, Float> firstRange = computeArcAngles(activityPulseTachoData, activityPulseTachoData.getHeartRates().firstMin, activityPulseTachoData.getHeartRates().firstMax);
            Pair<Float, Float> secondRange = computeArcAngles(activityPulseTachoData, activityPulseTachoData.getHeartRates().secondMin, activityPulseTachoData.getHeartRates().secondMax);
            Pair<Float, Float> goalRange = computeArcAngles(activityPulseTachoData, activityPulseTachoData.getHeartRates().goalMin, activityPulseTachoData.getHeartRates().goalMax);
            // All three arcs share tachoScalePaint, so where ranges overlap the colours cannot be
            // told apart.
            drawScale(canvas, firstRange.getFirst().floatValue(), firstRange.getSecond().floatValue(), getTachoScaleColor());
            drawScale(canvas, secondRange.getFirst().floatValue(), secondRange.getSecond().floatValue(), getTachoScaleColor());
            drawScale(canvas, goalRange.getFirst().floatValue(), goalRange.getSecond().floatValue(), getTachoScaleColor());
            return;
        }
        // For plain activity data, one arc spans from the minimum to the maximum activity pulse.
        Pair<Float, Float> pulseRange = computeArcAngles(activityPulseTachoData, activityPulseTachoData.getMinActivityPulse(), activityPulseTachoData.getMaxActivityPulse());
        drawScale(canvas, pulseRange.getFirst().floatValue(), pulseRange.getSecond().floatValue(), getTachoScaleColor());
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        View view;
        Map<Integer, View> map = this._$_findViewCache;
        // A miss falls back to findViewById. Only views that are found get stored, so an absent id
        // is searched for again on every call.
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

    public final void updateData(ActivityPulseTachoData activityPulseTachoData, int colorRes) {
        setTachoData(activityPulseTachoData);
        // A colorRes of 0 is swapped for transparent, which hides the outer ring.
        if (colorRes == 0) {
            colorRes = android.R.color.transparent;
        }
        getRingPaint().setColor(getColor(colorRes));
        // The animation starts from the arrow's current rotation, so a new update continues from
        // where the arrow is, even mid-swing.
        float arrowAngle = getArrowAngle();
        ActivityPulseTachoData tachoData = getTachoData();
        if (tachoData != null) {
            float value = (float) (tachoData.getValue() - tachoData.getMinValue());
            float range = (float) (tachoData.getMaxValue() - tachoData.getMinValue());
            // Example: min 40, max 200, value 120 gives 80 * 260 / 160 = 130. Minus 130, that is a
            // rotation of 0. The minimum maps to -130 and the maximum to +130.
            float valueAngle = (value * 260.0f) / range;
            tachoData.getValue();
            tachoData.getMinValue();
            tachoData.getMaxValue();
            startAnimation(arrowAngle, valueAngle + -130.0f);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ActivityPulseTachoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Swaps in the defaults chosen by the mask bits, then calls the three-argument
        // constructor.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ActivityPulseTachoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The cache is created after the super constructor returns.
        this._$_findViewCache = new LinkedHashMap<>();
    }

}
