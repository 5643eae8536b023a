/*
 * Draws a round badge in three passes. First a circle of half the measured width in the primary
 * color, then one smaller by a border dimension in the border color, then a white circle with a
 * shadow at three quarters of the radius, centered in the view. Both colors start from theme
 * values. A layout attribute can replace the border color, and updateCircleColor can replace the
 * fill color; either way the view is redrawn.
 */
package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import de.renvivex.mvplib.R;

import app.mapper.GlUtil;



import androidx.core.content.ContextCompat;

public final class CircleBorderView extends View {

    public int primaryColor = GlUtil.getThemeColor(this, R.attr.colorPrimary);

    public int borderColor = GlUtil.getThemeColor(this, R.attr.colorAccent);

    /**
     * Skips loadAttributes, so borderColor keeps the colorAccent default from its initializer.
     */
    public CircleBorderView(Context context) {
        super(context);
    }

    public CircleBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public CircleBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    public CircleBorderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(attrs);
    }

    public final void loadAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, com.obbetia.healthmanager.R.styleable.CircleBorderView, 0, 0);
        // When the layout gives no value, this falls back to the theme's colorPrimary, not the
        // colorAccent used by the field initializer.
        this.borderColor = a.getColor(0, GlUtil.getThemeColor(this, R.attr.colorPrimary));
        a.recycle();

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division before the float conversion, so an odd width of 101 gives a radius of
        // 50.
        float circleRadius = getMeasuredWidth() / 2;

        ViewUtils.drawCircle(canvas, this, circleRadius, primaryColor);

        float borderWidth = getContext().getResources().getDimension(2131165286);
        // Drawn after the primary circle, so the border color shows wherever the two overlap.
        ViewUtils.drawCircle(canvas, this, circleRadius - borderWidth, borderColor);

        float shadowRadius = getContext().getResources().getDimension(2131165678);
        int shadowColor = getContext().getResources().getColor(2131099889);

        float cx = getMeasuredWidth() / 2f;
        float cy = getMeasuredHeight() / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        // Switches the view to a software layer on each draw so the paint's shadow layer is
        // rendered.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);

        // The inner circle's radius is 0.75 of circleRadius, so a width of 200 gives 75.
        canvas.drawCircle(cx, cy, circleRadius * 0.75f, paint);
    }

    public final void updateCircleColor(int colorRes) {
        // colorRes is a color resource id, resolved against the view's context; invalidate then
        // triggers onDraw with the new fill.
        this.primaryColor = ContextCompat.getColor(getContext(), colorRes);

        invalidate();
    }
}
