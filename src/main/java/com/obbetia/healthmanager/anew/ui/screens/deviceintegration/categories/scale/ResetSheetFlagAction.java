/*
 * Callback that also writes false into the given Boolean state through setDialogVisible, the same
 * effect as ResetDialogFlagAction. It does not touch any sheet state itself.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSheetFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> flag;

    public ResetSheetFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        ScaleIntegrationContent.setDialogVisible(flag, false);
        return Unit.INSTANCE;
    }
}
