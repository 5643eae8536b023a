/*
 * Singleton one-argument function that takes a screen toolbar binding and rejects a null one. It
 * builds a HeaderAlphaListener from the whole binding and registers it on the binding's app bar,
 * so that listener receives the bar's offset changes, then returns Unit. CategoryActivity passes
 * it to inflateBinding.
 */
package com.obbetia.healthmanager.ui.activity;

import app.injection.HeaderAlphaListener;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;

import app.databinding.ToolbarScreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewConfigurer extends Lambda implements Function1 {
    public static final ActivityViewConfigurer INSTANCE = new ActivityViewConfigurer();

    @Override
    public final Object invoke(Object o) {
        ToolbarScreenBinding createActivityView = (ToolbarScreenBinding) o;
        Intrinsics.checkNotNullParameter(createActivityView, "$this$createActivityView");
        AppBarLayout appBar = createActivityView.appBar;
        HeaderAlphaListener listener = new HeaderAlphaListener(createActivityView);
        appBar.addOnOffsetChangedListener(listener);
        return Unit.INSTANCE;
    }

    public ActivityViewConfigurer() {
        super(1);
    }
}
