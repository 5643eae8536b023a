/*
 * Singleton one-argument function applied to an Intent. It rejects a null intent, stores the
 * ADD_NEW_USER start type in it through StartFragment's factory, and returns Unit.
 * DashboardActivity runs it on the intent for the START screen before launching that screen.
 */
package com.obbetia.healthmanager.ui.activity;

import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.auth.ui.StartFragment;

public final class AddUserIntentConfigurer extends Lambda implements Function1 {
    public static final AddUserIntentConfigurer INSTANCE = new AddUserIntentConfigurer();

    @Override
    public final Object invoke(Object o) {
        Intent intent = (Intent)o;
        Intrinsics.checkNotNullParameter(intent, "$this$show");
        StartFragment.factory.putStartType(intent, StartFragment.StartType.ADD_NEW_USER);
        return Unit.INSTANCE;
    }

    public AddUserIntentConfigurer() {
        super(1);
    }
}
