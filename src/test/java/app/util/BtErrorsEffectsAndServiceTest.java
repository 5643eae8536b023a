/*
 * Exercises four AppUtils and app pieces under Robolectric. InjectingApp acts as the application's
 * generated component: its service builder returns a component whose injector method appends the
 * service to `injected`. The tracker service test reads that list to count injections. The Compose
 * tests share `show`, which puts content into a ComposeView on a new activity, and `idle`, which
 * advances the main looper so composition and coroutines run. The flow test switches which
 * StateFlow is collected and reads subscription counts. The gesture test feeds raw MotionEvents
 * through `touch` and logs the observer's calls.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.ComposeView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import activitytracker.ActivityTrackerEventsServiceInjector;
import app.bloodpressure4.DeviceConnectionState;
import app.gesture.PreDragGestureHandler;
import app.gesture.PreDragObserver;
import bluetooth.AppBTErrorType;
import com.obbetia.healthmanager.utils.service.activitytrackerevents.ActivityTrackerEventsService;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Bluetooth errors as sync states, flows collected into Compose state, the pre-drag gesture and the tracker events service. */
@RunWith(RobolectricTestRunner.class)
public class BtErrorsEffectsAndServiceTest {

    /** Stands in for the app's Hilt component (pending): hands the service its component, which records the injections. */
    public static class InjectingApp extends Application implements GeneratedComponentManager<Object> {
        /**
         * Each service injection appends the service here; the test expects exactly one entry.
         */
        final List<Service> injected = new ArrayList<>();

        interface Component extends GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {}

        /**
         * Lets a method reference stand in for the service component, with the injector's single
         * method doing the injection.
         */
        interface TrackerComponent extends ServiceComponent, ActivityTrackerEventsServiceInjector {}

        @Override
        public Object generatedComponent() {
            // Returns a new component on each call, with a builder that returns itself from
            // service() and ignores the service passed in.
            return (Component) () -> new ServiceComponentBuilder() {
                @Override public ServiceComponentBuilder service(Service service) { return this; }
                // injected::add implements the injector method, so an injection is just a record
                // of the service.
                @Override public ServiceComponent build() { return (TrackerComponent) injected::add; }
            };
        }
    }

    @Test
    @Config(application = InjectingApp.class)
    public void trackerEventsServiceStartedAsRegisteredIsInjectedOnceAndBinds() {
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, ActivityTrackerEventsService.class.getName());
        // resolveService returns non-null only when the merged manifest declares the service
        // class.
        assertNotNull("the manifest registers the service", app.getPackageManager().resolveService(intent, 0));
        // create() already runs onCreate through the controller. The explicit onCreate on the next
        // line runs it a second time, and the single entry in injected shows that the second call
        // does not inject again.
        ActivityTrackerEventsService service = Robolectric.buildService(ActivityTrackerEventsService.class, intent).create().bind().get();
        service.onCreate();
        assertEquals(List.of(service), app.injected);
        assertNotNull(service.onBind(intent));
    }

    @Test
    public void bluetoothErrorsMapToTheSyncStatesTheScreensShow() {
        // A scan that was stopped or cancelled is not an error, so both map to IDLE.
        assertSame(DeviceConnectionState.IDLE, AppUtils.convertToSyncState(AppBTErrorType.Scan.Stopped.INSTANCE));
        assertSame(DeviceConnectionState.IDLE, AppUtils.convertToSyncState(AppBTErrorType.Scan.Cancelled.INSTANCE));
        // The scan failure with code 2 and a connection write timeout both show as a searching
        // timeout.
        assertSame(DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT, AppUtils.convertToSyncState(new AppBTErrorType.Scan.Failed(2)));
        assertSame(DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT, AppUtils.convertToSyncState(AppBTErrorType.Connection.WriteTimeout.INSTANCE));
        assertSame(DeviceConnectionState.FAILURE_PAIRING_PIN_ERROR, AppUtils.convertToSyncState(AppBTErrorType.PairingPinError.INSTANCE));
        assertSame(DeviceConnectionState.FAILURE_BLUETOOTH_NOT_ENABLED, AppUtils.convertToSyncState(AppBTErrorType.BluetoothNotEnabled.INSTANCE));
        // A lost connection has no dedicated state and falls into FAILURE_OTHER, unlike
        // Disconnected on the next line.
        assertSame(DeviceConnectionState.FAILURE_OTHER, AppUtils.convertToSyncState(AppBTErrorType.Connection.Lost.INSTANCE));
        assertSame(DeviceConnectionState.DISCONNECTED, AppUtils.convertToSyncState(AppBTErrorType.Disconnected.INSTANCE));
    }

    /**
     * Content is set before the view is attached; attaching it starts the composition, and idle()
     * lets the first frame run before the view is returned.
     */
    private static ComposeView show(Function2<Composer, Integer, Unit> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        view.setContent(content);
        activity.setContentView(view);
        idle();
        return view;
    }

    /**
     * Five 20 ms steps move the clock 100 ms in total. Work posted while one step runs, such as a
     * recomposition after a flow emits, gets a later step in which to run.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void collectedFlowFollowsItsValuesSwitchesFlowsAndStopsWhenLeft() {
        // Two flows start with different values, so the shown list shows which of them is being
        // collected.
        MutableStateFlow<String> first = StateFlowKt.MutableStateFlow("a");
        MutableStateFlow<String> second = StateFlowKt.MutableStateFlow("x");
        // The state holds the flow to collect; changing it to second forces a recomposition with
        // the new flow.
        MutableState<Object> flow = SnapshotStateKt.mutableStateOf(first, SnapshotStateKt.structuralEqualityPolicy());
        List<String> shown = new ArrayList<>();
        ComposeView view = show((composer, changed) -> {
            @SuppressWarnings("unchecked")
            State<String> state = AppUtils.collectAsState((MutableStateFlow<String>) flow.getValue(), composer);
            shown.add(state.getValue());
            return Unit.INSTANCE;
        });
        // One collector after the first composition shows collectAsState subscribed exactly once.
        assertEquals(1, (int) first.getSubscriptionCount().getValue());
        first.setValue("b");
        idle();
        assertEquals("b", shown.get(shown.size() - 1));

        flow.setValue(second);
        // The state was changed outside any composition, so apply notifications are sent to make
        // the recomposer see the change before idling.
        Snapshot.Companion.sendApplyNotifications();
        idle();
        // The old flow's count falls to 0, which shows the switch cancelled its collector rather
        // than adding a second one.
        assertEquals("the old flow's collection is cancelled", 0, (int) first.getSubscriptionCount().getValue());
        assertEquals(1, (int) second.getSubscriptionCount().getValue());
        second.setValue("y");
        idle();
        assertEquals("y", shown.get(shown.size() - 1));

        ((ViewGroup) view.getParent()).removeView(view);
        idle();
        assertEquals("leaving the composition stops collecting", 0, (int) second.getSubscriptionCount().getValue());
    }

    /**
     * Coordinates come in x,y pairs, one pair per pointer with ids 0, 1 and so on; for example
     * (40, 60, 90, 90) gives pointer 0 at 40,60 and pointer 1 at 90,90.
     */
    private static void touch(ComposeView view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are both now, with pressure and size of 1, so every
        // call sends one complete event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
        // Idles after each event so the pointer-input coroutine handles it before the next
        // assertion.
        idle();
    }

    @Test
    public void preDragReportsTheFirstDownAndCancelsOnlyWhenThatPointerIsReleased() {
        List<String> events = new ArrayList<>();
        // The observer's onPreDrag takes an inline Offset (a packed long), a name Java cannot implement directly.
        PreDragObserver observer = (PreDragObserver) Proxy.newProxyInstance(PreDragObserver.class.getClassLoader(),
                new Class<?>[]{PreDragObserver.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("onPreDrag")) {
                        // The packed Offset holds the x float bits in the upper 32 bits and y in
                        // the lower 32; 40f and 60f are logged as "down 40,60".
                        long packed = (Long) args[0];
                        events.add("down " + Math.round(Float.intBitsToFloat((int) (packed >> 32))) + "," + Math.round(Float.intBitsToFloat((int) packed)));
                    } else if (method.getName().equals("onCancel")) {
                        events.add("cancel");
                    }
                    // Every observer method returns nothing, so null is returned for all of them.
                    return null;
                });
        PreDragGestureHandler handler = new PreDragGestureHandler(observer);
        ComposeView view = show((composer, changed) -> {
            // The Unit key keeps one detectPreDrag coroutine for the whole test. fillMaxSize makes
            // the box cover the view, so touches at 40,60 and 90,90 land inside it.
            Modifier modifier = SuspendingPointerInputFilterKt.pointerInput(SizeKt.fillMaxSize(Modifier.Companion, 1f),
                    Unit.INSTANCE, (scope, continuation) -> handler.detectPreDrag(scope, continuation));
            BoxKt.Box(modifier, composer, 0);
            return Unit.INSTANCE;
        });
        touch(view, MotionEvent.ACTION_DOWN, 40f, 60f);
        assertEquals(List.of("down 40,60"), events);
        // The pointer index 1 sits in the action's index bits, so this adds and then lifts a
        // second finger at 90,90 while the first stays down.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40f, 60f, 90f, 90f);
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40f, 60f, 90f, 90f);
        assertEquals("another finger neither restarts nor ends the gesture", List.of("down 40,60"), events);
        // Lifting the first finger, the one whose down was reported, is what produces the cancel.
        touch(view, MotionEvent.ACTION_UP, 40f, 60f);
        assertEquals(List.of("down 40,60", "cancel"), events);
    }
}
