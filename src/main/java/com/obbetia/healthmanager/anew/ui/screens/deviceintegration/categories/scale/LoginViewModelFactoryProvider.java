/*
 * Supplies the activity's default ViewModelProvider.Factory to the user login ViewModelLazy. It is
 * invoked only on first creation of the view model, and a null factory fails fast instead of
 * reaching the provider.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory provider = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(provider, "defaultViewModelProviderFactory");
        return provider;
    }
}
