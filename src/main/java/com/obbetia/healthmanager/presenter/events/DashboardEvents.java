/*
 * Declares the dashboard events carried by DashboardPresenter's emitter: creating an item for a
 * measurement type, selecting a device, and a change in a device's connection state.
 */
package com.obbetia.healthmanager.presenter.events;

import app.device.model.DeviceType;

import app.bloodpressure4.DeviceConnectionState;

import kotlin.Unit;

import de.renvivex.mvplib.presenter.MVPEvents;

import measurement.types.MeasurementType;

public interface DashboardEvents extends MVPEvents {
    Unit createDashboardItem(MeasurementType measurementType);

    void onDeviceSelected(DeviceType deviceType);

    void onDeviceStateChanged(DeviceType deviceType, DeviceConnectionState deviceConnectionState);
}
