package com.obbetia.healthmanager.ui.view;

import android.graphics.Bitmap;
import android.view.View;

import tw.j_2;

final class ArrowResultBitmapLambda extends j_2 implements sw.a_2 {
    public final View $view;

    public ArrowResultBitmapLambda(View view) {
        super(0);
        this.$view = view;
    }

    /**
     * Square bitmap with the view's width on both sides. A view of width 0 makes createBitmap
     * throw.
     */
    @Override
    public final Bitmap r() {
        int width = this.$view.getWidth();
        Bitmap createBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        return createBitmap;
    }
}
