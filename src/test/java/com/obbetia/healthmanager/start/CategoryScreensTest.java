/*
 * Robolectric tests that start the app from its launcher intent and, through the start screen,
 * login and onboarding, reach the dashboard. From there they open the measurement selection, each
 * category, the entry screens and two menu tutorials, and check the intent extras of each screen
 * started and the measurements stored. dashboard() is the shared first step of every test, and the
 * static account counter gives each login through the start screen its own address. enterWeight,
 * saveWeight and enterGlucose pick a value in an entry's drop-down, call its change listener,
 * save, and then idle the main looper until the entry screen finishes. Tests run in name order.
 */
package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static com.obbetia.healthmanager.start.StartAppTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;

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
import app.dashboard.DashboardCategoryTile;
import app.model.list.ListItemBase;
import app.model.list.SelectableItemsSection;
import app.ui.base.BaseBottomSheetActivity;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;
import org.robolectric.fakes.RoboMenuItem;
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
import app.sync.SyncableModel;
import settings3.GlucoseFormat;
import settings3.UserSettingsData;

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
        // The launch intent of the app's own package opens the same screen the launcher would.
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = nextStartedActivity(app);
        // A missing extra reads as -1, which matches no enum ordinal, so only an intent that names
        // the start screen takes this branch.
        if (next.getIntExtra("args.fragment_type", -1) == FragmentActivity.ScreenType.START.ordinal()) {
            Activity activity = open(next);
            // The address is built before registering, so the account exists on the server
            // replacement before the login form is filled in with it.
            String user = "category" + (++accounts) + "@example.org";
            register(user, StartAppTest.PASSWORD);
            // The start screen's left button starts the next screen, which is opened as the login
            // screen on the following line.
            fragment(activity, StartFragment.class).onLeftButtonClicked();
            activity = open(nextStartedActivity(app));
            // The login fragment's presenter is cast to FrameItem to reach the form's e-mail and
            // password fields.
            FrameItem login = (FrameItem) fragment(activity, LoginFragment.class).mPresenter;
            login.formItem.emailText.set(user);
            login.formItem.passwordText.set(StartAppTest.PASSWORD);
            login.onSubmit();
            next = nextStartedActivity(app);
            // A null intent here would fail the class-name check below with a less clear error, so
            // it is asserted first.
            assertNotNull("the login opened no screen", next);
        }
        // Reached both after a fresh login and when the launcher led elsewhere; only an onboarding
        // intent is opened and continued.
        if (next.getIntExtra("args.fragment_type", -1) == FragmentActivity.ScreenType.ONBOARDING.ordinal()) {
            // a new account's onboarding: its continue opens the dashboard
            Activity activity = open(next);
            fragment(activity, OnBoardingFragment.class).onContinue();
            next = nextStartedActivity(app);
        }
        // Whatever path was taken, the last intent started must name DashboardActivity, and only
        // then is it opened and returned.
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    @Test
    public void measurementSelectionOpensFromTheDashboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard();
        // Opening the selection starts a screen of type MEASUREMENT_SELECTION, and picking weight
        // there starts the add-or-update screen with the weight category's ordinal as its extra.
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
        // two weights one after the other, no weight goal set: the second's save builds the weight tile of the first
        enterWeight(app, dashboard, "72.5");
        enterWeight(app, dashboard, "71.0");
    }

    /** A weight entered from the dashboard's measurement selection, checked stored. */
    static void enterWeight(Application app, Activity dashboard, String value) throws Exception {
        // entered in a later second than any weight before: a measurement's id is its time in whole seconds
        long second = Instant.now().getEpochSecond();
        // Sleeps in 10 ms steps until the epoch second changes, so the wait lasts at most about
        // one second.
        while (Instant.now().getEpochSecond() == second) {
            Thread.sleep(10);
        }
        // the body height of the user's profile, from which the entry computes BMI and BMR
        UserMigrationManager profile = ((DashboardActivity) dashboard).userProfileLogic;
        UserSettingsData settings = profile.getUserSettings();
        // The height is saved to the profile before the selection opens the entry screen, which
        // then reads it.
        settings.bodyHeight = 172;
        profile.saveUserSettings(settings);
        fragment(dashboard, DashboardFragment.class).openMeasurementSelection();
        Activity selection = open(nextStartedActivity(app));
        fragment(selection, MeasurementSelectionFragment.class).onCategorySelected(MeasurementType.WEIGHT);
        Activity entry = open(nextStartedActivity(app));
        MeasurementRepository measurements = fragment(entry, AddUpdateMeasurementFragment.class).allMeasurementLogic;
        // Counted before saving, so the check below needs exactly one new weight and not just any
        // stored weight.
        int before = measurements.getMeasurements(MeasurementType.WEIGHT).size();
        saveWeight(entry, value);
        List<?> weights = measurements.getMeasurements(MeasurementType.WEIGHT);
        assertEquals("one weight stored", before + 1, weights.size());
        boolean stored = false;
        for (Object each : weights) {
            // Compared within 0.001 kg because the value is a float: "72.5" parses to 72.5f. Any
            // stored weight with that value satisfies it.
            stored |= Math.abs(((WeightMeasurement) each).weight - Float.parseFloat(value)) < 0.001f;
        }
        assertTrue("the stored weight is " + value + " kg", stored);
    }

    /** The weight entry screen's weight picked in its drop-down and saved; the screen closes. */
    static void saveWeight(Activity entry, String value) throws Exception {
        MeasurementEditPresenter presenter = (MeasurementEditPresenter) fragment(entry, AddUpdateMeasurementFragment.class).mPresenter;
        // Polls up to 100 times. Each round runs 100 ms of main-looper time and sleeps 20 ms in
        // real time, until the presenter has built its row. A row still missing after that fails
        // the assertNotNull below.
        for (int i = 0; i < 100 && presenter.calendarItem == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        WeightEditViewModel weight = (WeightEditViewModel) presenter.calendarItem;
        assertNotNull("the entry screen shows no weight row", weight);
        // the user picks the value in the weight drop-down
        DropDownSelection<String> field = weight.getWeightField().get();
        // The value must equal one drop-down item's value exactly. "72.5" matches an item "72.5"
        // but not "72.50". With no match the selected value stays unchanged and the assertEquals
        // fails.
        for (TextDropdownItem<String> item : field.items) {
            if (item.value.equals(value)) {
                field.selectedItem = item;
                field.selectedValue = item.value;
            }
        }
        assertEquals(value, field.selectedValue);
        // The selection was set by plain assignment, so the listener is called here as a user's
        // pick would call it, before the save reads the field.
        field.changeListener.invoke();
        presenter.saveMeasurement();
        // Saving is followed by the same polling, here until the entry activity is finishing.
        for (int i = 0; i < 100 && !entry.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the entry screen did not close after saving", entry.isFinishing());
    }

    /**
     * A stored weight edited from its category (the options sheet's first entry opens it in the entry screen) is stored
     * with its new value, under its id; the dashboard, resumed, then shows the weight tile. No weight goal is set.
     */
    @Test
    public void weightStoredIsEditedFromItsCategoryAndShownOnTheDashboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard();
        enterWeight(app, dashboard, "72.5");
        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.WEIGHT);
        Activity category = open(nextStartedActivity(app));
        CategoryDetailsFragmentPresenter<?> details = (CategoryDetailsFragmentPresenter<?>) fragment(category, CategoryDetailsFragment.class).mPresenter;
        // The category loads its selected measurement asynchronously; its id is read only once it
        // is set.
        DeviceSettingsJobsTest.until(() -> details.selectedMeasurement != null);
        // The id is kept before editing, so the stored record can be found again by it after the
        // new value is saved.
        String id = details.selectedMeasurement.getId();
        // Selecting the toolbar's options item fills the activity's bottom sheet with a
        // SelectableItemsSection.
        category.onOptionsItemSelected(new RoboMenuItem(R.id.toolbar_action_options));
        SelectableItemsSection options = (SelectableItemsSection) ((BaseBottomSheetActivity) category).bottomSheet.getVariable();
        for (Object row : options.items) {
            // Rows are matched by their icon resource; Integer.equals also handles a row whose
            // iconRes is null. Every matching row is clicked.
            if (row instanceof ListItemBase && Integer.valueOf(R.string.label_save).equals(((ListItemBase) row).iconRes)) {
                ((ListItemBase) row).handleClick();
            }
        }
        Intent next = nextStartedActivity(app);
        assertEquals("the entry opens with the selected weight", id, next.getStringExtra("args.measurement-id"));
        Activity entry = open(next);
        MeasurementRepository measurements = fragment(entry, AddUpdateMeasurementFragment.class).allMeasurementLogic;
        saveWeight(entry, "70.0");
        WeightMeasurement edited = null;
        // Keeps the last weight whose id equals the kept id; it stays null if none does.
        for (Object each : measurements.getMeasurements(MeasurementType.WEIGHT)) {
            edited = id.equals(((WeightMeasurement) each).getId()) ? (WeightMeasurement) each : edited;
        }
        assertEquals("the edited weight is stored", 70.0f, edited.weight, 0.001f);
        DashboardFragmentPresenter board = (DashboardFragmentPresenter) fragment(dashboard, DashboardFragment.class).mPresenter;
        // The presenter's onResume is called directly to rebuild the summary items, and the next
        // line waits until the weight tile appears among them.
        board.onResume();
        DeviceSettingsJobsTest.until(() -> weightTile(board));
        assertTrue("the dashboard shows the weight tile", weightTile(board));
    }

    /**
     * True as soon as one summary item is a DashboardCategoryTile for the weight category; an
     * empty summary gives false.
     */
    private static boolean weightTile(DashboardFragmentPresenter board) {
        for (Object item : board.summaryItems) {
            if (item instanceof DashboardCategoryTile && ((DashboardCategoryTile<?>) item).category == MeasurementType.WEIGHT) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void glucoseEnteredByHandIsStored() throws Exception {
        Activity dashboard = dashboard();
        UserMigrationManager profile = ((DashboardActivity) dashboard).userProfileLogic;
        UserSettingsData settings = profile.getUserSettings();
        // Set before any entry, so the drop-down values 105 and 140 are read as mg/dL.
        settings.glucoseFormat = GlucoseFormat.MG_DL;
        profile.saveUserSettings(settings);
        enterGlucose(dashboard, "105");
        List<?> stored = enterGlucose(dashboard, "140");
        // Exactly two: one glucose more or less in the returned list fails the test.
        assertEquals("both glucose values stored", 2, stored.size());
        boolean first = false, second = false;
        for (Object each : stored) {
            // stored in mmol/L: 105 mg/dL is 5.83 mmol/L, 140 mg/dL is 7.77 mmol/L
            float mmol = ((GlucoseMeasurementData) each).glucoseConcentration;
            // Converted back with 18.016: 5.83 × 18.016 ≈ 105.03 and 7.77 × 18.016 ≈ 139.98, both
            // well inside the 0.5 margin.
            first |= Math.abs(mmol * 18.016f - 105f) < 0.5f;
            second |= Math.abs(mmol * 18.016f - 140f) < 0.5f;
        }
        assertTrue("105 mg/dL stored", first);
        assertTrue("140 mg/dL stored", second);
    }

    /**
     * The glucose shown in its category is deleted (as the timeline's delete does): a date then picked finds nothing
     * stored, and the selection keeps the shown measurement.
     */
    @Test
    public void glucoseSelectionKeepsTheShownMeasurementOnceItIsDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard();
        UserMigrationManager profile = ((DashboardActivity) dashboard).userProfileLogic;
        UserSettingsData settings = profile.getUserSettings();
        settings.glucoseFormat = GlucoseFormat.MG_DL;
        profile.saveUserSettings(settings);
        enterGlucose(dashboard, "105");
        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.BLOOD_GLUCOSE);
        Activity category = open(nextStartedActivity(app));
        CategoryDetailsFragmentPresenter<?> details = (CategoryDetailsFragmentPresenter<?>) fragment(category, CategoryDetailsFragment.class).mPresenter;
        DeviceSettingsJobsTest.until(() -> details.selectedMeasurement != null);
        // The shown measurement is kept by reference, so the final check can require the very same
        // object.
        SyncableModel shown = details.selectedMeasurement;
        List<String> ids = new ArrayList<>();
        // Every stored glucose id is collected and all of them are deleted at once, so nothing
        // stored is left for the date lookup to find.
        for (Object each : details.repository.getMeasurements(MeasurementType.BLOOD_GLUCOSE)) {
            ids.add(((SyncableModel) each).getId());
        }
        details.repository.deleteMeasurements(MeasurementType.BLOOD_GLUCOSE, ids);
        // The date passed is the shown measurement's timestamp in milliseconds; assertSame
        // requires selectMeasurement to return the kept object itself.
        assertSame(shown, details.selectMeasurement(shown.getTimestamp().getTime()));
    }

    /** Opens the glucose entry from the dashboard's measurement selection, picks the value in its row and saves it. */
    private static List<?> enterGlucose(Activity dashboard, String value) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // entered in a later second than any glucose before: a measurement's id is its time in whole seconds
        long second = Instant.now().getEpochSecond();
        // The same wait as in enterWeight: at most about one second, in 10 ms sleeps.
        while (Instant.now().getEpochSecond() == second) {
            Thread.sleep(10);
        }
        fragment(dashboard, DashboardFragment.class).openMeasurementSelection();
        Activity selection = open(nextStartedActivity(app));
        fragment(selection, MeasurementSelectionFragment.class).onCategorySelected(MeasurementType.BLOOD_GLUCOSE);
        Activity entry = open(nextStartedActivity(app));
        MeasurementEditPresenter presenter = (MeasurementEditPresenter) fragment(entry, AddUpdateMeasurementFragment.class).mPresenter;
        // Polled as in saveWeight until the presenter has built its glucose row.
        for (int i = 0; i < 100 && presenter.calendarItem == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // One more idle runs any pending main-thread work before the row's binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the entry screen's glucose row, bound to the entry's view model
        RequiredFieldsFormBinding row = AuthJobsTest.binding(entry.getWindow().getDecorView(), RequiredFieldsFormBinding.class);
        GlucoseEntryViewModel glucose = (GlucoseEntryViewModel) presenter.calendarItem;
        // Compared by identity: the row must be bound to the presenter's own view model, not to a
        // copy.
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
        // The selection screen is finished and the looper idled, so later calls start from the
        // dashboard again.
        selection.finish();
        shadowOf(Looper.getMainLooper()).idle();
        // The list returned holds every glucose stored so far, not only the one just entered.
        return fragment(entry, AddUpdateMeasurementFragment.class).allMeasurementLogic.getMeasurements(MeasurementType.BLOOD_GLUCOSE);
    }

    @Test
    public void everyCategoryOpensWithItsScreenFromTheDashboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard();
        // Each category in enum order must start a screen whose category extra is that type's
        // ordinal and whose details fragment has a view.
        for (MeasurementType type : MeasurementType.values()) {
            fragment(dashboard, DashboardFragment.class).showCategory(type);
            Intent next = nextStartedActivity(app);
            assertEquals(type.ordinal(), next.getIntExtra("args.category", -1));
            Activity category = open(next);
            assertNotNull(type + " shows no screen", fragment(category, CategoryDetailsFragment.class).getView());
            // Each category screen is finished before the next type is shown.
            category.finish();
        }
    }

    @Test
    public void heartHealthAndCardioReportsOpenTheirIntroductionFromTheMenuWithoutASubscription() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard();
        // With no subscription, each menu item starts its tutorial screen type. Opening the intent
        // and finding the tutorial fragment follow the type check.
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
        // onVersionSync on the blood pressure category starts the triple measurement screen, which
        // the next lines check by type.
        fragment(category, CategoryDetailsFragment.class).onVersionSync();
        Intent next = nextStartedActivity(app);
        assertEquals(FragmentActivity.ScreenType.ADD_NEW_TRIPLE_MEASUREMENT.ordinal(), next.getIntExtra("args.fragment_type", -1));
        Activity triple = open(next);
        AddTripleMeasurementFragmentPresenter presenter =
                (AddTripleMeasurementFragmentPresenter) fragment(triple, AddTripleMeasurementFragment.class).mPresenter;
        // A freshly opened triple entry is in its FIRST_MEASUREMENT state, waiting for the first
        // of its readings.
        assertEquals(AddTripleMeasurementFragmentPresenter.ScreenState.FIRST_MEASUREMENT, presenter.state.get());
    }
}
