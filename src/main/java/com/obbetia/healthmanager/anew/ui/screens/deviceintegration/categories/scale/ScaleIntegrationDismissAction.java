/*
 * Zero-argument callback that holds the dialog's visibility state; each call asks
 * ScaleIntegrationContent.setDialogVisible to mark that state hidden and then returns Unit.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScaleIntegrationDismissAction extends Lambda implements Function0 {
    public final MutableState<Boolean> showDialog;

    @Override
    public final Object invoke() {
        // Always passes false, so repeated calls have the same effect as one call and never reopen
        // the dialog.
        ScaleIntegrationContent.setDialogVisible(showDialog, false);
        return Unit.INSTANCE;
    }

    public ScaleIntegrationDismissAction(MutableState<Boolean> mutableStateOf) {
        super(0);
        this.showDialog = mutableStateOf;
    }
}
