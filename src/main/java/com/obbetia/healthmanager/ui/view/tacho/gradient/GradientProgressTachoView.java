package com.obbetia.healthmanager.ui.view.tacho.gradient;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.obbetia.healthmanager.R;

import app.animation.ViewAnimatorListener;

/**
 * Round progress gauge: a faint ring over the whole circle and, from the top, a ring in the
 * gradient of the colour resource set by updateColor whose sweep (innerAngle) shows value / goal of the
 * last GradientProgressTachoData. The sweep is animated (ViewAnimatorListener mode 2); rotateAngle
 * turns the whole drawing.
 */
public class GradientProgressTachoView extends View {
    private static final float FULL_ANGLE = 360f;
    private static final float START_ANGLE = -90f;

    public float innerAngle;
    public float rotateAngle;
    public GradientProgressTachoData data;
    public int color = Color.BLUE;
    public final ValueAnimator animator;
    public final float ringWidth;
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    private final RectF bounds = new RectF();

    public GradientProgressTachoView(Context context) {
        this(context, null);
    }

    public GradientProgressTachoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientProgressTachoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ringWidth = getResources().getDimension(R.dimen.radial_tacho_color_ring);
        Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        background.setStyle(Paint.Style.STROKE);
        background.setStrokeWidth(ringWidth);
        this.backgroundPaint = background;
        Paint progress = new Paint(Paint.ANTI_ALIAS_FLAG);
        progress.setStyle(Paint.Style.STROKE);
        progress.setStrokeCap(Paint.Cap.ROUND);
        progress.setStrokeWidth(ringWidth);
        this.progressPaint = progress;
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(700);
        valueAnimator.addUpdateListener(new ViewAnimatorListener(this, 2));
        this.animator = valueAnimator;
        applyColor(color);
    }

    /**
     * Animates the sweep from its current angle to value / goal of the full circle (at most the
     * full circle; a goal of 0 or less shows no progress).
     */
    public final void updateData(GradientProgressTachoData data) {
        this.data = data;
        float fraction = data.getGoal() > 0 ? Math.min(1f, data.getValue() / (float) data.getGoal()) : 0f;
        animator.cancel();
        animator.setFloatValues(innerAngle, Math.max(0f, fraction) * FULL_ANGLE);
        animator.start();
    }

    /**
     * Takes a colour resource, as the bindings pass it (TachoViewModel.progressState holds
     * LevelColorResources.getLevelColorRes or android.R.color.transparent); 0 (no view model yet)
     * paints nothing.
     */
    public final void updateColor(int colorRes) {
        applyColor(colorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), colorRes));
    }

    private void applyColor(int color) {
        this.color = color;
        // The background ring is the colour at a fifth of its opacity.
        backgroundPaint.setColor(Color.argb(Color.alpha(color) / 5, Color.red(color), Color.green(color), Color.blue(color)));
        progressPaint.setShader(null);
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringWidth / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.save();
        canvas.rotate(rotateAngle, bounds.centerX(), bounds.centerY());
        canvas.drawArc(bounds, 0f, FULL_ANGLE, false, backgroundPaint);
        if (innerAngle > 0f) {
            // The gradient runs from the faint colour at the start of the arc to the full colour at
            // its end; the shader is turned so that it starts at the top.
            SweepGradient gradient = new SweepGradient(bounds.centerX(), bounds.centerY(),
                    new int[]{backgroundPaint.getColor(), color}, new float[]{0f, innerAngle / FULL_ANGLE});
            Matrix matrix = new Matrix();
            matrix.setRotate(START_ANGLE, bounds.centerX(), bounds.centerY());
            gradient.setLocalMatrix(matrix);
            progressPaint.setShader(gradient);
            canvas.drawArc(bounds, START_ANGLE, innerAngle, false, progressPaint);
        }
        canvas.restore();
    }
}
