/*
 * Holds the follow-up work for several presenters' asynchronous loads in one IOnSuccess
 * implementation. The constructor stores the presenter, one captured argument and a kind number.
 * onSuccess casts all three to the types that kind needs before it touches any presenter state.
 * Branches update observable or list state directly, and some post further work to a Handler, so
 * the order of steps inside a branch matters.
 */
package app.presenter.callbacks2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.e_2;

import com.obbetia.healthmanager.presenter.fragment.category.bloodpressure.BloodPressureDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingSingleMeasurementFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import app.bloodpressure4.DashboardSummary;
import app.bloodpressure4.DeviceConnectionState;
import app.bloodpressure4.BloodMeasurementCircleData;
import app.bloodpressure4.BloodPressureCircleItem;
import app.bloodpressure4.WeightUser;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeoutException;

import app.model.radio.MeasurementState;
import app.model.radio.UserSelectionPresenter2;

import app.ui.resource.BloodPressureMode;

import bloodpressure2.BloodPressureMeasurement;
import bloodpressure2.SingleBloodPressureMeasurement;

import bloodpressure.BloodPressureGoal;

import app.data.loader.BottomSheetPresenter;
import app.di.BloodPressureCircleFactory;
import detailitems.DetailItemBuilder;
import app.model8.HealthDataListItem;
import app.chart.ChartPresenter;
import app.ble2.BleUtilsKt;
import app.settings.DateTimeFormatSettings;
import settings3.DistanceFormat;
import app.profile.model2.ScaleUserMatchData;
import app.menu.DashboardActionRunnable;
import app.medication.MeasurementEditPresenter;
import measurement.types.MeasurementType;
import app.activityentry.DateViewModel;
import app.sync.SyncableModel;
import app.device.model.DeviceType;
import evnetro.EvneTroResult;
import app.elrario.BTDevice;
import app.pairing2.PairingHelper;
import app.weight.ActivityLevel;

/**
 * Single success callback that dispatches on kind; each kind fixes the presenter, argument and
 * result types. 0: BloodPressureDetailsFragmentPresenter with a Date. 1:
 * DashboardFragmentPresenter with ScaleUserMatchData. 2: RalviRoDashboardPresenter with a
 * Context. 3: MeasurementEditPresenter with a SyncableModel and Boolean result. 4:
 * PairingSingleMeasurementFragmentPresenter with a DeviceType. Any other kind:
 * UserSelectionPresenter2 with an ActivityLevel. A mismatched combination fails with
 * ClassCastException inside onSuccess.
 */
public final class PresenterOnSuccessCallback implements AsyncOperation.IOnSuccess {
    /**
     * Values 0 to 4 each have their own case; every other value, negatives included, takes the
     * default branch.
     */
    public final int kind;
    /**
     * Typed only as BottomSheetPresenter; each branch downcasts it to the concrete presenter that
     * kind implies.
     */
    public final BottomSheetPresenter presenter;
    /**
     * Holds the value captured when the operation started, such as the selected Date or a
     * DeviceType; its type depends on kind.
     */
    public final Object argument;

    @Override // de.renvivex.mvplib.async.AsyncOperation.IOnSuccess
    public final void onSuccess(Object result) {
        int kindValue = kind;
        // flag serves two branches: in case 0 it is the result when goal is null, so a missing
        // goal counts as inactive; in case 3 it becomes the third argument to showDeleteConfirm.
        boolean flag = false;
        switch (kindValue) {
            case 0:
                {
                    BloodPressureDetailsFragmentPresenter detailsPresenter = (BloodPressureDetailsFragmentPresenter) presenter;
                    Date selectedDate = (Date) argument;
                    // Only the pair's second element, the possibly null BloodPressureGoal, is used
                    // here; the first element is ignored.
                    Pair pair = (Pair) result;
                    Intrinsics.checkNotNullParameter(detailsPresenter, "this$0");
                    Intrinsics.checkNotNullParameter(selectedDate, "$selectedDate");
                    BloodPressureGoal goal = (BloodPressureGoal) pair.getSecond();
                    Context context = detailsPresenter.getContext();
                    // Without a context the whole refresh is skipped, including the chart reload
                    // below.
                    if (context != null) {
                        BloodPressureCircleItem diagram = detailsPresenter.diagram;
                        // diagram, detailItem and trendItem are late-initialised; reading one
                        // before it is set throws, and the throw null only marks the path as
                        // ended.
                        if (diagram == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("diagram");
                            throw null;
                        }
                        BloodPressureCircleFactory factory = BloodPressureCircleFactory.INSTANCE;
                        // The circle data and the selection flag both come from the selected
                        // measurement, which must be a SingleBloodPressureMeasurement here or the
                        // cast fails.
                        BloodMeasurementCircleData diagramData = factory.createCircleData(context, (SingleBloodPressureMeasurement) detailsPresenter.getSelectedMeasurement(), goal);
                        Boolean enabled = ((SingleBloodPressureMeasurement) detailsPresenter.getSelectedMeasurement()).hsd;
                        // The model and the selection are set before updateBindings, so a single
                        // binding pass sees both new values.
                        diagram.setModel(diagramData);
                        diagram.setSelected(enabled);
                        diagram.updateBindings();
                        detailsPresenter.refreshItems();
                        detailsPresenter.updateReadingRanges(goal);
                        goalUpdate: {
                            // An active goal only updates an existing goal item; otherwise the item is replaced
                            if (goal != null ? Intrinsics.areEqual(goal.enabled, Boolean.TRUE) : flag) {
                                ItemBase currentGoalItem = detailsPresenter.detailItem;
                                if (currentGoalItem == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("goalItem");
                                    throw null;
                                }
                                // An enabled goal keeps the existing item only if it is a
                                // HealthDataListItem, in which case just its reading rows are
                                // swapped; any other item type falls through to replacement.
                                if (currentGoalItem instanceof HealthDataListItem) {
                                    ((HealthDataListItem) currentGoalItem).updateDataItems(DetailItemBuilder.INSTANCE.createReadingItems(context, (BloodPressureMeasurement) detailsPresenter.getSelectedMeasurement(), goal));
                                    break goalUpdate;
                                }
                            }
                            ItemBase newGoalItem = detailsPresenter.buildDetailItem(context, goal);
                            DashboardSummary<MVPRecyclerItem> items = detailsPresenter.items;
                            ItemBase oldGoalItem = detailsPresenter.detailItem;
                            if (oldGoalItem == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("goalItem");
                                throw null;
                            }
                            // The new item takes the old one's position, and detailItem is updated
                            // afterwards so the next refresh finds the item now shown.
                            items.replace(oldGoalItem, newGoalItem);
                            detailsPresenter.detailItem = newGoalItem;
                        }
                        ChartPresenter<BloodPressureMeasurement, BloodPressureMode> trendItem = detailsPresenter.trendItem;
                        if (trendItem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("trendItem");
                            throw null;
                        }
                        // The calendar gets the UTC zone and whatever copyDate takes from the
                        // current time. setTimeInMillis runs last, so the final instant is always
                        // the selected date's, read in UTC.
                        Calendar nowInLocalTime = Calendar.getInstance();
                        Calendar utcCalendar = Calendar.getInstance();
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                        utcCalendar.setTimeZone(timeZone);
                        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                        BleUtilsKt.copyDate(utcCalendar, nowInLocalTime);
                        utcCalendar.setTimeInMillis(selectedDate.getTime());
                        trendItem.loadChart(utcCalendar);
                    }
                    return;
                }
            case 1:
                {
                    DashboardFragmentPresenter dashboardPresenter = (DashboardFragmentPresenter) presenter;
                    ScaleUserMatchData scaleUserMatchData = (ScaleUserMatchData) argument;
                    Pair pair = (Pair) result;
                    Intrinsics.checkNotNullParameter(dashboardPresenter, "this$0");
                    Intrinsics.checkNotNullParameter(scaleUserMatchData, "$scaleUserMatchData");
                    // The pair holds the date/time format settings first and the distance format
                    // second; both go into the dashboard runnable along with the match data.
                    DateTimeFormatSettings formatSettings = (DateTimeFormatSettings) pair.getFirst();
                    DistanceFormat distanceFormat = (DistanceFormat) pair.getSecond();
                    // new Handler() binds to the calling thread's looper, so this branch needs a
                    // thread that has one; the dashboard action runs on a later pass of that
                    // looper, not inside this callback.
                    new Handler().post(new DashboardActionRunnable(dashboardPresenter, scaleUserMatchData, distanceFormat, formatSettings, 0));
                    return;
                }
            case 2:
                {
                    RalviRoDashboardPresenter ralviRoDashboardPresenter = (RalviRoDashboardPresenter) presenter;
                    Context argumentContext = (Context) argument;
                    // The Unit result carries no data; only the fact that the operation completed
                    // matters here.
                    Unit unit = (Unit) result;
                    Intrinsics.checkNotNullParameter(ralviRoDashboardPresenter, "this$0");
                    Intrinsics.checkNotNullParameter(argumentContext, "$context");
                    // The dashboard items are cleared immediately. The follow-up is posted to the main
                    // looper 500 ms later, whatever thread this callback runs on.
                    ralviRoDashboardPresenter.summaryItems.clear();
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The delayed task receives the same presenter and the context captured when
                    // the operation started.
                    handler.postDelayed(new e_2(ralviRoDashboardPresenter, argumentContext, 1), 500);
                    return;
                }
            case 3:
                {
                    MeasurementEditPresenter measurementEditPresenter = (MeasurementEditPresenter) presenter;
                    SyncableModel syncable = (SyncableModel) argument;
                    // Unboxing the Boolean throws NullPointerException if the result is null.
                    Boolean success = (Boolean) result;
                    Intrinsics.checkNotNullParameter(measurementEditPresenter, "this$0");
                    // The loading flag is cleared before any branching, so it is reset on every
                    // path, including the early returns.
                    measurementEditPresenter.loading.set(false);
                    // A false result for a category in singleInDayCategories marks the date item
                    // dirty and stops; a false result for any other category continues to the
                    // delete confirmation, just like true.
                    if (!success) {
                        MeasurementType.Companion companion = MeasurementType.Companion;
                        Objects.requireNonNull(companion);
                        if (MeasurementType.singleInDayCategories.contains(measurementEditPresenter.measurementCategory)) {
                            DateViewModel dateViewModel = measurementEditPresenter.dateTimeItem;
                            // When dateTimeItem or its isDirty is null, the branch still returns
                            // without showing the confirmation.
                            if (dateViewModel != null) {
                                ObservableBoolean duplicateError = dateViewModel.isDirty;
                                if (duplicateError != null) {
                                    duplicateError.set(true);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                    MeasurementEditPresenter.MeasurementView measurementView = measurementEditPresenter.actions;
                    String id = syncable.getId();
                    long time = syncable.getDate().getTime();
                    String measurementId = measurementEditPresenter.measurementId;
                    // A null or empty measurementId sets flag to true, while "abc" leaves it
                    // false; the flag goes to showDeleteConfirm as its third argument.
                    if (measurementId == null || measurementId.length() == 0) {
                        flag = true;
                    }
                    measurementView.showDeleteConfirm(id, time, flag);
                    return;
                }
            case 4:
                {
                    PairingSingleMeasurementFragmentPresenter pairingSingleMeasurementFragmentPresenter = (PairingSingleMeasurementFragmentPresenter) presenter;
                    DeviceType deviceType = (DeviceType) argument;
                    Pair pair = (Pair) result;
                    Intrinsics.checkNotNullParameter(pairingSingleMeasurementFragmentPresenter, "this$0");
                    Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                    // The first element of the pair is compared by identity with TIMEOUT_SCALE;
                    // the second element is never read.
                    if (pair.getFirst() == EvneTroResult.TIMEOUT_SCALE) {
                        TimeoutException e = new TimeoutException();
                        // A timeout is reported only when the last error was not
                        // Bluetooth-disabled and a device is found; every timeout path returns
                        // without advancing the step state.
                        if (pairingSingleMeasurementFragmentPresenter.lastErrorState != DeviceConnectionState.FAILURE_BLUETOOTH_NOT_ENABLED) {
                            BTDevice btDevice = pairingSingleMeasurementFragmentPresenter.bluetoothLogic.getDevice(deviceType, null, false);
                            if (btDevice != null) {
                                PairingHelper.reportPairingFailure(e, btDevice);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // On success the code leaves the measurement step, marks measurements as
                    // transmitted, refreshes the connect state, then posts the follow-up on the
                    // main looper one second later.
                    pairingSingleMeasurementFragmentPresenter.pairingLogic.isMeasurementStep = false;
                    pairingSingleMeasurementFragmentPresenter.stepState.set(MeasurementState.MEASUREMENTS_TRANSMITTED);
                    pairingSingleMeasurementFragmentPresenter.updateConnectState();
                    Handler handler2 = new Handler(Looper.getMainLooper());
                    handler2.postDelayed(new e_2(pairingSingleMeasurementFragmentPresenter, deviceType, 2), 1000);
                    return;
                }
            default:
                {
                    UserSelectionPresenter2 userSelectionPresenter2 = (UserSelectionPresenter2) presenter;
                    ActivityLevel type = (ActivityLevel) argument;
                    Pair pair = (Pair) result;
                    Intrinsics.checkNotNullParameter(userSelectionPresenter2, "this$0");
                    Intrinsics.checkNotNullParameter(type, "$type");
                    // The pair result is unused; the chosen level is stored only if a user is
                    // selected, but the list is rebuilt and loading ends either way.
                    WeightUser weightUser = userSelectionPresenter2.selectedUser;
                    if (weightUser != null) {
                        weightUser.activityLevel = type;
                    }
                    userSelectionPresenter2.buildActivityLevels();
                    userSelectionPresenter2.loading.set(false);
                    return;
                }
        }
    }

    /**
     * The parameters come in the order presenter, argument, kind, unlike the fields; kind must
     * match the concrete presenter and argument types.
     */
    public PresenterOnSuccessCallback(BottomSheetPresenter presenter, Object argument, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.argument = argument;
    }
}
