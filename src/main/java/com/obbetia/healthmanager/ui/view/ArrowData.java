/*
 * Holds the bitmaps, canvas and drawable used to draw an arrow image onto a view. Each is created
 * lazily on first access and then cached for later reads. The arrow bitmap is drawn from a
 * drawable resource; the result bitmap is a square matching the view's width, and the canvas draws
 * into it. Because each value is computed only once, view sizes read during creation stay fixed
 * afterwards.
 */
package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.obbetia.healthmanager.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.Objects;

public final class ArrowData {
    public static final int $stable = 8;
    public final Lazy arrowBitmap$delegate;
    public final Lazy arrowBitmapDrawable$delegate;
    public final Lazy arrowCanvas$delegate;
    public final Lazy arrowResultBitmap$delegate;

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap and returns it, or
     * returns null when getDrawable gives null. A drawable with no intrinsic size reports −1,
     * which createBitmap rejects with IllegalArgumentException.
     */
    public static final Bitmap _access$getBitmapFromVectorDrawable(ArrowData arrowData, Context context, int drawableId) {
        Objects.requireNonNull(arrowData);
        Intrinsics.checkNotNull(context);
        Bitmap bitmap = null;
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    public ArrowData(View view, int top) {
        Intrinsics.checkNotNullParameter(view, "view");
        final class ArrowBitmapLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ArrowBitmapLambda() {
                super(0);
            }

            @Override
            public final Bitmap invoke() {
                Bitmap bitmap = ArrowData._access$getBitmapFromVectorDrawable(ArrowData.this, view.getContext(), R.drawable.ic_diagram_pickerpeil);
                // A null bitmap from the resource fails this check, so the arrow bitmap is never
                // null once computed.
                Intrinsics.checkNotNull(bitmap);
                return bitmap;
            }
        }
        this.arrowBitmap$delegate = (Lazy) LazyKt.lazy(new ArrowBitmapLambda());
        final class ArrowCanvasLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ArrowCanvasLambda() {
                super(0);
            }

            @Override
            public final Canvas invoke() {
                // Reading the canvas forces the result bitmap to be created first, so the view
                // must already have a non-zero width.
                return new Canvas(ArrowData.this.getArrowResultBitmap());
            }
        }
        this.arrowCanvas$delegate = (Lazy) LazyKt.lazy(new ArrowCanvasLambda());
        // The drawable takes its horizontal centre from the view width at first access, not at
        // construction.
        this.arrowBitmapDrawable$delegate = (Lazy) LazyKt.lazy(new ArrowBitmapDrawableLambda(view, this, top));
        this.arrowResultBitmap$delegate = (Lazy) LazyKt.lazy(new ArrowResultBitmapLambda(view));
    }

    public static final Bitmap _access$getArrowBitmap(ArrowData arrowData) {
        return (Bitmap) arrowData.arrowBitmap$delegate.getValue();
    }

    public final BitmapDrawable getArrowBitmapDrawable() {
        return (BitmapDrawable) this.arrowBitmapDrawable$delegate.getValue();
    }

    public final Canvas getArrowCanvas() {
        return (Canvas) this.arrowCanvas$delegate.getValue();
    }

    public final Bitmap getArrowResultBitmap() {
        return (Bitmap) this.arrowResultBitmap$delegate.getValue();
    }
}
