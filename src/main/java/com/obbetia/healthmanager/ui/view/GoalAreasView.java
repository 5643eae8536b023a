package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obbetia.healthmanager.R;

import bloodpressure.BloodPressureGoalAreaData;

/**
 * The goal area of one blood pressure value in a summary row: a grey track with the goal range
 * (goalMin to goalMax) marked in green in its middle third; the track reaches one range width
 * below and above the goal. Without data only the track is drawn.
 */
public final class GoalAreasView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BloodPressureGoalAreaData data;

    public GoalAreasView(Context context) {
        this(context, null);
    }

    public GoalAreasView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoalAreasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.greyLabel));
        areaPaint.setColor(ContextCompat.getColor(context, R.color.priority_normal_color));
    }

    public final BloodPressureGoalAreaData getData() {
        return data;
    }

    /** Shows the given goal range; null leaves the bare track. */
    public final void setData(BloodPressureGoalAreaData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float left = getPaddingLeft();
        float radius = (bottom - top) / 2f;
        canvas.drawRoundRect(left, top, left + width, bottom, radius, radius, trackPaint);
        BloodPressureGoalAreaData goal = this.data;
        if (goal == null) {
            return;
        }
        // One range width on each side of the goal; a single-value goal still gets a width of 1.
        int span = Math.max(goal.goalMax - goal.goalMin, 1);
        float low = goal.goalMin - span;
        float high = goal.goalMax + span;
        float start = left + width * (goal.goalMin - low) / (high - low);
        float end = left + width * (goal.goalMax - low) / (high - low);
        canvas.drawRoundRect(start, top, Math.max(end, start + 2 * radius), bottom, radius, radius, areaPaint);
    }
}
