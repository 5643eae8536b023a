package app.time;

import ex.Intrinsics;

import app.elrario.BtDevice;

import activity.model.ActivityTrackerSettings;

public final class SettingsHolder {
    public final ActivityTrackerSettings settingsData;
    public final BtDevice dataSource;

    public SettingsHolder(final ActivityTrackerSettings settingsData, final BtDevice dataSource) {
        super();
        // settingsData goes through Intrinsics.j with its name, while dataSource is stored as
        // given with no check.
        Intrinsics.j(settingsData, "settingsData");
        this.settingsData = settingsData;
        this.dataSource = dataSource;
    }
}
