/*
 * Fragment that builds its QuameTorViewModel presenter from injected logic objects and relays
 * between that presenter and dialogs. The presenter calls back through pickerCallbacks, which open
 * decision, picker or name dialogs with this fragment handed in. Those dialogs answer through
 * onTextEntered, onConfirmed and onQuameTorNameChanged, which write the results into the
 * presenter's water configurator or QuameTor editor. A flag read once from the arguments selects
 * the navigation type, the presenter's mode and what the main button does. Deep-link events from
 * the presenter can open the privacy policy screen.
 */
package app.dialog2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.view.MVPFragment;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.GoalsSourceHolder;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.databinding.ButtonImageListBinding;
import app.di.NavigationUtils;
import quametor.QuameTorEditor;
import app.fenriria.QuameTorViewModel;
import app.data.loader.NavigationEvent;
import app.picker.DayTime;
import app.picker.DayTimePickerPresenter;
import profilesync.ProfileSyncContext;
import app.reminder.CalendarExtensionsKt;
import app.resourcemap.DeviceResources;
import app.tracking2.AnalyticsReporter;
import app.ui.bloodpressure.DecimalPickerItem;
import app.ui.bloodpressure.PickerConfiguration;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.userprofile2.UserMigrationManager;
import app.water.model.QuameTorData;
import legal.AccountAction;
import legal.LegalDocument;
import ui.dropdown.ActionClickListener;
import ui.dialog.QuameTorUpdateNameDialogFragment;
import ui.dialog.NameBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import util.Exhaustive;
import water.configurator.WaterConfiguratorItem;
import water.configurator.WaterConfiguratorViewModel;

public final class FenriRiaListFragment extends BaseHiltFragment implements DecisionDialogFragment.Actions, QuameTorUpdateNameDialogFragment.QuameTorUpdateNameDialogFragmentActions {
    public static final Companion Companion = new Companion();
    /**
     * Nothing in this class assigns these fields; createPresenter passes them straight to the
     * presenter, so they must be set by the injector call in onAttach before it runs.
     */
    public WeightScaleLogic weightScaleLogic;
    public PairingProcess pairingLogic;
    public ChartItemFactory dashboardLogic;
    public MeasurementDataLogic dataLogic;
    public GoalsManager goalsLogic;
    public UserSessionLogic userSessionLogic;
    /**
     * profileLogic and userProfileLogic have the same type but go to different constructor
     * positions of the presenter, so they must not be swapped.
     */
    public UserMigrationManager profileLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public DeviceSyncManager bluetoothLogic;
    public DeviceResources deviceTypeResourceProvider;
    public AnalyticsReporter appTrackingLogic;
    public GoalsSourceHolder fenriRiaLogic;
    public UserMigrationManager userProfileLogic;
    public final Lazy presenterLazy = LazyKt.lazy(ViewModelInitializer.INSTANCE);
    /**
     * Read from the arguments on first access and cached; later changes to the arguments are not
     * seen.
     */
    public final Lazy integrationFlag$delegate;
    /**
     * Listener handed to the presenter. Each method opens a dialog or finishes the activity on the
     * presenter's behalf.
     */
    public final QuameTorViewModel.QuameTorListener pickerCallbacks;

    public FenriRiaListFragment() {
        super();
        new LinkedHashMap<>();
        final class IntegrationFlagInitializer extends Lambda implements Function0 {
            public IntegrationFlagInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = FenriRiaListFragment.this.getArguments();
                // Missing arguments or a missing key both give false, which means the
                // non-integration mode.
                return arguments != null ? arguments.getBoolean("keyIsIntegration") : false;
            }
        }
        integrationFlag$delegate = LazyKt.lazy(new IntegrationFlagInitializer());
        pickerCallbacks = new QuameTorViewModel.QuameTorListener() {
            @Override
            public final void showValuePicker(DialogType decisionDialogType, PickerConfiguration configuration, int selectedPrimary, int selectedSecondary) {
                DecisionDialogFragment.Companion companion = DecisionDialogFragment.Companion;
                // Opens a decision dialog of the caller's type, carrying the picker config and
                // current positions; a DECIMAL_VALUE_SELECTION_WATER answer comes back to
                // onTextEntered as a water amount.
                DecisionDialogFragment.Companion.newInstance(FenriRiaListFragment.this, decisionDialogType, true, null, new DecisionPickerExtras(configuration, selectedPrimary, selectedSecondary));
            }

            @Override
            public final void onPickerValueChanged(PickerConfiguration config, int selectedPrimary, int selectedSecondary) {
                DecisionDialogFragment.Companion companion = DecisionDialogFragment.Companion;
                // Ignores any caller type and always uses DURATION_SELECTION, so the answer lands
                // in the time-setting branch of onTextEntered.
                DecisionDialogFragment.Companion.newInstance(FenriRiaListFragment.this, DialogType.DURATION_SELECTION, true, null, new DurationPickerExtras(config, selectedPrimary, selectedSecondary));
            }

            @Override
            public final void onSuccessContinue() {
                // Finishing the host activity ends the screen; when detached, nothing happens.
                Activity activity = FenriRiaListFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public final void onNameChanged(String name) {
                QuameTorUpdateNameDialogFragment.Companion companion = QuameTorUpdateNameDialogFragment.Companion;
                Fragment fragment = FenriRiaListFragment.this;
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                // Skipped when detached. This fragment is passed as the dialog's target, and it
                // implements QuameTorUpdateNameDialogFragmentActions for the reply.
                if (activity != null) {
                    NavigationUtils.showDialog(activity, QuameTorUpdateNameDialogFragment.class, new NameBundleAction(name), new SetTargetFragmentAction(fragment), true);
                }
            }

            @Override
            public final void onHealthManagerAction() {
                DecisionDialogFragment.Companion companion = DecisionDialogFragment.Companion;
                // No extras are needed; confirming this dialog triggers the save in onConfirmed.
                DecisionDialogFragment.Companion.newInstance(FenriRiaListFragment.this, DialogType.DRINK_PLANS_UPDATE, true, null, NoOpBundleAction.INSTANCE);
            }
        };
    }

    public final boolean isIntegrationMode() {
        // The first call runs IntegrationFlagInitializer, so the arguments must already be set by
        // then.
        return (Boolean) integrationFlag$delegate.getValue();
    }

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType type, String text) {
        // Dialog types without a case here are ignored.
        switch (type) {
            case DRINK_PLANS_UPDATE:
                // Text from the plans-update dialog only closes it; saving happens in onConfirmed.
                dialog.dismiss();
                break;
            case DECIMAL_VALUE_SELECTION_WATER:
                {
                    // The dialog is closed first and the picked positions are read afterward; a
                    // null selection, presenter, configurator item or view model silently drops
                    // the value.
                    dialog.dismiss();
                    DecimalPickerItem selection = DecimalPickerItem.fromDialog(dialog);
                    if (selection != null) {
                        QuameTorViewModel presenter = (QuameTorViewModel) this.mPresenter;
                        if (presenter != null) {
                            WaterConfiguratorItem value = (WaterConfiguratorItem) presenter.fluidPresenter.getValue();
                            if (value != null) {
                                WaterConfiguratorViewModel configurator = value.viewModel;
                                if (configurator != null) {
                                    float wholePart = selection.primaryValue.get();
                                    // the secondary column holds the tenths
                                    float amount = selection.secondaryValue.get() / 10.0F + wholePart;
                                    // The configurator is updated before the presenter is told,
                                    // both with the same amount.
                                    configurator.setWaterAmount(amount);
                                    ((QuameTorViewModel) this.mPresenter).onWaterAmountChanged(amount);
                                }
                            }
                        }
                    }
                    break;
                }
            case DURATION_SELECTION:
                {
                    dialog.dismiss();
                    DecimalPickerItem selection = DecimalPickerItem.fromDialog(dialog);
                    if (selection != null) {
                        QuameTorViewModel presenter = (QuameTorViewModel) this.mPresenter;
                        if (presenter != null) {
                            QuameTorEditor editor = presenter.quameTorCard;
                            if (editor != null) {
                                int primaryPosition = selection.primaryValue.get();
                                int secondaryPosition = selection.secondaryValue.get();
                                // The primary position indexes into the time options for whichever
                                // end is being picked, and that option is parsed as the hour; a
                                // non-numeric option or an out-of-range position throws.
                                int hour = Integer.parseInt((String) editor.buildTimeOptions(editor.pickingStart).get(primaryPosition));
                                DayTimePickerPresenter picker;
                                DayTime time;
                                // Start times get minute 0 and end times minute 59, so picking 7
                                // as start and 9 as end gives 07:00 to 09:59.
                                if (editor.pickingStart) {
                                    picker = editor.startTime;
                                    time = new DayTime(hour, Integer.parseInt("00"));
                                } else {
                                    picker = editor.endTime;
                                    time = new DayTime(hour, Integer.parseInt("59"));
                                }
                                // Only the picker for the end being edited changes; the other
                                // keeps its value.
                                picker.setDefaultValue(time);
                            }
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType type) {
        // Only the plans-update confirmation does anything; other types are ignored.
        switch (type) {
            case DRINK_PLANS_UPDATE:
                {
                    dialog.dismiss();
                    QuameTorViewModel presenter = (QuameTorViewModel) this.mPresenter;
                    // The presenter saves first, then the editor's saveAction runs if one is set.
                    presenter.saveFenriRia();
                    QuameTorEditor editor = presenter.quameTorCard;
                    if (editor != null) {
                        Function0 onPlansUpdated = editor.saveAction;
                        if (onPlansUpdated != null) {
                            onPlansUpdated.invoke();
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Dismissing any dialog leaves all values unchanged.
     */
    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
    }

    @Override
    public final void onQuameTorNameChanged(String text) {
        // Answer from the name dialog that onNameChanged opened.
        QuameTorEditor editor = ((QuameTorViewModel) mPresenter).quameTorCard;
        if (editor != null) {
            // The display title is derived from a copy of editor.quameTor that carries the new
            // text, so the stored QuameTor object is not replaced; only the title observable
            // changes.
            String title = CalendarExtensionsKt.getDisplayTitle(QuameTorData.copy$default(editor.quameTor, text, 0, 0, 0, 0, 0, null, null, 509), editor.context);
            editor.title.set(title);
        }
    }

    @Override
    public final boolean hasSearch() {
        Fragment fragment = this;
        // Ignores any search state and always prepares the plans-update decision dialog.
        DialogType type = DialogType.DRINK_PLANS_UPDATE;
        boolean cancelable = false;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        // 0x1c is 16 + 8 + 4: bit 1 is clear, so fragment stays this; bit 4 is set, so cancelable
        // becomes true; bit 16 is set, so the extras are NoOpBundleAction.
        if ((0x1c & 1) != 0) {
            fragment = null;
        }
        if ((0x1c & 4) != 0) {
            cancelable = true;
        }
        NoOpBundleAction addExtras;
        if ((0x1c & 0x10) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        } else {
            addExtras = null;
        }
        // When detached, hostActivity stays null and no dialog is shown.
        if (fragment != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
        }
        // Returns true whether or not a dialog was shown.
        return true;
    }

    @Override
    public final View createContentView(ViewBindingInflater inflater) {
        final class BindingSetup extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                // Runs with the binding that inflate produced, so the presenter and listeners are
                // set before the view is returned.
                ButtonImageListBinding binding = (ButtonImageListBinding) o1;
                MVPFragment fragment = FenriRiaListFragment.this;
                FenriRiaListFragment.Companion companion = FenriRiaListFragment.Companion;
                binding.setPresenter((QuameTorViewModel) fragment.mPresenter);
                FenriRiaListFragment fenriRiaListFragment = FenriRiaListFragment.this;
                // Integration mode uses PrimaryActionRunner; otherwise the callback goes back to
                // the previous screen.
                Function0 primaryAction = fenriRiaListFragment.isIntegrationMode() ? new PrimaryActionRunner(fenriRiaListFragment) : new BackPressAction(fenriRiaListFragment);
                if (FenriRiaListFragment.this.isIntegrationMode()) {
                    // The button gets a click listener only in integration mode; otherwise only
                    // its visibility is changed.
                    binding.button.setOnClickListener(new ActionClickListener(primaryAction, 1));
                } else {
                    binding.button.setVisibility(8);
                }
                View view = binding.imageView;
                FenriRiaListFragment owner = FenriRiaListFragment.this;
                // The image view's click handling receives this fragment.
                view.setOnClickListener(new ui.ActionClickListener(owner, 1));
                return Unit.INSTANCE;
            }

            public BindingSetup() {
                super(1);
            }
        }
        // inflate hands the new binding to BindingSetup and returns the resulting view.
        return inflater.inflate(2131558495, new BindingSetup());
    }

    @Override
    public final Integer getMenuResId() {
        return 2131821217;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        // Integration mode gets no navigation control; otherwise a back control is shown.
        return isIntegrationMode() ? BaseMvpFragment.NavigationType.NONE : BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final MVPPresenter createPresenter() {
        // Reads the injected fields and the integration flag, so it must run after attach and
        // after the arguments are set.
        return new QuameTorViewModel(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic, weightScaleLogic, dateTimeFormatLogic, deviceTypeResourceProvider, isIntegrationMode(), pickerCallbacks, fenriRiaLogic, userProfileLogic, appTrackingLogic);
    }

    @Override
    public final void onAction(NavigationEvent action) {
        // Only deep-link clicks are acted on, and only while attached.
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null && action instanceof NavigationEvent.DeepLinkClicked) {
                AccountAction accountAction = ((NavigationEvent.DeepLinkClicked) action).link;
                // Only DATA_PROTECTION opens a screen, showing the privacy policy; other links are
                // ignored.
                switch (accountAction) {
                    case DATA_PROTECTION:
                        FragmentActivity.Companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Events other than deep-link clicks are no-ops.
            int unused = Exhaustive.VALUE;
        }
    }

    /**
     * Supplies the object behind presenterLazy (the legend dialog the image button opens) on first access.
     */
    public static final class ViewModelInitializer extends Lambda implements Function0 {
        public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new PickerDialog();
        }
    }

    /**
     * Writes the picker config and both selected positions into the dialog's bundle;
     * DecisionPickerExtras writes the same three keys the same way.
     */
    public static final class DurationPickerExtras extends Lambda implements Function1 {
        public final PickerConfiguration configuration;
        public final int selectedPrimary;
        public final int selectedSecondary;

        @Override
        public final Object invoke(Object o1) {
            Bundle bundle = (Bundle) o1;
            PickerConfiguration pickerConfiguration = configuration;
            int primary = selectedPrimary;
            int secondary = selectedSecondary;
            // Dialog code reads these three keys back, so renaming them on one side breaks the
            // other.
            bundle.putInt("key_selected_primary", primary);
            bundle.putInt("key_selected_secondary", secondary);
            bundle.putParcelable("key_config", pickerConfiguration);
            return Unit.INSTANCE;
        }

        public DurationPickerExtras(PickerConfiguration configuration, int selectedPrimary, int selectedSecondary) {
            super(1);
            this.configuration = configuration;
            this.selectedPrimary = selectedPrimary;
            this.selectedSecondary = selectedSecondary;
        }
    }

    /**
     * Same bundle contents as DurationPickerExtras; showValuePicker uses this one.
     */
    public static final class DecisionPickerExtras extends Lambda implements Function1 {
        public final PickerConfiguration configuration;
        public final int selectedPrimary;
        public final int selectedSecondary;

        @Override
        public final Object invoke(Object o1) {
            Bundle bundle = (Bundle) o1;
            PickerConfiguration pickerConfiguration = configuration;
            int primary = selectedPrimary;
            int secondary = selectedSecondary;
            bundle.putInt("key_selected_primary", primary);
            bundle.putInt("key_selected_secondary", secondary);
            bundle.putParcelable("key_config", pickerConfiguration);
            return Unit.INSTANCE;
        }

        public DecisionPickerExtras(PickerConfiguration configuration, int selectedPrimary, int selectedSecondary) {
            super(1);
            this.configuration = configuration;
            this.selectedPrimary = selectedPrimary;
            this.selectedSecondary = selectedSecondary;
        }
    }

    /**
     * Empty holder, referenced only as a value in local variables.
     */
    public static final class Companion {
    }
}
