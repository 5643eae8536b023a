/*
 * Wraps each bound value in a new WaterTachoData, so updateData never gets null and always
 * animates the arrow.
 */
package com.obbetia.healthmanager.ui.view.tacho;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binding adapter of WaterTachoView.
 */
public final class WaterTachoViewKt {

    private WaterTachoViewKt() {
    }

    public static final void bindTachoData(WaterTachoView view, int value) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.updateData(new WaterTachoData(value));
    }
}
