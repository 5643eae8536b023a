package app.scale.navigation;

import e0.t_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Only closes the sheet through closeBottomSheetIfExpanded. Unlike SaveAndNavigateBack, it never
 * calls into a navigator.
 */
public final class SaveSettingsAction extends Lambda implements Function0 {
    public final t_2 $bottomSheetNavController;
    public final CoroutineScope $scope;

    public SaveSettingsAction(t_2 bottomSheetNavController, CoroutineScope coroutineScope) {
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
