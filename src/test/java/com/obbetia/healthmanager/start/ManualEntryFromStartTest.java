/*
 * Walks the manual entry from the dashboard for eight measurement kinds in turn: each pass opens
 * the measurement selection, then the kind's entry screen, sets the date (and midnight where a
 * time is offered), fills the row through enter(), saves, and checks what was stored and what the
 * kind's category selects. enter() and shown() build the same text, so one string compares the
 * typed values with both the stored and the selected measurement. choose() sets a drop-down's
 * fields directly and runs its change listener itself. All passes share one dashboard and one
 * account, and the spinner property stays set only for the loop.
 */
package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import addmeasurement.AddUpdateMeasurementFragment;
import app.activityentry.ActivityAddUpdateViewModel;
import app.activityentry.BloodPressureEntry;
import app.activityentry.MeasurementEditViewModel;
import app.activityentry.PulseEditViewModel;
import app.activityentry.QuavinexMeasurementViewModel;
import app.activityentry.SleepMeasurementViewModel;
import app.activityentry.TemperatureMeasurementViewModel;
import app.activityentry.WaterEntryViewModel;
import app.activityentry.WeightEditViewModel;
import app.category.details.CategoryDetailsFragment;
import app.category.details.DashboardFragment;
import app.measurement.ui.MeasurementSelectionFragment;
import app.medication.MeasurementEditPresenter;
import app.model8.TextDropdownItem;
import app.temperature.TemperatureData;
import app.userprofile2.UserMigrationManager;
import app.water.model.WaterData;
import app.weight.WeightMeasurement;
import bloodpressure2.SingleBloodPressureMeasurement;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import dropdown.DropDownSelection;
import measurement.types.MeasurementType;
import quavinex.QuavinexMeasurementData;
import settings3.UserSettingsData;
import sleep.DrinkPlan;

/**
 * The manual entry from the start, kind by kind: a new account reaches the dashboard (CategoryScreensTest.dashboard),
 * opens the measurement selection and enters each kind there by hand. A class of its own, so that no other test's
 * account meets the measurements it stores.
 */
@RunWith(StartAppTest.Runner.class)
public class ManualEntryFromStartTest {

    /**
     * Each kind the measurement selection offers (glucose aside: its row's layout is written apart) entered by hand on
     * its screen, saved once the screen offers saving, stored, and the selected measurement of its category.
     */
    @Test
    public void eachKindOfTheMeasurementSelectionEnteredByHandIsStoredAndSelectedInItsCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The same dashboard serves every pass; each kind's selection, entry and category screens
        // are started from it and finished again.
        Activity dashboard = CategoryScreensTest.dashboard();
        // the body height of the user's profile, from which the weight entry computes BMI and BMR
        UserMigrationManager profile = ((DashboardActivity) dashboard).userProfileLogic;
        UserSettingsData settings = profile.getUserSettings();
        settings.bodyHeight = 172;
        // Saved before the loop, so the weight entry screen opened later reads a height of 172.
        profile.saveUserSettings(settings);
        // enter() and shown() have one branch per row or measurement class; any row that matches
        // none of them falls to the last branch's water cast.
        MeasurementType[] kinds = {MeasurementType.ACTIVITY, MeasurementType.ACTIVITY_PULSE, MeasurementType.BLOOD_PRESSURE,
                MeasurementType.WEIGHT, MeasurementType.PULSE_OXY, MeasurementType.SLEEP, MeasurementType.TEMPERATURE,
                MeasurementType.DRINK};
        // Android's spinners report the selection they are laid out with; Robolectric's report each setSelection at once
        // (its documented switch turns that off), which would pick each drop-down's last item as the screen binds it
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The finally clears the property even when an assertion fails, so the switch does not
        // stay set for later tests in the same run.
        try {
            for (MeasurementType type : kinds) {
                fragment(dashboard, DashboardFragment.class).openMeasurementSelection();
                Activity selection = open(nextStartedActivity(app));
                fragment(selection, MeasurementSelectionFragment.class).onCategorySelected(type);
                Activity entry = open(nextStartedActivity(app));
                AddUpdateMeasurementFragment screen = fragment(entry, AddUpdateMeasurementFragment.class);
                MeasurementEditPresenter presenter = (MeasurementEditPresenter) screen.mPresenter;
                // Up to 100 rounds of 100 ms looper time plus 20 ms real sleep let the screen's
                // background load set calendarItem; if it never does, the assertion below fails
                // with the kind's name.
                for (int i = 0; i < 100 && presenter.calendarItem == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                assertNotNull(type + "'s entry screen shows no row", presenter.calendarItem);
                // the date row: today, as its date dialog opens; where it offers a time, midnight (so that a half hour's
                // pulse session stays within the day)
                presenter.onDateSelected(null);
                // onDateSelected(null) opens the date dialog; the idle shows it, and its positive
                // button keeps the preset date, today.
                shadowOf(Looper.getMainLooper()).idle();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // Boolean.TRUE.equals treats a null isEditable like false, so rows without a time
                // skip the time dialog.
                if (Boolean.TRUE.equals(presenter.dateTimeItem.isEditable)) {
                    presenter.onTimeSelected(null);
                    shadowOf(Looper.getMainLooper()).idle();
                    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
                    // Midnight: a 30 minute pulse session then runs from 00:00 to 00:30, inside
                    // the day.
                    time.updateTime(0, 0);
                    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // The returned text is kept to compare against the stored measurement and the
                // category's selection.
                String entered = enter(presenter.calendarItem);
                // The message carries the entered text, so a failure shows which values left
                // saving unavailable.
                assertTrue(type + "'s screen offers saving " + entered, presenter.busyFlag.get());
                presenter.saveMeasurement();
                // Saving closes the screen asynchronously; the loop waits, with the same bounds as
                // above, until the activity is finishing.
                for (int i = 0; i < 100 && !entry.isFinishing(); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                assertTrue(type + "'s entry screen did not close after saving", entry.isFinishing());
                List<?> stored = screen.allMeasurementLogic.getMeasurements(type);
                // Exactly one per kind: the account is new and each kind is stored under its own
                // type, so earlier passes add nothing here.
                assertEquals(type + " stored once", 1, stored.size());
                assertEquals(type + " stored", entered, shown(stored.get(0)));
                // Finished so the next pass opens a fresh selection screen from the dashboard.
                selection.finish();
                fragment(dashboard, DashboardFragment.class).showCategory(type);
                Activity category = open(nextStartedActivity(app));
                CategoryDetailsFragmentPresenter<?> details =
                        (CategoryDetailsFragmentPresenter<?>) fragment(category, CategoryDetailsFragment.class).mPresenter;
                Object selected = null;
                // getSelectedMeasurement throws UninitializedPropertyAccessException until the
                // category has loaded; the loop swallows it and retries until a value comes back
                // or 100 rounds pass.
                for (int i = 0; i < 100 && selected == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                    try {
                        selected = details.getSelectedMeasurement();
                    } catch (kotlin.UninitializedPropertyAccessException notYet) {
                        // the category is still loading its measurements
                    }
                }
                assertNotNull(type + "'s category selects no measurement", selected);
                assertEquals(type + "'s category selects the entry", entered, shown(selected));
                category.finish();
            }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** Enters a value of this run's own in the entry row as its screen offers it; gives the value as shown() reads it. */
    private static String enter(MeasurementEditViewModel row) {
        if (row instanceof ActivityAddUpdateViewModel) {
            ActivityAddUpdateViewModel activity = (ActivityAddUpdateViewModel) row;
            activity.stepsText.set("9500");
            activity.onTimeChanged(1, 2); // the duration picker: 1 h 30 min
            activity.setDistanceText("4");
            // Called after steps, duration and distance are all set, before the test checks that
            // saving is offered.
            activity.checkSaveButtonVisibility();
            return "9500 steps";
        } else if (row instanceof PulseEditViewModel) {
            PulseEditViewModel pulse = (PulseEditViewModel) row;
            // The heart-rate items hold strings, so "72" is passed; the blood pressure items below
            // are matched with the Integers 135, 85 and 64, as choose() compares with equals.
            choose(pulse.getHeartRate().get(), "72");
            pulse.onTimeChanged(0, 30);
            // The 30 minutes set above make 1800 s, the duration shown() reads back.
            return "72 bpm for 1800 s";
        } else if (row instanceof BloodPressureEntry) {
            BloodPressureEntry pressure = (BloodPressureEntry) row;
            choose(pressure.systole.get(), 135);
            choose(pressure.diastole.get(), 85);
            choose(pressure.pulse.get(), 64);
            return "135/85 mmHg, 64 bpm";
        } else if (row instanceof WeightEditViewModel) {
            choose(((WeightEditViewModel) row).getWeightField().get(), "72.5");
            return "72.5 kg";
        } else if (row instanceof QuavinexMeasurementViewModel) {
            QuavinexMeasurementViewModel oximetry = (QuavinexMeasurementViewModel) row;
            choose(oximetry.pulseRateValue.get(), "72");
            choose(oximetry.oxygenSaturationValue.get(), "97");
            return "97 % at 72 bpm";
        } else if (row instanceof SleepMeasurementViewModel) {
            SleepMeasurementViewModel sleep = (SleepMeasurementViewModel) row;
            // showHours chooses which picker onTimeChanged writes: set for the sleep time, cleared
            // for the awake time.
            sleep.showHours = true;
            sleep.onTimeChanged(7, 3); // the sleep picker: 8 h 30 min
            sleep.showHours = false;
            sleep.onTimeChanged(0, 2); // the awake picker: 20 min
            // 8 h 30 min is 30600 s and 20 min is 1200 s, the two durations shown() reads from the
            // stored sleep.
            return "30600 s asleep, 1200 s awake";
        } else if (row instanceof TemperatureMeasurementViewModel) {
            choose(((TemperatureMeasurementViewModel) row).getTemperatureValue().get(), "37.5");
            return "37.5 C";
        } else {
            WaterEntryViewModel water = (WaterEntryViewModel) row;
            // addEntry(null) adds the row that entries.get(0) then fills; it is the only entry, so
            // the stored amounts sum to 0.75.
            water.addEntry(null);
            water.entries.get(0).setWaterIntake("0.75");
            return "0.75 l";
        }
    }

    /** A stored measurement's values in the form enter() gives them. */
    private static String shown(Object measurement) {
        if (measurement instanceof ActivityData) {
            return ((ActivityData) measurement).steps + " steps";
        } else if (measurement instanceof ActivityPulseMeasurement) {
            ActivityPulseMeasurement pulse = (ActivityPulseMeasurement) measurement;
            return pulse.avgPulse + " bpm for " + pulse.duration + " s";
        } else if (measurement instanceof SingleBloodPressureMeasurement) {
            SingleBloodPressureMeasurement pressure = (SingleBloodPressureMeasurement) measurement;
            return pressure.systolic + "/" + pressure.diastolic + " mmHg, " + pressure.pulseRate + " bpm";
        } else if (measurement instanceof WeightMeasurement) {
            return ((WeightMeasurement) measurement).weight + " kg";
        } else if (measurement instanceof QuavinexMeasurementData) {
            QuavinexMeasurementData oximetry = (QuavinexMeasurementData) measurement;
            return oximetry.saturationAvg + " % at " + oximetry.pulseAvg + " bpm";
        } else if (measurement instanceof DrinkPlan) {
            DrinkPlan sleep = (DrinkPlan) measurement;
            return sleep.duration + " s asleep, " + sleep.awakeDuration + " s awake";
        } else if (measurement instanceof TemperatureData) {
            return ((TemperatureData) measurement).temperature + " C";
        } else {
            // Sums every amount of the stored water; with the one entry of 0.75 the text is "0.75
            // l", matching enter().
            double litres = 0;
            for (double amount : ((WaterData) measurement).amounts.values()) {
                litres += amount;
            }
            return litres + " l";
        }
    }

    /** Picks the value in a drop-down as the user picks it from the items the screen lists. */
    private static <T> void choose(DropDownSelection<T> field, T value) {
        // There is no break, so if several items hold the value the last one ends up selected.
        for (TextDropdownItem<T> item : field.items) {
            if (item.value.equals(value)) {
                field.selectedItem = item;
                field.selectedValue = item.value;
            }
        }
        // If no item equals the value, selectedValue keeps its previous value and this fails,
        // naming the value the drop-down lacks.
        assertEquals("the drop-down lists " + value, value, field.selectedValue);
        // The fields were written directly, which notifies nothing, so the listener is run by hand
        // for the screen to react as to a user's pick.
        field.changeListener.invoke();
    }
}
