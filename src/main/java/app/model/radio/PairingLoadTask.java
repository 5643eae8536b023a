/*
 * Does the background half of the auto-sleep presenter's operations, and ConfigLoadSuccessHandler
 * receives the matching results. Variant 0 saves the current auto-sleep settings and returns Unit.
 * Any other variant loads the user's date/time format profile and the device's auto-sleep settings
 * and returns them as a Pair in that order.
 */
package app.model.radio;

import app.settings.DateTimeFormatSettings;
import activity.model.AutoSleepSettings;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PairingLoadTask implements AsyncOperation.IDoInBackground {
    public final int variant;
    public final AutoSleepPresenter presenter;

    public PairingLoadTask(AutoSleepPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object doInBackground() {
        switch (variant) {
            case 0: {
                AutoSleepPresenter host = presenter;
                Intrinsics.checkNotNullParameter(host, "this$0");
                AutoSleepSettings autoSleepSettings = host.autoSleepSettings.get();
                // If no settings are set, nothing is written, but Unit is still returned, so the
                // success handler confirms anyway.
                if (autoSleepSettings != null) {
                    host.dataStore.insert(autoSleepSettings);
                }
                return Unit.INSTANCE;
            }
            default: {
                AutoSleepPresenter host = presenter;
                Intrinsics.checkNotNullParameter(host, "this$0");
                DateTimeFormatSettings dateTimeFormatSettings = host.dateTimeFormatLogic.getUserProfile();
                // The settings are converted from the data store for the presenter's current
                // device type.
                AutoSleepSettings autoSleepSettings = host.dataStore.convert(host.getDeviceType());
                return new Pair<>(dateTimeFormatSettings, autoSleepSettings);
            }
        }
    }
}
