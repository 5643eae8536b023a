/*
 * Maps an incoming value, for the service held in set, either to a pair with a notification stream
 * or to a sleep-record read. Index 0 casts the input to AutoPulseSettings and index 1 casts it to
 * AlarmSupportingDevice. Both return a kotlin.Pair of the input and
 * owner.observeNotifications(set). Any other index treats the input as an AlarmSupportingDevice,
 * reads sleep records from the set and returns a Single that maps them through a StepFunction
 * built from that device. Because it returns a Single, this last branch fits a flatMap on a
 * Single.
 */
package app.device.sync;

import activity.model.AutoPulseSettings;
import alarm2.AlarmSupportingDevice;
import app.ble.service.GattServiceHolder;
import app.ble.steps.StepFunction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;

public final class SetPairMapper implements Function {
    public final int index;
    public final SleepActivityRepository owner;
    public final GattServiceHolder set;

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0: {
                SleepActivityRepository ctx = this.owner;
                GattServiceHolder set2 = this.set;
                AutoPulseSettings settings = (AutoPulseSettings) obj;
                Intrinsics.checkNotNullParameter(ctx, "this$0");
                Intrinsics.checkNotNullParameter(set2, "$set");
                Intrinsics.checkNotNullParameter(settings, "it");
                Observable bleObs = ctx.observeNotifications(set2);
                return new kotlin.Pair<>(settings, bleObs);
            }
            case 1: {
                SleepActivityRepository ctx = this.owner;
                GattServiceHolder set2 = this.set;
                AlarmSupportingDevice device = (AlarmSupportingDevice) obj;
                Intrinsics.checkNotNullParameter(ctx, "this$0");
                Intrinsics.checkNotNullParameter(set2, "$set");
                Intrinsics.checkNotNullParameter(device, "it");
                Observable bleObs = ctx.observeNotifications(set2);
                return new kotlin.Pair<>(device, bleObs);
            }
            default: {
                SleepActivityRepository ctx = this.owner;
                GattServiceHolder set2 = this.set;
                AlarmSupportingDevice device = (AlarmSupportingDevice) obj;
                Intrinsics.checkNotNullParameter(ctx, "this$0");
                Intrinsics.checkNotNullParameter(set2, "$set");
                // This default branch is the one SetStepMapper index 3 plugs into a SingleFlatMap,
                // so its input comes from MultiStepMapper index 5.
                Intrinsics.checkNotNullParameter(device, "data");
                Single sleepRecords = ctx.readSleepRecords(set2);
                // StepFunction receives the device and 11, and the SingleMap applies it to the
                // sleep-record result once that Single emits.
                StepFunction stepFunction = new StepFunction(device, 11);
                return new SingleMap<>(sleepRecords, stepFunction);
            }
        }
    }

    public SetPairMapper(SleepActivityRepository sleepActivityRepository, GattServiceHolder set, int index) {
        this.index = index;
        this.owner = sleepActivityRepository;
        this.set = set;
    }
}
