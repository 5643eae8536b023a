/*
 * Snackbar content lambda that picks an icon from an integer state and shows it, with the
 * snackbar's message, through IconSnackbar. Values 1 and 2 each select a drawable resource, and
 * any other value shows the message with no icon.
 */
package app.scale.navigation;

import androidx.compose.material.SnackbarData;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import snackbar.IconSnackbarKt;

public final class SnackbarIconContent extends Lambda implements Function3 {
    /**
     * Must hold a non-null Integer, since it is unboxed on every invocation.
     */
    public final MutableState<Integer> $sizeState;

    public SnackbarIconContent(MutableState<Integer> state) {
        super(3);
        this.$sizeState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SnackbarData snackbarData = (SnackbarData) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(snackbarData, "snackbarData");
        // The state is read during composition, so the branch is chosen afresh each time; for
        // example, 0 or 3 falls to the default branch.
        switch (((Number) this.$sizeState.getValue()).intValue()) {
            case 1:
                composer.startReplaceableGroup(205067372);
                IconSnackbarKt.IconSnackbar(2131231282, snackbarData.getMessage(), composer, 0, 0);
                break;
            case 2:
                composer.startReplaceableGroup(205067558);
                IconSnackbarKt.IconSnackbar(2131231316, snackbarData.getMessage(), composer, 0, 0);
                break;
            default:
                composer.startReplaceableGroup(205067757);
                // No icon is passed here, and the final argument is 1 instead of 0.
                IconSnackbarKt.IconSnackbar(null, snackbarData.getMessage(), composer, 0, 1);
                break;
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
