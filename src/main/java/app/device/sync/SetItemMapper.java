/*
 * Wraps an incoming settings or dependencies value together with a notification stream from the
 * owning SleepActivityRepository. Each apply call dispatches on the index set in the constructor.
 * Index 0 expects SleepActivityDependencies, index 1 expects MovementReminderSettings, and every
 * other index expects AutoSleepSettings; an input of the wrong type throws ClassCastException. In
 * all three branches the owner and the GattServiceHolder are null-checked and observeNotifications
 * is called with the stored set. The input and that Observable are then returned as a kotlin.Pair,
 * so downstream code receives both values for the same service.
 */
package app.device.sync;

import activity.model.AutoSleepSettings;
import activity.model.MovementReminderSettings;
import app.ble.service.GattServiceHolder;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SetItemMapper implements Function {
    public final int index;
    public final SleepActivityRepository owner;
    public final GattServiceHolder set;

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0: {
                SleepActivityRepository ctx3 = this.owner;
                GattServiceHolder set2 = this.set;
                SleepActivityDependencies it = (SleepActivityDependencies) obj;
                Intrinsics.checkNotNullParameter(ctx3, "this$0");
                Intrinsics.checkNotNullParameter(set2, "$set");
                Intrinsics.checkNotNullParameter(it, "it");
                Observable bleObs = ctx3.observeNotifications(set2);
                return new kotlin.Pair<>(it, bleObs);
            }
            case 1: {
                SleepActivityRepository ctx3 = this.owner;
                GattServiceHolder set2 = this.set;
                MovementReminderSettings settings = (MovementReminderSettings) obj;
                Intrinsics.checkNotNullParameter(ctx3, "this$0");
                Intrinsics.checkNotNullParameter(set2, "$set");
                Intrinsics.checkNotNullParameter(settings, "it");
                Observable bleObs = ctx3.observeNotifications(set2);
                return new kotlin.Pair<>(settings, bleObs);
            }
            default: {
                SleepActivityRepository ctx3 = this.owner;
                GattServiceHolder set2 = this.set;
                AutoSleepSettings settings = (AutoSleepSettings) obj;
                Intrinsics.checkNotNullParameter(ctx3, "this$0");
                Intrinsics.checkNotNullParameter(set2, "$set");
                Intrinsics.checkNotNullParameter(settings, "it");
                Observable bleObs = ctx3.observeNotifications(set2);
                return new kotlin.Pair<>(settings, bleObs);
            }
        }
    }

    /**
     * The index picks one branch for the whole life of the instance, and the repository and set
     * are shared by all branches.
     */
    public SetItemMapper(SleepActivityRepository sleepActivityRepository, GattServiceHolder set, int index) {
        this.index = index;
        this.owner = sleepActivityRepository;
        this.set = set;
    }
}
