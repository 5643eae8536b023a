/*
 * Tests DailyContentManager under Robolectric against real Realm stores. Each test loads content
 * into the content repository and sets a login state whose subscription start makes today a chosen
 * cycle day. It then asks the manager for cards, push entries and flags. The content repository,
 * user repository, reminder and favourites mapper are fields shared with the manager, so a login
 * state or favourite written through them is what the manager reads next. The @After step clears
 * the content store and deletes the user and general Realm files, so each test starts without
 * stored data.
 */
package app.article;

import static org.junit.Assert.*;

import app.alarm3.*;
import app.bloodpressure4.MainMenuItem;
import app.content.ContentRepository;
import app.favorites.MyHeartFavoriteData;
import app.fenlerel.*;
import app.fenlerel.RalviRoRecipe.*;
import app.goals.realm.SleepGoalStore;
import app.keyvalue.RealmUserRepository;
import app.model.Entry2;
import app.model.counter.RecipeSectionItem;
import app.product.model.*;
import app.profile.store.ProfileSource;
import app.realmdb.*;
import app.sync.SyncInfoData;
import android.content.Context;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import recordmapping.RecordMapper;

/**
 * The heart-matters daily content (DailyContentManager as the component builds it, on the content store, the user's
 * login state, the heart reminder and the favourites): each day of the 30-day cycle gets its card, today's recipe and
 * exercise are kept for the day and not repeated the next, and the cycle only runs while the subscription is owned.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyContentCardsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The profile source is a dynamic proxy that answers getUserId with "u1" and null for every
     * other method, so the user database is u1's file, the one delete() removes.
     */
    private final UserRealmProvider userDb = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    private final List<String> scheduler = new ArrayList<>();
    /**
     * Each scheduler call is recorded as its method name plus the size of its first argument read
     * as a collection, so setAlarms with one alarm becomes "setAlarms1"; a call without arguments
     * records the bare name.
     */
    private final HeartReminderController reminder = new HeartReminderController((AlarmScheduler) Proxy.newProxyInstance(
            AlarmScheduler.class.getClassLoader(), new Class<?>[]{AlarmScheduler.class},
            (proxy, method, args) -> scheduler.add(method.getName() + (args == null ? "" : ((Collection<?>) args[0]).size()))),
            new SleepGoalStore(userDb));
    private final RealmUserRepository users = new RealmUserRepository(userDb, new GeneralRealmProvider());
    private final RalviRoRealmProvider contentDb = new RalviRoRealmProvider();
    private final ContentRepository store = new ContentRepository(app, contentDb);
    private final RecordMapper favorites = new RecordMapper(userDb);
    /**
     * The manager gets the same users, reminder and favourites the tests write to directly.
     */
    private final DailyContentManager content = new DailyContentManager(store, null, users, reminder, favorites);
    private final List<MainMenuItem> clicks = new ArrayList<>();

    @After
    public void delete() {
        store.clear();
        Realm.deleteRealm(userDb.createUserConfig(userDb.buildUserFileName("u1")));
        Realm.deleteRealm(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build());
    }

    /** Subscription owned, started so that today is the given day of the cycle. */
    private void startedDaysAgo(boolean owned, int day) {
        long now = System.currentTimeMillis() / 1000;
        // The start is now minus (day - 1) days in epoch seconds, so day 1 starts now and day 3
        // started two days ago; the assertion below guards every later check on the day.
        users.setLoginState(new ProductData(new ProductCardiolyseData(false, 0, 0L),
                new ProductMatterOfHeartsData(owned, now, now - TimeUnit.DAYS.toSeconds(day - 1), null)));
        assertEquals(day, content.getDayOfCycle());
    }

    private static RalviRoRecipe recipe(int id) {
        return new RalviRoRecipe(id, Collections.singletonList(new RecipeVariant(Collections.singletonList(RecipeCategory.MAIN_COURSE),
                "1", "2", Collections.singletonList(RecipeAllergen.VEGAN), "3", "4",
                Collections.singletonList(new RecipeNote("Oats", "80", "g")), "5", "6", "Recipe " + id, "7")));
    }

    private static List<RalviRoArticle> articles(String name, int count) {
        List<RalviRoArticle> list = new ArrayList<>();
        for (int id = 1; id <= count; id++) list.add(new RalviRoArticle(id, name + " " + id, "text"));
        return list;
    }

    /** Content as loaded for the device language (the stored language is the current one). */
    private void contentLoaded(int recipes, int exercises) {
        List<RalviRoRecipe> recipeList = new ArrayList<>();
        // Recipe ids start at 5, so contentLoaded(2, 2) stores recipes 5 and 6, while exercises
        // and articles are numbered from 1.
        for (int id = 5; id < 5 + recipes; id++) recipeList.add(recipe(id));
        store.update(MatterOfHeartsCategory.ENJOY_HEALTHY, recipeList);
        store.update(MatterOfHeartsCategory.GIVE_ME_FIVE, articles("Exercise", exercises));
        store.update(MatterOfHeartsCategory.IMPULSE_OF_DAY, articles("Impulse", 30));
        store.update(MatterOfHeartsCategory.USEFUL_INFO, articles("Info", 16));
        // Marks the stored content as being in the device language; passing another code, as "xx"
        // does later, makes isLanguageChanged true.
        store.deleteByKey(Locale.getDefault().getLanguage());
    }

    /** The stored picks as if made two days ago, so not today's. */
    private void earlierPicks() {
        try (Realm realm = contentDb.getRealm()) {
            realm.executeTransaction(r -> {
                // Moves both timestamps of the first stored Entry2 back two days, so those picks
                // count as an earlier day's; the offset is in milliseconds, unlike the login
                // timestamps in seconds.
                Entry2 entry = r.where(Entry2.class).findFirst();
                long earlier = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2);
                entry.i().setTimestamp(earlier);
                entry.h().setTimestamp(earlier);
            });
        }
    }

    @Test
    public void eachCycleDayShowsItsCategorysCard() {
        contentLoaded(3, 3);
        // Day 1: impulse 1 of 30; day 4 and day 8: the useful-info article the day's push entry names.
        startedDaysAgo(true, 1);
        assertTrue(content.isWithinActivePeriod());
        // The click callback records the menu item, so invoking onClick shows the impulse card
        // leads to MATTER_OF_HEART.
        RecipeSectionItem impulse = content.createImpulseCard(app, item -> { clicks.add(item); return kotlin.Unit.INSTANCE; });
        assertEquals(Arrays.asList("Impulse 1", "Card 1/30"), Arrays.asList(impulse.title, impulse.subtitle));
        impulse.onClick.invoke();
        assertEquals(Collections.singletonList(MainMenuItem.MATTER_OF_HEART), clicks);
        // Days 4, 8 and 28 are all useful-info days; the card and getItem must both resolve the
        // article id named by that day's push entry.
        for (int day : new int[]{4, 8, 28}) {
            startedDaysAgo(true, day);
            assertEquals(MatterOfHeartsCategory.USEFUL_INFO, content.getDailyCategory());
            RalviRoPushData push = content.getDayEntry(day);
            assertEquals(MatterOfHeartsCategory.USEFUL_INFO, push.category);
            assertEquals("Info " + push.articleId, content.createDailyCard(app, item -> kotlin.Unit.INSTANCE).title);
            assertEquals("Info " + push.articleId, content.<RalviRoArticle>getItem(MatterOfHeartsCategory.USEFUL_INFO, push.articleId).title);
        }
        // The cycle has 30 entries, so day 31 has none.
        assertNull("no content on day 31", content.getDayEntry(31));
        // Day 3: a recipe card, the same recipe all day, and the day's push entry names it.
        startedDaysAgo(true, 3);
        assertEquals(MatterOfHeartsCategory.ENJOY_HEALTHY, content.getDailyCategory());
        RecipeSectionItem card = content.createDailyCard(app, item -> kotlin.Unit.INSTANCE);
        // The stored recipe pick is read back from category.hour; the card title must name that
        // id.
        int recipeId = store.getRealm().category.hour;
        assertEquals("Recipe " + recipeId, card.title);
        assertEquals("its diet icons", 1, card.items.size());
        // A second call on the same day returns the same recipe, not a new pick.
        assertEquals("Recipe " + recipeId, content.createDailyCard(app, item -> kotlin.Unit.INSTANCE).title);
        assertEquals(new RalviRoPushData(3, 2131821846, recipeId, MatterOfHeartsCategory.ENJOY_HEALTHY), content.getDayEntry(3));
        // Day 2: an exercise, kept for the day, its number in the subtitle.
        startedDaysAgo(true, 2);
        RecipeSectionItem exercise = content.createDailyCard(app, item -> kotlin.Unit.INSTANCE);
        // The exercise pick is stored in article.days and also appears in the subtitle, e.g. id 2
        // gives "Days 2".
        int exerciseId = store.getRealm().article.days;
        assertEquals(Arrays.asList("Exercise " + exerciseId, "Days " + exerciseId), Arrays.asList(exercise.title, exercise.subtitle));
        assertEquals("Exercise " + exerciseId, content.createDailyCard(app, item -> kotlin.Unit.INSTANCE).title);
        // A null context yields no card, and the check that follows shows the stored pick stays
        // unchanged.
        assertNull("no card without a context", content.createDailyCard(null, item -> kotlin.Unit.INSTANCE));
        assertEquals(exerciseId, store.getRealm().article.days);
    }

    /** With two recipes and two exercises, an earlier day's picks leave exactly one choice each. */
    @Test
    public void anEarlierDaysPicksAreNotRepeated() {
        contentLoaded(2, 2);
        store.insert(recipe(5));
        store.delete(new RalviRoArticle(1, "Exercise 1", "text"));
        // With the picks dated two days back, the assertions expect recipe 6 and exercise 2, each
        // being the only choice left.
        earlierPicks();
        startedDaysAgo(true, 3);
        assertEquals("Recipe 6", content.createDailyCard(app, item -> kotlin.Unit.INSTANCE).title);
        assertEquals(6, store.getRealm().category.hour);
        startedDaysAgo(true, 2);
        assertEquals("Exercise 2", content.createDailyCard(app, item -> kotlin.Unit.INSTANCE).title);
        assertEquals(2, store.getRealm().article.days);
        // Content stored for another language is stale.
        assertFalse(content.isLanguageChanged());
        // A stored language other than the device's marks the content as stale.
        store.deleteByKey("xx");
        assertTrue(content.isLanguageChanged());
    }

    /** Only an owned subscription's days 1..30 count; a lapsed one ends the reminder. Favourites are found by article. */
    @Test
    public void theCycleRunsOnlyWhileTheSubscriptionIsOwned() {
        startedDaysAgo(true, 30);
        assertTrue(content.isWithinActivePeriod());
        // With day 30 still inside the active period, starting the reminder gives one alarm; on
        // day 31 the period ends but that alarm stays.
        reminder.start(app, content, false, true);
        assertEquals(1, reminder.getState().alarms.size());
        startedDaysAgo(true, 31);
        assertFalse(content.isWithinActivePeriod());
        assertEquals(1, reminder.getState().alarms.size());
        startedDaysAgo(false, 5);
        // Clearing after the login state is set keeps only calls made by the isWithinActivePeriod
        // check on the lapsed subscription: one setAlarms with a one-element collection, after
        // which the reminder holds no alarms.
        scheduler.clear();
        assertFalse(content.isWithinActivePeriod());
        assertEquals("the reminder's alarm is cancelled", Collections.singletonList("setAlarms1"), scheduler);
        assertTrue(reminder.getState().alarms.isEmpty());

        assertFalse(content.hasRecordForDay(7));
        // A favourite stored for article 7 makes hasRecordForDay true for 7 only; 8 stays false.
        favorites.insert(new MyHeartFavoriteData("f1", 7, new SyncInfoData(300L, 400L)));
        assertTrue(content.hasRecordForDay(7));
        assertFalse(content.hasRecordForDay(8));
    }
}
