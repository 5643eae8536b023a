/*
 * Two events: a device type's connection state being updated, and a sync result delivered as a
 * single SyncStateItem.
 */
package com.obbetia.healthmanager.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;

import app.device.model.DeviceType;

import app.bloodpressure4.DeviceConnectionState;

import app.model8.SyncStateItem;

public interface SyncStateItemEvents extends MVPEvents {
    void onStateUpdated(DeviceType deviceType, DeviceConnectionState deviceConnectionState);

    void onSyncResult(SyncStateItem syncStateItem);
}
