/*
 * Passes the bound tacho data and ring colour resource straight to updateData, which sets the goal
 * band and animates the arrow.
 */
package com.obbetia.healthmanager.ui.view.tacho;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binding adapter of TemperatureTachoView.
 */
public final class TemperatureTachoViewKt {

    private TemperatureTachoViewKt() {
    }

    public static final void bindTachoData(TemperatureTachoView view, TemperatureTachoData tachoData, int colorRes) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.updateData(tachoData, colorRes);
    }
}
