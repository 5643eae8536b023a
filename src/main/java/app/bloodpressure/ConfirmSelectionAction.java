package app.bloodpressure;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;

import collections.CollectionsKt;

import compose.MutableState;

import core.Unit;

import functions.Function0;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import jvm.Lambda;

import navigation.NavController;
import navigation.NavHostController;

/**
 * Stores a copy of the current selection in the view model, then navigates to the pairing route.
 */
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
        // The copy keeps later changes to the state out of pendingIds.
        HashSet ids = CollectionsKt.toHashSet(selectedIds.getValue());
        Objects.requireNonNull(model);
        model.pendingIds = ids;
        // The route must match the destination registered in BloodPressureNavGraph. The mask 6
        // marks the two omitted arguments as defaulted.
        NavController.navigate$default(navController, "BloodPressurePairingScreen", null, null, 6, null);
        return Unit.INSTANCE;

    }
}
