/*
 * Routes Realm persistence requests for this module's model classes to the proxy class that
 * handles each model. Each public method takes a model Class or object and works out the model
 * class, unwrapping a proxy instance to its superclass. It then walks an if/else chain that
 * compares that class with each listed model and calls the matching proxy's static method,
 * constructor or schema field; an unlisted class falls through to the missing-proxy exception from
 * the base mediator. MODEL_CLASSES, the expected-schema map, the stored names and the dispatch
 * chains must all describe the same classes. The mediator keeps no instance state; the only shared
 * state it touches is Realm's per-thread object context in newInstance.
 */
package io.realm;

import app.activity.ItemFlags;
import app.activity.ItemRecord;
import app.activity.ItemStatus;
import app.activity.ItemSettings;
import app.activity.ItemSummary;
import app.activity.ItemToggles;
import app.activity.TimestampScore;
import app.alarm.PlaylistRecord;
import app.alarm.TrackRecord;
import app.bloodpressure2.MeasurementRealmEntity;
import app.cardio.ThresholdLists;
import app.cardio.UnitReading;
import app.comment.TimeRangeEntry;
import app.dbcache.ConfigRecord;
import app.dbcache.DeletableItem;
import app.dbcache.DetailRecord;
import app.dbcache.FlagRecord;
import app.dbcache.LinkRecord;
import app.dbcache.ListRecord;
import app.dbcache.SelectionRecord;
import app.details.ProductEntity;
import app.details.PurchaseEntity;
import app.ecg2.MeasurementRealm;
import app.ecg2.UserRealm;
import app.glucose.RealmDeviceRecord;
import app.glucose.RealmGlucoseRecord;
import app.glucose.RealmNameScore;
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
import app.model3.Course;
import app.model3.Record;
import app.model4.CounterRecord;
import app.model4.CredentialRecord;
import app.model5.IntegerValue;
import app.model6.Athlete;
import app.model6.DeviceProfile;
import app.model6.MetricSummary;
import app.model6.RankedEntry;
import app.model6.StatisticsSheet;
import app.model7.ProfileEntity;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Dispatches Realm operations for the model classes of this module to their generated proxy classes.
 */
@RealmModule
class RealmUserModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds every model class this module registers, and getModelClasses hands this set to Realm.
     * A class belongs here only if it also has a branch in copyOrUpdate, createColumnInfo,
     * newInstance, getSimpleClassNameImpl, both insert methods and both insertOrUpdate methods,
     * and an entry in getExpectedObjectSchemaInfoMap. If a class is listed here but missing from
     * one of those chains, the call reaches that chain's final else and throws the missing-proxy
     * exception.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // 66 is only the initial capacity passed to HashSet, not a limit, and it equals the number
        // of add calls below. The set grows if classes are added. A HashSet does not iterate in
        // the order of these calls, so nothing may depend on where a class sits in this listing.
        final Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(66);
        set.add(ItemSettings.class);        //activity
        set.add(MeasurementRealm.class);    //ecg2
        set.add(FlagRecord.class);          //dbcache
        // Written with its package because app.model4 and app.model5 each declare a
        // MeasurementRecord, and importing one would leave the other unreachable by its simple
        // name. The two Class objects are distinct, so each is a separate entry here and is
        // dispatched separately in every method below.
        set.add(app.model4.MeasurementRecord.class);
        set.add(Gauge.class);               //goal
        // Record here is the imported app.model3.Record. A single-type import shadows
        // java.lang.Record, so on current JDKs this line names the model class and not the JDK
        // type. Without that import, Record would resolve to java.lang.Record and every Record
        // branch in this class would stop referring to the model.
        set.add(Record.class);
        set.add(ItemStatus.class);
        set.add(ThresholdLists.class);      //cardio
        set.add(DetailRecord.class);        //dbcache
        set.add(ListRecord.class);
        // First of two DeviceRecord models; records.DeviceRecord is added further down. Neither is
        // imported, so every reference in this class spells out the package, and no single import
        // can quietly point the simple name at the wrong one.
        set.add(app.device6.DeviceRecord.class);
        set.add(Athlete.class);
        // SyncRecord from app.calsatra; app.device6 declares a SyncRecord of its own, added near
        // the end. Only the package in the class literal decides which proxy each one reaches in
        // the chains below.
        set.add(app.calsatra.SyncRecord.class);
        set.add(ProductEntity.class);   //details
        set.add(Event.class);
        set.add(Settings2.class);
        set.add(RealmDeviceRecord.class);   // glucose
        set.add(ItemRecord.class);
        set.add(DeletableItem.class);   // dbcache
        set.add(Range2.class);
        // SessionRecord exists in app.model4, app.alarm and app.model6. Each is a separate model
        // with its own proxy and its own stored name, so all three are always written fully
        // qualified in this class.
        set.add(app.model4.SessionRecord.class);
        set.add(TimestampScore.class);
        // First of three RecordEntity models, from app.cardio; app.entity and app.favorite follow.
        // They go to three different proxies: o4_2, g4_2 and the favorites proxy. None is
        // imported, so mixing up a package name in any chain would send an object to another
        // model's proxy.
        set.add(app.cardio.RecordEntity.class); // cardio
        set.add(ItemSummary.class);
        set.add(Coordinates.class);
        set.add(SelectionRecord.class);
        set.add(ProfileEntity.class);
        set.add(app.entity.RecordEntity.class);
        set.add(RealmGlucoseRecord.class);
        set.add(DeviceProfile.class);
        set.add(PlaylistRecord.class);  //alarm
        set.add(ItemFlags.class);       //activity
        set.add(Task.class);            //goal
        set.add(RankedEntry.class);     //model6
        // EntryListRecord has a unique simple name but is still written with its package, as are
        // the other app.model5 classes here except IntegerValue, which is imported. The
        // qualification is required only where names collide, but keeping it does no harm.
        set.add(app.model5.EntryListRecord.class);
        // In this class, unqualified FlagRecord always means the imported app.dbcache.FlagRecord.
        // This app.model4 class of the same simple name can only be named with its package.
        // Swapping the qualification in any branch would route one class to the other's proxy.
        set.add(app.model4.FlagRecord.class);
        set.add(MetricSummary.class);
        set.add(RealmNameScore.class); //glucose
        set.add(IntegerValue.class);   //model5
        set.add(app.alarm.SessionRecord.class);
        set.add(app.model5.MeasurementRecord.class);
        set.add(CredentialRecord.class);    //model4
        set.add(UnitReading.class);
        set.add(Scale.class);               //goal
        set.add(MeasurementRealmEntity.class);
        set.add(Measurement.class);         //goal
        set.add(PurchaseEntity.class);
        set.add(Layout2.class);             //goal
        set.add(TimeRangeEntry.class);
        // app.model4.SettingsRecord here and app.model5.SettingsRecord a few lines down are
        // separate models with separate proxies. The imported Settings2 from app.goal is unrelated
        // to both.
        set.add(app.model4.SettingsRecord.class);
        set.add(ConfigRecord.class);        //dbcache
        set.add(Course.class);              //model3
        set.add(app.model5.SettingsRecord.class);
        set.add(StatisticsSheet.class);     //model6
        set.add(Profile.class);             //goal
        set.add(UserRealm.class);
        set.add(CounterRecord.class);       //model4
        // ProfileRecord from app.model4; app.model5 has one too, added later. Both differ from the
        // imported Profile in app.goal and ProfileEntity in app.model7, which are separate entries
        // again.
        set.add(app.model4.ProfileRecord.class);
        set.add(app.favorite.RecordEntity.class);
        set.add(LinkRecord.class);          //dbcache
        // records.DeviceRecord comes from a top-level package named records, not from app. It is
        // the second DeviceRecord model, and the stored name in getSimpleClassNameImpl is what
        // keeps it apart from the device6 one.
        set.add(records.DeviceRecord.class);
        set.add(ItemToggles.class); //activity
        set.add(app.device6.SyncRecord.class);
        set.add(app.model5.ProfileRecord.class);
        set.add(app.model6.SessionRecord.class); // model6
        set.add(TrackRecord.class);      // alarm
        // Wrapping makes the set read-only, so a caller of getModelClasses cannot add or remove
        // classes. The local set is referenced only through this wrapper once the static block
        // ends, so its contents are fixed from then on.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Takes no arguments and sets no fields. Every method answers from static lists, static proxy
     * members and the if/else chains, so any two instances behave the same.
     */
    public RealmUserModuleMediator() {
    }

    /**
     * Copies an object into the Realm by dispatching on its model class. For each class it fetches
     * the column info from realm.getSchema(), casts it to that proxy's column-info type and passes
     * it to the proxy's static entry point with the object, the cache of already-handled objects
     * and the import flags; most branches also pass the update flag. The proxy's result is cast
     * back to E with clazz.cast, which throws ClassCastException if a proxy returns an object of
     * another type.
     */
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy instance's model class is its superclass
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: an unmanaged ItemSettings has getClass() equal to ItemSettings.class and
        // matches here at once. A managed one is an ActivityPulseEntityRealmProxy whose superclass
        // is ItemSettings, so it reaches this same branch. The schema hands back a plain
        // ColumnInfo, which must be the ActivityPulseEntityColumnInfo that createColumnInfo builds
        // for ItemSettings, or the cast fails.
        if (clazz.equals(ItemSettings.class)) {    //activity
            return clazz.cast(ActivityPulseEntityRealmProxy.copyOrUpdate(realm, (ActivityPulseEntityRealmProxy.ActivityPulseEntityColumnInfo) realm.getSchema().getColumnInfo(ItemSettings.class), (ItemSettings) obj, update, cache, flags));
        } else if (clazz.equals(MeasurementRealm.class)) {    //ecg2
            // MeasurementRealm from app.ecg2 pairs with EcgEntityRealmProxy and its nested
            // EcgEntityColumnInfo, the same type createColumnInfo returns for it; the ecg2
            // UserRealm has a different proxy further down.
            return clazz.cast(EcgEntityRealmProxy.copyOrUpdate(realm, (EcgEntityRealmProxy.EcgEntityColumnInfo) realm.getSchema().getColumnInfo(MeasurementRealm.class), (MeasurementRealm) obj, update, cache, flags));
        } else if (clazz.equals(FlagRecord.class)) {    //dbcache
            // The column info is cast to m2_2.TimelineFilterSetupColumnInfo, which is also the
            // type createColumnInfo constructs for the dbcache FlagRecord. If a proxy's
            // column-info class changes, both places must change together.
            return clazz.cast(m2_2.copyOrUpdate(realm, (m2_2.TimelineFilterSetupColumnInfo) realm.getSchema().getColumnInfo(FlagRecord.class), (FlagRecord) obj, update, cache, flags));
        } else if (clazz.equals(app.model4.MeasurementRecord.class)) {
            // For app.model4.MeasurementRecord the entry point is q5_2.N1, not a method named
            // copyOrUpdate, and the column info is cast to q5_2.a_2. Entry-point names differ from
            // proxy to proxy, so each branch must name the exact method of its own proxy and
            // cannot be copied from a neighbouring branch.
            return clazz.cast(q5_2.N1(realm, (q5_2.a_2) realm.getSchema().getColumnInfo(app.model4.MeasurementRecord.class), (app.model4.MeasurementRecord) obj, update, cache, flags));
        } else if (clazz.equals(Gauge.class)) {
            // Gauge from app.goal goes to i3_2 with column-info type i3_2.a_2. Several goal models
            // follow in this chain (Event, Settings2, Range2, Task, Scale, Measurement, Layout2,
            // Profile), each with its own proxy.
            return clazz.cast(i3_2.copyOrUpdate(realm, (i3_2.a_2) realm.getSchema().getColumnInfo(Gauge.class), (Gauge) obj, update, cache, flags));
        } else if (clazz.equals(Record.class)) {
            return clazz.cast(w4_2.y1(realm, (w4_2.a_2) realm.getSchema().getColumnInfo(Record.class), (Record) obj, cache, flags));
        } else if (clazz.equals(ItemStatus.class)) {
            // ItemStatus from app.activity is handled by e1_2.t with e1_2.a_2 column info. The
            // other activity models each reach a separately named proxy.
            return clazz.cast(e1_2.t(realm, (e1_2.a_2) realm.getSchema().getColumnInfo(ItemStatus.class), (ItemStatus) obj, update, cache, flags));
        } else if (clazz.equals(ThresholdLists.class)) {    //cardio
            return clazz.cast(q4_2.e(realm, (q4_2.a_2) realm.getSchema().getColumnInfo(ThresholdLists.class), (ThresholdLists) obj, cache, flags));
        } else if (clazz.equals(DetailRecord.class)) {    //dbcache
            return clazz.cast(c2_2.copyOrUpdate(realm, (c2_2.a_2) realm.getSchema().getColumnInfo(DetailRecord.class), (DetailRecord) obj, cache, flags));
        } else if (clazz.equals(ListRecord.class)) {    //dbcache
            // ListRecord uses DBDashboardItemOrderProxy, and its column-info type is nested in
            // that proxy. createColumnInfo builds the same nested type, so the cast here holds as
            // long as the two branches agree.
            return clazz.cast(DBDashboardItemOrderProxy.copyOrUpdate(realm, (DBDashboardItemOrderProxy.DBDashboardItemOrderColumnInfo) realm.getSchema().getColumnInfo(ListRecord.class), (ListRecord) obj, update, cache, flags));
        } else if (clazz.equals(app.device6.DeviceRecord.class)) {
            // The device6 DeviceRecord goes to MeasurementDeviceEntityRealmProxy. The records
            // DeviceRecord later in this chain goes to a5_2, so the package in each class literal
            // is what decides between the two.
            return clazz.cast(MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.getSchema().getColumnInfo(app.device6.DeviceRecord.class), (app.device6.DeviceRecord) obj, cache, flags));
        } else if (clazz.equals(Athlete.class)) {
            // Athlete from app.model6 is handled by s6_2.Q, one of several app.model6 models with
            // a short-named proxy (RankedEntry, MetricSummary and the model6 SessionRecord are the
            // others).
            return clazz.cast(s6_2.Q(realm, (s6_2.a_2) realm.getSchema().getColumnInfo(Athlete.class), (Athlete) obj, update, cache, flags));
        } else if (clazz.equals(app.calsatra.SyncRecord.class)) {    //calsatra
            // The calsatra SyncRecord goes to u4_2.copyOrUpdate. The device6 SyncRecord near the
            // end of the chain goes to LastSyncEntityRealmProxy instead.
            return clazz.cast(u4_2.copyOrUpdate(realm, (u4_2.a_2) realm.getSchema().getColumnInfo(app.calsatra.SyncRecord.class), (app.calsatra.SyncRecord) obj, update, cache, flags));
        } else if (clazz.equals(ProductEntity.class)) {    //details
            // ProductEntity from app.details pairs with MedicineEntityRealmProxy. PurchaseEntity
            // from the same package has a separate proxy, k4_2.
            return clazz.cast(MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.getSchema().getColumnInfo(ProductEntity.class), (ProductEntity) obj, cache, flags));
        } else if (clazz.equals(Event.class)) {    //goal
            // Event from app.goal reaches e3_2.B1 with e3_2.a_2 column info; the same e3_2 class
            // supplies C1, D1, E1 and F1 for the insert paths.
            return clazz.cast(e3_2.B1(realm, (e3_2.a_2) realm.getSchema().getColumnInfo(Event.class), (Event) obj, update, cache, flags));
        } else if (clazz.equals(Settings2.class)) {    //goal
            return clazz.cast(BloodPressureGoalEntityRealmProxy.copyOrUpdate(realm, (BloodPressureGoalEntityRealmProxy.BloodPressureGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Settings2.class), (Settings2) obj, update, cache, flags));
        } else if (clazz.equals(RealmDeviceRecord.class)) {    // glucose
            // RealmDeviceRecord from app.glucose goes to s1_2.A1. RealmGlucoseRecord and
            // RealmNameScore from the same package each have their own proxy below.
            return clazz.cast(s1_2.A1(realm, (s1_2.a_2) realm.getSchema().getColumnInfo(RealmDeviceRecord.class), (RealmDeviceRecord) obj, update, cache, flags));
        } else if (clazz.equals(ItemRecord.class)) {    //activity
            // ItemRecord from app.activity uses ActivityEntityRealmProxy with its nested
            // ActivityEntityColumnInfo, the same pairing as in createColumnInfo.
            return clazz.cast(ActivityEntityRealmProxy.copyOrUpdate(realm, (ActivityEntityRealmProxy.ActivityEntityColumnInfo) realm.getSchema().getColumnInfo(ItemRecord.class), (ItemRecord) obj, update, cache, flags));
        } else if (clazz.equals(DeletableItem.class)) {    //dbcache
            // DeletableItem maps to InstalledDeviceRealmProxy, whose column-info class is called
            // DeletableItemColumnInfo. The proxy's name and its column-info name need not match
            // each other; what matters is that the type matches the one built in createColumnInfo.
            return clazz.cast(InstalledDeviceRealmProxy.copyOrUpdate(realm, (InstalledDeviceRealmProxy.DeletableItemColumnInfo) realm.getSchema().getColumnInfo(DeletableItem.class), (DeletableItem) obj, update, cache, flags));
        } else if (clazz.equals(Range2.class)) {
            // Range2 from app.goal goes to TemperatureGoalEntityRealmProxy with that proxy's
            // nested column info.
            return clazz.cast(TemperatureGoalEntityRealmProxy.copyOrUpdate(realm, (TemperatureGoalEntityRealmProxy.TemperatureGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Range2.class), (Range2) obj, update, cache, flags));
        } else if (clazz.equals(app.model4.SessionRecord.class)) {    //model4
            e5_2.ProductDataEntityColumnInfo columnInfo = (e5_2.ProductDataEntityColumnInfo) realm.getSchema().getColumnInfo(app.model4.SessionRecord.class);
            return clazz.cast(e5_2.copyOrUpdate(realm, (app.model4.SessionRecord) obj, update, cache, flags));
        } else if (clazz.equals(TimestampScore.class)) {
            // TimestampScore from app.activity pairs with ActivityStepsEntityRealmProxy. This is
            // the same proxy that the insertOrUpdate paths reach through insertWithNulls.
            return clazz.cast(ActivityStepsEntityRealmProxy.copyOrUpdate(realm, (ActivityStepsEntityRealmProxy.ActivityStepsEntityColumnInfo) realm.getSchema().getColumnInfo(TimestampScore.class), (TimestampScore) obj, cache, flags));
        } else if (clazz.equals(app.cardio.RecordEntity.class)) {   // cardio
            // The cardio RecordEntity goes to o4_2. The entity and favorite RecordEntity classes
            // go to g4_2 and to a separate favorites proxy later in this chain.
            return clazz.cast(o4_2.copyOrUpdate(realm, (o4_2.a_2) realm.getSchema().getColumnInfo(app.cardio.RecordEntity.class), (app.cardio.RecordEntity) obj, update, cache, flags));
        } else if (clazz.equals(ItemSummary.class)) {
            // ItemSummary goes to g1_2.copyOrUpdate with g1_2.a_2 column info; the schema object
            // g1_2 exposes for it is named EXPECTED_OBJECT_SCHEMA_INFO.
            return clazz.cast(g1_2.copyOrUpdate(realm, (g1_2.a_2) realm.getSchema().getColumnInfo(ItemSummary.class), (ItemSummary) obj, update, cache, flags));
        } else if (clazz.equals(Coordinates.class)) {
            // Coordinates from app.goal goes to w2_2. Like most proxies in this class, w2_2's
            // nested column-info class is named a_2.
            return clazz.cast(w2_2.copyOrUpdate(realm, (w2_2.a_2) realm.getSchema().getColumnInfo(Coordinates.class), (Coordinates) obj, cache, flags));
        } else if (clazz.equals(SelectionRecord.class)) {    //dbcache
            // SelectionRecord from app.dbcache is handled by i2_2.w1. i2_2 uses x1, y1, z1 and A1
            // for the insert paths, so those names stay tied to this one class.
            return clazz.cast(i2_2.w1(realm, (i2_2.a_2) realm.getSchema().getColumnInfo(SelectionRecord.class), (SelectionRecord) obj, cache, flags));
        } else if (clazz.equals(ProfileEntity.class)) {
            // ProfileEntity from app.model7 goes to u6_2.i. It is a different model from the goal
            // Profile and from both ProfileRecord classes.
            return clazz.cast(u6_2.i(realm, (u6_2.a_2) realm.getSchema().getColumnInfo(ProfileEntity.class), (ProfileEntity) obj, update, cache, flags));
        } else if (clazz.equals(app.entity.RecordEntity.class)) {
            // The app.entity RecordEntity goes to g4_2. Its cast and class literal both name
            // app.entity explicitly, because the cardio and favorite packages also declare a
            // RecordEntity.
            return clazz.cast(g4_2.copyOrUpdate(realm, (g4_2.a_2) realm.getSchema().getColumnInfo(app.entity.RecordEntity.class), (app.entity.RecordEntity) obj, update, cache, flags));
        } else if (clazz.equals(RealmGlucoseRecord.class)) {
            // RealmGlucoseRecord from app.glucose uses q1_2.copyOrUpdate with q1_2.a_2 column
            // info.
            return clazz.cast(q1_2.copyOrUpdate(realm, (q1_2.a_2) realm.getSchema().getColumnInfo(RealmGlucoseRecord.class), (RealmGlucoseRecord) obj, update, cache, flags));
        } else if (clazz.equals(DeviceProfile.class)) {
            // DeviceProfile from app.model6 pairs with WeightScaleUserEntityProxy; its column-info
            // type is nested in that proxy.
            return clazz.cast(WeightScaleUserEntityProxy.copyOrUpdate(realm, (WeightScaleUserEntityProxy.WeightScaleUserEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceProfile.class), (DeviceProfile) obj, update, cache, flags));
        } else if (clazz.equals(PlaylistRecord.class)) {    //alarm
            // PlaylistRecord from app.alarm goes to AlarmSupportingDeviceEntityRealmProxy.
            // TrackRecord, from the same package, is the last branch of this chain and uses i1_2.
            return clazz.cast(AlarmSupportingDeviceEntityRealmProxy.copyOrUpdate(realm, (AlarmSupportingDeviceEntityRealmProxy.AlarmSupportingDeviceEntityColumnInfo) realm.getSchema().getColumnInfo(PlaylistRecord.class), (PlaylistRecord) obj, update, cache, flags));
        } else if (clazz.equals(ItemFlags.class)) {    //activity
            // ItemFlags from app.activity uses ActivityTrackerSettingsEntityRealmProxy, and
            // ItemToggles uses a different proxy near the end of the chain.
            return clazz.cast(ActivityTrackerSettingsEntityRealmProxy.copyOrUpdate(realm, (ActivityTrackerSettingsEntityRealmProxy.ActivityTrackerSettingsEntityColumnInfo) realm.getSchema().getColumnInfo(ItemFlags.class), (ItemFlags) obj, update, cache, flags));
        } else if (clazz.equals(Task.class)) {    //goal
            return clazz.cast(QuavinexGoalEntityProxy.copyOrUpdate(realm, (QuavinexGoalEntityProxy.QuavinexGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Task.class), (Task) obj, update, cache, flags));
        } else if (clazz.equals(RankedEntry.class)) {    //model6
            // RankedEntry from app.model6 reaches o6_2.h with o6_2.a_2 column info.
            return clazz.cast(o6_2.h(realm, (o6_2.a_2) realm.getSchema().getColumnInfo(RankedEntry.class), (RankedEntry) obj, update, cache, flags));
        } else if (clazz.equals(app.model5.EntryListRecord.class)) {    //model5
            e6_2.a_2 columnInfo = (e6_2.a_2) realm.getSchema().getColumnInfo(app.model5.EntryListRecord.class);
            return clazz.cast(e6_2.c(realm, (app.model5.EntryListRecord) obj, update, cache, flags));
        } else if (clazz.equals(app.model4.FlagRecord.class)) {    //model4
            return clazz.cast(UserProfileTutorialEntityProxy.copy(realm, (UserProfileTutorialEntityProxy.UserProfileTutorialEntityColumnInfo) realm.getSchema().getColumnInfo(app.model4.FlagRecord.class), (app.model4.FlagRecord) obj, cache, flags));
        } else if (clazz.equals(MetricSummary.class)) {
            // MetricSummary from app.model6 is handled by m6_2.k. Its bulk insert counterparts are
            // m6_2.l, m, n and o.
            return clazz.cast(m6_2.k(realm, (m6_2.a_2) realm.getSchema().getColumnInfo(MetricSummary.class), (MetricSummary) obj, update, cache, flags));
        } else if (clazz.equals(RealmNameScore.class)) {    //glucose
            // RealmNameScore from app.glucose goes to BloodGlucoseDeviceSettingsEntityRealmProxy
            // with that proxy's nested column info.
            return clazz.cast(BloodGlucoseDeviceSettingsEntityRealmProxy.copyOrUpdate(realm, (BloodGlucoseDeviceSettingsEntityRealmProxy.BloodGlucoseDeviceSettingsEntityColumnInfo) realm.getSchema().getColumnInfo(RealmNameScore.class), (RealmNameScore) obj, update, cache, flags));
        } else if (clazz.equals(IntegerValue.class)) {    //model5
            // IntegerValue, imported from app.model5, is handled by y5_2.c with y5_2.a_2 column
            // info.
            return clazz.cast(y5_2.c(realm, (y5_2.a_2) realm.getSchema().getColumnInfo(IntegerValue.class), (IntegerValue) obj, cache, flags));
        } else if (clazz.equals(app.alarm.SessionRecord.class)) {
            // The alarm SessionRecord uses m1_2 and m1_2's nested, descriptively named column-info
            // type. The model4 and model6 SessionRecord classes go to e5_2 and k6_2, so three
            // classes with one simple name reach three unrelated proxies.
            return clazz.cast(m1_2.copyOrUpdate(realm, (m1_2.RalviRoRemindersEntityColumnInfo) realm.getSchema().getColumnInfo(app.alarm.SessionRecord.class), (app.alarm.SessionRecord) obj, update, cache, flags));
        } else if (clazz.equals(app.model5.MeasurementRecord.class)) {
            // The model5 MeasurementRecord goes to WaterConsumptionEntityRealmProxy. The model4
            // class of the same name went to q5_2 near the top of this chain.
            return clazz.cast(WaterConsumptionEntityRealmProxy.copyOrUpdate(realm, (WaterConsumptionEntityRealmProxy.WaterConsumptionEntityColumnInfo) realm.getSchema().getColumnInfo(app.model5.MeasurementRecord.class), (app.model5.MeasurementRecord) obj, cache, flags));
        } else if (clazz.equals(CredentialRecord.class)) {    //model4
            // CredentialRecord from app.model4 pairs with UserProfileKeyValueEntityProxy and its
            // nested column-info type.
            return clazz.cast(UserProfileKeyValueEntityProxy.copyOrUpdate(realm, (UserProfileKeyValueEntityProxy.UserProfileKeyValueEntityColumnInfo) realm.getSchema().getColumnInfo(CredentialRecord.class), (CredentialRecord) obj, update, cache, flags));
        } else if (clazz.equals(UnitReading.class)) {    //cardio
            // UnitReading from app.cardio reaches s4_2.h; ThresholdLists and the cardio
            // RecordEntity from the same package have their own proxies.
            return clazz.cast(s4_2.h(realm, (s4_2.a_2) realm.getSchema().getColumnInfo(UnitReading.class), (UnitReading) obj, cache, flags));
        } else if (clazz.equals(Scale.class)) {    //goal
            // Scale from app.goal goes to WeightGoalEntityRealmProxy with its nested column info.
            return clazz.cast(WeightGoalEntityRealmProxy.copyOrUpdate(realm, (WeightGoalEntityRealmProxy.WeightGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Scale.class), (Scale) obj, update, cache, flags));
        } else if (clazz.equals(MeasurementRealmEntity.class)) {
            // MeasurementRealmEntity from app.bloodpressure2 is handled by u1_2.I. It is unrelated
            // to the ecg2 MeasurementRealm and to both MeasurementRecord classes.
            return clazz.cast(u1_2.I(realm, (u1_2.a_2) realm.getSchema().getColumnInfo(MeasurementRealmEntity.class), (MeasurementRealmEntity) obj, update, cache, flags));
        } else if (clazz.equals(Measurement.class)) {    //goal
            // Measurement here is the imported app.goal class, not either MeasurementRecord. It
            // goes to a3_2, whose column-info class is a named nested type rather than a_2.
            return clazz.cast(a3_2.copyOrUpdate(realm, (a3_2.GlucoseGoalTargetAreaEntityColumnInfo) realm.getSchema().getColumnInfo(Measurement.class), (Measurement) obj, update, cache, flags));
        } else if (clazz.equals(PurchaseEntity.class)) {    //details
            // PurchaseEntity from app.details goes to k4_2.copyOrUpdate with k4_2.a_2 column info.
            return clazz.cast(k4_2.copyOrUpdate(realm, (k4_2.a_2) realm.getSchema().getColumnInfo(PurchaseEntity.class), (PurchaseEntity) obj, update, cache, flags));
        } else if (clazz.equals(Layout2.class)) {    //goal
            // Layout2 from app.goal goes to y2_2, whose column-info class is a named nested type,
            // matching the type y2_2 provides in createColumnInfo.
            return clazz.cast(y2_2.copyOrUpdate(realm, (y2_2.GlucoseGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Layout2.class), (Layout2) obj, update, cache, flags));
        } else if (clazz.equals(TimeRangeEntry.class)) {
            // TimeRangeEntry from app.comment pairs with CommentEntityRealmProxy and that proxy's
            // nested column info.
            return clazz.cast(CommentEntityRealmProxy.copyOrUpdate(realm, (CommentEntityRealmProxy.CommentEntityColumnInfo) realm.getSchema().getColumnInfo(TimeRangeEntry.class), (TimeRangeEntry) obj, update, cache, flags));
        } else if (clazz.equals(app.model4.SettingsRecord.class)) {    //model4
            return clazz.cast(ProductCardiolyseDataEntityRealmProxy.copyOrUpdate(realm, (ProductCardiolyseDataEntityRealmProxy.ProductCardiolyseDataEntityColumnInfo) realm.getSchema().getColumnInfo(app.model4.SettingsRecord.class), (app.model4.SettingsRecord) obj, cache, flags));
        } else if (clazz.equals(ConfigRecord.class)) {    //dbcache
            return clazz.cast(DBScaleAuthenticationRealmProxy.copyOrUpdate(realm, (DBScaleAuthenticationRealmProxy.DBScaleAuthenticationColumnInfo) realm.getSchema().getColumnInfo(ConfigRecord.class), (ConfigRecord) obj, cache, flags));
        } else if (clazz.equals(Course.class)) {    //model3
            // Course from app.model3 is handled by y4_2.w. Record, the other app.model3 model,
            // goes to w4_2.
            return clazz.cast(y4_2.w(realm, (y4_2.a_2) realm.getSchema().getColumnInfo(Course.class), (Course) obj, update, cache, flags));
        } else if (clazz.equals(app.model5.SettingsRecord.class)) {    //model5
            // The model5 SettingsRecord goes to WaterEntityRealmProxy. The model4 SettingsRecord,
            // one branch earlier, has a different proxy.
            return clazz.cast(WaterEntityRealmProxy.copyOrUpdate(realm, (WaterEntityRealmProxy.WaterEntityColumnInfo) realm.getSchema().getColumnInfo(app.model5.SettingsRecord.class), (app.model5.SettingsRecord) obj, update, cache, flags));
        } else if (clazz.equals(StatisticsSheet.class)) {
            // StatisticsSheet from app.model6 pairs with TypeTwoBodyAnalysisEntityProxy and its
            // nested column info.
            return clazz.cast(TypeTwoBodyAnalysisEntityProxy.copyOrUpdate(realm, (TypeTwoBodyAnalysisEntityProxy.TypeTwoBodyAnalysisEntityColumnInfo) realm.getSchema().getColumnInfo(StatisticsSheet.class), (StatisticsSheet) obj, update, cache, flags));
        } else if (clazz.equals(Profile.class)) {    //goal
            // Profile from app.goal goes to s2_2.copyOrUpdate; it is a different model from
            // ProfileEntity and from both ProfileRecord classes.
            return clazz.cast(s2_2.copyOrUpdate(realm, (s2_2.a_2) realm.getSchema().getColumnInfo(Profile.class), (Profile) obj, update, cache, flags));
        } else if (clazz.equals(UserRealm.class)) {
            // UserRealm from app.ecg2 uses EcgSettingsEntityProxy; MeasurementRealm from the same
            // package went to EcgEntityRealmProxy.
            return clazz.cast(EcgSettingsEntityProxy.copyOrUpdate(realm, (EcgSettingsEntityProxy.EcgSettingsEntityColumnInfo) realm.getSchema().getColumnInfo(UserRealm.class), (UserRealm) obj, update, cache, flags));
        } else if (clazz.equals(CounterRecord.class)) {    //model4
            return clazz.cast(UserProfileRalviRoEntityRealmProxy.copyOrUpdate(realm, (UserProfileRalviRoEntityRealmProxy.UserProfileRalviRoEntityColumnInfo) realm.getSchema().getColumnInfo(CounterRecord.class), (CounterRecord) obj, cache, flags));
        } else if (clazz.equals(app.model4.ProfileRecord.class)) {    //model4
            return clazz.cast(ProductMatterOfHeartsDataEntityRealmProxy.copyOrUpdate(realm, (ProductMatterOfHeartsDataEntityRealmProxy.ProductMatterOfHeartsDataEntityColumnInfo) realm.getSchema().getColumnInfo(app.model4.ProfileRecord.class), (app.model4.ProfileRecord) obj, cache, flags));
        } else if (clazz.equals(app.favorite.RecordEntity.class)) {
            return clazz.cast(MyHeartFavoritesEntityRealmProxy.copyOrUpdate(realm, (MyHeartFavoritesEntityRealmProxy.MyHeartFavoritesEntityColumnInfo) realm.getSchema().getColumnInfo(app.favorite.RecordEntity.class), (app.favorite.RecordEntity) obj, update, cache, flags));
        } else if (clazz.equals(LinkRecord.class)) {    //dbcache
            e2_2.a_2 columnInfo = (e2_2.a_2) realm.getSchema().getColumnInfo(LinkRecord.class);
            return clazz.cast(e2_2.w1(realm, (LinkRecord) obj, update, cache, flags));
        } else if (clazz.equals(records.DeviceRecord.class)) {
            // The records DeviceRecord dispatches to a5_2.w with a5_2.a_2 column info. It is
            // distinct from the device6 DeviceRecord, which matched much earlier in this chain.
            return clazz.cast(a5_2.w(realm, (a5_2.a_2) realm.getSchema().getColumnInfo(records.DeviceRecord.class), (records.DeviceRecord) obj, update, cache, flags));
        } else if (clazz.equals(ItemToggles.class)) {    //activity
            // ItemToggles from app.activity goes to AutoPulseSettingsEntityProxy with that proxy's
            // nested column info.
            return clazz.cast(AutoPulseSettingsEntityProxy.copyOrUpdate(realm, (AutoPulseSettingsEntityProxy.AutoPulseSettingsEntityColumnInfo) realm.getSchema().getColumnInfo(ItemToggles.class), (ItemToggles) obj, update, cache, flags));
        } else if (clazz.equals(app.device6.SyncRecord.class)) {
            // The device6 SyncRecord uses LastSyncEntityRealmProxy, while the calsatra SyncRecord
            // uses u4_2; both are kept apart here only by the qualified class literal.
            return clazz.cast(LastSyncEntityRealmProxy.copyOrUpdate(realm, (LastSyncEntityRealmProxy.LastSyncEntityColumnInfo) realm.getSchema().getColumnInfo(app.device6.SyncRecord.class), (app.device6.SyncRecord) obj, update, cache, flags));
        } else if (clazz.equals(app.model5.ProfileRecord.class)) {    //model5
            // The model5 ProfileRecord goes to a6_2.copyOrUpdate; the model4 ProfileRecord has a
            // separate proxy a few branches above.
            return clazz.cast(a6_2.copyOrUpdate(realm, (a6_2.a_2) realm.getSchema().getColumnInfo(app.model5.ProfileRecord.class), (app.model5.ProfileRecord) obj, update, cache, flags));
        } else if (clazz.equals(app.model6.SessionRecord.class)) {    //model6
            // The model6 SessionRecord reaches k6_2.m, the third SessionRecord branch in this
            // chain.
            return clazz.cast(k6_2.m(realm, (k6_2.a_2) realm.getSchema().getColumnInfo(app.model6.SessionRecord.class), (app.model6.SessionRecord) obj, update, cache, flags));
        } else if (clazz.equals(TrackRecord.class)) {    //alarm
            // TrackRecord is the final test, so it matches only after every earlier comparison has
            // failed. Class.equals is a reference comparison, so each test is cheap, but the
            // number of tests grows with a class's position in the chain.
            return clazz.cast(i1_2.x(realm, (i1_2.a_2) realm.getSchema().getColumnInfo(TrackRecord.class), (TrackRecord) obj, update, cache, flags));
        } else {
            // Reached for any class with no branch above, such as a model from another module or a
            // listed class whose branch was left out. The base mediator builds the exception, and
            // this line throws it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column-info object for one model class by passing schemaInfo to the nested
     * column-info constructor of that class's proxy. The type created here is the type
     * copyOrUpdate later casts the schema's column info to, so for each model both methods must
     * name the same class.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails at once with a NullPointerException carrying this message, instead of
        // a bare one from clazz.equals below.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        if (clazz.equals(ItemSettings.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = ActivityPulseEntityRealmProxy.expectedObjectSchemaInfo;
            // ItemSettings gets a new ActivityPulseEntityColumnInfo, exactly the type the
            // ItemSettings branch of copyOrUpdate casts to.
            return new ActivityPulseEntityRealmProxy.ActivityPulseEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(MeasurementRealm.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = EcgEntityRealmProxy.expectedObjectSchemaInfo;
            return new EcgEntityRealmProxy.EcgEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(FlagRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = m2_2.SCHEMA_INFO;
            // Same pairing as in copyOrUpdate: the dbcache FlagRecord gets
            // m2_2.TimelineFilterSetupColumnInfo.
            return new m2_2.TimelineFilterSetupColumnInfo(schemaInfo);

        } else if (clazz.equals(app.model4.MeasurementRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = q5_2.u;
            // The model4 MeasurementRecord gets q5_2.a_2, the type copyOrUpdate casts to before
            // calling q5_2.N1.
            return new q5_2.a_2(schemaInfo);

        } else if (clazz.equals(Gauge.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = i3_2.SCHEMA_INFO;
            return new i3_2.a_2(schemaInfo);

        } else if (clazz.equals(Record.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = w4_2.f;
            return new w4_2.a_2(schemaInfo);

        } else if (clazz.equals(ItemStatus.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = e1_2.l;
            return new e1_2.a_2(schemaInfo);

        } else if (clazz.equals(ThresholdLists.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = q4_2.g;
            return new q4_2.a_2(schemaInfo);

        } else if (clazz.equals(DetailRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = c2_2.expectedObjectSchemaInfo;
            return new c2_2.a_2(schemaInfo);

        } else if (clazz.equals(ListRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = DBDashboardItemOrderProxy.schemaInfo;
            // ListRecord gets the column-info class nested in DBDashboardItemOrderProxy, matching
            // its copyOrUpdate cast.
            return new DBDashboardItemOrderProxy.DBDashboardItemOrderColumnInfo(schemaInfo);

        } else if (clazz.equals(app.device6.DeviceRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = MeasurementDeviceEntityRealmProxy.expectedSchemaInfo;
            // The device6 DeviceRecord gets MeasurementDeviceEntityColumnInfo; the records
            // DeviceRecord gets a5_2.a_2 further down.
            return new MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(Athlete.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = s6_2.x;
            return new s6_2.a_2(schemaInfo);

        } else if (clazz.equals(app.calsatra.SyncRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = u4_2.classInfo;
            return new u4_2.a_2(schemaInfo);

        } else if (clazz.equals(ProductEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = MedicineEntityRealmProxy.schemaInfo;
            // ProductEntity gets MedicineEntityColumnInfo; PurchaseEntity, also from app.details,
            // gets k4_2.a_2.
            return new MedicineEntityRealmProxy.MedicineEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(Event.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = e3_2.i;
            return new e3_2.a_2(schemaInfo);

        } else if (clazz.equals(Settings2.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = BloodPressureGoalEntityRealmProxy.expectedObjectSchemaInfo;
            return new BloodPressureGoalEntityRealmProxy.BloodPressureGoalEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(RealmDeviceRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = s1_2.h;
            return new s1_2.a_2(schemaInfo);

        } else if (clazz.equals(ItemRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = ActivityEntityRealmProxy.expectedObjectSchemaInfo;
            return new ActivityEntityRealmProxy.ActivityEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(DeletableItem.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = InstalledDeviceRealmProxy.expectedObjectSchemaInfo;
            // DeletableItem gets InstalledDeviceRealmProxy.DeletableItemColumnInfo, the only
            // nested column-info class here named after the model rather than the proxy.
            return new InstalledDeviceRealmProxy.DeletableItemColumnInfo(schemaInfo);

        } else if (clazz.equals(Range2.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = TemperatureGoalEntityRealmProxy.expectedObjectSchemaInfo;
            return new TemperatureGoalEntityRealmProxy.TemperatureGoalEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(app.model4.SessionRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = e5_2.expectedObjectSchemaInfo;
            // The model4 SessionRecord gets e5_2.ProductDataEntityColumnInfo; the alarm and model6
            // SessionRecord classes get m1_2's and k6_2's types.
            return new e5_2.ProductDataEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(TimestampScore.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = ActivityStepsEntityRealmProxy.expectedObjectSchemaInfo;
            return new ActivityStepsEntityRealmProxy.ActivityStepsEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(app.cardio.RecordEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = o4_2.expectedObjectSchemaInfo;
            return new o4_2.a_2(schemaInfo);

        } else if (clazz.equals(ItemSummary.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = g1_2.EXPECTED_OBJECT_SCHEMA_INFO;
            return new g1_2.a_2(schemaInfo);

        } else if (clazz.equals(Coordinates.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = w2_2.expectedObjectSchemaInfo;
            // Coordinates gets w2_2.a_2, the type cast to in its copyOrUpdate branch.
            return new w2_2.a_2(schemaInfo);

        } else if (clazz.equals(SelectionRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = i2_2.e;
            return new i2_2.a_2(schemaInfo);

        } else if (clazz.equals(ProfileEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = u6_2.g;
            return new u6_2.a_2(schemaInfo);

        } else if (clazz.equals(app.entity.RecordEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = g4_2.expectedObjectSchemaInfo;
            return new g4_2.a_2(schemaInfo);

        } else if (clazz.equals(RealmGlucoseRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = q1_2.expectedObjectSchemaInfo;
            return new q1_2.a_2(schemaInfo);

        } else if (clazz.equals(DeviceProfile.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = WeightScaleUserEntityProxy.expectedObjectSchemaInfo;
            return new WeightScaleUserEntityProxy.WeightScaleUserEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(PlaylistRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = AlarmSupportingDeviceEntityRealmProxy.schemaInfo;
            return new AlarmSupportingDeviceEntityRealmProxy.AlarmSupportingDeviceEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(ItemFlags.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = ActivityTrackerSettingsEntityRealmProxy.expectedObjectSchemaInfo;
            return new ActivityTrackerSettingsEntityRealmProxy.ActivityTrackerSettingsEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(Task.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = QuavinexGoalEntityProxy.expectedObjectSchemaInfo;
            return new QuavinexGoalEntityProxy.QuavinexGoalEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(RankedEntry.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = o6_2.g;
            // RankedEntry gets o6_2.a_2; each app.model6 proxy has its own a_2 class, so two types
            // both called a_2 are still different types.
            return new o6_2.a_2(schemaInfo);

        } else if (clazz.equals(app.model5.EntryListRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = e6_2.e;
            // app.model5.EntryListRecord gets e6_2.a_2, built from schemaInfo like every other
            // branch.
            return new e6_2.a_2(schemaInfo);

        } else if (clazz.equals(app.model4.FlagRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = UserProfileTutorialEntityProxy.expectedObjectSchemaInfo;
            return new UserProfileTutorialEntityProxy.UserProfileTutorialEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(MetricSummary.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = m6_2.h;
            return new m6_2.a_2(schemaInfo);

        } else if (clazz.equals(RealmNameScore.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = BloodGlucoseDeviceSettingsEntityRealmProxy.expectedObjectSchemaInfo;
            return new BloodGlucoseDeviceSettingsEntityRealmProxy.BloodGlucoseDeviceSettingsEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(IntegerValue.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = y5_2.d;
            return new y5_2.a_2(schemaInfo);

        } else if (clazz.equals(app.alarm.SessionRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = m1_2.expectedObjectSchemaInfo;
            return new m1_2.RalviRoRemindersEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(app.model5.MeasurementRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = WaterConsumptionEntityRealmProxy.schemaInfo;
            // The model5 MeasurementRecord gets WaterConsumptionEntityColumnInfo, unlike the
            // model4 class of the same name, which gets q5_2.a_2.
            return new WaterConsumptionEntityRealmProxy.WaterConsumptionEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(CredentialRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = UserProfileKeyValueEntityProxy.expectedObjectSchemaInfo;
            return new UserProfileKeyValueEntityProxy.UserProfileKeyValueEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(UnitReading.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = s4_2.g;
            return new s4_2.a_2(schemaInfo);

        } else if (clazz.equals(Scale.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = WeightGoalEntityRealmProxy.expectedObjectSchemaInfo;
            return new WeightGoalEntityRealmProxy.WeightGoalEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(MeasurementRealmEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = u1_2.t;
            return new u1_2.a_2(schemaInfo);

        } else if (clazz.equals(Measurement.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = a3_2.expectedObjectSchemaInfo;
            return new a3_2.GlucoseGoalTargetAreaEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(PurchaseEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = k4_2.schemaInfo;
            return new k4_2.a_2(schemaInfo);

        } else if (clazz.equals(Layout2.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = y2_2.expectedObjectSchemaInfo;
            // Layout2 gets y2_2's named column-info class, matching the cast in its copyOrUpdate
            // branch.
            return new y2_2.GlucoseGoalEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(TimeRangeEntry.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = CommentEntityRealmProxy.schemaInfo;
            return new CommentEntityRealmProxy.CommentEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(app.model4.SettingsRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = ProductCardiolyseDataEntityRealmProxy.schemaInfo;
            return new ProductCardiolyseDataEntityRealmProxy.ProductCardiolyseDataEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(ConfigRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = DBScaleAuthenticationRealmProxy.expectedObjectSchemaInfo;
            return new DBScaleAuthenticationRealmProxy.DBScaleAuthenticationColumnInfo(schemaInfo);

        } else if (clazz.equals(Course.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = y4_2.o;
            return new y4_2.a_2(schemaInfo);

        } else if (clazz.equals(app.model5.SettingsRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = WaterEntityRealmProxy.expectedObjectSchemaInfo;
            return new WaterEntityRealmProxy.WaterEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(StatisticsSheet.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = TypeTwoBodyAnalysisEntityProxy.expectedObjectSchemaInfo;
            return new TypeTwoBodyAnalysisEntityProxy.TypeTwoBodyAnalysisEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(Profile.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = s2_2.expectedObjectSchemaInfo;
            return new s2_2.a_2(schemaInfo);

        } else if (clazz.equals(UserRealm.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = EcgSettingsEntityProxy.expectedObjectSchemaInfo;
            return new EcgSettingsEntityProxy.EcgSettingsEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(CounterRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = UserProfileRalviRoEntityRealmProxy.expectedObjectSchemaInfo;
            return new UserProfileRalviRoEntityRealmProxy.UserProfileRalviRoEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(app.model4.ProfileRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = ProductMatterOfHeartsDataEntityRealmProxy.expectedObjectSchemaInfo;
            return new ProductMatterOfHeartsDataEntityRealmProxy.ProductMatterOfHeartsDataEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(app.favorite.RecordEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = MyHeartFavoritesEntityRealmProxy.schemaInfo;
            return new MyHeartFavoritesEntityRealmProxy.MyHeartFavoritesEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(LinkRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = e2_2.d;
            // LinkRecord gets e2_2.a_2.
            return new e2_2.a_2(schemaInfo);

        } else if (clazz.equals(records.DeviceRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = a5_2.n;
            return new a5_2.a_2(schemaInfo);

        } else if (clazz.equals(ItemToggles.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = AutoPulseSettingsEntityProxy.expectedObjectSchemaInfo;
            return new AutoPulseSettingsEntityProxy.AutoPulseSettingsEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(app.device6.SyncRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = LastSyncEntityRealmProxy.expectedObjectSchemaInfo;
            // The device6 SyncRecord gets LastSyncEntityColumnInfo; the calsatra SyncRecord got
            // u4_2.a_2 earlier.
            return new LastSyncEntityRealmProxy.LastSyncEntityColumnInfo(schemaInfo);

        } else if (clazz.equals(app.model5.ProfileRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = a6_2.expectedObjectSchemaInfo;
            return new a6_2.a_2(schemaInfo);

        } else if (clazz.equals(app.model6.SessionRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = k6_2.i;
            return new k6_2.a_2(schemaInfo);

        } else if (clazz.equals(TrackRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = i1_2.o;
            // TrackRecord, last in this chain as in the others, gets i1_2.a_2.
            return new i1_2.a_2(schemaInfo);

        } else {
            // Unlisted classes end here as in copyOrUpdate, so a class in MODEL_CLASSES without a
            // branch here throws whenever Realm asks for its column info.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a new mutable map on each call, so a caller may change its copy without affecting
     * later calls. The keys must be exactly MODEL_CLASSES. Each value must be the same schema
     * object that createColumnInfo names for that class; for example, ItemSettings maps to
     * ActivityPulseEntityRealmProxy.expectedObjectSchemaInfo in both places.
     */
    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Created with initial capacity 66 and filled with one put per model class. HashMap
        // compares Class keys by reference, so the fully qualified classes that share a simple
        // name occupy separate entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(66);
        map.put(ItemSettings.class, ActivityPulseEntityRealmProxy.expectedObjectSchemaInfo);    //activity
        map.put(MeasurementRealm.class, EcgEntityRealmProxy.expectedObjectSchemaInfo);    //ecg2
        // The unqualified FlagRecord key is the app.dbcache class; the app.model4 FlagRecord gets
        // its own entry with a different schema object further down.
        map.put(FlagRecord.class, m2_2.SCHEMA_INFO);    //dbcache
        // Both MeasurementRecord classes have entries: model4 maps to q5_2.u here, and model5 maps
        // to WaterConsumptionEntityRealmProxy.schemaInfo below.
        map.put(app.model4.MeasurementRecord.class, q5_2.u);    //model4
        map.put(Gauge.class, i3_2.SCHEMA_INFO);    //goal
        // The schema field is named differently from proxy to proxy: expectedObjectSchemaInfo,
        // schemaInfo, SCHEMA_INFO, EXPECTED_OBJECT_SCHEMA_INFO or a single letter such as f here.
        // Copy the value from the matching createColumnInfo branch rather than guess the name.
        map.put(Record.class, w4_2.f);
        map.put(ItemStatus.class, e1_2.l);
        map.put(ThresholdLists.class, q4_2.g);    //cardio
        map.put(DetailRecord.class, c2_2.expectedObjectSchemaInfo);    //dbcache
        map.put(ListRecord.class, DBDashboardItemOrderProxy.schemaInfo);
        // The device6 DeviceRecord is the only entry read from a field called expectedSchemaInfo.
        map.put(app.device6.DeviceRecord.class, MeasurementDeviceEntityRealmProxy.expectedSchemaInfo);
        map.put(Athlete.class, s6_2.x);
        // The calsatra SyncRecord's schema object comes from u4_2.classInfo, another field name no
        // other proxy here uses.
        map.put(app.calsatra.SyncRecord.class, u4_2.classInfo);
        map.put(ProductEntity.class, MedicineEntityRealmProxy.schemaInfo);    //details
        map.put(Event.class, e3_2.i);    //goal
        map.put(Settings2.class, BloodPressureGoalEntityRealmProxy.expectedObjectSchemaInfo);    //goal
        map.put(RealmDeviceRecord.class, s1_2.h); // glucose
        map.put(ItemRecord.class, ActivityEntityRealmProxy.expectedObjectSchemaInfo); //activity
        map.put(DeletableItem.class, InstalledDeviceRealmProxy.expectedObjectSchemaInfo);    //dbcache
        map.put(Range2.class, TemperatureGoalEntityRealmProxy.expectedObjectSchemaInfo);
        // The model4 SessionRecord maps to e5_2.expectedObjectSchemaInfo, and the other two
        // SessionRecord classes map to m1_2 and k6_2 fields below.
        map.put(app.model4.SessionRecord.class, e5_2.expectedObjectSchemaInfo); //model4
        map.put(TimestampScore.class, ActivityStepsEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(app.cardio.RecordEntity.class, o4_2.expectedObjectSchemaInfo);    //cardio
        map.put(ItemSummary.class, g1_2.EXPECTED_OBJECT_SCHEMA_INFO);
        map.put(Coordinates.class, w2_2.expectedObjectSchemaInfo);
        map.put(SelectionRecord.class, i2_2.e);    //dbcache
        map.put(ProfileEntity.class, u6_2.g);
        map.put(app.entity.RecordEntity.class, g4_2.expectedObjectSchemaInfo);
        map.put(RealmGlucoseRecord.class, q1_2.expectedObjectSchemaInfo); // glucose
        map.put(DeviceProfile.class, WeightScaleUserEntityProxy.expectedObjectSchemaInfo);
        map.put(PlaylistRecord.class, AlarmSupportingDeviceEntityRealmProxy.schemaInfo);
        map.put(ItemFlags.class, ActivityTrackerSettingsEntityRealmProxy.expectedObjectSchemaInfo);//activity
        map.put(Task.class, QuavinexGoalEntityProxy.expectedObjectSchemaInfo);
        map.put(RankedEntry.class, o6_2.g);// model6
        // The app.model5.EntryListRecord entry uses e6_2.e, the same field createColumnInfo reads
        // for this class.
        map.put(app.model5.EntryListRecord.class, e6_2.e);// model5
        map.put(app.model4.FlagRecord.class, UserProfileTutorialEntityProxy.expectedObjectSchemaInfo);// model4
        map.put(MetricSummary.class, m6_2.h);
        map.put(RealmNameScore.class, BloodGlucoseDeviceSettingsEntityRealmProxy.expectedObjectSchemaInfo);// glucose
        map.put(IntegerValue.class, y5_2.d);// model5
        map.put(app.alarm.SessionRecord.class, m1_2.expectedObjectSchemaInfo);
        map.put(app.model5.MeasurementRecord.class, WaterConsumptionEntityRealmProxy.schemaInfo);
        map.put(CredentialRecord.class, UserProfileKeyValueEntityProxy.expectedObjectSchemaInfo);
        map.put(UnitReading.class, s4_2.g);// cardio
        map.put(Scale.class, WeightGoalEntityRealmProxy.expectedObjectSchemaInfo);// goal
        map.put(MeasurementRealmEntity.class, u1_2.t);
        map.put(Measurement.class, a3_2.expectedObjectSchemaInfo);// goal
        map.put(PurchaseEntity.class, k4_2.schemaInfo);
        map.put(Layout2.class, y2_2.expectedObjectSchemaInfo);// goal
        map.put(TimeRangeEntry.class, CommentEntityRealmProxy.schemaInfo);// comment
        map.put(app.model4.SettingsRecord.class, ProductCardiolyseDataEntityRealmProxy.schemaInfo);// model4
        map.put(ConfigRecord.class, DBScaleAuthenticationRealmProxy.expectedObjectSchemaInfo);// dbcache
        map.put(Course.class, y4_2.o);
        map.put(app.model5.SettingsRecord.class, WaterEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(StatisticsSheet.class, TypeTwoBodyAnalysisEntityProxy.expectedObjectSchemaInfo);// model6
        map.put(Profile.class, s2_2.expectedObjectSchemaInfo);// goal
        map.put(UserRealm.class, EcgSettingsEntityProxy.expectedObjectSchemaInfo);
        map.put(CounterRecord.class, UserProfileRalviRoEntityRealmProxy.expectedObjectSchemaInfo);// model4
        map.put(app.model4.ProfileRecord.class, ProductMatterOfHeartsDataEntityRealmProxy.expectedObjectSchemaInfo);// model4
        map.put(app.favorite.RecordEntity.class, MyHeartFavoritesEntityRealmProxy.schemaInfo);
        // LinkRecord maps to e2_2.d, matching its createColumnInfo branch.
        map.put(LinkRecord.class, e2_2.d);// dbcache
        map.put(records.DeviceRecord.class, a5_2.n);
        map.put(ItemToggles.class, AutoPulseSettingsEntityProxy.expectedObjectSchemaInfo);// activity
        map.put(app.device6.SyncRecord.class, LastSyncEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(app.model5.ProfileRecord.class, a6_2.expectedObjectSchemaInfo);// model5
        map.put(app.model6.SessionRecord.class, k6_2.i);// model6
        // TrackRecord closes the map as it closes every chain, which keeps the listings easy to
        // compare side by side.
        map.put(TrackRecord.class, i1_2.o);// alarm
        return map;
    }

    /**
     * Creates the proxy object for one row. It stores the realm, row, column info, default-value
     * flag and excluded fields in Realm's per-thread object context, constructs the matching proxy
     * with its no-argument constructor and returns it cast to the requested model class. Only
     * model classes match; passing a proxy class itself matches no branch and throws.
     */
    @SuppressWarnings("cast")
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz,
                                                      Object baseRealm,
                                                      Row row,
                                                      ColumnInfo columnInfo,
                                                      boolean acceptDefaultValue,
                                                      List<String> excludeFields) {
        // The context is fetched before the try, so the finally block always has a context to
        // clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here; any other type throws
            // ClassCastException, and the finally still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check sits inside the try, after the context is set, so a null class still
            // leaves the context cleared on the way out.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            // Each branch constructs a fresh proxy and returns it through clazz.cast, which relies
            // on the proxy being a subclass of its model: new ActivityPulseEntityRealmProxy()
            // comes back typed as ItemSettings.
            if (clazz.equals(ItemSettings.class)) {
                return clazz.cast(new ActivityPulseEntityRealmProxy());
            } else if (clazz.equals(MeasurementRealm.class)) {
                return clazz.cast(new EcgEntityRealmProxy());
            } else if (clazz.equals(FlagRecord.class)) {
                return clazz.cast(new m2_2());
            } else if (clazz.equals(app.model4.MeasurementRecord.class)) {
                return clazz.cast(new q5_2());
            } else if (clazz.equals(Gauge.class)) {
                return clazz.cast(new i3_2());
            } else if (clazz.equals(Record.class)) {
                return clazz.cast(new w4_2());
            } else if (clazz.equals(ItemStatus.class)) {
                return clazz.cast(new e1_2());
            } else if (clazz.equals(ThresholdLists.class)) {
                return clazz.cast(new q4_2());
            } else if (clazz.equals(DetailRecord.class)) {
                return clazz.cast(new c2_2());
            } else if (clazz.equals(ListRecord.class)) {
                return clazz.cast(new DBDashboardItemOrderProxy());
            } else if (clazz.equals(app.device6.DeviceRecord.class)) {
                return clazz.cast(new MeasurementDeviceEntityRealmProxy());
            } else if (clazz.equals(Athlete.class)) {
                return clazz.cast(new s6_2());
            } else if (clazz.equals(app.calsatra.SyncRecord.class)) {
                return clazz.cast(new u4_2());
            } else if (clazz.equals(ProductEntity.class)) {
                return clazz.cast(new MedicineEntityRealmProxy());
            } else if (clazz.equals(Event.class)) {
                return clazz.cast(new e3_2());
            } else if (clazz.equals(Settings2.class)) {
                return clazz.cast(new BloodPressureGoalEntityRealmProxy());
            } else if (clazz.equals(RealmDeviceRecord.class)) {
                return clazz.cast(new s1_2());
            } else if (clazz.equals(ItemRecord.class)) {
                return clazz.cast(new ActivityEntityRealmProxy());
            } else if (clazz.equals(DeletableItem.class)) {
                return clazz.cast(new InstalledDeviceRealmProxy());
            } else if (clazz.equals(Range2.class)) {
                return clazz.cast(new TemperatureGoalEntityRealmProxy());
            } else if (clazz.equals(app.model4.SessionRecord.class)) {
                return clazz.cast(new e5_2());
            } else if (clazz.equals(TimestampScore.class)) {
                return clazz.cast(new ActivityStepsEntityRealmProxy());
            } else if (clazz.equals(app.cardio.RecordEntity.class)) {
                return clazz.cast(new o4_2());
            } else if (clazz.equals(ItemSummary.class)) {
                return clazz.cast(new g1_2());
            } else if (clazz.equals(Coordinates.class)) {
                return clazz.cast(new w2_2());
            } else if (clazz.equals(SelectionRecord.class)) {
                return clazz.cast(new i2_2());
            } else if (clazz.equals(ProfileEntity.class)) {
                return clazz.cast(new u6_2());
            } else if (clazz.equals(app.entity.RecordEntity.class)) {
                return clazz.cast(new g4_2());
            } else if (clazz.equals(RealmGlucoseRecord.class)) {
                return clazz.cast(new q1_2());
            } else if (clazz.equals(DeviceProfile.class)) {
                return clazz.cast(new WeightScaleUserEntityProxy());
            } else if (clazz.equals(PlaylistRecord.class)) {
                return clazz.cast(new AlarmSupportingDeviceEntityRealmProxy());
            } else if (clazz.equals(ItemFlags.class)) {
                return clazz.cast(new ActivityTrackerSettingsEntityRealmProxy());
            } else if (clazz.equals(Task.class)) {
                return clazz.cast(new QuavinexGoalEntityProxy());
            } else if (clazz.equals(RankedEntry.class)) {
                return clazz.cast(new o6_2());
            } else if (clazz.equals(app.model5.EntryListRecord.class)) {
                // app.model5.EntryListRecord gets a new e6_2. This is the same class whose static
                // methods handle its copies and inserts elsewhere in this class, so each model
                // stays paired with one proxy throughout.
                return clazz.cast(new e6_2());
            } else if (clazz.equals(app.model4.FlagRecord.class)) {
                return clazz.cast(new UserProfileTutorialEntityProxy());
            } else if (clazz.equals(MetricSummary.class)) {
                return clazz.cast(new m6_2());
            } else if (clazz.equals(RealmNameScore.class)) {
                return clazz.cast(new BloodGlucoseDeviceSettingsEntityRealmProxy());
            } else if (clazz.equals(IntegerValue.class)) {
                return clazz.cast(new y5_2());
            } else if (clazz.equals(app.alarm.SessionRecord.class)) {
                return clazz.cast(new m1_2());
            } else if (clazz.equals(app.model5.MeasurementRecord.class)) {
                return clazz.cast(new WaterConsumptionEntityRealmProxy());
            } else if (clazz.equals(CredentialRecord.class)) {
                return clazz.cast(new UserProfileKeyValueEntityProxy());
            } else if (clazz.equals(UnitReading.class)) {
                return clazz.cast(new s4_2());
            } else if (clazz.equals(Scale.class)) {
                return clazz.cast(new WeightGoalEntityRealmProxy());
            } else if (clazz.equals(MeasurementRealmEntity.class)) {
                return clazz.cast(new u1_2());
            } else if (clazz.equals(Measurement.class)) {
                return clazz.cast(new a3_2());
            } else if (clazz.equals(PurchaseEntity.class)) {
                return clazz.cast(new k4_2());
            } else if (clazz.equals(Layout2.class)) {
                return clazz.cast(new y2_2());
            } else if (clazz.equals(TimeRangeEntry.class)) {
                return clazz.cast(new CommentEntityRealmProxy());
            } else if (clazz.equals(app.model4.SettingsRecord.class)) {
                return clazz.cast(new ProductCardiolyseDataEntityRealmProxy());
            } else if (clazz.equals(ConfigRecord.class)) {
                return clazz.cast(new DBScaleAuthenticationRealmProxy());
            } else if (clazz.equals(Course.class)) {
                return clazz.cast(new y4_2());
            } else if (clazz.equals(app.model5.SettingsRecord.class)) {
                return clazz.cast(new WaterEntityRealmProxy());
            } else if (clazz.equals(StatisticsSheet.class)) {
                return clazz.cast(new TypeTwoBodyAnalysisEntityProxy());
            } else if (clazz.equals(Profile.class)) {
                return clazz.cast(new s2_2());
            } else if (clazz.equals(UserRealm.class)) {
                return clazz.cast(new EcgSettingsEntityProxy());
            } else if (clazz.equals(CounterRecord.class)) {
                return clazz.cast(new UserProfileRalviRoEntityRealmProxy());
            } else if (clazz.equals(app.model4.ProfileRecord.class)) {
                return clazz.cast(new ProductMatterOfHeartsDataEntityRealmProxy());
            } else if (clazz.equals(app.favorite.RecordEntity.class)) {
                return clazz.cast(new MyHeartFavoritesEntityRealmProxy());
            } else if (clazz.equals(LinkRecord.class)) {
                return clazz.cast(new e2_2());
            } else if (clazz.equals(records.DeviceRecord.class)) {
                return clazz.cast(new a5_2());
            } else if (clazz.equals(ItemToggles.class)) {
                return clazz.cast(new AutoPulseSettingsEntityProxy());
            } else if (clazz.equals(app.device6.SyncRecord.class)) {
                return clazz.cast(new LastSyncEntityRealmProxy());
            } else if (clazz.equals(app.model5.ProfileRecord.class)) {
                return clazz.cast(new a6_2());
            } else if (clazz.equals(app.model6.SessionRecord.class)) {
                // The model6 SessionRecord gets a k6_2 instance; the other two SessionRecord
                // classes get m1_2 and e5_2 instances above.
                return clazz.cast(new k6_2());
            } else if (clazz.equals(TrackRecord.class)) {
                return clazz.cast(new i1_2());
            } else {
                // Thrown inside the try, so the finally clears the context before the exception
                // leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, normal or exceptional, keeps this row's context from being
            // seen by the next object created on the same thread.
            objectContext.clear();
        }
    }

    /**
     * Returns the same read-only instance on every call, so no copy is made and callers cannot
     * change the registered classes.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the name under which each model class is stored in the Realm schema. The strings
     * differ from the Java simple names, and they, not the Java names, identify the stored data.
     * Changing one points the Java class at a different stored class, and rows saved under the old
     * name are not found under the new one. Each string must be unique within the module.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(ItemSettings.class)) {

            // Example: Realm asks for ItemSettings and gets "ActivityPulseEntity", so managed
            // ItemSettings objects are read from and written to the stored class of that name.
            return "ActivityPulseEntity";

        } else if (clazz.equals(MeasurementRealm.class)) {

            return "EcgEntity";

        } else if (clazz.equals(FlagRecord.class)) {

            // Names beginning with DB, such as this one for the dbcache FlagRecord, are ordinary
            // stored names; the prefix has no special handling in this method.
            return "DBTimelineFilterSetup";

        } else if (clazz.equals(app.model4.MeasurementRecord.class)) {

            // The model4 MeasurementRecord is stored as UserProfileSettingsEntity and the model5
            // one as WaterConsumptionEntity, so the two same-named Java classes land in
            // differently named stored classes.
            return "UserProfileSettingsEntity";

        } else if (clazz.equals(Gauge.class)) {

            return "WaterGoalEntity";

        } else if (clazz.equals(Record.class)) {

            // Record from app.model3 is stored as SleepDetailEntity, and Course from the same
            // package as SleepEntity.
            return "SleepDetailEntity";

        } else if (clazz.equals(ItemStatus.class)) {

            return "AutoSleepSettingsEntity";

        } else if (clazz.equals(ThresholdLists.class)) {

            return "TalvoMexReportIdsEntity";

        } else if (clazz.equals(DetailRecord.class)) {

            return "DBDeviceInformation";

        } else if (clazz.equals(ListRecord.class)) {

            return "DBDashboardItemOrder";

        } else if (clazz.equals(app.device6.DeviceRecord.class)) {

            // device6 and records both have a DeviceRecord. This string and
            // "TemperatureEntity" keep them apart.
            return "MeasurementDeviceEntity";

        } else if (clazz.equals(Athlete.class)) {

            return "WeightEntity";

        } else if (clazz.equals(app.calsatra.SyncRecord.class)) {

            // calsatra and device6 both have a SyncRecord. This string and "LastSyncEntity" keep
            // them apart.
            return "QuavinexMeasurementEntity";

        } else if (clazz.equals(ProductEntity.class)) {

            return "MedicineEntity";

        } else if (clazz.equals(Event.class)) {

            // Event from app.goal is stored as SleepGoalEntity, a separate stored class from the
            // SleepEntity used for Course.
            return "SleepGoalEntity";

        } else if (clazz.equals(Settings2.class)) {

            return "BloodPressureGoalEntity";

        } else if (clazz.equals(RealmDeviceRecord.class)) {

            return "GlucoseMeasurementTargetEntity";

        } else if (clazz.equals(ItemRecord.class)) {

            return "ActivityEntity";

        } else if (clazz.equals(DeletableItem.class)) {

            return "DBInstalledDevice";

        } else if (clazz.equals(Range2.class)) {

            return "TemperatureGoalEntity";

        } else if (clazz.equals(app.model4.SessionRecord.class)) {

            // The model4 SessionRecord is stored as ProductDataEntity, one of the three names that
            // keep the SessionRecord classes apart.
            return "ProductDataEntity";

        } else if (clazz.equals(TimestampScore.class)) {

            return "ActivityStepsEntity";

        } else if (clazz.equals(app.cardio.RecordEntity.class)) {

            return "TalvoMexReportEntity";

        } else if (clazz.equals(ItemSummary.class)) {

            return "MovementReminderSettingsEntity";

        } else if (clazz.equals(Coordinates.class)) {

            return "DBParameterGoals";

        } else if (clazz.equals(SelectionRecord.class)) {

            return "DBMemorySettings";

        } else if (clazz.equals(ProfileEntity.class)) {

            // ProfileEntity from app.model7 is stored as WifiEntity; nothing in this method ties a
            // stored name to the Java class name.
            return "WifiEntity";

        } else if (clazz.equals(app.entity.RecordEntity.class)) {

            return "MedicationEntity";

        } else if (clazz.equals(RealmGlucoseRecord.class)) {

            return "GlucoseMeasurementEntity";

        } else if (clazz.equals(DeviceProfile.class)) {

            return "DBWeightScaleUserEntity";

        } else if (clazz.equals(PlaylistRecord.class)) {

            return "AlarmSupportingDeviceEntity";

        } else if (clazz.equals(ItemFlags.class)) {

            return "ActivityTrackerSettingsEntity";

        } else if (clazz.equals(Task.class)) {

            return "QuavinexGoalEntity";

        } else if (clazz.equals(RankedEntry.class)) {

            return "TypeThreeBodyAnalysisEntity";

        } else if (clazz.equals(app.model5.EntryListRecord.class)) {

            return "WaterDeviceSettingsEntity";

        } else if (clazz.equals(app.model4.FlagRecord.class)) {

            return "UserProfileTutorialEntity";

        } else if (clazz.equals(MetricSummary.class)) {

            return "TypeOneBodyAnalysisEntity";

        } else if (clazz.equals(RealmNameScore.class)) {

            return "BloodGlucoseDeviceSettingsEntity";

        } else if (clazz.equals(IntegerValue.class)) {

            // IntegerValue is stored as DayEntity. The branch tests a class literal, so renaming
            // the Java class updates the test automatically, and the stored name stays the same as
            // long as this string is unchanged.
            return "DayEntity";

        } else if (clazz.equals(app.alarm.SessionRecord.class)) {

            // This is the alarm SessionRecord. It must differ from the stored names of the model4
            // and model6 classes of the same Java name; it is the table name its proxy (m1_2) creates.
            return "MatterOfHeartRemindersEntity";

        } else if (clazz.equals(app.model5.MeasurementRecord.class)) {

            return "WaterConsumptionEntity";

        } else if (clazz.equals(CredentialRecord.class)) {

            return "UserProfileKeyValueEntity";

        } else if (clazz.equals(UnitReading.class)) {

            return "TalvoMexReportParameterEntity";

        } else if (clazz.equals(Scale.class)) {

            return "WeightGoalEntity";

        } else if (clazz.equals(MeasurementRealmEntity.class)) {

            return "BloodPressureEntity";

        } else if (clazz.equals(Measurement.class)) {

            return "GlucoseGoalTargetAreaEntity";

        } else if (clazz.equals(PurchaseEntity.class)) {

            return "MedicineStandaloneEntity";

        } else if (clazz.equals(Layout2.class)) {

            return "GlucoseGoalEntity";

        } else if (clazz.equals(TimeRangeEntry.class)) {

            return "CommentEntity";

        } else if (clazz.equals(app.model4.SettingsRecord.class)) {

            return "ProductCardiolyseDataEntity";

        } else if (clazz.equals(ConfigRecord.class)) {

            return "DBScaleAuthentication";

        } else if (clazz.equals(Course.class)) {

            // Course is stored as SleepEntity, different from SleepDetailEntity for Record and
            // SleepGoalEntity for Event.
            return "SleepEntity";

        } else if (clazz.equals(app.model5.SettingsRecord.class)) {

            return "WaterEntity";

        } else if (clazz.equals(StatisticsSheet.class)) {

            return "TypeTwoBodyAnalysisEntity";

        } else if (clazz.equals(Profile.class)) {

            return "ActivityGoalEntity";

        } else if (clazz.equals(UserRealm.class)) {

            return "EcgSettingsEntity";

        } else if (clazz.equals(CounterRecord.class)) {

            return "UserProfileRalviRoEntity";

        } else if (clazz.equals(app.model4.ProfileRecord.class)) {

            // model4 and model5 both have a ProfileRecord. This string and "QuameTorEntity" keep
            // them apart.
            return "ProductMatterOfHeartsDataEntity";

        } else if (clazz.equals(app.favorite.RecordEntity.class)) {

            return "MyHeartFavoritesEntity";

        } else if (clazz.equals(LinkRecord.class)) {

            return "DBDeviceSettings";

        } else if (clazz.equals(records.DeviceRecord.class)) {

            // This is the records DeviceRecord. It is distinct from the device6 class of the
            // same Java name only through this string.
            return "TemperatureEntity";

        } else if (clazz.equals(ItemToggles.class)) {

            return "AutoPulseSettingsEntity";

        } else if (clazz.equals(app.device6.SyncRecord.class)) {

            // The device6 SyncRecord is stored as LastSyncEntity, the counterpart of the calsatra
            // name given earlier in this chain.
            return "LastSyncEntity";

        } else if (clazz.equals(app.model5.ProfileRecord.class)) {

            return "QuameTorEntity";

        } else if (clazz.equals(app.model6.SessionRecord.class)) {

            // The model6 SessionRecord is stored as PregnancyEntity, the third distinct stored
            // name for a class called SessionRecord.
            return "PregnancyEntity";

        } else if (clazz.equals(TrackRecord.class)) {

            return "AlarmEntity";

        } else {
            // A class in MODEL_CLASSES with no string here throws at this line whenever Realm asks
            // for its stored name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the Realm without returning a managed copy. It dispatches on the
     * model class, resolved as in copyOrUpdate, to the proxy's insert entry point. The cache maps
     * objects already written during the operation to their row keys and is passed to the proxy
     * unchanged, so the proxy can both read and add to it.
     */
    @Override
    public final void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A proxy instance's model class is its superclass
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The branch order matches copyOrUpdate, and a managed ItemSettings is recognised through
        // its proxy's superclass in the same way.
        if (clazz.equals(ItemSettings.class)) {
            ActivityPulseEntityRealmProxy.insert(realm, (ItemSettings) object, cache);
        } else if (clazz.equals(MeasurementRealm.class)) {
            EcgEntityRealmProxy.insert(realm, (MeasurementRealm) object, cache);
        } else if (clazz.equals(FlagRecord.class)) {
            m2_2.insert(realm, (FlagRecord) object, cache);
        } else if (clazz.equals(app.model4.MeasurementRecord.class)) {
            // The model4 MeasurementRecord is inserted through q5_2.O1; copyOrUpdate used q5_2.N1
            // and the bulk path uses q5_2.P1, so each operation has its own name on that proxy.
            q5_2.O1(realm, (app.model4.MeasurementRecord) object, cache);
        } else if (clazz.equals(Gauge.class)) {
            i3_2.insert(realm, (Gauge) object, cache);
        } else if (clazz.equals(Record.class)) {
            w4_2.z1(realm, (Record) object, cache);
        } else if (clazz.equals(ItemStatus.class)) {
            e1_2.u(realm, (ItemStatus) object, cache);
        } else if (clazz.equals(ThresholdLists.class)) {
            q4_2.f(realm, (ThresholdLists) object, cache);
        } else if (clazz.equals(DetailRecord.class)) {
            c2_2.insert(realm, (DetailRecord) object, cache);
        } else if (clazz.equals(ListRecord.class)) {
            // ListRecord is inserted through DBDashboardItemOrderProxy.insert, the same proxy used
            // for its copies and column info.
            DBDashboardItemOrderProxy.insert(realm, (ListRecord) object, cache);
        } else if (clazz.equals(app.device6.DeviceRecord.class)) {
            MeasurementDeviceEntityRealmProxy.insert(realm, (app.device6.DeviceRecord) object, cache);
        } else if (clazz.equals(Athlete.class)) {
            s6_2.R(realm, (Athlete) object, cache);
        } else if (clazz.equals(app.calsatra.SyncRecord.class)) {
            u4_2.insert(realm, (app.calsatra.SyncRecord) object, cache);
        } else if (clazz.equals(ProductEntity.class)) {
            MedicineEntityRealmProxy.insert(realm, (ProductEntity) object, cache);
        } else if (clazz.equals(Event.class)) {
            e3_2.C1(realm, (Event) object, cache);
        } else if (clazz.equals(Settings2.class)) {
            BloodPressureGoalEntityRealmProxy.insert(realm, (Settings2) object, cache);
        } else if (clazz.equals(RealmDeviceRecord.class)) {
            s1_2.B1(realm, (RealmDeviceRecord) object, cache);
        } else if (clazz.equals(ItemRecord.class)) {
            ActivityEntityRealmProxy.insert(realm, (ItemRecord) object, cache);
        } else if (clazz.equals(DeletableItem.class)) {
            InstalledDeviceRealmProxy.insert(realm, (DeletableItem) object, cache);
        } else if (clazz.equals(Range2.class)) {
            TemperatureGoalEntityRealmProxy.insert(realm, (Range2) object, cache);
        } else if (clazz.equals(app.model4.SessionRecord.class)) {
            e5_2.insert(realm, (app.model4.SessionRecord) object, cache);
        } else if (clazz.equals(TimestampScore.class)) {
            ActivityStepsEntityRealmProxy.insert(realm, (TimestampScore) object, cache);
        } else if (clazz.equals(app.cardio.RecordEntity.class)) {
            o4_2.insert(realm, (app.cardio.RecordEntity) object, cache);
        } else if (clazz.equals(ItemSummary.class)) {
            g1_2.insert(realm, (ItemSummary) object, cache);
        } else if (clazz.equals(Coordinates.class)) {
            w2_2.insert(realm, (Coordinates) object, cache);
        } else if (clazz.equals(SelectionRecord.class)) {
            i2_2.x1(realm, (SelectionRecord) object, cache);
        } else if (clazz.equals(ProfileEntity.class)) {
            u6_2.j(realm, (ProfileEntity) object, cache);
        } else if (clazz.equals(app.entity.RecordEntity.class)) {
            g4_2.insert(realm, (app.entity.RecordEntity) object, cache);
        } else if (clazz.equals(RealmGlucoseRecord.class)) {
            q1_2.insert(realm, (RealmGlucoseRecord) object, cache);
        } else if (clazz.equals(DeviceProfile.class)) {
            WeightScaleUserEntityProxy.insert(realm, (DeviceProfile) object, cache);
        } else if (clazz.equals(PlaylistRecord.class)) {
            AlarmSupportingDeviceEntityRealmProxy.insert(realm, (PlaylistRecord) object, cache);
        } else if (clazz.equals(ItemFlags.class)) {
            ActivityTrackerSettingsEntityRealmProxy.insert(realm, (ItemFlags) object, cache);
        } else if (clazz.equals(Task.class)) {
            QuavinexGoalEntityProxy.insert(realm, (Task) object, cache);
        } else if (clazz.equals(RankedEntry.class)) {
            o6_2.i(realm, (RankedEntry) object, cache);
        } else if (clazz.equals(app.model5.EntryListRecord.class)) {
            e6_2.d(realm, (app.model5.EntryListRecord) object, cache);
        } else if (clazz.equals(app.model4.FlagRecord.class)) {
            UserProfileTutorialEntityProxy.insert(realm, (app.model4.FlagRecord) object, cache);
        } else if (clazz.equals(MetricSummary.class)) {
            m6_2.l(realm, (MetricSummary) object, cache);
        } else if (clazz.equals(RealmNameScore.class)) {
            BloodGlucoseDeviceSettingsEntityRealmProxy.insert(realm, (RealmNameScore) object, cache);
        } else if (clazz.equals(IntegerValue.class)) {
            // IntegerValue is inserted through y5_2.d. The same y5_2 also exposes a schema field
            // called d, which createColumnInfo reads.
            y5_2.d(realm, (IntegerValue) object, cache);
        } else if (clazz.equals(app.alarm.SessionRecord.class)) {
            m1_2.insert(realm, (app.alarm.SessionRecord) object, cache);
        } else if (clazz.equals(app.model5.MeasurementRecord.class)) {
            WaterConsumptionEntityRealmProxy.insert(realm, (app.model5.MeasurementRecord) object, cache);
        } else if (clazz.equals(CredentialRecord.class)) {
            UserProfileKeyValueEntityProxy.insert(realm, (CredentialRecord) object, cache);
        } else if (clazz.equals(UnitReading.class)) {
            s4_2.i(realm, (UnitReading) object, cache);
        } else if (clazz.equals(Scale.class)) {
            WeightGoalEntityRealmProxy.insert(realm, (Scale) object, cache);
        } else if (clazz.equals(MeasurementRealmEntity.class)) {
            u1_2.J(realm, (MeasurementRealmEntity) object, cache);
        } else if (clazz.equals(Measurement.class)) {
            a3_2.insert(realm, (Measurement) object, cache);
        } else if (clazz.equals(PurchaseEntity.class)) {
            k4_2.insert(realm, (PurchaseEntity) object, cache);
        } else if (clazz.equals(Layout2.class)) {
            y2_2.insert(realm, (Layout2) object, cache);
        } else if (clazz.equals(TimeRangeEntry.class)) {
            CommentEntityRealmProxy.insert(realm, (TimeRangeEntry) object, cache);
        } else if (clazz.equals(app.model4.SettingsRecord.class)) {
            ProductCardiolyseDataEntityRealmProxy.insert(realm, (app.model4.SettingsRecord) object, cache);
        } else if (clazz.equals(ConfigRecord.class)) {
            DBScaleAuthenticationRealmProxy.insert(realm, (ConfigRecord) object, cache);
        } else if (clazz.equals(Course.class)) {
            y4_2.x(realm, (Course) object, cache);
        } else if (clazz.equals(app.model5.SettingsRecord.class)) {
            WaterEntityRealmProxy.insert(realm, (app.model5.SettingsRecord) object, cache);
        } else if (clazz.equals(StatisticsSheet.class)) {
            TypeTwoBodyAnalysisEntityProxy.insert(realm, (StatisticsSheet) object, cache);
        } else if (clazz.equals(Profile.class)) {
            s2_2.insert(realm, (Profile) object, cache);
        } else if (clazz.equals(UserRealm.class)) {
            EcgSettingsEntityProxy.insert(realm, (UserRealm) object, cache);
        } else if (clazz.equals(CounterRecord.class)) {
            UserProfileRalviRoEntityRealmProxy.insert(realm, (CounterRecord) object, cache);
        } else if (clazz.equals(app.model4.ProfileRecord.class)) {
            ProductMatterOfHeartsDataEntityRealmProxy.insert(realm, (app.model4.ProfileRecord) object, cache);
        } else if (clazz.equals(app.favorite.RecordEntity.class)) {
            MyHeartFavoritesEntityRealmProxy.insert(realm, (app.favorite.RecordEntity) object, cache);
        } else if (clazz.equals(LinkRecord.class)) {
            e2_2.x1(realm, (LinkRecord) object, cache);
        } else if (clazz.equals(records.DeviceRecord.class)) {
            a5_2.x(realm, (records.DeviceRecord) object, cache);
        } else if (clazz.equals(ItemToggles.class)) {
            AutoPulseSettingsEntityProxy.insert(realm, (ItemToggles) object, cache);
        } else if (clazz.equals(app.device6.SyncRecord.class)) {
            LastSyncEntityRealmProxy.insert(realm, (app.device6.SyncRecord) object, cache);
        } else if (clazz.equals(app.model5.ProfileRecord.class)) {
            a6_2.insert(realm, (app.model5.ProfileRecord) object, cache);
        } else if (clazz.equals(app.model6.SessionRecord.class)) {
            k6_2.n(realm, (app.model6.SessionRecord) object, cache);
        } else if (clazz.equals(TrackRecord.class)) {
            i1_2.y(realm, (TrackRecord) object, cache);
        } else {
            // Thrown for an unlisted class before anything is written for the object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection on the assumption that every element has the model class of the
     * first. The first element goes alone through its proxy's single-object insert. If more
     * elements remain, the same iterator, already past the first element, is handed to that
     * proxy's bulk method. One cache, sized to the collection, is shared by both steps.
     */
    @Override
    public final void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the collection so that recording a row key per element rarely forces a resize.
        // For an empty collection the map is created with capacity 0 and never used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection hasNext is false, and the method returns without touching the
        // Realm or throwing, whatever the collection's declared type.
        if (iterator.hasNext()) {
            // Only the first element is read here, and its class decides the proxy for every
            // element. Example: for [a, b, c], all ItemSettings, a goes to
            // ActivityPulseEntityRealmProxy.insert(realm, a, cache), and b and c go through the
            // iterator branch below.
            object = iterator.next();
            // A proxy instance's model class is its superclass
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(ItemSettings.class)) {
                ActivityPulseEntityRealmProxy.insert(realm, (ItemSettings) object, cache);
            } else if (clazz.equals(MeasurementRealm.class)) {
                EcgEntityRealmProxy.insert(realm, (MeasurementRealm) object, cache);
            } else if (clazz.equals(FlagRecord.class)) {
                m2_2.insert(realm, (FlagRecord) object, cache);
            } else if (clazz.equals(app.model4.MeasurementRecord.class)) {
                q5_2.O1(realm, (app.model4.MeasurementRecord) object, cache);
            } else if (clazz.equals(Gauge.class)) {
                i3_2.insert(realm, (Gauge) object, cache);
            } else if (clazz.equals(Record.class)) {
                w4_2.z1(realm, (Record) object, cache);
            } else if (clazz.equals(ItemStatus.class)) {
                e1_2.u(realm, (ItemStatus) object, cache);
            } else if (clazz.equals(ThresholdLists.class)) {
                q4_2.f(realm, (ThresholdLists) object, cache);
            } else if (clazz.equals(DetailRecord.class)) {
                c2_2.insert(realm, (DetailRecord) object, cache);
            } else if (clazz.equals(ListRecord.class)) {
                DBDashboardItemOrderProxy.insert(realm, (ListRecord) object, cache);
            } else if (clazz.equals(app.device6.DeviceRecord.class)) {
                MeasurementDeviceEntityRealmProxy.insert(realm, (app.device6.DeviceRecord) object, cache);
            } else if (clazz.equals(Athlete.class)) {
                s6_2.R(realm, (Athlete) object, cache);
            } else if (clazz.equals(app.calsatra.SyncRecord.class)) {
                u4_2.insert(realm, (app.calsatra.SyncRecord) object, cache);
            } else if (clazz.equals(ProductEntity.class)) {
                MedicineEntityRealmProxy.insert(realm, (ProductEntity) object, cache);
            } else if (clazz.equals(Event.class)) {
                e3_2.C1(realm, (Event) object, cache);
            } else if (clazz.equals(Settings2.class)) {
                BloodPressureGoalEntityRealmProxy.insert(realm, (Settings2) object, cache);
            } else if (clazz.equals(RealmDeviceRecord.class)) {
                s1_2.B1(realm, (RealmDeviceRecord) object, cache);
            } else if (clazz.equals(ItemRecord.class)) {
                ActivityEntityRealmProxy.insert(realm, (ItemRecord) object, cache);
            } else if (clazz.equals(DeletableItem.class)) {
                InstalledDeviceRealmProxy.insert(realm, (DeletableItem) object, cache);
            } else if (clazz.equals(Range2.class)) {
                TemperatureGoalEntityRealmProxy.insert(realm, (Range2) object, cache);
            } else if (clazz.equals(app.model4.SessionRecord.class)) {
                e5_2.insert(realm, (app.model4.SessionRecord) object, cache);
            } else if (clazz.equals(TimestampScore.class)) {
                ActivityStepsEntityRealmProxy.insert(realm, (TimestampScore) object, cache);
            } else if (clazz.equals(app.cardio.RecordEntity.class)) {
                o4_2.insert(realm, (app.cardio.RecordEntity) object, cache);
            } else if (clazz.equals(ItemSummary.class)) {
                g1_2.insert(realm, (ItemSummary) object, cache);
            } else if (clazz.equals(Coordinates.class)) {
                w2_2.insert(realm, (Coordinates) object, cache);
            } else if (clazz.equals(SelectionRecord.class)) {
                i2_2.x1(realm, (SelectionRecord) object, cache);
            } else if (clazz.equals(ProfileEntity.class)) {
                u6_2.j(realm, (ProfileEntity) object, cache);
            } else if (clazz.equals(app.entity.RecordEntity.class)) {
                g4_2.insert(realm, (app.entity.RecordEntity) object, cache);
            } else if (clazz.equals(RealmGlucoseRecord.class)) {
                q1_2.insert(realm, (RealmGlucoseRecord) object, cache);
            } else if (clazz.equals(DeviceProfile.class)) {
                WeightScaleUserEntityProxy.insert(realm, (DeviceProfile) object, cache);
            } else if (clazz.equals(PlaylistRecord.class)) {
                AlarmSupportingDeviceEntityRealmProxy.insert(realm, (PlaylistRecord) object, cache);
            } else if (clazz.equals(ItemFlags.class)) {
                ActivityTrackerSettingsEntityRealmProxy.insert(realm, (ItemFlags) object, cache);
            } else if (clazz.equals(Task.class)) {
                QuavinexGoalEntityProxy.insert(realm, (Task) object, cache);
            } else if (clazz.equals(RankedEntry.class)) {
                o6_2.i(realm, (RankedEntry) object, cache);
            } else if (clazz.equals(app.model5.EntryListRecord.class)) {
                e6_2.d(realm, (app.model5.EntryListRecord) object, cache);
            } else if (clazz.equals(app.model4.FlagRecord.class)) {
                UserProfileTutorialEntityProxy.insert(realm, (app.model4.FlagRecord) object, cache);
            } else if (clazz.equals(MetricSummary.class)) {
                m6_2.l(realm, (MetricSummary) object, cache);
            } else if (clazz.equals(RealmNameScore.class)) {
                BloodGlucoseDeviceSettingsEntityRealmProxy.insert(realm, (RealmNameScore) object, cache);
            } else if (clazz.equals(IntegerValue.class)) {
                y5_2.d(realm, (IntegerValue) object, cache);
            } else if (clazz.equals(app.alarm.SessionRecord.class)) {
                m1_2.insert(realm, (app.alarm.SessionRecord) object, cache);
            } else if (clazz.equals(app.model5.MeasurementRecord.class)) {
                WaterConsumptionEntityRealmProxy.insert(realm, (app.model5.MeasurementRecord) object, cache);
            } else if (clazz.equals(CredentialRecord.class)) {
                UserProfileKeyValueEntityProxy.insert(realm, (CredentialRecord) object, cache);
            } else if (clazz.equals(UnitReading.class)) {
                s4_2.i(realm, (UnitReading) object, cache);
            } else if (clazz.equals(Scale.class)) {
                WeightGoalEntityRealmProxy.insert(realm, (Scale) object, cache);
            } else if (clazz.equals(MeasurementRealmEntity.class)) {
                u1_2.J(realm, (MeasurementRealmEntity) object, cache);
            } else if (clazz.equals(Measurement.class)) {
                a3_2.insert(realm, (Measurement) object, cache);
            } else if (clazz.equals(PurchaseEntity.class)) {
                k4_2.insert(realm, (PurchaseEntity) object, cache);
            } else if (clazz.equals(Layout2.class)) {
                y2_2.insert(realm, (Layout2) object, cache);
            } else if (clazz.equals(TimeRangeEntry.class)) {
                CommentEntityRealmProxy.insert(realm, (TimeRangeEntry) object, cache);
            } else if (clazz.equals(app.model4.SettingsRecord.class)) {
                ProductCardiolyseDataEntityRealmProxy.insert(realm, (app.model4.SettingsRecord) object, cache);
            } else if (clazz.equals(ConfigRecord.class)) {
                DBScaleAuthenticationRealmProxy.insert(realm, (ConfigRecord) object, cache);
            } else if (clazz.equals(Course.class)) {
                y4_2.x(realm, (Course) object, cache);
            } else if (clazz.equals(app.model5.SettingsRecord.class)) {
                WaterEntityRealmProxy.insert(realm, (app.model5.SettingsRecord) object, cache);
            } else if (clazz.equals(StatisticsSheet.class)) {
                TypeTwoBodyAnalysisEntityProxy.insert(realm, (StatisticsSheet) object, cache);
            } else if (clazz.equals(Profile.class)) {
                s2_2.insert(realm, (Profile) object, cache);
            } else if (clazz.equals(UserRealm.class)) {
                EcgSettingsEntityProxy.insert(realm, (UserRealm) object, cache);
            } else if (clazz.equals(CounterRecord.class)) {
                UserProfileRalviRoEntityRealmProxy.insert(realm, (CounterRecord) object, cache);
            } else if (clazz.equals(app.model4.ProfileRecord.class)) {
                ProductMatterOfHeartsDataEntityRealmProxy.insert(realm, (app.model4.ProfileRecord) object, cache);
            } else if (clazz.equals(app.favorite.RecordEntity.class)) {
                MyHeartFavoritesEntityRealmProxy.insert(realm, (app.favorite.RecordEntity) object, cache);
            } else if (clazz.equals(LinkRecord.class)) {
                e2_2.x1(realm, (LinkRecord) object, cache);
            } else if (clazz.equals(records.DeviceRecord.class)) {
                a5_2.x(realm, (records.DeviceRecord) object, cache);
            } else if (clazz.equals(ItemToggles.class)) {
                AutoPulseSettingsEntityProxy.insert(realm, (ItemToggles) object, cache);
            } else if (clazz.equals(app.device6.SyncRecord.class)) {
                LastSyncEntityRealmProxy.insert(realm, (app.device6.SyncRecord) object, cache);
            } else if (clazz.equals(app.model5.ProfileRecord.class)) {
                a6_2.insert(realm, (app.model5.ProfileRecord) object, cache);
            } else if (clazz.equals(app.model6.SessionRecord.class)) {
                k6_2.n(realm, (app.model6.SessionRecord) object, cache);
            } else if (clazz.equals(TrackRecord.class)) {
                i1_2.y(realm, (TrackRecord) object, cache);
            } else {
                // An unknown first class throws before any element is written, so this method
                // makes no partial write for that collection.
                throw getMissingProxyClassException(clazz);
            }
            // After the first next() the iterator stands at the second element. For a one-element
            // collection nothing remains, and the bulk branch is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(ItemSettings.class)) {
                    // ItemSettings uses an insert overload that takes the iterator. Other proxies
                    // name their bulk method insertList, insertAll or a short letter name, and
                    // each branch must call the iterator-taking method of the same proxy that
                    // handled the first element.
                    ActivityPulseEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MeasurementRealm.class)) {
                    EcgEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(FlagRecord.class)) {
                    m2_2.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.model4.MeasurementRecord.class)) {
                    q5_2.P1(realm, iterator, cache);
                } else if (clazz.equals(Gauge.class)) {
                    i3_2.insertAll(realm, iterator, cache);
                } else if (clazz.equals(Record.class)) {
                    w4_2.A1(realm, iterator, cache);
                } else if (clazz.equals(ItemStatus.class)) {
                    e1_2.v(realm, iterator, cache);
                } else if (clazz.equals(ThresholdLists.class)) {
                    q4_2.g(realm, iterator, cache);
                } else if (clazz.equals(DetailRecord.class)) {
                    c2_2.insert(realm, iterator, cache);
                } else if (clazz.equals(ListRecord.class)) {
                    // ListRecord's bulk insert is insertList on DBDashboardItemOrderProxy,
                    // mirroring the single insert above.
                    DBDashboardItemOrderProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.device6.DeviceRecord.class)) {
                    MeasurementDeviceEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Athlete.class)) {
                    s6_2.S(realm, iterator, cache);
                } else if (clazz.equals(app.calsatra.SyncRecord.class)) {
                    u4_2.insertList(realm, iterator, cache);
                } else if (clazz.equals(ProductEntity.class)) {
                    MedicineEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    e3_2.D1(realm, iterator, cache);
                } else if (clazz.equals(Settings2.class)) {
                    BloodPressureGoalEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceRecord.class)) {
                    s1_2.C1(realm, iterator, cache);
                } else if (clazz.equals(ItemRecord.class)) {
                    ActivityEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(DeletableItem.class)) {
                    InstalledDeviceRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Range2.class)) {
                    TemperatureGoalEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.model4.SessionRecord.class)) {
                    e5_2.insertList(realm, iterator, cache);
                } else if (clazz.equals(TimestampScore.class)) {
                    ActivityStepsEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.cardio.RecordEntity.class)) {
                    o4_2.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemSummary.class)) {
                    g1_2.insertList(realm, iterator, cache);
                } else if (clazz.equals(Coordinates.class)) {
                    w2_2.insert(realm, iterator, cache);
                } else if (clazz.equals(SelectionRecord.class)) {
                    i2_2.y1(realm, iterator, cache);
                } else if (clazz.equals(ProfileEntity.class)) {
                    u6_2.k(realm, iterator, cache);
                } else if (clazz.equals(app.entity.RecordEntity.class)) {
                    g4_2.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGlucoseRecord.class)) {
                    q1_2.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceProfile.class)) {
                    WeightScaleUserEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PlaylistRecord.class)) {
                    AlarmSupportingDeviceEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemFlags.class)) {
                    ActivityTrackerSettingsEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Task.class)) {
                    QuavinexGoalEntityProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(RankedEntry.class)) {
                    // RankedEntry continues with o6_2.k after o6_2.i handled the first element.
                    o6_2.k(realm, iterator, cache);
                } else if (clazz.equals(app.model5.EntryListRecord.class)) {
                    e6_2.e(realm, iterator, cache);
                } else if (clazz.equals(app.model4.FlagRecord.class)) {
                    UserProfileTutorialEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MetricSummary.class)) {
                    m6_2.m(realm, iterator, cache);
                } else if (clazz.equals(RealmNameScore.class)) {
                    BloodGlucoseDeviceSettingsEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(IntegerValue.class)) {
                    y5_2.e(realm, iterator, cache);
                } else if (clazz.equals(app.alarm.SessionRecord.class)) {
                    m1_2.insert(realm, iterator, cache);
                } else if (clazz.equals(app.model5.MeasurementRecord.class)) {
                    WaterConsumptionEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CredentialRecord.class)) {
                    UserProfileKeyValueEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(UnitReading.class)) {
                    s4_2.j(realm, iterator, cache);
                } else if (clazz.equals(Scale.class)) {
                    WeightGoalEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MeasurementRealmEntity.class)) {
                    u1_2.K(realm, iterator, cache);
                } else if (clazz.equals(Measurement.class)) {
                    a3_2.insert(realm, iterator, cache);
                } else if (clazz.equals(PurchaseEntity.class)) {
                    k4_2.insert(realm, iterator, cache);
                } else if (clazz.equals(Layout2.class)) {
                    y2_2.insertList(realm, iterator, cache);
                } else if (clazz.equals(TimeRangeEntry.class)) {
                    CommentEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.model4.SettingsRecord.class)) {
                    ProductCardiolyseDataEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ConfigRecord.class)) {
                    DBScaleAuthenticationRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Course.class)) {
                    y4_2.y(realm, iterator, cache);
                } else if (clazz.equals(app.model5.SettingsRecord.class)) {
                    WaterEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(StatisticsSheet.class)) {
                    TypeTwoBodyAnalysisEntityProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Profile.class)) {
                    s2_2.insert(realm, iterator, cache);
                } else if (clazz.equals(UserRealm.class)) {
                    EcgSettingsEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CounterRecord.class)) {
                    // CounterRecord's remaining elements go through insertAll on the same proxy
                    // that took the first element.
                    UserProfileRalviRoEntityRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(app.model4.ProfileRecord.class)) {
                    ProductMatterOfHeartsDataEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.favorite.RecordEntity.class)) {
                    MyHeartFavoritesEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(LinkRecord.class)) {
                    e2_2.y1(realm, iterator, cache);
                } else if (clazz.equals(records.DeviceRecord.class)) {
                    a5_2.y(realm, iterator, cache);
                } else if (clazz.equals(ItemToggles.class)) {
                    AutoPulseSettingsEntityProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.device6.SyncRecord.class)) {
                    LastSyncEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.model5.ProfileRecord.class)) {
                    a6_2.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.model6.SessionRecord.class)) {
                    k6_2.o(realm, iterator, cache);
                } else if (clazz.equals(TrackRecord.class)) {
                    // TrackRecord's remaining elements go to i1_2.z, after i1_2.y handled the
                    // first one.
                    i1_2.z(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object, or updates the stored row that has the same primary key, by dispatching
     * on the model class. Like insert, it returns nothing and records row keys in the caller's
     * cache. Several proxies expose this operation under other names, such as insertUnique,
     * insertWithNulls or insertAndReturnKey, and each branch names whatever its class's proxy
     * provides.
     */
    @Override
    public final void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A proxy instance's model class is its superclass
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(ItemSettings.class)) {
            ActivityPulseEntityRealmProxy.insertOrUpdate(realm, (ItemSettings) obj, cache);
        } else if (clazz.equals(MeasurementRealm.class)) {
            EcgEntityRealmProxy.insertOrUpdate(realm, (MeasurementRealm) obj, cache);
        } else if (clazz.equals(FlagRecord.class)) {
            m2_2.insertOrUpdate(realm, (FlagRecord) obj, cache);
        } else if (clazz.equals(app.model4.MeasurementRecord.class)) {
            q5_2.Q1(realm, (app.model4.MeasurementRecord) obj, cache);
        } else if (clazz.equals(Gauge.class)) {
            i3_2.insertOrUpdate(realm, (Gauge) obj, cache);
        } else if (clazz.equals(Record.class)) {
            w4_2.B1(realm, (Record) obj, cache);
        } else if (clazz.equals(ItemStatus.class)) {
            e1_2.w(realm, (ItemStatus) obj, cache);
        } else if (clazz.equals(ThresholdLists.class)) {
            q4_2.h(realm, (ThresholdLists) obj, cache);
        } else if (clazz.equals(DetailRecord.class)) {
            c2_2.insertOrUpdate(realm, (DetailRecord) obj, cache);
        } else if (clazz.equals(ListRecord.class)) {
            // ListRecord is handled by insertUnique on its proxy, and its bulk form later is
            // insertUniqueList, so the two should be changed together.
            DBDashboardItemOrderProxy.insertUnique(realm, (ListRecord) obj, cache);
        } else if (clazz.equals(app.device6.DeviceRecord.class)) {
            MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, (app.device6.DeviceRecord) obj, cache);
        } else if (clazz.equals(Athlete.class)) {
            s6_2.T(realm, (Athlete) obj, cache);
        } else if (clazz.equals(app.calsatra.SyncRecord.class)) {
            u4_2.insertOrUpdate(realm, (app.calsatra.SyncRecord) obj, cache);
        } else if (clazz.equals(ProductEntity.class)) {
            MedicineEntityRealmProxy.insertOrUpdate(realm, (ProductEntity) obj, cache);
        } else if (clazz.equals(Event.class)) {
            e3_2.E1(realm, (Event) obj, cache);
        } else if (clazz.equals(Settings2.class)) {
            BloodPressureGoalEntityRealmProxy.insertOrUpdate(realm, (Settings2) obj, cache);
        } else if (clazz.equals(RealmDeviceRecord.class)) {
            s1_2.D1(realm, (RealmDeviceRecord) obj, cache);
        } else if (clazz.equals(ItemRecord.class)) {
            ActivityEntityRealmProxy.insertOrUpdate(realm, (ItemRecord) obj, cache);
        } else if (clazz.equals(DeletableItem.class)) {
            InstalledDeviceRealmProxy.insertOrUpdate(realm, (DeletableItem) obj, cache);
        } else if (clazz.equals(Range2.class)) {
            TemperatureGoalEntityRealmProxy.insertOrUpdate(realm, (Range2) obj, cache);
        } else if (clazz.equals(app.model4.SessionRecord.class)) {
            e5_2.insertOrUpdate(realm, (app.model4.SessionRecord) obj, cache);
        } else if (clazz.equals(TimestampScore.class)) {
            // TimestampScore uses insertWithNulls here and insertListWithNulls in the bulk path of
            // the collection overload.
            ActivityStepsEntityRealmProxy.insertWithNulls(realm, (TimestampScore) obj, cache);
        } else if (clazz.equals(app.cardio.RecordEntity.class)) {
            o4_2.insertOrUpdate(realm, (app.cardio.RecordEntity) obj, cache);
        } else if (clazz.equals(ItemSummary.class)) {
            g1_2.insertOrUpdate(realm, (ItemSummary) obj, cache);
        } else if (clazz.equals(Coordinates.class)) {
            w2_2.insertOrUpdate(realm, (Coordinates) obj, cache);
        } else if (clazz.equals(SelectionRecord.class)) {
            i2_2.z1(realm, (SelectionRecord) obj, cache);
        } else if (clazz.equals(ProfileEntity.class)) {
            u6_2.l(realm, (ProfileEntity) obj, cache);
        } else if (clazz.equals(app.entity.RecordEntity.class)) {
            g4_2.insertOrUpdate(realm, (app.entity.RecordEntity) obj, cache);
        } else if (clazz.equals(RealmGlucoseRecord.class)) {
            q1_2.insertOrUpdate(realm, (RealmGlucoseRecord) obj, cache);
        } else if (clazz.equals(DeviceProfile.class)) {
            WeightScaleUserEntityProxy.insertOrUpdate(realm, (DeviceProfile) obj, cache);
        } else if (clazz.equals(PlaylistRecord.class)) {
            AlarmSupportingDeviceEntityRealmProxy.insertOrUpdate(realm, (PlaylistRecord) obj, cache);
        } else if (clazz.equals(ItemFlags.class)) {
            ActivityTrackerSettingsEntityRealmProxy.insertOrUpdate(realm, (ItemFlags) obj, cache);
        } else if (clazz.equals(Task.class)) {
            QuavinexGoalEntityProxy.insertOrUpdate(realm, (Task) obj, cache);
        } else if (clazz.equals(RankedEntry.class)) {
            o6_2.l(realm, (RankedEntry) obj, cache);
        } else if (clazz.equals(app.model5.EntryListRecord.class)) {
            e6_2.f(realm, (app.model5.EntryListRecord) obj, cache);
        } else if (clazz.equals(app.model4.FlagRecord.class)) {
            UserProfileTutorialEntityProxy.insertOrUpdate(realm, (app.model4.FlagRecord) obj, cache);
        } else if (clazz.equals(MetricSummary.class)) {
            m6_2.n(realm, (MetricSummary) obj, cache);
        } else if (clazz.equals(RealmNameScore.class)) {
            BloodGlucoseDeviceSettingsEntityRealmProxy.insertOrUpdate(realm, (RealmNameScore) obj, cache);
        } else if (clazz.equals(IntegerValue.class)) {
            y5_2.f(realm, (IntegerValue) obj, cache);
        } else if (clazz.equals(app.alarm.SessionRecord.class)) {
            m1_2.insertOrUpdate(realm, (app.alarm.SessionRecord) obj, cache);
        } else if (clazz.equals(app.model5.MeasurementRecord.class)) {
            // insertAndReturnKey returns the row key, which this method does not use; the call is
            // made for the write itself.
            WaterConsumptionEntityRealmProxy.insertAndReturnKey(realm, (app.model5.MeasurementRecord) obj, cache);
        } else if (clazz.equals(CredentialRecord.class)) {
            UserProfileKeyValueEntityProxy.insertOrUpdate(realm, (CredentialRecord) obj, cache);
        } else if (clazz.equals(UnitReading.class)) {
            s4_2.k(realm, (UnitReading) obj, cache);
        } else if (clazz.equals(Scale.class)) {
            WeightGoalEntityRealmProxy.insertOrUpdate(realm, (Scale) obj, cache);
        } else if (clazz.equals(MeasurementRealmEntity.class)) {
            u1_2.L(realm, (MeasurementRealmEntity) obj, cache);
        } else if (clazz.equals(Measurement.class)) {
            a3_2.insertOrUpdate(realm, (Measurement) obj, cache);
        } else if (clazz.equals(PurchaseEntity.class)) {
            k4_2.insertOrUpdate(realm, (PurchaseEntity) obj, cache);
        } else if (clazz.equals(Layout2.class)) {
            y2_2.insertOrUpdate(realm, (Layout2) obj, cache);
        } else if (clazz.equals(TimeRangeEntry.class)) {
            CommentEntityRealmProxy.insertOrUpdate(realm, (TimeRangeEntry) obj, cache);
        } else if (clazz.equals(app.model4.SettingsRecord.class)) {
            ProductCardiolyseDataEntityRealmProxy.insertAndReturnKey(realm, (app.model4.SettingsRecord) obj, cache);
        } else if (clazz.equals(ConfigRecord.class)) {
            DBScaleAuthenticationRealmProxy.insertOrUpdate(realm, (ConfigRecord) obj, cache);
        } else if (clazz.equals(Course.class)) {
            y4_2.z(realm, (Course) obj, cache);
        } else if (clazz.equals(app.model5.SettingsRecord.class)) {
            WaterEntityRealmProxy.insertOrUpdate(realm, (app.model5.SettingsRecord) obj, cache);
        } else if (clazz.equals(StatisticsSheet.class)) {
            TypeTwoBodyAnalysisEntityProxy.insertOrUpdate(realm, (StatisticsSheet) obj, cache);
        } else if (clazz.equals(Profile.class)) {
            s2_2.insertOrUpdate(realm, (Profile) obj, cache);
        } else if (clazz.equals(UserRealm.class)) {
            EcgSettingsEntityProxy.insertOrUpdate(realm, (UserRealm) obj, cache);
        } else if (clazz.equals(CounterRecord.class)) {
            // CounterRecord, like TimestampScore, goes through insertWithNulls on its proxy for
            // this operation.
            UserProfileRalviRoEntityRealmProxy.insertWithNulls(realm, (CounterRecord) obj, cache);
        } else if (clazz.equals(app.model4.ProfileRecord.class)) {
            ProductMatterOfHeartsDataEntityRealmProxy.insertOrUpdate(realm, (app.model4.ProfileRecord) obj, cache);
        } else if (clazz.equals(app.favorite.RecordEntity.class)) {
            MyHeartFavoritesEntityRealmProxy.insertOrUpdate(realm, (app.favorite.RecordEntity) obj, cache);
        } else if (clazz.equals(LinkRecord.class)) {
            e2_2.z1(realm, (LinkRecord) obj, cache);
        } else if (clazz.equals(records.DeviceRecord.class)) {
            a5_2.z(realm, (records.DeviceRecord) obj, cache);
        } else if (clazz.equals(ItemToggles.class)) {
            AutoPulseSettingsEntityProxy.insertOrUpdate(realm, (ItemToggles) obj, cache);
        } else if (clazz.equals(app.device6.SyncRecord.class)) {
            LastSyncEntityRealmProxy.insertOrUpdate(realm, (app.device6.SyncRecord) obj, cache);
        } else if (clazz.equals(app.model5.ProfileRecord.class)) {
            a6_2.insertOrUpdate(realm, (app.model5.ProfileRecord) obj, cache);
        } else if (clazz.equals(app.model6.SessionRecord.class)) {
            k6_2.p(realm, (app.model6.SessionRecord) obj, cache);
        } else if (clazz.equals(TrackRecord.class)) {
            i1_2.A(realm, (TrackRecord) obj, cache);
        } else {
            // Unlisted classes throw before anything is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert-or-update with the same shape as the collection insert. The first element's
     * class picks the proxy, that element goes through the single-object path, and any remaining
     * elements go through the proxy's iterator-taking method with the same cache.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Shared by the first-element call and the bulk call, so the bulk call can see the row
        // keys recorded for the first object.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // On an empty collection this test fails and nothing happens. On a null collection,
        // objects.iterator() has already thrown NullPointerException.
        if (iterator.hasNext()) {
            // Elements after the first are never checked in this method, and a mixed collection
            // goes entirely to the first element's proxy, so callers must group objects by model
            // class before calling.
            object = iterator.next();
            // A proxy instance's model class is its superclass
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(ItemSettings.class)) {
                ActivityPulseEntityRealmProxy.insertOrUpdate(realm, (ItemSettings) object, cache);
            } else if (clazz.equals(MeasurementRealm.class)) {
                EcgEntityRealmProxy.insertOrUpdate(realm, (MeasurementRealm) object, cache);
            } else if (clazz.equals(FlagRecord.class)) {
                m2_2.insertOrUpdate(realm, (FlagRecord) object, cache);
            } else if (clazz.equals(app.model4.MeasurementRecord.class)) {
                q5_2.Q1(realm, (app.model4.MeasurementRecord) object, cache);
            } else if (clazz.equals(Gauge.class)) {
                i3_2.insertOrUpdate(realm, (Gauge) object, cache);
            } else if (clazz.equals(Record.class)) {
                w4_2.B1(realm, (Record) object, cache);
            } else if (clazz.equals(ItemStatus.class)) {
                e1_2.w(realm, (ItemStatus) object, cache);
            } else if (clazz.equals(ThresholdLists.class)) {
                q4_2.h(realm, (ThresholdLists) object, cache);
            } else if (clazz.equals(DetailRecord.class)) {
                c2_2.insertOrUpdate(realm, (DetailRecord) object, cache);
            } else if (clazz.equals(ListRecord.class)) {
                DBDashboardItemOrderProxy.insertUnique(realm, (ListRecord) object, cache);
            } else if (clazz.equals(app.device6.DeviceRecord.class)) {
                MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, (app.device6.DeviceRecord) object, cache);
            } else if (clazz.equals(Athlete.class)) {
                s6_2.T(realm, (Athlete) object, cache);
            } else if (clazz.equals(app.calsatra.SyncRecord.class)) {
                u4_2.insertOrUpdate(realm, (app.calsatra.SyncRecord) object, cache);
            } else if (clazz.equals(ProductEntity.class)) {
                MedicineEntityRealmProxy.insertOrUpdate(realm, (ProductEntity) object, cache);
            } else if (clazz.equals(Event.class)) {
                e3_2.E1(realm, (Event) object, cache);
            } else if (clazz.equals(Settings2.class)) {
                BloodPressureGoalEntityRealmProxy.insertOrUpdate(realm, (Settings2) object, cache);
            } else if (clazz.equals(RealmDeviceRecord.class)) {
                s1_2.D1(realm, (RealmDeviceRecord) object, cache);
            } else if (clazz.equals(ItemRecord.class)) {
                ActivityEntityRealmProxy.insertOrUpdate(realm, (ItemRecord) object, cache);
            } else if (clazz.equals(DeletableItem.class)) {
                InstalledDeviceRealmProxy.insertOrUpdate(realm, (DeletableItem) object, cache);
            } else if (clazz.equals(Range2.class)) {
                TemperatureGoalEntityRealmProxy.insertOrUpdate(realm, (Range2) object, cache);
            } else if (clazz.equals(app.model4.SessionRecord.class)) {
                e5_2.insertOrUpdate(realm, (app.model4.SessionRecord) object, cache);
            } else if (clazz.equals(TimestampScore.class)) {
                ActivityStepsEntityRealmProxy.insertWithNulls(realm, (TimestampScore) object, cache);
            } else if (clazz.equals(app.cardio.RecordEntity.class)) {
                o4_2.insertOrUpdate(realm, (app.cardio.RecordEntity) object, cache);
            } else if (clazz.equals(ItemSummary.class)) {
                g1_2.insertOrUpdate(realm, (ItemSummary) object, cache);
            } else if (clazz.equals(Coordinates.class)) {
                w2_2.insertOrUpdate(realm, (Coordinates) object, cache);
            } else if (clazz.equals(SelectionRecord.class)) {
                i2_2.z1(realm, (SelectionRecord) object, cache);
            } else if (clazz.equals(ProfileEntity.class)) {
                u6_2.l(realm, (ProfileEntity) object, cache);
            } else if (clazz.equals(app.entity.RecordEntity.class)) {
                g4_2.insertOrUpdate(realm, (app.entity.RecordEntity) object, cache);
            } else if (clazz.equals(RealmGlucoseRecord.class)) {
                q1_2.insertOrUpdate(realm, (RealmGlucoseRecord) object, cache);
            } else if (clazz.equals(DeviceProfile.class)) {
                WeightScaleUserEntityProxy.insertOrUpdate(realm, (DeviceProfile) object, cache);
            } else if (clazz.equals(PlaylistRecord.class)) {
                AlarmSupportingDeviceEntityRealmProxy.insertOrUpdate(realm, (PlaylistRecord) object, cache);
            } else if (clazz.equals(ItemFlags.class)) {
                ActivityTrackerSettingsEntityRealmProxy.insertOrUpdate(realm, (ItemFlags) object, cache);
            } else if (clazz.equals(Task.class)) {
                QuavinexGoalEntityProxy.insertOrUpdate(realm, (Task) object, cache);
            } else if (clazz.equals(RankedEntry.class)) {
                o6_2.l(realm, (RankedEntry) object, cache);
            } else if (clazz.equals(app.model5.EntryListRecord.class)) {
                e6_2.f(realm, (app.model5.EntryListRecord) object, cache);
            } else if (clazz.equals(app.model4.FlagRecord.class)) {
                UserProfileTutorialEntityProxy.insertOrUpdate(realm, (app.model4.FlagRecord) object, cache);
            } else if (clazz.equals(MetricSummary.class)) {
                m6_2.n(realm, (MetricSummary) object, cache);
            } else if (clazz.equals(RealmNameScore.class)) {
                BloodGlucoseDeviceSettingsEntityRealmProxy.insertOrUpdate(realm, (RealmNameScore) object, cache);
            } else if (clazz.equals(IntegerValue.class)) {
                y5_2.f(realm, (IntegerValue) object, cache);
            } else if (clazz.equals(app.alarm.SessionRecord.class)) {
                m1_2.insertOrUpdate(realm, (app.alarm.SessionRecord) object, cache);
            } else if (clazz.equals(app.model5.MeasurementRecord.class)) {
                WaterConsumptionEntityRealmProxy.insertAndReturnKey(realm, (app.model5.MeasurementRecord) object, cache);
            } else if (clazz.equals(CredentialRecord.class)) {
                UserProfileKeyValueEntityProxy.insertOrUpdate(realm, (CredentialRecord) object, cache);
            } else if (clazz.equals(UnitReading.class)) {
                s4_2.k(realm, (UnitReading) object, cache);
            } else if (clazz.equals(Scale.class)) {
                WeightGoalEntityRealmProxy.insertOrUpdate(realm, (Scale) object, cache);
            } else if (clazz.equals(MeasurementRealmEntity.class)) {
                u1_2.L(realm, (MeasurementRealmEntity) object, cache);
            } else if (clazz.equals(Measurement.class)) {
                a3_2.insertOrUpdate(realm, (Measurement) object, cache);
            } else if (clazz.equals(PurchaseEntity.class)) {
                k4_2.insertOrUpdate(realm, (PurchaseEntity) object, cache);
            } else if (clazz.equals(Layout2.class)) {
                y2_2.insertOrUpdate(realm, (Layout2) object, cache);
            } else if (clazz.equals(TimeRangeEntry.class)) {
                CommentEntityRealmProxy.insertOrUpdate(realm, (TimeRangeEntry) object, cache);
            } else if (clazz.equals(app.model4.SettingsRecord.class)) {
                ProductCardiolyseDataEntityRealmProxy.insertAndReturnKey(realm, (app.model4.SettingsRecord) object, cache);
            } else if (clazz.equals(ConfigRecord.class)) {
                DBScaleAuthenticationRealmProxy.insertOrUpdate(realm, (ConfigRecord) object, cache);
            } else if (clazz.equals(Course.class)) {
                y4_2.z(realm, (Course) object, cache);
            } else if (clazz.equals(app.model5.SettingsRecord.class)) {
                WaterEntityRealmProxy.insertOrUpdate(realm, (app.model5.SettingsRecord) object, cache);
            } else if (clazz.equals(StatisticsSheet.class)) {
                TypeTwoBodyAnalysisEntityProxy.insertOrUpdate(realm, (StatisticsSheet) object, cache);
            } else if (clazz.equals(Profile.class)) {
                s2_2.insertOrUpdate(realm, (Profile) object, cache);
            } else if (clazz.equals(UserRealm.class)) {
                EcgSettingsEntityProxy.insertOrUpdate(realm, (UserRealm) object, cache);
            } else if (clazz.equals(CounterRecord.class)) {
                UserProfileRalviRoEntityRealmProxy.insertWithNulls(realm, (CounterRecord) object, cache);
            } else if (clazz.equals(app.model4.ProfileRecord.class)) {
                ProductMatterOfHeartsDataEntityRealmProxy.insertOrUpdate(realm, (app.model4.ProfileRecord) object, cache);
            } else if (clazz.equals(app.favorite.RecordEntity.class)) {
                MyHeartFavoritesEntityRealmProxy.insertOrUpdate(realm, (app.favorite.RecordEntity) object, cache);
            } else if (clazz.equals(LinkRecord.class)) {
                e2_2.z1(realm, (LinkRecord) object, cache);
            } else if (clazz.equals(records.DeviceRecord.class)) {
                a5_2.z(realm, (records.DeviceRecord) object, cache);
            } else if (clazz.equals(ItemToggles.class)) {
                AutoPulseSettingsEntityProxy.insertOrUpdate(realm, (ItemToggles) object, cache);
            } else if (clazz.equals(app.device6.SyncRecord.class)) {
                LastSyncEntityRealmProxy.insertOrUpdate(realm, (app.device6.SyncRecord) object, cache);
            } else if (clazz.equals(app.model5.ProfileRecord.class)) {
                a6_2.insertOrUpdate(realm, (app.model5.ProfileRecord) object, cache);
            } else if (clazz.equals(app.model6.SessionRecord.class)) {
                k6_2.p(realm, (app.model6.SessionRecord) object, cache);
            } else if (clazz.equals(TrackRecord.class)) {
                i1_2.A(realm, (TrackRecord) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here, with only the single-object call made.
            if (iterator.hasNext()) {
                if (clazz.equals(ItemSettings.class)) {
                    ActivityPulseEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MeasurementRealm.class)) {
                    EcgEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(FlagRecord.class)) {
                    m2_2.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model4.MeasurementRecord.class)) {
                    q5_2.R1(realm, iterator, cache);
                } else if (clazz.equals(Gauge.class)) {
                    i3_2.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Record.class)) {
                    w4_2.C1(realm, iterator, cache);
                } else if (clazz.equals(ItemStatus.class)) {
                    e1_2.x(realm, iterator, cache);
                } else if (clazz.equals(ThresholdLists.class)) {
                    q4_2.i(realm, iterator, cache);
                } else if (clazz.equals(DetailRecord.class)) {
                    c2_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ListRecord.class)) {
                    // ListRecord's bulk path is insertUniqueList, matching the insertUnique used
                    // for the first element.
                    DBDashboardItemOrderProxy.insertUniqueList(realm, iterator, cache);
                } else if (clazz.equals(app.device6.DeviceRecord.class)) {
                    MeasurementDeviceEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Athlete.class)) {
                    s6_2.U(realm, iterator, cache);
                } else if (clazz.equals(app.calsatra.SyncRecord.class)) {
                    u4_2.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(ProductEntity.class)) {
                    MedicineEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    e3_2.F1(realm, iterator, cache);
                } else if (clazz.equals(Settings2.class)) {
                    BloodPressureGoalEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceRecord.class)) {
                    s1_2.E1(realm, iterator, cache);
                } else if (clazz.equals(ItemRecord.class)) {
                    ActivityEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(DeletableItem.class)) {
                    InstalledDeviceRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Range2.class)) {
                    TemperatureGoalEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.model4.SessionRecord.class)) {
                    e5_2.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(TimestampScore.class)) {
                    // TimestampScore continues with insertListWithNulls after insertWithNulls for
                    // the first element.
                    ActivityStepsEntityRealmProxy.insertListWithNulls(realm, iterator, cache);
                } else if (clazz.equals(app.cardio.RecordEntity.class)) {
                    o4_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemSummary.class)) {
                    g1_2.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Coordinates.class)) {
                    w2_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SelectionRecord.class)) {
                    i2_2.A1(realm, iterator, cache);
                } else if (clazz.equals(ProfileEntity.class)) {
                    u6_2.m(realm, iterator, cache);
                } else if (clazz.equals(app.entity.RecordEntity.class)) {
                    g4_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGlucoseRecord.class)) {
                    q1_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceProfile.class)) {
                    WeightScaleUserEntityProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(PlaylistRecord.class)) {
                    AlarmSupportingDeviceEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemFlags.class)) {
                    ActivityTrackerSettingsEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Task.class)) {
                    QuavinexGoalEntityProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(RankedEntry.class)) {
                    o6_2.m(realm, iterator, cache);
                } else if (clazz.equals(app.model5.EntryListRecord.class)) {
                    e6_2.g(realm, iterator, cache);
                } else if (clazz.equals(app.model4.FlagRecord.class)) {
                    UserProfileTutorialEntityProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(MetricSummary.class)) {
                    m6_2.o(realm, iterator, cache);
                } else if (clazz.equals(RealmNameScore.class)) {
                    BloodGlucoseDeviceSettingsEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(IntegerValue.class)) {
                    y5_2.g(realm, iterator, cache);
                } else if (clazz.equals(app.alarm.SessionRecord.class)) {
                    m1_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.model5.MeasurementRecord.class)) {
                    WaterConsumptionEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(CredentialRecord.class)) {
                    UserProfileKeyValueEntityProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(UnitReading.class)) {
                    s4_2.l(realm, iterator, cache);
                } else if (clazz.equals(Scale.class)) {
                    WeightGoalEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(MeasurementRealmEntity.class)) {
                    u1_2.M(realm, iterator, cache);
                } else if (clazz.equals(Measurement.class)) {
                    a3_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PurchaseEntity.class)) {
                    k4_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Layout2.class)) {
                    y2_2.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(TimeRangeEntry.class)) {
                    CommentEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model4.SettingsRecord.class)) {
                    ProductCardiolyseDataEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(ConfigRecord.class)) {
                    DBScaleAuthenticationRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Course.class)) {
                    y4_2.A(realm, iterator, cache);
                } else if (clazz.equals(app.model5.SettingsRecord.class)) {
                    WaterEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(StatisticsSheet.class)) {
                    TypeTwoBodyAnalysisEntityProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Profile.class)) {
                    s2_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserRealm.class)) {
                    EcgSettingsEntityProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(CounterRecord.class)) {
                    // CounterRecord's bulk method insertAllWithNulls pairs with the
                    // insertWithNulls used for the first element.
                    UserProfileRalviRoEntityRealmProxy.insertAllWithNulls(realm, iterator, cache);
                } else if (clazz.equals(app.model4.ProfileRecord.class)) {
                    ProductMatterOfHeartsDataEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.favorite.RecordEntity.class)) {
                    MyHeartFavoritesEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(LinkRecord.class)) {
                    e2_2.A1(realm, iterator, cache);
                } else if (clazz.equals(records.DeviceRecord.class)) {
                    a5_2.A(realm, iterator, cache);
                } else if (clazz.equals(ItemToggles.class)) {
                    AutoPulseSettingsEntityProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.device6.SyncRecord.class)) {
                    LastSyncEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model5.ProfileRecord.class)) {
                    a6_2.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model6.SessionRecord.class)) {
                    k6_2.q(realm, iterator, cache);
                } else if (clazz.equals(TrackRecord.class)) {
                    // TrackRecord's remaining elements go to i1_2.B after i1_2.A handled the first
                    // one.
                    i1_2.B(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns true unconditionally, reporting to the base mediator that the Realm bytecode
     * transformer has been applied to this module's model classes.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

}
