package app.ble.sync;

import ex.f0_2;
import sw.p_2;
import tw.j_2;

public final class ChangeCheck extends j_2 implements p_2 {
    public static final ChangeCheck INSTANCE = new ChangeCheck();

    public ChangeCheck() {
        super(2);
    }

    @Override
    public final Object e0(Object previousElement, Object currentElement) {
        SyncManager.SleepWindow previousSleepWindow = (SyncManager.SleepWindow) previousElement;
        SyncManager.SleepWindow currentSleepWindow = (SyncManager.SleepWindow) currentElement;
        f0_2.j(previousSleepWindow, "previousElement");
        f0_2.j(currentSleepWindow, "currentElement");

        // A new window is counted when the sleep level changes or when the previous window does
        // not end exactly where this one starts.
        return previousSleepWindow.sleepLevel != currentSleepWindow.sleepLevel || previousSleepWindow.endTimestamp != currentSleepWindow.startTimestamp;
    }
}
