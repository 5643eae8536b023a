/*
 * Robolectric tests cover editing a stored pulse session against an on-disk Realm, filling in a
 * new medicine form, and reading the active profile's sex and age. The pulse test inserts a
 * session through SessionMapper, opens it in PulseEditViewModel with a DateShifter over the same
 * mapper, and checks the preselected values, the clash flag, the save state and the saved copy.
 * The medicine test pushes dropdown choices into the form's state the way its binding would. The
 * profile test builds the user logic through the DI provider methods, switches the active profile
 * and changes settings, then reads sex and age.
 */
package app.activityentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import activity.model.ActivityPulseMeasurement;
import android.content.Context;
import app.contract2.PrimaryProvider;
import app.dashboard.chart.DateShifter;
import app.dashboard.chart.UserSessionLogic;
import app.di.modules.AppContextModule;
import app.di.modules.NetworkModule;
import app.keyvalue.RealmUserRepository;
import app.measurement3.AddUpdateMeasurementData;
import app.medicine.ui.MedicineEditViewModel;
import app.medicine.ui.MedicineEditViewModel.MedicineFormState;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import app.profile.store.ProfileSource;
import app.realm.mapper.SessionMapper;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import app.userprofile2.ActiveUserState;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.R;
import dropdown.DropDownSelection;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import settings3.BiologicalSex;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.WeightFormat;
import settings3.UserSettingsData;

/**
 * Editing a stored pulse session (save only once something changed, its own stored copy is no clash), a new
 * medicine's form (save needs unit, dosage form and intake picked), and the active profile's sex and age.
 */
@RunWith(RobolectricTestRunner.class)
public class PulseEditMedicineFormAndProfileAgeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The proxy answers getUserId with a fixed id and returns null for every other ProfileSource
     * method, so the Realm file is tied to that one user.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "pulse-edit-user" : null));

    /**
     * The file removed here is the one built for the same fixed user id, so a session inserted by
     * one test does not survive into the next run.
     */
    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("pulse-edit-user")));
    }

    /**
     * Records every save-enabled report in order; last() throws if the form has not reported yet.
     */
    private static final class Actions implements MeasurementEditViewModel.MeasurementEditActions {
        final List<Boolean> saveEnabled = new ArrayList<>();
        @Override public void setSaveEnabled(boolean isSaveEnabled) { saveEnabled.add(isSaveEnabled); }
        @Override public void onValueSelected(app.ui.bloodpressure.PickerConfiguration value, int position, int itemPosition) { }
        @Override public void onTimeSelected(Calendar start) { }
        @Override public void onDateSelected(Calendar start) { }
        @Override public void onDirtyChanged(boolean isSaveEnabled) { }
        boolean last() { return saveEnabled.get(saveEnabled.size() - 1); }
    }

    /** Editing: the stored values are preselected within their limits, and only a change (not the own stored copy) counts. */
    @Test
    public void storedPulseSessionReopensUnchangedAndSavesAnEditUnderItsOwnTime() {
        // The session is written through the same mapper that the DateShifter reads, so the clash
        // check below finds it.
        SessionMapper pulses = new SessionMapper(database);
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        start.clear();
        start.set(2024, Calendar.MARCH, 10, 10, 15);
        // The id is the UTC start time in whole seconds, written as a string.
        String id = String.valueOf(start.getTimeInMillis() / 1000);
        // The session has minimum 60, maximum 150, average 90 and 5400 s of duration, and each
        // value is checked after opening or saving.
        ActivityPulseMeasurement stored = new ActivityPulseMeasurement(id, 60, 150, 90, 5400, null, new SyncInfoData(null, 1L));
        pulses.insert(stored);
        Actions actions = new Actions();
        PulseEditViewModel form = new PulseEditViewModel(actions, new DateShifter(null, pulses));
        AddUpdateMeasurementData data = new AddUpdateMeasurementData(null, 30, null);
        data.measurement = stored;
        // Start and end are set to the session's start before initialize so the form opens at the
        // stored time.
        form.startTime.setTimeInMillis(start.getTimeInMillis());
        form.endTime.setTimeInMillis(start.getTimeInMillis());
        form.initialize(context, MeasurementEditViewModel.EditMode.UPDATE, data);
        form.hasDate = true;
        form.hasTime = true;

        // 5400 s is shown as 1 hour and 30 minutes.
        assertEquals(context.getString(R.string.text_time_value_hours, "1", "30"), form.getDurationText().get());
        DropDownSelection<String> heartRate = form.getHeartRate().get();
        assertEquals("90", heartRate.selectedValue);
        // The heart rate list runs from 61 to 149, strictly inside the stored limits of 60 and
        // 150.
        assertEquals("the heart rate lies inside the stored limits", "61", heartRate.items.get(0).value);
        assertEquals("149", heartRate.items.get(heartRate.items.size() - 1).value);
        assertEquals("150", form.getUpperLimit().get().selectedValue);
        assertEquals("60", form.getLowerLimit().get().selectedValue);
        // onStart runs the clash check, which finds only the session's own stored copy and must
        // not flag it.
        form.onStart();
        assertFalse("the session's own stored copy is no clash", form.getConflictVisible().get());
        form.checkSaveButtonVisibility();
        assertFalse("nothing changed yet", actions.last());

        heartRate.selectedValue = "100";
        heartRate.changeListener.invoke();
        // Changing the average from 90 to 100 is the change that turns saving on.
        assertTrue(actions.last());
        ActivityPulseMeasurement saved = (ActivityPulseMeasurement) form.createMeasurement();
        // The saved copy keeps the original id, and with it the start time, as well as both limits
        // and the duration.
        assertEquals("the time is kept", id, saved.id);
        assertEquals(100, saved.avgPulse);
        assertEquals(Integer.valueOf(60), saved.minPulse);
        assertEquals(Integer.valueOf(150), saved.maxPulse);
        assertEquals(5400, saved.duration);
    }

    /**
     * Each set bit in the mask keeps that parameter's current value. 507, 495 and 447 each leave
     * exactly one bit clear, at the third, fifth and seventh parameters, which is where the item
     * is passed for unit, dosage form and intake.
     */
    private static void pick(MedicineEditViewModel form, Object item, int mask) {
        MedicineFormState now = form.state.get();
        // As the form's binding (MedicineEditBinding2, pending) hands a dropdown choice to the state.
        form.state.set(MedicineFormState.copy$default(now, null, null, mask == 507 ? (app.model8.TextDropdownItem) item : null, null,
                mask == 495 ? (app.model8.TextDropdownItem) item : null, null, mask == 447 ? (app.model8.TextDropdownItem) item : null, null, null, mask));
    }

    /** A new medicine starts empty; saving needs a name, numeric strength and dose, and a unit, dosage form and intake. */
    @Test
    public void newMedicineIsSavableOnlyWithAllRequiredChoices() {
        // A null stored medicine opens the form in add mode with empty inputs.
        MedicineEditViewModel form = new MedicineEditViewModel(context, null, null);
        assertFalse(form.isEditing);
        assertEquals("", form.nameInput.get());
        assertNull(form.selectedUnit.get());
        form.nameInput.set("Aspirin");
        form.strengthInput.set("500");
        form.doseInput.set("1");
        assertFalse("no unit, dosage form or intake yet", form.isSaveEnabled.get());
        // The unit and dosage form are set, but without an intake the form must still refuse to
        // save.
        pick(form, form.unitOptions.get(4), 507);
        pick(form, form.dosageFormOptions.get(0), 495);
        assertFalse("still no intake", form.isSaveEnabled.get());
        pick(form, form.intakeOptions.get(0), 447);
        assertTrue("frequency, reason and comment may stay empty", form.isSaveEnabled.get());
        // "5oo" does not parse as a number, so saving turns off.
        form.strengthInput.set("5oo");
        assertFalse("a strength that is no number", form.isSaveEnabled.get());
        form.strengthInput.set("500");
        form.nameInput.set("");
        assertFalse("a name is required", form.isSaveEnabled.get());
    }

    /**
     * The id "p-NEUTRAL" matches the neutral profile created below, so these settings belong to
     * it.
     */
    private static UserSettingsData settings(Calendar birth, Gender sex) {
        return new UserSettingsData("p-NEUTRAL", null, null, null, null, birth.getTimeInMillis(), null, sex, null, null, null, null, null,
                DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, 0);
    }

    /** The profile's sex: female as stored, neutral from the settings (male without), none gives male; age from month and day. */
    @Test
    public void activeProfileGivesSexAndAgeInWholeYears() {
        ActiveUserState activeUser = new ActiveUserState(null, null, null, 7, null);
        UserRealmProvider userRealm = new UserRealmProvider(activeUser);
        RealmUserRepository store = new RealmUserRepository(userRealm, new GeneralRealmProvider());
        UserSessionLogic session = new UserSessionLogic(store, null, activeUser);
        // Every method of this proxy returns null; it only fills a required argument.
        PrimaryProvider products = (PrimaryProvider) Proxy.newProxyInstance(PrimaryProvider.class.getClassLoader(),
                new Class<?>[]{PrimaryProvider.class}, (proxy, method, args) -> null);
        // Retrofit is built so the provider methods can create their repositories; the asserts
        // below never check a network call.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        UserMigrationManager logic = AppContextModule.provideUserLogic(store, NetworkModule.provideUserRepo(retrofit), null,
                NetworkModule.provideRealmDatabaseMigrationLogic(userRealm), null, products, session, null, null,
                NetworkModule.provideUserProfileKeyValueRepo(userRealm));
        // With no active profile, the sex defaults to male.
        assertEquals("no active profile", Gender.MALE, logic.getUserGender());

        // Concatenating the enum into "p-" + sex gives the ids that refreshActiveUser and the
        // settings use.
        for (BiologicalSex sex : new BiologicalSex[]{BiologicalSex.FEMALE, BiologicalSex.NEUTRAL}) {
            store.updateProfile(new UserProfileDetailData("p-" + sex, "a@b.c", true, false, null, sex, "Ann", "Lee",
                    null, null, null, Collections.emptyList(), null, null, false, 0, 0));
        }
        session.refreshActiveUser("p-FEMALE");
        assertEquals(Gender.FEMALE, logic.getUserGender());
        session.refreshActiveUser("p-NEUTRAL");
        // The neutral profile has no settings yet, so it falls back to male.
        assertEquals("neutral without a setting", Gender.MALE, logic.getUserGender());

        // Born on today's month and day in a leap year: on the birthday the age is the full count of years.
        Calendar now = Calendar.getInstance();
        // Starting at 24, the loop raises the count until the birth year is a leap year, so
        // today's month and day exist in it even on 29 February and the date is not rolled
        // forward.
        int years = 24;
        while (new java.util.GregorianCalendar().isLeapYear(now.get(Calendar.YEAR) - years) == false) years++;
        Calendar birth = Calendar.getInstance();
        // The birth time is set to noon on today's month and day, so today is exactly the
        // birthday.
        birth.set(now.get(Calendar.YEAR) - years, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 12, 0);
        store.setSettings(settings(birth, Gender.FEMALE));
        // The neutral profile now takes its sex from the settings, which say female.
        assertEquals("neutral follows the settings", Gender.FEMALE, logic.getUserGender());
        // On the birthday itself, the age is the full count of years.
        assertEquals(years, logic.getUserAge());
        // Moving the birth one day later puts the birthday tomorrow, so one year is not yet
        // complete.
        birth.add(Calendar.DAY_OF_MONTH, 1);
        store.setSettings(settings(birth, null));
        assertEquals("the day before the birthday", years - 1, logic.getUserAge());
    }
}
