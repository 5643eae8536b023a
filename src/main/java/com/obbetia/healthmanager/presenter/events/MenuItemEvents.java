/*
 * A single event for a chosen settings menu item. DashboardPresenter forwards it to its navigator.
 */
package com.obbetia.healthmanager.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;

import app.bloodpressure4.SettingsMenuItem;

public interface MenuItemEvents extends MVPEvents {
    void onMenuItemSelected(SettingsMenuItem settingsMenuItem);
}
