/*
 * Two-argument predicate over consecutive SleepWindow values that returns true when the pair does
 * not continue one run: the sleep level changes, or the earlier window's end does not equal the
 * later window's start.
 */
package app.ble.sync;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChangeCheck extends Lambda implements Function2 {
    public static final ChangeCheck INSTANCE = new ChangeCheck();

    public ChangeCheck() {
        super(2);
    }

    @Override
    public final Object invoke(Object previousElement, Object currentElement) {
        SyncManager.SleepWindow previousSleepWindow = (SyncManager.SleepWindow) previousElement;
        SyncManager.SleepWindow currentSleepWindow = (SyncManager.SleepWindow) currentElement;
        Intrinsics.checkNotNullParameter(previousSleepWindow, "previousElement");
        Intrinsics.checkNotNullParameter(currentSleepWindow, "currentElement");

        // Both conditions must hold for false; e.g. windows [0,60000] and [60000,120000] with
        // equal level give false, while a gap (end 60000, next start 61000) gives true even at the
        // same level.
        return previousSleepWindow.sleepLevel != currentSleepWindow.sleepLevel || previousSleepWindow.endTimestamp != currentSleepWindow.startTimestamp;
    }
}
