/*
 * Supplies the activity's default ViewModelProvider.Factory on demand. ScaleDeviceSettingsActivity
 * passes it to the ViewModelLazy for the settings view model, so it is invoked only when that view
 * model is first created.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SettingsViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // Throws at once, naming the property, if the activity returns a null factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
