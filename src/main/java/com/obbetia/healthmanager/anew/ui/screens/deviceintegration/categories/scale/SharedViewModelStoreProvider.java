/*
 * Supplies the activity's own ViewModelStore to the shared view model's ViewModelLazy. The view
 * model is therefore kept per class in that store and survives configuration changes along with
 * it.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SharedViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
