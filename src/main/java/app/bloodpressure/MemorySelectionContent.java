/*
 * Supplies the content of the memory-selection destination. It keeps the selected ids in a state
 * remembered across recompositions, starting as an empty set. It passes the device title, the
 * selection, the confirm and cancel callbacks, and a listener that writes selection changes back
 * into that state, to the device pairing screen. Confirming hands the selection to
 * ConfirmSelectionAction, which moves on to pairing.
 */
package app.bloodpressure;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;

import app.device.sync2.DevicePairingScreenKt;
import app.compose.util.ViewExtensionsKt;
import app.util.AppUtils;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.Collection;
import java.util.HashSet;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

public final class MemorySelectionContent extends Lambda implements Function3 {
    public final BloodPressureDeviceIntegrationSharedViewModel model;
    public final NavHostController navController;

    public MemorySelectionContent(BloodPressureDeviceIntegrationSharedViewModel model, NavHostController navController) {
        super(3);
        this.model = model;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        NavBackStackEntry it = (NavBackStackEntry) p1;
        Composer $composer = (Composer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(it,"it");
        $composer.startReplaceableGroup(-492369756);
        Object it$iv = $composer.rememberedValue();
        // The state is created only on the first composition; after that the stored state is
        // returned, so the selection survives recomposition.
        if((it$iv == Composer.Companion.getEmpty())) {
            it$iv = AppUtils.createState(EmptySet.INSTANCE);
            $composer.updateRememberedValue(it$iv);
        }
        $composer.endReplaceableGroup();
        MutableState selectedIdsState = (MutableState) it$iv;
        // hasSelection is false for the initial empty set and becomes true once the listener
        // writes a non-empty set.
        boolean hasSelection = !((Collection)selectedIdsState.getValue()).isEmpty();
        String deviceTitle = ViewExtensionsKt.getStringRes(model.getDeviceTypeResId(), $composer);
        HashSet selectedIds = CollectionsKt.toHashSet((Iterable) selectedIdsState.getValue());
        // Both callbacks are new objects on every composition; only the selection listener below
        // is remembered.
        ConfirmSelectionAction onConfirm = new ConfirmSelectionAction(model, selectedIdsState, navController);
        CancelIntegrationAction onCancel = new CancelIntegrationAction(model);
        $composer.startReplaceableGroup(1157296644);
        boolean it$iv2 = $composer.changed(selectedIdsState);
        Object it$iv3 = $composer.rememberedValue();
        // A new listener is made only when the composer reports that selectedIdsState changed or
        // the slot is still empty; otherwise the stored listener is reused.
        if (it$iv2 || (it$iv3 == Composer.Companion.getEmpty())) {
            it$iv3 = new SelectedIdsListener(selectedIdsState);
            $composer.updateRememberedValue(it$iv3);
        }
        $composer.endReplaceableGroup();
        DevicePairingScreenKt.devicePairingScreen(deviceTitle,true,onConfirm,onCancel,hasSelection,selectedIds,(Function1) it$iv3,$composer,262192,0);
        return Unit.INSTANCE;
    }
}
