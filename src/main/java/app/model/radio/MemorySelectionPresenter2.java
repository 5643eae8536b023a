/*
 * Drives the MEMORY_SELECTION onboarding step: it holds one row per SensitivityLevel and keeps
 * each row's selected flag in step with selectedOption. On creation it starts
 * PresenterTaskDispatcher task 1, which stores the user's weight format and reads the scale status
 * for initialType. The error handler with id 0 fills the rows. A callback registered on
 * selectedOption updates every row's flag when the value changes, while each new row reads
 * selectedOption once to set its starting flag. A lost connection notifies the listener and shows
 * a retry prompt.
 */
package app.model.radio;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model.list.ItemBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.device.model.DeviceType;
import app.bloodpressure4.OnboardingStep;
import app.callbacks.PresenterSuccessCallback;
import app.data.loader.PairingPresenter;
import app.observable.ObservableUtils;
import settings3.WeightFormat;
import app.profile.model2.SensitivityLevel;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;

import java.util.ArrayList;
import java.util.Collection;

public final class MemorySelectionPresenter2 extends PairingPresenter {
    public final ObservableField<SensitivityLevel> selectedOption;
    /**
     * Rebuilt wholesale by populateOptions; rows are only added there.
     */
    public final ObservableArrayList<MemoryOptionItem> options;
    /**
     * May be null; every call site checks it before use.
     */
    public MemorySelectionListener listener;
    public DeviceType initialType;
    /**
     * Written by background task 1 from the user's settings and null until that task has run.
     */
    public WeightFormat unitFormat;

    public MemorySelectionPresenter2(DeviceSyncManager deviceSyncManager, ChartItemFactory chartItemFactory, MeasurementDataLogic measurementDataLogic, 
                                     GoalsManager goalsManager, PairingProcess pairingProcess, UserMigrationManager userMigrationManager, 
                                     UserSessionLogic userSessionLogic, WeightScaleLogic weightScaleLogic, ProfileSyncContext profileSyncContext, 
                                     MemorySelectionListener memorySelectionListener, DeviceType deviceType) {
        super(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess, userMigrationManager, userSessionLogic, weightScaleLogic, profileSyncContext, OnboardingStep.MEMORY_SELECTION);
        this.listener = memorySelectionListener;
        this.initialType = deviceType;
        // The callback reads options only when it fires, so selectedOption must not be set before
        // the constructor finishes, because options is still null until the end.
        ObservableField<SensitivityLevel> n2Var = new ObservableField<>();
        // Marks the option item that matches the newly selected level
        final class SelectionChangedLambda extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                SensitivityLevel selected = (SensitivityLevel) value;
                for (MemoryOptionItem item : MemorySelectionPresenter2.this.options) {
                    // Compares by identity with the enum constant, so only rows holding the new
                    // level are marked and a null value clears every row.
                    item.selected.set(selected == item.option);
                }
                return Unit.INSTANCE;
            }

            public SelectionChangedLambda() {
                super(1);
            }
        }
        SelectionChangedLambda selectionChangedLambda = new SelectionChangedLambda();
        n2Var.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(selectionChangedLambda));
        this.selectedOption = n2Var;
        this.options = new ObservableArrayList<>();
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        // The load task starts only while a context is attached; the device state subscription
        // below does not depend on it.
        if (getContext() != null) {
            doInBackground(32001, new PresenterTaskDispatcher(this, 1))
                    .addOnSuccess(new PresenterSuccessCallback(this, 17))
                    .addOnError(new MemorySelectionErrorHandler(this, 0))
                    .execute();
        }
        DeviceType deviceType;
        // A null initialType skips the subscription. Task 1, however, dereferences initialType as
        // non-null.
        if ((deviceType = initialType) != null) {
            subscribeDeviceState(deviceType);
        }
    }

    @Override
    public final void onConnectionStateChanged(boolean connected) {
        // Only a disconnect is handled; a reconnect is ignored.
        if (!connected) {
            MemorySelectionListener listener2 = this.listener;
            if (listener2 != null) {
                listener2.onDismissed();
            }
            showRetryPrompt(false, MemorySelectionNoOpLambda.INSTANCE);
        }
    }

    public final void populateOptions() {
        // Clearing first means repeated calls never duplicate rows. Each call yields one row per
        // SensitivityLevel in declaration order, and the rows are handed over in a single addAll.
        this.options.clear();
        ObservableArrayList<MemoryOptionItem> optionList = this.options;
        SensitivityLevel[] arr = SensitivityLevel.values();

        Collection options = new ArrayList(arr.length);
        for (SensitivityLevel sensitivitylevel : arr) {
            options.add(new MemoryOptionItem(sensitivitylevel));
        }
        optionList.addAll(options);
    }

    public interface MemorySelectionListener {
        void onDismissed();
    }

    /**
     * Row model for one level. As an inner class it reads the outer selectedOption when
     * constructed to decide its starting flag.
     */
    public final class MemoryOptionItem extends ItemBase {

        // The presenter the option belongs to; its row binding saves the choice through it.
        public final MemorySelectionPresenter2 presenter = MemorySelectionPresenter2.this;
        public final SensitivityLevel option;
        public final ObservableBoolean selected;

        public MemoryOptionItem(SensitivityLevel option) {
            super(2131558745, 0, 2, null);

            Intrinsics.checkNotNullParameter(option, "option");
            this.option = option;

            SensitivityLevel selectedLevel = selectedOption.get();
            // The starting flag matches levels by their provideValueForDeviceType value rather
            // than by identity, so every level sharing the selected level's value starts marked.
            // Later updates from the selectedOption callback compare by identity.
            this.selected = new ObservableBoolean(selectedLevel != null && option.provideValueForDeviceType() == selectedLevel.provideValueForDeviceType());
        }
    }

}
