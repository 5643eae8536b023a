package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.ScaleComposeScreensTest.click;
import static com.obbetia.healthmanager.start.ScaleComposeScreensTest.shows;
import static com.obbetia.healthmanager.start.ScaleComposeScreensTest.type;
import static com.obbetia.healthmanager.start.ScaleComposeScreensTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.device.model.DeviceType;
import app.model.radio.MeasurementState;
import app.repository.WeightRepository;
import app.result2.Status2;
import app.scale.integration.BottomSheetState;
import app.weight.WeightMeasurement;
import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleIntegrationActivity;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.app.App;
import devices.DeviceTables;
import devices.StandInDevice;

/**
 * The scale integration's existing-user sync from the start (ScaleExistingUserSyncScreen in ScaffoldLayout): a BF720
 * with two users, the user ABC picked on the integration screen, confirmed and logged in with the PIN the scale shows;
 * the scale sends the two weighings it kept for ABC once the consent is granted. Back on the user list ABC is chosen
 * again (the same-user screen), and with a measurement pending, choosing ABC once more goes on with the measurement
 * (UserListSelectionContinuation's pending branch): the existing-user sync screen reads the weighings through the
 * listener, stores them and the success sheet gives their count. Choosing the other user with the same measurement
 * pending opens the different-user screen, not the sync.
 * <p>
 * The test sets the pending measurement itself (ScaleDeviceIntegrationSharedViewModel.setMeasurementState with
 * PendingSyncing), as a scale that announced a pending measurement would: the program's producers of PendingSyncing
 * (TakeMeasurementRequestRepo, BF700TakeMeasurementRepo) hand it to ScaleTakeMeasurementViewModel, which publishes it
 * as progress, not as the shared view model's measurement state, so nothing in the program puts it there.
 * <p>
 * Merged cases: none (the Compose integration screens and the scale's Kable steps hold none of the merged classes).
 */
@RunWith(StartAppTest.Runner.class)
public class ScaleExistingUserSyncTest {

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    @SuppressWarnings("unchecked")
    private static <T> T provided(Application app, String provider) throws ReflectiveOperationException {
        Object component = ((App) app).generatedComponent();
        java.lang.reflect.Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((javax.inject.Provider<T>) field.get(component)).get();
    }

    /** The user list (its continue button) is shown, and the screen it left is gone. */
    private static boolean onUserList(Activity screen) {
        return shows(screen, "Pairing connect success handler") && !shows(screen, "Birth date")
                && !shows(screen, "Scale measurement content measurement");
    }

    /** Picks the user on the user list and continues. */
    private static void choose(Activity screen, String initials) throws InterruptedException {
        until(() -> onUserList(screen));
        click(screen, initials);
        click(screen, "Pairing connect success handler");
    }

    /** The phone's back: the integration's navigation goes back to the user list. */
    private static void back(Activity screen) {
        ((androidx.activity.ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
    }

    @Test
    public void theSameUserChosenAgainWithAPendingMeasurementSyncsItsWeighings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PairingFromStartTest.bluetoothOn(app);
        Activity dashboard = DeviceScreensTest.dashboard(app, "scale-sync@example.org");
        // a BF720 with two users; ABC's PIN is 1234, and two weighings of ABC are kept on it
        LocalDateTime first = LocalDateTime.now(ZoneOffset.UTC).minusHours(2).withNano(0);
        LocalDateTime second = first.plusHours(1);
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF720);
        table.user(1, "ABC", LocalDate.of(1990, 1, 1), 178, false, 3);
        table.user(2, "XYZ", LocalDate.of(1985, 6, 15), 165, true, 2);
        table.consent(1, 1234);
        table.information(76, "720-0042", "1.1", "2.3", "4.0");
        table.stored(new DeviceTables.Scale.Reading(first, 1, 80.2, 1.78, 22.4, 7400, 40.8, 58.6, 44.0, 505.0));
        table.stored(new DeviceTables.Scale.Reading(second, 1, 79.6, 1.78, 22.1, 7390, 41.0, 58.3, 43.8, 508.0));
        StandInDevice device = new StandInDevice(app, "00:1A:2B:3C:4D:7E", table);
        Intent intent = new Intent(dashboard, ScaleIntegrationActivity.class);
        intent.putExtra("args.device-type", DeviceType.BF720.ordinal());
        PairingFromStartTest.composeDispatcherOnThisTest();
        ShadowChoreographer.setPaused(true);
        try {
            Activity screen = StartAppTest.open(intent);
            ScaleComposeScreensTest.Traversal frames = new ScaleComposeScreensTest.Traversal(screen);
            ScaleDeviceIntegrationSharedViewModel shared = ((ScaleIntegrationActivity) screen).getSharedViewModel();
            String syncing = screen.getString(MeasurementState.DATA_TRANSFER.getCurrentStateTextResId());
            // ABC picked, confirmed as the scale user and logged in with the PIN: back on the user list
            until(() -> device.advertise() && shows(screen, "ABC"));
            choose(screen, "ABC");
            until(() -> shows(screen, "Yes"));
            click(screen, "Yes");
            until(() -> shows(screen, "Enter device key"));
            assertTrue("the PIN sheet shows", type(screen, "1234"));
            // ABC chosen again: the same-user screen, and back from it
            choose(screen, "ABC");
            until(() -> shows(screen, "Birth date"));
            click(screen, "No");
            // the scale announces a pending measurement (set by the test: see the class comment)
            shared.setMeasurementState(Status2.Pending.PendingSyncing.INSTANCE);
            // another user chosen: the different-user screen, no sync
            choose(screen, "XYZ");
            until(() -> shows(screen, "Scale measurement content measurement"));
            assertFalse("another user does not open the sync", shows(screen, syncing));
            back(screen);
            // ABC again (different from XYZ, then the same user), then chosen once more: the pending measurement goes on
            choose(screen, "ABC");
            until(() -> shows(screen, "Scale measurement content measurement"));
            back(screen);
            choose(screen, "ABC");
            until(() -> shows(screen, "Birth date"));
            click(screen, "No");
            choose(screen, "ABC");
            until(() -> shows(screen, syncing));
            assertTrue("the sync screen shows the scale", shows(screen, screen.getString(shared.getDeviceTypeResourceId())));
            until(() -> shared.sheetStateFlow.getValue() instanceof BottomSheetState.SyncSuccessState);
            assertEquals("both weighings synced", 2,
                    ((BottomSheetState.SyncSuccessState) shared.sheetStateFlow.getValue()).syncedDataSize);
            until(() -> shows(screen, "Goal screen count 2"));
            assertTrue("the success sheet gives the count", shows(screen, "Goal screen count 2"));
            WeightRepository weights = provided(app, "provideWeightMeasurementDatabaseRepoProvider");
            WeightMeasurement stored = weights.getByKey(String.valueOf(first.toEpochSecond(ZoneOffset.UTC)));
            assertNotNull("the first weighing is stored under its time", stored);
            assertEquals(80.2f, stored.weight, 0.005f);
            stored = weights.getByKey(String.valueOf(second.toEpochSecond(ZoneOffset.UTC)));
            assertNotNull("the second weighing is stored under its time", stored);
            assertEquals(79.6f, stored.weight, 0.005f);
            frames.on = false;
            screen.finish();
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }
}
