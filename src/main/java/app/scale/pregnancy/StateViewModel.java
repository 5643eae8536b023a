package app.scale.pregnancy;

import a3.n_2;

import androidx.lifecycle.ViewModel;

import app.scale.integration.BottomSheetState;
import app.scale.integration.InitialState;

import hx.b1_2;
import hx.n0_2;
import hx.p0_2;

/**
 * Holds two state flows for subclasses. state and progress are read-only views over mutableState
 * and mutableProgress.
 */
public abstract class StateViewModel extends ViewModel {
    public final b1_2 mutableState;
    public final p0_2 state;
    public final b1_2 mutableProgress;
    public final p0_2 progress;

    public final void setState(InitialState initialState) {
        // Only mutableState is written here. The progress flow is changed only through
        // mutableProgress.
        mutableState.setValue(initialState);
    }

    public StateViewModel() {
        // state starts as Idle and progress as Initial. Each view is built from the same flow
        // object as its mutable field.
        n0_2 stateFlow = d0.g_2.c(InitialState.Idle.INSTANCE);
        mutableState = (b1_2) stateFlow;
        state = (p0_2) n_2.e(stateFlow);
        n0_2 progressFlow = d0.g_2.c(BottomSheetState.Initial.INSTANCE);
        mutableProgress = (b1_2) progressFlow;
        progress = (p0_2) n_2.e(progressFlow);
    }
}
