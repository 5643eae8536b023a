/*
 * Realm module whose schema holds only the app.googlefit DeviceRecord model class.
 */
package com.obbetia.healthmanager.dbimpl.base.module;

import app.googlefit.DeviceRecord;

import io.realm.annotations.RealmModule;

@RealmModule( classes = { DeviceRecord.class } )
public final class GoogleFitModule {
}
