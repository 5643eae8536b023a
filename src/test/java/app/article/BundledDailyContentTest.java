package app.article;

import static org.junit.Assert.*;

import app.alarm3.AlarmScheduler;
import app.alarm3.HeartReminderController;
import app.content.ContentRepository;
import app.fenlerel.MatterOfHeartsCategory;
import app.fenlerel.RalviRoPushData;
import app.fenlerel.RalviRoRecipe;
import app.goals.realm.SleepGoalStore;
import app.keyvalue.RealmUserRepository;
import app.model.counter.RecipeSectionItem;
import app.product.model.ProductCardiolyseData;
import app.product.model.ProductData;
import app.product.model.ProductMatterOfHeartsData;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.RalviRoRealmProvider;
import app.realmdb.UserRealmProvider;
import app.userprofile2.ActiveUserState;
import android.content.Context;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import recordmapping.RecordMapper;

/**
 * The heart-matters daily content on a fresh install: DailyContentManager as the component builds it (cases 8-10, 66-68,
 * 73, 75, 76; the product service, 69, is pending and never read) loads each category from the app's own bundled
 * assets (src/main/assets/ralviro/*_EN.json, packed into the resource APK) on first use, and the cards are drawn
 * from them; a German device, having no German files, gets the English content.
 */
@RunWith(RobolectricTestRunner.class)
public class BundledDailyContentTest {
    private final Locale before = Locale.getDefault();
    private final Context app = RuntimeEnvironment.getApplication();
    private final ActiveUserState activeUser = new ActiveUserState(null, null, null, 7, null);
    private final UserRealmProvider userDb = new UserRealmProvider(activeUser);
    private final RealmUserRepository users = new RealmUserRepository(userDb, new GeneralRealmProvider());
    private final HeartReminderController reminder = new HeartReminderController((AlarmScheduler) Proxy.newProxyInstance(
            AlarmScheduler.class.getClassLoader(), new Class<?>[]{AlarmScheduler.class}, (proxy, method, args) -> null),
            new SleepGoalStore(userDb));
    private final ContentRepository store = new ContentRepository(app, new RalviRoRealmProvider());
    private final DailyContentManager content = new DailyContentManager(store, null, users, reminder, new RecordMapper(userDb));

    { activeUser.setUserId("u1"); }

    @After
    public void restore() {
        Locale.setDefault(before);
        store.clear();
        Realm.deleteRealm(userDb.createUserConfig(userDb.buildUserFileName("u1")));
        Realm.deleteRealm(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build());
    }

    /** An owned subscription, started so that today is the given day of the cycle: the daily content runs. */
    private void subscribedOnDay(int day) {
        long now = System.currentTimeMillis() / 1000;
        users.setLoginState(new ProductData(new ProductCardiolyseData(false, 0, 0L),
                new ProductMatterOfHeartsData(true, now, now - TimeUnit.DAYS.toSeconds(day - 1), null)));
        assertTrue(content.isWithinActivePeriod());
        assertEquals(day, content.getDayOfCycle());
    }

    @Test
    public void theDailyCardsAreDrawnFromTheBundledContent() {
        Locale.setDefault(Locale.US);
        // Day 1: the impulse whose id is the day.
        subscribedOnDay(1);
        assertEquals(new RalviRoPushData(1, 2131821854, 1, MatterOfHeartsCategory.IMPULSE_OF_DAY), content.getDayEntry(1));
        RecipeSectionItem impulse = content.createImpulseCard(app, item -> kotlin.Unit.INSTANCE);
        assertEquals(Arrays.asList("Impulse 1", "Card 1/30"), Arrays.asList(impulse.title, impulse.subtitle));
        // Day 3: the recipe draw, kept as today's recipe; its first variant names the card.
        subscribedOnDay(3);
        assertEquals(MatterOfHeartsCategory.ENJOY_HEALTHY, content.getDailyCategory());
        RecipeSectionItem recipeCard = content.createDailyCard(app, item -> kotlin.Unit.INSTANCE);
        int recipeId = store.getRealm().category.hour;
        assertEquals("Recipe " + recipeId, recipeCard.title);
        RalviRoRecipe recipe = content.getItem(MatterOfHeartsCategory.ENJOY_HEALTHY, recipeId);
        RalviRoRecipe.RecipeVariant variant = recipe.variants.get(0);
        assertEquals(Arrays.asList(RalviRoRecipe.RecipeCategory.MAIN_COURSE), variant.categories);
        assertEquals("Ingredient " + recipeId, variant.notes.get(0).title);
        assertEquals(recipeId, content.getDayEntry(3).articleId);
        // Day 2: the exercise draw, its number in the subtitle.
        subscribedOnDay(2);
        RecipeSectionItem exercise = content.createDailyCard(app, item -> kotlin.Unit.INSTANCE);
        int exerciseId = store.getRealm().article.days;
        assertEquals(Arrays.asList("Exercise " + exerciseId, "Days " + exerciseId), Arrays.asList(exercise.title, exercise.subtitle));
        // Day 4: the useful-info article at the first place of the list.
        subscribedOnDay(4);
        assertEquals("Useful info 1", content.createDailyCard(app, item -> kotlin.Unit.INSTANCE).title);
        assertEquals("en", store.getRealm().name);
    }

    /** No German files are bundled: a German device is shown the English content, and keeps it as its language's. */
    @Test
    public void aGermanDeviceGetsTheEnglishContent() {
        Locale.setDefault(Locale.US);
        subscribedOnDay(3);
        assertTrue(content.createDailyCard(app, item -> kotlin.Unit.INSTANCE).title.startsWith("Recipe "));
        Locale.setDefault(Locale.GERMANY);
        assertTrue(content.isLanguageChanged());
        subscribedOnDay(1);
        assertEquals("Impulse 1", content.createImpulseCard(app, item -> kotlin.Unit.INSTANCE).title);
        assertEquals("de", store.getRealm().name);
        assertNull("the English day's recipe pick went with the English content", store.getRealm().category);
        assertFalse(content.isLanguageChanged());
        subscribedOnDay(2);
        assertTrue(content.createDailyCard(app, item -> kotlin.Unit.INSTANCE).title.startsWith("Exercise "));
    }
}
