/*
 * Supplies the activity's default view-model creation extras on demand.
 * ScaleDeviceSettingsActivity passes it to the ViewModelLazy for the integration view model, so it
 * is invoked only when that view model is first resolved.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntegrationCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public IntegrationCreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Fails immediately with an error naming the property if the activity returns null, rather
        // than passing null into view-model creation.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
