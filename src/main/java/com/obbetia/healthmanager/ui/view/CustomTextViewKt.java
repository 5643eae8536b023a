package com.obbetia.healthmanager.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTextViewKt {
    /**
     * Binding adapter for the error flag: the view redraws with or without the error state.
     */
    public static final void injectIsError(CustomTextView customTextView, boolean isError) {
        Intrinsics.checkNotNullParameter(customTextView, "<this>");
        customTextView.updateIsError(isError);
    }
}
