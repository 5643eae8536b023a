/*
 * Settings screen that edits goal values through a MeasurementSettingsPresenter. The factory
 * stores the chosen MeasurementType as an ordinal argument. After Hilt fills the six injected
 * fields on attach, createPresenter reads that argument back and hands the fields to the
 * presenter. Value edits go through DecisionDialogFragment: onDecimalValueChanged opens the picker
 * with this fragment as target, and onTextEntered turns the picked parts into a value and writes
 * it into the matching presenter item. A completed save is reported to the activity as RESULT_OK.
 */
package app.goals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.contract3.ProductSource;
import app.contract3.ReportSource;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.WeightScaleLogic;
import app.data.contracts.SessionStore;
import app.data.loader.NavigationEvent;
import app.databinding.AnimationListBinding;
import app.di.NavigationUtils;
import app.info.InfoFragment;
import app.model.dropdown.TemperatureGoalViewModel;
import app.model.dropdown.TemperatureItem;
import app.tracking.MeasurementSettingsPresenter;
import app.tutorial.FragmentExtensionsKt;
import app.ui.bloodpressure.DecimalPickerItem;
import app.ui.bloodpressure.PickerConfiguration;
import app.ui.bloodpressure.RangePickerViewModel;
import app.ui.bloodpressure.TempoPickerViewModel;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.userprofile2.UserMigrationManager;

import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

import measurement.types.MeasurementType;

import legal.AccountAction;
import legal.LegalDocument;

import timepicker.TimePickerPresenter;

import water.configurator.WaterConfiguratorItem;
import water.configurator.WaterConfiguratorViewModel;

public final class GoalsFragment extends BaseHiltFragment<MeasurementSettingsPresenter> implements MeasurementSettingsPresenter.SettingsListener, DecisionDialogFragment.Actions {
    /**
     * Use this factory rather than the bare constructor. Without it the arguments are null, and
     * createPresenter then passes a null type.
     */
    public static final GoalsFragmentFactory factory = new GoalsFragmentFactory();
    /**
     * These dependencies stay null until Hilt injects them during attach. If any is still unset,
     * createPresenter throws UninitializedPropertyAccessException naming it.
     */
    public WeightScaleLogic weightScaleLogic;
    public ReportSource activityDatabase;
    public SessionStore preferenceRepo;
    public ProductSource activityPulseMeasurementDatabaseRepo;
    public GoalsManager goalsLogic;
    public UserMigrationManager profileLogic;

    /**
     * Returns the DecimalPickerItem selected in a DecisionDialogFragment. It returns null for any
     * other dialog class, for no selection, or for a selected item of another kind.
     */
    public final DecimalPickerItem getPickerFromDialog(DialogFragment dialogFragment) {
        DecisionDialogFragment confirmDialog;
        if (dialogFragment instanceof DecisionDialogFragment) {
            confirmDialog = (DecisionDialogFragment)dialogFragment;
        } else {
            confirmDialog = null;
        }
        MVPRecyclerItem item = null;
        if (confirmDialog != null) {
            item = confirmDialog.getSelectedItem();
        }
        if (item instanceof DecimalPickerItem) {
            return (DecimalPickerItem)item;
        }
        return null;
    }

    public GoalsFragment() {
    }

    public static final class GoalsFragmentFactory {
        /**
         * Null is stored as -1, which cannot collide with any ordinal because ordinals start at 0;
         * for example, a type with ordinal 2 is stored as 2 and read back as values()[2].
         */
        public final GoalsFragment create(MeasurementType measurementType) {
            Bundle bundle = new Bundle();
            if (measurementType != null) {
                bundle.putInt("args.measurement-category", measurementType.ordinal());
            } else {
                bundle.putInt("args.measurement-category", -1);
            }
            GoalsFragment goalsFragment = new GoalsFragment();
            // The type travels in the arguments bundle, so the fragment framework restores it when
            // it recreates the fragment without going through the factory.
            goalsFragment.setArguments(bundle);
            return goalsFragment;
        }
    }

    @Override
    public final MeasurementSettingsPresenter createPresenter() {
        Integer categoryIndex;
        Bundle arguments = getArguments();
        MeasurementType measurementType = null;
        if (arguments != null) {
            // Missing arguments and a stored -1 both end as a null type, because -1 is also the
            // default when the key is absent.
            categoryIndex = Integer.valueOf(arguments.getInt("args.measurement-category", -1));
        } else {
            categoryIndex = null;
        }
        if (!(categoryIndex == null || categoryIndex.intValue() != -1)) {
            categoryIndex = null;
        }
        if (categoryIndex != null) {
            int intValue = categoryIndex.intValue();
            // The index is trusted to be a current ordinal. Reordering the enum between storing
            // and reading would yield a different type, and an index past the end throws
            // ArrayIndexOutOfBoundsException.
            measurementType = MeasurementType.values()[intValue];
        }
        // Each injected field is checked in turn, so the exception names the first unset field in
        // this order.
        GoalsManager goalsManager = this.goalsLogic;
        if (goalsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalsLogic");
            throw null;
        }
        WeightScaleLogic weightScaleLogic = this.weightScaleLogic;
        if (weightScaleLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weightScaleLogic");
            throw null;
        }
        UserMigrationManager userMigrationManager = this.profileLogic;
        if (userMigrationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileLogic");
            throw null;
        }
        ReportSource reportSource = this.activityDatabase;
        if (reportSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityDatabase");
            throw null;
        }
        SessionStore sessionStore = this.preferenceRepo;
        if (sessionStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceRepo");
            throw null;
        }
        ProductSource productSource = this.activityPulseMeasurementDatabaseRepo;
        if (productSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityPulseMeasurementDatabaseRepo");
            throw null;
        }
        return new MeasurementSettingsPresenter(measurementType, this, goalsManager, weightScaleLogic, userMigrationManager, reportSource, sessionStore, productSource);
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.NONE;
    }

    @Override
    public final boolean hasSearch() {
        // mPresenter is used without a null check, so this must run only after the presenter has
        // been created.
        MeasurementSettingsPresenter measurementSettingsPresenter = (MeasurementSettingsPresenter)this.mPresenter;
        MVPRecyclerItem item = kotlin.collections.CollectionsKt.firstOrNull(measurementSettingsPresenter.items);
        // Only the first presenter item is inspected. If it is a RangePickerViewModel, that item
        // submits its own values; any other first item triggers saveAndExit; an empty list does
        // nothing. True is returned in every case.
        if (item != null) {
            if (item instanceof RangePickerViewModel) {
                ((RangePickerViewModel)item).submitValues();
            } else {
                measurementSettingsPresenter.saveAndExit();
            }
        }
        return true;
    }

    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType type) {
        // Confirm and dismiss need no handling beyond the null checks; picked values arrive
        // through onTextEntered instead.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType type, String result) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        // Except for sleep, each picker case builds a decimal as primary + secondary / 10, so
        // primary 72 and secondary 3 give 72.3. A case is skipped when the dialog holds no picker
        // or the target item is absent.
        switch (type) {
            case DECIMAL_VALUE_SELECTION_SLEEP_GOAL: {
                DecimalPickerItem pickerFromDialog = getPickerFromDialog(dialog);
                if (pickerFromDialog != null) {
                    MeasurementSettingsPresenter measurementSettingsPresenter = (MeasurementSettingsPresenter)this.mPresenter;
                    if (measurementSettingsPresenter != null) {
                        TimePickerPresenter sleepCategory = measurementSettingsPresenter.getSleepCategory();
                        if (sleepCategory != null) {
                            // For sleep, the two picker values are passed separately as hours and
                            // minutes rather than combined into a decimal.
                            sleepCategory.selectHoursMinutes(pickerFromDialog.primaryValue.get(), pickerFromDialog.secondaryValue.get());
                        }
                    }
                }
                break;
            }
            case DECIMAL_VALUE_SELECTION: {
                DecimalPickerItem pickerFromDialog2 = getPickerFromDialog(dialog);
                if (pickerFromDialog2 != null) {
                    // The dialog's own context is passed to updateValueText. When the dialog has
                    // no context, the picked value is dropped.
                    Context context = dialog.getContext();
                    if (context != null) {
                        MeasurementSettingsPresenter measurementSettingsPresenter2 = (MeasurementSettingsPresenter)this.mPresenter;
                        if (measurementSettingsPresenter2 != null) {
                            TempoPickerViewModel weightGoalItem = measurementSettingsPresenter2.weightPanel;
                            // Unlike the other cases, a missing weight item throws
                            // UninitializedPropertyAccessException instead of being skipped.
                            if (weightGoalItem == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("weightGoalItem");
                                throw null;
                            }
                            int selectedPrimaryValue = pickerFromDialog2.primaryValue.get();
                            // The secondary value is cast to float before dividing, so the tenths
                            // survive: 3 becomes 0.3 rather than 0.
                            weightGoalItem.updateValueText(context, (float)pickerFromDialog2.secondaryValue.get() / 10 + selectedPrimaryValue, true);
                        }
                    }
                }
                break;
            }
            case DECIMAL_VALUE_SELECTION_WATER: {
                DecimalPickerItem pickerFromDialog3 = getPickerFromDialog(dialog);
                if (pickerFromDialog3 != null) {
                    MeasurementSettingsPresenter measurementSettingsPresenter3 = (MeasurementSettingsPresenter)this.mPresenter;
                    if (measurementSettingsPresenter3 != null) {
                        WaterConfiguratorItem drinkingCategory = measurementSettingsPresenter3.getDrinkingCategory();
                        if (drinkingCategory != null) {
                            WaterConfiguratorViewModel waterConfiguratorViewModel = drinkingCategory.viewModel;
                            if (waterConfiguratorViewModel != null) {
                                float selectedPrimaryValue = pickerFromDialog3.primaryValue.get();
                                // Dividing by 10.0F keeps the arithmetic in floating point;
                                // integer division would discard the tenths.
                                waterConfiguratorViewModel.setWaterAmount(pickerFromDialog3.secondaryValue.get() / 10.0F + selectedPrimaryValue);
                            }
                        }
                    }
                }
                break;
            }
            case DECIMAL_VALUE_SELECTION_TEMPERATURE: {
                DecimalPickerItem pickerFromDialog4 = getPickerFromDialog(dialog);
                if (pickerFromDialog4 != null) {
                    MeasurementSettingsPresenter measurementSettingsPresenter4 = (MeasurementSettingsPresenter)this.mPresenter;
                    if (measurementSettingsPresenter4 != null) {
                        TemperatureItem temperatureCategory = measurementSettingsPresenter4.getTemperatureCategory();
                        if (temperatureCategory != null) {
                            TemperatureGoalViewModel temperatureGoalViewModel = temperatureCategory.model;
                            if (temperatureGoalViewModel != null) {
                                float selectedPrimaryValue = pickerFromDialog4.primaryValue.get();
                                float goal = pickerFromDialog4.secondaryValue.get() / 10.0F + selectedPrimaryValue;
                                // picker type 20 edits the lower bound, any other the upper bound
                                (pickerFromDialog4.primaryConfig.requestCode == 20 ? temperatureGoalViewModel.lowerBound : temperatureGoalViewModel.upperBound).set(goal);
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        // The dialog is dismissed for every type, including types no case handles, and also when
        // the picker or target item is missing.
        dialog.dismiss();
    }

    @Override
    public final void onDecimalValueChanged(DialogType dialogType, PickerConfiguration pickerConfiguration, int primary, int secondary) {
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        // The initializer fills the dialog's arguments with the current values and configuration,
        // so the picker opens showing them.
        PickerArgsInitializer pickerArgsInitializer = new PickerArgsInitializer(pickerConfiguration, primary, secondary);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) {
            activity = null;
        }
        // With no activity, no dialog is shown. This fragment is passed as the target and
        // implements DecisionDialogFragment.Actions, whose callbacks are the ones in this class.
        if (activity != null) {
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(dialogType, pickerArgsInitializer), new SetTargetFragmentAction(this), true);
        }
    }

    @Override
    public final void onDismiss() {
        // Builds an InfoFragment from two string resources passed as its title and description
        // arguments, then shows it as a dialog from this fragment.
        String title = getString(2131821356);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.goal_…ght_pregnancy_info_title)");
        String description = getString(2131821355);
        Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.goal_…egnancy_info_description)");
        InfoFragment infoFragment = new InfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE", title);
        bundle.putString("KEY_DESCRIPTION", description);
        infoFragment.setArguments(bundle);
        FragmentExtensionsKt.showDialogFragment(this, infoFragment, -1);
    }

    @Override
    public final void onAction(NavigationEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Only a DeepLinkClicked carrying DATA_PROTECTION does anything, opening the privacy
        // policy screen. Other links, other events and a fragment without an activity are ignored.
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null && action instanceof NavigationEvent.DeepLinkClicked) {
                AccountAction accountAction = ((NavigationEvent.DeepLinkClicked)action).link;
                switch (accountAction) {
                    case DATA_PROTECTION:
                        FragmentActivity.Companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater viewBindingInflater) {
        // The binding is cast to AnimationListBinding, so the inflated layout must generate that
        // binding class; the recycler view is then laid out as a three-column grid.
        ViewDataBinding binding = DataBindingUtil.inflate(viewBindingInflater.inflater, 2131558500, viewBindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        AnimationListBinding animationListBinding = (AnimationListBinding)binding;
        animationListBinding.setViewModel((MeasurementSettingsPresenter)this.mPresenter);
        animationListBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onSettingsSaved() {
        Activity activity = getActivity();
        if (activity != null) {
            // -1 is Activity.RESULT_OK, which tells the activity that started this screen that the
            // settings were saved. A fragment without an activity reports nothing.
            activity.setResult(-1);
        }
    }
}
