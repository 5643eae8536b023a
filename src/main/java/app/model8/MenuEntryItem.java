/*
 * Abstract base for event-capable recycler rows, each tied to one SettingsMenuItem stored in
 * menuItem.
 */
package app.model8;

import com.obbetia.healthmanager.presenter.events.MenuItemEvents;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;

import app.bloodpressure4.SettingsMenuItem;

public abstract class MenuEntryItem extends MVPEventRecyclerItem<MenuItemEvents> {
    public final SettingsMenuItem menuItem;

    public MenuEntryItem(SettingsMenuItem settingsMenuItem) {
        this.menuItem = settingsMenuItem;
    }
}
