/*
 * Base view model that owns two mutable state flows and publishes each one through a read-only
 * StateFlow view. state starts at Status2.Idle and progress starts at
 * BottomSheetState.InitialState. setState replaces the current status with whatever value it is
 * given, at any time and not only at start.
 */
package app.scale.pregnancy;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModel;

import app.scale.integration.BottomSheetState;
import app.result2.Status;
import app.result2.Status2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class StateViewModel extends ViewModel {
    public final MutableStateFlow mutableState;
    public final StateFlow<Status> state;
    public final MutableStateFlow mutableProgress;
    public final StateFlow progress;

    public final void setState(Status initialState) {
        mutableState.setValue(initialState);
    }

    public StateViewModel() {
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Status2.Idle.INSTANCE);
        mutableState = (MutableStateFlow) stateFlow;
        state = (StateFlow) FlowKt.asStateFlow(stateFlow);
        MutableStateFlow progressFlow = StateFlowKt.MutableStateFlow(BottomSheetState.InitialState.INSTANCE);
        mutableProgress = (MutableStateFlow) progressFlow;
        progress = (StateFlow) FlowKt.asStateFlow(progressFlow);
    }
}
