/*
 * Success handler for the triple measurement presenter's background work. The mode given at
 * construction picks the reaction. Mode 0 finishes the current operation, clears
 * progressState.active and refreshes the presenter. Any other mode tells the presenter's listener
 * that the flow has completed.
 */
package measurement.tasks;

import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PresenterSuccessCallback implements AsyncOperation.IOnSuccess {

    public final int mode;

    public final AddTripleMeasurementFragmentPresenter presenter;

    public PresenterSuccessCallback(AddTripleMeasurementFragmentPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                AddTripleMeasurementFragmentPresenter addTripleMeasurementFragmentPresenter = this.presenter;
                // The result must be Unit (or null); it is not otherwise used, and any other type
                // fails this cast.
                Unit unit = (Unit) result;
                Intrinsics.checkNotNullParameter(addTripleMeasurementFragmentPresenter, "this$0");
                // refresh runs last, after the operation is finished and the progress flag is off.
                addTripleMeasurementFragmentPresenter.finishOperation();
                addTripleMeasurementFragmentPresenter.progressState.active = false;
                addTripleMeasurementFragmentPresenter.refresh();
                return;
            default:
                AddTripleMeasurementFragmentPresenter addTripleMeasurementFragmentPresenter2 = this.presenter;
                Unit unit2 = (Unit) result;
                Intrinsics.checkNotNullParameter(addTripleMeasurementFragmentPresenter2, "this$0");
                AddTripleMeasurementFragmentPresenter.Listener listener = addTripleMeasurementFragmentPresenter2.listener;
                // Without a listener, this mode does nothing.
                if (listener != null) {
                    listener.onCompleted();
                    return;
                }
                return;
        }
    }
}
