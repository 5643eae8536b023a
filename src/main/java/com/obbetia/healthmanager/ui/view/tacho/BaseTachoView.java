/*
 * Abstract base for round gauge views drawn in one onDraw pass. The pass draws, in order: a
 * stroked outer ring; a filled foreground disc, unless customScale is true; the full 260-degree
 * scale; arcs from the subclass; a value wedge from startAngle and sweepAngle; an arrow bitmap
 * rotated by arrowAngle; and finally an inner disc that covers the middle of every wedge.
 * Subclasses set the data with setTachoData and move the arrow with startAnimation. onDraw calls
 * invalidate each time, so the view keeps redrawing.
 */
package com.obbetia.healthmanager.ui.view.tacho;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.view.ArrowData;

import app.animation.ViewAnimatorListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.core.content.ContextCompat;

public abstract class BaseTachoView<T> extends View {
    public static final int $stable = 8;
    /**
     * Rotation of the arrow in degrees about the view centre. 0 means the arrow bitmap as drawn.
     */
    public float arrowAngle;
    public final ValueAnimator animator;
    public final ArrowData arrowData;
    public final float colorRingWidth;
    public final Paint foregroundPaint;
    public final Paint innerPaint;
    public final Paint ringPaint;
    public final Paint scalePaint;
    /**
     * Start of the value wedge, in degrees along the scale. Both startAngle and sweepAngle stay 0
     * until a subclass sets them, so until then the wedge is empty.
     */
    public float startAngle;
    public final Paint tachoScalePaint;
    public final float tachoPadding;
    public T tachoData;
    public final Paint valuePaint;
    public float sweepAngle;
    public Map<Integer, View> _$_findViewCache;

    public BaseTachoView(Context context) {
        // Mask 6 applies defaults for both attributeSet and defStyleAttr. Mask 4, below, applies
        // only the defStyleAttr default.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public BaseTachoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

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

    public final float getCenter() {
        // Integer division truncates: a width of 301 gives 150. x and y both use the width, so
        // drawing assumes a square view.
        return (float) (getWidth() / 2);
    }

    /**
     * Subclasses that return true skip the foreground disc.
     */
    public boolean customScale() {
        return false;
    }

    public final void drawBackgroundColoredCircle(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float center = getCenter();
        // ringPaint strokes with a width of colorRingWidth. Pulling the radius in by half that
        // width keeps the whole stroke inside the view edge.
        canvas.drawCircle(center, center, center - (this.colorRingWidth / ((float) 2)), this.ringPaint);
    }

    public final void drawForegroundCircle(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float center = getCenter();
        canvas.drawCircle(center, center, center - this.colorRingWidth, this.foregroundPaint);
    }

    public final void drawInnerCircle(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float center = getCenter();
        // The padding band left between this disc and the ring is where the scale wedges show
        // through. The paint's shadow layer adds a glow around the disc.
        canvas.drawCircle(center, center, (center - this.colorRingWidth) - this.tachoPadding, this.innerPaint);
    }

    /**
     * scaleStart is degrees from the scale start and scaleSweep the sweep. Subtracting 220 puts scale 0 at 140
     * degrees clockwise from 3 o'clock, at the lower left. A full 260 sweep ends at the lower
     * right, with 130 at the top. The path is a pie wedge from the centre, and the inner circle
     * drawn later hides its middle.
     */
    public final void drawScale(Canvas canvas, float scaleStart, float scaleSweep, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        float radius = ((float) (getWidth() / 2)) - this.colorRingWidth;
        int center = getWidth() / 2;
        Point point = new Point(center, center);
        RectF rectF = new RectF(((float) point.x) - radius, ((float) point.y) - radius, ((float) point.x) + radius, ((float) point.y) + radius);
        Path path = new Path();
        float centerPos = (float) center;
        path.moveTo(centerPos, centerPos);
        path.arcTo(rectF, scaleStart + -220.0f, scaleSweep);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawTachoData(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        T t = this.tachoData;
        if (t != null) {
            // The order sets what covers what: the base scale first, then the subclass arcs over
            // it, then the value wedge on top.
            drawScale(canvas, 0.0f, BaseTachoViewKt.TACHO_ANGLE, this.scalePaint);
            drawTachoScale(t, canvas);
            drawScale(canvas, this.startAngle, this.sweepAngle, this.valuePaint);
            ArrowData arrow = this.arrowData;
            float center = getCenter();
            Canvas arrowCanvas = arrow.getArrowCanvas();
            // Clearing to transparent removes the previous frame's arrow. save and restore stop
            // the rotations from adding up across frames.
            arrowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            arrowCanvas.save();
            arrowCanvas.rotate(this.arrowAngle, center, center);
            arrow.getArrowBitmapDrawable().draw(arrowCanvas);
            arrowCanvas.restore();
            canvas.drawBitmap(arrow.getArrowResultBitmap(), 0.0f, 0.0f, (Paint) null);
        }
    }

    /**
     * The default adds no arcs.
     */
    public void drawTachoScale(T t, Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
    }

    public final float getArrowAngle() {
        return this.arrowAngle;
    }

    public final int getColor(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public final float getColorRingWidth() {
        return this.colorRingWidth;
    }

    public final Paint getRingPaint() {
        return this.ringPaint;
    }

    public final float getStartAngle() {
        return this.startAngle;
    }

    public final float getSweepAngle() {
        return this.sweepAngle;
    }

    public final T getTachoData() {
        return this.tachoData;
    }

    public final float getTachoPadding() {
        return this.tachoPadding;
    }

    public final Paint getTachoScaleColor() {
        return this.tachoScalePaint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawBackgroundColoredCircle(canvas);
        if (!customScale()) {
            drawForegroundCircle(canvas);
        }
        drawTachoData(canvas);
        drawInnerCircle(canvas);
        // Asking for a redraw from inside onDraw makes the view draw again on every frame.
        invalidate();
    }

    public final Paint paintWithColor(int colorRes) {
        Paint paint = new Paint();
        paint.setColor(getColor(colorRes));
        return paint;
    }

    public final void setArrowAngle(float arrowAngle) {
        this.arrowAngle = arrowAngle;
    }

    public final void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public final void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public final void setTachoData(T t) {
        this.tachoData = t;
    }

    /**
     * The animator's update listener is set up in the constructor.
     */
    public final void startAnimation(float fromAngle, float toAngle) {
        ValueAnimator valueAnimator = this.animator;
        // Animates from fromAngle to toAngle. Calling this while the animation runs restarts it from fromAngle.
        valueAnimator.setFloatValues(new float[]{fromAngle, toAngle});
        valueAnimator.start();
    }

    public BaseTachoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this._$_findViewCache = new LinkedHashMap<>();
        ValueAnimator valueAnimator = new ValueAnimator();
        // OvershootInterpolator swings the arrow past its target and then settles it back, over
        // 700 ms.
        valueAnimator.setInterpolator(new OvershootInterpolator());
        valueAnimator.setDuration(700);
        valueAnimator.addUpdateListener(new ViewAnimatorListener(this, 1));
        this.animator = valueAnimator;
        this.tachoPadding = getResources().getDimension(R.dimen.radial_tacho_inner_padding);
        int color = getColor(R.color.colorForeground);
        // Flag 1 is ANTI_ALIAS_FLAG. Color -1 is opaque white.
        Paint paint = new Paint(1);
        paint.setColor(-1);
        this.foregroundPaint = paint;
        this.scalePaint = paintWithColor(R.color.lightBlue2);
        this.valuePaint = paintWithColor(R.color.tachoBlue);
        this.tachoScalePaint = paintWithColor(R.color.tacho_scale_default);
        Paint paint2 = new Paint(1);
        paint2.setColor(-1);
        // The shadow is blurred by tachoPadding in the foreground colour and sits around the inner
        // disc.
        paint2.setShadowLayer(this.tachoPadding, 0.0f, 0.0f, color);
        this.innerPaint = paint2;
        float dimension = getResources().getDimension(R.dimen.radial_tacho_color_ring);
        this.colorRingWidth = dimension;
        Paint paint3 = new Paint(1);
        // Opaque red until updateData sets the ring colour. As a STROKE paint, it outlines the
        // ring instead of filling it.
        paint3.setColor(-65536);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeWidth(dimension);
        this.ringPaint = paint3;
        // The ring width is cast to int, so any fraction is dropped.
        this.arrowData = new ArrowData(this, (int) dimension);
        new Rect();
        // Layer type 1 is software rendering, which setShadowLayer needs to draw shadows on
        // non-text shapes.
        setLayerType(1, (Paint) null);
    }

    // Applies the default arguments selected by the bit mask.
    public BaseTachoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
