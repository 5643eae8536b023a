/*
 * Draws a circular weight gauge: a filled background disc in accentColor, then, when the data has
 * a goal and is metric, wedge tick marks over a 250 degree arc, a line from the top to the centre,
 * an image at the weight's angle and the range ends as text, and finally a grey filled disc over
 * the inner part of it all. Without a goal only the background and the grey disc are drawn, and
 * non-metric data with a goal draws the same. updateData replaces the data and redraws;
 * readAttributes, called by the constructors that take an AttributeSet, sets the colors and sizes
 * of the paints.
 */
package com.obbetia.healthmanager.ui.view;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.obbetia.healthmanager.R;

import app.mapper.GlUtil;



import java.util.Map;

import app.model8.CategoryProgressItem;


/**
 * Function: A Custom View to draw the user weight in segment.
 */
public final class SegmentsCircleBorderView extends View {
    public final Paint ringPaint;
    public final Paint tickPaint;
    public final Paint needlePaint;
    public final Paint labelPaint;
    /**
     * Background disc color: the theme accent at construction, replaced in readAttributes by the
     * mainColor attribute or, when that is absent, the theme primary color.
     */
    public int accentColor;
    /**
     * Null draws only the background and the grey disc.
     */
    public CategoryProgressItem.ProgressValues data;
    public static final int $stable = 8;
    /**
     * Filled lazily by _$_findCachedViewById.
     */
    public Map<Integer, View> _$_findViewCache;

    /**
     * This constructor does not call readAttributes, so its paints keep their defaults and
     * accentColor stays the theme accent.
     */
    public SegmentsCircleBorderView(Context context) {
        super(context);
        this._$_findViewCache = ViewUtils.createViewCache(context, "context");
        this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.accentColor = GlUtil.getThemeColor((View) this, de.renvivex.mvplib.R.attr.colorAccent);
    }
    public SegmentsCircleBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this._$_findViewCache = ViewUtils.createViewCache(context, "context");
        this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.accentColor = GlUtil.getThemeColor((View) this, de.renvivex.mvplib.R.attr.colorAccent);
        this.readAttributes(context, attrs);
    }

    public SegmentsCircleBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this._$_findViewCache = ViewUtils.createViewCache(context, "context");
        this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.accentColor = GlUtil.getThemeColor((View) this, de.renvivex.mvplib.R.attr.colorAccent);
        this.readAttributes(context, attrs);
    }

    public SegmentsCircleBorderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this._$_findViewCache = ViewUtils.createViewCache(context, "context");
        this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.accentColor = GlUtil.getThemeColor((View) this, de.renvivex.mvplib.R.attr.colorAccent);
        this.readAttributes(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background disc uses half the measured width as its radius, so it spans the view's
        // width.
        float radius = this.getMeasuredWidth() / 2.0F;
        ViewUtils.drawBackgroundCircle(canvas, this, radius, this.accentColor);
        CategoryProgressItem.ProgressValues current = this.data;
        // With no data or no goal the ring is drawn here and the block below draws nothing.
        if ((current != null ? current.getGoal() : null) == null) {
            this.drawOuterRing(canvas);
        }

        CategoryProgressItem.ProgressValues values = this.data;
        if (values != null) {
            Number goalNumber = values.getGoal();
            if (goalNumber != null) {
                float goal = goalNumber.floatValue();
                Number goalValue = values.getGoal();
                float difference;
                if (goalValue != null) {
                    float goalFloat = goalValue.floatValue();
                    difference = Math.abs(values.getWeight() - goalFloat);
                } else {
                    difference = 0.0F;
                }

                // Difference rounded up to steps of five, two marks per unit, at least ten marks
                float step = 5;
                // Example: weight 80 and goal 70 give a difference of 10, two steps of five, so 2
                // * 5 * 2 = 20 marks; a difference of 3 is one step, 10 marks. The count is always
                // a multiple of ten, so halving it below is exact.
                int numMarks = Math.max(10, ((int) (difference / step) + (difference % step > 0.0F ? 1 : 0)) * 5 * 2);
                if (values.isMetric()) {
                    // Each mark gets an equal slice of 250 degrees: 20 marks give 12.5 degrees.
                    float mark = 250.0F / numMarks;

                    for (int i = 0; i < numMarks; i++) {
                        // Only even slices are filled, as wedges reaching the centre, so marks
                        // alternate with gaps; the grey disc drawn last hides their inner part.
                        if (i % 2 == 0) {
                            canvas.drawArc(0.0F, 0.0F, this.getMeasuredWidth(), this.getMeasuredHeight(), i * mark + 145.0F, mark,
                                    true, this.tickPaint);
                        }
                    }

                    // 145 + 250 = 395, so this closing slice sits at the far end of the scale, one
                    // tick_mark_width long, with that dimension used directly as degrees.
                    canvas.drawArc(0.0F, 0.0F, this.getMeasuredWidth(), this.getMeasuredHeight(), 395.0F,
                            this.getContext().getResources().getDimension(R.dimen.tick_mark_width), true, this.tickPaint);
                    float half = 2;
                    // Runs from the top centre to the centre; the grey disc drawn afterwards
                    // covers its inner part.
                    canvas.drawLine(this.getMeasuredWidth() / half, 0.0F, this.getMeasuredWidth() / half,
                            this.getMeasuredHeight() / half, this.needlePaint);
                    Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.black_dots);
                    float imageWidth = this.getContext().getResources().getDimension(R.dimen.user_weight_image_dimension);
                    int imageHeight = (int) this.getContext().getResources().getDimension(R.dimen.user_weight_image_height);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, (int) imageWidth, imageHeight);
                    }

                    float one = 1;
                    float halfMarks = numMarks / 2;
                    // The scale runs halfMarks either side of the goal, and halfMarks is never
                    // less than the difference, so before the int casts the weight lies between
                    // minValue and maxValue: goal 70 with 20 marks gives 60 to 80.
                    int maxValue = (int) (goal + halfMarks);
                    float offsetToMax = maxValue - values.getWeight();
                    int minValue = (int) (goal - halfMarks);
                    // Angle of the weight on the 250 degree scale that starts at 145 degrees
                    float angle = (one - offsetToMax / (maxValue - minValue)) * 250.0F + 145.0F - 270.0F;
                    // Example: weight 80 on 60 to 80 gives (1 - 0 / 20) * 250 + 145 - 270 = 125,
                    // an angle measured from the top; a negative result is wrapped by adding 360.
                    // The asin term moves the anchor back by the angle that half the image width
                    // spans at this radius.
                    double needleAngle = Math.toRadians(angle >= 0.0F ? angle : (double) 360 + angle)
                            - (float) Math.asin(imageWidth / half / radius);
                    double radiusValue = radius;
                    // Sine for x and minus cosine for y measure clockwise from the top: 0 gives
                    // the top centre, 90 the right edge at mid height.
                    double imageX = Math.sin(needleAngle) * radiusValue + this.getMeasuredWidth() / 2;
                    double imageY = this.getMeasuredHeight() / 2 - Math.cos(needleAngle) * radiusValue;
                    float translateX = (float) imageX;
                    float translateY = (float) imageY;
                    // Moves the origin to the anchor and tilts it by the scale angle, so the
                    // drawable, whose bounds start at 0,0, is drawn there; the inverse calls in
                    // reverse order restore the canvas for the text.
                    canvas.translate(translateX, translateY);
                    canvas.rotate(angle);
                    if (drawable != null) {
                        drawable.draw(canvas);
                    }

                    canvas.rotate(-angle);
                    canvas.translate(-translateX, -translateY);
                    // cos(130 degrees) is about -0.64, so both labels share a baseline about 0.64
                    // times the radius below the centre; the minimum goes at the left margin and
                    // the maximum inset from the right edge.
                    double textY = Math.abs(Math.cos(Math.toRadians(130.0)) * radiusValue - this.getMeasuredHeight() / 2);
                    String applyNumber = String.valueOf(minValue);
                    float leftMargin = this.getContext().getResources().getDimension(R.dimen.user_weight_text_view_margin);
                    float textBaseline = (float) textY;
                    canvas.drawText(applyNumber, leftMargin, textBaseline, this.labelPaint);
                    String positionText = String.valueOf(maxValue);
                    canvas.drawText(positionText,
                            this.getMeasuredWidth() - this.getContext().getResources().getDimension(R.dimen.user_weight_text_view_end_margin),
                            textBaseline, this.labelPaint);
                }

                // Drawn after the gauge so its filled disc covers the inner parts of the wedges
                // and the line.
                this.drawOuterRing(canvas);
            }
        }

    }

    public final void drawOuterRing(Canvas canvas) {
        float width = this.getMeasuredWidth();
        float two = 2;
        // Half the width less one image height on each side, leaving an outer band that wide for
        // the ticks and image: width 300 and image height 30 give 120.
        float ringRadius =
                (width - this.getContext().getResources().getDimension(R.dimen.user_weight_image_height) * two) / two;
        float centerX = this.getMeasuredWidth() / two;
        float centerY = this.getMeasuredHeight() / two;
        canvas.drawCircle(centerX, centerY, ringRadius, this.ringPaint);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Styled values are read from the theme for this view's attributes; the array is recycled
        // once the last value is read.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleBorderView, 0, 0);
        this.accentColor = array.getColor(R.styleable.CircleBorderView_mainColor,
                GlUtil.getThemeColor((View) this, de.renvivex.mvplib.R.attr.colorPrimary));
        Paint ringPaint = this.ringPaint;
        ringPaint.setColor(ContextCompat.getColor(context, R.color.greyModern));
        float shadowRadius = context.getResources().getDimension(R.dimen.user_weight_shadow_radius);
        ringPaint.setShadowLayer(shadowRadius, 0.0F, 0.0F, Color.LTGRAY);
        this.setLayerType(1, ringPaint);
        this.tickPaint.setColor(ContextCompat.getColor(context, R.color.segment_normal_color));
        Paint needle = this.needlePaint;
        needle.setColor(ContextCompat.getColor(context, R.color.primary_text_color));
        needle.setStrokeWidth(context.getResources().getDimension(R.dimen.user_weight_line_width));
        Paint label = this.labelPaint;
        label.setColor(ContextCompat.getColor(context, R.color.primary_text_color));
        label.setTextSize(context.getResources().getDimension(R.dimen.user_weight_text_size));
        array.recycle();
        this.invalidate();
    }

    public final void updateData(CategoryProgressItem.ProgressValues data) {
        // Accepts null, which returns the view to drawing only the background and the grey disc.
        this.data = data;
        this.invalidate();
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Looks a view up by id once and keeps it; a miss is not stored, so later calls search again.
     */
    public View _$_findCachedViewById(int view) {
        View cached = this._$_findViewCache.get(view);
        View result = cached;

        if (cached == null) {
            cached = this.findViewById(view);
            if (cached != null) {
                this._$_findViewCache.put(view, cached);
            }

            result = cached;
        }

        return result;
    }

}
