package com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.obbetia.healthmanager.R;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.bloodpressure.viewmodel.BloodPressureViewModel;
import app.bloodpressure4.DeviceConnectionState;
import app.bloodpressure4.MeasurementDayData;
import app.elrario.BTDevice;
import app.callbacks.PresenterSuccessCallback;
import app.contract3.ProductSource;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.PresenterErrorCallback;
import app.data.loader.PresenterErrorHandler;
import app.device.model.DeviceModels;
import app.resourcemap.DeviceResources;
import app.tasks.TaskDispatcher;
import app.tracking2.AnalyticsReporter;
import app.userprofile2.UserMigrationManager;
import app.device.model.DeviceMeasurement;
import bloodpressure2.BloodPressureMeasurement;
import bloodpressure2.SingleBloodPressureMeasurement;
import bloodpressure2.TripleBloodPressureMeasurement;
import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.util.ObservableString;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import measurement.tasks.ResultPostRunnable;
import measurement.tasks.TripleMeasurementTask;
import measurement.types.MeasurementCategory;
import profilesync.ProfileSyncContext;

/**
 * Triple blood-pressure measurement: three readings of the paired blood-pressure monitor, each
 * taken when the user measures (the monitor is synced and the new reading read back, success
 * case 14), with a rest between them shown as a count-down (TripleMeasurementTask's timer text,
 * ResultPostRunnable when it ends). In RESULT the three readings are saved as one group
 * (TripleMeasurementTask mode 0); discarding deletes the stored single readings (mode 1); either
 * closes the screen.
 */
public final class AddTripleMeasurementFragmentPresenter extends BottomSheetPresenter {
    /** Read by the merged lambdas as the companion object; carries no value of its own. */
    public static final int COMPANION_FLAG = 0;
    public static final int REQUEST_CODE = 13;
    /** Readings a triple measurement is made of. */
    public static final int STEP_COUNT = 3;
    public static final int DEFAULT_STEP = 0;
    /**
     * Rest between two readings, in seconds: repeated office readings are taken 1 to 2 minutes
     * apart (2018 ESC/ESH guidelines for the management of arterial hypertension).
     */
    public static final long PAUSE_SECONDS = 60L;

    public final DeviceSyncManager bluetoothLogic;
    public final ChartItemFactory dashboardLogic;
    public final MeasurementDataLogic measurementDataLogic;
    public final GoalsManager goalsLogic;
    public final PairingProcess pairingLogic;
    public final UserMigrationManager profileLogic;
    public final UserSessionLogic userSessionLogic;
    public final WeightScaleLogic weightScaleLogic;
    public final ProfileSyncContext dateTimeFormatLogic;
    public final ProductSource activityPulseMeasurementDatabaseRepo;
    public final DeviceResources deviceTypeResourceProvider;
    public final AnalyticsReporter appTrackingLogic;
    public Callbacks callbacks;
    /** Told when the readings are saved or discarded; closes the screen. */
    public Listener listener;

    public final ObservableString title = new ObservableString();
    public final ObservableString subtitle = new ObservableString();
    public final ObservableField<String> timerText = new ObservableField<>();
    public final ObservableField<ScreenState> state = new ObservableField<>(ScreenState.FIRST_MEASUREMENT);
    /** The same state, under the names the task and callback classes read it by. */
    public final ObservableField<ScreenState> screenState = state;
    public final ObservableField<ScreenState> measurementState = state;
    public final ObservableField<TripleBloodPressureMeasurement> tripleMeasurement = new ObservableField<>();
    public final ObservableField<BloodPressureViewModel> currentMeasurement = new ObservableField<>();
    public final ObservableArrayList<BloodPressureViewModel> measurements = new ObservableArrayList<>();
    public final ProgressState progressState = new ProgressState();
    /** The running rest count-down, if any. */
    public Disposable pauseTimer;

    public enum ScreenState {
        FIRST_MEASUREMENT,
        FIRST_PAUSE,
        SECOND_MEASUREMENT,
        SECOND_PAUSE,
        THIRD_MEASUREMENT,
        RESULT
    }

    public interface Callbacks {
        void finishActivity();
    }

    public interface Listener {
        void onCompleted();
    }

    /** Whether a reading is being fetched from the monitor. */
    public static final class ProgressState {
        public boolean active;
    }

    public AddTripleMeasurementFragmentPresenter(DeviceSyncManager bluetoothLogic, ChartItemFactory dashboardLogic, MeasurementDataLogic dataLogic, GoalsManager goalsLogic, PairingProcess pairingLogic, UserMigrationManager profileLogic, UserSessionLogic userSessionLogic, WeightScaleLogic weightScaleLogic, ProfileSyncContext dateTimeFormatLogic, ProductSource activityPulseMeasurementDatabaseRepo, DeviceResources deviceTypeResourceProvider, AnalyticsReporter appTrackingLogic, Callbacks callbacks) {
        super(null, 1, null);
        this.bluetoothLogic = bluetoothLogic;
        this.dashboardLogic = dashboardLogic;
        this.measurementDataLogic = dataLogic;
        this.goalsLogic = goalsLogic;
        this.pairingLogic = pairingLogic;
        this.profileLogic = profileLogic;
        this.userSessionLogic = userSessionLogic;
        this.weightScaleLogic = weightScaleLogic;
        this.dateTimeFormatLogic = dateTimeFormatLogic;
        this.activityPulseMeasurementDatabaseRepo = activityPulseMeasurementDatabaseRepo;
        this.deviceTypeResourceProvider = deviceTypeResourceProvider;
        this.appTrackingLogic = appTrackingLogic;
        this.callbacks = callbacks;
        this.listener = new CloseListener();
        this.tripleMeasurement.set(new TripleBloodPressureMeasurement(UUID.randomUUID().toString(), CollectionsKt.emptyList()));
        this.tripleMeasurement.addOnPropertyChangedCallback(new ReadingsChanged());
        this.state.addOnPropertyChangedCallback(new StateChanged());
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        refresh();
        startMeasurement();
    }

    @Override
    public final void onDestroy() {
        finishOperation();
        super.onDestroy();
    }

    /**
     * The state after this one: a reading taken (restOver false) moves a measuring state to its
     * rest (the third to RESULT); the rest ending (restOver true) moves to the next measuring state.
     */
    public final ScreenState nextState(ScreenState current, boolean restOver) {
        if (current == null) {
            return ScreenState.FIRST_MEASUREMENT;
        }
        switch (current) {
            case FIRST_MEASUREMENT:
                return restOver ? current : ScreenState.FIRST_PAUSE;
            case FIRST_PAUSE:
                return restOver ? ScreenState.SECOND_MEASUREMENT : current;
            case SECOND_MEASUREMENT:
                return restOver ? current : ScreenState.SECOND_PAUSE;
            case SECOND_PAUSE:
                return restOver ? ScreenState.THIRD_MEASUREMENT : current;
            case THIRD_MEASUREMENT:
                return restOver ? current : ScreenState.RESULT;
            default:
                return current;
        }
    }

    /** Same as nextState (the name success case 14 calls it by). */
    public final ScreenState updateState(ScreenState current, boolean restOver) {
        return nextState(current, restOver);
    }

    public static boolean isMeasuring(ScreenState state) {
        return state == ScreenState.FIRST_MEASUREMENT || state == ScreenState.SECOND_MEASUREMENT || state == ScreenState.THIRD_MEASUREMENT;
    }

    public static boolean isResting(ScreenState state) {
        return state == ScreenState.FIRST_PAUSE || state == ScreenState.SECOND_PAUSE;
    }

    /** Waits for the next reading of the paired monitor. */
    public final void startMeasurement() {
        if (this.progressState.active || !isMeasuring(this.state.get())) {
            return;
        }
        this.progressState.active = true;
        doInBackground(14001, new ReadingTask(this))
                .addOnSuccess(new PresenterSuccessCallback(this, 14))
                .addOnError(new PresenterErrorHandler(this, 9))
                .execute();
    }

    /** A reading arrived (success case 14): nothing is fetched any more. */
    public final void clearPending() {
        this.progressState.active = false;
    }

    /** Starts the rest count-down; ResultPostRunnable moves on when it ends. */
    public final void startPause() {
        finishOperation();
        this.pauseTimer = io.reactivex.Observable.intervalRange(0L, PAUSE_SECONDS + 1L, 0L, 1L, TimeUnit.SECONDS)
                .map(new RemainingSeconds())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TripleMeasurementTask(this, 0), new TaskDispatcher(this, 13), new ResultPostRunnable(this));
    }

    /** Ends the running count-down, if any. */
    public final void finishOperation() {
        Disposable timer = this.pauseTimer;
        if (timer != null) {
            timer.dispose();
        }
        this.pauseTimer = null;
        this.timerText.set(null);
    }

    /** The count-down failed: the rest is over, the next reading can be taken. */
    public final void handleSaveError() {
        finishOperation();
        if (this.tripleMeasurement.get() != null) {
            this.state.set(nextState(this.state.get(), true));
        }
    }

    /** Title, text and reading rows for the current state. */
    public final void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ScreenState current = this.state.get();
        TripleBloodPressureMeasurement triple = this.tripleMeasurement.get();
        List<SingleBloodPressureMeasurement> readings = triple != null ? triple.measurements : CollectionsKt.<SingleBloodPressureMeasurement>emptyList();
        if (current == ScreenState.RESULT) {
            this.title.set(context.getString(R.string.triple_measurement_result_title));
            this.subtitle.set(context.getString(R.string.triple_measurement_result_text));
        } else {
            this.title.set(context.getString(R.string.triple_measurement_step_title, Math.min(readings.size() + (isMeasuring(current) ? 1 : 0), STEP_COUNT), STEP_COUNT));
            this.subtitle.set(context.getString(isResting(current) ? R.string.triple_measurement_pause_text : R.string.triple_measurement_step_text));
        }
        this.measurements.clear();
        for (int i = 0; i < readings.size(); i++) {
            BloodPressureViewModel row = new BloodPressureViewModel(context, context.getString(R.string.triple_measurement_reading_title, i + 1), this.profileLogic.getUserSettings());
            row.reading.set(readings.get(i));
            this.measurements.add(row);
        }
        BloodPressureViewModel average = new BloodPressureViewModel(context, context.getString(R.string.triple_measurement_average_title), this.profileLogic.getUserSettings());
        if (!readings.isEmpty()) {
            average.reading.set(triple);
        }
        this.currentMeasurement.set(average);
    }

    /** After an error: the readings so far are dropped and the measurement starts again. */
    public final void resetForm() {
        finishOperation();
        this.progressState.active = false;
        this.tripleMeasurement.set(new TripleBloodPressureMeasurement(UUID.randomUUID().toString(), CollectionsKt.emptyList()));
        this.state.set(ScreenState.FIRST_MEASUREMENT);
        refresh();
        startMeasurement();
    }

    /** The confirm button (enabled in RESULT). */
    public final void onConfirmClicked() {
        confirmSave();
    }

    /** Saves the three readings as one group, then closes. */
    public final void confirmSave() {
        finishOperation();
        doInBackground(14002, new TripleMeasurementTask(this, 0))
                .addOnSuccess(new measurement.tasks.PresenterSuccessCallback(this, 1))
                .addOnError(new PresenterErrorCallback(this, 4))
                .execute();
    }

    /** Deletes the readings taken so far, then closes. */
    public final void confirmDiscard() {
        finishOperation();
        doInBackground(14003, new TripleMeasurementTask(this, 1))
                .addOnSuccess(new measurement.tasks.PresenterSuccessCallback(this, 1))
                .addOnError(new PresenterErrorCallback(this, 4))
                .execute();
    }

    /**
     * Background: syncs the paired blood-pressure monitor and reads back the newest blood-pressure
     * reading the sync stored that the triple doesn't hold yet; null when there is none.
     */
    public static final class ReadingTask implements AsyncOperation.IDoInBackground<SingleBloodPressureMeasurement> {
        public final AddTripleMeasurementFragmentPresenter presenter;
        private final Context appContext;

        public ReadingTask(AddTripleMeasurementFragmentPresenter presenter) {
            this.presenter = presenter;
            Context context = presenter.getContext();
            this.appContext = context != null ? context.getApplicationContext() : null;
        }

        @Override
        public final SingleBloodPressureMeasurement doInBackground() throws Exception {
            for (DeviceMeasurement device : presenter.measurementDataLogic.getDevices()) {
                if (DeviceModels.deviceCategory(device.deviceType) != MeasurementCategory.BLOOD_PRESSURE) {
                    continue;
                }
                // The monitor links up once a reading is taken on it; its memory is read then, and
                // the link is closed after the sync as the sync service closes it.
                BTDevice monitor = presenter.bluetoothLogic.getConnectedDevice(device.deviceType, null, false);
                if (monitor != null) {
                    monitor.syncState.filter(new Linked()).blockingFirst();
                }
                MeasurementDayData synced;
                try {
                    synced = presenter.bluetoothLogic.syncDevice(device.deviceType, device.deviceHolder, device.scanRecord, false, false);
                } finally {
                    Context context = presenter.getContext();
                    if (context == null) {
                        context = appContext;
                    }
                    if (context != null) {
                        presenter.bluetoothLogic.closeBluetoothConnection(context, device.deviceType);
                    }
                }
                // The sync lists the monitor's readings under the key it stores them by; the reading
                // just taken is the newest one the triple doesn't hold yet.
                List<String> ids = synced.measurementsIdsMap.get(BloodPressureMeasurement.class);
                TripleBloodPressureMeasurement triple = presenter.tripleMeasurement.get();
                SingleBloodPressureMeasurement newest = null;
                for (SingleBloodPressureMeasurement reading : presenter.measurementDataLogic.bloodPressureRepo.getByIds(ids != null ? ids : CollectionsKt.<String>emptyList())) {
                    boolean taken = false;
                    for (SingleBloodPressureMeasurement held : triple != null ? triple.measurements : CollectionsKt.<SingleBloodPressureMeasurement>emptyList()) {
                        taken |= held.measurementId.equals(reading.measurementId);
                    }
                    if (!taken && (newest == null || Long.parseLong(reading.getTimestampSeconds()) > Long.parseLong(newest.getTimestampSeconds()))) {
                        newest = reading;
                    }
                }
                if (newest != null) {
                    return newest;
                }
            }
            return null;
        }
    }

    /** The monitor's link is up. */
    public static final class Linked implements io.reactivex.functions.Predicate<DeviceConnectionState> {
        @Override
        public final boolean test(DeviceConnectionState state) {
            return state == DeviceConnectionState.CONNECTED;
        }
    }

    /** Seconds left of the rest for each tick of the count-down. */
    public static final class RemainingSeconds implements io.reactivex.functions.Function<Long, Long> {
        @Override
        public final Long apply(Long tick) {
            return PAUSE_SECONDS - tick;
        }
    }

    /** A new reading list: rows refresh; a reading that starts a rest starts the count-down. */
    public final class ReadingsChanged extends Observable.OnPropertyChangedCallback {
        @Override
        public final void onPropertyChanged(Observable sender, int propertyId) {
            refresh();
            if (isResting(state.get())) {
                startPause();
            }
        }
    }

    /** A new state: texts refresh; a measuring state waits for its reading. */
    public final class StateChanged extends Observable.OnPropertyChangedCallback {
        @Override
        public final void onPropertyChanged(Observable sender, int propertyId) {
            refresh();
            startMeasurement();
        }
    }

    /** Closes the screen once the readings are saved or discarded. */
    public final class CloseListener implements Listener {
        @Override
        public final void onCompleted() {
            Callbacks view = callbacks;
            if (view != null) {
                view.finishActivity();
            }
        }
    }
}
