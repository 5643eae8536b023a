/*
 * Only closes the scale bottom sheet through closeBottomSheetIfExpanded; unlike
 * SaveAndNavigateBack, it leaves the back stack alone.
 */
package app.scale.navigation;

import androidx.compose.material.BottomSheetScaffoldState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class SaveSettingsAction extends Lambda implements Function0 {
    /**
     * Holds the sheet's BottomSheetScaffoldState, not a NavHostController; it and $scope are
     * passed on unchanged at every call.
     */
    public final BottomSheetScaffoldState $bottomSheetNavController;
    public final CoroutineScope $scope;

    public SaveSettingsAction(BottomSheetScaffoldState bottomSheetNavController, CoroutineScope coroutineScope) {
        super(0);
        this.$bottomSheetNavController = bottomSheetNavController;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        ScaleSettingsNavGraphKt.closeBottomSheetIfExpanded(this.$bottomSheetNavController, this.$scope);
        return Unit.INSTANCE;
    }
}
