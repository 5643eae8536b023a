package app.bloodpressure.goal;

import bloodpressure.BloodPressureParameterGoal;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;

import gw.o_2;

import app.context.d_2;

import mw.e_2;
import mw.i_2;

import sw.p_2;

@e_2(c = "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel$saveGoal$2", f = "BloodPressureDeviceIntegrationSharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveGoalCoroutine extends i_2 implements p_2 {
    public final BloodPressureDeviceIntegrationSharedViewModel viewModel;
    public final boolean goalEnabled;
    public final BloodPressureParameterGoal systolicGoal, diastolicGoal, pulseGoal;

    public SaveGoalCoroutine(BloodPressureDeviceIntegrationSharedViewModel viewModel, boolean goalEnabled, BloodPressureParameterGoal systolicGoal, BloodPressureParameterGoal diastolicGoal, BloodPressureParameterGoal pulseGoal, d_2<? super SaveGoalCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = viewModel;
        this.goalEnabled = goalEnabled;
        this.systolicGoal = systolicGoal;
        this.diastolicGoal = diastolicGoal;
        this.pulseGoal = pulseGoal;
    }

    @Override
    public final d_2<o_2> b(Object obj, d_2<?> continuation) {
        // Builds a fresh copy bound to the given continuation, so runs never share state.
        return (d_2<o_2>) (d_2) new SaveGoalCoroutine(this.viewModel, this.goalEnabled, this.systolicGoal, this.diastolicGoal, this.pulseGoal, (d_2) continuation);
    }

    @Override
    public final Object e0(Object scope, Object continuation) {
        // Ignores scope and immediately runs a new copy with o_2.a as input.
        return new SaveGoalCoroutine(this.viewModel, this.goalEnabled, this.systolicGoal, this.diastolicGoal, this.pulseGoal, (d_2) continuation).k(o_2.a);
    }

    @Override
    public final Object k(Object obj) {
        lw.a_2 coroutineSingletons = lw.a_2.COROUTINE_SUSPENDED;
        au.d_2.p(obj);
        // There is no suspension point here: saveGoal runs once, and its return value becomes this
        // body's result.
        return this.viewModel.goalsLogic.saveGoal(this.goalEnabled, this.systolicGoal, this.diastolicGoal, this.pulseGoal);
    }
}
