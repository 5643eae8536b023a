/*
 * Builds the Rx streams that read, sync and store AS87 tracker settings and activity data,
 * choosing the stream by the integer given at construction. Cases 0 to 3 take a GATT service set
 * and return a Single that chains emitters, chunk downloads and command steps on the repository.
 * Case 4 turns a pair of downloaded responses and device versions into a TrackerResponse of
 * activity days and sleep summaries. The default case stores incoming extended settings in the
 * repository's settings store and passes them on unchanged.
 */
package app.as87.data;

import activity.model.ActivityData;
import activity.model.ActivitySteps;
import activity.model.ActivityTrackerSettings;
import app.ble.service.GattServiceHolder;
import app.ble.steps.BleStepFunction;
import app.ble.steps.CommandStepFunction;
import app.ble.steps.SwitchFunction;
import app.ble.sync.ResultMapper;
import app.ble.sync.SettingsUpdater;
import app.ble.sync.SettingsValidator;
import app.elrario.BTDevice;
import app.constants.IdConstants;
import app.animation2.CommonUtilsKt;
import app.device.model.DeviceType;
import app.device.model2.DeviceMetaData;
import app.device.model2.TrackerResponse;
import logging.AppLog;
import app.mapper.EdgeEffectUtils;
import app.timeline.DayChangeFilter;
import app.measurement3.AdditionalMeasurementInfoData;
import sleep.DrinkPlan;
import app.protocol.SyncCommands;
import app.sync.SyncInfoData;
import app.ble2.BleUtilsKt;
import app.mapper.AppUtils;
import app.timeline.DetailChangeCheck;
import app.timeline.DetailMerger;
import app.timeline.SummaryMapper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

public final class SettingsStreamFactory implements Function {
  public final int $r8$classId;
  public final As87Repository owner;

  public SettingsStreamFactory(As87Repository as87Repository, int classId) {
    this.$r8$classId = classId;
    this.owner = as87Repository;
  }

  @Override
  public final Object apply(Object input) {
    switch (this.$r8$classId) {
      case 0:
        {
          final As87Repository this$0 = this.owner;
          final GattServiceHolder set = (GattServiceHolder) input;
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          Intrinsics.checkNotNullParameter(set, "set");
          final SyncCommands commands = new SyncCommands();
          // The emitter must yield MovementReminderSettings, since SettingsPairer with selector 1
          // casts to that; any error along the chain is replaced by the value
          // ResultMapper.errorToFalseAlt returns, so this Single does not end in error.
          return new SingleOnErrorReturn<>(
              new SingleFlatMap<>(
                  new SingleMap<>(
                      new SingleCreate<>(new DeviceInfoEmitter(this$0, 1)),
                      new SettingsPairer(this$0, set, 1)),
                  new CommandStepFunction(commands, set, 4)),
              ResultMapper.errorToFalseAlt, null);
        }
      case 1:
        {
          final As87Repository this$02 = this.owner;
          final GattServiceHolder set2 = (GattServiceHolder) input;
          Intrinsics.checkNotNullParameter(this$02, "this$0");
          Intrinsics.checkNotNullParameter(set2, "set");
          final EdgeEffectUtils edgeEffectUtils = new EdgeEffectUtils();
          // zipArray waits for all six sources and fails as soon as any one fails; the last source
          // wraps the download stream itself as a value, so the zip does not wait for the
          // download, and BleStepFunction receives it inside the zipped result.
          return new SingleFlatMap<>(
              Single.zipArray(
                  new As87SourcesZip<>(),
                  new SingleCreate<>(new SettingsEmitter(this$02, 0)),
                  new SingleCreate<>(new ProfileEmitter(this$02, 1)),
                  new SingleCreate<>(new DeviceInfoEmitter(this$02, 2)),
                  new SingleCreate<>(new SettingsEmitter(this$02, 1)),
                  new SingleCreate<>(new ProfileEmitter(this$02, 2)),
                  Single.just(this$02.downloadChunks(set2, IdConstants.ID_GAMMA))),
              new BleStepFunction(edgeEffectUtils, set2, 7));
        }
      case 2:
        {
          final As87Repository this$03 = this.owner;
          final GattServiceHolder set3 = (GattServiceHolder) input;
          Intrinsics.checkNotNullParameter(this$03, "this$0");
          Intrinsics.checkNotNullParameter(set3, "set");
          // The sync-complete result is mapped through SettingsUpdater for this set.
          return new SingleMap<>(this$03.isSyncComplete(set3), new SettingsUpdater(set3, 2));
        }
      case 3:
        {
          final As87Repository this$04 = this.owner;
          final GattServiceHolder set4 = (GattServiceHolder) input;
          Intrinsics.checkNotNullParameter(this$04, "this$0");
          Intrinsics.checkNotNullParameter(set4, "set");
          BTDevice btDevice = this$04.device;
          Single source;
          // AS87 devices skip this download and report an empty list
          if ((btDevice != null ? btDevice.deviceType() : null) == DeviceType.AS87) {
            source = Single.just(kotlin.collections.EmptyList.INSTANCE);
          } else {
            final CommonUtilsKt decoder = new CommonUtilsKt();
            // Both ID_DELTA and ID_GAMMA downloads go to BleStepFunction together; any failure is
            // logged by logDataErrorAlt and then replaced with an empty list, so SettingsValidator
            // always receives a list.
            source =
                new SingleDoOnError<>(
                        new SingleMap<>(
                            new SingleFlatMap<>(
                                Single.just(
                                    new Pair<>(
                                        this$04.downloadChunks(set4, IdConstants.ID_DELTA),
                                        this$04.downloadChunks(set4, IdConstants.ID_GAMMA))),
                                new BleStepFunction(decoder, set4, 10)),
                            new DownloadResultMapper(this$04, 4)),
                        SwitchFunction.logDataErrorAlt)
                    .onErrorResumeNext(Single.just(kotlin.collections.EmptyList.INSTANCE));
          }
          return new SingleMap<>(source, new SettingsValidator(set4, 2));
        }
      case 4:
        {
          final As87Repository this$05 = this.owner;
          final Pair pair = (Pair) input;
          Intrinsics.checkNotNullParameter(this$05, "this$0");
          Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
          Iterable list = (List) pair.getFirst();
          final DeviceMetaData deviceMetaData = (DeviceMetaData) pair.getSecond();
          Intrinsics.checkNotNullExpressionValue(list, "data");
          Intrinsics.checkNotNullExpressionValue(deviceMetaData, "versions");
          // Capacity is the list size for a collection, else 10, since exactly one ActivityData is
          // built per response.
          ArrayList activityDataList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
          for (As87Repository.As87Response response :
              (Iterable<As87Repository.As87Response>) list) {
            // The response calendar time is converted from milliseconds to seconds and stored as a
            // decimal string.
            String timestamp =
                String.valueOf(
                    BleUtilsKt.millisToSeconds(response.meta.calendar.getTimeInMillis()));
            As87Repository.As87ResponseMeta meta = response.meta;
            int stepsInTotal = meta.stepsInTotal;
            int totalExercisingTimeInSeconds = meta.totalExercisingTimeInSeconds;
            Integer totalWalkingTimeInSeconds = meta.totalWalkingTimeInSeconds;
            int distanceInMeters = meta.distanceInMeters;
            int energySpentInKilocalories = meta.energySpentInKilocalories;
            ArrayList activeSteps = new ArrayList();
            // Intervals with zero steps are left out of the day's step list.
            for (Object item : response.activityData) {
              if (((ActivitySteps) item).steps != 0) {
                activeSteps.add(item);
              }
            }
            BTDevice btDevice = this$05.device;
            AdditionalMeasurementInfoData additionalInfo =
                new AdditionalMeasurementInfoData(
                    btDevice != null ? btDevice.toListItem() : null, 3);
            // The sync time is the current UTC time in seconds, taken separately for each day.
            SyncInfoData syncInfo =
                new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1);
            activityDataList.add(
                new ActivityData(
                    timestamp,
                    stepsInTotal,
                    totalExercisingTimeInSeconds,
                    totalWalkingTimeInSeconds,
                    distanceInMeters,
                    energySpentInKilocalories,
                    0,
                    activeSteps,
                    additionalInfo,
                    syncInfo));
          }
          // keep only days with activity details
          ArrayList withDetails = new ArrayList();
          for (Object item : activityDataList) {
            Collection details = ((ActivityData) item).activitySteps;
            if (details != null && !details.isEmpty()) {
              withDetails.add(item);
            }
          }
          // drop days without steps and distance
          ArrayList activityData = new ArrayList();
          for (Object item : withDetails) {
            ActivityData data = (ActivityData) item;
            // A day is kept when steps or distance is nonzero: steps 0 with distance 15 stays,
            // steps 0 with distance 0 is dropped.
            if (!(data.steps == 0 && data.distance == 0)) {
              activityData.add(item);
            }
          }
          final ArrayList arrayList = new ArrayList();
          // Sleep entries from every response are flattened in response order, because the
          // grouping below only merges neighbouring entries.
          for (As87Repository.As87Response response :
              (Iterable<As87Repository.As87Response>) list) {
            kotlin.collections.CollectionsKt.addAll(arrayList, response.sleepData);
          }
          BTDevice device = this$05.device;
          // First adjacent entries that DetailChangeCheck joins are merged by DetailMerger, then
          // the merged entries are grouped by DayChangeFilter and each group becomes a summary via
          // SummaryMapper with the device.
          Iterable plans =
              kotlin.collections.CollectionsKt.toList(
                  AppUtils.groupAdjacentAndMap(
                      AppUtils.groupAdjacentAndMap(
                          arrayList, DetailChangeCheck.INSTANCE, DetailMerger.INSTANCE),
                      DayChangeFilter.INSTANCE,
                      new SummaryMapper(device)));
          ArrayList fenriRia = new ArrayList();
          for (Object item : plans) {
            // Summaries with a zero value are removed before the response is built.
            if (((DrinkPlan) item).value != 0) {
              fenriRia.add(item);
            }
          }
          // The versions from the pair travel with the filtered activity days and sleep summaries.
          return new TrackerResponse(activityData, fenriRia, deviceMetaData, 4);
        }
      default:
        {
          final As87Repository this$06 = this.owner;
          final ActivityTrackerSettings.ExtendedSettings extendedSettings =
              (ActivityTrackerSettings.ExtendedSettings) input;
          Intrinsics.checkNotNullParameter(this$06, "this$0");
          Intrinsics.checkNotNullParameter(extendedSettings, "extendedSettings");
          AppLog.logger.log("getSettings extendedSettings= " + extendedSettings);
          BTDevice btDevice2 = this$06.device;
          // Without a device or device type nothing is saved, but the extended settings are still
          // returned below.
          if (btDevice2 != null) {
            DeviceType deviceType = btDevice2.deviceType();
            if (deviceType != null) {
              // When no stored settings exist, a new ActivityTrackerSettings for this device type
              // with both float values at zero is the base for the copy.
              ActivityTrackerSettings activityTrackerSettings =
                  this$06.settingsStore.getSettings(deviceType);
              if (activityTrackerSettings == null) {
                activityTrackerSettings = new ActivityTrackerSettings(deviceType, 0.0F, 0.0F);
              }
              // The stored settings are rewritten as a copy built from the base and the incoming
              // extended settings.
              this$06.settingsStore.saveSettings(
                  ActivityTrackerSettings.copy$default(
                      activityTrackerSettings, 0.0F, 0.0F, extendedSettings, null, 23));
            }
          }
          // Returning the input unchanged lets the stream go on with the same settings whether or
          // not they were stored.
          return extendedSettings;
        }
    }
  }
}
