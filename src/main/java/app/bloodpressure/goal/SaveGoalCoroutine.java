/*
 * Suspend lambda that passes the goal-enabled flag and the systolic, diastolic and pulse goals
 * captured at construction to the view model's goalsLogic.saveBloodPressureGoal. create and invoke
 * each build a fresh copy with the same captured values and the caller's continuation. invoke then
 * runs invokeSuspend at once with Unit as the resumed value. invokeSuspend has no suspension point
 * of its own and returns whatever saveBloodPressureGoal returns.
 */
package app.bloodpressure.goal;

import bloodpressure.BloodPressureParameterGoal;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel$saveGoal$2", f = "BloodPressureDeviceIntegrationSharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveGoalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured at construction and copied into every instance made by create or invoke, so each
    // run saves through the same view model.
    public final BloodPressureDeviceIntegrationSharedViewModel viewModel;
    public final boolean goalEnabled;
    public final BloodPressureParameterGoal systolicGoal, diastolicGoal, pulseGoal;

    public SaveGoalCoroutine(BloodPressureDeviceIntegrationSharedViewModel viewModel, boolean goalEnabled, BloodPressureParameterGoal systolicGoal, BloodPressureParameterGoal diastolicGoal, BloodPressureParameterGoal pulseGoal, Continuation<? super SaveGoalCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.goalEnabled = goalEnabled;
        this.systolicGoal = systolicGoal;
        this.diastolicGoal = diastolicGoal;
        this.pulseGoal = pulseGoal;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveGoalCoroutine(this.viewModel, this.goalEnabled, this.systolicGoal, this.diastolicGoal, this.pulseGoal, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value from invokeSuspend is returned directly, so the caller receives the result of
        // saveBloodPressureGoal rather than Unit.
        return new SaveGoalCoroutine(this.viewModel, this.goalEnabled, this.systolicGoal, this.diastolicGoal, this.pulseGoal, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when obj is a failed Result, so no save is attempted after a
        // failure delivered on resume.
        kotlin.ResultKt.throwOnFailure(obj);
        return this.viewModel.goalsLogic.saveBloodPressureGoal(this.goalEnabled, this.systolicGoal, this.diastolicGoal, this.pulseGoal);
    }
}
