/*
 * A coroutine body that saves a set of selected memory ids as a setting for the view model's
 * device type through its data logic, then points the view model's selectedIndices at the same
 * set. create and invoke each build a fresh instance bound to the given continuation, and
 * invokeSuspend does the work in one step without suspending.
 */
package app.bloodpressure.settings;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import app.dashboard.chart.MeasurementDataLogic;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceType;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;


import java.util.HashSet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class UpdateMemorySelectionAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HashSet<Integer> selectedIds;

    public final BloodPressureDeviceSettingsSharedViewModel viewModel;

    public UpdateMemorySelectionAction(BloodPressureDeviceSettingsSharedViewModel bloodPressureDeviceSettingsSharedViewModel, HashSet<Integer> hashSet, Continuation<? super UpdateMemorySelectionAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = bloodPressureDeviceSettingsSharedViewModel;
        this.selectedIds = hashSet;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // obj is not used; only the continuation is new, while the view model and id set are
        // carried over.
        return (Continuation<Unit>) (Continuation) new UpdateMemorySelectionAction(this.viewModel, this.selectedIds, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invokeSuspend has no suspension point and either returns Unit or throws, so its result
        // is dropped and Unit is returned directly.
        UpdateMemorySelectionAction action = new UpdateMemorySelectionAction(this.viewModel, this.selectedIds, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before any state changes.
        ResultKt.throwOnFailure(obj);

        // Store the selected memory ids as a setting of the current device
        BloodPressureDeviceSettingsSharedViewModel sharedViewModel = this.viewModel;
        MeasurementDataLogic measurementDataLogic = sharedViewModel.dataLogic;
        DeviceType deviceType = sharedViewModel.getDeviceType();
        // toHashSet copies the ids, so later changes to selectedIds do not alter the setting
        // handed to the database.
        BtDeviceHolder settingChange = new BtDeviceHolder(new BtDeviceHolder.MemoryList(CollectionsKt.toHashSet(this.selectedIds)));
        // The database update runs before the view-model assignment, so if it throws,
        // selectedIndices keeps its previous value.
        measurementDataLogic.dataBaseRepo.updateCategory(deviceType, settingChange);

        // Update viewModel's selectedIndices
        this.viewModel.selectedIndices = this.selectedIds;

        // selectedIndices now refers to the same HashSet this action holds, not a copy.
        return Unit.INSTANCE;
    }
}
