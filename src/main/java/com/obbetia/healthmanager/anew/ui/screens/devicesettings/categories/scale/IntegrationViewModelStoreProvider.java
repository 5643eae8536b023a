/*
 * Supplies the activity's ViewModelStore on demand for the integration view model's ViewModelLazy.
 * Because the instance is kept in the activity's own store, it survives configuration changes
 * together with that store.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntegrationViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public IntegrationViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Throws at once, naming the property, if the store comes back null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
