/*
 * A single event asking listeners to refresh the devices.
 */
package com.obbetia.healthmanager.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;

public interface DeviceSelectionEvents extends MVPEvents {
    void onRefreshDevices();
}
