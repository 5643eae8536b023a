package app.scale.navigation;

import androidx.compose.material.BottomSheetScaffoldState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavHostController;

/**
 * Closes the sheet through the captured controller and scope, then calls popBackStack() on the navigator.
 * Both steps run, in that order, on every call.
 */
public final class SaveAndNavigateBack extends Lambda implements Function0 {
    public final NavHostController $navigator;
    public final BottomSheetScaffoldState $navController;
    public final CoroutineScope $scope;

    public SaveAndNavigateBack(NavHostController navigator, BottomSheetScaffoldState navController, CoroutineScope coroutineScope) {
        super(0);
        this.$navigator = navigator;
        this.$navController = navController;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        ScaleSettingsNavGraphKt.closeBottomSheetIfExpanded(this.$navController, this.$scope);
        this.$navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
