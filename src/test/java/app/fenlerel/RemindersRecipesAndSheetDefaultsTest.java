/*
 * Holds three independent tests on the signed-in user's database and the content store.
 * HeartReminderController keeps reminders in SleepGoalStore and hands alarms to an AlarmScheduler
 * proxy, which logs each call so the order of scheduling calls can be compared as strings.
 * ContentRepository stores a recipe carrying every category and allergen code, and the fromInt
 * lookups for those codes are checked inside and beyond their ranges. A screen hosted by Host has
 * its BottomSheetPresenter called with default masks, and Host records what arrives.
 */
package app.fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import alarm2.Alarm;
import app.alarm3.AlarmScheduler;
import app.alarm3.HeartReminderController;
import app.alarm3.WeekDays;
import app.content.ContentRepository;
import app.data.loader.BottomSheetPresenter;
import app.fenlerel.RalviRoRecipe.RecipeAllergen;
import app.fenlerel.RalviRoRecipe.RecipeCategory;
import app.fenlerel.RalviRoRecipe.RecipeVariant;
import app.goals.realm.SleepGoalStore;
import app.profile.store.ProfileSource;
import app.realmdb.RalviRoRealmProvider;
import app.realmdb.UserRealmProvider;
import app.ui.dialog.MvpHostAndRepoTimerTest;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily-content reminders kept for sync, recipe codes in storage, and the presenter's bottom-sheet defaults. */
@RunWith(RobolectricTestRunner.class)
public class RemindersRecipesAndSheetDefaultsTest {
    /**
     * The profile proxy answers getUserId with u1 and every other call with null, so the database
     * file belongs to user u1.
     */
    private final UserRealmProvider userDb = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    private final ContentRepository content = new ContentRepository(RuntimeEnvironment.getApplication(), new RalviRoRealmProvider());

    /**
     * After each test, clears the content store and deletes u1's realm file, so stored reminders
     * and recipes do not carry over.
     */
    @After
    public void delete() {
        content.clear();
        Realm.deleteRealm(userDb.createUserConfig(userDb.buildUserFileName("u1")));
    }

    /**
     * The reminders' id is their time in UTC seconds, which the sync store reads as their timestamp; refresh
     * reschedules the stored alarms, stop cancels them and clears the store.
     */
    @Test
    public void remindersAreFoundByTheirTimeAndRescheduledOrCancelled() {
        List<String> scheduler = new ArrayList<>();
        // Each call is logged as its method name, followed by the size of its first argument when
        // it has arguments, and that argument must be a Collection. For example, scheduleAll2
        // means scheduleAll was called with two alarms.
        AlarmScheduler alarms = (AlarmScheduler) Proxy.newProxyInstance(AlarmScheduler.class.getClassLoader(), new Class<?>[]{AlarmScheduler.class},
                (proxy, method, args) -> scheduler.add(method.getName() + (args == null ? "" : ((Collection<?>) args[0]).size())));
        SleepGoalStore store = new SleepGoalStore(userDb);
        HeartReminderController reminder = new HeartReminderController(alarms, store);

        // Nothing stored: fresh reminders stamped now.
        long now = System.currentTimeMillis() / 1000;
        // With nothing stored, getState builds new reminders with no alarms.
        RalviRoReminders fresh = reminder.getState();
        assertTrue(fresh.alarms.isEmpty());
        // The id parses as epoch seconds and only needs to lie within 14 hours and 2 seconds of
        // the current second.
        assertTrue(fresh.reminderId, Math.abs(Long.parseLong(fresh.reminderId) - now) <= TimeUnit.HOURS.toSeconds(14) + 2);
        assertEquals(new Date(Long.parseLong(fresh.reminderId) * 1000), fresh.getTimestamp());
        assertTrue(Math.abs(fresh.syncInfo.itemUpdateInSeconds - Long.parseLong(fresh.reminderId)) <= 2);

        Alarm pills = new Alarm("100", "Pills", 8, 30, true, WeekDays.WEEK_DAYS, "OWN", 0);
        Alarm walk = new Alarm("200", "Walk", 18, 0, false, WeekDays.WEEK_DAYS, "OWN", 1);
        // updateState stores two alarms under id 1700000000; the direct insert adds a second,
        // empty row under 1600000000.
        reminder.updateState(new RalviRoReminders(Arrays.asList(pills, walk), "1700000000", fresh.syncInfo));
        store.insert(new RalviRoReminders(Collections.emptyList(), "1600000000", fresh.syncInfo));
        // The sync looks reminders up by time (ms) and by id; their timestamp is their id.
        RalviRoReminders near = store.getById(1_699_000_000_000L);
        assertEquals("1700000000", near.reminderId);
        assertEquals(new Date(1_700_000_000_000L), near.getTimestamp());
        assertEquals(Arrays.asList("Pills", "Walk"), Arrays.asList(near.alarms.get(0).name, near.alarms.get(1).name));
        assertEquals("1600000000", store.getById(1_600_000_100_000L).reminderId);
        assertEquals(2, store.getByKey("1700000000").alarms.size());

        // Deleted reminders are left out; refresh reschedules the stored alarms, stop cancels them.
        store.deleteByIds(Collections.singletonList("1600000000"));
        scheduler.clear();
        reminder.release();
        reminder.reset();
        reminder.stop();
        // Exactly three scheduler calls arrive, in this order: both stored alarms go to
        // scheduleAll and later to setAlarms, and cancelAll is called without arguments.
        assertEquals(Arrays.asList("scheduleAll2", "cancelAll", "setAlarms2"), scheduler);
        assertTrue(store.getAll().isEmpty());
        // With the store emptied, getState builds fresh reminders with a new id again.
        assertNotEquals("1700000000", reminder.getState().reminderId);
    }

    /** Every recipe category and allergen code is stored and read back as itself; unknown codes are refused. */
    @Test
    public void everyRecipeCodeSurvivesStorageAndUnknownCodesAreRefused() {
        List<RecipeCategory> categories = Arrays.asList(RecipeCategory.values());
        List<RecipeAllergen> allergens = Arrays.asList(RecipeAllergen.values());
        // Stores one recipe with id 9 under ENJOY_HEALTHY; its single variant lists every category
        // and allergen. It is read back by the same category and id.
        content.update(MatterOfHeartsCategory.ENJOY_HEALTHY, Collections.singletonList(new RalviRoRecipe(9, Collections.singletonList(
                new RecipeVariant(categories, "1", "2", allergens, "3", "4", Collections.emptyList(), "5", "6", "Bowl", "7")))));
        RalviRoRecipe back = content.findAt(MatterOfHeartsCategory.ENJOY_HEALTHY, 9);
        assertEquals(categories, back.variants.get(0).categories);
        assertEquals(allergens, back.variants.get(0).allergens);
        // Codes as the bundled files give them.
        assertEquals(Arrays.asList(RecipeCategory.BREAKFAST, RecipeCategory.MAIN_COURSE, RecipeCategory.SNACK,
                RecipeCategory.DESSERT, RecipeCategory.FAVORITES), Arrays.asList(RecipeCategory.Companion.fromInt(1),
                RecipeCategory.Companion.fromInt(2), RecipeCategory.Companion.fromInt(3), RecipeCategory.Companion.fromInt(4),
                RecipeCategory.Companion.fromInt(5)));
        assertEquals(Arrays.asList(RecipeAllergen.NONE, RecipeAllergen.VEGETARIAN, RecipeAllergen.VEGAN, RecipeAllergen.LACTOSE_FREE),
                Arrays.asList(RecipeAllergen.Companion.fromInt(1), RecipeAllergen.Companion.fromInt(2),
                        RecipeAllergen.Companion.fromInt(3), RecipeAllergen.Companion.fromInt(4)));
        // 6 is one past the last category code, so the lookup throws.
        try {
            RecipeCategory.Companion.fromInt(6);
            fail();
        } catch (Exception e) {
            assertEquals("category not supported (value = 6)", e.getMessage());
        }
        // Allergen codes start at 1, so 0 is refused with its own message.
        try {
            RecipeAllergen.Companion.fromInt(0);
            fail();
        } catch (Exception e) {
            assertEquals("additional info not supported (value = 0)", e.getMessage());
        }
    }

    /** The host activity, recording the sheets the fragment passes on. */
    public static class Host extends MvpHostAndRepoTimerTest.Host {
        /**
         * Holds the arguments of each sheet call in arrival order; a close is logged as a single
         * entry.
         */
        final List<List<Object>> sheets = new ArrayList<>();
        @Override public void showExpandedBottomSheet(MVPRecyclerItem c, boolean a, boolean b, int n) { sheets.add(Arrays.asList(c, a, b, n)); }
        @Override public void showExpandedBottomSheet(Object v, int l, boolean a, boolean b, int n) { sheets.add(Arrays.asList(v, l, a, b, n)); }
        @Override public void closeBottomSheet() { sheets.add(Collections.singletonList("close")); }
    }

    /** The presenters' default-argument calls reach the host's sheet with the passed values or the defaults their mask picks. */
    @Test
    public void sheetCallsWithDefaultsReachTheHost() {
        // setup takes the activity through create, start and resume, so the fragment can be added.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MvpHostAndRepoTimerTest.Screen screen = new MvpHostAndRepoTimerTest.Screen();
        // commitNow attaches the screen at once, so its presenter is ready before the calls below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        BottomSheetPresenter presenter = screen.mPresenter;
        MVPRecyclerItem item = new MVPRecyclerItem() {
            @Override public int getLayoutId() { return 1; }
            @Override public int getItemId() { return 2; }
        };
        // As the alarm settings, the profile form, the medicine form and the pairing result call them.
        BottomSheetPresenter.showBottomSheetDefaults$default(presenter, item, true, true, 2131230936, 6, null);
        // Read against the expected list, in the item calls bit 2 makes the first flag false, bit
        // 4 makes the second flag false, and bit 8 makes the id 2131230935. The first call's mask
        // 6 clears both flags and keeps its id. Mask 10 here gives false, true and 2131230935.
        BottomSheetPresenter.showBottomSheet$default(presenter, item, true, true, 0, 10, null);
        BottomSheetPresenter.showBottomSheet$default(presenter, item, true, true, 0, 12, null);
        // Mask 4 defaults only the second flag, so the passed id 2131230930 survives.
        BottomSheetPresenter.showBottomSheet$default(presenter, item, true, true, 2131230930, 4, null);
        // For the value form the bits shift by one parameter. 0x18 is 8 plus 16, which makes the
        // second flag true by default and the id 2131230935, while 7 and the first flag pass
        // through.
        BottomSheetPresenter.showBottomSheet(presenter, "goal", 7, true, false, 0, 0x18, null);
        presenter.showBottomSheet("plan", 8, true, false, 5);
        presenter.hideBottomSheet();
        assertEquals(Arrays.asList(Arrays.asList(item, false, false, 2131230936), Arrays.asList(item, false, true, 2131230935),
                Arrays.asList(item, true, false, 2131230935), Arrays.asList(item, true, false, 2131230930),
                Arrays.asList("goal", 7, true, true, 2131230935), Arrays.asList("plan", 8, true, false, 5),
                Collections.singletonList("close")), host.sheets);
    }
}
