package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.obbetia.healthmanager.R;

import ex.f0_2;

import gw.d_2;
import gw.j_2;

import java.util.Objects;

/**
 * Holds the arrow bitmap, a drawable wrapping it, a square result bitmap and a canvas drawing into
 * it. Each is read through a delegate built from a lambda.
 */
public final class ArrowData {
    public static final int $stable = 8;
    public final j_2 arrowBitmap$delegate;
    public final j_2 arrowBitmapDrawable$delegate;
    public final j_2 arrowCanvas$delegate;
    public final j_2 arrowResultBitmap$delegate;

    /**
     * Renders a drawable resource at its intrinsic size into a new ARGB_8888 bitmap. Returns null
     * when no drawable comes back for the id.
     */
    public static final Bitmap _access$getBitmapFromVectorDrawable(ArrowData arrowData, Context context, int drawableId) {
        Objects.requireNonNull(arrowData);
        f0_2.g(context);
        Bitmap bitmap = null;
        Drawable drawable = u2.a_2.c_2.b(context, drawableId);
        if (drawable != null) {
            // A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below
            // 1.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    public ArrowData(View view, int top) {
        f0_2.j(view, "view");
        final class ArrowBitmapLambda extends tw.j_2 implements sw.a_2 {
            public ArrowBitmapLambda() {
                super(0);
            }

            @Override
            public final Bitmap r() {
                Bitmap bitmap = ArrowData._access$getBitmapFromVectorDrawable(ArrowData.this, view.getContext(), R.drawable.ic_diagram_pickerpeil);
                f0_2.g(bitmap);
                return bitmap;
            }
        }
        this.arrowBitmap$delegate = (j_2) d_2.b(new ArrowBitmapLambda());
        final class ArrowCanvasLambda extends tw.j_2 implements sw.a_2 {
            public ArrowCanvasLambda() {
                super(0);
            }

            @Override
            public final Canvas r() {
                // Drawing on this canvas writes into the result bitmap. Reading the canvas
                // therefore also creates that bitmap, sized from the view's width at that moment.
                return new Canvas(ArrowData.this.getArrowResultBitmap());
            }
        }
        this.arrowCanvas$delegate = (j_2) d_2.b(new ArrowCanvasLambda());
        // The drawable bounds and the result bitmap both use the view width read when their
        // lambdas run, not at construction time.
        this.arrowBitmapDrawable$delegate = (j_2) d_2.b(new ArrowBitmapDrawableLambda(view, this, top));
        this.arrowResultBitmap$delegate = (j_2) d_2.b(new ArrowResultBitmapLambda(view));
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
