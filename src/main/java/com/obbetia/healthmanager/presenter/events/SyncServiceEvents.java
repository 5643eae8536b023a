/*
 * A single event reporting a sync state change for one device type, together with its measurement
 * day data.
 */
package com.obbetia.healthmanager.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;

import app.device.model.DeviceType;

import app.bloodpressure4.MeasurementDayData;

public interface SyncServiceEvents extends MVPEvents {
    void onSyncStateChanged(DeviceType deviceType, MeasurementDayData measurementDayData);
}
