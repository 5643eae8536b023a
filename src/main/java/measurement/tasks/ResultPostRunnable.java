/*
 * A completion action for the triple measurement presenter. It finishes the current operation.
 * Then, only when a triple measurement is present, it sets screenState to whatever nextState
 * returns for the current state with true.
 */
package measurement.tasks;

import androidx.databinding.ObservableField;

import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;

import bloodpressure2.TripleBloodPressureMeasurement;
import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ResultPostRunnable implements Action {

    public final AddTripleMeasurementFragmentPresenter presenter;

    public ResultPostRunnable(AddTripleMeasurementFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        AddTripleMeasurementFragmentPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.finishOperation();
        // With no measurement the screen state stays as it is, but the operation is still finished
        // first.
        if (((TripleBloodPressureMeasurement) presenter.tripleMeasurement.get()) != null) {
            ObservableField<AddTripleMeasurementFragmentPresenter.ScreenState> state = presenter.screenState;
            state.set(presenter.nextState(state.get(), true));
        }
    }
}
