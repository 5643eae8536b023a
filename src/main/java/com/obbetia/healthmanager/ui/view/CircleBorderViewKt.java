/*
 * Static helper that sets a CircleBorderView's fill color from a color resource id and redraws it.
 */
package com.obbetia.healthmanager.ui.view;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CircleBorderViewKt {

    public static final void injectCircleColor(@NotNull CircleBorderView view, int colorRes) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.updateCircleColor(colorRes);
    }
}
