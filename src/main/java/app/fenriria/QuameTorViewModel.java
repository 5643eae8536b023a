/*
 * Drives the drink plan screen: it loads format settings and plans through chained background
 * operations, keeps the resulting cells in an observable list, opens editor and success bottom
 * sheets, and relays user actions to an optional QuameTorListener. The action and handler classes
 * in this package each hold this view model and read or write its public fields, so
 * dateTimeFormatSettings, fluidFormat and quameTorCard are state shared across them. Loading must
 * run in order: onStart loads formats, its success handler calls loadFenriRia, and only then are
 * format-dependent cells and editors built.
 */
package app.fenriria;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import app.alarmsettings.SaveGoalSuccessHandler;
import app.analytics.DialogType;
import app.bloodpressure4.OnboardingStep;
import app.callbacks.DashboardErrorHandler;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.device.model.DeviceType;
import app.elrario.BTDevice;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.GoalsSourceHolder;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.PairingPresenter;
import app.model8.EditableTextItem;
import app.resourcemap.DeviceResources;
import app.settings.DateTimeFormatSettings;
import app.tracking2.AnalyticsReporter;
import app.ui.bloodpressure.PickerConfiguration;
import app.userprofile2.UserMigrationManager;

import quametor.QuameTorCellItem;
import quametor.QuameTorEditor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import profilesync.ProfileSyncContext;

import settings3.FluidFormat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import water.configurator.WaterConfiguratorItem;

public final class QuameTorViewModel extends PairingPresenter implements WaterConfiguratorItem.WaterConfiguratorActions {
    /**
     * Both stay null until FenriRiaLoader step 0 sets them; the readers in this package throw
     * UninitializedPropertyAccessException when they find null.
     */
    public DateTimeFormatSettings dateTimeFormatSettings;
    public FluidFormat fluidFormat;
    /**
     * Set by QuameTorSelectAction when an editor opens; null before the first one.
     */
    public QuameTorEditor quameTorCard;
    public final DeviceResources sessionTracker;
    /**
     * When true, each plan load reports the plan count to eventBus and saveFenriRia does nothing.
     */
    public final boolean isHealthManager;
    /**
     * May be null; every call through it is guarded, so a missing listener silently drops user
     * actions.
     */
    public final QuameTorListener listener;
    public final GoalsSourceHolder quameTorRepository;
    public final UserMigrationManager unitFormatter;
    public final AnalyticsReporter eventBus;
    /**
     * Cleared when each plan load starts and refilled by QuameTorSuccessHandler step 1, so it is
     * empty while a load is in flight or after it fails.
     */
    public ObservableArrayList<QuameTorCellItem> quameTorList;
    /**
     * Holds the water configurator item, built on first access to its value.
     */
    public final Lazy fluidPresenter;

    /**
     * Shows a continue screen in an expanded bottom sheet with a title, text and continue button
     * from string resources; its click calls the listener's onSuccessContinue. Without a Context
     * nothing is shown.
     */
    public final void showDrinkSuccessScreen() {
        Context context = getContext();
        if (context != null) {
            EditableTextItem item = new EditableTextItem();
            String titleText = context.getString(2131821211);
            Intrinsics.checkNotNullExpressionValue(titleText, "it.getString(R.string.dr…r_success_screen_2_title)");
            item.title.set(titleText);
            String hintText = context.getString(2131821210);
            Intrinsics.checkNotNullExpressionValue(hintText, "it.getString(R.string.dr…er_success_screen_2_text)");
            item.hint.set(hintText);
            String buttonText = context.getString(2131820704);
            Intrinsics.checkNotNullExpressionValue(buttonText, "it.getString(R.string.button_continue)");
            item.text.set(buttonText);
            final class SuccessContinueAction extends Lambda implements Function0 {
                @Override // sw.Action
                public final Object invoke() {
                    QuameTorListener listener = QuameTorViewModel.this.listener;
                    if (listener != null) {
                        listener.onSuccessContinue();
                    }
                    return Unit.INSTANCE;
                }

                public SuccessContinueAction() {
                    super(0);
                }
            }
            item.onClick = new SuccessContinueAction();
            item.checked.set(2131231273);
            showExpandedBottomSheet(item, true, false, 2131230936);
        }
    }

    /**
     * The first UserMigrationManager goes to the superclass; the second
     * is kept as unitFormatter.
     */
    public QuameTorViewModel(DeviceSyncManager deviceSyncManager, ChartItemFactory chartItemFactory, MeasurementDataLogic dataLogic, GoalsManager goalsManager, PairingProcess pairingProcess, UserMigrationManager userMigrationManager, UserSessionLogic userSessionLogic, WeightScaleLogic weightScaleLogic, ProfileSyncContext profileSyncContext, DeviceResources sessionTracker, boolean isHealthManager, QuameTorListener quameTorListener, GoalsSourceHolder goalsSourceHolder, UserMigrationManager unitFormatter, AnalyticsReporter eventBus) {
        // The superclass receives the first nine collaborators plus the drink plan onboarding
        // step; the rest are kept in this class.
        super(deviceSyncManager, chartItemFactory, dataLogic, goalsManager, pairingProcess, userMigrationManager, userSessionLogic, weightScaleLogic, profileSyncContext, OnboardingStep.DRINK_MANAGER_DRINK_PLANS);
        this.sessionTracker = sessionTracker;
        this.isHealthManager = isHealthManager;
        this.listener = quameTorListener;
        this.quameTorRepository = goalsSourceHolder;
        this.unitFormatter = unitFormatter;
        this.eventBus = eventBus;
        // Starts empty, so the screen shows no cells until the first plan load succeeds.
        this.quameTorList = new ObservableArrayList<>();
        final class WaterConfiguratorFactory extends Lambda implements Function0 {
            @Override // sw.Action
            public final Object invoke() {
                QuameTorViewModel viewModel = QuameTorViewModel.this;
                FluidFormat fluidFormat = viewModel.fluidFormat;
                // Accessing fluidPresenter before the format load finishes throws here, because
                // the item needs the fluid format.
                if (fluidFormat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fluidFormat");
                    throw null;
                }
                Integer titleRes = 2131822060;
                QuameTorViewModel owner = QuameTorViewModel.this;
                ShowSuccessScreenAction actions = new ShowSuccessScreenAction(owner);
                // This view model, a WaterConfiguratorActions implementation, is the item's first
                // argument.
                return new WaterConfiguratorItem(viewModel, fluidFormat, titleRes, true, actions);
            }

            public WaterConfiguratorFactory() {
                super(0);
            }
        }
        // LazyKt.lazy without a mode is synchronized, so the item is built once even if several
        // threads read it first.
        this.fluidPresenter = (Lazy) LazyKt.lazy(new WaterConfiguratorFactory());
    }

    @Override
    public final void showDialog(PickerConfiguration config, int i, int i2) {
        // Forwards the picker config and both ints unchanged, tagged as a water decimal selection;
        // dropped when no listener is set.
        QuameTorListener listener = this.listener;
        if (listener != null) {
            listener.showValuePicker(DialogType.DECIMAL_VALUE_SELECTION_WATER, config, i, i2);
        }
    }

    @Override
    public final void onStart() {
        // Every start reruns the chain: the format load with id 12003, then on success
        // QuameTorSuccessHandler step 0 starts the plan load.
        super.onStart();
        doInBackground(12003, new FenriRiaLoader(this, 0)).addOnSuccess(new QuameTorSuccessHandler(this, 0)).addOnError(new QuameTorErrorHandler(this, 0)).execute();
    }

    public final void loadFenriRia() {
        // Clearing first empties the screen at once; if the load fails the list stays empty and
        // the error state is shown.
        this.quameTorList.clear();
        doInBackground(12001, new FenriRiaLoader(this, 1)).addOnSuccess(new QuameTorSuccessHandler(this, 1)).addOnError(new QuameTorErrorHandler(this, 1)).execute();
    }

    /**
     * The confirmed drink-plan update: outside the pairing, the registered drinking device (DM20)
     * is asked for a sync, whose settings transfer writes the stored plans to it (the plan being
     * edited is stored by the card's save action that follows). In the pairing's integration the
     * pairing's own sync writes them; without a registered device nothing happens.
     */
    public final void saveFenriRia() {
        if (this.isHealthManager) {
            return;
        }
        BTDevice device = DeviceSyncManager.getDevice(this.bluetoothLogic, DeviceType.DM20);
        if (device != null) {
            device.sync();
        }
    }

    @Override
    public final void onWaterAmountChanged(float amount) {
        // Saves the new goal under id 13001; the outcome goes to shared static handlers rather
        // than to this view model's step handlers.
        doInBackground(13001, new FluidAmountUpdateTask(amount, this)).addOnSuccess(SaveGoalSuccessHandler.successCase2).addOnError(DashboardErrorHandler.saveDrinkGoalError8).execute();
    }

    public final void showErrorState() {
        // The retry prompt gets NoOpAction, so pressing retry triggers no reload.
        showRetryPrompt(false, NoOpAction.INSTANCE);
    }

    /**
     * Host callbacks; every use in this package checks for a null listener first.
     */
    public interface QuameTorListener {
        void onHealthManagerAction();

        void onNameChanged(String name);

        void onPickerValueChanged(PickerConfiguration config, int hour, int minute);

        void onSuccessContinue();

        void showValuePicker(DialogType type, PickerConfiguration config, int value, int unit);
    }
}
