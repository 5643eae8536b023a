/*
 * Serves the triple measurement presenter in two roles. As a Consumer, it takes elapsed seconds
 * and writes them to timerText as minutes and seconds. As a background job, mode 1 deletes the
 * stored single measurements of the current triple. Any other mode saves those singles with the
 * triple's measurementId as their group id, but only after checking that the triple is complete
 * and the screen is in RESULT. Both background paths return Unit.
 */
package measurement.tasks;

import androidx.databinding.ObservableField;

import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import app.dashboard.chart.MeasurementDataLogic;

import bloodpressure2.SingleBloodPressureMeasurement;

import bloodpressure2.TripleBloodPressureMeasurement;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class TripleMeasurementTask implements Consumer, AsyncOperation.IDoInBackground {

    /**
     * Chooses the background path: 1 deletes and every other value saves. accept ignores it.
     */
    public final int mode;

    public final AddTripleMeasurementFragmentPresenter presenter;

    public TripleMeasurementTask(AddTripleMeasurementFragmentPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        AddTripleMeasurementFragmentPresenter presenter = this.presenter;
        Long seconds = (Long) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ObservableField<String> timerText = presenter.timerText;
        Intrinsics.checkNotNullExpressionValue(seconds, "it");
        // Example: 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5, shown as "2:05". Minutes are
        // not capped, so 3725 seconds shows as "62:05".
        long totalSeconds = seconds.longValue();
        // Seconds shown as m:ss
        String text = String.format("%d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(totalSeconds / 60L), Long.valueOf(totalSeconds % 60L)}, 2));
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        timerText.set(text);
    }

    @Override
    public final Object doInBackground() {
        if (this.mode != 1) {
            AddTripleMeasurementFragmentPresenter addTripleMeasurementFragmentPresenter = this.presenter;
            Intrinsics.checkNotNullParameter(addTripleMeasurementFragmentPresenter, "this$0");
            TripleBloodPressureMeasurement tripleBloodPressureMeasurement = (TripleBloodPressureMeasurement) addTripleMeasurementFragmentPresenter.tripleMeasurement.get();
            AddTripleMeasurementFragmentPresenter.ScreenState screenState = addTripleMeasurementFragmentPresenter.screenState.get();
            // Set to 1 only when a triple exists and its list holds exactly three singles; a null
            // list, fewer or more leave it 0.
            int measurementsComplete = 0;
            if (tripleBloodPressureMeasurement != null) {
                List<SingleBloodPressureMeasurement> list = tripleBloodPressureMeasurement.measurements;
                if (list != null && list.size() == 3) {
                    measurementsComplete = 1;
                }
            }
            // Saving is refused with IllegalStateException unless the triple is complete and the
            // screen is in RESULT; both failures carry the same message.
            if (measurementsComplete == 0) {
                throw new IllegalStateException("The button should not be available until the measurements are complete".toString());
            } else if (screenState == AddTripleMeasurementFragmentPresenter.ScreenState.RESULT) {
                MeasurementDataLogic measurementDataLogic = addTripleMeasurementFragmentPresenter.measurementDataLogic;
                List<SingleBloodPressureMeasurement> singles = tripleBloodPressureMeasurement.measurements;
                // Each single is copied with the triple's measurementId as its group id, so all
                // three saved rows share that id, in the original order.
                ArrayList groupedMeasurements = new ArrayList(CollectionsKt.collectionSizeOrDefault(singles, 10));
                for (SingleBloodPressureMeasurement singleBloodPressureMeasurement : singles) {
                    groupedMeasurements.add(SingleBloodPressureMeasurement.copyWithGroupId(singleBloodPressureMeasurement, tripleBloodPressureMeasurement.measurementId));
                }
                // A missing measurementDataLogic fails here with NullPointerException, after the
                // copies are built and before anything is saved.
                Objects.requireNonNull(measurementDataLogic);
                measurementDataLogic.bloodPressureRepo.saveAll(groupedMeasurements);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException("The button should not be available until the measurements are complete".toString());
            }
        } else {
            AddTripleMeasurementFragmentPresenter addTripleMeasurementFragmentPresenter = this.presenter;
            Intrinsics.checkNotNullParameter(addTripleMeasurementFragmentPresenter, "this$0");
            TripleBloodPressureMeasurement tripleBloodPressureMeasurement = (TripleBloodPressureMeasurement) addTripleMeasurementFragmentPresenter.tripleMeasurement.get();
            // Without a triple nothing is deleted, and Unit is still returned.
            if (tripleBloodPressureMeasurement != null) {
                MeasurementDataLogic measurementDataLogic = addTripleMeasurementFragmentPresenter.measurementDataLogic;
                List<SingleBloodPressureMeasurement> measurements = tripleBloodPressureMeasurement.measurements;
                // Only the ids of the singles are collected, and deleteByIds removes them in a
                // single call.
                ArrayList<String> measurementIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurements, 10));
                for (SingleBloodPressureMeasurement singleBloodPressureMeasurement : measurements) {
                    measurementIds.add(singleBloodPressureMeasurement.measurementId);
                }
                Objects.requireNonNull(measurementDataLogic);
                measurementDataLogic.bloodPressureRepo.deleteByIds(measurementIds);
            }
            return Unit.INSTANCE;
        }
    }
}
