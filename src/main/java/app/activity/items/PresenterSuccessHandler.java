/*
 * Routes the result of a finished async operation to one of many presenters and applies it to that
 * presenter's fields, recycler items or callbacks. The int type fixed at construction picks the
 * presenter subclass that the stored BottomSheetPresenter is cast to, and also the shape the
 * result must have: a Pair, a Triple, a Boolean, a single model, or nothing at all. Presenter and
 * type must therefore be passed together consistently, or the cast throws ClassCastException.
 * Every branch works directly on the presenter's mutable state and then returns, and every value
 * outside 0 to 17 falls to the default branch for device update handling.
 */
package app.activity.items;

import activity.model.ActivityData;
import activity.model.ActivityTrackerSettings;
import activitygoal.ActivityGoalData;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.article.DailyContentManager;
import app.ble2.BleUtilsKt;
import app.category.DateFilterItem;
import app.chart3.MeasurementChartStringHolder;
import app.chart.SleepChartData;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSelectionType;
import app.dashboard.chart.WeightScaleLogic;
import app.settings2.DateTimeUtilsKt;
import app.device4.DeviceTypeCodes;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.device.scale.ScaleUserSlots;
import app.devicesettings2.DeviceSettingsPresenter;
import app.devicesettings2.ToggleLambda;
import app.model8.ActionItem;
import app.model8.SpacerItem3;
import app.model8.ActionItem2;
import app.model8.WeightProgressSubItem;
import logging.AppLog;
import app.mapper.GlUtil;
import app.ralviro.AlarmSettingsPresenter;
import app.ralviro.RalviRoPurchasePresenter;
import app.fenlerel.RalviRoReminders;
import app.measure.Goal;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.model.list.ItemBase;
import app.model.radio.AutoPulseSettingsPresenter;
import app.model.radio.BabyTaraPresenter;
import app.model.radio.BodyMeasurementPresenter;
import app.model.radio.MeasurementState;
import app.model.radio.MemorySelectionPresenter;
import app.model.radio.PairingUserSelectionAction;
import app.model.radio.UserSelectionPresenter;
import util.ObservableBindings;
import app.data.loader.BottomSheetPresenter;
import app.profile.items2.GoalItem;
import app.profile.items2.PregnancyGoalData;
import app.profile.items2.PregnancyGoalItem;
import app.profile.model.UserProfileRalviRoData;
import app.bloodpressure4.CircleStyle;
import app.bloodpressure4.DashboardSummary;
import app.bloodpressure4.WeightPickerItem;
import app.bloodpressure4.WeightUser;
import app.settings.DateTimeFormatSettings;
import app.settings.DeviceInformation;
import app.sleep.SleepViewModel;
import app.sleep.TachoViewModel;
import app.sleep4.SleepStageUtils;
import app.sync.SyncableModel;
import app.temperature.TemperatureData;
import time.TimeProvider;
import app.tracking2.AnalyticsReporter;
import app.ui.indication.DispatchRunnable;
import settings3.DistanceFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;
import app.util.AppUtils;
import app.pairing2.PairingHelper;
import app.settings3.SettingsPresenter;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.prisato.PrisaToDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.sleep.SleepDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.temperature.TemperatureDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleGetUserDataFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingUserSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceUpdateSettingsFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import quavinex.QuavinexGoal;
import quavinex.QuavinexMeasurementData;

import sleep.data.SleepGoalData;
import sleep.DrinkPlan;
import sleep.SleepStage;
import sleep.presenter.SleepDetailsRecyclerPresenter;

import temperature2.TemperatureGoalData;

/**
 * Hands the result of an async operation to the presenter selected by {@code type}.
 */
public final class PresenterSuccessHandler implements AsyncOperation.IOnSuccess {
   /**
    * Selects the switch branch in onSuccess; it is final, so one handler always serves one kind of
    * presenter and result.
    */
   public final int type;
   /**
    * Cast to a concrete presenter class inside each branch and never checked for null here.
    */
   public final BottomSheetPresenter presenter;

   /**
    * Stores both values without validating them; a wrong pairing only shows up when onSuccess
    * runs.
    */
   public PresenterSuccessHandler(BottomSheetPresenter presenter, int type) {
      this.type = type;
      this.presenter = presenter;
   }

   @Override
   public final void onSuccess(Object result) {
      // Each case casts the presenter and the result to the types that branch expects, then
      // returns, so no case falls through to the next.
      switch (this.type) {
         case 0: {
            // The result is a Pair of activity data and its goal, passed to the presenter
            // unchanged.
            ActivityDetailsFragmentPresenter activityPresenter = (ActivityDetailsFragmentPresenter) this.presenter;
            Pair pair = (Pair) result;
            activityPresenter.updateDetails((ActivityData) pair.getFirst(), (ActivityGoalData) pair.getSecond());
            return;
         }
         case 1: {
            // The result is a Pair of measurement data and its goal, handed on as is.
            PrisaToDetailsFragmentPresenter prisaToPresenter = (PrisaToDetailsFragmentPresenter) this.presenter;
            Pair pair = (Pair) result;
            prisaToPresenter.bindDetails((QuavinexMeasurementData) pair.getFirst(), (QuavinexGoal) pair.getSecond());
            return;
         }
         case 2: {
            // Rebuilds the whole sleep detail list from a Pair of (goal, measurement list); the
            // goal may be null, but the list is dereferenced and must not be.
            SleepDetailsFragmentPresenter sleepPresenter = (SleepDetailsFragmentPresenter) this.presenter;
            Pair pair = (Pair) result;
            SleepGoalData goal = (SleepGoalData) pair.getFirst();
            List measurements = (List) pair.getSecond();
            // Uses the collection's size as the capacity when it has one, otherwise 10; this only
            // sizes the buffer and never limits how many dates are added.
            int capacity = CollectionsKt.collectionSizeOrDefault(measurements, 10);
            ArrayList dates = new ArrayList<>(capacity);
            Iterator iterator = measurements.iterator();

            while (iterator.hasNext()) {
               // Each measurement becomes one date, kept in the order of the incoming list.
               dates.add(SyncableModel.DateHelper.secondsToDate((DrinkPlan) iterator.next()));
            }

            // groupByDate's map is cast to LinkedHashMap, so its keys keep insertion order;
            // measurements on the same date collapse into one key, so dateKeys can be shorter than
            // measurements.
            List dateKeys = CollectionsKt.toList(((LinkedHashMap) sleepPresenter.groupByDate(dates)).keySet());
            DateFilterItem dateSelector;
            // An existing selector is reused and re-initialised with the new dates instead of
            // being replaced, so the same item instance stays bound to the list.
            if (sleepPresenter.hasDateSelector()) {
               DateFilterItem existing = (DateFilterItem) sleepPresenter.getDateSelector();
               existing.dates = dateKeys;
               existing.initPicker();
               dateSelector = (DateFilterItem) sleepPresenter.getDateSelector();
            } else {
               DateTimeFormatSettings formatSettings = sleepPresenter.getFormatSettings();
               dateSelector = new DateFilterItem(formatSettings, dateKeys, sleepPresenter);
            }

            // The selector is stored before the item array is built, because items[0] reads it
            // back through getDateSelector() rather than using the local.
            sleepPresenter.dateSelector = dateSelector;
            // Fresh diagram and detail view models are created on every result, so the previous
            // ones are dropped from the list rebuilt below.
            sleepPresenter.diagramItem = new TachoViewModel();
            sleepPresenter.sleepDetails = new SleepViewModel();
            Context context = sleepPresenter.getContext();
            // All colour and string lookups below need a context, so a detached presenter fails
            // here before any chart data is built.
            if (context == null) {
               throw new IllegalStateException("The context should not be null by the moment");
            }

            int primaryColor = ContextCompat.getColor(context, 2131099911);
            int secondaryColor = ContextCompat.getColor(context, 2131099889);
            int tertiaryColor = ContextCompat.getColor(context, 2131099914);
            String weekUnit = context.getString(2131822249);
            MeasurementChartStringHolder chartStrings = new MeasurementChartStringHolder(weekUnit);
            // LinkedHashMap keeps the stage colours in the order deep, light, awake, each resolved
            // through its own resource id.
            Map<SleepStage, Integer> stageColors = new LinkedHashMap<>();
            SleepStage deep = SleepStage.DEEP;
            stageColors.put(deep, ContextCompat.getColor(context, SleepStageUtils.getLevelColorResId(deep)));
            SleepStage light = SleepStage.LIGHT;
            stageColors.put(light, ContextCompat.getColor(context, SleepStageUtils.getLevelColorResId(light)));
            SleepStage awake = SleepStage.AWAKE;
            stageColors.put(awake, ContextCompat.getColor(context, SleepStageUtils.getLevelColorResId(awake)));
            UserSettingsData userSettings = sleepPresenter.getUserSettings();
            DateTimeFormatSettings chartFormatSettings = sleepPresenter.getFormatSettings();
            CategoryDetailsFragmentPresenter.ActionListener chartActions = sleepPresenter.actions;
            // The chart receives the full measurement list, while the detail binding further down
            // uses only the first measurement.
            SleepChartData chartData = new SleepChartData(userSettings, primaryColor, secondaryColor, tertiaryColor, stageColors, measurements, chartStrings, chartFormatSettings, chartActions);
            DateTimeFormatSettings trendFormatSettings = sleepPresenter.getFormatSettings();
            CategoryDetailsFragmentPresenter.ActionListener trendActions = sleepPresenter.actions;
            AnalyticsReporter analytics = sleepPresenter.analyticsReporter;
            sleepPresenter.trendItem = new SleepDetailsRecyclerPresenter(trendFormatSettings, chartData, trendActions, sleepPresenter, analytics);
            // The array index sets the on-screen row order: selector, spacer, diagram, details,
            // current, medication, comment, trend.
            MVPRecyclerItem[] items = new MVPRecyclerItem[8];
            items[0] = sleepPresenter.getDateSelector();
            items[1] = new SpacerItem3();
            items[2] = sleepPresenter.diagramItem;
            items[3] = sleepPresenter.sleepDetails;
            items[4] = sleepPresenter.currentItem;
            items[5] = sleepPresenter.getMedicationItem();
            items[6] = sleepPresenter.getCommentItem();
            items[7] = sleepPresenter.trendItem;
            List itemList = CollectionsKt.listOf(items);
            // setItems swaps in the entire list, so rows from an earlier result do not linger.
            sleepPresenter.items.setItems(itemList);
            sleepPresenter.updateCommentItem();
            if (goal != null && !measurements.isEmpty()) {
               // Only with a goal is the first measurement bound. first() throws on an empty list,
               // so binding is skipped when there are no measurements.
               sleepPresenter.bindDetails((DrinkPlan) CollectionsKt.first(measurements), goal);
            }

            // Invoked after the list is rebuilt whether or not details were bound above.
            sleepPresenter.actions.onMenuClicked();
            return;
         }
         case 3: {
            // The result is a Pair of temperature data and its goal, passed on unchanged.
            TemperatureDetailsFragmentPresenter temperaturePresenter = (TemperatureDetailsFragmentPresenter) this.presenter;
            Pair pair = (Pair) result;
            temperaturePresenter.bindDiagram((TemperatureData) pair.getFirst(), (TemperatureGoalData) pair.getSecond());
            return;
         }
         case 4: {
            // The result is a Triple of (Pair of selected and previous measurement, or null; goal;
            // pregnancy goal data); when the Pair is null the branch changes nothing.
            WeightFragmentPresenter weightPresenter = (WeightFragmentPresenter) this.presenter;
            Triple triple = (Triple) result;
            Pair measurements = (Pair) triple.getFirst();
            Goal goal = (Goal) triple.getSecond();
            PregnancyGoalData pregnancyGoalData = (PregnancyGoalData) triple.getThird();
            if (measurements != null) {
               // The selected measurement is dereferenced below for userMode, so it must be
               // non-null whenever the Pair is present.
               WeightMeasurement selected = (WeightMeasurement) measurements.getFirst();
               WeightMeasurement previous = (WeightMeasurement) measurements.getSecond();
               // Stored first, because updateTrend at the end of this branch reads it back through
               // getSelectedMeasurement().
               weightPresenter.setSelectedMeasurement(selected);
               weightPresenter.updateDiagram(selected, goal, previous);
               ItemBase subItem = weightPresenter.weightSubItem;
               WeightUserMode userMode;
               // The sub item is updated in place unless it is an ActionItem or the measurement is
               // in pregnancy mode; in those two cases a new sub item is created and swapped in
               // instead. userMode is only assigned when the instanceof check passes.
               if (!(subItem instanceof ActionItem) && (userMode = selected.userMode) != WeightUserMode.PREGNANCY) {
                  WeightProgressSubItem progressItem;
                  if (subItem instanceof WeightProgressSubItem) {
                     progressItem = (WeightProgressSubItem) subItem;
                  } else {
                     progressItem = null;
                  }

                  // A sub item that is neither an ActionItem nor a WeightProgressSubItem, such as
                  // null, is left untouched.
                  if (progressItem != null) {
                     // Highlighting holds only in mode NONE when the device code differs from the
                     // excluded type. For example, mode NONE with no additional data stays true,
                     // and any other mode turns it false.
                     boolean highlighted = true;
                     if (userMode == WeightUserMode.NONE) {
                        // A measurement taken with a GS435 is not highlighted.
                        boolean measuredByGs435 = false;
                        AdditionalMeasurementInfoData additionalData = selected.additionalData;
                        if (additionalData != null) {
                           MeasurementDeviceData device = additionalData.device;
                           if (device != null) {
                              Integer deviceCode = device.name;
                              int gs435Code = DeviceTypeCodes.toDeviceCode(DeviceType.GS435);
                              // The Integer is unboxed for the comparison only after the null
                              // check, so a missing device code counts as not matching.
                              measuredByGs435 = deviceCode != null && deviceCode == gs435Code;
                           }
                        }

                        if (measuredByGs435) {
                           highlighted = false;
                        }
                     } else {
                        highlighted = false;
                     }

                     progressItem.setHighlighted(highlighted);
                     progressItem.setMeasurement(selected);
                     // Both property ids are signalled after the setters so that bound views
                     // re-read the highlight and the measurement.
                     progressItem.notifyPropertyChanged(36);
                     progressItem.notifyPropertyChanged(70);
                  }
               } else {
                  // replaceItem puts the new item where the old sub item sat, and the field is
                  // then updated so the next result replaces the item that is now in the list.
                  MVPRecyclerItem newSubItem = weightPresenter.createSubItem(selected);
                  DashboardSummary<MVPRecyclerItem> items = weightPresenter.items;
                  items.replaceItem(weightPresenter.weightSubItem, newSubItem);
                  weightPresenter.weightSubItem = (ItemBase) newSubItem;
               }

               WeightFormat unit = weightPresenter.unit;
               MVPRecyclerItem dataItem = weightPresenter.createGoalItem(unit, selected, goal, pregnancyGoalData);
               // Each of the three same-type cases updates the current goal item in place and
               // breaks out of the block; reaching the end means the kinds differ, so the item is
               // swapped instead.
               updateGoal: {
                  if (dataItem instanceof GoalItem) {
                     ItemBase goalItem = weightPresenter.pregnancyItem;
                     if (goalItem instanceof GoalItem) {
                        GoalItem current = (GoalItem) goalItem;
                        GoalItem updated = (GoalItem) dataItem;
                        // The weight comes from the freshly built item, while the current item
                        // keeps its identity; the goal is assigned before toProgress is called, so
                        // progress is computed against the new goal.
                        float weight = updated.weight.get();
                        Goal newWeightGoal = updated.goal;
                        current.goal = newWeightGoal;
                        current.notifyPropertyChanged(69);
                        current.weight.set(weight);
                        current.progress.set(current.toProgress(weight));
                        break updateGoal;
                     }
                  }

                  if (dataItem instanceof PregnancyGoalItem) {
                     ItemBase goalItem = weightPresenter.pregnancyItem;
                     if (goalItem instanceof PregnancyGoalItem) {
                        PregnancyGoalItem current = (PregnancyGoalItem) goalItem;
                        PregnancyGoalData newPregnancyGoalData = ((PregnancyGoalItem) dataItem).data;
                        current.data = newPregnancyGoalData;
                        current.notifyPropertyChanged(42);
                        // Float division because of 39.0F, then truncated to int: week 13 gives 13
                        // / 39 × 100 = 33.3, so 33; week 39 gives 100; week 0 gives 0.
                        current.progress.set((int) (newPregnancyGoalData.week / 39.0F * 100));
                        break updateGoal;
                     }
                  }

                  if (dataItem instanceof ActionItem2) {
                     ItemBase goalItem = weightPresenter.pregnancyItem;
                     if (goalItem instanceof ActionItem2) {
                        ObservableBoolean checked = ((ActionItem2) goalItem).enabled;
                        WeightUserMode mode = selected.userMode;
                        // Enabled only when the measurement's mode is NONE; a null mode gives
                        // false instead of throwing.
                        checked.set(mode != null ? mode.equals(WeightUserMode.NONE) : false);
                        break updateGoal;
                     }
                  }

                  // Reached when the old and new goal items are of different kinds, or the new one
                  // is none of the three; the field follows the swap so later comparisons see the
                  // item that is now displayed.
                  DashboardSummary<MVPRecyclerItem> items = weightPresenter.items;
                  items.replaceItem(weightPresenter.pregnancyItem, dataItem);
                  weightPresenter.pregnancyItem = (ItemBase) dataItem;
               }

               weightPresenter.updateMeasuredItems();
               // Reads back the measurement stored by setSelectedMeasurement at the top of this
               // branch.
               weightPresenter.updateTrend((WeightMeasurement) weightPresenter.getSelectedMeasurement(), goal);
            }
            return;
         }
         case 5: {
            // The result is a Boolean that is unboxed by set, so a null result throws
            // NullPointerException.
            DeviceSettingsPresenter settingsPresenter = (DeviceSettingsPresenter) this.presenter;
            Boolean state = (Boolean) result;
            ObservableBoolean loading = settingsPresenter.enabled;
            // The state is written before the observer is registered on the same field.
            loading.set(state);
            ObservableBindings.observe(settingsPresenter.enabled, new ToggleLambda(settingsPresenter));
            return;
         }
         case 6: {
            // The async result is ignored; this branch only refreshes the stored profile's
            // subscription flag.
            RalviRoDashboardPresenter dashboardPresenter = (RalviRoDashboardPresenter) this.presenter;
            DailyContentManager contentManager = dashboardPresenter.dailyContentManager;
            boolean subscribed = contentManager.hasActiveSubscription();
            UserProfileRalviRoData profile = contentManager.userRepository.getRalviRoData();
            // With no stored profile, a default with click count 0 and the current time as last
            // close time is used, and then saved below.
            if (profile == null) {
               Long now = TimeProvider.now();
               profile = new UserProfileRalviRoData(0, now, null);
            }

            int clickCount = profile.dashboardTileClickCount;
            Long lastCloseDateTime = profile.lastCloseDateTime;
            Boolean hasSubscription = subscribed;
            // Click count and last close time are carried over unchanged; only the subscription
            // flag comes from the fresh check.
            UserProfileRalviRoData updatedProfile = new UserProfileRalviRoData(clickCount, lastCloseDateTime, hasSubscription);
            contentManager.userRepository.setRalviRoData(updatedProfile);
            return;
         }
         case 7: {
            AlarmSettingsPresenter alarmPresenter = (AlarmSettingsPresenter) this.presenter;
            // The result is the reminders model, written straight into the observable field.
            RalviRoReminders reminders = (RalviRoReminders) result;
            alarmPresenter.alarmSettingsField.set(reminders);
            return;
         }
         case 8: {
            RalviRoPurchasePresenter purchasePresenter = (RalviRoPurchasePresenter) this.presenter;
            // The result is ignored; success only triggers the purchase info display.
            purchasePresenter.view.showPurchaseInfo();
            return;
         }
         case 9: {
            AutoPulseSettingsPresenter autoPulsePresenter = (AutoPulseSettingsPresenter) this.presenter;
            // The result is ignored; success only reports completion to the listener.
            autoPulsePresenter.actions.onFinished();
            return;
         }
         case 10: {
            MemorySelectionPresenter memoryPresenter = (MemorySelectionPresenter) this.presenter;
            MemorySelectionPresenter.MemorySelectionCallback listener = memoryPresenter.callback;
            // The callback is optional, so success without one does nothing.
            if (listener != null) {
               listener.onClose();
            }
            return;
         }
         case 11: {
            // The result is a Pair of user settings and tracker settings; the settings drive
            // units, and the tracker settings supply any stored step length and weight.
            BodyMeasurementPresenter bodyPresenter = (BodyMeasurementPresenter) this.presenter;
            Pair pair = (Pair) result;
            UserSettingsData userSettings = (UserSettingsData) pair.getFirst();
            // The whole settings object is stored in userSex and read again below for the weight
            // unit.
            bodyPresenter.userSex = userSettings;
            bodyPresenter.weightData = (ActivityTrackerSettings) pair.getSecond();
            DistanceFormat lengthUnit = userSettings.distanceFormat;
            bodyPresenter.lengthUnit = lengthUnit;

            // default, minimum and maximum for the length picker
            Triple lengthRange;
            // Imperial starts at 28 within 8 to 98; anything else starts at 70 within 20 to 250.
            // These bounds end up in minHeight and maxHeight.
            if (lengthUnit == DistanceFormat.IMPERIAL) {
               lengthRange = new Triple<>(28.0F, 8.0F, 98.0F);
            } else {
               lengthRange = new Triple<>(70.0F, 20.0F, 250.0F);
            }

            float length = ((Number) lengthRange.getFirst()).floatValue();
            float minLength = ((Number) lengthRange.getSecond()).floatValue();
            float maxLength = ((Number) lengthRange.getThird()).floatValue();
            ObservableFloat lengthValue = bodyPresenter.lengthValue;
            ActivityTrackerSettings lengthData = bodyPresenter.weightData;
            Number stepLength;
            if (lengthData != null) {
               stepLength = lengthData.stepLength;
            } else {
               stepLength = null;
            }

            // A stored step length replaces the default only when it is present and non-zero. For
            // example, metric with a stored 0 shows 70, and with a stored 65 shows 65.
            if (stepLength != null) {
               float storedLength = stepLength.floatValue();
               if (storedLength != 0.0F) {
                  length = storedLength;
               }
            }

            lengthValue.set(length);
            bodyPresenter.minHeight = minLength;
            bodyPresenter.maxHeight = maxLength;
            WeightFormat weightUnit = bodyPresenter.userSex.weightFormat;
            bodyPresenter.weightUnit = weightUnit;

            // default, minimum and maximum for the weight picker
            Triple weightRange;
            // Imperial starts at 150 within 45 to 500; anything else starts at 70 within 20 to
            // 220.
            if (weightUnit == WeightFormat.IMPERIAL) {
               weightRange = new Triple<>(150.0F, 45.0F, 500.0F);
            } else {
               weightRange = new Triple<>(70.0F, 20.0F, 220.0F);
            }

            float weight = ((Number) weightRange.getFirst()).floatValue();
            float minWeight = ((Number) weightRange.getSecond()).floatValue();
            float maxWeight = ((Number) weightRange.getThird()).floatValue();
            ObservableFloat weightValue = bodyPresenter.weightValue;
            ActivityTrackerSettings weightData = bodyPresenter.weightData;
            Float storedWeightValue = null;
            if (weightData != null) {
               storedWeightValue = weightData.weight;
            }

            // As with length, a null or zero stored weight keeps the unit's default value.
            if (storedWeightValue != null) {
               float storedWeight = storedWeightValue.floatValue();
               if (storedWeight != 0.0F) {
                  weight = storedWeight;
               }
            }

            weightValue.set(weight);
            bodyPresenter.minWeight = minWeight;
            bodyPresenter.maxWeight = maxWeight;
            return;
         }
         case 12: {
            // The result is a Pair of user settings and the users already on the scale; the
            // outcome is NEW when there are no users, ASSIGN_TO_EXISTING when one matches, and
            // SELECT_FROM_DEVICE when users exist but none match.
            PairingScaleGetUserDataFragmentPresenter scalePresenter = (PairingScaleGetUserDataFragmentPresenter) this.presenter;
            Pair pair = (Pair) result;
            // The step is marked finished before the matching runs, whatever the result.
            scalePresenter.stepState.set(MeasurementState.FINISHED);
            UserSettingsData userSettings = (UserSettingsData) pair.getFirst();
            List users = (List) pair.getSecond();
            Iterable candidates;
            // An empty list is treated the same as null, so both lead to NEW.
            if (users != null && !users.isEmpty()) {
               candidates = users;
            } else {
               candidates = null;
            }

            UserSelectionType selectionType;
            if (candidates != null) {
               Object match = null;
               // The first matching user wins and the loop stops there; later equal candidates are
               // never looked at.
               for (Object candidate : candidates) {
                  WeightUser user = (WeightUser) candidate;
                  boolean matches;
                  if (userSettings != null) {
                     // For every device type except the excluded one, birth day, biological sex
                     // and height must all agree; the excluded type compares height only.
                     if (scalePresenter.getDeviceType() != DeviceType.GS435) {
                        Calendar birthDate = userSettings.getBirthDateCalendar();
                        // checkNotNull throws NullPointerException when the settings have no birth
                        // date, rather than treating the user as a non-match.
                        Intrinsics.checkNotNull(birthDate);
                        if (DateTimeUtilsKt.isSameDay(birthDate, user.getBirthCalendar()) && userSettings.biologicalSex == user.gender) {
                           Integer bodyHeight = userSettings.bodyHeight;
                           // A missing body height never matches, even when the candidate's height
                           // is also absent.
                           matches = bodyHeight != null && bodyHeight == user.height;
                        } else {
                           matches = false;
                        }

                        if (matches) {
                           DeviceType deviceType = scalePresenter.getDeviceType();
                           Intrinsics.checkNotNull(deviceType);
                           // these scales also store the user's initials
                           boolean comparesInitials;
                           // For the listed types a match found so far must also have equal
                           // initials; areEqual treats two nulls as equal.
                           switch (deviceType) {
                              case BF700:
                              case BF710:
                              case BF720:
                              case BF105:
                              case BF850:
                              case BF950:
                              case BF1000:
                                 comparesInitials = true;
                                 break;
                              default:
                                 comparesInitials = false;
                                 break;
                           }

                           if (comparesInitials) {
                              matches = Intrinsics.areEqual(userSettings.initials, user.initials);
                           }
                        }
                     } else {
                        Integer bodyHeight = userSettings.bodyHeight;
                        matches = bodyHeight != null && bodyHeight == user.height;
                     }
                  } else {
                     matches = false;
                  }

                  if (matches) {
                     match = candidate;
                     break;
                  }
               }

               WeightUser existingUser = (WeightUser) match;
               if (existingUser != null) {
                  // The matched user is recorded, and a scale configuration is built from the
                  // settings with the current UTC seconds and ActivityLevel.NONE, then saved.
                  scalePresenter.pairingLogic.existingUser = existingUser;
                  if (userSettings != null) {
                     DeviceType deviceType = scalePresenter.getDeviceType();
                     Intrinsics.checkNotNull(deviceType);
                     UserScaleData scaleData = AppUtils.buildDeviceConfig(userSettings, deviceType, BleUtilsKt.currentUtcSeconds(), ActivityLevel.NONE);
                     scalePresenter.weightScaleLogic.saveWeightScaleUser(scaleData);
                  }

                  selectionType = UserSelectionType.ASSIGN_TO_EXISTING;
               } else {
                  selectionType = UserSelectionType.SELECT_FROM_DEVICE;
               }
            } else {
               selectionType = UserSelectionType.NEW;
            }

            PairingProcess pairingProcess = scalePresenter.pairingLogic;
            pairingProcess.setUserSelectionType(selectionType);
            // A null user list is stored as an empty list, so later readers get a list in every
            // case.
            pairingProcess.users = users == null ? EmptyList.INSTANCE : users;
            Looper mainLooper = Looper.getMainLooper();
            // The dispatch with code 5 runs on the main looper no sooner than 750 ms from now, so
            // it always follows the openCurrentStep call made immediately below.
            new Handler(mainLooper).postDelayed(new DispatchRunnable(scalePresenter, 5), 750L);
            scalePresenter.openCurrentStep();
            return;
         }
         case 13: {
            // The result is the pregnancy mode; loading is hidden first and loadingState is
            // cleared at the end on both paths.
            BabyTaraPresenter babyPresenter = (BabyTaraPresenter) this.presenter;
            PregnancyMode pregnancyMode = (PregnancyMode) result;
            babyPresenter.actions.hideLoading();
            if (babyPresenter.isEditMode) {
               PairingProcess pairingProcess = babyPresenter.pairingLogic;
               // In edit mode the permission flag is copied into the measurement-step flag and the
               // mode is stored as the profile before the step opens.
               pairingProcess.isMeasurementStep = pairingProcess.isPermissionGranted;
               pairingProcess.userProfile = pregnancyMode;
               babyPresenter.openCurrentStep();
            } else {
               Context context = babyPresenter.getContext();
               // Outside edit mode only a message is shown, and nothing happens at all when the
               // presenter has no context.
               if (context != null) {
                  String message = context.getString(2131820713);
                  babyPresenter.showMessage(message);
               }
            }

            babyPresenter.loadingState.set(false);
            return;
         }
         case 14: {
            UserSelectionPresenter userSelectionPresenter = (UserSelectionPresenter) this.presenter;
            // The result is ignored; success only opens the device integration.
            userSelectionPresenter.openDeviceIntegration();
            return;
         }
         case 15: {
            PairingUserSelectionFragmentPresenter selectionPresenter = (PairingUserSelectionFragmentPresenter) this.presenter;
            // The result is ignored; the presenter's own user list is turned into picker items.
            Iterable users = selectionPresenter.users;
            int capacity = CollectionsKt.collectionSizeOrDefault(users, 10);
            ArrayList userItems = new ArrayList<>(capacity);
            int index = 0;
            for (Object element : users) {
               WeightUser user = (WeightUser) element;
               DeviceType device = selectionPresenter.pairingLogic.selectedDevice;
               // The device is checked inside the loop, so a null selected device only throws when
               // there is at least one user; the slot lookup further down handles null separately.
               Intrinsics.checkNotNull(device);
               ObservableInt selectedPosition = selectionPresenter.selectedPosition;
               DateTimeFormatSettings formatSettings = selectionPresenter.dateTimeFormatSettings;
               DistanceFormat distanceFormat = selectionPresenter.distanceFormat;
               PairingUserSelectionAction action = new PairingUserSelectionAction(selectionPresenter);
               // Each item gets its list index as its position, starting at 0, and all items share
               // one selectedPosition observable.
               userItems.add(new WeightPickerItem(device, index, user, selectedPosition, formatSettings, distanceFormat, action));
               index++;
            }

            // The selection type is reset to NEW before the items are replaced; the full-scale
            // path below may then select an existing user.
            selectionPresenter.pairingLogic.setUserSelectionType(UserSelectionType.NEW);
            GlUtil.replaceAll(selectionPresenter.userItems, userItems);
            int size = selectionPresenter.userItems.size();
            DeviceType selectedDevice = selectionPresenter.pairingLogic.selectedDevice;
            int slotMapping;
            if (selectedDevice == null) {
               slotMapping = -1;
            } else {
               // The enum switch table is indexed by ordinal; mapped values 4 and 7 mean 10 slots,
               // and every other value, including -1 for no device, means 8.
               slotMapping = ScaleUserSlots.WhenMappings.$EnumSwitchMapping$0[selectedDevice.ordinal()];
            }

            // when every user slot of the scale is taken, the first user is preselected
            if (size == (slotMapping != 4 && slotMapping != 7 ? 8 : 10)) {
               selectionPresenter.nextEnabled.set(false);
               selectionPresenter.selectedPosition.set(0);
               selectionPresenter.selectExistingUser(selectionPresenter.userItems.get(0).weightUser);
            }
            return;
         }
         case 16: {
            SettingsPresenter settingsPresenter = (SettingsPresenter) this.presenter;
            // The result is a Boolean, unboxed by set; busy is cleared before the toggle takes the
            // new value.
            Boolean enabled = (Boolean) result;
            settingsPresenter.busy.set(false);
            settingsPresenter.toggleState.set(enabled);
            return;
         }
         case 17: {
            DeviceSettingsFragmentPresenter deviceSettingsPresenter = (DeviceSettingsFragmentPresenter) this.presenter;
            DeviceMeasurement deviceData = (DeviceMeasurement) result;
            // The device data is stored before addListItems runs, which presumably reads it.
            deviceSettingsPresenter.deviceData = deviceData;
            deviceSettingsPresenter.addListItems();
            return;
         }
         default: {
            String newFirmware = null;
            // The result is a Pair of device status and manufacturer data bytes; either may be
            // null, and a non-null status turns auto sync on.
            DeviceUpdateSettingsFragmentPresenter updatePresenter = (DeviceUpdateSettingsFragmentPresenter) this.presenter;
            Pair pair = (Pair) result;
            CircleStyle deviceStatus = (CircleStyle) pair.getFirst();
            byte[] manufacturerData = (byte[]) pair.getSecond();
            updatePresenter.deviceStatus = deviceStatus;
            updatePresenter.autoSyncState.set(deviceStatus != null);
            AppLog.Logger logger = AppLog.logger;
            logger.log("isInitialConnect: " + updatePresenter.firstLoad + " manufacturerSpecificData: " + manufacturerData);
            logger.log("manufacturerSpecificData: " + (manufacturerData != null ? PairingHelper.bytesToHex(manufacturerData) : null));
            // On the first load the current firmware revision is saved as the baseline for later
            // comparisons, and nothing is dismissed or reported.
            if (updatePresenter.firstLoad) {
               DeviceMeasurement deviceInfo = updatePresenter.deviceInfo;
               DeviceInformation scanRecord;
               String firmware;
               if (deviceInfo != null && (scanRecord = deviceInfo.scanRecord) != null) {
                  firmware = scanRecord.firmwareRevision;
               } else {
                  firmware = null;
               }

               // The revision is read twice from the same deviceInfo: once for the log line and
               // once for the value that is saved.
               logger.log("setFirmwareBeforeBackup: " + firmware);
               WeightScaleLogic pairingStore = updatePresenter.pairingStore;
               DeviceMeasurement currentDeviceInfo = updatePresenter.deviceInfo;
               DeviceInformation currentScanRecord;
               String currentFirmware;
               if (currentDeviceInfo != null && (currentScanRecord = currentDeviceInfo.scanRecord) != null) {
                  currentFirmware = currentScanRecord.firmwareRevision;
               } else {
                  currentFirmware = null;
               }

               pairingStore.lastMacAddress = currentFirmware;
            } else {
               // On later loads the current firmware is compared with the saved baseline before
               // the manufacturer data is looked at.
               DeviceMeasurement deviceInfo = updatePresenter.deviceInfo;
               if (deviceInfo != null) {
                  DeviceInformation scanRecord = deviceInfo.scanRecord;
                  if (scanRecord != null) {
                     newFirmware = scanRecord.firmwareRevision;
                  }
               }

               logger.log("compare firmware, old: " + updatePresenter.pairingStore.lastMacAddress + ", new: " + newFirmware);
               String oldFirmware = updatePresenter.pairingStore.lastMacAddress;
               // A known baseline that differs from the new value, including a new value of null,
               // dismisses through the callbacks and skips the byte check.
               if (oldFirmware != null && !Intrinsics.areEqual(newFirmware, oldFirmware)) {
                  DeviceUpdateSettingsFragmentPresenter.Callbacks callbacks = updatePresenter.callbacks;
                  if (callbacks != null) {
                     callbacks.onDismissed();
                  }
               } else if (!updatePresenter.firstLoad && manufacturerData != null && manufacturerData.length > 3) {
                  byte reasonByte = manufacturerData[3];
                  logger.log("reasonByte: " + reasonByte);
                  DeviceUpdateSettingsFragmentPresenter.Callbacks callbacks;
                  if (reasonByte == 1) {
                     logger.log("user pressed set, was not update");
                     callbacks = updatePresenter.callbacks;
                     if (callbacks != null) {
                        callbacks.onCountChanged(2131822418);
                     }
                  } else if (reasonByte != 0) {
                     logger.log("unexpected value for reason byte: " + reasonByte + ", will be ignored");
                  } else {
                     callbacks = updatePresenter.callbacks;
                     if (callbacks != null) {
                        callbacks.onCountChanged(2131822419);
                     }
                  }
               }
            }

            // Cleared after every result, so only the first result ever sets the firmware
            // baseline.
            updatePresenter.firstLoad = false;
            return;
         }
      }
   }
}
