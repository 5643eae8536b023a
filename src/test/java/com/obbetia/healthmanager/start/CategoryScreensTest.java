package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static com.obbetia.healthmanager.start.StartAppTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import addmeasurement.AddTripleMeasurementFragment;
import addmeasurement.AddUpdateMeasurementFragment;
import app.activityentry.GlucoseEntryViewModel;
import app.activityentry.WeightEditViewModel;
import app.databinding.RequiredFieldsFormBinding;
import app.glucose3.GlucoseMeasurementData;
import app.auth.ui.LoginFragment;
import app.bloodpressure4.MainMenuItem;
import app.auth.ui.StartFragment;
import app.category.details.CategoryDetailsFragment;
import app.category.details.DashboardFragment;
import app.login.FrameItem;
import app.measurement.ui.MeasurementSelectionFragment;
import app.measurement.MeasurementRepository;
import app.medication.MeasurementEditPresenter;
import app.userprofile2.UserMigrationManager;
import app.zaldato.RalviRoTutorialFragment;
import app.fenreria.TalvoMexTutorialFragment;
import app.model8.TextDropdownItem;
import dropdown.DropDownSelection;
import app.ui.onboarding.OnBoardingFragment;
import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import measurement.types.MeasurementType;
import app.weight.WeightMeasurement;
import settings3.GlucoseFormat;
import settings3.UserSettingsData;
import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import app.activityentry.ActivityAddUpdateViewModel;
import app.activityentry.BloodPressureEntry;
import app.activityentry.MeasurementEditViewModel;
import app.activityentry.PulseEditViewModel;
import app.activityentry.QuavinexMeasurementViewModel;
import app.activityentry.SleepMeasurementViewModel;
import app.activityentry.TemperatureMeasurementViewModel;
import app.activityentry.WaterEntryViewModel;
import app.temperature.TemperatureData;
import app.water.model.WaterData;
import bloodpressure2.SingleBloodPressureMeasurement;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import quavinex.QuavinexMeasurementData;
import sleep.DrinkPlan;

/**
 * The categories from the start: an account logs in from the start screen, the program's screens are followed to the
 * dashboard, and from there each category and the manual entry open as the user opens them.
 */
@RunWith(StartAppTest.Runner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the categories open before the weight entry stores a measurement
public class CategoryScreensTest {
    private static int accounts;

    /**
     * Starts the program from its launcher and follows it to the dashboard: with no session, a new account registered
     * on the server replacement logs in from the start screen's login (and goes through its onboarding).
     */
    static Activity dashboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = nextStartedActivity(app);
        if (next.getIntExtra("args.fragment_type", -1) == FragmentActivity.ScreenType.START.ordinal()) {
            Activity activity = open(next);
            String user = "category" + (++accounts) + "@example.org";
            register(user, StartAppTest.PASSWORD);
            fragment(activity, StartFragment.class).onLeftButtonClicked();
            activity = open(nextStartedActivity(app));
            FrameItem login = (FrameItem) fragment(activity, LoginFragment.class).mPresenter;
            login.formItem.emailText.set(user);
            login.formItem.passwordText.set(StartAppTest.PASSWORD);
            login.onSubmit();
            next = nextStartedActivity(app);
            assertNotNull("the login opened no screen", next);
        }
        if (next.getIntExtra("args.fragment_type", -1) == FragmentActivity.ScreenType.ONBOARDING.ordinal()) {
            // a new account's onboarding: its continue opens the dashboard
            Activity activity = open(next);
            fragment(activity, OnBoardingFragment.class).onContinue();
            next = nextStartedActivity(app);
        }
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    @Test
    public void measurementSelectionOpensFromTheDashboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard();
        fragment(dashboard, DashboardFragment.class).openMeasurementSelection();
        Intent next = nextStartedActivity(app);
        assertEquals(FragmentActivity.ScreenType.MEASUREMENT_SELECTION.ordinal(), next.getIntExtra("args.fragment_type", -1));
        Activity selection = open(next);
        fragment(selection, MeasurementSelectionFragment.class).onCategorySelected(MeasurementType.WEIGHT);
        next = nextStartedActivity(app);
        assertEquals(FragmentActivity.ScreenType.ADD_NEW_OR_UPDATE_MEASUREMENT.ordinal(), next.getIntExtra("args.fragment_type", -1));
        assertEquals(MeasurementType.WEIGHT.ordinal(), next.getIntExtra("args.measurement-category", -1));
    }

    @Test
    public void weightEnteredByHandIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard();
        // the body height of the user's profile, from which the entry computes BMI and BMR
        UserMigrationManager profile = ((DashboardActivity) dashboard).userProfileLogic;
        UserSettingsData settings = profile.getUserSettings();
        settings.bodyHeight = 172;
        profile.saveUserSettings(settings);
        fragment(dashboard, DashboardFragment.class).openMeasurementSelection();
        Activity selection = open(nextStartedActivity(app));
        fragment(selection, MeasurementSelectionFragment.class).onCategorySelected(MeasurementType.WEIGHT);
        Activity entry = open(nextStartedActivity(app));
        MeasurementRepository measurements = fragment(entry, AddUpdateMeasurementFragment.class).allMeasurementLogic;
        int before = measurements.getMeasurements(MeasurementType.WEIGHT).size();
        MeasurementEditPresenter presenter = (MeasurementEditPresenter) fragment(entry, AddUpdateMeasurementFragment.class).mPresenter;
        for (int i = 0; i < 100 && presenter.calendarItem == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        WeightEditViewModel weight = (WeightEditViewModel) presenter.calendarItem;
        assertNotNull("the entry screen shows no weight row", weight);
        // the user picks 72.5 in the weight drop-down
        DropDownSelection<String> field = weight.getWeightField().get();
        for (TextDropdownItem<String> item : field.items) {
            if (item.value.equals("72.5")) {
                field.selectedItem = item;
                field.selectedValue = item.value;
            }
        }
        assertEquals("72.5", field.selectedValue);
        field.changeListener.invoke();
        presenter.saveMeasurement();
        for (int i = 0; i < 100 && !entry.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the entry screen did not close after saving", entry.isFinishing());
        List<?> weights = measurements.getMeasurements(MeasurementType.WEIGHT);
        assertEquals("one weight stored", before + 1, weights.size());
        boolean stored = false;
        for (Object each : weights) {
            stored |= Math.abs(((WeightMeasurement) each).weight - 72.5f) < 0.001f;
        }
        assertTrue("the stored weight is 72.5 kg", stored);
    }

    /**
     * Each kind the measurement selection offers (glucose aside: its row's layout is still missing) entered by hand on
     * its screen, saved once the screen offers saving, stored, and the selected measurement of its category.
     */
    @Test
    public void eachKindOfTheMeasurementSelectionEnteredByHandIsStoredAndSelectedInItsCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard();
        // the body height of the user's profile, from which the weight entry computes BMI and BMR
        UserMigrationManager profile = ((DashboardActivity) dashboard).userProfileLogic;
        UserSettingsData settings = profile.getUserSettings();
        settings.bodyHeight = 172;
        profile.saveUserSettings(settings);
        MeasurementType[] kinds = {MeasurementType.ACTIVITY, MeasurementType.ACTIVITY_PULSE, MeasurementType.BLOOD_PRESSURE,
                MeasurementType.WEIGHT, MeasurementType.PULSE_OXY, MeasurementType.SLEEP, MeasurementType.TEMPERATURE,
                MeasurementType.DRINK};
        // Android's spinners report the selection they are laid out with; Robolectric's report each setSelection at once
        // (its documented switch turns that off), which would pick each drop-down's last item as the screen binds it
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            for (MeasurementType type : kinds) {
                fragment(dashboard, DashboardFragment.class).openMeasurementSelection();
                Activity selection = open(nextStartedActivity(app));
                fragment(selection, MeasurementSelectionFragment.class).onCategorySelected(type);
                Activity entry = open(nextStartedActivity(app));
                AddUpdateMeasurementFragment screen = fragment(entry, AddUpdateMeasurementFragment.class);
                MeasurementEditPresenter presenter = (MeasurementEditPresenter) screen.mPresenter;
                for (int i = 0; i < 100 && presenter.calendarItem == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                assertNotNull(type + "'s entry screen shows no row", presenter.calendarItem);
                // the date row: today, as its date dialog opens; where it offers a time, midnight (so that a half hour's
                // pulse session stays within the day)
                presenter.onDateSelected(null);
                shadowOf(Looper.getMainLooper()).idle();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(presenter.dateTimeItem.isEditable)) {
                    presenter.onTimeSelected(null);
                    shadowOf(Looper.getMainLooper()).idle();
                    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
                    time.updateTime(0, 0);
                    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                String entered = enter(presenter.calendarItem);
                assertTrue(type + "'s screen offers saving " + entered, presenter.busyFlag.get());
                presenter.saveMeasurement();
                for (int i = 0; i < 100 && !entry.isFinishing(); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                assertTrue(type + "'s entry screen did not close after saving", entry.isFinishing());
                List<?> stored = screen.allMeasurementLogic.getMeasurements(type);
                assertEquals(type + " stored once", 1, stored.size());
                assertEquals(type + " stored", entered, shown(stored.get(0)));
                selection.finish();
                fragment(dashboard, DashboardFragment.class).showCategory(type);
                Activity category = open(nextStartedActivity(app));
                CategoryDetailsFragmentPresenter<?> details =
                        (CategoryDetailsFragmentPresenter<?>) fragment(category, CategoryDetailsFragment.class).mPresenter;
                Object selected = null;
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
            activity.checkSaveButtonVisibility();
            return "9500 steps";
        } else if (row instanceof PulseEditViewModel) {
            PulseEditViewModel pulse = (PulseEditViewModel) row;
            choose(pulse.getHeartRate().get(), "72");
            pulse.onTimeChanged(0, 30);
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
            sleep.showHours = true;
            sleep.onTimeChanged(7, 3); // the sleep picker: 8 h 30 min
            sleep.showHours = false;
            sleep.onTimeChanged(0, 2); // the awake picker: 20 min
            return "30600 s asleep, 1200 s awake";
        } else if (row instanceof TemperatureMeasurementViewModel) {
            choose(((TemperatureMeasurementViewModel) row).getTemperatureValue().get(), "37.5");
            return "37.5 C";
        } else {
            WaterEntryViewModel water = (WaterEntryViewModel) row;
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
            double litres = 0;
            for (double amount : ((WaterData) measurement).amounts.values()) {
                litres += amount;
            }
            return litres + " l";
        }
    }

    /** Picks the value in a drop-down as the user picks it from the items the screen lists. */
    private static <T> void choose(DropDownSelection<T> field, T value) {
        for (TextDropdownItem<T> item : field.items) {
            if (item.value.equals(value)) {
                field.selectedItem = item;
                field.selectedValue = item.value;
            }
        }
        assertEquals("the drop-down lists " + value, value, field.selectedValue);
        field.changeListener.invoke();
    }

    @Test
    public void glucoseEnteredByHandIsStored() throws Exception {
        Activity dashboard = dashboard();
        UserMigrationManager profile = ((DashboardActivity) dashboard).userProfileLogic;
        UserSettingsData settings = profile.getUserSettings();
        settings.glucoseFormat = GlucoseFormat.MG_DL;
        profile.saveUserSettings(settings);
        enterGlucose(dashboard, "105");
        List<?> stored = enterGlucose(dashboard, "140");
        assertEquals("both glucose values stored", 2, stored.size());
        boolean first = false, second = false;
        for (Object each : stored) {
            // stored in mmol/L: 105 mg/dL is 5.83 mmol/L, 140 mg/dL is 7.77 mmol/L
            float mmol = ((GlucoseMeasurementData) each).glucoseConcentration;
            first |= Math.abs(mmol * 18.016f - 105f) < 0.5f;
            second |= Math.abs(mmol * 18.016f - 140f) < 0.5f;
        }
        assertTrue("105 mg/dL stored", first);
        assertTrue("140 mg/dL stored", second);
    }

    /** Opens the glucose entry from the dashboard's measurement selection, picks the value in its row and saves it. */
    private static List<?> enterGlucose(Activity dashboard, String value) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        fragment(dashboard, DashboardFragment.class).openMeasurementSelection();
        Activity selection = open(nextStartedActivity(app));
        fragment(selection, MeasurementSelectionFragment.class).onCategorySelected(MeasurementType.BLOOD_GLUCOSE);
        Activity entry = open(nextStartedActivity(app));
        MeasurementEditPresenter presenter = (MeasurementEditPresenter) fragment(entry, AddUpdateMeasurementFragment.class).mPresenter;
        for (int i = 0; i < 100 && presenter.calendarItem == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // the entry screen's glucose row, bound to the entry's view model
        RequiredFieldsFormBinding row = AuthJobsTest.binding(entry.getWindow().getDecorView(), RequiredFieldsFormBinding.class);
        GlucoseEntryViewModel glucose = (GlucoseEntryViewModel) presenter.calendarItem;
        assertTrue("the glucose row shows the entry", row.item == glucose);
        DropDownSelection<String> field = glucose.getGlucoseValue().get();
        for (TextDropdownItem<String> item : field.items) {
            if (item.value.equals(value)) {
                field.selectedItem = item;
                field.selectedValue = item.value;
            }
        }
        assertEquals(value, field.selectedValue);
        field.changeListener.invoke();
        presenter.saveMeasurement();
        for (int i = 0; i < 100 && !entry.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the entry screen did not close after saving", entry.isFinishing());
        selection.finish();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(entry, AddUpdateMeasurementFragment.class).allMeasurementLogic.getMeasurements(MeasurementType.BLOOD_GLUCOSE);
    }

    @Test
    public void everyCategoryOpensWithItsScreenFromTheDashboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard();
        for (MeasurementType type : MeasurementType.values()) {
            fragment(dashboard, DashboardFragment.class).showCategory(type);
            Intent next = nextStartedActivity(app);
            assertEquals(type.ordinal(), next.getIntExtra("args.category", -1));
            Activity category = open(next);
            assertNotNull(type + " shows no screen", fragment(category, CategoryDetailsFragment.class).getView());
            category.finish();
        }
    }

    @Test
    public void heartHealthAndCardioReportsOpenTheirIntroductionFromTheMenuWithoutASubscription() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard();
        fragment(dashboard, DashboardFragment.class).openMainMenu(MainMenuItem.MATTER_OF_HEART);
        Intent next = nextStartedActivity(app);
        assertEquals(FragmentActivity.ScreenType.MATTER_OF_HEART_TUTORIAL.ordinal(), next.getIntExtra("args.fragment_type", -1));
        fragment(open(next), RalviRoTutorialFragment.class);
        fragment(dashboard, DashboardFragment.class).openMainMenu(MainMenuItem.MY_CARDIO);
        next = nextStartedActivity(app);
        assertEquals(FragmentActivity.ScreenType.MY_CARDIO_TUTORIAL.ordinal(), next.getIntExtra("args.fragment_type", -1));
        fragment(open(next), TalvoMexTutorialFragment.class);
    }

    @Test
    public void tripleBloodPressureEntryOpensFromTheBloodPressureCategoryAndWaitsForTheFirstReading() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard();
        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.BLOOD_PRESSURE);
        Activity category = open(nextStartedActivity(app));
        fragment(category, CategoryDetailsFragment.class).onVersionSync();
        Intent next = nextStartedActivity(app);
        assertEquals(FragmentActivity.ScreenType.ADD_NEW_TRIPLE_MEASUREMENT.ordinal(), next.getIntExtra("args.fragment_type", -1));
        Activity triple = open(next);
        AddTripleMeasurementFragmentPresenter presenter =
                (AddTripleMeasurementFragmentPresenter) fragment(triple, AddTripleMeasurementFragment.class).mPresenter;
        assertEquals(AddTripleMeasurementFragmentPresenter.ScreenState.FIRST_MEASUREMENT, presenter.state.get());
    }
}
