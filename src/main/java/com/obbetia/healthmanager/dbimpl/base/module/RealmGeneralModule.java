/*
 * Realm module grouping five model classes into one schema set: one app.dbcache record and four
 * app.model4 records.
 */
package com.obbetia.healthmanager.dbimpl.base.module;

import app.dbcache.TextRecord;

import io.realm.annotations.RealmModule;

import app.model4.NoteRecord;
import app.model4.DeviceRecord;
import app.model4.ContactRecord;
import app.model4.UserProfile;

/**
 * Adding or removing a class here changes the schema that any Realm opened with this module
 * expects.
 */
@RealmModule
(
    classes =
    {
        TextRecord.class,
        NoteRecord.class,
        DeviceRecord.class,
        ContactRecord.class,
        UserProfile.class
    }
)


public final class RealmGeneralModule
{
}
