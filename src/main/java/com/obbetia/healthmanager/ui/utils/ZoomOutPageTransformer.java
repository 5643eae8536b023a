/*
 * Fades and shrinks ViewPager pages by their distance from the centre. Position 0 stays fully
 * opaque at full size, while a neighbour at ±1 gets alpha 0.5 and scale 0.95.
 */
package com.obbetia.healthmanager.ui.utils;

import android.view.View;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    public static final int $stable = 0;

    @Override
    public void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "view");
        float abs = Math.abs(position);
        view.setAlpha((abs * -0.5f) + 1.0f);
        float scale = (abs * -0.05f) + 1.0f;
        view.setScaleY(scale);
        view.setScaleX(scale);
    }
}
