/*
 * Hosts the add-or-edit measurement screen in a bottom sheet. Launch arguments choose the
 * measurement type, the measurement id and whether the screen edits. createPresenter hands these,
 * along with seven injected collaborators, to a MeasurementEditPresenter, which is then bound into
 * the layout. The presenter reports back through the MeasurementView methods: they return a result
 * Intent and finish the activity, open the date picker, or ask for deletion. Decision dialogs
 * opened here target this fragment. Their answers return through onTextEntered and onConfirmed,
 * where the dialog type selects saving, a background task, a time change or closing. Unsaved
 * changes make closing ask for confirmation first.
 */
package addmeasurement;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ui.ActionClickListener;

import app.measurement.MeasurementRepository;

import app.databinding.RecyclerButtonBinding;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;

import profilesync.ProfileSyncContext;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.activityentry.MeasurementEditViewModel;

import app.data.loader.NavigationEvent;

import app.settings.DateTimeFormatSettings;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import legal.AccountAction;
import legal.LegalDocument;

import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DateShifter;

import app.medication.BackgroundTask;
import app.medication.ErrorHandler;
import app.medication.MeasurementEditPresenter;
import app.medication.SuccessHandler;

import measurement.types.MeasurementType;

import app.galrotia.SortedProfiles;

import app.di.NavigationUtils;

import app.ui.picker.DatePickerHelper;

import app.belvotra.DatePickerListener;

import app.ui.bloodpressure.DecimalPickerItem;
import app.ui.bloodpressure.PickerConfiguration;

import app.userprofile2.UserMigrationManager;

import device.settings.SettingsStore;

import app.tracking2.AnalyticsReporter;
import app.tracking2.MeasurementEvent;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;

import app.ble2.BleUtilsKt;

/**
 * Acts both as the presenter's MeasurementView and as the receiver of DecisionDialogFragment
 * answers.
 */
public final class AddUpdateMeasurementFragment extends BaseBottomSheetFragment implements MeasurementEditPresenter.MeasurementView, DecisionDialogFragment.Actions {
    public static final Companion Companion = new Companion();
    /**
     * Used only when a new measurement is reported, in showDeleteConfirm. createPresenter does not
     * check this field.
     */
    public AnalyticsReporter appTrackingLogic;
    /**
     * The remaining fields go to the presenter and must be set before createPresenter runs.
     */
    public SettingsStore activityTrackerSettingsRepo;
    public MeasurementRepository allMeasurementLogic;
    public ChartItemFactory dashboardLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public UserMigrationManager profileLogic;
    public DateShifter addUpdateMeasurementLogic;
    public SortedProfiles zenviLioLogic;

    @Override
    public final Integer getMenuResId() {
        return Integer.valueOf(getTitleResId());
    }

    @Override
    public final BaseMvpFragment.ActionMode getActionMode() {
        // Editing an existing measurement, flagged by args.measurement-is-edit, offers the delete
        // action. Adding, or having no arguments, offers no action.
        Bundle arguments = getArguments();
        return arguments != null && arguments.getBoolean("args.measurement-is-edit")
                ? BaseMvpFragment.ActionMode.DELETE
                : BaseMvpFragment.ActionMode.NONE;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK_GREY;
    }

    @Override
    public final View.OnClickListener getActionClickListener() {
        return new ActionClickListener(this, 3);
    }

    public final int getTitleResId() {
        Bundle arguments = getArguments();
        int isEdit;
        // Missing arguments count as adding. For example, with no Bundle the method returns
        // add_measurement_title.
        if (arguments != null && arguments.getBoolean("args.measurement-is-edit")) {
            isEdit = 1;
        } else {
            isEdit = 0;
        }
        return isEdit != 0 ? R.string.edit_measurement_title : R.string.add_measurement_title;
    }

    @Override
    public final boolean isBottomSheetEnabled() {
        // A change counts as unsaved when listItem reports changes. Otherwise calendarItem
        // decides: null means no changes, ADD_NEW asks canAdd, and UPDATE asks hasChanges. A mode
        // outside those two throws NoWhenBranchMatchedException.
        MeasurementEditPresenter measurementEditPresenter = (MeasurementEditPresenter) this.mPresenter;
        boolean hasUnsavedChanges;
        if (measurementEditPresenter.listItem.hasChanges()) {
            hasUnsavedChanges = true;
        } else {
            MeasurementEditViewModel measurementEditViewModel = measurementEditPresenter.calendarItem;
            if (measurementEditViewModel == null) {
                hasUnsavedChanges = false;
            } else {
                switch (measurementEditViewModel.mode) {
                    case ADD_NEW:
                        hasUnsavedChanges = measurementEditViewModel.canAdd();
                        break;
                    case UPDATE:
                        hasUnsavedChanges = measurementEditViewModel.hasChanges();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // With unsaved changes, the close-confirmation dialog opens and true is returned;
        // onConfirmed then finishes the activity if the user confirms. Without changes, false is
        // returned and nothing is shown.
        if (hasUnsavedChanges) {
            DialogType type = DialogType.ADD_UPDATE_MEASUREMENT_CONFIRMATION_CLOSE_SCREEN;
            androidx.fragment.app.FragmentActivity fragmentActivity = null;
            NoOpBundleAction addExtras = NoOpBundleAction.INSTANCE;
            Intrinsics.checkNotNullParameter(type, "type");
            // A detached fragment has no activity. The dialog is then skipped, but true is still
            // returned.
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                fragmentActivity = activity;
            }
            if (fragmentActivity != null) {
                NavigationUtils.showDialog(fragmentActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(this), true);
            }
            return true;
        }
        return false;
    }

    @Override
    public final MVPPresenter createPresenter() {
        // The category argument is an ordinal into MeasurementType.values(). A missing Bundle or
        // key gives 0, the first constant. An ordinal at or beyond the number of constants throws
        // ArrayIndexOutOfBoundsException. showDeleteConfirm writes this same key back as the
        // presenter's category ordinal.
        MeasurementType[] values = MeasurementType.values();
        Bundle arguments = getArguments();
        MeasurementType measurementType = values[arguments != null
                ? arguments.getInt("args.measurement-category", 0)
                : 0];
        getTitleResId();
        Bundle arguments2 = getArguments();
        // A missing id arrives as null and is passed to the presenter unchanged.
        String string = arguments2 != null ? arguments2.getString("args.measurement-id") : null;
        // The first unset field, in the order allMeasurementLogic, zenviLioLogic,
        // dateTimeFormatLogic, profileLogic, activityTrackerSettingsRepo,
        // addUpdateMeasurementLogic, dashboardLogic, throws UninitializedPropertyAccessException
        // naming it.
        MeasurementRepository measurementRepository = this.allMeasurementLogic;
        if (measurementRepository != null) {
            SortedProfiles sortedProfiles = this.zenviLioLogic;
            if (sortedProfiles != null) {
                ProfileSyncContext profileSyncContext = this.dateTimeFormatLogic;
                if (profileSyncContext != null) {
                    UserMigrationManager userMigrationManager = this.profileLogic;
                    if (userMigrationManager != null) {
                        SettingsStore settingsStore = this.activityTrackerSettingsRepo;
                        if (settingsStore != null) {
                            DateShifter dateShifter = this.addUpdateMeasurementLogic;
                            if (dateShifter != null) {
                                ChartItemFactory chartItemFactory = this.dashboardLogic;
                                if (chartItemFactory != null) {
                                    // appTrackingLogic is not part of this chain, so it can still
                                    // be unset when the presenter is built.
                                    return new MeasurementEditPresenter(this, measurementType, string, measurementRepository, sortedProfiles, profileSyncContext, userMigrationManager, settingsStore, dateShifter, chartItemFactory);
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("dashboardLogic");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("addUpdateMeasurementLogic");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activityTrackerSettingsRepo");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("profileLogic");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("zenviLioLogic");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("allMeasurementLogic");
        throw null;
    }

    @Override
    public final void onAction(NavigationEvent action) {
        // Only the DATA_PROTECTION deep link is handled; it opens the privacy-policy screen. Every
        // other action or link is dropped, as is any action while no activity is attached.
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null && (action instanceof NavigationEvent.DeepLinkClicked)) {
                AccountAction link = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (link) {
                    case DATA_PROTECTION:
                        FragmentActivity.companion.startScreen(fragmentActivity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater binding) {
        // The layout whose binding (RecyclerButtonBinding) takes this presenter; the cast below depends on it.
        ViewDataBinding inflate = DataBindingUtil.inflate(
                binding.inflater,
                R.layout.fragment_blood_pressure_add_update,
                binding.parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "binding");
        RecyclerButtonBinding recyclerButtonBinding = (RecyclerButtonBinding) inflate;
        // The same presenter instance that the layout receives here later answers the dialog
        // callbacks of this fragment.
        recyclerButtonBinding.setItem((MeasurementEditPresenter) this.mPresenter);
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public static final class Companion {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other result code is ignored, whatever the request code.
        if (resultCode != -1) {
            return;
        }
        // Only an Intent whose args.medicine-is-changed extra is true reloads the presenter's
        // tags. A null Intent or a missing extra does nothing.
        if (intent != null && intent.getBooleanExtra("args.medicine-is-changed", false)) {
            ((MeasurementEditPresenter) this.mPresenter).loadTags();
        }
    }

    @Override
    public final void onSaveComplete() {
        // Returns RESULT_OK with args.measurement-is-deleted set to true, then finishes. With no
        // attached activity nothing happens.
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("args.measurement-is-deleted", true);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public final void onDismiss() {
        // Opens the DELETE_MEASUREMENT_CONFIRMATION dialog. With 0x1c the bit tests resolve as
        // follows: bit 1 is clear, so fragment is this; bit 4 is set, so setTarget stays true; bit
        // 0x10 is set, so addExtras is NoOpBundleAction.INSTANCE. The dialog therefore targets
        // this fragment, like the other dialogs here.
        DialogType dialogType = DialogType.DELETE_MEASUREMENT_CONFIRMATION;
        boolean setTarget = true;
        androidx.fragment.app.FragmentActivity fragmentActivity = null;
        // 0x1c is the default-argument mask of the dialog helper: target fragment, flag and extras take their defaults
        Fragment fragment;
        if ((0x1c & 1) != 0) {
            fragment = null;
        } else {
            fragment = this;
        }
        if ((0x1c & 4) == 0) {
            setTarget = false;
        }
        NoOpBundleAction addExtras;
        if ((0x1c & 0x10) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        } else {
            addExtras = null;
        }
        Intrinsics.checkNotNullParameter(dialogType, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        // With this fixed mask, fragment is never null, so the activity comes from this fragment.
        // A detached fragment shows no dialog.
        if (fragment != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                fragmentActivity = activity;
            }
        }
        if (fragmentActivity != null) {
            NavigationUtils.showDialog(fragmentActivity, DecisionDialogFragment.class, new ShowDialogAction(dialogType, addExtras), new SetTargetFragmentAction(fragment), setTarget);
        }
    }

    @Override
    public final void onClose() {
        // The bottom sheet closes before the medical-cabinet screen opens. If no activity is
        // attached, only the closing happens.
        closeBottomSheet();
        androidx.fragment.app.FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            FragmentActivity.companion.startScreen(
                    fragmentActivity,
                    FragmentActivity.ScreenType.MEDICAL_CABINET,
                    EmptyIntentInitializer.instance
            );
        }
    }

    @Override
    public final void showDeleteConfirm(String measurementId, long dateTime, boolean isNew) {
        // Packs the measurement into the result Intent. For a new measurement, edit is false and
        // new is true; for an existing one it is the reverse. The deleted flag is always false
        // here, unlike in onSaveComplete.
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("args.measurement-id", measurementId);
            // The category is returned as an ordinal, the same form that createPresenter reads
            // from args.measurement-category.
            intent.putExtra("args.measurement-category", ((MeasurementEditPresenter) this.mPresenter).measurementCategory.ordinal());
            intent.putExtra("args.measurement-is-deleted", false);
            intent.putExtra("args.measurement-is-edit", !isNew);
            intent.putExtra("args.measurement-is-new", isNew);
            intent.putExtra("args.measurement-date-time", dateTime);
            // Only new measurements are tracked, so an unset appTrackingLogic throws only on this
            // path.
            if (isNew) {
                AnalyticsReporter analyticsReporter = this.appTrackingLogic;
                MeasurementEvent measurementEvent = null;
                if (analyticsReporter != null) {
                    MeasurementEvent.Companion companion = MeasurementEvent.Companion;
                    MeasurementType measurementType = ((MeasurementEditPresenter) this.mPresenter).measurementCategory;
                    Objects.requireNonNull(companion);
                    Intrinsics.checkNotNullParameter(measurementType, "category");
                    // Each category maps to the event of the same name, except DRINK, which maps
                    // to WATER. For example, a new DRINK entry tracks MeasurementEvent.WATER. A
                    // category without a case throws NoWhenBranchMatchedException before any
                    // result is set.
                    switch (measurementType) {
                        case ACTIVITY:
                            measurementEvent = MeasurementEvent.ACTIVITY;
                            break;
                        case ACTIVITY_PULSE:
                            measurementEvent = MeasurementEvent.ACTIVITY_PULSE;
                            break;
                        case BLOOD_GLUCOSE:
                            measurementEvent = MeasurementEvent.BLOOD_GLUCOSE;
                            break;
                        case BLOOD_PRESSURE:
                            measurementEvent = MeasurementEvent.BLOOD_PRESSURE;
                            break;
                        case PULSE_OXY:
                            measurementEvent = MeasurementEvent.PULSE_OXY;
                            break;
                        case TEMPERATURE:
                            measurementEvent = MeasurementEvent.TEMPERATURE;
                            break;
                        case WEIGHT:
                            measurementEvent = MeasurementEvent.WEIGHT;
                            break;
                        case SLEEP:
                            measurementEvent = MeasurementEvent.SLEEP;
                            break;
                        case DRINK:
                            measurementEvent = MeasurementEvent.WATER;
                            break;
                        case ECG:
                            measurementEvent = MeasurementEvent.ECG;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    analyticsReporter.trackEvent(measurementEvent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appTrackingLogic");
                    throw null;
                }
            }
            // setResult comes before finish so that the result Intent is delivered when the
            // activity closes.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public final void showTime(Calendar calendar, DateTimeFormatSettings dateTimeFormatSettings) {
        Context context = getContext();
        if (context != null) {
            // The picker starts on the calendar's YEAR, MONTH and DAY_OF_MONTH (fields 1, 2 and
            // 5). MONTH is zero-based, which is the form DatePickerDialog takes. Picked dates go
            // to a DatePickerListener bound to this fragment.
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, 2131886358, new DatePickerListener(this, 2), calendar.get(1), calendar.get(2), calendar.get(5));
            DatePicker datePicker = datePickerDialog.getDatePicker();
            // instance holds the local current time, and instance2 is switched to UTC. copyDate
            // joins the two, and instance2's millis become the picker's maximum, so later days
            // cannot be chosen.
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
            instance2.setTimeZone(timeZone);
            Intrinsics.checkNotNullExpressionValue(instance, "nowInLocalTime");
            BleUtilsKt.copyDate(instance2, instance);
            datePicker.setMaxDate(instance2.getTimeInMillis());
            DatePicker datePicker2 = datePickerDialog.getDatePicker();
            Intrinsics.checkNotNullExpressionValue(datePicker2, "datePicker");
            // The order of day, month and year in the picker follows the user's endianFormat
            // setting.
            DatePickerHelper.applyFormat(datePicker2, dateTimeFormatSettings.endianFormat);
            Window window = datePickerDialog.getWindow();
            // getWindow can return null; in that case the custom background is skipped.
            if (window != null) {
                window.setBackgroundDrawable(ContextCompat.getDrawable(datePickerDialog.getContext(), R.drawable.shape_booking_time_picker_view));
            }
            datePickerDialog.setTitle(R.string.dp__select_date);
            datePickerDialog.show();
        }
    }

    @Override
    public final void onDismissed(DialogFragment dialogFragment, DialogType dialogType) {
        // Dismissing a dialog causes no action here beyond the argument checks.
        Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
        Intrinsics.checkNotNullParameter(dialogType, "type");
    }

    @Override
    public final void onTextEntered(DialogFragment dialogFragment, DialogType dialogType, String text) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
        Intrinsics.checkNotNullParameter(dialogType, "type");
        // The branch is chosen by the dialog type's ordinal. Ordinal 25 saves the measurement.
        // Ordinal 28 runs a background task with id 2004, whose success and error go to the
        // presenter's handlers. Any other type is only dismissed, unless its ordinal is 51.
        // Reordering the DialogType constants changes which branch a type takes.
        switch (dialogType.ordinal()) {
            case 25:
                dialogFragment.dismiss();
                ((MeasurementEditPresenter) this.mPresenter).saveMeasurement();
                return;
            case 28:
                dialogFragment.dismiss();
                MeasurementEditPresenter presenter = (MeasurementEditPresenter) this.mPresenter;
                Objects.requireNonNull(presenter);
                presenter.doInBackground(2004, new BackgroundTask(presenter, 0)).addOnSuccess(new SuccessHandler(presenter, 0))
                        .addOnError(new ErrorHandler(presenter, 1)).execute();
                return;
            default:
                dialogFragment.dismiss();
                // For ordinal 51, the selected item is read from the dialog. The call ends
                // silently if the dialog is not a DecisionDialogFragment, the item is not a
                // DecimalPickerItem, or calendarItem is null.
                if (dialogType.ordinal() != 51) {
                    return;
                }
                DecimalPickerItem decimalPickerItem = null;
                DecisionDialogFragment confirmDialog = dialogFragment instanceof DecisionDialogFragment ? (DecisionDialogFragment) dialogFragment : null;
                MVPRecyclerItem item = confirmDialog != null ? confirmDialog.getSelectedItem() : null;
                if (item instanceof DecimalPickerItem) {
                    decimalPickerItem = (DecimalPickerItem) item;
                }
                if (decimalPickerItem != null) {
                    MeasurementEditPresenter measurementEditPresenter = (MeasurementEditPresenter) this.mPresenter;
                    if (measurementEditPresenter != null) {
                        MeasurementEditViewModel measurementEditViewModel = measurementEditPresenter.calendarItem;
                        if (measurementEditViewModel != null) {
                            // The picker's primary and secondary values are passed on in that
                            // order. For example, primary 14 and secondary 30 become
                            // onTimeChanged(14, 30).
                            measurementEditViewModel.onTimeChanged(decimalPickerItem.primaryValue.get(), decimalPickerItem.secondaryValue.get());
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onConfirmed(DialogFragment dialogFragment, DialogType dialogType) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
        Intrinsics.checkNotNullParameter(dialogType, "type");
        // Confirming finishes the activity only for the close-screen question raised by
        // isBottomSheetEnabled. Any other type is just dismissed.
        dialogFragment.dismiss();
        if (dialogType == DialogType.ADD_UPDATE_MEASUREMENT_CONFIRMATION_CLOSE_SCREEN) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public final void onValueChanged(DialogType dialogType, PickerConfiguration pickerConfiguration, int selectedPrimary, int selectedSecondary) {
        Intrinsics.checkNotNullParameter(dialogType, "decisionDialogType");
        // The lambda fills the Bundle given to ShowDialogAction. It stores the current selection
        // and the picker configuration under key_selected_primary, key_selected_secondary and
        // key_config.
        Function1<Bundle, Unit> pickerArgs = bundle -> {
            Intrinsics.checkNotNullParameter(bundle, "$this$show");
            Intrinsics.checkNotNullParameter(pickerConfiguration, "pickerConfiguration");
            bundle.putInt("key_selected_primary", selectedPrimary);
            bundle.putInt("key_selected_secondary", selectedSecondary);
            bundle.putParcelable("key_config", pickerConfiguration);
            return Unit.INSTANCE;
        };
        androidx.fragment.app.FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            // The caller's dialog type is used as given, and the dialog is set to target this
            // fragment.
            NavigationUtils.showDialog(fragmentActivity, DecisionDialogFragment.class, new ShowDialogAction(dialogType, pickerArgs), new SetTargetFragmentAction(this), true);
        }
    }

    public AddUpdateMeasurementFragment() {
        new LinkedHashMap();
    }
}
