/*
 * Connects Bluetooth replies, billing results and background jobs to the objects that wait for
 * them. Each instance works from one fixed triple of owner, payload and kind. Scale setup replies
 * arrive in accept. That method feeds each reply to its step, cancels or re-arms a three-second
 * handler timeout, and pushes a Boolean or payload into a BehaviorSubject; test evaluates the same
 * packet-count condition. subscribe decodes a 13-byte temperature record into a list, invoke
 * groups ECG diagram points into records, and onConsumeResponse forwards purchase consumption to a
 * listener. doInBackground runs presenter work such as saving goals and drink plans, logging in,
 * writing scale settings and deleting profiles, and returns the result to its AsyncOperation
 * caller. All three fields are final, so every state change lands in the objects that owner and
 * payload reach.
 */
package app.ble.steps;

import android.content.Context;
import android.util.Base64;

import com.android.billingclient.api.Purchase;
import com.obbetia.healthmanager.presenter.fragment.cabinet.ZenviLioPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.glucose.BloodGlucoseDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.sleep.SleepDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleGetUserDataFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import kotlin.Unit;
import kotlin.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

/**
 * One object serves as several callbacks. The meaning of owner and payload depends on which
 * interface method is called, and in accept and doInBackground it depends on kind. The
 * same pair must match the casts in the branch that runs.
 */
public final class ResponseHandler implements Predicate, kotlin.jvm.functions.Function2, SingleOnSubscribe, com.android.billingclient.api.ConsumeResponseListener, AsyncOperation.IDoInBackground, io.reactivex.functions.Consumer, androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener {

    /**
     * In most branches this is the object the callback acts on, checked under the name this$0. In
     * invoke, accept kind 6 and doInBackground kinds 18, 22 and 23 the roles swap, and owner holds
     * the captured value instead.
     */
    public final Object owner;

    /**
     * The second captured value, such as the setup step, purchase, date or e-mail the branch works
     * on; in the branches where owner is the captured value, payload is the object acted on.
     */
    public final Object payload;

    /**
     * Selects the branch in accept and doInBackground. Values that match no case fall
     * through to the default branch of each method.
     */
    public final int kind;

    /**
     * Called by the Play Billing library when a consume request ends; owner must be a
     * BillingManager2 and payload the Purchase being consumed. A response code of 0 (OK in that
     * library) reports the purchase token and the purchase's SKU through onPurchaseConsumed; any
     * other code goes to onPurchaseFailed. With no listener set, both outcomes are dropped without
     * error.
     */
    public final void onConsumeResponse(com.android.billingclient.api.BillingResult billingResult, String purchaseToken) {
        billing.BillingManager2 consumer = (billing.BillingManager2) this.owner;
        Purchase purchase = (Purchase) this.payload;
        Intrinsics.checkNotNullParameter(consumer, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        int responseCode = billingResult.responseCode;
        if (responseCode != 0) {
            billing.BillingManager2.Listener listener = consumer.listener;
            if (listener != null) {
                listener.onPurchaseFailed(responseCode);
                return;
            }
            return;
        }
        billing.BillingManager2.Listener listener2 = consumer.listener;
        if (listener2 != null) {
            String optString = purchase.getSku();
            Intrinsics.checkNotNullExpressionValue(optString, "purchase.sku");
            listener2.onPurchaseConsumed(purchaseToken, optString);
        }
    }

    /**
     * Builds one EcgRecord per entry of the DeviceSession's byKey map, with owner the session and
     * payload the Bm96MeasurementRepository whose device supplies type and name. The two Boolean
     * arguments are unboxed only by cast, so a null or non-Boolean argument throws, but their
     * values play no part. The list keeps the map's iteration order and holds only entries that
     * yielded a record, so it may be shorter than byKey or empty.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ble.session.DeviceSession diagramStep = (ble.session.DeviceSession) this.owner;
        app.bm96.ecg.Bm96MeasurementRepository converter = (app.bm96.ecg.Bm96MeasurementRepository) this.payload;
        ((Boolean) obj).booleanValue();
        ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(diagramStep, "$diagramStep");
        Intrinsics.checkNotNullParameter(converter, "this$0");
        app.elrario.BTDevice connectedDevice = converter.device;
        LinkedHashMap linkedHashMap = diagramStep.byKey;
        ArrayList measurements = new ArrayList();
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            app.bm96.ecg.DiagramHeader key = (app.bm96.ecg.DiagramHeader) entry.getKey();
            Iterable<app.bm96.ecg.DiagramPoints> points = (List) entry.getValue();
            // Linear search for the first response whose measurementId equals the header's; info
            // stays null when none matches, and that header then yields no record. With n headers
            // and m responses this makes up to n times m comparisons.
            Iterator<app.bm96.ecg.MeasurementResponse> infoIterator = diagramStep.items.iterator();
            app.bm96.ecg.MeasurementResponse info;
            while (true) {
                if (!infoIterator.hasNext()) {
                    info = null;
                    break;
                }
                info = infoIterator.next();
                if (info.measurementId == key.measurementId) {
                    break;
                }
            }
            // A header maps to a list of DiagramPoints chunks whose points lists are concatenated
            // in order, so chunks [1,2] and [3] give samples [1,2,3]. collectionSizeOrDefault only
            // presizes the buffer, using 10 when points is not a Collection.
            ArrayList pointLists = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(points, 10));
            Iterator<app.bm96.ecg.DiagramPoints> pointsIterator = points.iterator();
            while (pointsIterator.hasNext()) {
                pointLists.add(pointsIterator.next().points);
            }
            List samples = kotlin.collections.CollectionsKt.flatten(pointLists);
            app.ecg.EcgRecord measurement;
            // Both conditions are required: a header with no samples, or without a response to
            // supply date, badges and pulse, produces no record.
            if (!samples.isEmpty() && info != null) {
                // The id is the text form of millisToSeconds applied to the response date, so
                // records are identified by their recording time rather than by measurementId.
                String id = String.valueOf(app.ble2.BleUtilsKt.millisToSeconds(info.date));
                List<app.ecg.EcgStatus> events = info.badges;
                int heartRate = info.pulse;
                app.device.model.DeviceType deviceType = null;
                if (connectedDevice != null) {
                    deviceType = connectedDevice.deviceType();
                }
                // Sampling rate of the recording depends on the device that took it
                int sampleRate = 500;
                // The device type's ordinal is looked up in the DeviceTypeMapper switch map, and a
                // missing device or type gives -1. Positions 1 and 2 select 256, position 3
                // selects 128, position 4 keeps the 500 set above, and every other position,
                // including -1, sets 1.
                switch (deviceType == null ? -1 : mapping.DeviceTypeMapper.SwitchMaps.$SwitchMap$app$device$model$DeviceType[deviceType.ordinal()]) {
                    case 1:
                    case 2:
                        sampleRate = 256;
                        break;
                    case 3:
                        sampleRate = 128;
                        break;
                    case 4:
                        break;
                    default:
                        sampleRate = 1;
                        break;
                }
                app.sync.SyncInfoData timestamps = new app.sync.SyncInfoData(null, null, 3);
                kotlin.collections.EmptyList emptyItems = kotlin.collections.EmptyList.INSTANCE;
                app.device.model.DeviceType codeType;
                Integer typeCode;
                // deviceType() is called a second time for the device code, which stays null when
                // there is no device or the device has no type.
                if (connectedDevice != null && (codeType = connectedDevice.deviceType()) != null) {
                    typeCode = app.device4.DeviceTypeCodes.toDeviceCode(codeType);
                } else {
                    typeCode = null;
                }
                String name;
                // The source name falls back from displayName to alias to the string form of uuid,
                // so the last step always produces a non-null label even when neither name is set.
                if (connectedDevice == null || (name = connectedDevice.displayName) == null) {
                    name = connectedDevice != null ? connectedDevice.alias : null;
                    if (name == null) {
                        name = String.valueOf(connectedDevice != null ? connectedDevice.uuid : null);
                    }
                }
                app.measurement3.MeasurementDeviceData sourceDevice = new app.measurement3.MeasurementDeviceData(typeCode, name, 4);
                measurement = new app.ecg.EcgRecord(id, heartRate, samples, sampleRate, events, timestamps, new app.measurement3.AdditionalMeasurementInfoData(null, emptyItems, sourceDevice));
            } else {
                measurement = null;
            }
            if (measurement != null) {
                measurements.add(measurement);
            }
        }
        return measurements;
    }

    @Override
    public final void accept(Object input) {
        // succeeded is false by default and becomes true only when the step reports both done and
        // success. A finished step with errors therefore publishes false, and so does a step that
        // reports success before done.
        boolean succeeded = false;
        switch (kind) {
            case 4: {
                app.bluetooth.device.WifiCredentialsStep credentialsSetup = (app.bluetooth.device.WifiCredentialsStep) this.owner;
                app.scale.setup.WifiCredentialsStep currentStep = (app.scale.setup.WifiCredentialsStep) this.payload;
                byte[] it = (byte[]) input;
                Intrinsics.checkNotNullParameter(credentialsSetup, "this$0");
                Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
                // Cancels the timeout posted after the previous packet before this reply is
                // processed, so a reply that arrives in time stops that timeout from firing.
                credentialsSetup.handler.removeCallbacksAndMessages(null);
                AppLog.Logger logger = AppLog.logger;
                Intrinsics.checkNotNullParameter(it, "it");
                logger.log(bytecodec.ByteArrayHexWriter.appendHex(it, new StringBuilder("BF600 , set wifi credential received ")));
                // The reply goes to the step first; state, done and success are read only after
                // handleResponse returns.
                currentStep.handleResponse(it);
                // When the owner's package count equals the step's state, the exchange is over and
                // one result is published; otherwise a new 3000 ms timer is armed and the branch
                // waits for the next reply. Example: with three packages, the first and second
                // replies re-arm the timer, and the reply that brings state to 3 publishes.
                if (credentialsSetup.packages.size() == currentStep.state) {
                    BehaviorSubject<Boolean> behaviorSubject = credentialsSetup.wifiSetupBehaviorSubject;
                    // The subject is a lateinit property; reaching here before it is assigned
                    // raises Kotlin's UninitializedPropertyAccessException, and the throw null
                    // after it never runs.
                    if (behaviorSubject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wifiSetupBehaviorSubject");
                        throw null;
                    }
                    logger.log(new StringBuilder("provideResult for set credentials, success: ").append(currentStep.success)
                            .toString());
                    if (currentStep.done && currentStep.success) {
                        succeeded = true;
                    }
                    behaviorSubject.onNext(succeeded);
                    return;
                }
                // The cancel is repeated right before postDelayed so that only one timeout
                // runnable is pending on the handler at a time.
                credentialsSetup.handler.removeCallbacksAndMessages(null);
                // The runnable is built from the owner and the number 3 and fires only if no
                // further reply cancels it within three seconds.
                credentialsSetup.handler.postDelayed(new androidx.compose.ui.platform.r_2(credentialsSetup, 3), 3000L);
                return;
            }
            // Same flow as kind 4 for the server address step, but completion compares the package
            // count with indicationAmount, and a missing subject is reported under the name
            // setupBehaviorSubject.
            case 5: {
                app.bluetooth.device.ServerAddressStep addressSetup = (app.bluetooth.device.ServerAddressStep) this.owner;
                app.scale.setup.ServerAddressStep currentStep2 = (app.scale.setup.ServerAddressStep) this.payload;
                byte[] addressReply = (byte[]) input;
                Intrinsics.checkNotNullParameter(addressSetup, "this$0");
                Intrinsics.checkNotNullParameter(currentStep2, "$currentStep");
                addressSetup.handler.removeCallbacksAndMessages(null);
                AppLog.Logger logger2 = AppLog.logger;
                Intrinsics.checkNotNullParameter(addressReply, "it");
                logger2.log(bytecodec.ByteArrayHexWriter.appendHex(addressReply, new StringBuilder("BF600 , set server address received ")));
                currentStep2.handleResponse(addressReply);
                if (addressSetup.packages.size() == currentStep2.indicationAmount) {
                    BehaviorSubject<Boolean> behaviorSubject2 = addressSetup.addressSubject;
                    if (behaviorSubject2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("setupBehaviorSubject");
                        throw null;
                    }
                    logger2.log(new StringBuilder("provideResult for set server address, success: ").append(
                            currentStep2.success).append(' ').toString());
                    if (currentStep2.done && currentStep2.success) {
                        succeeded = true;
                    }
                    behaviorSubject2.onNext(succeeded);
                    return;
                }
                addressSetup.handler.removeCallbacksAndMessages(null);
                addressSetup.handler.postDelayed(new androidx.compose.ui.platform.r_2(addressSetup, 4), 3000L);
                return;
            }
            // Connection query: owner is the step and payload the TimedStepBase, the reverse of
            // kinds 4 and 5. A single reply completes it, with no packet counting: the step parses
            // the bytes, the timeout is cancelled, and the step's getPayload() is pushed to
            // resultSubject.
            case 6: {
                app.scale.setup.Bf600BaseStep currentStep3 = (app.scale.setup.Bf600BaseStep) this.owner;
                app.bluetooth.device.TimedStepBase connectionCheck = (app.bluetooth.device.TimedStepBase) this.payload;
                byte[] connectionReply = (byte[]) input;
                Intrinsics.checkNotNullParameter(currentStep3, "$currentStep");
                Intrinsics.checkNotNullParameter(connectionCheck, "this$0");
                AppLog.Logger logger3 = AppLog.logger;
                Intrinsics.checkNotNullParameter(connectionReply, "it");
                logger3.log(bytecodec.ByteArrayHexWriter.appendHex(connectionReply, new StringBuilder("BF600 , get wifi connection received ")));
                currentStep3.handleResponse(connectionReply);
                // The cancel comes after handleResponse here, so an exception thrown while parsing
                // leaves the timeout armed.
                connectionCheck.handler.removeCallbacksAndMessages(null);
                BehaviorSubject behaviorSubject3 = connectionCheck.resultSubject;
                if (behaviorSubject3 != null) {
                    logger3.log(new StringBuilder("provideResult, responseReceived: ").append(currentStep3.ready)
                            .append(" , result: ").append(currentStep3.getPayload()).toString());
                    behaviorSubject3.onNext(currentStep3.getPayload());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("setupBehaviorSubject");
                throw null;
            }
            // Certificate update: owner is a ConnectionStateSource and payload a ContextHolder.
            // Only the first reply byte is inspected, so an empty array throws
            // ArrayIndexOutOfBoundsException.
            case 7: {
                app.bluetooth.device.ConnectionStateSource certificateUpdater = (app.bluetooth.device.ConnectionStateSource) this.owner;
                app.scale.setup.ContextHolder currentStep4 = (app.scale.setup.ContextHolder) this.payload;
                byte[] certificateReply = (byte[]) input;
                Intrinsics.checkNotNullParameter(certificateUpdater, "this$0");
                Intrinsics.checkNotNullParameter(currentStep4, "$currentStep");
                Intrinsics.checkNotNullParameter(certificateReply, "it");
                AppLog.logger.log(bytecodec.ByteArrayHexWriter.appendHex(certificateReply, new StringBuilder("BF600 certificate update response ")));
                certificateUpdater.handler.removeCallbacksAndMessages(null);
                // A first byte of 17 sets cachedFlag to TRUE, and nothing here sets it back. Once
                // set, every later reply publishes true; a null or FALSE flag publishes false.
                if (certificateReply[0] == 17) {
                    currentStep4.cachedFlag = Boolean.TRUE;
                }
                certificateUpdater.publishState(Intrinsics.areEqual(currentStep4.cachedFlag, Boolean.TRUE));
                return;
            }
            // Every other kind treats owner as the pairing presenter, payload as the device type
            // and input as a DeviceConnectionState, and hands all three to handleSyncState.
            default:
                ABasePairingConnectFragmentPresenter.handleSyncState((ABasePairingConnectFragmentPresenter) this.owner,
                        (app.device.model.DeviceType) this.payload, (app.bloodpressure4.DeviceConnectionState) input);
                return;
        }
    }

    /**
     * Runs presenter work for the AsyncOperation helper: kind picks the operation, and the
     * returned object is what the presenter later receives. Several branches wait on device tasks
     * with blockingGet or write files, so the calling thread is held until they finish.
     */
    @Override
    public final Object doInBackground() throws app.exceptions.ServerException, app.exceptions.NotHealthManagerException, IOException {
        switch (kind) {
            case 8: {
                app.alarmsettings.AlarmSettingsPresenter alarmPresenter = (app.alarmsettings.AlarmSettingsPresenter) this.owner;
                app.activitygoal.ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem arguments = (app.activitygoal.ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem) this.payload;
                Intrinsics.checkNotNullParameter(alarmPresenter, "this$0");
                Intrinsics.checkNotNullParameter(arguments, "$arguments");
                // Returns whatever saveActivityGoal returns for the argument's currentGoal.
                return alarmPresenter.goalsLogic.saveActivityGoal(arguments.currentGoal);
            }
            case 9: {
                ZenviLioPresenter cabinetPresenter = (ZenviLioPresenter) this.owner;
                cabinet.model.MedicineData medicineData = (cabinet.model.MedicineData) this.payload;
                Intrinsics.checkNotNullParameter(cabinetPresenter, "this$0");
                Intrinsics.checkNotNullParameter(medicineData, "$medicineData");
                app.galrotia.SortedProfiles medicineLogic = cabinetPresenter.repository;
                Objects.requireNonNull(medicineLogic);
                // The single MedicineData is wrapped in a one-element list for saveAll. The branch
                // returns Unit, so the caller learns only that no exception was thrown.
                medicineLogic.resultCallback.saveAll(kotlin.collections.CollectionsKt.listOf(medicineData));
                return Unit.INSTANCE;
            }
            case 10: {
                ECGDetailsFragmentPresenter ecgPresenter = (ECGDetailsFragmentPresenter) this.owner;
                app.talvomex.TalvoMexReportData reportData = (app.talvomex.TalvoMexReportData) this.payload;
                Intrinsics.checkNotNullParameter(ecgPresenter, "this$0");
                Intrinsics.checkNotNullParameter(reportData, "$reportData");
                // The format data is built from the presenter's date format and the report's
                // createdAt before the PDF is created, and both return as a Pair of (file, format
                // data). A presenter without a context fails at checkNotNull with a
                // NullPointerException before any file is written.
                app.datetime.DateTimeFormatData shareInfo = new app.datetime.DateTimeFormatData(ecgPresenter.getDateFormat(), reportData.createdAt, false, 12);
                app.report2.EcgReportManager pdfGenerator = ecgPresenter.ecgProvider;
                Context context = ecgPresenter.getContext();
                Intrinsics.checkNotNull(context);
                File file = pdfGenerator.createReportPdf(context, reportData);
                return new Pair<>(file, shareInfo);
            }
            case 11: {
                BloodGlucoseDetailsFragmentPresenter glucosePresenter = (BloodGlucoseDetailsFragmentPresenter) this.owner;
                Date selectedDate = (Date) this.payload;
                Intrinsics.checkNotNullParameter(glucosePresenter, "this$0");
                Intrinsics.checkNotNullParameter(selectedDate, "$selectedDate");
                // The measurement and the goal are both looked up by the selected date's epoch
                // milliseconds, and the measurement is mapped to a chart item; the Pair is (goal,
                // chart item).
                app.glucose3.GlucoseMeasurementData measurement = (app.glucose3.GlucoseMeasurementData) glucosePresenter.selectMeasurement(selectedDate.getTime());
                app.glucose2.BloodGlucoseGoal glucoseGoal = glucosePresenter.goalsManager.getGlucoseGoal(selectedDate.getTime());
                app.bloodpressure4.MeasurementCircularViewData detailItem = glucosePresenter.glucoseChartDataMapper.createChartItem(measurement);
                return new Pair<>(glucoseGoal, detailItem);
            }
            case 12: {
                SleepDetailsFragmentPresenter sleepPresenter = (SleepDetailsFragmentPresenter) this.owner;
                Date selectedDate2 = (Date) this.payload;
                Intrinsics.checkNotNullParameter(sleepPresenter, "this$0");
                Intrinsics.checkNotNullParameter(selectedDate2, "$selectedDate");
                sleep.DrinkPlan sleepMeasurement = (sleep.DrinkPlan) sleepPresenter.selectMeasurement(selectedDate2.getTime());
                // The goal is looked up for the date after truncateToDay, while the measurement
                // uses the exact time. A goal whose enabled flag is false comes back as null, so
                // the Pair is (measurement, goal or null).
                sleep.data.SleepGoalData sleepGoal = sleepPresenter.goalsManager.getSleepGoal(app.mapper.AppUtils.truncateToDay(selectedDate2.getTime()));
                Object goal = sleepGoal.enabled ? sleepGoal : null;
                return new Pair<>(sleepMeasurement, goal);
            }
            case 13: {
                app.fenriria.QuameTorViewModel drinkPresenter = (app.fenriria.QuameTorViewModel) this.owner;
                app.water.model.QuameTorData quameTor = (app.water.model.QuameTorData) this.payload;
                Intrinsics.checkNotNullParameter(drinkPresenter, "this$0");
                Intrinsics.checkNotNullParameter(quameTor, "$quameTor");
                app.dashboard.chart.GoalsSourceHolder quameTorLogic = drinkPresenter.quameTorRepository;
                Objects.requireNonNull(quameTorLogic);
                boolean saved = false;
                // The plan is only saved when no other active plan overlaps it on a shared weekday
                boolean overlaps;
                check: {
                    // A plan for which hasItems is false is saved without any comparison. So is a
                    // plan when no stored plan with a different id passes hasItems.
                    if (app.reminder.CalendarExtensionsKt.hasItems(quameTor)) {
                        Iterable storedPlans = quameTorLogic.source.get();
                        ArrayList otherPlans = new ArrayList<>();
                        for (Object storedPlan : storedPlans) {
                            app.water.model.QuameTorData other = (app.water.model.QuameTorData) storedPlan;
                            if (other.id != quameTor.id && app.reminder.CalendarExtensionsKt.hasItems(other)) {
                                otherPlans.add(storedPlan);
                            }
                        }
                        if (!otherPlans.isEmpty()) {
                            // Each weekday of the plan is compared with only the first other plan
                            // that lists that weekday, so later plans on the same day are not
                            // checked. A weekday that no other plan lists is skipped.
                            Iterator iterator = kotlin.collections.CollectionsKt.toList(quameTor.days).iterator();
                            while (iterator.hasNext()) {
                                int weekday = ((Number) iterator.next()).intValue();
                                ArrayList sameDayPlans = new ArrayList<>();
                                for (Object otherPlan : otherPlans) {
                                    if (((app.water.model.QuameTorData) otherPlan).days.contains(weekday)) {
                                        sameDayPlans.add(otherPlan);
                                    }
                                }
                                if (sameDayPlans.isEmpty()) {
                                    continue;
                                }
                                app.water.model.QuameTorData firstPlan = (app.water.model.QuameTorData) kotlin.collections.CollectionsKt.first(sameDayPlans);
                                // Let a be the toCoordinates minutes and b the toDateTime minutes.
                                // Equal a values or equal b values count as an overlap at once.
                                // Otherwise the plans overlap when the plan's a lies within the
                                // other's a..b, or the other's b lies within the plan's a..b, with
                                // both ends inclusive. Example: against a=480, b=600, a plan with
                                // a=540, b=660 overlaps; a plan with a=660, b=720 does not.
                                if (app.reminder.CalendarExtensionsKt.toCoordinates(firstPlan).minutes != app.reminder.CalendarExtensionsKt.toCoordinates(quameTor).minutes
                                        && app.reminder.CalendarExtensionsKt.toDateTime(firstPlan).minutes != app.reminder.CalendarExtensionsKt.toDateTime(quameTor).minutes) {
                                    int otherStart = app.reminder.CalendarExtensionsKt.toCoordinates(firstPlan).minutes;
                                    int otherEnd = app.reminder.CalendarExtensionsKt.toDateTime(firstPlan).minutes;
                                    int planStart = app.reminder.CalendarExtensionsKt.toCoordinates(quameTor).minutes;
                                    if (!(otherStart <= planStart && planStart <= otherEnd)) {
                                        int planStart2 = app.reminder.CalendarExtensionsKt.toCoordinates(quameTor).minutes;
                                        int planEnd = app.reminder.CalendarExtensionsKt.toDateTime(quameTor).minutes;
                                        int otherEnd2 = app.reminder.CalendarExtensionsKt.toDateTime(firstPlan).minutes;
                                        if (!(planStart2 <= otherEnd2 && otherEnd2 <= planEnd)) {
                                            continue;
                                        }
                                    }
                                }
                                // The first overlapping weekday ends the whole check through the
                                // labelled break; a check that finishes without one reaches
                                // overlaps = false.
                                overlaps = true;
                                break check;
                            }
                        }
                    }
                    overlaps = false;
                }
                if (!overlaps) {
                    // The return value tells the caller whether the plan was stored; false means
                    // it was rejected for an overlap and nothing was written.
                    quameTorLogic.source.save(quameTor);
                    saved = true;
                }
                return saved;
            }
            case 14: {
                fit.settings.FitSettingsPresenter fitPresenter = (fit.settings.FitSettingsPresenter) this.owner;
                feature.ActivityCategory fitFeature = (feature.ActivityCategory) this.payload;
                Intrinsics.checkNotNullParameter(fitPresenter, "this$0");
                Intrinsics.checkNotNullParameter(fitFeature, "$fitFeature");
                // Returns the tracker's measurements for the category that toCategory derives from
                // the feature in payload.
                return fitPresenter.fitTracker.getMeasurementsByType(fitFeature.toCategory());
            }
            case 15: {
                app.login.SignUpPresenter resetPresenter = (app.login.SignUpPresenter) this.owner;
                String email = (String) this.payload;
                Intrinsics.checkNotNullParameter(resetPresenter, "this$0");
                // The region chosen on screen takes precedence, and findRegion(null) supplies one
                // when none is chosen. The branch returns TRUE whenever saveValue returns without
                // throwing.
                app.region.AppCode hmRegion = resetPresenter.selectedRegion;
                if (hmRegion == null) {
                    hmRegion = resetPresenter.userRegionLogic.findRegion(null);
                }
                app.user.UserLoginManager resetAuthLogic = resetPresenter.authenticationLogic;
                Objects.requireNonNull(resetAuthLogic);
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(hmRegion, "hmRegion");
                resetAuthLogic.authorizationRepo.saveValue(email, hmRegion);
                return Boolean.TRUE;
            }
            case 16: {
                // Logs in with the e-mail from payload and the form's password, and a missing
                // password becomes the empty string. profileExists and profileId start from the
                // presenter's local profile selection and may be replaced below by the stored
                // registration.
                app.login.FrameItem loginPresenter = (app.login.FrameItem) this.owner;
                String email2 = (String) this.payload;
                Intrinsics.checkNotNullParameter(loginPresenter, "this$0");
                app.user.UserLoginManager authLogic = loginPresenter.authenticationLogic;
                String storedPassword = loginPresenter.formItem.passwordText.get();
                String password = storedPassword == null ? "" : storedPassword;
                boolean profileExists = loginPresenter.isProfileLocalUserToLogin;
                app.profile.model.UserProfileDetailData selectedProfile = loginPresenter.selectedProfile;
                String profileId = selectedProfile != null ? selectedProfile.id : null;
                Objects.requireNonNull(authLogic);
                Intrinsics.checkNotNullParameter(email2, "email");
                // The cached authorised user is cleared before the request; it is set again only
                // in the catch branch below.
                authLogic.userProfileLogic.authorizationUser = null;
                api.TokenInfo token = authLogic.authorizationRepo.login(email2, password);
                try {
                    // Only a NotHealthManagerException from validateLoginResponse is handled here.
                    // Any other exception propagates before the token is saved at the end of this
                    // block.
                    authLogic.validateLoginResponse(token.getAccessToken());
                } catch (app.exceptions.NotHealthManagerException e) {
                    // The current access token and expiry are copied to the backup fields, then
                    // the new token becomes current and is saved before getProfile is called.
                    // Afterwards the backup values are written back to accessToken and
                    // expirationTimestamp. The fetched profile stays in authorizationUser, and a
                    // fresh NotHealthManagerException still fails the login.
                    app.token.TokenLogic tokenStore = authLogic.tokenLogic;
                    tokenStore.backupToken = tokenStore.accessToken;
                    tokenStore.backupExpirationTimestamp = tokenStore.expirationTimestamp;
                    authLogic.currentUser = token;
                    tokenStore.saveToken(token);
                    authLogic.userProfileLogic.authorizationUser = authLogic.authorizationRepo.getProfile();
                    app.token.TokenLogic restoredStore = authLogic.tokenLogic;
                    Objects.requireNonNull(restoredStore);
                    AppLog.Logger logger = AppLog.logger;
                    logger.log(new StringBuilder("restore backup, backupExpirationTimestamp:")
                            .append(restoredStore.backupExpirationTimestamp).toString());
                    restoredStore.accessToken = restoredStore.backupToken;
                    restoredStore.expirationTimestamp = restoredStore.backupExpirationTimestamp;
                    logger.log(new StringBuilder(" userProfileLogic.cachedSsoUserData : ")
                            .append(authLogic.userProfileLogic.authorizationUser).toString());
                    throw new app.exceptions.NotHealthManagerException(null, 1, null);
                }
                authLogic.tokenLogic.saveToken(token);
                // The registration kept on the device for this e-mail until its account exists
                // (RegistrationTask's request; completeLogin clears the store). Its fields hold
                // what RegisterPresenter passes in their places: height the app's region code,
                // termsAccepted whether a local profile is taken over, referralCode that profile's
                // id, timestamp the birthday, age the height, addressLine/postalCode the picture.
                app.registration.RegistrationRequest remoteProfile = authLogic.userRegistrationProfileRepo.getRecordById(email2);
                // The region code comes from the stored registration's height field; without a
                // registration fromCode receives null. The resolved region is put into the session
                // store and later passed to completeLogin.
                app.region.AppCode region = app.region.AppCode.Companion.fromCode(remoteProfile != null ? Integer.valueOf(remoteProfile.height) : null);
                authLogic.userSessionLogic.userSessionStore.setRegion(region);
                if (remoteProfile != null) {
                    // When the registration's termsAccepted is set, its referralCode replaces the
                    // profile id and profileExists becomes true, overriding the presenter's own
                    // selection.
                    if (remoteProfile.termsAccepted) {
                        profileId = remoteProfile.referralCode;
                        profileExists = true;
                    }
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    units.data.UserUnitFormatData unitDefaults = app.compose.util.ViewExtensionsKt.isMetricCountry(locale)
                            ? new units.data.UserUnitFormatData(settings3.DistanceFormat.METRIC, settings3.WeightFormat.METRIC, settings3.TemperatureFormat.CELSIUS, settings3.FluidFormat.LITRE, settings3.GlucoseFormat.MG_DL)
                            : new units.data.UserUnitFormatData(settings3.DistanceFormat.METRIC, settings3.WeightFormat.METRIC, settings3.TemperatureFormat.CELSIUS, settings3.FluidFormat.LITRE, settings3.GlucoseFormat.MG_DL);
                    // The new settings take first and last name, biological sex, timestamp (as a
                    // Long) and age (as an Integer) from the registration, together with metric
                    // distance and weight, Celsius, litre and mg/dL formats.
                    settings3.UserSettingsData userSettings = new settings3.UserSettingsData("", null, Boolean.TRUE, remoteProfile.firstName,
                            remoteProfile.lastName, Long.valueOf(remoteProfile.timestamp), Integer.valueOf(remoteProfile.age),
                            remoteProfile.biologicalSex, null, null, null, null, null, unitDefaults.distanceFormat, unitDefaults.weightFormat,
                            unitDefaults.temperatureFormat, unitDefaults.fluidFormat, unitDefaults.glucoseFormat, 794370);
                    authLogic.apiUserRepo.updateUserSettings(userSettings);
                    String imageData = remoteProfile.addressLine;
                    // The picture is uploaded only when both addressLine and postalCode are
                    // non-blank; if either is null, empty or whitespace, the upload is skipped.
                    if (!(imageData == null || kotlin.text.StringsKt.isBlank(imageData))) {
                        String imageName = remoteProfile.postalCode;
                        if (!(imageName == null || kotlin.text.StringsKt.isBlank(imageName))) {
                            try {
                                String encodedImage = remoteProfile.addressLine;
                                Intrinsics.checkNotNull(encodedImage);
                                // Flag 0 is Base64.DEFAULT. The decoded bytes go into a temp file
                                // with the "profile-image" prefix, which is uploaded under
                                // postalCode as its name and deleted in the finally block whether
                                // or not the upload succeeds. Any exception, including invalid
                                // Base64, is printed and swallowed, so a picture failure never
                                // stops the login.
                                byte[] decode = Base64.decode(encodedImage, 0);
                                File createTempFile = File.createTempFile("profile-image", null);
                                try {
                                createTempFile.createNewFile();
                                Intrinsics.checkNotNullExpressionValue(decode, "imageByteArray");
                                FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                                try {
                                    fileOutputStream.write(decode);
                                } catch (Throwable th) {
                                    // closeFinally closes the stream and attaches any error from
                                    // closing to th as suppressed; the write error is then
                                    // rethrown to the outer catch.
                                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
                                String uploadName = remoteProfile.postalCode;
                                Intrinsics.checkNotNull(uploadName);
                                authLogic.uploadProfilePicture(createTempFile, uploadName);
                                } finally {
                                    createTempFile.delete();
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
                // A null profile list counts as 0 profiles. completeLogin receives the token, the
                // possibly overridden profileExists and profileId, this count and the region.
                List<app.profile.model.UserProfileDetailData> profileList = authLogic.userProfileLogic.getAllUserProfiles();
                authLogic.completeLogin(token, false, profileExists, profileId, profileList != null ? profileList.size() : 0, region);
                // After login, the presenter's selection is replaced by the session's active
                // profile.
                loginPresenter.selectedProfile = loginPresenter.userSessionLogic.getActiveProfile();
                return Unit.INSTANCE;
            }
            case 17: {
                app.medication.MeasurementEditPresenter detailPresenter = (app.medication.MeasurementEditPresenter) this.owner;
                String id = (String) this.payload;
                Intrinsics.checkNotNullParameter(detailPresenter, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");
                // Returns (entry, profiles): the entry found for the presenter's
                // measurementCategory and the id in payload, paired with the sorted profile list.
                List list = detailPresenter.sortedProfiles.getSortedProfiles();
                app.sync.SyncableModel entry = detailPresenter.repository.find(detailPresenter.measurementCategory, id);
                return new Pair<>(entry, list);
            }
            case 18: {
                app.bloodpressure4.MeasurementDayData synchronizationData = (app.bloodpressure4.MeasurementDayData) this.owner;
                AddTripleMeasurementFragmentPresenter triplePresenter = (AddTripleMeasurementFragmentPresenter) this.payload;
                Intrinsics.checkNotNullParameter(synchronizationData, "$synchronizationData");
                Intrinsics.checkNotNullParameter(triplePresenter, "this$0");
                // The id list is keyed by the SingleBloodPressureMeasurement class, and a day with
                // no ids under that key uses an empty list. Only the first resolved measurement is
                // returned, or null when none resolves.
                List<String> ids = synchronizationData.measurementsIdsMap.get(bloodpressure2.SingleBloodPressureMeasurement.class);
                List idList = ids == null ? kotlin.collections.EmptyList.INSTANCE : ids;
                app.dashboard.chart.MeasurementDataLogic circulationLogic = triplePresenter.measurementDataLogic;
                Objects.requireNonNull(circulationLogic);
                return (bloodpressure2.SingleBloodPressureMeasurement) kotlin.collections.CollectionsKt.firstOrNull(circulationLogic.bloodPressureRepo.resolveNames(idList));
            }
            case 20: {
                app.model.radio.MemorySelectionPresenter2 settingsPresenter = (app.model.radio.MemorySelectionPresenter2) this.owner;
                app.profile.model2.SensitivityLevel option = (app.profile.model2.SensitivityLevel) this.payload;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                Intrinsics.checkNotNullParameter(option, "$option");
                // unitSaved starts false and is returned unchanged when no device is registered
                // for the presenter's initialType; a null initialType fails at checkNotNull before
                // any lookup.
                boolean unitSaved = false;
                app.dashboard.chart.WeightScaleLogic scaleLogic = settingsPresenter.weightScaleLogic;
                app.device.model.DeviceType deviceType = settingsPresenter.initialType;
                Intrinsics.checkNotNull(deviceType);
                int provideValueForDeviceType = option.provideValueForDeviceType();
                Objects.requireNonNull(scaleLogic);
                app.elrario.BTDevice connectedDevice = scaleLogic.bluetoothRepo.getRegisteredDevice(deviceType);
                if (connectedDevice != null) {
                    // startTransfer and completeTransfer bracket every exchange; completeTransfer
                    // sits in finally, so it runs even when blockingGet throws.
                    connectedDevice.startTransfer();
                    Boolean result;
                    try {
                    if (deviceType.isScaleSeriesBF600()) {
                        // BF600 series is a read-modify-write: the current settings are read,
                        // weightThreshold is set to the option's value, and the whole object is
                        // written back. If the read yields null, nothing is written and the result
                        // stays false.
                        app.bodyscale.SettingsModel scaleSettings = (app.bodyscale.SettingsModel) scaleLogic.readSettingsInfoRepo.handleDevice(connectedDevice).blockingGet();
                        Boolean written = null;
                        if (scaleSettings != null) {
                            scaleSettings.weightThreshold = provideValueForDeviceType;
                            app.bluetooth.device.UnitSettingTask settingsWriter = scaleLogic.updateSettingsInfoRepo;
                            Objects.requireNonNull(settingsWriter);
                            settingsWriter.settings = scaleSettings;
                            written = (Boolean) scaleLogic.updateSettingsInfoRepo.handleDevice(connectedDevice).blockingGet();
                        }
                        if (written != null) {
                            unitSaved = written;
                        }
                        result = unitSaved;
                    } else if (deviceType.isScaleSeriesBF700()) {
                        // BF700 series: the value is stored in the task's userCount before the
                        // task runs, and the task's Boolean becomes the result. Every other device
                        // type returns FALSE without any exchange, though the transfer is still
                        // opened and completed.
                        UserCountReadTask unitWriter = scaleLogic.thresholdRepo;
                        unitWriter.userCount = provideValueForDeviceType;
                        result = (Boolean) unitWriter.handleDevice(connectedDevice).blockingGet();
                    } else {
                        result = Boolean.FALSE;
                    }
                    } finally {
                        connectedDevice.completeTransfer();
                    }
                    Intrinsics.checkNotNullExpressionValue(result, "result");
                    unitSaved = result;
                }
                return unitSaved;
            }
            case 21: {
                PairingDeviceSelectionFragmentPresenter selectionPresenter = (PairingDeviceSelectionFragmentPresenter) this.owner;
                Context context2 = (Context) this.payload;
                Intrinsics.checkNotNullParameter(selectionPresenter, "this$0");
                Intrinsics.checkNotNullParameter(context2, "$context");
                // Returns (paired devices, selectable items). One checkable icon item is made for
                // each of the eight listed categories, each with a PairingTypeConsumer bound to
                // that category. With eight items the size test always passes, and
                // DeviceNameComparator, built on the context, sorts them.
                List pairedDevices = selectionPresenter.dataLogic.getDevices();
                ArrayList selectableItems = new ArrayList<>();
                Objects.requireNonNull(measurement.types.MeasurementCategory.Companion);
                for (measurement.types.MeasurementCategory category : (List<measurement.types.MeasurementCategory>) kotlin.collections.CollectionsKt.listOf(new measurement.types.MeasurementCategory[]{measurement.types.MeasurementCategory.ACTIVITY,
                        measurement.types.MeasurementCategory.BLOOD_GLUCOSE, measurement.types.MeasurementCategory.BLOOD_PRESSURE, measurement.types.MeasurementCategory.DRINKING,
                        measurement.types.MeasurementCategory.ECG, measurement.types.MeasurementCategory.PULSE_OXY, measurement.types.MeasurementCategory.TEMPERATURE,
                        measurement.types.MeasurementCategory.WEIGHT})) {
                    selectableItems.add(new app.model8.SelectableIconItem(category, app.model8.SelectableIconItem.IconType.ICON_TYPE_CHECKABLE,
                            new app.model.radio.PairingTypeConsumer(selectionPresenter, category), 2));
                }
                if (selectableItems.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(selectableItems, new app.model.radio.DeviceNameComparator<>(context2));
                }
                return new Pair<>(pairedDevices, selectableItems);
            }
            case 22: {
                app.device.model.DeviceType deviceType2 = (app.device.model.DeviceType) this.owner;
                PairingScaleGetUserDataFragmentPresenter userDataPresenter = (PairingScaleGetUserDataFragmentPresenter) this.payload;
                Intrinsics.checkNotNullParameter(deviceType2, "$deviceType");
                Intrinsics.checkNotNullParameter(userDataPresenter, "this$0");
                AppLog.Logger logger2 = AppLog.logger;
                StringBuilder builder = new StringBuilder(" isWifiScale: ");
                app.device.model.DeviceType wifiScale = app.device.model.DeviceType.BF980;
                logger2.log(builder.append(deviceType2 == wifiScale).append("  pairingLogic.isWifiSelected: ")
                        .append(userDataPresenter.pairingLogic.isWifiSelected).toString());
                // Scale initialisation is skipped for a BF980 with Wi-Fi selected. Otherwise
                // isWifiSelected is cleared and initializeWeightScale runs, except for a BF105
                // whose retryCount is still below 2. Example: a BF105 with retryCount 1 is not
                // initialised, while one with retryCount 2 is.
                if (deviceType2 != wifiScale || !userDataPresenter.pairingLogic.isWifiSelected) {
                    app.dashboard.chart.PairingProcess pairingLogic = userDataPresenter.pairingLogic;
                    pairingLogic.isWifiSelected = false;
                    if (deviceType2 != app.device.model.DeviceType.BF105 || pairingLogic.retryCount >= 2) {
                        userDataPresenter.weightScaleLogic.initializeWeightScale(deviceType2, true);
                    }
                }
                // For a BF980, the scale's certificate version is read; a null version is left
                // alone, and any other version than "01.01" starts the update task and logs its
                // result. Nothing happens when no BF980 is registered, and the branch always
                // returns Unit.
                if (deviceType2 == wifiScale) {
                    logger2.log("checkAndUpdateCertificateOnScale");
                    app.dashboard.chart.WeightScaleLogic scaleLogic2 = userDataPresenter.weightScaleLogic;
                    Objects.requireNonNull(scaleLogic2);
                    app.elrario.BTDevice scaleDevice = scaleLogic2.bluetoothRepo.getRegisteredDevice(deviceType2);
                    if (scaleDevice != null) {
                        app.model2.CertificateVersion certVersion = (app.model2.CertificateVersion) scaleLogic2.wifiCertificateVersionRepo.handleDevice(scaleDevice).blockingGet();
                        logger2.log("Certificate - scaleCertificateVersion " + certVersion);
                        logger2.log("Certificate - Current from App 01.01");
                        String version = certVersion.version;
                        if (version != null && !Intrinsics.areEqual(version, "01.01")) {
                            logger2.log("Update " + (app.model2.CertificateUpdateResult) scaleLogic2.updateCertificateRepo.handleDevice(scaleDevice).blockingGet());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // DELETE_SSO_ACCOUNT resets the authorization repository, DELETE_HM_PROFILE passes
                // the session's user storage to clearListener, and any other type skips this step.
                app.profile.tasks.ProfileDetailPresenter.DeleteType deleteType = (app.profile.tasks.ProfileDetailPresenter.DeleteType) this.owner;
                app.profile.tasks.ProfileDetailPresenter deletePresenter = (app.profile.tasks.ProfileDetailPresenter) this.payload;
                Intrinsics.checkNotNullParameter(deleteType, "$deleteType");
                Intrinsics.checkNotNullParameter(deletePresenter, "this$0");
                switch (deleteType) {
                    case DELETE_SSO_ACCOUNT:
                        deletePresenter.accountRepository.authorizationRepo.reset();
                        break;
                    case DELETE_HM_PROFILE: {
                        app.userprofile2.UserMigrationManager accountLogic = deletePresenter.accountRepository;
                        accountLogic.authorizationRepo.clearListener(accountLogic.userSessionLogic.getUserStorage());
                        break;
                    }
                    default:
                        break;
                }
                // updateDeviceModels(true) runs only while the profile database still holds
                // profiles, and always before the active user is logged out.
                if (!deletePresenter.settingsStore.userProfileDatabaseRepo.getProfiles().isEmpty()) {
                    deletePresenter.accountRepository.updateDeviceModels(true);
                }
                boolean removed = deletePresenter.settingsStore.logoutActiveUser();
                // When the logout left another user active, that user's token goes to the token
                // logic (as App's token-expiry logout does). The switch is also the return value.
                if (removed) {
                    app.profile.model.UserProfileTokenData currentProfile = deletePresenter.userRepository.getActiveTokenData();
                    if (currentProfile != null) {
                        deletePresenter.profileRepository.updateTokenData(persistence.TokenDataExtKt.detach(currentProfile));
                    }
                }
                return removed;
            }
            case 24: {
                ActivityTrackerSettingsFragmentPresenter trackerPresenter = (ActivityTrackerSettingsFragmentPresenter) this.owner;
                activity.model.ActivityTrackerSettings.ExtendedSettings newSettings = (activity.model.ActivityTrackerSettings.ExtendedSettings) this.payload;
                Intrinsics.checkNotNullParameter(trackerPresenter, "this$0");
                Intrinsics.checkNotNullParameter(newSettings, "$newSettings");
                // Settings are read for the presenter's device type and copied with newSettings
                // substituted. With no stored settings nothing is saved, and the branch returns
                // Unit either way.
                activity.model.ActivityTrackerSettings trackerSettings = trackerPresenter.settingsStore.getSettings(trackerPresenter.deviceType);
                if (trackerSettings != null) {
                    activity.model.ActivityTrackerSettings updatedSettings = activity.model.ActivityTrackerSettings.copy$default(trackerSettings, 0.0f, 0.0f, newSettings, null, 23);
                    trackerPresenter.settingsStore.saveSettings(updatedSettings);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch expects an EcgChartPresenter and an id string, and returns
                // the record that ecgDatabase holds under that id.
                app.ecg.chart.EcgChartPresenter ecgDetailPresenter = (app.ecg.chart.EcgChartPresenter) this.owner;
                String measurementUuid = (String) this.payload;
                Intrinsics.checkNotNullParameter(ecgDetailPresenter, "this$0");
                Intrinsics.checkNotNullParameter(measurementUuid, "$measurementId");
                return (app.ecg.EcgRecord) ecgDetailPresenter.ecgDatabase.getByKey(measurementUuid);
            }
        }
    }

    /**
     * Decodes the temperature record in payload for the Single: one TemperatureData when the array
     * is exactly 13 bytes long, otherwise an empty list. The record's own date becomes its id,
     * while the sync info carries the current UTC time in seconds; owner supplies the connected
     * device for the source info.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        settings2.SettingsHolder protocol = (settings2.SettingsHolder) this.owner;
        byte[] data = (byte[]) this.payload;
        Intrinsics.checkNotNullParameter(protocol, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        short defaultYear = 0;
        List list;
        if (data.length == 13) {
            int flags = data[0] & 255;
            // Flag bit 0 (value 1) marks Fahrenheit and bit 7 (value 128) is passed on as the
            // measurement's flag; the other bits are not read.
            boolean isFahrenheit = (flags & 1) != 0;
            boolean flagged = (flags & 128) != 0;
            // data[4] stays a signed byte, so 0xFE is -2. The three mantissa bytes are combined
            // low byte first without sign extension.
            byte exponent = data[4];
            int highByte = data[3] & 255;
            int middleByte = data[2] & 255;
            // 24-bit mantissa scaled by a signed decimal exponent
            double temperatureValue = ((data[1] & 255) + (middleByte << 8) + (highByte << 16)) / Math.pow(10.0d, -exponent);
            // Example: mantissa 3650 with exponent -2 gives 3650 / 10^2 = 36.5. A Fahrenheit
            // reading of 98.6 becomes (98.6 - 32) * 5 / 9 = 37.0, so the stored value is always
            // Celsius.
            double temperatureCelsius = isFahrenheit ? (temperatureValue - 32) * 5 / 9 : temperatureValue;
            // The year bytes are passed to toShort in reversed order, data[6] then data[5]; a null
            // result leaves the year at 0.
            Short year = app.util.ByteUtils.toShort(new byte[]{data[6], data[5]});
            short yearValue = year != null ? year.shortValue() : defaultYear;
            int month = data[7] & 255;
            int day = data[8] & 255;
            int hour = data[9] & 255;
            int minute = data[10] & 255;
            int second = data[11] & 255;
            // The UTC calendar starts as a copy of the local now and then has its date and time
            // fields overwritten, so the device's clock fields are read as UTC. Fields 1, 2, 5,
            // 11, 12 and 13 are Calendar's YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and
            // SECOND. The month is decremented because Calendar months start at 0.
            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar nowDeviceTime = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
            nowDeviceTime.setTimeZone(timeZone);
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
            app.ble2.BleUtilsKt.copyDate(nowDeviceTime, nowInLocalTime);
            nowDeviceTime.set(1, yearValue);
            nowDeviceTime.set(2, month - 1);
            nowDeviceTime.set(5, day);
            nowDeviceTime.set(11, hour);
            nowDeviceTime.set(12, minute);
            nowDeviceTime.set(13, second);
            long timeInMillis = nowDeviceTime.getTimeInMillis();
            // A site byte of 2 maps to FOREHEAD, and every other value maps to OBJECT.
            app.temperature.TemperatureSite site = (data[12] & 255) == 2 ? app.temperature.TemperatureSite.FOREHEAD : app.temperature.TemperatureSite.OBJECT;
            String value = String.valueOf(app.ble2.BleUtilsKt.millisToSeconds(timeInMillis));
            app.sync.SyncInfoData timestamps = new app.sync.SyncInfoData(null, Long.valueOf(app.ble2.BleUtilsKt.currentUtcSeconds()), 1);
            app.elrario.BTDevice connectedDevice = protocol.settings;
            app.measurement3.AdditionalMeasurementInfoData measurementSource = new app.measurement3.AdditionalMeasurementInfoData(connectedDevice != null ? connectedDevice.toListItem() : null, 3);
            list = kotlin.collections.CollectionsKt.listOf(new app.temperature.TemperatureData(value, temperatureCelsius, site, flagged, timestamps, measurementSource));
        } else {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        ((SingleEmitter) emitter).onSuccess(list);
    }

    /**
     * Filter for the Wi-Fi credentials exchange. It is true once the owner's package count equals
     * the step's state, the same test accept kind 4 applies before publishing. The Boolean input
     * is only checked for null and is otherwise ignored.
     */
    @Override
    public final boolean test(Object input) {
        app.bluetooth.device.WifiCredentialsStep collector = (app.bluetooth.device.WifiCredentialsStep) this.owner;
        app.scale.setup.WifiCredentialsStep currentStep = (app.scale.setup.WifiCredentialsStep) this.payload;
        Boolean it = (Boolean) input;
        Intrinsics.checkNotNullParameter(collector, "this$0");
        Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
        Intrinsics.checkNotNullParameter(it, "it");
        return collector.packages.size() == currentStep.state;
    }

    /**
     * Kind 26 (AppUtils.inflateAsync): the item's layout was inflated off the main thread for the
     * frame; the view is bound to the item (the item's variable, as the MVP list adapter binds its
     * rows) and put into the frame.
     */
    @Override
    public final void onInflateFinished(android.view.View view, int resid, android.view.ViewGroup parent) {
        de.renvivex.mvplib.presenter.MVPRecyclerItem item = (de.renvivex.mvplib.presenter.MVPRecyclerItem) this.owner;
        android.widget.FrameLayout frame = (android.widget.FrameLayout) this.payload;
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(view);
        // Only a non-null binding gets the variable and an immediate binding pass; the view is
        // added to the frame either way.
        if (binding != null) {
            // The item's getItemId() serves as the binding variable id, and executePendingBindings
            // applies the values now rather than on the next frame.
            binding.setVariable(item.getItemId(), item);
            binding.executePendingBindings();
        }
        frame.addView(view);
    }

    /**
     * The kind must match the types of owner and payload expected by the branch that will run, because
     * every branch casts them without checking.
     */
    public ResponseHandler(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
