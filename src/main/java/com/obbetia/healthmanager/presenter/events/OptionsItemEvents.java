/*
 * A single event carrying the Android MenuItem that was selected from an options menu.
 */
package com.obbetia.healthmanager.presenter.events;

import android.view.MenuItem;

import de.renvivex.mvplib.presenter.MVPEvents;

public interface OptionsItemEvents extends MVPEvents {
    void onOptionsItemSelected(MenuItem menuItem);
}
