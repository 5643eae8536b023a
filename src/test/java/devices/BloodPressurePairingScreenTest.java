package devices;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.device.model.DeviceType;
import app.userprofile2.ActiveUserState;
import bloodpressure2.SingleBloodPressureMeasurement;
import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.bloodpressure.BloodPressureIntegrationActivity;
import com.obbetia.healthmanager.app.App;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import mapping.MappingRepository;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The blood-pressure pairing from its screens, in the running program (App and its component): the BM54 integration
 * screen opens on its memory selection, the user ticks memory 1 and goes on (as a tap does, through the screen's
 * semantics actions), the pairing screen finds the stand-in monitor (DeviceTables.Monitor) by the app's Kable search,
 * connects and syncs it, and that memory's reading is stored in the user's database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BloodPressurePairingScreenTest {
    private static final String MAC = "00:1A:2B:3C:4D:70";
    private final Context context = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private <T> T provided(String provider) throws Exception {
        Object component = ((App) context).generatedComponent();
        Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }

    @After
    public void delete() {
        app.realmdb.UserRealmProvider database = new app.realmdb.UserRealmProvider(new ActiveUserState(null, null, null, 7, null));
        io.realm.Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** The screen's semantics nodes, depth first. */
    private static void nodes(SemanticsNode node, List<SemanticsNode> into) {
        into.add(node);
        for (SemanticsNode child : node.getChildren()) nodes(child, into);
    }

    private static List<SemanticsNode> screen(android.view.View view) {
        List<SemanticsNode> all = new ArrayList<>();
        if (view instanceof RootForTest) {
            nodes(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.addAll(screen(group.getChildAt(i)));
        }
        return all;
    }

    /** Taps the first node with that role (and, for a button, that text among its children), as its click action does. */
    @SuppressWarnings("unchecked")
    private static void tap(android.view.View view, String role, String text) {
        for (SemanticsNode node : screen(view)) {
            SemanticsConfiguration config = node.getConfig();
            if (!config.contains(SemanticsActions.INSTANCE.getOnClick()) || !role.equals(String.valueOf(config.getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null)))) {
                continue;
            }
            if (text != null && node.getChildren().stream().noneMatch(child -> String.valueOf(
                    child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(text))) {
                continue;
            }
            ((Function0<Boolean>) ((AccessibilityAction<?>) config.get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
            return;
        }
        throw new AssertionError("no " + role + " " + text + " on the screen");
    }

    @Test
    public void theMonitorIsPairedFromItsScreensAndItsReadingStored() throws Exception {
        app.dashboard.chart.LogManager.application = RuntimeEnvironment.getApplication();
        // As at the app's start: the manifest's androidx.startup provider runs Kable's initializer.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN);
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        ((ActiveUserState) provided("provideActiveUserLogicProvider")).setUserId("u1");
        DeviceTables.Monitor table = new DeviceTables.Monitor(DeviceType.BM54);
        LocalDateTime taken = LocalDateTime.now(ZoneOffset.UTC).minusHours(1).withNano(0);
        table.measured(taken, 0, 132, 86, 64, false); // the first user's memory (user index 0)
        StandInDevice monitor = new StandInDevice(context, MAC, table);

        Intent open = new Intent(context, BloodPressureIntegrationActivity.class).putExtra("args.device-type", DeviceType.BM54.ordinal());
        BloodPressureIntegrationActivity activity = Robolectric.buildActivity(BloodPressureIntegrationActivity.class, open).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        android.view.View window = activity.getWindow().getDecorView();
        tap(window, "Checkbox", null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tap(window, "Button", "button");

        MappingRepository readings = provided("provideBloodPressureMeasurementDatabaseRepoProvider");
        String id = String.valueOf(taken.toEpochSecond(ZoneOffset.UTC));
        boolean advertised = false;
        SingleBloodPressureMeasurement stored = null;
        for (int i = 0; i < 400 && stored == null; i++) {
            if (!advertised) advertised = monitor.advertise();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            stored = readings.getByKey(id);
        }
        assertTrue("the pairing screen searched", advertised);
        assertNotNull("the first user's reading is stored", stored);
        assertEquals(132, stored.systolic);
        assertEquals(86, stored.diastolic);
        assertEquals(64, stored.pulseRate);
    }
}
