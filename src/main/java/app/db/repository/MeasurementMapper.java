/*
 * Maps between the Layout2 Realm row and the BloodGlucoseGoal data object, for a repository bound
 * to the Layout2 class. toData builds a goal from the row's primary Measurement when one exists.
 * Otherwise it returns a default goal keyed by the current UTC date. toEntity writes a goal back,
 * copying its first target point into four Measurement slots.
 */
package app.db.repository;

import app.ble2.BleUtilsKt;
import app.device2.ProfileStore;
import app.glucose2.BloodGlucoseGoal;
import app.glucose2.GlucoseTargetPoint;
import app.goal.Layout2;
import app.goal.Measurement;
import app.protocol.CoroutineUtils;
import app.realmdb.UserRealmProvider;
import app.repository3.RealmRepository;
import app.sync.SyncInfoData;

import kotlin.jvm.internal.Intrinsics;


import io.realm.RealmModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class MeasurementMapper
    extends RealmRepository<BloodGlucoseGoal, Layout2>
    implements ProfileStore {
  public final Class<Layout2> realmClass = Layout2.class;

  public MeasurementMapper(UserRealmProvider userRealmProvider) {
    super(userRealmProvider);
  }

  @Override
  public final Class<Layout2> getEntityClass() {
    return this.realmClass;
  }

  @Override
  public final BloodGlucoseGoal toData(Layout2 realmModel) {
    BloodGlucoseGoal bloodGlucoseGoal;
    Layout2
        bloodGlucoseGoalGoalRealmEntity =
        (Layout2)
            realmModel;
    Measurement
        bloodGlucoseGoalTargetRealmEntity =
        bloodGlucoseGoalGoalRealmEntity.getPrimary();
    // With a primary measurement, the goal takes the measurement's key as its id, along with the
    // row's ratio and scale. A missing ratio, scale, stamp, duration or weight each becomes zero.
    if (bloodGlucoseGoalTargetRealmEntity != null) {
      SyncInfoData syncInfoData =
          new SyncInfoData(
              bloodGlucoseGoalGoalRealmEntity.getStartTime(),
              bloodGlucoseGoalGoalRealmEntity.getEndTime());
      Float ratio = bloodGlucoseGoalGoalRealmEntity.getRatio();
      float ratioValue = ratio != null ? ratio.floatValue() : 0.0f;
      Float scale = bloodGlucoseGoalGoalRealmEntity.getScale();
      float scaleValue = scale != null ? scale.floatValue() : 0.0f;
      // Exactly one target point is built, from the primary measurement's stamp, duration and
      // weight, each replaced by 0 when null. For example, a null duration gives 0L in the second
      // position.
      GlucoseTargetPoint glucoseTargetPoint =
          new GlucoseTargetPoint(bloodGlucoseGoalTargetRealmEntity.getStamp() != null ? bloodGlucoseGoalTargetRealmEntity.getStamp().longValue() : 0L, bloodGlucoseGoalTargetRealmEntity.getDuration() != null ? bloodGlucoseGoalTargetRealmEntity.getDuration().longValue() : 0L, bloodGlucoseGoalTargetRealmEntity.getWeight() != null ? bloodGlucoseGoalTargetRealmEntity.getWeight().floatValue() : 0.0f);
      List targetPoints = CoroutineUtils.singletonList2(glucoseTargetPoint);
      bloodGlucoseGoal =
          new BloodGlucoseGoal(bloodGlucoseGoalTargetRealmEntity.getKey(), true, ratioValue, scaleValue, targetPoints, syncInfoData);
    } else {
      // The default goal's id is the current date as yyyy-MM-dd in UTC, so it changes when the UTC
      // day changes.
      Calendar nowInLocalTime =
          Calendar.getInstance();
      Calendar nowInUtc =
          Calendar.getInstance();
      TimeZone timeZone =
          TimeZone.getTimeZone("UTC");
      Intrinsics.checkNotNullExpressionValue(
          timeZone,
          "getTimeZone(DateHelperConstant.UTC_ID)");
      nowInUtc.setTimeZone(timeZone);
      Intrinsics.checkNotNullExpressionValue(
          nowInLocalTime,
          "nowInLocalTime");
      // copyDate is applied to the UTC and local calendars before the UTC calendar's instant is
      // read. The formatter below is also pinned to UTC, so the date text doesn't follow the
      // device time zone.
      BleUtilsKt.copyDate(nowInUtc, nowInLocalTime);
      Date utcTime =
          nowInUtc.getTime();
      Date date =
          new Date(utcTime.getTime());
      SimpleDateFormat
          simpleDateFormat =
          new SimpleDateFormat(
              "yyyy-MM-dd",
              Locale.getDefault());
      TimeZone utcTimeZone =
          TimeZone.getTimeZone("UTC");
      Intrinsics.checkNotNullExpressionValue(
          utcTimeZone,
          "getTimeZone(DateHelperConstant.UTC_ID)");
      simpleDateFormat.setTimeZone(utcTimeZone);
      // format receives the epoch milliseconds as a Long, which SimpleDateFormat accepts as a
      // Number.
      String formattedDate =
          simpleDateFormat.format(
              Long.valueOf(date.getTime()));
      Intrinsics.checkNotNullExpressionValue(
          formattedDate,
          "CalendarHelper.provideSi\u2026attern).format(date.time)");
      EmptyList emptyList =
          EmptyList.INSTANCE;
      // The default sync info has a null first value and the current UTC seconds as the second.
      SyncInfoData defaultSyncInfo =
          new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1);
      // The default goal has zero for both float values and an empty target list.
      bloodGlucoseGoal = new BloodGlucoseGoal(formattedDate, true, 0.0f, 0.0f, emptyList, defaultSyncInfo);
    }
    return bloodGlucoseGoal;
  }

  @Override
  public final Layout2 toEntity(BloodGlucoseGoal obj) {
    BloodGlucoseGoal bloodGlucoseGoal =
        (BloodGlucoseGoal)
            obj;
    Intrinsics.checkNotNullParameter(
        bloodGlucoseGoal, "data");
    // An empty target list stores null in all four Measurement slots. Otherwise each slot gets its
    // own Measurement built from the goal id and the first target point, and later points are
    // dropped. For example, a goal with two points keeps only the first one's startTime, endTime
    // and value.
    return new Layout2(
        bloodGlucoseGoal.id,
        bloodGlucoseGoal.targetPoints.isEmpty() ? null : new Measurement(bloodGlucoseGoal.id, Long.valueOf(CollectionsKt.first(bloodGlucoseGoal.targetPoints).startTime), Long.valueOf(CollectionsKt.first(bloodGlucoseGoal.targetPoints).endTime), Float.valueOf(CollectionsKt.first(bloodGlucoseGoal.targetPoints).value)),
        bloodGlucoseGoal.targetPoints.isEmpty() ? null : new Measurement(bloodGlucoseGoal.id, Long.valueOf(CollectionsKt.first(bloodGlucoseGoal.targetPoints).startTime), Long.valueOf(CollectionsKt.first(bloodGlucoseGoal.targetPoints).endTime), Float.valueOf(CollectionsKt.first(bloodGlucoseGoal.targetPoints).value)),
        bloodGlucoseGoal.targetPoints.isEmpty() ? null : new Measurement(bloodGlucoseGoal.id, Long.valueOf(CollectionsKt.first(bloodGlucoseGoal.targetPoints).startTime), Long.valueOf(CollectionsKt.first(bloodGlucoseGoal.targetPoints).endTime), Float.valueOf(CollectionsKt.first(bloodGlucoseGoal.targetPoints).value)),
        bloodGlucoseGoal.targetPoints.isEmpty() ? null : new Measurement(bloodGlucoseGoal.id, Long.valueOf(CollectionsKt.first(bloodGlucoseGoal.targetPoints).startTime), Long.valueOf(CollectionsKt.first(bloodGlucoseGoal.targetPoints).endTime), Float.valueOf(CollectionsKt.first(bloodGlucoseGoal.targetPoints).value)),
        Float.valueOf(bloodGlucoseGoal.min),
        Float.valueOf(bloodGlucoseGoal.max),
        bloodGlucoseGoal.syncInfo.syncUpdateInSeconds,
        bloodGlucoseGoal.syncInfo.itemUpdateInSeconds,
        512);
  }
}
