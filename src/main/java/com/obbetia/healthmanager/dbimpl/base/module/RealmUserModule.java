/*
 * Realm module gathering model classes from many packages, including glucose, activity, alarm,
 * goal, cardio and ecg2 records, into one schema set so that one Realm configuration can reach
 * them all. It holds no code: the annotation's class list is its whole content. Many simple names
 * repeat across packages, so the imports decide which class a bare name in the list means.
 */
package com.obbetia.healthmanager.dbimpl.base.module;

import app.model3.Course;
import app.model3.Record;

import app.dbcache.ConfigRecord;
import app.dbcache.DeletableItem;
import app.dbcache.DetailRecord;
import app.dbcache.FlagRecord;
import app.dbcache.LinkRecord;
import app.dbcache.ListRecord;
import app.dbcache.SelectionRecord;





import app.glucose.RealmDeviceRecord;
import app.glucose.RealmGlucoseRecord;
import app.glucose.RealmNameScore;

import app.activity.ItemFlags;
import app.activity.ItemRecord;
import app.activity.ItemSettings;
import app.activity.ItemStatus;
import app.activity.ItemSummary;
import app.activity.ItemToggles;
import app.activity.TimestampScore;

import app.bloodpressure2.MeasurementRealmEntity;

import app.model4.CounterRecord;
import app.model4.CredentialRecord;

import app.model4.MeasurementRecord;




import app.alarm.PlaylistRecord;
import app.alarm.SessionRecord;
import app.alarm.TrackRecord;

import app.model7.ProfileEntity;



import app.details.ProductEntity;
import app.details.PurchaseEntity;

import app.favorite.RecordEntity;

import app.goal.Coordinates;
import app.goal.Event;
import app.goal.Gauge;
import app.goal.Layout2;
import app.goal.Measurement;
import app.goal.Profile;
import app.goal.Range2;
import app.goal.Scale;
import app.goal.Settings2;
import app.goal.Task;

import app.model5.EntryListRecord;
import app.model5.IntegerValue;

import app.model5.ProfileRecord;
import app.model5.SettingsRecord;

import app.model6.Athlete;
import app.model6.DeviceProfile;
import app.model6.MetricSummary;
import app.model6.RankedEntry;

import app.model6.StatisticsSheet;


import app.device6.SyncRecord;


import app.cardio.ThresholdLists;
import app.cardio.UnitReading;

import app.comment.TimeRangeEntry;

import app.ecg2.MeasurementRealm;
import app.ecg2.UserRealm;

import io.realm.annotations.RealmModule;

/**
 * Bare names resolve to the imports above, e.g. SyncRecord is app.device6.SyncRecord and
 * SessionRecord is app.alarm.SessionRecord. Fully qualified entries such as
 * app.calsatra.SyncRecord and app.model6.SessionRecord add the same-named classes from other
 * packages. Changing an import therefore changes which class the schema holds, with no error at
 * the list itself. Because the module fixes the schema of any Realm opened with it, adding or
 * dropping a class changes what that Realm expects on disk, and an existing file then needs a
 * migration before it opens.
 */
@RealmModule
(
    classes =
    {
        MeasurementRecord.class,
        DeletableItem.class,
        SelectionRecord.class,
        LinkRecord.class,
        CounterRecord.class,
        Coordinates.class,
        DetailRecord.class,
        ListRecord.class,
        MeasurementRealmEntity.class,
        Athlete.class,
        MetricSummary.class,
        StatisticsSheet.class,
        RankedEntry.class,
        Settings2.class,
        Layout2.class,
        Measurement.class,
        Scale.class,
        RealmGlucoseRecord.class,
        RealmNameScore.class,
        SyncRecord.class,
        RealmDeviceRecord.class,
        TimeRangeEntry.class,
        app.calsatra.SyncRecord.class,
        Task.class,
        records.DeviceRecord.class,
        Course.class,
        Record.class,
        FlagRecord.class,
        DeviceProfile.class,
        ProductEntity.class,
        RecordEntity.class,
        PurchaseEntity.class,
        Range2.class,
        Gauge.class,
        Event.class,
        Profile.class,
        ItemFlags.class,
        ItemSummary.class,
        ItemStatus.class,
        SessionRecord.class,
        ItemToggles.class,
        PlaylistRecord.class,
        TrackRecord.class,
        app.model6.SessionRecord.class,
        ItemRecord.class,
        ItemSettings.class,
        TimestampScore.class,
        Course.class,
        Record.class,
        SettingsRecord.class,
        ProfileRecord.class,
        IntegerValue.class,
        EntryListRecord.class,
        app.model5.MeasurementRecord.class,
        app.device6.DeviceRecord.class,
        app.model4.FlagRecord.class,
        MeasurementRealm.class,
        UserRealm.class,
        app.model4.SessionRecord.class,
        app.model4.SettingsRecord.class,
        app.model4.ProfileRecord.class,
        CredentialRecord.class,
        app.cardio.RecordEntity.class,
        ThresholdLists.class,
        UnitReading.class,
        ProfileEntity.class,
        ConfigRecord.class,
        app.entity.RecordEntity.class
    }
)


public final class RealmUserModule
{
}
