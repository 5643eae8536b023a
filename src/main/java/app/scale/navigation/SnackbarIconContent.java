package app.scale.navigation;

import androidx.compose.material.SnackbarData;

import g0.g_2;

import g0.v0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import snackbar.IconSnackbarKt;

/**
 * Snackbar content whose icon argument depends on the state value, read on every call. Values 1
 * and 2 each pass their own fixed id, and any other value passes null.
 */
public final class SnackbarIconContent extends Lambda implements Function3 {
    public final v0_2<Integer> $sizeState;

    public SnackbarIconContent(v0_2<Integer> state) {
        super(3);
        this.$sizeState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SnackbarData snackbarData = (SnackbarData) obj;
        g_2 composer = (g_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(snackbarData, "snackbarData");
        // Each case calls e() with its own key, and all cases share the single K() after the
        // switch.
        switch (((Number) this.$sizeState.getValue()).intValue()) {
            case 1:
                composer.e(205067372);
                IconSnackbarKt.IconSnackbar(2131231282, snackbarData.d(), composer, 0, 0);
                break;
            case 2:
                composer.e(205067558);
                IconSnackbarKt.IconSnackbar(2131231316, snackbarData.d(), composer, 0, 0);
                break;
            default:
                composer.e(205067757);
                // When no icon is passed, the last argument is 1 instead of 0.
                IconSnackbarKt.IconSnackbar(null, snackbarData.d(), composer, 0, 1);
                break;
        }
        composer.K();
        return Unit.INSTANCE;
    }
}
