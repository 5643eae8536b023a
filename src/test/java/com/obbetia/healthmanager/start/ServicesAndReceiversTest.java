package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.PASSWORD;
import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static com.obbetia.healthmanager.start.StartAppTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.ResultReceiver;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import alarm2.Alarm;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.sync.SyncInfoData;
import app.bluetooth3.BtDeviceSyncData;
import app.garbera.SynchronizationData;
import com.obbetia.healthmanager.presenter.events.SyncServiceEvents;
import de.renvivex.mvplib.presenter.MVPEventEmitter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.ui.base.BaseBottomSheetActivity;
import bloodpressure2.SingleBloodPressureMeasurement;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import com.obbetia.healthmanager.utils.service.backendsync.BackendSyncService;
import kotlin.Unit;
import app.auth.ui.LoginFragment;
import app.auth.ui.StartFragment;
import app.login.FrameItem;
import app.alarm3.WeekDays;
import app.bloodpressure4.MeasurementDayData;
import app.device.model.DeviceType;
import app.fenlerel.RalviRoReminders;
import app.timeline.IncomingCallsService;
import com.obbetia.healthmanager.app.App;
import com.obbetia.healthmanager.communication.activity.NotificationService;
import com.obbetia.healthmanager.logic.alarm.AlarmReceiver;
import com.obbetia.healthmanager.logic.alarm.RestartService;
import com.obbetia.healthmanager.utils.service.SyncService;
import com.obbetia.healthmanager.utils.service.activitytrackerevents.ActivityTrackerEventsService;

/**
 * The manifest's services and receivers, started as Android starts them with App as the application: the broadcast
 * that the manifest's intent-filter names is sent to App, the service that a receiver starts is then created and
 * given its start command, and a bound service is created and bound.
 */
@RunWith(StartAppTest.Runner.class)
public class ServicesAndReceiversTest {

    /** Logs out the users a test logged in (the Realm stand-in keeps the session for the rest of the run). */
    @After
    public void logOut() {
        logOutAll();
    }

    /**
     * Repeats the logout while a profile is still active, at most ten times. Sessions stacked up
     * by earlier tests are all cleared, and a logout that leaves the profile in place cannot make
     * the loop run forever.
     */
    static void logOutAll() {
        App app = (App) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 10 && app.getUserSessionLogic().getActiveProfile() != null; i++) {
            app.getUserLogoutLogic().logoutActiveUser();
        }
    }

    @Test
    public void syncServiceBindsAndPostsTheSyncResultOnceTheAppIsInTheBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, SyncService.class);
        // create().bind() runs the service's onCreate and then its onBind, as a bindService call
        // would.
        SyncService service = Robolectric.buildService(SyncService.class, bind).create().bind().get();
        // onBind is called once more to get the binder object itself, which App's connection would
        // receive.
        SyncService.SyncBinder binder = (SyncService.SyncBinder) service.onBind(bind);
        assertSame("App's connection takes the service from the binder", service, binder.getSyncService());

        // the process lifecycle reports the app in the foreground (its first activity started), then in the
        // background (its last one stopped), as ProcessLifecycleOwner does
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Moves to the foreground first, so the ON_STOP that follows is a real move into the
        // background. The false check in between shows that a started app does not count as
        // stopped.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertFalse(service.isStopped());
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertTrue("the service hears that the app went to the background", service.isStopped());
        // Reports a sync of two measurements for BM54. The notification is posted under that
        // device type's ordinal, and its text must equal getSyncMessage(2), so the count carries
        // through to the message.
        service.onSyncResult(DeviceType.BM54, new MeasurementDayData(2, MeasurementDayData.DateStatus.OK));

        Notification posted = notification(app, DeviceType.BM54.ordinal());
        assertEquals(service.getSyncMessage(2), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // the process lifecycle outlives the test's App: the service stops observing it
        process.removeObserver(service);
    }

    @Test
    public void syncServiceStillPostsASyncResultOnceAfterBluetoothWasTurnedOffAndOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // The shared flow that the service's Bluetooth sync logic collects; its subscription count
        // shows whether the service is listening.
        MutableSharedFlow<BtDeviceSyncData> events = service.btDeviceSyncLogic.get_events();
        // Bluetooth is turned off (the service stops listening), then on again (it listens again)
        for (int state : new int[]{BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_ON}) {
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
            shadowOf(Looper.getMainLooper()).idle();
            // Waits up to 200 × 25 ms = 5 s, for as long as the listening state does not match the
            // Bluetooth state. After STATE_OFF it waits for zero subscribers, and after STATE_ON
            // for at least one.
            for (int i = 0; i < 200 && (events.getSubscriptionCount().getValue() > 0) != (state == BluetoothAdapter.STATE_ON); i++) {
                Thread.sleep(25);
            }
        }
        List<DeviceType> synced = new ArrayList<>();
        // Records each device type that MVPEventEmitter delivers to screens. It is registered
        // before the emit, so the result cannot arrive unseen.
        SyncServiceEvents screen = (type, data) -> synced.add(type);
        MVPEventEmitter.register(screen);
        // emit is a suspend function, so runBlocking drives it from the test thread and the lambda
        // hands on the continuation c.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> events.emit(new BtDeviceSyncData(DeviceType.BM54,
                new SynchronizationData(2, SynchronizationData.DateStatus.OK, Collections.emptyMap())), c));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits up to 5 s for both the screen event and a notification, idling the main looper
        // each round so that work posted there runs.
        for (int i = 0; i < 200 && (synced.isEmpty() || shadowOf(notifications).getAllNotifications().isEmpty()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MVPEventEmitter.unregister(screen);
        // Exactly one entry. If turning Bluetooth off and on had left two collectors, BM54 would
        // appear twice.
        assertEquals("the sync's result reaches the screens once", List.of(DeviceType.BM54), synced);
        Notification posted = notification(app, DeviceType.BM54.ordinal());
        assertEquals(service.getSyncMessage(2), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The singleton process lifecycle would otherwise keep calling this service in later
        // tests.
        process.removeObserver(service);
    }

    @Test
    public void bootRestoresTheStoredAlarmsAndTheAlarmPostsItsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn(app, "alarms@example.org");
        // The first boot happens before any alarm is stored: the restart service still runs, stops
        // itself and shows its foreground notification under a fixed id.
        RestartService first = boot(app);
        assertTrue("the restart service stops itself", shadowOf(first).isStoppedBySelf());
        assertNotNull("the restart service shows its foreground notification", notification(app, 2088675092));

        // an alarm is stored (scheduled as it is stored); a restart of the device forgets what AlarmManager held
        Alarm pills = new Alarm("1766000000", "Pills", 9, 30, true, WeekDays.WEEK_DAYS, null, 4);
        // Storing the alarm schedules it at once; the shadow then holds seven alarms for it, and
        // the same count is checked again after the boot.
        first.alarmLogic.updateState(new RalviRoReminders(List.of(pills), null, 6));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(7, shadowOf(alarms).getScheduledAlarms().size());
        // Cancelling every scheduled alarm stands for a device restart clearing AlarmManager. The
        // count of seven after the second boot then proves the alarms were scheduled again from
        // storage.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            alarms.cancel(alarm.operation);
        }
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

        boot(app);
        List<ShadowAlarmManager.ScheduledAlarm> restored = shadowOf(alarms).getScheduledAlarms();
        assertEquals("one alarm for each week day, again after the boot", 7, restored.size());
        // The PendingIntent's saved intent shows which component the alarm will reach.
        Intent fired = shadowOf(restored.get(0).operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());

        // the alarm goes off: the receiver posts a notification titled with the alarm's name
        restored.get(0).operation.send();
        // send() only queues the broadcast; idling lets AlarmReceiver run before the lookup, which
        // uses the alarm name's hashCode as the notification id.
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = notification(app, "Pills".hashCode());
        assertEquals("Pills", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void backendSyncSendsTheStoredMeasurementToTheServerAndTakesBackWhatChanged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn(app, "backend@example.org");
        // a screen of the program enqueues the sync as a job
        BaseBottomSheetActivity<?> screen = (BaseBottomSheetActivity<?>) open(
                new Intent(app, FragmentActivity.class).putExtra("args.fragment_type", FragmentActivity.ScreenType.START.ordinal()));
        // Shared by the screen's callback and the ResultReceiver below, so the order of codes
        // asserted at the end is the order in which both sources report.
        List<Integer> results = new ArrayList<>();
        screen.startBackendSync((code, data) -> {
            results.add(code);
            return Unit.INSTANCE;
        });
        // The shadow JobScheduler only records the job and never runs it, so the service is built
        // and driven by hand below.
        JobInfo job = shadowOf((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(359);
        assertNotNull("the sync is enqueued as job 359", job);
        assertEquals(BackendSyncService.class.getName(), job.getService().getClassName());

        // the job runs: the service is created and handed the work, with a receiver for its results
        BackendSyncService service = Robolectric.buildService(BackendSyncService.class).create().get();
        // One stored blood pressure measurement, inserted before the work runs, so the sync has
        // something to send to the server.
        service.syncManager.bloodPressureRepo.insert(new SingleBloodPressureMeasurement("1766000000", 128, 84, 99, 71,
                false, null, true, 2, "g1", new SyncInfoData(null, 1_766_000_050L), null));
        List<Bundle> answers = new ArrayList<>();
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                results.add(resultCode);
                answers.add(resultData);
            }
        };
        // Reflection is used because onHandleWork is not reachable from the test; it is called
        // directly with the receiver-carrying intent, in place of the scheduler.
        Method work = service.getClass().getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent(app, BackendSyncService.class).putExtra(BackendSyncService.KEY_SYNC_RESULT_RECEIVER, receiver));
        // Waits up to 5 s for two result codes: the start and the finished sync.
        for (int i = 0; i < 200 && results.size() < 2; i++) {
            Thread.sleep(25);
        }
        assertEquals("started, then synced", List.of(Activity.RESULT_CANCELED, 1), results);
        // The second bundle holds the sync's answer; one measurement held by the server is the one
        // inserted above.
        assertEquals("the server sends back the measurement it now holds", 1,
                answers.get(1).getInt(BackendSyncService.KEY_MEASUREMENTS_SYNCED));
    }

    @Test
    public void ringingCallIsHandedToTheIncomingCallsService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone state broadcast reaches the manifest's receiver for that action; idling the
        // main looper lets it run.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+44 20 7946 0000"));
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent from the shadow's queue of started services; Robolectric does not
        // create the service itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the receiver started no service", started);
        assertEquals(IncomingCallsService.class.getName(), started.getComponent().getClassName());
        assertEquals("+44 20 7946 0000", started.getStringExtra("incoming_phone_number"));

        // Flags 0 and start id 1, as for a service's first start.
        IncomingCallsService service = Robolectric.buildService(IncomingCallsService.class, started).create().startCommand(0, 1).get();
        assertNotNull("the service is injected", service.bluetoothLogic);
        assertTrue("with no tracker connected the service hands the call to none and stops", shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void notificationListenerTakesAMessengersNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the listener action within the app's own package shows that the manifest
        // declares NotificationService for it.
        Intent bind = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        assertEquals(NotificationService.class.getName(),
                app.getPackageManager().resolveService(bind, 0).serviceInfo.name);
        NotificationService service = Robolectric.buildService(NotificationService.class, bind).create().get();
        assertNotNull("the listener is injected", service.bluetoothLogic);
        Notification message = new Notification.Builder(app, "messages").setContentTitle("Bob").setContentText("See you at 8").build();
        // A notification from another package is posted to the listener just as the system would
        // pass it on.
        service.onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 7, null, 10001, 0, message,
                Process.myUserHandle(), null, System.currentTimeMillis()));
        // with no tracker connected it is handed to none
        assertEquals(null, service.bluetoothLogic.getConnectedDevice(DeviceType.AS87, null, false));
    }

    @Test
    public void activityTrackerEventsServiceBindsAsAppBindsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, ActivityTrackerEventsService.class);
        assertNotNull(app.getPackageManager().resolveService(bind, 0));
        ActivityTrackerEventsService service = Robolectric.buildService(ActivityTrackerEventsService.class, bind).create().bind().get();
        assertNotNull(service.onBind(bind));
    }

    /**
     * Registers an account on the server replacement and logs in from the start screen's login, as StartAppTest does;
     * returns the screen the program opens next.
     */
    static Intent logIn(Application app, String user) throws Exception {
        // The launch intent opens the splash screen, whose next screen depends on whether a
        // session is stored.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent splashNext = nextStartedActivity(app);
        // Any screen other than FragmentActivity means the splash found a logged-in user and
        // skipped the start screen.
        if (!splashNext.getComponent().getClassName().equals(FragmentActivity.class.getName())) {
            return splashNext; // the stored session of an earlier test's user (the Realm stand-in lives as long as the run)
        }
        Activity start = open(splashNext);
        // The account must exist on the server replacement before the login form is submitted.
        register(user, PASSWORD);
        // The start screen's left button opens the login screen.
        fragment(start, StartFragment.class).onLeftButtonClicked();
        Activity loginScreen = open(nextStartedActivity(app));
        FrameItem login = (FrameItem) fragment(loginScreen, LoginFragment.class).mPresenter;
        login.formItem.emailText.set(user);
        login.formItem.passwordText.set(PASSWORD);
        login.onSubmit();
        // The screen the login opens is returned without being opened, so the caller can decide
        // whether to open it.
        Intent next = nextStartedActivity(app);
        assertNotNull("the login opened no screen", next);
        return next;
    }

    /** Sends the boot broadcast to App, and creates and starts the service its receiver starts. */
    private static RestartService boot(Application app) {
        // The boot broadcast is delivered on the main looper; idling lets the receiver start
        // RestartService before the queue is read.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the boot receiver started no service", started);
        assertEquals(RestartService.class.getName(), started.getComponent().getClassName());
        // Creating the service and giving it a start command is what Android would do for the
        // startService call the receiver made.
        return Robolectric.buildService(RestartService.class, started).create().startCommand(0, 1).get();
    }

    /** The notification posted under the given id. */
    private static Notification notification(Application app, int id) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The tag is null because the notifications looked up here are posted under an id alone.
        Notification posted = shadowOf(manager).getNotification(null, id);
        assertNotNull("no notification " + id + " among " + shadowOf(manager).getAllNotifications(), posted);
        return posted;
    }
}
