/*
 * Draws a ring split into equal arcs, one per entry in segments, with the selected entry in its
 * own color and stroke width, a dot on the ring at the selected entry plus a proportion into it,
 * and centred value and label text. setSegmentCircleData stores the data and requests a redraw;
 * onSizeChanged records the size without padding and sets up the paints; onDraw reads both. Paint
 * styles and text sizes are set only in onSizeChanged, so drawing relies on a size change having
 * happened first.
 */
package com.obbetia.healthmanager.ui.view;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.obbetia.healthmanager.R;

import app.settings.Priority;

import app.bloodpressure4.SegmentCircleSmallData;


import java.util.List;

import app.resourcemap.LevelColorResources;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


/*
 Custom view drawing a ring of segments with the selected segment highlighted,
 a dot marking the current position within the selected segment,
 and a value text with a label (string resource) in the middle.
 */

public final class SegmentCircleView extends View {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();

    /**
     * Starts empty so getTextBounds and drawText work before any data is set.
     */
    public String centerText = "";
    public int height;
    public int width;

    public SegmentCircleSmallData segmentCircleSmallData;
    public List<? extends Priority> segments;
    public final RectF arcBounds;
    public final Rect textBounds;
    public final Paint normalPaint;
    public final Paint selectedPaint;
    public final Paint dotPaint;
    public final TextPaint valuePaint;
    public final TextPaint labelPaint;
    /**
     * Compared by reference in onDraw to pick each arc's paint, and located with indexOf for the
     * dot; null leaves every arc in normalPaint and draws no dot.
     */
    public Priority selectedSegment;
    /**
     * -1 marks that no segment start has been handed out yet; getStartAngle then begins at
     * startAngle. onDraw sets it back to -1 before the segments, so every draw starts at
     * startAngle, whatever the segment count.
     */
    public float segmentStartAngle;
    public static final float CIRCLE_HALF_ANGLE = 180F;
    public static final int VALUE_TWO = 2;
    public static final int HUNDRED_PERCENTAGE = 100;
    /**
     * Proportion into the selected segment on a 0 to 100 scale; 50 puts the dot half way through
     * it.
     */
    public double percentValue;
    /**
     * Dot position as a canvas angle in radians, set in onDraw and read by getXCord and getYCord.
     */
    public double angleRadians;
    /**
     * Canvas angle where the first arc begins; set in onSizeChanged, so it is 0 until the first
     * size change.
     */
    public float startAngle;
    /**
     * A dimension value used as degrees: cut from every sweep and, halved, added to the first
     * start, so each gap straddles a segment boundary.
     */
    public float segmentGap;
    public static final float CIRCLE_TOTAL_ANGLE = 360F;
    public static final float CIRCLE_THREE_QUARTER_ANGLE = 270F;
    public static final float CIRCLE_ONE_QUARTER_ANGLE = 90F;
    public static final float CIRCLE_TOP_POINT_ANGLE = 270F;
    public static final float SIDE_MARGIN_FRACTION = 16F;

    public SegmentCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        segmentStartAngle = -1f;
        segmentGap = getContext().getResources().getDimension(R.dimen.padding_between_items);
        arcBounds = new RectF();
        textBounds = new Rect();
        segments = EmptyList.INSTANCE;
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    public final void setSegmentCircleData(SegmentCircleSmallData data) {
        segmentCircleSmallData = data;
        centerText = String.valueOf(data.valueText);
        segments = segmentCircleSmallData.segments;
        selectedSegment = segmentCircleSmallData.selectedSegment;

        // With a null selection the paint keeps its previous color.
        if (null != selectedSegment) {
            selectedPaint.setColor(ContextCompat.getColor(getContext(), LevelColorResources.getLevelColorRes(selectedSegment)));
        }
        Double proportion = segmentCircleSmallData.segmentProportionVal;
        // A missing proportion puts the dot at the start of the selected segment.
        percentValue = null != proportion ? proportion : 0.0;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the arc bounds by a sixteenth of each side. Example: a 320 by 320 view gives
        // bounds 20 to 300 and a radius of 140; the selected stroke, also a sixteenth of the
        // width, reaches 10 beyond the path and stays inside the view.
        float horizontalMargin = width / SIDE_MARGIN_FRACTION;
        float verticalMargin = height / SIDE_MARGIN_FRACTION;

        RectF rectF = arcBounds;
        rectF.set(
                horizontalMargin,
                verticalMargin,
                width - horizontalMargin,
                height - verticalMargin);

        // Example: 4 segments give 90 degrees each; selected index 2 with percentValue 50 gives 2
        // * 90 + 45 = 225 degrees, clockwise from the top.
        float sweepFraction = CIRCLE_TOTAL_ANGLE / segments.size();
        double _percentValue = sweepFraction * percentValue / HUNDRED_PERCENTAGE;
        double sweptAngle = CollectionsKt.indexOf(segments, selectedSegment) * sweepFraction + _percentValue;
        // Converts the clockwise-from-top angle to a canvas angle in 0 to 360, where the top is
        // 270: 225 becomes 135 and 30 becomes 300.
        double normalizedAngle = sweptAngle < CIRCLE_ONE_QUARTER_ANGLE
                ? sweptAngle + CIRCLE_THREE_QUARTER_ANGLE
                : sweptAngle - CIRCLE_ONE_QUARTER_ANGLE;
        angleRadians = Math.PI * normalizedAngle / CIRCLE_HALF_ANGLE;

        segmentStartAngle = -1f;
        for (Priority segment : segments) {
            Paint paint = segment == selectedSegment ? selectedPaint : normalPaint;
            if (canvas != null) {
                canvas.drawArc(arcBounds, getStartAngle(), getSweepAngle(), false, paint);
            }
        }

        float labelTextSize = getContext().getResources().getDimension(R.dimen.text_body);
        float valueTextSize = getContext().getResources().getDimension(R.dimen.text_value_size);

        valuePaint.getTextBounds(centerText, 0, centerText.length(), textBounds);

        if (canvas != null) {
            // The value baseline sits half the label size above the centre and the label below it:
            // with centre 160, label size 14 and value size 24, the baselines are 153 and 160 + 24
            // + 7 = 191.
            canvas.drawText(centerText, arcBounds.centerX(), arcBounds.centerY() - labelTextSize / VALUE_TWO, valuePaint);
        }

        if (canvas != null) {
            canvas.drawText(
                    getContext().getResources().getString(R.string.bmi_score),
                    arcBounds.centerX(),
                    labelTextSize / VALUE_TWO + (arcBounds.centerY() + valueTextSize),
                    labelPaint);
        }

        // The dot is drawn last, so it lies over the arcs.
        if (selectedSegment != null && canvas != null) {
            canvas.drawCircle(
                    (float) getXCord(),
                    (float) getYCord(),
                    getContext().getResources().getDimension(R.dimen.selected_circle_radius),
                    dotPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // onMeasure adds the padding to the measured size and this subtracts it again, so width
        // and height are the size every drawing calculation uses.
        width = width - getPaddingStart() - getPaddingEnd();
        height = height - getPaddingTop() - getPaddingBottom();

        int centerX = width / VALUE_TWO;
        int centerY = height / VALUE_TWO;

        startAngle = (segmentGap / VALUE_TWO) + CIRCLE_THREE_QUARTER_ANGLE;

        selectedPaint.setStyle(Paint.Style.STROKE);
        // Selected arcs use a stroke one sixteenth of the width, the same as the arc inset; normal
        // arcs use a fixed dimension set below.
        selectedPaint.setStrokeWidth(width / SIDE_MARGIN_FRACTION);

        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.angled_stroke_width));
        normalPaint.setColor(ContextCompat.getColor(getContext(), R.color.arc_segment_normal));

        valuePaint.setColor(Color.WHITE);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_measurement_title));

        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_measurement_title));

        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(ContextCompat.getColor(getContext(), R.color.arc_segment_normal));
        dotPaint.setShadowLayer(getContext().getResources().getDimension(R.dimen.shadow_radius), 0, 0, Color.GRAY);
        // Switches the whole view to a software layer, through which the dot paint's shadow layer
        // is drawn.
        setLayerType(View.LAYER_TYPE_SOFTWARE, dotPaint);
        invalidate();
    }

    public static final class Companion {
        private Companion() {}
    }

    /**
     * The view centre plus the radius along angleRadians; with y growing downward, cos and sin
     * give clockwise angles: a 320 wide view, radius 140 and 135 degrees give x of about 160 - 99
     * = 61.
     */
    private double getXCord() {
        double offsetX = (double) (this.width / VALUE_TWO);
        double radius = (double) this.getRadius();
        return (offsetX + radius * Math.cos(angleRadians));
    }

    private double getYCord() {
        double offsetY = (double) (height / VALUE_TWO);
        double radius = (double) this.getRadius();
        return (offsetY + radius * Math.sin(angleRadians));
    }

    /**
     * Width minus both margins, halved: 320 gives (320 - 20 - 20) / 2 = 140, the horizontal radius
     * of arcBounds, so the dot sits on the arc path; it uses width only, so it matches vertically
     * only when width equals height.
     */
    private float getRadius() {
        float usableWidth = this.width - this.width / SIDE_MARGIN_FRACTION - this.width / SIDE_MARGIN_FRACTION;
        return usableWidth / VALUE_TWO;
    }

    // Each call advances to the start angle of the next segment
    private float getStartAngle() {
        float segmentCount = segments.size();
        if (segmentStartAngle < 0f) {
            segmentStartAngle = startAngle;
        } else {
            // Later starts step by 360 / N and wrap at 360: 4 segments starting at 275 give 275,
            // 5, 95 and 185.
            float sweepAngle = CIRCLE_TOTAL_ANGLE / segmentCount;
            segmentStartAngle = (segmentStartAngle + sweepAngle) % CIRCLE_TOTAL_ANGLE;
        }
        return segmentStartAngle;
    }

    /**
     * Each arc spans its share minus the gap: 4 segments and a gap of 10 give 80 degrees, leaving
     * 10 degrees empty between neighbours.
     */
    private float getSweepAngle() {
        return CIRCLE_TOTAL_ANGLE / segments.size() - segmentGap;
    }

    /**
     * Grows the default measured size by the padding on each side.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int mMeasuredWidth = this.getMeasuredWidth() + this.getPaddingLeft() + this.getPaddingRight();
        int mMeasuredHeight = this.getMeasuredHeight() + this.getPaddingTop() + this.getPaddingBottom();

        this.setMeasuredDimension(mMeasuredWidth, mMeasuredHeight);
    }
}
