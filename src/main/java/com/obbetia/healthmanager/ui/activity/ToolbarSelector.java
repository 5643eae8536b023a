/*
 * Singleton one-argument function that takes a screen toolbar binding, rejects a null one, and
 * returns the binding's bottomSheet view. CategoryActivity passes it to inflateBinding alongside
 * ActivityViewConfigurer.
 */
package com.obbetia.healthmanager.ui.activity;

import app.databinding.ToolbarScreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ToolbarSelector extends Lambda implements Function1 {
    public static final ToolbarSelector INSTANCE = new ToolbarSelector();

    public ToolbarSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ToolbarScreenBinding createActivityView = (ToolbarScreenBinding)o;
        Intrinsics.checkNotNullParameter(createActivityView, "$this$createActivityView");
        return createActivityView.bottomSheet;
    }
}
