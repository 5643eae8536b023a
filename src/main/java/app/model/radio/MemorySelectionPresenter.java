/*
 * Lets the user choose which of two device memories to use, either during pairing or for a device
 * that is already known. onPresenterCreated sets the title and attaches one listener to both
 * toggles; for a known device it also switches on the toggles for memories already stored.
 * updateSaveState then enables saving only after a real change that leaves at least one memory on.
 * onDataBound collects the chosen indexes and either hands them to the pairing process and opens
 * the current step, or saves them for the device in the background.
 */
package app.model.radio;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.annotations.MVPIncludeToState;

import java.util.ArrayList;
import java.util.Objects;

import app.activity.items.PresenterSuccessHandler;
import app.bloodpressure4.OnboardingStep;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.PairingPresenter;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;

public final class MemorySelectionPresenter extends PairingPresenter {

    public interface MemorySelectionCallback {
        void onClose();
    }

    public MemorySelectionCallback callback;
    public final DeviceType device;

    // 0 for first memory, 1 for second memory
    @MVPIncludeToState
    private final ObservableBoolean isFirstMemoryToggled;

    @MVPIncludeToState
    private final ObservableBoolean isSecondMemoryToggled;

    /**
     * Stays false until onPresenterCreated has applied the stored memories, so the toggle changes
     * made there do not count as user edits.
     */
    public boolean initialized;
    /**
     * Recomputed only after initialization; before that it keeps its default of false.
     */
    public boolean selectionChanged;
    public final boolean usesPairingProcess;

    /**
     * Stored selection for a known device; during pairing both stay false, so turning any toggle
     * on counts as a change.
     */
    public boolean wasFirstMemoryOn;
    public boolean wasSecondMemoryOn;

    // True when the selection changed and at least one memory is selected
    public final ObservableBoolean isSaveEnabled;

    public MemorySelectionPresenter(DeviceSyncManager deviceSyncManager,
                                    ChartItemFactory chartItemFactory,
                                    MeasurementDataLogic measurementDataLogic,
                                    GoalsManager goalsManager,
                                    PairingProcess pairingProcess,
                                    UserMigrationManager userMigrationManager,
                                    UserSessionLogic userSessionLogic,
                                    WeightScaleLogic weightScaleLogic,
                                    ProfileSyncContext profileSyncContext,
                                    MemorySelectionCallback callback,
                                    DeviceType device) {
        super(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess,
                userMigrationManager, userSessionLogic, weightScaleLogic, profileSyncContext, OnboardingStep.MEMORY_SELECTION);
        this.callback = callback;
        this.device = device;

        // Setup observables
        this.isFirstMemoryToggled = new ObservableBoolean(false);

        this.isSecondMemoryToggled = new ObservableBoolean(false);

        this.isSaveEnabled = new ObservableBoolean(false);

        // A null device means this screen is part of pairing; the choice is fixed once here.
        this.usesPairingProcess = (device == null);
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();

        // Title
        binding.set(device == null ? 2131820704 : 2131822060);

        // Recompute the enabled state whenever a toggle changes
        Observable.OnPropertyChangedCallback updateStateCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                updateSaveState();
            }
        };
        // The same listener serves both toggles.
        isFirstMemoryToggled.addOnPropertyChangedCallback(updateStateCallback);

        isSecondMemoryToggled.addOnPropertyChangedCallback(updateStateCallback);

        // Only when a device is given, i.e. not during pairing
        if (device != null) {
            // If the device info, its holder or the memory list is missing, both toggles stay off.
            DeviceMeasurement deviceData = dataLogic.getDeviceInfo(device);

            if (deviceData != null && deviceData.deviceHolder != null && deviceData.deviceHolder.deviceData != null) {
                BtDeviceHolder.MemoryList memoryIndexes = deviceData.deviceHolder.deviceData;
                if (memoryIndexes.memoryIndexes.contains(0)) {
                    // This set fires the listener, but because initialized is still false,
                    // updateSaveState leaves selectionChanged false and saving stays disabled.
                    isFirstMemoryToggled.set(true);
                    wasFirstMemoryOn = true;
                }
                if (memoryIndexes.memoryIndexes.contains(1)) {
                    isSecondMemoryToggled.set(true);
                    wasSecondMemoryOn = true;
                }
            }
        }

        // Set last, so that later toggle changes are measured against wasFirstMemoryOn and
        // wasSecondMemoryOn.
        initialized = true;
    }

    @Override
    public final void onDataBound() {
        // Indexes are added in ascending order: both toggles on gives [0, 1], only the second
        // gives [1], and neither gives an empty list.
        ArrayList<Integer> finalIndexes = new ArrayList<>();

        if (isFirstMemoryToggled.get()) {
            finalIndexes.add(0);
        }
        if (isSecondMemoryToggled.get()) {
            finalIndexes.add(1);
        }

        // During pairing keep the selection in the pairing process,
        // otherwise save it for the device
        if (usesPairingProcess) {
            PairingProcess pairingLogic = this.pairingLogic;
            Objects.requireNonNull(pairingLogic);
            // Clearing first replaces any earlier selection instead of adding to it.
            pairingLogic.seenDeviceIds.clear();
            pairingLogic.seenDeviceIds.addAll(finalIndexes);

            openCurrentStep();
        } else {
            // Saves under id 6005 for the given device, runs PresenterSuccessHandler afterwards
            // and attaches no error handler.
            doInBackground(6005, new DataSyncTask(this, device, finalIndexes, 0))
                    .addOnSuccess(new PresenterSuccessHandler(this, 10))
                    .execute();
        }
    }

    @Override
    public final void onResume() {
        // Recomputed on every resume from the current toggle values.
        super.onResume();

        // Setup save button enable state
        updateSaveState();
    }

    /**
     * Example: memory 0 is stored. Turning memory 1 on makes selectionChanged true and enables
     * saving. Also turning memory 0 off keeps saving enabled. Turning both off disables it, even
     * though the selection changed.
     */
    public final void updateSaveState() {
        if (initialized) {
            selectionChanged = (
                    wasFirstMemoryOn != isFirstMemoryToggled.get() ||
                            wasSecondMemoryOn != isSecondMemoryToggled.get());
        }

        isSaveEnabled.set((selectionChanged && (isFirstMemoryToggled.get() || isSecondMemoryToggled.get())));
    }

    @Override
    public final DeviceType getDeviceType() {
        // During pairing this returns the pairing process's selected device without a null check;
        // otherwise it returns the device given at construction.
        return usesPairingProcess ? (pairingLogic).selectedDevice : device;
    }

    public final ObservableBoolean getFirstMemoryToggled() {
        return this.isFirstMemoryToggled;
    }

    public final ObservableBoolean getSecondMemoryToggled() {
        return this.isSecondMemoryToggled;
    }
}
