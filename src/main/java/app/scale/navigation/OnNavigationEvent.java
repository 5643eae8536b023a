/*
 * Handles a menu selection on the dashboard. It first closes the bottom sheet through
 * ScaleSettingsNavGraphKt.closeBottomSheetIfExpanded, then navigates to the route of the chosen
 * ScaleMenuItem.
 */
package app.scale.navigation;

import androidx.compose.material.BottomSheetScaffoldState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.scalesettings.ScaleMenuItem;


import androidx.navigation.NavHostController;

public final class OnNavigationEvent extends Lambda implements Function1 {
    public final NavHostController $navigator;
    public final BottomSheetScaffoldState $bottomSheetNavController;
    public final CoroutineScope $scope;

    public OnNavigationEvent(NavHostController navigator, BottomSheetScaffoldState bottomSheetNavController, CoroutineScope coroutineScope) {
        super(1);
        this.$navigator = navigator;
        this.$bottomSheetNavController = bottomSheetNavController;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        ScaleMenuItem scaleMenuItem = (ScaleMenuItem) obj;
        // A null item throws here, before the sheet is touched or any navigation happens.
        Intrinsics.checkNotNullParameter(scaleMenuItem, "it");
        ScaleSettingsNavGraphKt.closeBottomSheetIfExpanded(this.$bottomSheetNavController, this.$scope);
        // Navigates by route string with no NavOptions or extras. The string must name a
        // destination registered in ScaleNavGraph, such as "TareMode", or navigate throws.
        this.$navigator.navigate(scaleMenuItem.getNavigation().route, null, null);
        return Unit.INSTANCE;
    }
}
