/*
 * Builds, when invoked, a drawable from the ArrowData arrow bitmap, centred horizontally in the
 * view and placed at a fixed top offset.
 */
package com.obbetia.healthmanager.ui.view;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import kotlin.jvm.internal.Lambda;

final class ArrowBitmapDrawableLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final View $view;
    public final ArrowData this$0;
    public final int $top;

    public ArrowBitmapDrawableLambda(View view, ArrowData this$0, int top) {
        super(0);
        this.$view = view;
        this.this$0 = this$0;
        this.$top = top;
    }

    @Override
    public final BitmapDrawable invoke() {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(this.$view.getResources(), ArrowData._access$getArrowBitmap(this.this$0));
        int intrinsicWidth = bitmapDrawable.getIntrinsicWidth() / 2;
        int width = this.$view.getWidth() / 2;
        // Centre the arrow horizontally, starting at the given top offset
        Rect rect = new Rect(width - intrinsicWidth, this.$top, width + intrinsicWidth, bitmapDrawable.getIntrinsicHeight() + this.$top);
        bitmapDrawable.setBounds(rect);
        return bitmapDrawable;
    }
}
