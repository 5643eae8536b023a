/*
 * Compose content lambda that takes PaddingValues, a Composer and change flags. It either skips
 * recomposition, or shows BloodPressureNavGraph in a Modifier padded by those values, together
 * with the activity's shared view model. The activity is captured at construction and only read
 * during composition.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.bloodpressure;

import app.bloodpressure.BloodPressureNavGraph;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.PaddingValues;

public final class BloodPressurePaddingContent extends Lambda implements Function3 {
    public final BloodPressureIntegrationActivity activity;

    public BloodPressurePaddingContent(BloodPressureIntegrationActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object flags) {
        PaddingValues padding = (PaddingValues) paddingValues;
        Composer comp = (Composer) composer;
        int param = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(padding, "paddingValues");
        // If bits 14 are unset, changed() fills them with 4 (padding changed) or 2 (unchanged).
        // Masking with 91 and comparing to 18 tests for unchanged input. For example, flags 16
        // with unchanged padding give 16|2 = 18, and 18 & 91 = 18, so the group is skipped when
        // skipping is allowed. Flags 0 give 2, so the nav graph is composed.
        if ((((param & 14) == 0 ? param | (comp.changed(padding) ? 4 : 2) : param) & 91) == 18 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // The padding is applied as a modifier here, not passed on as a value, so the nav
            // graph content sits inside the insets.
            BloodPressureNavGraph.showNavGraph(PaddingKt.padding(Modifier.Companion, padding), BloodPressureIntegrationActivity.getSharedViewModel(activity), comp, 64, 0);
        }
        return Unit.INSTANCE;
    }
}
