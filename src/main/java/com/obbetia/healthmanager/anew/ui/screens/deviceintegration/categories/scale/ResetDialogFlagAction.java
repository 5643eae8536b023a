/*
 * Callback that hides the dialog by writing false into the given Boolean state through
 * setDialogVisible. Anything reading that state recomposes and sees the new value.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetDialogFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> flag;

    public ResetDialogFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        ScaleIntegrationContent.setDialogVisible(flag, false);
        return Unit.INSTANCE;
    }
}
