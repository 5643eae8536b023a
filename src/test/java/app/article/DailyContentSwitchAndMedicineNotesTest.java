/*
 * Covers DailyContentManager as it behaves with no content loaded by the tests themselves. Each
 * test pins the locale, sets a subscription day and checks the cards, the title resources and the
 * reload after a language switch. A separate test edits MedicineEditViewModel's free-text inputs
 * and checks the form state and the save flag. After each test, the default locale is restored and
 * the stores are deleted.
 */
package app.article;

import static org.junit.Assert.*;

import app.alarm3.AlarmScheduler;
import app.alarm3.HeartReminderController;
import app.content.ContentRepository;
import app.fenlerel.MatterOfHeartsCategory;
import app.goals.realm.SleepGoalStore;
import app.keyvalue.RealmUserRepository;
import app.medicine.ui.MedicineEditViewModel;
import app.medicine.ui.MedicineEditViewModel.MedicineFormState;
import app.model.counter.RecipeSectionItem;
import app.product.model.ProductCardiolyseData;
import app.product.model.ProductData;
import app.product.model.ProductMatterOfHeartsData;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.RalviRoRealmProvider;
import app.realmdb.UserRealmProvider;
import app.userprofile2.ActiveUserState;
import android.content.Context;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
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
 * The heart-matters daily content (DailyContentManager as the component builds it, on the bundled content) when the
 * stored content belongs to another language, on impulse days and past the cycle; and the medicine form's free-text
 * fields (frequency, reason, comment), which each change only their own part of the form.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyContentSwitchAndMedicineNotesTest {
    /**
     * Captured when the test instance is built, before any test changes the locale, so restore()
     * can put it back.
     */
    private final Locale before = Locale.getDefault();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The user id is set to "u1" in the instance initializer below; that id names the user realm
     * file deleted in restore().
     */
    private final ActiveUserState activeUser = new ActiveUserState(null, null, null, 7, null);
    private final UserRealmProvider userDb = new UserRealmProvider(activeUser);
    private final RealmUserRepository users = new RealmUserRepository(userDb, new GeneralRealmProvider());
    /**
     * The scheduler proxy returns null for every call, so these tests don't track alarms.
     */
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

    private void subscribedOnDay(int day) {
        long now = System.currentTimeMillis() / 1000;
        users.setLoginState(new ProductData(new ProductCardiolyseData(false, 0, 0L),
                new ProductMatterOfHeartsData(true, now, now - TimeUnit.DAYS.toSeconds(day - 1), null)));
        // Guards that the start time computed above gives exactly the requested day.
        assertEquals(day, content.getDayOfCycle());
    }

    /** Content stored for another language is reloaded for the device's, and today's recipe is found again in it. */
    @Test
    public void todaysRecipeSurvivesALanguageSwitch() {
        // The US locale fixes the device language these tests compare the stored language against.
        Locale.setDefault(Locale.US);
        subscribedOnDay(3);
        String recipe = content.createDailyCard(app, item -> kotlin.Unit.INSTANCE).title;
        int recipeId = store.getRealm().category.hour;
        // Marking the content as French makes it stale for a US device.
        store.deleteByKey("fr");
        assertTrue(content.isLanguageChanged());
        // Asking for the card reloads the content for the device language and finds the day's
        // recipe again by its stored id, so the title is unchanged.
        assertEquals("the day's recipe looked up again in the reloaded content", recipe,
                content.createDailyCard(app, item -> kotlin.Unit.INSTANCE).title);
        assertFalse("the reloaded content is kept as the device language's", content.isLanguageChanged());
        assertEquals("Recipe " + recipeId, content.<app.fenlerel.RalviRoRecipe>getItem(MatterOfHeartsCategory.ENJOY_HEALTHY, recipeId)
                .variants.get(0).recipeName);
    }

    /** Impulse days show a recipe card, titled as on recipe days, and the impulse of that day; the title follows the category. */
    @Test
    public void impulseDaysAndTheEndOfTheCycle() {
        Locale.setDefault(Locale.US);
        subscribedOnDay(5);
        // Day 5 falls on an impulse day, yet the daily card is still a recipe card.
        assertEquals(MatterOfHeartsCategory.IMPULSE_OF_DAY, content.getDailyCategory());
        assertTrue(content.createDailyCard(app, item -> kotlin.Unit.INSTANCE).title.startsWith("Recipe "));
        RecipeSectionItem impulse = content.createImpulseCard(app, item -> kotlin.Unit.INSTANCE);
        assertEquals(Arrays.asList("Impulse 5", "Card 5/30"), Arrays.asList(impulse.title, impulse.subtitle));
        // The title resource follows the day's category, so days 5, 2 and 12 each give a different
        // id.
        assertEquals(Integer.valueOf(2131821549), content.getTitleResId());
        subscribedOnDay(2);
        assertEquals(Integer.valueOf(2131821522), content.getTitleResId());
        subscribedOnDay(12);
        assertEquals(Integer.valueOf(2131821556), content.getTitleResId());
        assertEquals("Useful info 5", content.createDailyCard(app, item -> kotlin.Unit.INSTANCE).title);
        // Past day 30 there is no impulse left and no active period.
        subscribedOnDay(31);
        // Past day 30 there is no impulse card.
        assertNull(content.createImpulseCard(app, item -> kotlin.Unit.INSTANCE));
        assertFalse(content.isWithinActivePeriod());
    }

    /** Medicine form: frequency, reason and comment each replace only their own field, and are optional. */
    @Test
    public void medicineNotesChangeOnlyTheirOwnField() {
        // The stored values for frequency, reason and comment are "daily", "heart" and "after
        // food"; the last steps type these back.
        MedicineData stored = new MedicineData("m1", "Aspirin", 100.0, DoseUnit.MG, 1.0, DoseForm.CAPSULE, "daily", Route.ORAL, "heart", "after food", null);
        MedicineEditViewModel form = new MedicineEditViewModel(app, null, stored);
        // A snapshot of the form state before any edit, compared below field by field.
        MedicineFormState opened = form.state.get();
        form.frequencyInput.set("twice a day");
        form.reasonInput.set("");
        form.commentInput.set("with water");
        MedicineFormState edited = form.state.get();
        assertEquals(Arrays.asList("twice a day", "", "with water"), Arrays.asList(edited.frequency, edited.reason, edited.comment));
        // The fields not typed into must come out equal to the snapshot.
        assertEquals(Arrays.asList(opened.name, opened.strength, opened.unit, opened.dose, opened.dosageForm, opened.intake),
                Arrays.asList(edited.name, edited.strength, edited.unit, edited.dose, edited.dosageForm, edited.intake));
        // Save is enabled because the form differs from what was stored, even with the reason
        // empty.
        assertTrue("an empty reason still saves", form.isSaveEnabled.get());
        form.frequencyInput.set("daily");
        form.reasonInput.set("heart");
        form.commentInput.set("after food");
        // Once every field again equals the stored value, save is disabled.
        assertFalse("back to what was stored", form.isSaveEnabled.get());
    }
}
