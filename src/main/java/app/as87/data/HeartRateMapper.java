/*
 * Maps a GattServiceHolder, or for the default kind a measurement list, to the next step of an
 * As87Repository exchange. Kinds 0 and 2 map the repository's sync-complete check. Kind 1 sends
 * the stored auto-sleep settings through AckCommands and turns any failure into a fallback value.
 * Kind 3 downloads data from two notification streams and turns failures into an empty list. The
 * default kind copies each pulse measurement with the current device attached and logs the list.
 */
package app.as87.data;

import activity.model.ActivityPulseMeasurement;

import app.ble.service.GattServiceHolder;
import app.ble.steps.BaseDeviceTask;
import app.ble.protocol.BleRxFunctions;
import app.ble.steps.StepFunction3;
import app.ble.sync.SettingsUpdater;
import app.ble.sync.SettingsValidator;
import app.ble.steps.ResultMapper;
import app.elrario.BTDevice;
import app.constants.IdConstants;
import app.measurement3.AdditionalMeasurementInfoData;
import app.protocol.AckCommands;
import app.convert.AppUtils;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

public final class HeartRateMapper implements Function {
    public final int kind;
    public final As87Repository owner;

    public HeartRateMapper(As87Repository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        As87Repository this_run = this.owner;
        switch (this.kind) {
            case 0: {
                GattServiceHolder set = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullParameter(set, "set");
                // isSyncComplete gives a Single whose value SettingsUpdater kind 1 maps with the
                // set. Kind 2 below uses the same source but maps it with SettingsValidator.
                return
                        new SingleMap<>(
                                this_run.isSyncComplete(set), new SettingsUpdater(set, 1));
            }
            case 1: {
                GattServiceHolder set2 = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullParameter(set2, "set");
                AckCommands getBcpTask = new AckCommands();
                // DeviceInfoEmitter kind 0 supplies the stored auto-sleep settings, and
                // SettingsPairer pairs them with the set. AckCommands runs on the result via
                // StepFunction3. Any error, including the IllegalStateException when nothing is
                // stored, becomes the value ResultMapper.ERROR_FALSE supplies.
                return
                        new SingleOnErrorReturn<>(
                                new SingleFlatMap<>(
                                        new SingleMap<>(
                                                new SingleCreate<>(new DeviceInfoEmitter(this_run, 0)),
                                                new SettingsPairer(this_run, set2, 0)),
                                        new StepFunction3(getBcpTask, set2, 3)),
                                ResultMapper.ERROR_FALSE, null);
            }
            case 2: {
                GattServiceHolder set3 = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullParameter(set3, "set");
                return
                        new SingleMap<>(
                                this_run.isSyncComplete(set3), new SettingsValidator(set3, 1));
            }
            case 3: {
                GattServiceHolder set4 = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullParameter(set4, "set");
                AppUtils getBcpTask2 = new AppUtils();
                // Single.just takes both streams as built when apply runs, ID_DELTA first and
                // ID_GAMMA second. StepFunction3 kind 6 receives them in that Pair order.
                Single chunks =
                        Single.just(new
                                Pair<>(
                                this_run.downloadChunks(set4,
                                        IdConstants.ID_DELTA),
                                this_run.downloadChunks(set4,
                                        IdConstants.ID_GAMMA)));
                SingleFlatMap results = new SingleFlatMap<>(chunks, new StepFunction3(getBcpTask2, set4, 6));
                // Errors are first handed to BleRxFunctions.FOURTEEN and then replaced by an empty
                // list. As a result, SettingsUpdater kind 4 always gets a value, which is an empty
                // list when the download fails.
                Single mapped = new SingleDoOnError<>(results, BleRxFunctions.FOURTEEN)
                        .onErrorResumeNext(
                                Single.just(
                                        EmptyList.INSTANCE));
                return new SingleMap<>(mapped, new SettingsUpdater(set4, 4));
            }
            default: {
                BaseDeviceTask this_run2 = this_run;
                Iterable measurements = (List) input;
                Intrinsics.checkNotNullParameter(this_run2, "this$0");
                Intrinsics.checkNotNullParameter(
                        measurements, "measurements");
                AppLog.logger
                        .log("getHeartRate " + measurements);

                // The capacity is the input size when the input is a Collection and 10 otherwise.
                // The output keeps the input order and has one entry per measurement.
                ArrayList items = new ArrayList<>(CollectionsKt
                        .collectionSizeOrDefault(measurements, 10));

                for (ActivityPulseMeasurement measurement : (Iterable<ActivityPulseMeasurement>) measurements) {
                    BTDevice btDevice;
                    // The repository's device is read for each measurement. With no device, the
                    // info holds null instead of the list item. The second argument is always 3.
                    AdditionalMeasurementInfoData additionalInfo =
                            new AdditionalMeasurementInfoData(
                                    (btDevice = this_run2.device) != null
                                    ? btDevice.toListItem() :
                                            null,
                                    3);

                    // Each copy carries additionalInfo and is collected into the new list, which
                    // is returned in place of the input list.
                    items.add(ActivityPulseMeasurement.copy$default(measurement, additionalInfo));
                }

                return items;
            }
        }
    }
}
