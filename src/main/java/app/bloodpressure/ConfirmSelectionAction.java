/*
 * Confirm callback for the memory-selection screen. It stores the chosen ids as pending on the
 * shared view model, then moves the nav controller to the pairing route.
 */
package app.bloodpressure;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;


import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import kotlin.collections.CollectionsKt;

public final class ConfirmSelectionAction extends Lambda implements Function0 {
    public final BloodPressureDeviceIntegrationSharedViewModel model;
    public final MutableState<Set<Integer>> selectedIds;
    public final NavHostController navController;

    public ConfirmSelectionAction(BloodPressureDeviceIntegrationSharedViewModel model,
                           MutableState<Set<Integer>> selectedIds,
                           NavHostController navController) {
        super(0);
        this.model = model;
        this.selectedIds = selectedIds;
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        BloodPressureDeviceIntegrationSharedViewModel model = this.model;
        // toHashSet builds a new set from the current state value, so later edits to the selection
        // state do not change what gets stored; an empty selection is stored as an empty set.
        HashSet ids = CollectionsKt.toHashSet(selectedIds.getValue());
        Objects.requireNonNull(model);
        model.setPendingIds(ids);
        // The ids are stored before navigating, so they are already set when the pairing route is
        // reached; this route string must match the one registered in BloodPressureNavGraph.
        navController.navigate("BloodPressurePairingScreen", null, null);
        return Unit.INSTANCE;

    }
}
