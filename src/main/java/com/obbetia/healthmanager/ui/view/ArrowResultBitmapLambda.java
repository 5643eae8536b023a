/*
 * Creates, when invoked, a square ARGB_8888 bitmap whose sides equal the view's current width. A
 * width of zero, as before layout, makes createBitmap throw IllegalArgumentException.
 */
package com.obbetia.healthmanager.ui.view;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.jvm.internal.Lambda;

final class ArrowResultBitmapLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final View $view;

    public ArrowResultBitmapLambda(View view) {
        super(0);
        this.$view = view;
    }

    @Override
    public final Bitmap invoke() {
        int width = this.$view.getWidth();
        Bitmap createBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        return createBitmap;
    }
}
