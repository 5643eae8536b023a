package app.ui.profile;

import static org.junit.Assert.*;

import android.content.Context;
import app.model8.TextDropdownItem;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import app.registration.SubmissionType;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.*;

/**
 * The profile screen's form as ProfileDetailPresenter builds it (PROFILE_DETAIL_UPDATE) and ProfileLoadTask fills it
 * (bindProfile, then bindUserData): heights for a user with imperial units, stored birthdays before 1900, initials
 * outside A-Z.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileImperialHeightAndOldBirthdayTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final ProfileEditViewModel form = new ProfileEditViewModel(context, SubmissionType.PROFILE_DETAIL_UPDATE,
            new ProfileEditViewModel.ProfileEditListener() {
                @Override public void onBirthdaySelected(long millis) { }
                @Override public void onSaveEnabledChanged(boolean enabled) { }
                @Override public void onValidationChanged(boolean valid, boolean changed) { events.add(valid + " " + changed); }
                @Override public void onImageRequested() { }
            });

    private static UserSettingsData settings(DistanceFormat distance, Calendar birth, Integer height) {
        return new UserSettingsData("u1", null, null, null, "AB", birth.getTimeInMillis(), height, Gender.FEMALE, null, null, null, null, null,
                distance, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, 0);
    }

    private void load(UserSettingsData settings) {
        form.bindProfile(new UserProfileDetailData("u1", null, null, null, null, BiologicalSex.FEMALE, "Anna", "Berg", null, null, null,
                Collections.emptyList(), null, null, true, 2, 0));
        form.bindUserData(settings);
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth, 12, 30);
        return calendar;
    }

    /** Imperial users pick feet and inches, but each option and the stored height stay centimetres. */
    @Test
    public void imperialUserSeesFeetAndInchesWhileHeightStaysInCentimetres() {
        load(settings(DistanceFormat.IMPERIAL, day(1990, Calendar.JUNE, 15), 178));
        List<TextDropdownItem<Integer>> options = form.heightOptions;
        assertEquals("16 to 87 inches", 72, options.size());
        assertEquals("1 ft 4 in", options.get(0).textValue);
        assertEquals("16 in = 40.64 cm", Integer.valueOf(41), options.get(0).value);
        assertEquals("7 ft 3 in", options.get(71).textValue);
        assertEquals("87 in = 220.98 cm", Integer.valueOf(221), options.get(71).value);
        assertEquals("5 ft 10 in", options.get(54).textValue);
        assertEquals("70 in = 177.8 cm", Integer.valueOf(178), options.get(54).value);

        // The stored 178 cm shows with the same label as the 70 in option and is kept in centimetres.
        assertEquals("5 ft 10 in", form.selectedHeight.textValue);
        assertEquals(Integer.valueOf(178), form.selectedHeight.value);
        assertEquals(Integer.valueOf(178), form.heightCm);
        assertEquals(178, form.createUpdateRequest().heightCm);
        form.updateValidationState();
        assertEquals("all as stored", "true false", events.get(events.size() - 1));
        form.heightCm = options.get(55).value; // 5 ft 11 in
        form.updateValidationState();
        assertEquals(Integer.valueOf(180), form.heightCm);
        assertEquals("another height is a change", "true true", events.get(events.size() - 1));

        // Once the user's setting is metric the list holds centimetres only, 40 to 220.
        load(settings(DistanceFormat.METRIC, day(1990, Calendar.JUNE, 15), 178));
        assertEquals(181, form.heightOptions.size());
        assertEquals(Integer.valueOf(40), form.heightOptions.get(0).value);
        assertEquals(Integer.valueOf(220), form.heightOptions.get(180).value);
        assertTrue(form.selectedHeight.textValue, form.selectedHeight.textValue.startsWith("178 "));
    }

    /** A stored birthday before 1900 is shown as 1 January 1900 (time kept); initials outside A-Z are refused. */
    @Test
    public void birthdayBefore1900IsClampedAndInitialsOutsideAToZAreRefused() {
        load(settings(DistanceFormat.METRIC, day(1850, Calendar.JUNE, 15), 165));
        assertEquals(day(1900, Calendar.JANUARY, 1).getTimeInMillis(), form.birthday.get());
        load(settings(DistanceFormat.METRIC, day(1900, Calendar.JANUARY, 2), 165));
        assertEquals("a later birthday stays", day(1900, Calendar.JANUARY, 2).getTimeInMillis(), form.birthday.get());

        // Initials derived from names that start outside A-Z show the error and make the form invalid.
        form.initials.set(null);
        form.updateInitials("Émile", "berg");
        assertEquals("ÉB", form.initials.get());
        assertTrue(form.initialsInvalid.get());
        assertEquals(context.getString(2131822037), form.initialsError.get());
        form.updateValidationState();
        assertEquals("false false", events.get(events.size() - 1));
        // Set initials are not replaced by names typed later; valid ones clear the error.
        form.initials.set("AB");
        form.updateInitials("Carl", "Dunn");
        assertEquals("AB", form.initials.get());
        form.validateInitials("AB");
        assertFalse(form.initialsInvalid.get());
        assertEquals("", form.initialsError.get());
    }
}
