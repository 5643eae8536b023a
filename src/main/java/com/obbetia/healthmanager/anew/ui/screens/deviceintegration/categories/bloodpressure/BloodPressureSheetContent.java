/*
 * Compose lambda for bottom-sheet column content. Unless it can skip, it places an empty Box that
 * takes the remaining weight, then the pairing sheet, which gets the activity's shared view model
 * and the current pairing state. Reading pairingState.getValue() during composition ties this
 * content to that State, so a new pairing state makes it recompose.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.bloodpressure;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel;

import app.bloodpressure.BloodPressurePairingContent;
import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;


import androidx.compose.foundation.layout.ColumnScope;

public final class BloodPressureSheetContent extends Lambda implements Function3 {

    public final BloodPressureIntegrationActivity activity;
    public final State<BloodPressurePairingViewModel.PairingState> pairingState;

    public BloodPressureSheetContent(BloodPressureIntegrationActivity activity, State<BloodPressurePairingViewModel.PairingState> state) {
        super(3);
        this.activity = activity;
        this.pairingState = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ColumnScope sheetScope = (ColumnScope) scope;
        Composer comp = (Composer) composer;
        int param = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$BottomSheetScaffold");
        // The receiver is never checked with changed(), so only the bits in 81 decide. Flags 16
        // give 16 & 81 = 16, which skips when the composer allows it; flags 0 give 0, so the
        // content is emitted.
        if ((param & 81) != 16 || !comp.getSkipping()) {
            // Weight 1 with fill true makes the Box take all spare height, so the pairing sheet
            // that follows sits below that space.
            BoxKt.Box(sheetScope.weight(Modifier.Companion, 1, true), comp, 6);
            // The state is read fresh on each composition; false and the trailing 8 and 4 are
            // passed as fixed arguments.
            BloodPressurePairingContent.showPairingSheet(BloodPressureIntegrationActivity.getSharedViewModel(activity), pairingState.getValue(), false, comp, 8, 4);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
