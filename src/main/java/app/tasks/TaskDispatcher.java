/*
 * Runs many small callbacks from one class: the constructor stores a target object and an int
 * kind, and each interface method switches on kind, casts target to the type that branch expects
 * and runs that branch. accept handles scan errors, incoming packets and save failures.
 * doInBackground loads or saves data for a presenter and returns a result whose type depends on
 * kind. test filters scan results and packet streams, or reports whether a setup step has
 * finished. onActivityResult and apply ignore kind. An instance must be built with a kind that the
 * method it will receive actually handles, because any other kind falls to that method's default
 * branch and its cast.
 */
package app.tasks;
import bytecodec.ByteArrayHexWriter;

import android.content.Context;
import android.util.Range;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import activitygoal.ActivityGoalData;

import activity.model.ActivityPulseMeasurement;
import app.article.DailyContentManager;
import app.bf700.MeasurementDataReceiver;
import app.bf700.UserState;
import app.bf700.WeightScanObservable;
import app.bloodpressure4.DeviceConnectionState;
import bloodpressure.BloodPressureGoal;
import app.ble.scan.RxBleScanner;
import app.ble.steps.BluetoothDeviceManager;
import app.ble2.BleUtilsKt;
import app.bm96.ecg.Bm96MeasurementRepository;
import app.bm96.ecg.MeasurementHistoryObservable;
import app.elrario.BTDevice;
import app.btsearch.BtSearchFilter;
import app.btsearch.BtSearchFilterPairedDevice;
import settings.CalendarSettingsPresenter;
import app.callbacks.DashboardCategoryPresenter;
import app.chart3.GlucoseChart;
import app.chart3.MeasurementChartStringHolder;
import app.dashboard.DashboardCategoryTile;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.LogManager;
import app.device.mapping.DeviceModelNames;
import app.device.model.DeviceType;
import app.result2.Result;
import app.result2.Status;
import app.document.DocumentPresenter;
import app.glucose.model.GlucoseContext;
import app.glucose2.BloodGlucoseGoal;
import app.glucose3.GlucoseMeasurementData;
import app.glucose3.MeasurementType;
import app.measurement3.AdditionalMeasurementInfoData;
import app.glucose.actions.GlucoseHistoryItem;
import app.health.BmiRangeProvider;
import app.health.RatioRangeProvider;
import app.health.WeekRanges;
import app.health.WeeksRangeProvider;
import app.chart.ChartPresenter;
import document.LegalContent;
import app.login.LoginPresenter;
import app.mapper.AppUtils;
import app.fenlerel.MatterOfHeartsCategory;
import app.measure.Goal;
import app.measurement.goal.MeasurementGoalTarget;
import app.menu.MenuPresenter;
import app.model.radio.ActivityTrackerSettingsPresenter;
import app.pairing2.PairingHelper;
import app.pregnancy.PregnancyStatusMapper;
import app.profile.items2.PregnancyGoalData;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileTokenData;
import app.profile.tasks.AccountChangeType;
import app.protocol.CoroutineUtils;
import app.scale.setup.DeviceNameHolder;
import app.scale.setup.UserListParser;
import app.settings.DateTimeFormatSettings;
import app.settings.Priority;
import presenter.settings.SettingsPresenter;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;
import app.units.GlucoseFormatter0Decimal;
import app.units.GlucoseFormatter1Decimal;
import app.units.MmolToMgConverter;
import app.units.MmolToMgRounded;
import app.units.RoundTo1Decimal;
import app.units.RoundTo3Decimals;
import settings3.GlucoseFormat;
import settings3.UserSettingsData;
import app.userprofile2.UserMigrationManager;
import byteutil.ByteReader;
import app.water.model.WaterData;
import app.watergoal.WaterGoalData;
import app.weight.PregnancyData;
import app.weight.WeightMeasurement;

import bloodpressure2.BloodPressureMeasurement;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.activity.DashboardPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityPulseDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.bloodpressure.BloodPressureDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.glucose.BloodGlucoseDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.water.WaterDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import density.ModelMappers;

import devices.DeviceModel;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.State;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Shared callback implementation: {@code kind} selects which behaviour runs and what {@code target} holds.
 */
public final class TaskDispatcher implements ActivityResultCallback, Predicate, Consumer, RealmObjectSchema.Function,
        AsyncOperation.IDoInBackground {

    /**
     * Picks the branch. accept handles 2, 4, 5, 6, 8 and 9. doInBackground handles 15 to 27. test
     * handles 1, 3, 7, 10, 11 and 12. Each of these methods sends every other value to its default
     * branch. onActivityResult and apply never read this field.
     */
    public final int kind;
    /**
     * The object the chosen branch works on, so its type depends on kind. For example, it is an
     * RxBleScanner for accept kind 2, an Integer count for test kind 10, a State for
     * onActivityResult and a Ref.LongRef for apply.
     */
    public final Object target;

    /**
     * Stores both values without checking that target suits kind. A mismatch shows up only when a
     * method runs and its branch casts target.
     */
    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Consumer callback for error and packet streams. Every branch returns after it acts, and the
     * branch is chosen by kind alone, never by the runtime type of value. It declares
     * InterruptedException because the kind 4 branch sleeps before restarting the scan.
     */
    @Override
    public final void accept(Object value) throws InterruptedException {
        switch (kind) {
            case 2: {
                // Kind 2 handles an error from the device search. Every error, whatever its type,
                // is logged and then reported to subscribers as a not-found failure.
                RxBleScanner rxBleScanner = (RxBleScanner) target;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(rxBleScanner, "this$0");
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.d("startDeviceSearch exception");
                logger.e(error);
                // tryEmit hands the failure result to resultEvents without waiting. Listeners
                // there receive a Result.Error rather than the Throwable itself.
                rxBleScanner.resultEvents.tryEmit(new Result.Error<>(Status.Failure.FailureNotFound.INSTANCE));
                return;
            }
            case 4: {
                // Kind 4 handles an error from the Bluetooth device scan. It logs the error,
                // updates devices whose displayName equals the disconnected address, and then
                // either restarts the scan or stops every scan.
                BluetoothDeviceManager bluetoothDeviceManager = (BluetoothDeviceManager) target;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(bluetoothDeviceManager, "this$0");
                LogManager analytics = LogManager.INSTANCE;
                String message = error.getMessage();
                // getMessage may return null, so an empty string is logged in that case.
                analytics.appendLog(LogManager.LogCategory.BLUETOOTH, LogManager.LogEvent.BLUETOOTH_ERROR, message == null ? "" : message);
                timber.log.Timber.Forest.d("startBluetoothDeviceScan exception");
                error.printStackTrace();
                // Only a BleDisconnectedException has its bluetoothDeviceAddress compared with device displayName values. That
                // comparison decides which registered devices are changed and which paused devices
                // are removed.
                boolean isDisconnect = error instanceof com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
                if (isDisconnect) {
                    com.polidea.rxandroidble2.exceptions.BleDisconnectedException disconnectedException = (com.polidea.rxandroidble2.exceptions.BleDisconnectedException) error;
                    // This loop must run before the loop that clears displayName. If the order
                    // were swapped, the matching devices would already have a null displayName,
                    // the comparison would fail, and they would never be marked DISCONNECTED.
                    Iterator it2 = bluetoothDeviceManager.registeredDevices.iterator();
                    while (it2.hasNext()) {
                        BTDevice btDevice = (BTDevice) it2.next();
                        if (Intrinsics.areEqual(disconnectedException.bluetoothDeviceAddress, btDevice.displayName)) {
                            btDevice.syncState.onNext(DeviceConnectionState.DISCONNECTED);
                        }
                    }
                    // Clearing displayName and info stops the registered device from matching this
                    // address again in later checks.
                    for (BTDevice btDevice2 : bluetoothDeviceManager.registeredDevices) {
                        if (Intrinsics.areEqual(disconnectedException.bluetoothDeviceAddress, btDevice2.displayName)) {
                            btDevice2.displayName = null;
                            btDevice2.info = null;
                        }
                    }
                    // Paused devices are checked by the same address comparison. Each match is
                    // passed to removePausedDevice.
                    Iterator it4 = bluetoothDeviceManager.pausedDevices.iterator();
                    while (it4.hasNext()) {
                        BTDevice btDevice3 = (BTDevice) it4.next();
                        if (Intrinsics.areEqual(disconnectedException.bluetoothDeviceAddress, btDevice3.displayName)) {
                            bluetoothDeviceManager.removePausedDevice(btDevice3);
                        }
                    }
                }
                // Restart the scan after a disconnect or timeout while devices are still registered.
                if ((isDisconnect || (error instanceof TimeoutException)) && !bluetoothDeviceManager.registeredDevices.isEmpty()) {
                    // reset(null) runs before the restart, so the new scan begins from that reset
                    // state. A disconnect with two registered devices, for example, takes this
                    // branch. A TimeoutException with no registered devices falls through to stop
                    // all scans instead.
                    bluetoothDeviceManager.reset(null);
                    timber.log.Timber.Forest.d("delay startBluetoothDeviceScan");
                    // Blocks the calling thread for one second before the scan is restarted. An
                    // interrupt during this sleep leaves accept as an InterruptedException.
                    Thread.sleep(1000L);
                    timber.log.Timber.Forest.d("startBluetoothDeviceScan");
                    bluetoothDeviceManager.startBluetoothDeviceScan();
                    return;
                }
                // This point is reached for any other error type, or when no devices remain
                // registered. The registered count is logged before every scan is disposed.
                timber.log.Timber.Forest appLog = timber.log.Timber.Forest;
                StringBuilder stopMessage = new StringBuilder("Stop device scan when error registeredDevices size: ");
                stopMessage.append(bluetoothDeviceManager.registeredDevices.size());
                appLog.d(stopMessage.toString());
                bluetoothDeviceManager.disposeAllScans();
                return;
            }
            case 5: {
                // Kind 5 turns a context packet into a GlucoseContext. The new entry is appended
                // to the list that the subject currently holds.
                BehaviorSubject markersSubject = (BehaviorSubject) target;
                byte[] packet = (byte[]) value;
                Intrinsics.checkNotNullParameter(markersSubject, "$markersSubject");
                Intrinsics.checkNotNullParameter(packet, "it");
                timber.log.Timber.Forest.d(ByteArrayHexWriter.appendHex(packet, new StringBuilder("modifiedMarkers ")));
                // If the subject holds no list yet, the packet is logged and then dropped.
                ArrayList markers = (ArrayList) markersSubject.getValue();
                if (markers != null) {
                    // Bytes 1 and 2 give the sequence number. Byte 3 gives the meal code, where 1
                    // means BEFORE_MEAL, 2 means AFTER_MEAL, 4 means GENERAL and any other value
                    // means UNKNOWN. For example, a byte 3 of 2 yields AFTER_MEAL.
                    int sequenceNumber = ByteReader.readInt(packet, 1, 2);
                    long mealCode = packet[3];
                    MeasurementType measurementType = mealCode == 1 ? MeasurementType.BEFORE_MEAL : mealCode == 2 ? MeasurementType.AFTER_MEAL : mealCode == 4 ? MeasurementType.GENERAL : MeasurementType.UNKNOWN;
                    // The list is changed in place and onNext is not called, so the subject emits
                    // nothing new. Code that reads getValue later sees the added entry.
                    markers.add(new GlucoseContext(sequenceNumber, measurementType));
                }
                return;
            }
            case 6: {
                // Kind 6 logs the error and passes it to the SingleEmitter, which ends that Single
                // with the error.
                SingleEmitter resultEmitter = (SingleEmitter) target;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(resultEmitter, "$emitter");
                timber.log.Timber.Forest.e(error);
                resultEmitter.onError(error);
                return;
            }
            case 8: {
                // Kind 8 treats each packet as activity and does not read its bytes. The packet
                // only restarts a three-second countdown on the main handler.
                Bm96MeasurementRepository bm96MeasurementRepository = (Bm96MeasurementRepository) target;
                byte[] packet = (byte[]) value;
                Intrinsics.checkNotNullParameter(bm96MeasurementRepository, "this$0");
                // removeCallbacksAndMessages(null) clears everything pending on this handler, so
                // the runnable runs only after 3000 ms pass with no new packet. Packets arriving
                // at 0 s, 1 s and 2 s, for example, make it run at 5 s.
                bm96MeasurementRepository.mainHandler.removeCallbacksAndMessages(null);
                bm96MeasurementRepository.mainHandler.postDelayed(new androidx.activity.c_2(bm96MeasurementRepository, 3), 3000L);
                return;
            }
            case 9: {
                // Kind 9 uses target as the request bytes. When a response arrives, it logs the
                // request as hex at info level.
                byte[] requestData = (byte[]) target;
                byte[] response = (byte[]) value;
                Intrinsics.checkNotNullParameter(requestData, "$data");
                timber.log.Timber.Forest.i(ByteArrayHexWriter.appendHex(requestData, new StringBuilder("AS99 Complete Request: ")));
                return;
            }
            default: {
                // Any kind not listed above lands here. The error is treated as a failed save and
                // the presenter's handleSaveError runs, without the error itself being read.
                AddTripleMeasurementFragmentPresenter addTripleMeasurementFragmentPresenter = (AddTripleMeasurementFragmentPresenter) target;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(addTripleMeasurementFragmentPresenter, "this$0");
                addTripleMeasurementFragmentPresenter.handleSaveError();
                return;
            }
        }
    }

    /**
     * Computes a result for the presenter held in target. The type of that result depends on kind:
     * Unit, a Triple, a Pair, a profile, settings, a document, a content item or a
     * WeightProvidedData.
     */
    @Override
    public final Object doInBackground() {
        switch (kind) {
            case 15: {
                // Kind 15 saves a copy of the current user settings that carries the legal content
                // version. That version is null when userProfile is null. The other copy arguments
                // are passed as shown.
                DashboardPresenter dashboardPresenter = (DashboardPresenter) target;
                Intrinsics.checkNotNullParameter(dashboardPresenter, "this$0");
                UserSettingsData settings = dashboardPresenter.syncLogic.getSettings();
                LegalContent legalContent = dashboardPresenter.userProfile;
                dashboardPresenter.syncLogic.saveUserSettings(UserSettingsData.copy(settings, legalContent != null ? legalContent.getVersion() : null, null, null, null, null, null, null, null, null, null, null, 1048567));
                return Unit.INSTANCE;
            }
            case 16: {
                // Kind 16 returns the config item for the presenter's category and load code.
                // requireNonNull throws if dataSource is null.
                DashboardCategoryPresenter dashboardCategoryPresenter = (DashboardCategoryPresenter) target;
                Intrinsics.checkNotNullParameter(dashboardCategoryPresenter, "this$0");
                DailyContentManager dailyContentManager = dashboardCategoryPresenter.dataSource;
                MatterOfHeartsCategory matterOfHeartsCategory = dashboardCategoryPresenter.category;
                int loadCode = dashboardCategoryPresenter.loadCode;
                Objects.requireNonNull(dailyContentManager);
                Intrinsics.checkNotNullParameter(matterOfHeartsCategory, "category");
                return dailyContentManager.configSource.getItem(matterOfHeartsCategory, loadCode);
            }
            case 17: {
                // Kind 17 calls loadData first so that getMeasurements reads fresh data. The goal
                // is fetched for the day of the last measurement, so the list must not be empty,
                // because last() throws on an empty list.
                ActivityPulseDetailsFragmentPresenter activityPulseDetailsFragmentPresenter = (ActivityPulseDetailsFragmentPresenter) target;
                Intrinsics.checkNotNullParameter(activityPulseDetailsFragmentPresenter, "this$0");
                activityPulseDetailsFragmentPresenter.loadData();
                activityPulseDetailsFragmentPresenter.age = activityPulseDetailsFragmentPresenter.userRepository.getAge();
                List<ActivityPulseMeasurement> measurements = activityPulseDetailsFragmentPresenter.getMeasurements();
                long time = SyncableModel.Companion.getDate((ActivityPulseMeasurement) kotlin.collections.CollectionsKt.last(measurements)).getTime();
                ActivityGoalData goal = activityPulseDetailsFragmentPresenter.goalRepository.getActivityGoal(AppUtils.truncateToDay(time));
                // The dates list keeps the measurement order and is sized to the measurement
                // count. groupByDay then turns those dates into the map that is returned third in
                // the Triple.
                ArrayList dates = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurements, 10));
                Iterator<ActivityPulseMeasurement> it2 = measurements.iterator();
                while (it2.hasNext()) {
                    dates.add(SyncableModel.Companion.getDate((ActivityPulseMeasurement) it2.next()));
                }
                Map datesByDay = activityPulseDetailsFragmentPresenter.groupByDay(dates);
                // If the stored goal lacks either pulse limit, it is replaced by the default
                // zone.
                if (goal.maxActivityPulse == null || goal.minActivityPulse == null) {
                    goal = activityPulseDetailsFragmentPresenter.withDefaultZone(goal);
                }
                return new Triple(measurements, goal, datesByDay);
            }
            case 18: {
                // Kind 18 reloads blood pressure data, selects the newest measurement, updates the
                // reading ranges from the goal, and returns the measurements, their dates and the
                // goal.
                BloodPressureDetailsFragmentPresenter bloodPressureDetailsFragmentPresenter = (BloodPressureDetailsFragmentPresenter) target;
                Intrinsics.checkNotNullParameter(bloodPressureDetailsFragmentPresenter, "this$0");
                bloodPressureDetailsFragmentPresenter.loadData();
                List<BloodPressureMeasurement> measurements = bloodPressureDetailsFragmentPresenter.getMeasurements();
                // Selecting the last element needs at least one measurement, because last() throws
                // on an empty list.
                bloodPressureDetailsFragmentPresenter.setSelectedMeasurement((SyncableModel) kotlin.collections.CollectionsKt.last(measurements));
                // The goal is read before measurements is reloaded, but updateReadingRanges runs only after
                // that reload.
                BloodPressureGoal goal = bloodPressureDetailsFragmentPresenter.goalRepository.loadBloodPressureGoal();
                bloodPressureDetailsFragmentPresenter.measurements = bloodPressureDetailsFragmentPresenter.goalRepository.bloodPressureGoals.getAll();
                bloodPressureDetailsFragmentPresenter.updateReadingRanges(goal);
                // The dates come from the local list read at the start of this branch, and the
                // Triple returns that same list. The reassigned field is not used for them.
                ArrayList dates = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurements, 10));
                Iterator<BloodPressureMeasurement> it4 = measurements.iterator();
                while (it4.hasNext()) {
                    dates.add(SyncableModel.Companion.getDate((BloodPressureMeasurement) it4.next()));
                }
                return new Triple(measurements, dates, goal);
            }
            case 19: {
                // Kind 19 picks three converters from the user's glucose unit and builds the trend
                // chart from converted copies of the measurements. It returns the glucose goal
                // together with the measurement dates.
                BloodGlucoseDetailsFragmentPresenter bloodGlucoseDetailsFragmentPresenter = (BloodGlucoseDetailsFragmentPresenter) target;
                Intrinsics.checkNotNullParameter(bloodGlucoseDetailsFragmentPresenter, "this$0");
                bloodGlucoseDetailsFragmentPresenter.loadData();
                // The goal is kept in targetData and returned at the end of this branch, where a
                // null value throws.
                bloodGlucoseDetailsFragmentPresenter.targetData = bloodGlucoseDetailsFragmentPresenter.goalRepository.getBloodGlucoseGoal();
                GlucoseFormat glucoseFormat = bloodGlucoseDetailsFragmentPresenter.userRepository.getSettings().glucoseFormat;
                bloodGlucoseDetailsFragmentPresenter.glucoseUnit = glucoseFormat;
                // throwUninitializedPropertyAccessException always throws. The throw null after it
                // never runs, but it ends the branch so the switch below gets a non-null unit.
                if (glucoseFormat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("glucoseUnit");
                    throw null;
                }
                Lambda lambdaBase;
                // convertLabel uses RoundTo3Decimals for MMOL_L and MmolToMgConverter for MG_DL.
                // Any other constant throws NoWhenBranchMatchedException, as do the two switches
                // below.
                switch (glucoseFormat) {
                    case MMOL_L:
                        lambdaBase = RoundTo3Decimals.INSTANCE;
                        break;
                    case MG_DL:
                        lambdaBase = MmolToMgConverter.INSTANCE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                bloodGlucoseDetailsFragmentPresenter.convertLabel = lambdaBase;
                GlucoseFormat glucoseFormat2 = bloodGlucoseDetailsFragmentPresenter.glucoseUnit;
                if (glucoseFormat2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("glucoseUnit");
                    throw null;
                }
                Lambda lambdaBase2;
                // convertString formats with one decimal place for MMOL_L and with none for MG_DL.
                switch (glucoseFormat2) {
                    case MMOL_L:
                        lambdaBase2 = new GlucoseFormatter1Decimal(glucoseFormat2);
                        break;
                    case MG_DL:
                        lambdaBase2 = new GlucoseFormatter0Decimal(glucoseFormat2);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                bloodGlucoseDetailsFragmentPresenter.convertString = lambdaBase2;
                GlucoseFormat glucoseFormat3 = bloodGlucoseDetailsFragmentPresenter.glucoseUnit;
                if (glucoseFormat3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("glucoseUnit");
                    throw null;
                }
                Lambda lambdaBase3;
                // convertUnit uses RoundTo1Decimal for MMOL_L and MmolToMgRounded for MG_DL.
                switch (glucoseFormat3) {
                    case MMOL_L:
                        lambdaBase3 = RoundTo1Decimal.INSTANCE;
                        break;
                    case MG_DL:
                        lambdaBase3 = MmolToMgRounded.INSTANCE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                bloodGlucoseDetailsFragmentPresenter.convertUnit = lambdaBase3;
                List<GlucoseMeasurementData> measurements = bloodGlucoseDetailsFragmentPresenter.getMeasurements();
                List<BloodGlucoseGoal> goals = bloodGlucoseDetailsFragmentPresenter.goalRepository.glucoseGoals.getAll();
                // When no goals are stored, a single default goal is used, so the chart always
                // receives at least one goal.
                if (goals.isEmpty()) {
                    goals = CoroutineUtils.listOf(new BloodGlucoseGoal[]{BloodGlucoseGoal.Companion.createDefault()});
                }
                Context context = bloodGlucoseDetailsFragmentPresenter.getContext();
                // A missing context throws before any colour or string resource is read.
                if (context == null) {
                    throw new IllegalStateException("The context should not be null by the moment");
                }
                int measurementColor = ContextCompat.getColor(context, R.color.trendMeasurementGlucose);
                int accentColor = ContextCompat.getColor(context, R.color.colorAccentBodyScale);
                int averageColor = ContextCompat.getColor(context, R.color.trendAverageGlucose);
                String weekUnitLabel = context.getString(R.string.unit_calendar_week);
                Intrinsics.checkNotNullExpressionValue(weekUnitLabel, "context.getString(R.string.unit_calendar_week)");
                MeasurementChartStringHolder measurementChartStringHolder = new MeasurementChartStringHolder(weekUnitLabel);
                // Each measurement is copied with its glucoseConcentration replaced by the
                // convertLabel result. Every other field is passed to the constructor in the order
                // shown. For MG_DL, a stored value goes through MmolToMgConverter before it is
                // charted.
                ArrayList<GlucoseMeasurementData> displayMeasurements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurements, 10));
                for (GlucoseMeasurementData glucoseMeasurementData : measurements) {
                    Lambda convert = bloodGlucoseDetailsFragmentPresenter.convertLabel;
                    // convertLabel was assigned above, so this check throws only if that field was
                    // reset in the meantime.
                    if (convert == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("convert");
                        throw null;
                    }
                    float floatValue = ((Number) ((Function1) convert).invoke(glucoseMeasurementData.glucoseConcentration)).floatValue();
                    String id = glucoseMeasurementData.id;
                    MeasurementType measurementType = glucoseMeasurementData.measurementType;
                    Double carbs = glucoseMeasurementData.bolus;
                    Double insulin = glucoseMeasurementData.hbA1c;
                    Integer insulinType = glucoseMeasurementData.breadUnit;
                    Double ketones = glucoseMeasurementData.basal;
                    SyncInfoData syncInfo = glucoseMeasurementData.syncInfo;
                    AdditionalMeasurementInfoData source = glucoseMeasurementData.additionalData;
                    Intrinsics.checkNotNullParameter(id, "id");
                    Intrinsics.checkNotNullParameter(measurementType, "measurementType");
                    Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
                    displayMeasurements.add(new GlucoseMeasurementData(id, floatValue, measurementType, carbs, insulin, insulinType, ketones, syncInfo, source));
                }
                GlucoseFormat glucoseFormat4 = bloodGlucoseDetailsFragmentPresenter.glucoseUnit;
                if (glucoseFormat4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("glucoseUnit");
                    throw null;
                }
                // The chart gets the converted copies. The dates and circularViewData below are
                // built from the original measurements.
                GlucoseChart glucoseChart = new GlucoseChart(measurementColor, accentColor, averageColor, goals, glucoseFormat4, displayMeasurements, measurementChartStringHolder, bloodGlucoseDetailsFragmentPresenter.getDateFormat(), bloodGlucoseDetailsFragmentPresenter.actions, bloodGlucoseDetailsFragmentPresenter.getUserSettings());
                ChartPresenter trendItem = bloodGlucoseDetailsFragmentPresenter.trendItem;
                // An existing trendItem is reused by swapping in the new chart as its dataSource.
                // Otherwise a GlucoseHistoryItem is created. Either way the item ends up in
                // secondaryTrendItem.
                if (trendItem != null) {
                    trendItem.dataSource = glucoseChart;
                } else {
                    String clockLabel = context.getString(R.string.clock);
                    Intrinsics.checkNotNullExpressionValue(clockLabel, "context.getString(R.string.clock)");
                    DateTimeFormatSettings dateFormat = bloodGlucoseDetailsFragmentPresenter.getDateFormat();
                    GlucoseFormat glucoseFormat5 = bloodGlucoseDetailsFragmentPresenter.glucoseUnit;
                    if (glucoseFormat5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("glucoseUnit");
                        throw null;
                    }
                    trendItem = new GlucoseHistoryItem(clockLabel, dateFormat, glucoseChart, glucoseFormat5, bloodGlucoseDetailsFragmentPresenter.actions, bloodGlucoseDetailsFragmentPresenter, bloodGlucoseDetailsFragmentPresenter.analyticsReporter);
                }
                bloodGlucoseDetailsFragmentPresenter.secondaryTrendItem = trendItem;
                ArrayList dates = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurements, 10));
                Iterator<GlucoseMeasurementData> it6 = measurements.iterator();
                while (it6.hasNext()) {
                    dates.add(SyncableModel.Companion.getDate((GlucoseMeasurementData) it6.next()));
                }
                // The circular view is built from the newest measurement, so the list must not be
                // empty.
                bloodGlucoseDetailsFragmentPresenter.circularViewData = bloodGlucoseDetailsFragmentPresenter.glucoseChartDataMapper.createChartItem(kotlin.collections.CollectionsKt.last(measurements));
                BloodGlucoseGoal targetData = bloodGlucoseDetailsFragmentPresenter.targetData;
                if (targetData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("targetData");
                    throw null;
                }
                return new Pair(targetData, dates);
            }
            case 20: {
                // Kind 20 fetches the water goal for the time of the newest measurement, stores it
                // on the presenter, and returns it with the measurements.
                WaterDetailsFragmentPresenter waterDetailsFragmentPresenter = (WaterDetailsFragmentPresenter) target;
                Intrinsics.checkNotNullParameter(waterDetailsFragmentPresenter, "this$0");
                waterDetailsFragmentPresenter.loadData();
                waterDetailsFragmentPresenter.lastValue = waterDetailsFragmentPresenter.userRepository.getAge();
                List<WaterData> measurements = waterDetailsFragmentPresenter.getMeasurements();
                WaterGoalData goal = waterDetailsFragmentPresenter.goalRepository.getWaterGoal(SyncableModel.Companion.getDate((WaterData) kotlin.collections.CollectionsKt.last(measurements)).getTime());
                waterDetailsFragmentPresenter.goal = goal;
                return new Pair(goal, measurements);
            }
            case 21: {
                // Kind 21 gathers everything the weight screen needs: unit, goal, last sync time,
                // gender, age, dates, the selected measurement and pregnancy data. It also marks
                // the weight goal as reached when the latest weight passes the target.
                WeightFragmentPresenter weightFragmentPresenter = (WeightFragmentPresenter) target;
                Intrinsics.checkNotNullParameter(weightFragmentPresenter, "this$0");
                weightFragmentPresenter.loadData();
                weightFragmentPresenter.unit = weightFragmentPresenter.getUserSettings().weightFormat;
                weightFragmentPresenter.goal = weightFragmentPresenter.goalRepository.getGoal();
                weightFragmentPresenter.lastTrendTimeMillis = weightFragmentPresenter.sessionStore.getLastSync();
                Goal goal2 = weightFragmentPresenter.goal;
                // This check runs only for a non-null goal that is enabled. A loss goal counts as
                // reached below the target and any other goal above it, and equality never counts.
                // For example, a loss goal with target 70 and a latest weight of 69.5 calls
                // setGoalReached.
                if (goal2 != null && goal2.enabled) {
                    float latestWeight = ((WeightMeasurement) kotlin.collections.CollectionsKt.last(weightFragmentPresenter.getMeasurements())).weight;
                    if ((BleUtilsKt.isLossGoal(goal2) && latestWeight < goal2.targetWeight) || (!BleUtilsKt.isLossGoal(goal2) && latestWeight > goal2.targetWeight)) {
                        weightFragmentPresenter.goalRepository.setGoalReached(true, goal2.startWeight, goal2.id);
                    }
                }
                weightFragmentPresenter.gender = weightFragmentPresenter.userRepository.getGender();
                weightFragmentPresenter.age = weightFragmentPresenter.userRepository.getAge();
                List<WeightMeasurement> measurements = weightFragmentPresenter.getMeasurements();
                ArrayList dates = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurements, 10));
                Iterator<WeightMeasurement> it8 = measurements.iterator();
                while (it8.hasNext()) {
                    dates.add(SyncableModel.Companion.getDate((WeightMeasurement) it8.next()));
                }
                // The selected measurement is the last one, so selectedTime below is the time of
                // the newest measurement.
                weightFragmentPresenter.setSelectedMeasurement((SyncableModel) kotlin.collections.CollectionsKt.last(measurements));
                weightFragmentPresenter.pregnancyData = weightFragmentPresenter.configHolder.getConfig();
                long selectedTime = SyncableModel.Companion.getDate((WeightMeasurement) weightFragmentPresenter.getSelectedMeasurement()).getTime();
                PregnancyData pregnancyData = weightFragmentPresenter.pregnancyData;
                PregnancyGoalData pregnancyStatus;
                // Goal targets and pregnancy status are built only for pregnancy data that is
                // non-null and valid. Otherwise the status is null.
                if (pregnancyData != null && pregnancyData.isValid()) {
                    Integer height = weightFragmentPresenter.userRepository.getSettings().bodyHeight;
                    // A missing body height is treated as 0.
                    int heightCm = height != null ? height.intValue() : 0;
                    PregnancyData pregnancyData2 = weightFragmentPresenter.pregnancyData;
                    Intrinsics.checkNotNull(pregnancyData2);
                    Integer babyCount = pregnancyData2.numberOfExpectedNewborns;
                    // A babyCount of 1 means a single baby and 2 means not single. Null or any
                    // other count leaves singleBaby null, and the goal target list becomes empty.
                    Boolean singleBaby = (babyCount != null && babyCount.intValue() == 1) ? Boolean.TRUE : (babyCount != null && babyCount.intValue() == 2) ? Boolean.FALSE : null;
                    List list;
                    if (singleBaby != null) {
                        boolean isSingleBaby = singleBaby.booleanValue();
                        Double startWeight = pregnancyData2.pregnancyStartWeight;
                        if (startWeight != null && pregnancyData2.conceptionDate != null) {
                            float startWeightValue = ModelMappers.roundToFloat(startWeight);
                            // The height is converted from centimetres to metres, and BMI is the
                            // start weight over the height squared. A start weight of 60 and a
                            // height of 165 give 60 / (1.65 × 1.65) ≈ 22.0, which falls in the
                            // NORMAL band.
                            double heightInMeters = (double) heightCm / 100;
                            float bmi = ModelMappers.roundToFloat(startWeightValue / (heightInMeters * heightInMeters));
                            Priority bmiCategory;
                            if (bmi <= 18.4f) {
                                bmiCategory = Priority.LOW;
                            } else if (18.5f <= bmi && bmi <= 25.0f) {
                                bmiCategory = Priority.NORMAL;
                            } else if (25.1f <= bmi && bmi <= 29.9f) {
                                bmiCategory = Priority.ABOVE_NORMAL;
                            } else {
                                bmiCategory = Priority.HIGH;
                            }
                            Long startDate = pregnancyData2.conceptionDate;
                            Intrinsics.checkNotNull(startDate);
                            // conceptionDate holds seconds and is converted to milliseconds, so
                            // 86400 becomes 86,400,000.
                            long millis = TimeUnit.SECONDS.toMillis(startDate);
                            Calendar instance = Calendar.getInstance();
                            Calendar targetDate = Calendar.getInstance();
                            TimeZone timeZone = TimeZone.getTimeZone("UTC");
                            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                            // targetDate uses the UTC time zone, so each seven-day step below
                            // moves whole UTC days from the conception instant.
                            targetDate.setTimeZone(timeZone);
                            Intrinsics.checkNotNullExpressionValue(instance, "nowInLocalTime");
                            BleUtilsKt.copyDate(targetDate, instance);
                            targetDate.setTimeInMillis(millis);
                            ArrayList targets = new ArrayList();
                            list = targets;
                            // For a single baby, RatioRangeProvider bounds are multiplied by the
                            // week number. Otherwise BmiRangeProvider bounds are used as they are.
                            // Both are then added to the start weight. For example, a single baby
                            // in week 10 with a range of 0.1 to 0.2 and a start weight of 60 gives
                            // 61 to 62, while a range of 5 to 7 without multiplying gives 65 to
                            // 67.
                            WeeksRangeProvider weeksRangeProvider = isSingleBaby ? RatioRangeProvider.INSTANCE : BmiRangeProvider.INSTANCE;
                            IntProgression fullTerm = WeekRanges.fullTerm;
                            int week = fullTerm.getFirst();
                            int lastWeek = fullTerm.getLast();
                            // Weeks from the first to the last of fullTerm are visited in steps of
                            // one, inclusive. The equality test before week++ ends the loop on the
                            // last week.
                            if (week <= lastWeek) {
                                while (true) {
                                    Range<Float> range = weeksRangeProvider.getRange(week, bmiCategory);
                                    if (range != null) {
                                        // Each target is dated seven days after the previous
                                        // one. The date moves before it is read, so the first
                                        // target falls a week after the start date. Weeks with no
                                        // range neither add a target nor move the date.
                                        targetDate.add(Calendar.DAY_OF_YEAR, 7);
                                        long timeInMillis = targetDate.getTimeInMillis();
                                        Comparable lower = range.getLower();
                                        Number number;
                                        if (isSingleBaby) {
                                            number = ((Number) lower).floatValue() * week;
                                        } else {
                                            number = (Float) lower;
                                        }
                                        Intrinsics.checkNotNullExpressionValue(number, "if (isSingleBaby) range.\u2026r * week else range.lower");
                                        float lowerValue = number.floatValue() + startWeightValue;
                                        Number number2;
                                        if (isSingleBaby) {
                                            number2 = ((Number) range.getUpper()).floatValue() * week;
                                        } else {
                                            number2 = (Float) range.getUpper();
                                        }
                                        Intrinsics.checkNotNullExpressionValue(number2, "if (isSingleBaby) range.\u2026r * week else range.lower");
                                        float upperValue = number2.floatValue() + startWeightValue;
                                        targets.add(new MeasurementGoalTarget(lowerValue, upperValue, timeInMillis, week));
                                    }
                                    if (week == lastWeek) {
                                        break;
                                    }
                                    week++;
                                }
                            }
                        } else {
                            list = EmptyList.INSTANCE;
                        }
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    // The list is stored only in this branch. When pregnancy data is missing or
                    // invalid, pregnancyGoalDataForTrend keeps its earlier value, and that value
                    // is what the result carries.
                    weightFragmentPresenter.pregnancyGoalDataForTrend = list;
                    PregnancyData pregnancyData3 = weightFragmentPresenter.pregnancyData;
                    Intrinsics.checkNotNull(pregnancyData3);
                    // The status is derived from the pregnancy data, the targets just built and
                    // the time of the selected measurement.
                    pregnancyStatus = PregnancyStatusMapper.map(pregnancyData3, list, selectedTime);
                } else {
                    pregnancyStatus = null;
                }
                // The goal is looked up using selectedTime as the id, and the goals field is
                // refilled with every stored weight goal.
                Goal goal = weightFragmentPresenter.goalRepository.weightGoals.findById(selectedTime);
                weightFragmentPresenter.goals = weightFragmentPresenter.goalRepository.weightGoals.getAll();
                int age = weightFragmentPresenter.age;
                Gender gender = weightFragmentPresenter.gender;
                // gender was read from userRepository above, and a null value throws here.
                Intrinsics.checkNotNull(gender);
                PregnancyData pregnancyData4 = weightFragmentPresenter.pregnancyData;
                List<MeasurementGoalTarget> goalTargets = weightFragmentPresenter.pregnancyGoalDataForTrend;
                return new WeightFragmentPresenter.WeightProvidedData(measurements, goal, dates, age, gender, pregnancyData4, pregnancyStatus, goalTargets);
            }
            case 22: {
                // Kind 22 reorders the saved chart types. Categories of the dashboard tiles come
                // first, in tile order, followed by the remaining displayed types in their earlier
                // order. For example, displayed types A, B and C with tiles C and A are saved as
                // C, A, B.
                DashboardFragmentPresenter dashboardFragmentPresenter = (DashboardFragmentPresenter) target;
                Intrinsics.checkNotNullParameter(dashboardFragmentPresenter, "this$0");
                ChartItemFactory chartItemFactory = dashboardFragmentPresenter.dashboardLogic;
                ArrayList summaryItems = dashboardFragmentPresenter.summaryItems;
                Objects.requireNonNull(chartItemFactory);
                Intrinsics.checkNotNullParameter(summaryItems, "dashboardCategoryItems");
                ArrayList categoryTiles = new ArrayList();
                for (Object summaryItem : summaryItems) {
                    // Only entries that are DashboardCategoryTile count as tiles. Other summary
                    // items are skipped.
                    if (summaryItem instanceof DashboardCategoryTile) {
                        categoryTiles.add(summaryItem);
                    }
                }
                ArrayList tileCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryTiles, 10));
                Iterator it12 = categoryTiles.iterator();
                while (it12.hasNext()) {
                    tileCategories.add(((DashboardCategoryTile) it12.next()).category);
                }
                Iterable displayedTypes = chartItemFactory.getDisplayedTypes();
                ArrayList otherTypes = new ArrayList();
                for (Object displayedType : displayedTypes) {
                    if (!tileCategories.contains((measurement.types.MeasurementType) displayedType)) {
                        otherTypes.add(displayedType);
                    }
                }
                chartItemFactory.saveDisplayedTypes(kotlin.collections.CollectionsKt.plus(tileCategories, otherTypes));
                return Unit.INSTANCE;
            }
            case 23: {
                // Kind 23 returns the active profile. For an online profile it first tries to load
                // a stored image and apply it.
                MenuPresenter menuPresenter = (MenuPresenter) target;
                Intrinsics.checkNotNullParameter(menuPresenter, "this$0");
                UserProfileDetailData activeProfile = menuPresenter.preferences.getActiveProfile();
                if (activeProfile != null && activeProfile.isUserOnline) {
                    UserMigrationManager userMigrationManager = menuPresenter.profileRepository;
                    Objects.requireNonNull(userMigrationManager);
                    Pair storedImage = null;
                    // Any exception while reading the stored key or image is printed and treated
                    // as no image.
                    try {
                        String storedKey = userMigrationManager.userRepo.getValue();
                        if (storedKey != null) {
                            storedImage = new Pair(Boolean.TRUE, userMigrationManager.userRepo.readValue(storedKey));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // storedImage stays null when there is no stored key or when the read threw,
                    // and it then becomes (false, "").
                    if (storedImage == null) {
                        storedImage = new Pair(Boolean.FALSE, "");
                    }
                    // The image is applied only when it was found and is non-empty. It goes on the
                    // returned profile object and on the session's active profile, which is then
                    // saved with updateProfile.
                    if (((Boolean) storedImage.getFirst()).booleanValue() && ((CharSequence) storedImage.getSecond()).length() > 0) {
                        String profileImage = (String) storedImage.getSecond();
                        activeProfile.profileBase64Image = profileImage;
                        UserMigrationManager userMigrationManager2 = menuPresenter.profileRepository;
                        Objects.requireNonNull(userMigrationManager2);
                        Intrinsics.checkNotNullParameter(profileImage, "profileBase64Image");
                        UserProfileDetailData storedProfile = userMigrationManager2.userSessionLogic.getActiveProfile();
                        if (storedProfile != null) {
                            storedProfile.profileBase64Image = profileImage;
                            userMigrationManager2.userProfileDatabaseRepo.updateProfile(storedProfile);
                        }
                    }
                }
                // Returns null when there is no active profile, and the profile unchanged when it
                // is offline.
                return activeProfile;
            }
            case 24: {
                // Kind 24 caches the active profile in savedSettings and returns it paired with
                // every user profile.
                SettingsPresenter settingsPresenter = (SettingsPresenter) target;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                settingsPresenter.savedSettings = settingsPresenter.unitRepository.getActiveProfile();
                List devices = settingsPresenter.settingsRepository.getAllUserProfiles();
                return new Pair(settingsPresenter.savedSettings, devices);
            }
            case 25: {
                // Kind 25 returns the stored date and time format settings.
                CalendarSettingsPresenter calendarSettingsPresenter = (CalendarSettingsPresenter) target;
                Intrinsics.checkNotNullParameter(calendarSettingsPresenter, "this$0");
                return calendarSettingsPresenter.dataStore.getFormatSettings();
            }
            case 26: {
                // Kind 26 returns the document for the presenter's document type.
                DocumentPresenter documentPresenter = (DocumentPresenter) target;
                Intrinsics.checkNotNullParameter(documentPresenter, "this$0");
                return documentPresenter.repository.getDocument(documentPresenter.documentType);
            }
            case 27: {
                // Kind 27 changes the password using the entered email and password text, then
                // decides how the session continues.
                LoginPresenter loginPresenter = (LoginPresenter) target;
                Intrinsics.checkNotNullParameter(loginPresenter, "this$0");
                boolean changed = loginPresenter.repository.changePassword(String.valueOf(loginPresenter.emailText.get()), String.valueOf(loginPresenter.passwordText.get()));
                AccountChangeType changeType;
                if (changed) {
                    UserMigrationManager userMigrationManager3 = loginPresenter.api;
                    UserProfileDetailData currentProfile = userMigrationManager3.userSessionLogic.getCurrentProfile();
                    userMigrationManager3.userId = currentProfile != null ? currentProfile.id : null;
                    // After a successful change, another stored user means
                    // CHANGE_PASSWORD_USER_SWITCHED. Otherwise the result is
                    // CHANGE_PASSWORD_USER_LOGOUT.
                    changeType = userMigrationManager3.userSessionLogic.hasOtherUsers() ? AccountChangeType.CHANGE_PASSWORD_USER_SWITCHED : AccountChangeType.CHANGE_PASSWORD_USER_LOGOUT;
                    timber.log.Timber.Forest.d("logoutAfterChangePassword, " + changeType);
                    // On a switch, the active token, if there is one, is saved under its own
                    // userId.
                    if (changeType == AccountChangeType.CHANGE_PASSWORD_USER_SWITCHED) {
                        UserProfileTokenData activeToken = loginPresenter.prefs.getActiveTokenData();
                        if (activeToken != null) {
                            loginPresenter.config.saveToken(activeToken.userId, activeToken);
                        }
                    }
                } else {
                    // A failed change also reports CHANGE_PASSWORD_USER_LOGOUT, paired with false.
                    changeType = AccountChangeType.CHANGE_PASSWORD_USER_LOGOUT;
                }
                return new Pair(Boolean.valueOf(changed), changeType);
            }
            default: {
                // Any kind not listed above lands here. It returns tracker settings for
                // deviceOverride, or null when no device type is set.
                ActivityTrackerSettingsPresenter activityTrackerSettingsPresenter = (ActivityTrackerSettingsPresenter) target;
                Intrinsics.checkNotNullParameter(activityTrackerSettingsPresenter, "this$0");
                DeviceType deviceType = activityTrackerSettingsPresenter.deviceOverride;
                return deviceType != null ? activityTrackerSettingsPresenter.settingsRepository.getSettings(deviceType) : null;
            }
        }
    }

    /**
     * Predicate used to filter streams. The kinds that watch packet streams do their work as a
     * side effect and always return false, so no packet passes. The kinds that receive Unit report
     * whether a setup step has finished.
     */
    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 1: {
                // Kind 1 decides whether a scan result fits the search filter. FilterAll accepts
                // everything. FilterPairedDevices needs the advertised name to map to a device
                // type and the type and MAC pair to be among the paired devices. FilterDevice
                // needs the name to be one of that type's discovery names. Any other filter
                // subtype throws.
                BtSearchFilter btSearchFilter = (BtSearchFilter) target;
                com.polidea.rxandroidble2.scan.ScanResult scanResult = (com.polidea.rxandroidble2.scan.ScanResult) value;
                Intrinsics.checkNotNullParameter(btSearchFilter, "$filter");
                Intrinsics.checkNotNullParameter(scanResult, "it");
                boolean isMatching = true;
                timber.log.Timber.Forest.d("RxBle filter");
                if (!Intrinsics.areEqual(btSearchFilter, BtSearchFilter.FilterAll.INSTANCE)) {
                    if (btSearchFilter instanceof BtSearchFilter.FilterPairedDevices) {
                        DeviceType deviceType = DeviceModel.Companion.fromName(scanResult.getBleDevice().getName());
                        if (deviceType != null) {
                            String macAddress = scanResult.getBleDevice().getMacAddress();
                            Intrinsics.checkNotNullExpressionValue(macAddress, "this.bleDevice.macAddress");
                            BtSearchFilterPairedDevice btSearchFilterPairedDevice = new BtSearchFilterPairedDevice(deviceType, macAddress);
                            isMatching = ((BtSearchFilter.FilterPairedDevices) btSearchFilter).pairedDevices.contains(btSearchFilterPairedDevice);
                        } else {
                            // A name that maps to no device type never matches a paired-device
                            // filter.
                            isMatching = false;
                        }
                    } else {
                        if (!(btSearchFilter instanceof BtSearchFilter.FilterDevice)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        isMatching = kotlin.collections.CollectionsKt.contains(DeviceModelNames.toDiscoverNames(((BtSearchFilter.FilterDevice) btSearchFilter).deviceType), scanResult.getBleDevice().getName());
                    }
                }
                timber.log.Timber.Forest.d("isFilterMatched isMatching: " + isMatching + ",  " + btSearchFilter + ", -- > " + scanResult);
                return isMatching;
            }
            case 3: {
                // Kind 3 passes once the current step has a result.
                UserState userState = (UserState) target;
                Unit unit = (Unit) value;
                Intrinsics.checkNotNullParameter(userState, "$currentStep");
                Intrinsics.checkNotNullParameter(unit, "it");
                return userState.result != null;
            }
            case 7: {
                // Kind 7 adds each packet to badgeItems and restarts a five-second countdown on
                // the handler. The delayed runnable runs only after 5000 ms pass with no new
                // packet.
                MeasurementHistoryObservable measurementHistoryObservable = (MeasurementHistoryObservable) target;
                byte[] packet = (byte[]) value;
                Intrinsics.checkNotNullParameter(measurementHistoryObservable, "this$0");
                Intrinsics.checkNotNullParameter(packet, "it");
                PairingHelper.bytesToHex(packet);
                measurementHistoryObservable.badgeItems.add(packet);
                measurementHistoryObservable.handler.removeCallbacksAndMessages(null);
                measurementHistoryObservable.handler.postDelayed(new androidx.activity.c_2(measurementHistoryObservable, 2), 5000L);
                // Always false, so the filtered stream emits nothing. The packets are collected
                // only in badgeItems.
                return false;
            }
            case 10: {
                // Kind 10 passes a list once it holds at least count items. With a count of 3, a
                // list of 2 fails and a list of 3 passes.
                Integer count = (Integer) target;
                List items = (List) value;
                Intrinsics.checkNotNullParameter(count, "$count");
                Intrinsics.checkNotNullParameter(items, "it");
                return items.size() >= count.intValue();
            }
            case 11: {
                // Kind 11 feeds each packet to the current weight step. Once that step reports
                // complete, it clears the step's counters and stored packets so the next sequence
                // starts from zero. It always returns false.
                WeightScanObservable weightScanObservable = (WeightScanObservable) target;
                byte[] packet = (byte[]) value;
                Intrinsics.checkNotNullParameter(weightScanObservable, "this$0");
                Intrinsics.checkNotNullParameter(packet, "it");
                MeasurementDataReceiver measurementDataReceiver = weightScanObservable.weightStep;
                if (measurementDataReceiver != null) {
                    measurementDataReceiver.handleResponse(packet);
                }
                PairingHelper.bytesToHex(packet);
                MeasurementDataReceiver measurementDataReceiver2 = weightScanObservable.weightStep;
                if (measurementDataReceiver2 != null && measurementDataReceiver2.complete) {
                    if (measurementDataReceiver2 != null && measurementDataReceiver2.packets.size() == 3) {
                        Object headerPacket = measurementDataReceiver2.packets.get(0);
                        Intrinsics.checkNotNullExpressionValue(headerPacket, "measurementsByteArray[ME\u2026ENT_INDEX_HEADER_PACKAGE]");
                        // When exactly three packets are stored, bytes 5 to 12 of the first packet
                        // are sliced. IntRange is inclusive, so that is eight bytes.
                        byte[] header = ArraysKt.sliceArray((byte[]) headerPacket, new IntRange(5, 12));
                        PairingHelper.bytesToHex(header);
                        measurementDataReceiver2.complete = false;
                        measurementDataReceiver2.totalCount = 0;
                        measurementDataReceiver2.lastIndex = 0;
                        measurementDataReceiver2.packets.clear();
                    }
                    // This reset also runs when the complete receiver did not hold exactly three
                    // packets, so a complete step is always cleared.
                    MeasurementDataReceiver measurementDataReceiver3 = weightScanObservable.weightStep;
                    if (measurementDataReceiver3 != null) {
                        measurementDataReceiver3.complete = false;
                        measurementDataReceiver3.totalCount = 0;
                        measurementDataReceiver3.lastIndex = 0;
                        measurementDataReceiver3.packets.clear();
                    }
                }
                return false;
            }
            case 12: {
                // Kind 12 counts the step as done once eight data parts are stored or the data has
                // been sent.
                UserListParser userListParser = (UserListParser) target;
                Unit unit2 = (Unit) value;
                Intrinsics.checkNotNullParameter(userListParser, "$currentStep");
                Intrinsics.checkNotNullParameter(unit2, "it");
                return userListParser.dataParts.size() == 8 || userListParser.isSent;
            }
            default: {
                // Any kind not listed above lands here. The step counts as done once
                // certificateVersion is set, and that result is logged as well.
                DeviceNameHolder deviceNameHolder = (DeviceNameHolder) target;
                Unit unit3 = (Unit) value;
                Intrinsics.checkNotNullParameter(deviceNameHolder, "$currentStep");
                Intrinsics.checkNotNullParameter(unit3, "it");
                timber.log.Timber.Forest appLog = timber.log.Timber.Forest;
                StringBuilder message = new StringBuilder("check is complete ");
                message.append(deviceNameHolder.certificateVersion != null);
                appLog.d(message.toString());
                return deviceNameHolder.certificateVersion != null;
            }
        }
    }

    /**
     * Reads the State when each result arrives and passes the result to whichever function it
     * holds at that moment, so a later change to the state takes effect without re-registering the
     * callback.
     */
    @Override
    public final void onActivityResult(Object value) {
        State currentOnResult = (State) target;
        Intrinsics.checkNotNullParameter(currentOnResult, "$currentOnResult");
        ((Function1) currentOnResult.getValue()).invoke(value);
    }

    /**
     * Realm schema transform that is called once per object. It stores the lastConnectedDate of
     * the object's information link in the shared LongRef, or 0 when there is no link. Each call
     * overwrites the element, so it ends up holding the value from the last object processed.
     */
    @Override
    public final void apply(DynamicRealmObject realmObject) {
        Ref.LongRef fallbackTime = (Ref.LongRef) target;
        Intrinsics.checkNotNullParameter(fallbackTime, "$fallbackTime");
        DynamicRealmObject information = realmObject.getObject("information");
        fallbackTime.element = information != null ? information.getLong("lastConnectedDate") : 0L;
    }
}
