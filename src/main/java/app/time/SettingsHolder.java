/*
 * Pairs ActivityTrackerSettings, which must not be null, with a BTDevice data source that may be
 * null.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

import app.elrario.BTDevice;

import activity.model.ActivityTrackerSettings;

public final class SettingsHolder {
    public final ActivityTrackerSettings settingsData;
    public final BTDevice dataSource;

    public SettingsHolder(final ActivityTrackerSettings settingsData, final BTDevice dataSource) {
        super();
        Intrinsics.checkNotNullParameter(settingsData, "settingsData");
        this.settingsData = settingsData;
        this.dataSource = dataSource;
    }
}
