/*
 * Menu list entry built on MenuEntryItem. It also keeps its SettingsMenuItem in a field of its own
 * and returns its own layout id.
 */
package app.model8;

import app.bloodpressure4.SettingsMenuItem;

public final class MenuItemA extends MenuEntryItem {

    @Override
    public final int getItemId() {
        return 35;
    }

    @Override
    public final int getLayoutId() {
        return 2131558705;
    }

    public final SettingsMenuItem menuItem;

    public MenuItemA(SettingsMenuItem menuItem) {
        super(menuItem);
        this.menuItem = menuItem;
    }
}
