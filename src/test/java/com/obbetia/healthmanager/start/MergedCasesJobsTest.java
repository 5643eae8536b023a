/*
 * Robolectric tests that start the running program at a user's dashboard or at a tracker's device
 * settings, walk to one screen as the app opens it, act there as a user would, and assert on view
 * models, views, stored settings or bytes written to a tracker. The binding, pressToolbarBack and
 * dialog helpers find views and fragments, and callers poll them with until because screens and
 * data appear asynchronously. Tests that change process-wide state (default locale, Choreographer
 * pause, a system property) undo it in finally blocks, and logOut clears the signed-in user after
 * every test.
 */
package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.DeviceSettingsJobsTest.until;
import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.text.NumberFormat;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import addmeasurement.AddUpdateMeasurementFragment;
import androidx.fragment.app.Fragment;
import app.activitygoal.ActivityGoalSelectionViewModel;
import app.activitygoal.HeartRateZonesViewModel;
import app.alarm2.AlarmFragment;
import app.ble5.CommandCodec;
import app.elrario.BTDevice;
import app.timeline.IncomingCallsService;
import devices.DeviceTables;
import devices.StandInDevice;
import app.alarmsettings.AlarmSettingsPresenter;
import app.device.model.DeviceType;
import databinding.ItemGoalSelectionActivityContentBindingImpl;
import databinding.ItemHeartRateZonesActivityContentBindingImpl;
import app.device.settings.DeviceSettingsFragment;
import app.model.list.ListItemBase;
import app.model.radio.AutoSleepPresenter;
import app.model.radio.MovementReminderPresenter;
import app.pairing.MovementReminderSettingsFragment;
import app.pairing.PairingAutoSleepFragment;
import app.ui.base.BaseToolbarActivity;
import app.ui.dialog.DecisionDialogFragment;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;
import app.activityentry.ActivityAddUpdateViewModel;
import app.category.details.DashboardFragment;
import app.databinding.GoalSettingsBinding;
import app.measurement.ui.MeasurementSelectionFragment;
import app.medication.MeasurementEditPresenter;
import app.ui.base.BaseBottomSheetActivity;
import com.obbetia.healthmanager.R;
import measurement.types.MeasurementType;

/**
 * Jobs that run through cases of the merged classes, each from the program's start:
 * the user reaches the screen as the program opens it and does the job's action; the test checks its result.
 */
@RunWith(StartAppTest.Runner.class)
public class MergedCasesJobsTest {

    /**
     * Runs after every test, passed or failed, so the next test does not start with this test's
     * user still signed in.
     */
    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    /** The first binding of the given type on the view or one inside it, or null. */
    static <T extends ViewDataBinding> T binding(View view, Class<T> type) {
        // getBinding gives the binding attached to this exact view, or null; the view is checked
        // before its children, so an outer match wins over an inner one.
        ViewDataBinding found = ViewDataBinding.getBinding(view);
        // isInstance is false for null, so a view with no binding falls through to the search of
        // its children.
        if (type.isInstance(found)) {
            return type.cast(found);
        }
        // Only a ViewGroup has children; a plain view without a matching binding ends this branch
        // of the search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T inner = binding(((ViewGroup) view).getChildAt(i), type);
                // Children are searched in index order and the first match returns at once, so
                // later siblings are not visited.
                if (inner != null) return inner;
            }
        }
        // Null when nothing in this subtree carries a binding of that type; the tests wait on this
        // with until.
        return null;
    }

    /**
     * Manual entry of an activity: the distance typed into its field is shown with its unit once the field is left
     * (GoalSettingsBinding's unfocus of the distance field posts r_2 case 12 300 ms later).
     */
    @Test
    public void activityDistanceEnteredByHandIsShownWithItsUnitOnceTheFieldIsLeft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signs in a fresh account and returns its dashboard.
        Activity dashboard = DeviceScreensTest.dashboard(app, "distance@example.org");
        fragment(dashboard, DashboardFragment.class).openMeasurementSelection();
        // The selection screen is started by the app as an intent; nextStartedActivity takes that
        // intent and open builds the activity from it.
        Activity selection = open(nextStartedActivity(app));
        fragment(selection, MeasurementSelectionFragment.class).onCategorySelected(MeasurementType.ACTIVITY);
        Activity entry = open(nextStartedActivity(app));
        MeasurementEditPresenter presenter = (MeasurementEditPresenter) fragment(entry, AddUpdateMeasurementFragment.class).mPresenter;
        // Both the activity view model and the form's binding arrive asynchronously, so the test
        // polls until both exist before reading either.
        until(() -> presenter.calendarItem instanceof ActivityAddUpdateViewModel
                && binding(entry.getWindow().getDecorView(), GoalSettingsBinding.class) != null);
        ActivityAddUpdateViewModel activity = (ActivityAddUpdateViewModel) presenter.calendarItem;
        GoalSettingsBinding form = binding(entry.getWindow().getDecorView(), GoalSettingsBinding.class);
        assertNotNull("the activity entry shows its form", form);

        // the user types 5.2 into the distance field, then leaves it
        android.widget.EditText distance = form.secondInput.getInputEditText();
        // Focus must really be gained, or the later clearFocus would not count as leaving the
        // field.
        assertTrue(distance.requestFocus());
        distance.setText("5.2");
        // Typed text reaches distanceText unformatted; the unit is added only when the field is
        // left.
        assertEquals("5.2", activity.distanceText.get());
        distance.clearFocus();
        // idleFor advances the main looper's clock by 400 ms, past the 300 ms delay of the posted
        // reformat; a plain idle() runs only tasks already due and would leave it pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(activity.distanceFocused);
        String shown = activity.distanceText.get();
        // Only the leading digit and the trailing unit are checked, so any number format between
        // them passes.
        assertTrue("the distance is shown with its unit: " + shown,
                shown.startsWith("5") && shown.endsWith(app.getString(R.string.unit_kilometers_short)));
    }

    /**
     * Manual entry of an activity under a locale that groups digits with a space: the steps left show the grouping,
     * focused again they are bare digits (GoalSettingsBinding's steps text callback and refocus).
     */
    @Test
    public void activityStepsEnteredByHandUnderAFrenchLocaleAreGroupedOnceTheFieldIsLeft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = DeviceScreensTest.dashboard(app, "steps@example.org");
        fragment(dashboard, DashboardFragment.class).openMeasurementSelection();
        Activity selection = open(nextStartedActivity(app));
        fragment(selection, MeasurementSelectionFragment.class).onCategorySelected(MeasurementType.ACTIVITY);
        Activity entry = open(nextStartedActivity(app));
        MeasurementEditPresenter presenter = (MeasurementEditPresenter) fragment(entry, AddUpdateMeasurementFragment.class).mPresenter;
        until(() -> presenter.calendarItem instanceof ActivityAddUpdateViewModel
                && binding(entry.getWindow().getDecorView(), GoalSettingsBinding.class) != null);
        ActivityAddUpdateViewModel activity = (ActivityAddUpdateViewModel) presenter.calendarItem;
        android.widget.EditText steps = binding(entry.getWindow().getDecorView(), GoalSettingsBinding.class)
                .fourthInput.getInputEditText();

        // The default locale is process-wide; it is saved here and restored in finally so later
        // tests do not run under French.
        Locale saved = Locale.getDefault();
        // Switched after the form is built but before the field is left, so the grouping applied
        // on leaving the field uses the French format.
        Locale.setDefault(Locale.FRANCE);
        try {
            assertTrue(steps.requestFocus());
            steps.setText("12000");
            steps.clearFocus();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            // The expected text is computed from the JDK's French format rather than written out,
            // because its grouping separator is a space-like character taken from the locale data.
            String grouped = NumberFormat.getInstance(Locale.FRANCE).format(12000);
            assertEquals(grouped, activity.stepsText.get());
            // The grouped value shows in both the view model and the EditText, proving the binding
            // wrote the formatted text back into the view.
            assertEquals(grouped, steps.getText().toString());
            assertTrue("the grouped steps are read back on leaving the entry", activity.hasInputChanged());
            // Focusing the field again strips the grouping, so 12000 is shown for editing instead
            // of its grouped form.
            assertTrue(steps.requestFocus());
            // No delay is involved on refocus, so running the tasks already due is enough.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("12000", activity.stepsText.get());
        } finally {
            Locale.setDefault(saved);
        }
    }

    /**
     * The dashboard's sync entry opens the sync overlay; a tap on its dimmed background closes it
     * (BottomSheetLayoutKt.setVariable: ui.ClickHandler case 9 on the expanded background of a cancelable sheet).
     */
    @Test
    public void theDashboardsSyncOverlayClosesWhenItsBackgroundIsTapped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = DeviceScreensTest.dashboard(app, "overlay@example.org");
        // The dashboard's sync menu entry is tapped as a user would.
        StartAppTest.tapMenuItem(dashboard, R.id.menu_selector_sync_device);
        // The overlay expands through posted main-thread work, which must run before isExpanded is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The dashboard must be a BaseBottomSheetActivity; its bottomSheet field is the sync
        // overlay.
        com.obbetia.healthmanager.ui.view.BottomSheetLayout sheet = ((BaseBottomSheetActivity) dashboard).bottomSheet;
        assertTrue("the sync overlay is open", sheet.isExpanded());
        sheet.getExpandedBackground().performClick();
        // The collapse also runs through posted work, so the looper is idled again before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("a tap on the background closed the overlay", sheet.isExpanded());
    }

    /** Presses the toolbar's navigation (back) button of the screen. */
    static void pressToolbarBack(Activity screen) {
        // The screen must be a BaseToolbarActivity, or this cast fails.
        androidx.appcompat.widget.Toolbar toolbar = ((BaseToolbarActivity<?>) screen).getToolbar();
        // Toolbar does not hand out its navigation button, so its children are scanned for an
        // ImageButton whose content description equals the navigation content description.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton
                    && String.valueOf(toolbar.getNavigationContentDescription()).equals(String.valueOf(child.getContentDescription()))) {
                // performClick returns true only when a click listener handled the tap.
                assertTrue(child.performClick());
                return;
            }
        }
        // Reached when no child matched, so a screen without a navigation button fails here.
        throw new AssertionError("the toolbar has no back button");
    }

    /** The decision dialog the screen shows, or null. */
    static DecisionDialogFragment dialog(Activity screen) {
        // Only the activity's top-level fragments are scanned, not child fragments, and the first
        // decision dialog found is returned.
        for (Fragment each : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (each instanceof DecisionDialogFragment) return (DecisionDialogFragment) each;
        }
        // Null while no dialog is showing; callers wait on that with until.
        return null;
    }

    /**
     * The AS99's auto sleep, changed and left with the toolbar's back: the screen asks through its save dialog
     * (ui.ClickHandler case 2) and the dialog's save stores the change and goes back to the device settings.
     */
    @Test(timeout = 240000)
    public void autoSleepLeftWithUnsavedChangesAsksToSaveThem() throws Exception {
        // The Choreographer pause and the spinner property are process-wide, so both are undone in
        // finally.
        ShadowChoreographer.setPaused(true);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            Application app = RuntimeEnvironment.getApplication();
            DeviceSettingsFragment settings = TrackerSettingsJobsTest.as99Settings(app, "leavesleep@example.org",
                    new DeviceSettingsJobsTest.Recording(TrackerSettingsJobsTest.as99()));
            ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
            // The settings items are built asynchronously; clicking one before itemsFlag is true
            // would find no item.
            until(presenter.itemsFlag::get);
            androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
            ((ListItemBase) presenter.syncItem.getValue()).handleClick();
            until(() -> DeviceSettingsJobsTest.shown(screen) instanceof PairingAutoSleepFragment);
            PairingAutoSleepFragment autoSleep = (PairingAutoSleepFragment) DeviceSettingsJobsTest.shown(screen);
            AutoSleepPresenter sleep = (AutoSleepPresenter) autoSleep.mPresenter;
            // Waits for the loaded settings and for the fragment to be resumed, so the change and
            // the back press reach a live screen.
            until(() -> sleep.autoSleepSettings.get() != null && autoSleep.isResumed());
            // Turning auto sleep on makes the settings differ from the stored ones, so leaving now
            // must ask first.
            sleep.autoSleepEnabled.set(true);

            pressToolbarBack(screen);
            until(() -> dialog(screen) != null);
            DecisionDialogFragment save = dialog(screen);
            assertNotNull("leaving with a change asks through the save dialog", save);
            // Either the dialog is the shown fragment or the auto sleep screen is still in the
            // fragment manager; both mean the screen has not been left yet.
            assertTrue("the screen stays while the dialog asks", DeviceSettingsJobsTest.shown(screen) == save
                    || screen.getSupportFragmentManager().getFragments().contains(autoSleep));
            // onPrimary is the dialog's save choice; null stands for the clicked view, which the
            // test does not need.
            save.onPrimary(null);
            until(() -> DeviceSettingsJobsTest.shown(screen) instanceof DeviceSettingsFragment);
            assertTrue("saved, the screen goes back to the device settings", DeviceSettingsJobsTest.shown(screen) instanceof DeviceSettingsFragment);
            // The stored AS99 settings are read back through the screen's own database, not from
            // the presenter's state.
            assertTrue("the change is stored", autoSleep.autoSleepSettingsDatabase.convert(DeviceType.AS99).autoSleepEnabled);
        } finally {
            ShadowChoreographer.setPaused(false);
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /**
     * The AS99's movement reminder, changed and left with the toolbar's back: the screen asks through its save dialog
     * (ui.ClickHandler case 5); leaving from the dialog goes back to the device settings without storing the change.
     */
    @Test(timeout = 240000)
    public void movementReminderLeftWithUnsavedChangesAsksFirst() throws Exception {
        ShadowChoreographer.setPaused(true);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            Application app = RuntimeEnvironment.getApplication();
            DeviceSettingsFragment settings = TrackerSettingsJobsTest.as99Settings(app, "leavereminder@example.org",
                    new DeviceSettingsJobsTest.Recording(TrackerSettingsJobsTest.as99()));
            ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
            until(presenter.itemsFlag::get);
            androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
            ((ListItemBase) presenter.reminderItem.getValue()).handleClick();
            until(() -> DeviceSettingsJobsTest.shown(screen) instanceof MovementReminderSettingsFragment);
            MovementReminderSettingsFragment reminder = (MovementReminderSettingsFragment) DeviceSettingsJobsTest.shown(screen);
            MovementReminderPresenter moving = (MovementReminderPresenter) reminder.mPresenter;
            until(() -> moving.settingsState.get() != null && reminder.isResumed());
            moving.enabledState.set(true);
            // The presenter must flag the change; without it the back press would leave without
            // asking.
            assertTrue(moving.modified.get());

            pressToolbarBack(screen);
            until(() -> dialog(screen) != null);
            DecisionDialogFragment ask = dialog(screen);
            assertNotNull("leaving with a change asks through the save dialog", ask);
            // onSecondary leaves without saving.
            ask.onSecondary(null);
            until(() -> DeviceSettingsJobsTest.shown(screen) instanceof DeviceSettingsFragment);
            assertTrue("the screen goes back to the device settings", DeviceSettingsJobsTest.shown(screen) instanceof DeviceSettingsFragment);
            // The stored reminder stays off, so the enabled value set on the screen never reached
            // the database.
            assertFalse("the change is not stored", reminder.movementReminderSettingsDatabase.convert(DeviceType.AS99).enabled);
        } finally {
            ShadowChoreographer.setPaused(false);
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /**
     * The AS99's alarm screen continued: the activity goal sheet follows, its goal opens the heart-rate zones sheet, and
     * the zones' submit stores the goal (AlarmSettingsPresenter.onConfirm: GoalUpdateOperation case 8), after which
     * the reminder time picker is shown.
     */
    @Test(timeout = 240000)
    public void activityGoalConfirmedInTheHeartRateZonesAfterTheAlarmsIsStored() throws Exception {
        ShadowChoreographer.setPaused(true);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            Application app = RuntimeEnvironment.getApplication();
            DeviceSettingsFragment settings = TrackerSettingsJobsTest.as99Settings(app, "zones@example.org",
                    new DeviceSettingsJobsTest.Recording(TrackerSettingsJobsTest.as99()));
            ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
            until(presenter.itemsFlag::get);
            androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
            // The item returned by getNameItem is clicked; the test expects it to open the alarm
            // screen.
            presenter.getNameItem().handleClick();
            until(() -> DeviceSettingsJobsTest.shown(screen) instanceof AlarmFragment);
            AlarmFragment alarms = (AlarmFragment) DeviceSettingsJobsTest.shown(screen);
            AlarmSettingsPresenter alarmSettings = (AlarmSettingsPresenter) alarms.mPresenter;
            // The goal sheet's model is read from sleepGoalViewModel; the cast fails if that holds
            // another model.
            ActivityGoalSelectionViewModel goalSheet = (ActivityGoalSelectionViewModel) alarmSettings.sleepGoalViewModel.getValue();
            // Waits until the alarm device and the current activity goal are loaded, so the sheet
            // starts from the stored goal.
            until(() -> alarmSettings.initialAlarmDevice != null && goalSheet.selection.get() != null);
            assertNotNull("the alarm screen loaded the activity goal", goalSheet.selection.get());

            // the alarm screen's continue: the alarms are saved, then the goal sheet shows
            alarmSettings.onDataBound();
            until(() -> binding(screen.getWindow().getDecorView(), ItemGoalSelectionActivityContentBindingImpl.class) != null);
            ItemGoalSelectionActivityContentBindingImpl goal = binding(screen.getWindow().getDecorView(), ItemGoalSelectionActivityContentBindingImpl.class);
            assertNotNull("the activity goal sheet shows", goal);
            // The goal row's click listener is set asynchronously; a click before it exists would
            // do nothing.
            until(() -> goal.titleSubtitle.getRoot().hasOnClickListeners());
            // The stored goal before any change; the final checks compare it with the value after
            // submit.
            int before = alarmSettings.goalsLogic.loadActivityGoal().activityGoal;
            // 12,000 steps picked in the sheet's step goal drop-down
            app.model8.TextDropdownItem<Integer> steps = null;
            // The last option whose value is 12000 is kept; if none has it, steps stays null.
            for (app.model8.TextDropdownItem<Integer> each : goalSheet.stepGoalOptions) {
                if (each.value == 12000) steps = each;
            }
            goal.onSelectionChanged(2, steps);
            // The sheet's selection now holds 12000 before the zones sheet opens, so the submit
            // stores that value.
            assertEquals(12000, goalSheet.selection.get().currentGoal.activityGoal);
            // its goal row opens the heart-rate zones
            goal.titleSubtitle.getRoot().performClick();
            until(() -> binding(screen.getWindow().getDecorView(), ItemHeartRateZonesActivityContentBindingImpl.class) != null);
            ItemHeartRateZonesActivityContentBindingImpl zones = binding(screen.getWindow().getDecorView(), ItemHeartRateZonesActivityContentBindingImpl.class);
            assertNotNull("the heart-rate zones sheet shows", zones);
            // The zones sheet's model is read from alarmDialogModel, and its goals field carries
            // the goal chosen in the previous sheet.
            HeartRateZonesViewModel zonesModel = (HeartRateZonesViewModel) alarmSettings.alarmDialogModel.getValue();
            ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem chosen = zonesModel.goals.get();
            assertNotNull(chosen);
            until(() -> zones.submitButton.hasOnClickListeners());
            zones.submitButton.performClick();
            // Once the goal is stored, the bottom sheet's variable becomes the reminder model;
            // waiting on that gives the store time to finish.
            until(() -> ((BaseBottomSheetActivity<?>) screen).bottomSheet.getVariable() == alarmSettings.getReminderModel());
            assertTrue("once stored, the reminder time picker shows",
                    ((BaseBottomSheetActivity<?>) screen).bottomSheet.getVariable() == alarmSettings.getReminderModel());
            // Checking the 9000 start together with the 12000 result shows the submit changed the
            // goal rather than it already being 12000.
            assertEquals(9000, before);
            assertEquals("the confirmed goal is stored as the activity goal", 12000,
                    alarmSettings.goalsLogic.loadActivityGoal().activityGoal);
        } finally {
            ShadowChoreographer.setPaused(false);
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /**
     * A call rings while an AS99 is connected: the incoming calls service that Android runs writes the number to the
     * tracker as its phone call frame (SleepActivityRepository.syncIncomingCall: BleStepFunction case 14).
     */
    @Test(timeout = 240000)
    public void ringingCallReachesTheConnectedAs99() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The Bluetooth permissions are granted and the adapter switched on so the connect path
        // does not stop for consent or a disabled radio.
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(((android.bluetooth.BluetoothManager) app.getSystemService(android.content.Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        DashboardFragment devices = fragment(DeviceScreensTest.dashboard(app, "as99calls@example.org"), DashboardFragment.class);
        DeviceTables.As99Tracker tracker = TrackerSettingsJobsTest.as99();
        StandInDevice device = new StandInDevice(app, "00:1A:2B:3C:4D:99", tracker);
        // connectDevice returns a BTDevice at once; its info is filled only after the connection
        // completes.
        BTDevice connected = devices.bluetoothLogic.connectDevice(app, DeviceType.AS99, null, null);
        boolean advertised = false;
        // Up to 100 rounds of 50 ms, about five seconds; advertising is retried until it succeeds,
        // and the main looper is idled so callbacks posted there run.
        for (int i = 0; i < 100 && connected.info == null; i++) {
            if (!advertised) advertised = device.advertise();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the stand-in AS99 is connected", connected.info);

        // the phone rings: the receiver starts the incoming calls service, which Android then runs
        app.sendBroadcast(new android.content.Intent(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(android.telephony.TelephonyManager.EXTRA_STATE, android.telephony.TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(android.telephony.TelephonyManager.EXTRA_INCOMING_NUMBER, "+442079460099"));
        // Runs the broadcast delivery, so the receivers react to the ringing state.
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent started = shadowOf(app).getNextStartedService();
        // Started-service intents are drained in order until the one for IncomingCallsService,
        // skipping any other service started earlier; started is null if none is found.
        while (started != null && !started.getComponent().getClassName().equals(IncomingCallsService.class.getName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the receiver started the incoming calls service", started);
        // The started intent is only recorded by Robolectric, so the test builds the service from
        // it and runs onCreate, then onStartCommand with flags 0 and start id 1.
        org.robolectric.Robolectric.buildService(IncomingCallsService.class, started).create().startCommand(0, 1);
        // the phone call frame's payload, as the tracker decoded it: the tag byte 0, then the number
        byte[] call = tracker.setting(CommandCodec.Command.PHONE_CALL_DATA);
        assertNotNull("the call is written to the tracker", call);
        // Byte 0 is skipped and the rest is read as UTF-8; for this 13-character number the
        // payload is 14 bytes, and bytes 1 to 13 give back the number.
        assertEquals("+442079460099", new String(call, 1, call.length - 1, java.nio.charset.StandardCharsets.UTF_8));
    }
}
