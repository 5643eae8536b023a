/*
 * Holds the one custom drawable-state attribute that CustomImageView merges in for the error
 * state.
 */
package com.obbetia.healthmanager.ui.view;

import org.jetbrains.annotations.NotNull;

public final class CustomImageViewKt {
    @NotNull
    public static final int[] STATE_ERROR = new int[]{2130969433};
}
