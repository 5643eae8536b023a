/*
 * Routes many small callbacks through one class: the constructor stores a target and an integer
 * kind, and each interface method casts the target by kind and runs that case's body. Realm
 * migrations use apply to copy or stamp fields. RxJava consumers log or forward BLE data, and
 * predicates decide whether a device packet matches or an exchange is complete. Background
 * operations load or save presenter data, and subscribe decodes a 14-bit value from a byte array.
 * The instance holds only its two final fields, so all mutable state lives in the targets, and the
 * target's type must match the kind the method expects.
 */
package app.ble.scan;

import android.util.Log;

import activity.model.ActivityData;
import activity.model.ActivityTrackerSettings;
import activity.model.AutoPulseSettings;
import activity.model.MovementReminderSettings;

import activitygoal.ActivityGoalData;

import app.async.callback.CardioItemComparator;

import app.bf700.AssignUnknownMeasurementCommand;
import app.bf700.NextMeasurementCommand;
import app.bf700.UnknownMeasurementReceiver;

import com.android.billingclient.api.BillingResult;


import app.bluetooth.device.IndicationStep;

import app.btsearch.BtSearchResult;
import app.btsearch.BTFoundDevice;

import app.compose.util.ViewExtensionsKt;

import app.convert.ByteArrayMatcher;

import app.dashboard.chart.LogManager;

import app.data.loader.PairingPresenter;

import app.device.model.DeviceType;

import app.ecg.EcgRecord;

import app.heartrate.protocol.CommandConstants;
import app.heartrate.protocol.HeartRateParser;

import app.login.StartPresenter;

import app.mapper.AppUtils;

import app.model.radio.ActivityTrackerSettingsPresenter;
import app.model.radio.AutoPulseSettingsPresenter;
import app.model.radio.BabyTaraPresenter;
import app.model.radio.LocationPermissionFragment;
import app.model.radio.MovementReminderPresenter;

import app.talvomex.TalvoMexEcgMeasurementStatus;

import app.pairing2.PairingHelper;

import app.profile.model.UserProfileDetailData;

import app.protocol.ResetCommands;

import app.result2.Result;

import app.settings.DateTimeFormatSettings;

import bytecodec.ByteArrayHexWriter;

import app.temperature.TemperatureData;

import app.tracking2.PreferenceEvent;

import app.units.CelsiusToFahrenheit;
import app.units.LocalizedFloatFormatter;
import app.units.RoundTo3DecimalsOffset;

import app.userdata.UserDataCollector;

import billing.BillingManager2;
import billing.SkuDetailsResultTask;

import com.polidea.rxandroidble2.RxBleClient;

import app.measurement.MeasurementRepository;

import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.prisato.PrisaToDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.temperature.TemperatureDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiCredentialsFragmentPresenter;

import app.sync.SyncableModel;

import de.renvivex.mvplib.async.AsyncOperation;

import device.protocol.CommandCodec;
import device.protocol.HeartRateRanges;

import device.settings.SettingsStore;

import document.DocumentType;

import fu.HourFormatter;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import logging.AppLog;

import measurement.types.MeasurementType;

import profilesync.ProfileSyncContext;

import quavinex.QuavinexGoal;

import settings.CalendarSettingsPresenter;

import settings3.DateOrder;
import settings3.DateSeparator;
import settings3.DistanceFormat;
import settings3.FirstDayOfWeek;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.TimeFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

import app.oximeter.BtQuavinexMeasurement;
import app.oximeter.OximeterCommand;

import temperature2.TemperatureGoalData;

import units.data.UserUnitFormatData;

/**
 * Implements five callback interfaces so one type can serve many call sites; the interface method
 * invoked, together with kind, selects the behaviour.
 */
public final class MultiCaseCallback implements Consumer, Predicate, SingleOnSubscribe, RealmObjectSchema.Function, AsyncOperation.IDoInBackground {
   /**
    * Object the selected case works on: a presenter, a protocol step, a UUID, a byte array, a
    * function or a Ref, cast according to kind.
    */
   public final Object target;
   /**
    * Selects the case inside each callback method; any value not listed in a method's switch runs
    * that method's default branch.
    */
   public final int kind;

   public MultiCaseCallback(Object target, int kind) {
      super();
      this.target = target;
      this.kind = kind;
   }

   @Override
   public final void apply(DynamicRealmObject realmObject) {
      // Kind 15 treats target as a field name and copies the long "dose" into that field as an
      // int; every other kind treats target as a Ref.LongRef and writes its element to
      // "syncUpdate".
      switch (this.kind) {
         case 15: {
            String tempFieldKeyDose = (String) this.target;
            Intrinsics.checkNotNullParameter(tempFieldKeyDose, "$tempFieldKeyDose");
            // The int cast keeps only the low 32 bits: a dose of 42 stays 42, while 4294967297
            // (2^32 + 1) becomes 1.
            realmObject.setInt(tempFieldKeyDose, (int) realmObject.getLong("dose"));
            return;
         }
         default: {
            Ref.LongRef fallbackTime = (Ref.LongRef) this.target;
            Intrinsics.checkNotNullParameter(fallbackTime, "$fallbackTime");
            // The Ref's element is read on each call, so each migrated object gets whatever value
            // the Ref holds at that moment.
            realmObject.setLong("syncUpdate", fallbackTime.element);
            return;
         }
      }
   }

   @Override
   public final void accept(Object value) {
      // Kind 0 forwards scan results, 12 queues indication payloads, 14 logs notified data, and
      // every other kind reports Bluetooth client state to the location permission fragment.
      switch (this.kind) {
         case 0: {
            RxBleScanner scanner = (RxBleScanner) this.target;
            BTFoundDevice device = (BTFoundDevice) value;
            Intrinsics.checkNotNullParameter(scanner, "this$0");
            // The device is logged before the null check, so a null result is logged but never
            // emitted.
            AppLog.logger.log("RxBLE, " + device);
            if (device != null) {
               // A non-null device is wrapped in a successful BtSearchResult and offered to the
               // scanner's result events.
               scanner.resultEvents.tryEmit(new Result.Success<>(new BtSearchResult(device)));
            }
            return;
         }
         case 12: {
            IndicationStep step = (IndicationStep) this.target;
            byte[] data = (byte[]) value;
            Intrinsics.checkNotNullParameter(step, "this$0");
            ArrayList<byte[]> pendingIndications = step.pendingIndications;
            Intrinsics.checkNotNullExpressionValue(data, "it");
            // Payloads are appended in arrival order to the step's list; nothing in this case
            // removes them.
            pendingIndications.add(data);
            return;
         }
         case 14: {
            UUID characteristicUuid = (UUID) this.target;
            byte[] data = (byte[]) value;
            Intrinsics.checkNotNullParameter(characteristicUuid, "$characteristicUuid");
            LogManager logManager = LogManager.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            // The payload is logged as hex text alongside the characteristic UUID's string form.
            String hex = PairingHelper.bytesToHex(data);
            String uuidText = characteristicUuid.toString();
            Intrinsics.checkNotNullExpressionValue(uuidText, "characteristicUuid.toString()");
            logManager.logBluetoothNotify(hex, uuidText);
            return;
         }
         default:
            // Every kind other than 0, 12 and 14 ends up here, so the target must be the location
            // permission fragment.
            LocationPermissionFragment.onLocationStateChanged((LocationPermissionFragment) this.target, (RxBleClient.State) value);
            return;
      }
   }

   @Override
   public final Object doInBackground() {
      try {
         // Each case returns the value the async operation hands on; cases that only save state
         // return Unit.
         switch (this.kind) {
            case 17: {
               PairingPresenter presenter = (PairingPresenter) this.target;
               Intrinsics.checkNotNullParameter(presenter, "this$0");
               DeviceType deviceType = presenter.getDeviceType2();
               // Without a device type, nothing happens and null is returned. Otherwise pairing is
               // cancelled first, and after a 100 ms pause the scale logic is initialized again
               // for that type with the flag set to true.
               if (deviceType != null) {
                  presenter.onPairingCancelled();
                  Thread.sleep(100L);
                  return presenter.weightScaleLogic.initializeWeightScale(deviceType, true);
               }

               return null;
            }
            case 18: {
               ActivityDetailsFragmentPresenter presenter = (ActivityDetailsFragmentPresenter) this.target;
               Intrinsics.checkNotNullParameter(presenter, "this$0");
               presenter.reloadMedications();
               presenter.userMigrationManager.getUserSettings();
               // The distance format is stored on the presenter before the measurements are
               // loaded.
               presenter.activityItem = presenter.userMigrationManager.getSettings().distanceFormat;
               MeasurementRepository repository = presenter.repository;
               MeasurementType category = MeasurementType.ACTIVITY_PULSE;
               Objects.requireNonNull(repository);
               Intrinsics.checkNotNullParameter(category, "measurementCategory");
               // isSelected is true only when the repository holds at least one ACTIVITY_PULSE
               // measurement.
               presenter.isSelected = !repository.getRepository(category).isEmpty();
               List measurements = presenter.getMeasurements();
               // The goal is looked up for the day after the first measurement's date.
               // CollectionsKt.first throws NoSuchElementException on an empty list, so this case
               // needs at least one measurement.
               ActivityGoalData goal = presenter.goalsManager.getActivityGoal(AppUtils.getNextDayEpochSeconds(SyncableModel.Companion.toDate((ActivityData) CollectionsKt.first(measurements)).getTime()));
               return new Pair<>(goal, measurements);
            }
            case 19: {
               ECGDetailsFragmentPresenter presenter = (ECGDetailsFragmentPresenter) this.target;
               Intrinsics.checkNotNullParameter(presenter, "this$0");
               presenter.reloadMedications();
               List measurements = presenter.getMeasurements();
               // The sorted copy feeds only the last-seven list; the unsorted list is returned
               // first and is also used for the status lookup.
               List sorted = CollectionsKt.sortedWith(measurements, new CardioItemComparator<>());
               int size = sorted.size();
               // Keeps at most the last seven sorted measurements.
               List lastSeven;
               // With 5 sorted items all five are kept; with 10 items the copy covers indices 3
               // through 9.
               if (7 >= size) {
                  lastSeven = CollectionsKt.toList(sorted);
               } else {
                  ArrayList recent = new ArrayList<>(7);
                  // RandomAccess lists are read by index. Other lists are walked once from an
                  // iterator positioned at size - 7, which avoids repeated linear get calls.
                  if (sorted instanceof RandomAccess) {
                     for (int index = size - 7; index < size; ++index) {
                        recent.add(sorted.get(index));
                     }
                  } else {
                     Iterator iterator = sorted.listIterator(size - 7);

                     while (iterator.hasNext()) {
                        recent.add(iterator.next());
                     }
                  }

                  lastSeven = recent;
               }

               // The status belongs to the first measurement of the unsorted list, so an empty
               // list throws here.
               TalvoMexEcgMeasurementStatus status = presenter.ecgProvider.getEcgMeasurementStatus(((EcgRecord) CollectionsKt.first(measurements)).id);
               return new Triple<>(measurements, lastSeven, status);
            }
            case 20: {
               PrisaToDetailsFragmentPresenter presenter = (PrisaToDetailsFragmentPresenter) this.target;
               Intrinsics.checkNotNullParameter(presenter, "this$0");
               presenter.reloadMedications();
               List measurements = presenter.getMeasurements();
               QuavinexGoal goal = presenter.goalRepository.loadPrisaToGoal();
               // A goal that exists but is disabled is returned as null, the same as having no
               // goal.
               Object enabledGoal = goal != null && goal.enabled ? goal : null;
               return new Pair<>(enabledGoal, measurements);
            }
            case 21: {
               TemperatureDetailsFragmentPresenter presenter = (TemperatureDetailsFragmentPresenter) this.target;
               Intrinsics.checkNotNullParameter(presenter, "this$0");
               presenter.reloadMedications();
               TemperatureFormat temperatureFormat = presenter.userMigrationManager.getSettings().temperatureFormat;
               presenter.temperatureFormat = temperatureFormat;
               // A null format throws the same exception as reading an unset lateinit property,
               // after the null has already been stored on the presenter.
               if (temperatureFormat == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("temperatureFormat");
                  throw null;
               }

               Function1 conversion;
               // Picks the function the formatter applies to each value: RoundTo3DecimalsOffset
               // for CELSIUS and CelsiusToFahrenheit for FAHRENHEIT; any other constant throws.
               switch (temperatureFormat) {
                  case CELSIUS:
                     conversion = RoundTo3DecimalsOffset.INSTANCE;
                     break;
                  case FAHRENHEIT:
                     conversion = CelsiusToFahrenheit.INSTANCE;
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }

               presenter.convertAndFormat = new LocalizedFloatFormatter(conversion);
               List measurements = presenter.getMeasurements();
               // The temperature goal is looked up for the selected measurement's date, passed
               // through AppUtils.truncateToDay.
               TemperatureGoalData goal = presenter.goalRepository.getTemperatureGoal(AppUtils.truncateToDay(SyncableModel.Companion.toDate((TemperatureData) presenter.getSelectedMeasurement()).getTime()));
               Object enabledGoal = goal != null && goal.isEnabled ? goal : null;
               return new Pair<>(enabledGoal, measurements);
            }
            case 22: {
               CalendarSettingsPresenter presenter = (CalendarSettingsPresenter) this.target;
               Intrinsics.checkNotNullParameter(presenter, "this$0");
               DateTimeFormatSettings settings = presenter.settings.get();
               // Without current settings nothing is tracked or saved, and Unit is still returned.
               if (settings != null) {
                  DateTimeFormatSettings pendingSettings = presenter.pendingSettings.get();
                  // With no pending settings, no analytics events are sent but saving still
                  // proceeds. Otherwise each field that differs sends one event carrying the new
                  // value's ordinal; for example, changing only the separator to its third
                  // constant sends one DATE_TIME_SEPARATOR event with value 2.
                  if (pendingSettings != null) {
                     DateTimeFormatSettings.EndianFormat endianFormat = settings.endianFormat;
                     if (endianFormat != pendingSettings.endianFormat) {
                        presenter.analytics.trackEvent(PreferenceEvent.DATE_TIME_ORDER.withCustomValue(endianFormat.ordinal()));
                     }

                     DateTimeFormatSettings.Separator separator = settings.separator;
                     if (separator != pendingSettings.separator) {
                        presenter.analytics.trackEvent(PreferenceEvent.DATE_TIME_SEPARATOR.withCustomValue(separator.ordinal()));
                     }

                     DateTimeFormatSettings.TimeFormat timeFormat = settings.timeFormat;
                     if (timeFormat != pendingSettings.timeFormat) {
                        presenter.analytics.trackEvent(PreferenceEvent.DATE_TIME_TIME_FORMAT.withCustomValue(timeFormat.ordinal()));
                     }

                     DateTimeFormatSettings.WeekStart weekStart = settings.weekStart;
                     if (weekStart != pendingSettings.weekStart) {
                        presenter.analytics.trackEvent(PreferenceEvent.DATE_TIME_WEEK_START.withCustomValue(weekStart.ordinal()));
                     }
                  }

                  ProfileSyncContext dataStore = presenter.dataStore;
                  Objects.requireNonNull(dataStore);
                  UserSettingsData userSettings = dataStore.userProfileLogic.getSettings();
                  // When the profile has no stored settings, a default record is built with empty
                  // strings, FALSE and unit formats picked after a locale check.
                  if (userSettings == null) {
                     Locale locale = Locale.getDefault();
                     Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                     UserUnitFormatData unitFormats;
                     if (ViewExtensionsKt.isMetricCountry(locale)) {
                        unitFormats = new UserUnitFormatData(DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL);
                     } else {
                        unitFormats = new UserUnitFormatData(DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL);
                     }

                     DistanceFormat distanceFormat = unitFormats.distanceFormat;
                     WeightFormat weightFormat = unitFormats.weightFormat;
                     TemperatureFormat temperatureFormat = unitFormats.temperatureFormat;
                     FluidFormat fluidFormat = unitFormats.fluidFormat;
                     GlucoseFormat glucoseFormat = unitFormats.glucoseFormat;
                     userSettings = new UserSettingsData("", null, Boolean.FALSE, null, "", null, null, null, null, null, null, null, null, distanceFormat, weightFormat, temperatureFormat, fluidFormat, glucoseFormat, 794602);
                  }

                  // The four switches map the settings enums to the profile enums: DASH becomes
                  // HYPHEN, STANDARD becomes TWENTY_FOUR_HOURS and AM_PM becomes TWELVE_HOURS. A
                  // constant not listed throws NoWhenBranchMatchedException.
                  DateOrder dateOrder;
                  switch (settings.endianFormat) {
                     case LITTLE:
                        dateOrder = DateOrder.LITTLE_ENDIAN;
                        break;
                     case MIDDLE:
                        dateOrder = DateOrder.MIDDLE_ENDIAN;
                        break;
                     case BIG:
                        dateOrder = DateOrder.BIG_ENDIAN;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }

                  DateSeparator dateSeparator;
                  switch (settings.separator) {
                     case STROKE:
                        dateSeparator = DateSeparator.STROKE;
                        break;
                     case DOT:
                        dateSeparator = DateSeparator.DOT;
                        break;
                     case DASH:
                        dateSeparator = DateSeparator.HYPHEN;
                        break;
                     case SPACE:
                        dateSeparator = DateSeparator.SPACE;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }

                  TimeFormat userTimeFormat;
                  switch (settings.timeFormat) {
                     case STANDARD:
                        userTimeFormat = TimeFormat.TWENTY_FOUR_HOURS;
                        break;
                     case AM_PM:
                        userTimeFormat = TimeFormat.TWELVE_HOURS;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }

                  FirstDayOfWeek firstDayOfWeek;
                  switch (settings.weekStart) {
                     case MONDAY:
                        firstDayOfWeek = FirstDayOfWeek.MONDAY;
                        break;
                     case SUNDAY:
                        firstDayOfWeek = FirstDayOfWeek.SUNDAY;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }

                  // Builds the record to save from userSettings with the four mapped date and time
                  // values passed in.
                  UserSettingsData updatedSettings = UserSettingsData.copy(userSettings, (String) null, dateOrder, dateSeparator, userTimeFormat, firstDayOfWeek, (DistanceFormat) null, (WeightFormat) null, (TemperatureFormat) null, (FluidFormat) null, (GlucoseFormat) null, (List) null, 1040895);
                  // The settings are written to the local repository before the remote step, so
                  // the local copy is updated even if the code below throws.
                  dataStore.userProfileLogic.userProfileDatabaseRepo.setSettings(updatedSettings);

                  try {
                     UserProfileDetailData profile = dataStore.userSessionLogic.getCurrentProfile();
                     // Only an online profile has its settings stored through the user repository
                     // and becomes the active user again. Any exception is logged and rethrown, so
                     // the caller sees the failure.
                     if (profile != null && profile.isUserOnline) {
                        dataStore.userProfileLogic.userRepo.storeEntry(updatedSettings);
                        dataStore.userProfileLogic.switchActiveUser(profile.id);
                     }
                  } catch (Exception e) {
                     Log.e("HealthManager", "Error while saving date and time settings");
                     e.printStackTrace();
                     throw e;
                  }
               }

               return Unit.INSTANCE;
            }
            case 23: {
               StartPresenter presenter = (StartPresenter) this.target;
               Intrinsics.checkNotNullParameter(presenter, "this$0");
               // Returns the legal document fetched through the presenter's session.
               return presenter.session.getDocument(DocumentType.LEGAL_DOCUMENT);
            }
            case 24: {
               ActivityTrackerSettingsPresenter presenter = (ActivityTrackerSettingsPresenter) this.target;
               Intrinsics.checkNotNullParameter(presenter, "this$0");
               ActivityTrackerSettings.As99Settings selectedSettings = presenter.settingsState.get();
               // Saving happens only when a selection exists. The selection goes into a copy of
               // initialSettings, which must already be set; otherwise the uninitialized-property
               // exception is thrown.
               if (selectedSettings != null) {
                  SettingsStore settingsRepository = presenter.settingsRepository;
                  ActivityTrackerSettings initialSettings = presenter.initialSettings;
                  if (initialSettings == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("initialSettingsData");
                     throw null;
                  }

                  settingsRepository.saveSettings(ActivityTrackerSettings.copy$default(initialSettings, 0.0F, 0.0F, (ActivityTrackerSettings.ExtendedSettings) null, selectedSettings, 15));
               }

               return Unit.INSTANCE;
            }
            case 25: {
               AutoPulseSettingsPresenter presenter = (AutoPulseSettingsPresenter) this.target;
               Intrinsics.checkNotNullParameter(presenter, "this$0");
               DateTimeFormatSettings dateTimeSettings = presenter.dateTimeFormatLogic.getUserProfile();
               // Loads the user's date-time format and the auto-pulse settings for the presenter's
               // device type, and returns both together as a pair.
               AutoPulseSettings autoPulseSettings = presenter.settingsRepository.convert(presenter.getDeviceType2());
               return new Pair<>(dateTimeSettings, autoPulseSettings);
            }
            case 26: {
               MovementReminderPresenter presenter = (MovementReminderPresenter) this.target;
               Intrinsics.checkNotNullParameter(presenter, "this$0");
               MovementReminderSettings reminderSettings = presenter.settingsState.get();
               // Null state means there is nothing to insert, and Unit is returned either way.
               if (reminderSettings != null) {
                  presenter.settingsRepository.insert(reminderSettings);
               }

               return Unit.INSTANCE;
            }
            case 28: {
               BabyTaraPresenter presenter = (BabyTaraPresenter) this.target;
               Intrinsics.checkNotNullParameter(presenter, "this$0");
               // Returns the device information for the presenter's device type.
               return presenter.bluetoothLogic.getDeviceInfo(presenter.userDeviceType);
            }
            default: {
               PairingWifiCredentialsFragmentPresenter presenter = (PairingWifiCredentialsFragmentPresenter) this.target;
               Intrinsics.checkNotNullParameter(presenter, "this$0");

               // A failed fetch is logged and swallowed, leaving selectedWifi unchanged, and Unit
               // is still returned.
               try {
                  presenter.selectedWifi = presenter.wifiSetupData.retrieve();
               } catch (Exception e) {
                  AppLog.logger.log("wifi data could not be fetched from database (wifiRepo.getWifiData()), exception: " + e + " ");
                  e.printStackTrace();
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, propagates as-is instead of being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void subscribe(SingleEmitter emitter) {
      // The target must be the byte array. A value is decoded only when
      // ByteArrayMatcher.matchesMasked accepts the array with arguments 224, 7 and true; otherwise
      // -1 is emitted.
      byte[] data = (byte[]) this.target;
      Intrinsics.checkNotNullParameter(data, "$data");
      int value;
      if (ByteArrayMatcher.INSTANCE.matchesMasked(data, 224, 7, true)) {
         // The top bit of bytes 3 and 4 is dropped. For example, data[3] = 0x01 and data[4] = 0x05
         // give (1 << 7) | 5 = 133, and the largest possible value is 16383.
         int low = data[4] & 0x7f;
         // Two 7-bit bytes form one 14-bit value.
         value = (data[3] & 0x7f) << 7 | low;
      } else {
         value = -1;
      }

      Integer result = value;
      ((SingleEmitter) emitter).onSuccess(result);
   }

   @Override
   public final boolean test(Object value) {
      // Most cases decide whether a packet matches or an exchange is finished. Case 6 also
      // rebuilds the parser's response, and case 11 forwards every packet.
      switch (this.kind) {
         case 1: {
            AssignUnknownMeasurementCommand currentStep = (AssignUnknownMeasurementCommand) this.target;
            Unit unit = (Unit) value;
            Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
            Intrinsics.checkNotNullParameter(unit, "it");
            // Passes once the command's send buffer has been set.
            return currentStep.sendBuffer != null;
         }
         case 2: {
            UnknownMeasurementReceiver currentStep = (UnknownMeasurementReceiver) this.target;
            Unit unit = (Unit) value;
            Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
            Intrinsics.checkNotNullParameter(unit, "it");
            // The receiver's completeness is read first; it changes no state.
            currentStep.isComplete();
            if (currentStep.finished) {
               Integer expectedCount = currentStep.expectedCount;
               // Passes only when finished is set and either the expected count is exactly 0 or
               // more than one packet has arrived. A null count leaves only the packet-count test.
               if (expectedCount != null && expectedCount.intValue() == 0 || currentStep.receivedPackets.size() > 1) {
                  return true;
               }
            }

            return false;
         }
         case 4: {
            DeviceType deviceType = (DeviceType) this.target;
            byte[] data = (byte[]) value;
            Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
            Intrinsics.checkNotNullParameter(data, "it");
            ByteArrayMatcher matcher = ByteArrayMatcher.INSTANCE;
            byte[] resetCommand;
            // AS97 uses resetCommandB and every other device type uses resetCommandA; the packet
            // passes if it starts with that command.
            switch (deviceType) {
               case AS97:
                  resetCommand = ResetCommands.resetCommandB;
                  break;
               default:
                  resetCommand = ResetCommands.resetCommandA;
                  break;
            }

            return matcher.matchesPrefix(data, resetCommand);
         }
         case 5: {
            CommandConstants constants = (CommandConstants) this.target;
            byte[] data = (byte[]) value;
            byte[] dataFrame = CommandConstants.getDataFrame;
            Intrinsics.checkNotNullParameter(constants, "this$0");
            Intrinsics.checkNotNullParameter(data, "it");
            ByteArrayMatcher matcher = ByteArrayMatcher.INSTANCE;
            // Passes packets that start with the data frame or data header, or whose bytes 5 and 6
            // are 95 and -1, or 95 and 0. A packet matching neither prefix must be at least 7
            // bytes long, or the index access throws.
            return matcher.matchesPrefix(data, CommandConstants.getDataFrame)
                    || matcher.matchesPrefix(data, CommandConstants.getDataHeader)
                    || data[5] == 95 && data[6] == -1
                    || data[5] == 95 && data[6] == 0;
         }
         case 6: {
            HeartRateParser parser = (HeartRateParser) this.target;
            byte[] data = (byte[]) value;
            Intrinsics.checkNotNullParameter(parser, "this$0");
            Intrinsics.checkNotNullParameter(data, "it");
            // Byte 1 selects the handling: -16 starts a new response, -86 appends a window, -96
            // adds pulse values to the last window, and any other value replaces the response with
            // an empty one.
            byte packetType = data[1];
            HeartRateParser.HeartRateResponse response;
            if (packetType == -16) {
               HeartRateRanges ranges = HeartRateRanges.INSTANCE;
               CommandCodec codec = CommandCodec.INSTANCE;
               // The year is offset by 2000 and the month reduced by one, making it zero-based;
               // byte 5 is read unsigned as the number of windows expected.
               int year = CommandCodec.bcdToInt(data[2]) + 2000;
               int month = CommandCodec.bcdToInt(data[3]) - 1;
               int day = CommandCodec.bcdToInt(data[4]);
               int windowsSize = data[5] & 0xff;
               response = new HeartRateParser.HeartRateResponse(year, month, day, windowsSize);
            } else if (packetType == -86) {
               HeartRateRanges ranges = HeartRateRanges.INSTANCE;
               response = parser.response;
               if (response == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("response");
                  throw null;
               }

               CommandCodec codec = CommandCodec.INSTANCE;
               // The window's start time: hour, minute and second, BCD like the head's date.
               int hour = CommandCodec.bcdToInt(data[3]);
               int minute = CommandCodec.bcdToInt(data[4]);
               int second = CommandCodec.bcdToInt(data[5]);
               // notificationCount comes from the bytes in RESTING_HEART_RATE_RANGE; the new
               // window starts with zero notifications received and no pulse values.
               int notificationCount = HourFormatter.bytesToInt(CollectionsKt.toByteArray(ArraysKt.slice(data, HeartRateRanges.RESTING_HEART_RATE_RANGE)));
               EmptyList noPulseValues = EmptyList.INSTANCE;
               HeartRateParser.HeartRateWindow window = new HeartRateParser.HeartRateWindow(hour, minute, second, notificationCount, 0, noPulseValues);
               response.windows.add(window);
            } else if (packetType == -96) {
               HeartRateRanges ranges = HeartRateRanges.INSTANCE;
               response = parser.response;
               if (response == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("response");
                  throw null;
               }

               // The last window is replaced by a new one with its received-notification count
               // raised by one and this packet's pulse bytes appended as unsigned values, so a
               // byte of -56 becomes 200.
               int lastIndex = CollectionsKt.getLastIndex(response.windows);
               HeartRateParser.HeartRateWindow window = response.windows.get(lastIndex);
               int currentNotification = window.currentNotification + 1;
               List pulseValues = window.pulseValues;
               Iterable pulseBytes = ArraysKt.slice(data, HeartRateRanges.HEART_ZONE_INTERVAL_RANGE);
               int capacity = CollectionsKt.collectionSizeOrDefault(pulseBytes, 10);
               ArrayList newPulseValues = new ArrayList<>(capacity);
               for (Number number : (Iterable<Number>) pulseBytes) {
                  newPulseValues.add(Integer.valueOf(number.byteValue() & 0xff));
               }

               List allPulseValues = CollectionsKt.plus(pulseValues, newPulseValues);
               HeartRateParser.HeartRateWindow updatedWindow = new HeartRateParser.HeartRateWindow(window.hour, window.minute, window.second, window.notificationCount, currentNotification, allPulseValues);
               response.windows.set(lastIndex, updatedWindow);
            } else {
               response = new HeartRateParser.HeartRateResponse(0, 0, 0, 0);
            }

            // The response is stored back so the next packet continues building the same response.
            parser.response = response;
            // The exchange passes only when the window count equals windowsSize and each window's
            // received count equals its notificationCount. For example, two expected windows at 3
            // of 3 each pass, while one at 2 of 3 does not.
            if (response.windowsSize == response.windows.size()) {
               List<HeartRateParser.HeartRateWindow> windows = response.windows;
               // Complete once every window has received all of its notifications.
               boolean allComplete = true;
               for (HeartRateParser.HeartRateWindow window : windows) {
                  if (window.currentNotification != window.notificationCount) {
                     allComplete = false;
                     break;
                  }
               }

               if (allComplete) {
                  return true;
               }
            }

            return false;
         }
         case 7: {
            app.ble5.CommandCodec.Command command = (app.ble5.CommandCodec.Command) this.target;
            byte[] data = (byte[]) value;
            Intrinsics.checkNotNullParameter(command, "$command");
            Intrinsics.checkNotNullParameter(data, "it");
            // The raw packet is logged as hex before it is validated against the command.
            AppLog.logger.log(ByteArrayHexWriter.appendHex(data, new StringBuilder("isResponseCorrect ")));
            return app.ble5.CommandCodec.INSTANCE.isValidResponse(command, data);
         }
         case 9: {
            UserDataCollector currentStep = (UserDataCollector) this.target;
            byte[] data = (byte[]) value;
            Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
            Intrinsics.checkNotNullParameter(data, "it");
            // The packet content is ignored; only the collector's own completeness decides.
            return currentStep.isComplete();
         }
         case 10: {
            NextMeasurementCommand currentStep = (NextMeasurementCommand) this.target;
            Unit unit = (Unit) value;
            Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
            Intrinsics.checkNotNullParameter(unit, "it");
            // Passes when done is set or exactly one packet has been received.
            return currentStep.done || currentStep.receivedPackets.size() == 1;
         }
         case 11: {
            Function1 dataCallback = (Function1) this.target;
            byte[] data = (byte[]) value;
            Intrinsics.checkNotNullParameter(dataCallback, "$dataCallback");
            Intrinsics.checkNotNullParameter(data, "it");
            AppLog.logger.log(ByteArrayHexWriter.appendHex(data, new StringBuilder("BF600 background listener received  (measurement listener) ")));
            // Every packet goes to the callback and the predicate then returns false, so nothing
            // passes this filter; it only observes.
            dataCallback.invoke(data);
            return false;
         }
         default: {
            OximeterCommand step = (OximeterCommand) this.target;
            List measurements = (List) value;
            Intrinsics.checkNotNullParameter(step, "$step");
            Intrinsics.checkNotNullParameter(measurements, "measurements");
            // Save and delete commands, and lists of exactly ten measurements, pass outright. Any
            // other list passes only if some measurement is flagged as the last on the device, so
            // four unflagged measurements fail, and so does an empty list.
            boolean result = true;
            if (!CollectionsKt.listOf(new OximeterCommand.Opcode[]{OximeterCommand.Opcode.SAVE_RECORDS, OximeterCommand.Opcode.DELETE_RECORDS}).contains(step.option)
                    && measurements.size() != 10) {
               boolean anyLast = false;
               for (Object measurement : measurements) {
                  if (((BtQuavinexMeasurement) measurement).lastMeasurementOnDevice) {
                     anyLast = true;
                     break;
                  }
               }

               if (!anyLast) {
                  result = false;
               }
            }

            return result;
         }
      }
   }

   /**
    * Hands the billing result to the manager, together with a task built from the returned detail
    * list and the manager.
    */
   public final void onDetailsResponse(BillingResult billingResult, List list) {
      BillingManager2 manager = (BillingManager2) this.target;
      Intrinsics.checkNotNullParameter(manager, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      manager.handleBillingResult(billingResult, new SkuDetailsResultTask(list, manager));
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
