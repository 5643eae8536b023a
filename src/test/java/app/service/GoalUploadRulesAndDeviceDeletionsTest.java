/*
 * Runs SyncMapper against the ServerApp server replacement, which is signed in before each test
 * and stopped after, and reads its recorded requests to see what was uploaded. The goal test
 * checks how blood-pressure bounds, an unknown enabled state, missing timestamps and the medium
 * tempo are written and read back. It also checks that a goal without a pulse range throws before
 * any request goes out. The device test lets a second mapper post deletions that the server then
 * returns together with this mapper's own. A last test needs no server and checks the entry that
 * ContentRepository stores.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.SyncApi;
import app.content.ContentRepository;
import app.fenlerel.RalviRoEntry;
import app.health.json.SyncDeviceApiData;
import app.health.json.SyncGoalsApiData;
import app.measure.Goal;
import app.measure.StepSpeed;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;
import bloodpressure.BloodPressureGoal;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Server sync rules SyncMapper (built on the Retrofit SyncApi as the component builds it) applies that the round-trip
 * tests leave out: how a blood-pressure goal with missing parts and a medium weight tempo go out and come back, the
 * server's device deletions (on the server replacement, ServerApp), and the daily exercise recorded before any other daily choice (ContentRepository).
 */
@RunWith(RobolectricTestRunner.class)
public class GoalUploadRulesAndDeviceDeletionsTest {
    private ServerApp app;
    private SyncMapper sync;

    @Before
    public void start() throws Exception {
        app = new ServerApp();
        app.signedIn("a@b.c", "secret");
        // Built as the component's case 70 and case 199 do, on the setting's server (the server replacement).
        sync = new SyncMapper(app.appServer.create(SyncApi.class));
    }

    @After
    public void stop() { app.stop(); }

    /** What the app sent to the server's sync/goals, in order. */
    private List<String> goalRequests() {
        List<String> sent = new ArrayList<>();
        // Requests are kept in arrival order; only goal posts are collected, each cut at its first
        // brace so that just the JSON body remains.
        for (String request : app.requests) {
            if (request.startsWith("POST /sync/goals ")) sent.add(request.substring(request.indexOf('{')));
        }
        return sent;
    }

    private static SyncGoalsApiData goals(List<BloodPressureGoal> pressure, List<Goal> weight) {
        // Positions follow SyncGoalsApiData's order: blood pressure second, weight fourth, and
        // every other kind null.
        return new SyncGoalsApiData(null, pressure, null, weight, null, null, null, null);
    }

    @Test
    public void goalsWithMissingPartsGoOutByTheRulesAndAGoalWithoutAPulseRangeStopsTheUpload() {
        // Ranges in any order; enabled unknown and no timestamps yet.
        BloodPressureGoal pressure = new BloodPressureGoal("p1", null, Arrays.asList(
                new BloodPressureParameterGoal(50, 100, BloodPressureType.PULSE),
                new BloodPressureParameterGoal(60, 85, BloodPressureType.DIASTOLE),
                new BloodPressureParameterGoal(100, 135, BloodPressureType.SYSTOLE)), new SyncInfoData(null, null));
        Goal weight = new Goal("w1", true, 92.5f, 80f, StepSpeed.MEDIUM, new SyncInfoData(1_766_000_000L, 1_766_000_500L));
        // The end value 7 is small, so any sync time the server sets is later than it.
        SyncGoalsApiData back = sync.updateSecond(7L, goals(List.of(pressure), List.of(weight)));

        JsonObject sent = new Gson().fromJson(goalRequests().get(0), JsonObject.class);
        JsonObject p = sent.getAsJsonArray("bloodPressure").get(0).getAsJsonObject();
        assertEquals("p1", p.get("id").getAsString());
        assertFalse("an unknown enabled state goes out as off", p.get("enabled").getAsBoolean());
        // Null timestamps go out as 0.
        assertEquals(0L, p.get("syncUpdate").getAsLong()); assertEquals(0L, p.get("itemUpdate").getAsLong());
        int[] bounds = {p.get("systoleMin").getAsInt(), p.get("systoleMax").getAsInt(), p.get("diastoleMin").getAsInt(),
                p.get("diastoleMax").getAsInt(), p.get("pulseMin").getAsInt(), p.get("pulseMax").getAsInt()};
        // The input lists pulse, diastole and systole in that order, but each min/max pair is
        // taken by type, not by position: 100-135, 60-85, 50-100.
        assertEquals("each bound from the range of its own type", Arrays.toString(new int[]{100, 135, 60, 85, 50, 100}), Arrays.toString(bounds));
        assertEquals("medium tempo is code 1", 1, sent.getAsJsonArray("weight").get(0).getAsJsonObject().get("tempo").getAsInt());
        // Tempo code 1 is read back as MEDIUM, so the weight goal matches apart from its sync
        // time.
        assertEquals("code 1 comes back as medium", ServerApp.apartFromSyncTime(List.of(weight)), ServerApp.apartFromSyncTime(back.weightGoal));
        BloodPressureGoal pressureBack = back.bloodPressureGoal.get(0);
        assertFalse(pressureBack.enabled);
        // itemUpdate comes back as the 0 that was sent.
        assertTrue("the server's sync time", pressureBack.syncInfo.syncUpdate > 7L); assertEquals(Long.valueOf(0L), pressureBack.syncInfo.itemUpdate);

        // A goal lacking one of its three ranges cannot be sent; nothing goes to the server.
        BloodPressureGoal noPulse = new BloodPressureGoal("p2", true, Arrays.asList(
                new BloodPressureParameterGoal(100, 135, BloodPressureType.SYSTOLE),
                new BloodPressureParameterGoal(60, 85, BloodPressureType.DIASTOLE)), new SyncInfoData(1L, 2L));
        try {
            // The first goal is valid, but the second lacks a pulse range, and the whole upload
            // fails with NoSuchElementException.
            sync.updateSecond(7L, goals(List.of(pressure, noPulse), List.of(weight)));
            fail("a goal without a pulse range must not be uploaded");
        } catch (NoSuchElementException expected) {
            // There is still only one goal request, because the failing call sent nothing.
            assertEquals(1, goalRequests().size());
        }
    }

    @Test
    public void devicesDeletedOnTheServerComeBackAsDeletions() {
        // Another phone of the account removed two devices.
        new SyncMapper(app.appServer.create(SyncApi.class)).updateThird(null, new SyncDeviceApiData(List.of(),
                List.of(new DeleteModelData("d1", 1_766_000_900L), new DeleteModelData("d2", 1_766_000_901L))));
        // A second mapper on the same account has already posted d1 and d2; this sync posts d0 and
        // gets all three back.
        SyncDeviceApiData back = sync.updateThird(7L, new SyncDeviceApiData(List.of(), List.of(new DeleteModelData("d0", 1L))));
        assertNull("no device models", back.deviceModels);
        assertEquals("the other phone's two and this phone's own", 3, back.deletedModels.size());
        // Removals are keyed by id, so their order is not checked.
        java.util.Map<String, Long> deleted = new java.util.HashMap<>();
        for (DeleteModelData removal : back.deletedModels) deleted.put(removal.id, removal.itemUpdate);
        assertEquals(Long.valueOf(1_766_000_900L), deleted.get("d1"));
        assertEquals(Long.valueOf(1_766_000_901L), deleted.get("d2"));
        assertEquals(Long.valueOf(1L), deleted.get("d0"));
    }

    @Test
    public void theDailyExerciseAloneStartsTheEntry() {
        ContentRepository store = new ContentRepository(RuntimeEnvironment.getApplication(), new app.realmdb.RalviRoRealmProvider());
        try {
            // delete is called with an article whose first value is 9, and the entry read next
            // holds that value as article.days.
            store.delete(new app.fenlerel.RalviRoArticle(9, "Stretch", "Slowly"));
            RalviRoEntry entry = store.getRealm();
            assertEquals("exercise of the day", 9, entry.article.days);
            // Only this one call has been made, so category and name are still null.
            assertNull("no recipe chosen yet", entry.category);
            assertNull("no language stored yet", entry.name);
        } finally {
            // clear runs even when an assertion fails, so the stored entry does not reach other
            // tests.
            store.clear();
        }
    }
}
