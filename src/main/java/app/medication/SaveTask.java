/*
 * Runs one of two background jobs, fixed by the constructor used. Kind 0 saves an edited
 * measurement for MeasurementEditPresenter; kind 1 sends the heart-rate setting to a paired device
 * for PairingHeartRateFragmentPresenter. Kind 0 makes sure the category is among the displayed
 * chart types, then refuses the save for one-per-day categories when another entry shares the UTC
 * day. Otherwise it deletes the old entry when date or time changed and saves the new model. Kind
 * 1 wraps the device exchange in start and complete transfer calls when connected. Both kinds
 * return a Boolean.
 */
package app.medication;

import android.content.Context;

import app.ble2.BleUtilsKt;
import app.bluetooth.device.AckReader;
import app.elrario.BTDevice;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DateShifter;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.BottomSheetPresenter;
import app.device.model.DeviceType;
import logging.AppLog;
import app.measurement.MeasurementRepository;
import app.protocol.CoroutineUtils;
import app.settings2.DateTimeUtilsKt;
import app.sync.SyncableModel;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingHeartRateFragmentPresenter;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import measurement.types.MeasurementType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public final class SaveTask implements AsyncOperation.IDoInBackground {
    public final int kind;
    /**
     * Cast back to the presenter type that matches kind.
     */
    public final BottomSheetPresenter target;
    /**
     * The measurement model for kind 0, or the device type for kind 1.
     */
    public final Object payload;
    /**
     * Shared flag. Kind 0 stores dateTimeUnchanged here; kind 1 stores the requested heart-rate
     * value, which is only logged.
     */
    public final boolean useHeartRate;

    /**
     * Kind 0 saves an edited measurement. dateTimeUnchanged is true when date and time are unchanged.
     */
    public SaveTask(MeasurementEditPresenter measurementEditPresenter, SyncableModel syncableModel, boolean dateTimeUnchanged) {
        this.kind = 0;
        this.target = measurementEditPresenter;
        this.payload = syncableModel;
        this.useHeartRate = dateTimeUnchanged;
    }

    /**
     * Kind 1 sends the heart-rate setting for the given device type.
     */
    public SaveTask(boolean useHeartRate, PairingHeartRateFragmentPresenter pairingHeartRateFragmentPresenter, DeviceType deviceType) {
        this.kind = 1;
        this.useHeartRate = useHeartRate;
        this.target = pairingHeartRateFragmentPresenter;
        this.payload = deviceType;
    }

    @Override
    public final Object doInBackground() {
        switch (this.kind) {
            case 0: {
                MeasurementEditPresenter measurementEditPresenter = (MeasurementEditPresenter) this.target;
                SyncableModel syncableModel = (SyncableModel) this.payload;
                boolean dateTimeUnchanged = this.useHeartRate;
                Intrinsics.checkNotNullParameter(measurementEditPresenter, "this$0");
                ChartItemFactory chartItemFactory = measurementEditPresenter.chartItemFactory;
                MeasurementType measurementType = measurementEditPresenter.measurementCategory;
                Context context = measurementEditPresenter.getContext();
                // A detached presenter has no context, so the job throws here and the save's error
                // handler runs.
                Intrinsics.checkNotNull(context);
                Objects.requireNonNull(chartItemFactory);
                Intrinsics.checkNotNullParameter(measurementType, "category");
                // When no chart item can be built for the category, the category is moved to the
                // front of the displayed types. Removing it before inserting at index 0 avoids a
                // duplicate. For example, [A, B, C] with category B becomes [B, A, C].
                if (chartItemFactory.buildChartItem(measurementType, context) == null) {
                    ArrayList displayedTypes = new ArrayList(chartItemFactory.dataBaseRepo.listAllTypes());
                    displayedTypes.remove(measurementType);
                    displayedTypes.add(0, measurementType);
                    chartItemFactory.saveDisplayedTypes(displayedTypes);
                }
                MeasurementType.Companion companion = MeasurementType.Companion;
                Objects.requireNonNull(companion);
                // Stays false until one of the branches below allows the save.
                boolean saved = false;
                if (MeasurementType.singleInDayCategories.contains(measurementEditPresenter.measurementCategory)) {
                    // Only one measurement per day: save only if no other one exists on the same day
                    DateShifter dateShifter = measurementEditPresenter.dateShifter;
                    MeasurementType measurementType2 = measurementEditPresenter.measurementCategory;
                    String measurementId = measurementEditPresenter.measurementId;
                    Objects.requireNonNull(dateShifter);
                    Intrinsics.checkNotNullParameter(measurementType2, "measurementCategory");
                    Intrinsics.checkNotNullParameter(syncableModel, "measurement");
                    long time = syncableModel.getTimestamp().getTime();
                    // The query between addDays(time, -1) and addDays(time, 1) only gathers
                    // candidates; the same-day test below decides whether there is a conflict.
                    long from = dateShifter.addDays(time, -1);
                    long to = dateShifter.addDays(time, 1);
                    List nearbyMeasurements = dateShifter.clock.getRepository(measurementType2).getBetween(from, to);
                    boolean sameDayFound = false;
                    if (nearbyMeasurements != null && !nearbyMeasurements.isEmpty()) {
                        // When editing, the entry itself is removed from the candidates by id, so
                        // re-saving it on its own day does not count as a conflict. For a new
                        // entry, every candidate counts.
                        if (measurementId != null && measurementId.length() != 0) {
                            ArrayList otherMeasurements = new ArrayList();
                            for (Object item : nearbyMeasurements) {
                                if (!Intrinsics.areEqual(((SyncableModel) item).getId(), measurementId)) {
                                    otherMeasurements.add(item);
                                }
                            }
                            nearbyMeasurements = otherMeasurements;
                        }
                        Calendar nowInLocalTime = Calendar.getInstance();
                        Calendar newDay = Calendar.getInstance();
                        newDay.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                        BleUtilsKt.copyDate(newDay, nowInLocalTime);
                        // setTimeInMillis comes last, so newDay ends up as a UTC calendar at the
                        // measurement's own instant.
                        newDay.setTimeInMillis(time);
                        // The size of the candidate list is used as a capacity hint.
                        ArrayList foundDays = new ArrayList(CollectionsKt.collectionSizeOrDefault(nearbyMeasurements, 10));
                        Iterator measurementIterator = nearbyMeasurements.iterator();
                        while (measurementIterator.hasNext()) {
                            long foundTime = ((SyncableModel) measurementIterator.next()).getTimestamp().getTime();
                            Calendar foundNowInLocalTime = Calendar.getInstance();
                            Calendar foundDay = Calendar.getInstance();
                            foundDay.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Intrinsics.checkNotNullExpressionValue(foundNowInLocalTime, "nowInLocalTime");
                            // Each candidate becomes a UTC calendar at its own timestamp in the
                            // same way, so both sides of the comparison use one time zone.
                            BleUtilsKt.copyDate(foundDay, foundNowInLocalTime);
                            foundDay.setTimeInMillis(foundTime);
                            foundDays.add(foundDay);
                        }
                        if (!foundDays.isEmpty()) {
                            Iterator dayIterator = foundDays.iterator();
                            while (dayIterator.hasNext()) {
                                // The first candidate that isSameDay matches ends the search.
                                if (DateTimeUtilsKt.isSameDay(newDay, (Calendar) dayIterator.next())) {
                                    sameDayFound = true;
                                    break;
                                }
                            }
                        }
                    }
                    // On a same-day conflict saved stays false: nothing is saved and false is
                    // returned.
                    if (!sameDayFound) {
                        saved = true;
                    }
                } else {
                    saved = true;
                }
                if (saved) {
                    // When date or time changed, the entry under measurementId is deleted before
                    // the model is saved. measurementId must then be non-null, or the job throws
                    // before deleting anything. Unchanged entries are saved without a delete.
                    if (!dateTimeUnchanged) {
                        MeasurementRepository measurementRepository = measurementEditPresenter.repository;
                        MeasurementType measurementType3 = measurementEditPresenter.measurementCategory;
                        String measurementId = measurementEditPresenter.measurementId;
                        Intrinsics.checkNotNull(measurementId);
                        measurementRepository.deleteMeasurements(measurementType3, CoroutineUtils.singletonList2(measurementId));
                    }
                    measurementEditPresenter.repository.save(measurementEditPresenter.measurementCategory, syncableModel);
                }
                // The boxed result reaches PresenterOnSuccessCallback.
                return Boolean.valueOf(saved);
            }
            default: {
                boolean useHeartRate = this.useHeartRate;
                PairingHeartRateFragmentPresenter pairingHeartRateFragmentPresenter = (PairingHeartRateFragmentPresenter) this.target;
                DeviceType deviceType = (DeviceType) this.payload;
                Intrinsics.checkNotNullParameter(pairingHeartRateFragmentPresenter, "this$0");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                AppLog.logger.log("setUseHeartRate to " + useHeartRate);
                WeightScaleLogic weightScaleLogic = pairingHeartRateFragmentPresenter.weightScaleLogic;
                boolean connected = pairingHeartRateFragmentPresenter.connected;
                // The value sent to the device comes from the presenter's observable, not from the
                // useHeartRate field logged above.
                boolean heartRateEnabled = pairingHeartRateFragmentPresenter.heartRateEnabled.get();
                Objects.requireNonNull(weightScaleLogic);
                BTDevice device = weightScaleLogic.bluetoothRepo.findDevice(deviceType);
                Boolean reply = null;
                // With no device found, reply stays null and the job returns FALSE.
                if (device != null) {
                    if (connected) {
                        // A transfer is opened only for a connected device, and the finally block
                        // below closes it.
                        device.startTransfer();
                    }
                    AckReader ackReader = weightScaleLogic.setHeartRateSettingRepo;
                    ackReader.enabled = heartRateEnabled;
                    try {
                        // blockingGet waits on this background thread for the device's answer; an
                        // error from the exchange propagates out of doInBackground.
                        reply = ackReader.handleDevice(device).blockingGet();
                    } finally {
                        // Runs even when the exchange throws, so every startTransfer is matched by
                        // completeTransfer.
                        if (connected) {
                            device.completeTransfer();
                        }
                    }
                }
                // A null reply from the device is treated as FALSE.
                if (reply != null) {
                    return reply;
                }
                return Boolean.FALSE;
            }
        }
    }
}
