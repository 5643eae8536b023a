package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import app.databinding.ProfileEditBindingImpl;
import app.registration.SubmissionType;
import app.ui.profile.ProfileEditViewModel;
import com.obbetia.healthmanager.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.BiologicalSex;

/**
 * The profile edit form (item_profile_data_content), bound as the register and profile detail screens bind it:
 * the model's own layout is inflated, DataBinderMapperImpl's binding for it takes the model as variable 35, and
 * the user's typing, unfocusing, picking and tapping go through the listeners the binding attaches.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditFormBindTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final List<String> events = new ArrayList<>();
    private final ProfileEditViewModel.ProfileEditListener listener = new ProfileEditViewModel.ProfileEditListener() {
        @Override public void onBirthdaySelected(long millis) { events.add("birthday " + millis); }
        @Override public void onSaveEnabledChanged(boolean enabled) { events.add("avatar " + enabled); }
        @Override public void onValidationChanged(boolean valid, boolean changed) { events.add("valid " + valid + " " + changed); }
        @Override public void onImageRequested() { events.add("image"); }
    };

    private ProfileEditBindingImpl bind(ProfileEditViewModel model) {
        View view = LayoutInflater.from(context).inflate(model.getLayoutId(), null, false);
        ProfileEditBindingImpl form = new ProfileEditBindingImpl(null, view);
        assertTrue(form.setVariable(model.getItemId(), model));
        form.executePendingBindings();
        return form;
    }

    private static String last(List<String> events) {
        return events.get(events.size() - 1);
    }

    /** Registering: the avatar and button rows show; names typed fill the model, give the initials, and blank or short ones show errors. */
    @Test
    public void registrationFormTakesTypedNamesAndFlagsBadOnes() {
        ProfileEditViewModel model = new ProfileEditViewModel(context, SubmissionType.REGISTER_ONLINE, listener);
        ProfileEditBindingImpl form = bind(model);
        assertEquals(View.VISIBLE, form.buttonLayout.getVisibility());
        assertEquals(View.VISIBLE, form.secondSelection.getVisibility());
        assertEquals(View.GONE, form.profileEdit.getVisibility());
        assertEquals(View.GONE, form.icon.getVisibility());

        form.name.setText("anna");
        form.email.setText("berg");
        form.executePendingBindings();
        assertEquals("anna", model.firstName.get());
        assertEquals("berg", model.lastName.get());
        assertEquals("AB", model.initials.get());
        assertEquals("AB", form.initials.getText());
        assertFalse(model.initialsInvalid.get());

        // A last name cleared to blank is flagged once the field loses focus, and the field shows the error.
        form.email.setText("  ");
        form.email.getOnUnfocusedListener().onUnfocused();
        form.executePendingBindings();
        assertTrue(model.lastNameInvalid.get());
        assertTrue(form.email.getInputEditText().isError);
        assertFalse(model.firstNameInvalid.get());
        // Typing again clears it.
        form.email.setText("berg");
        form.executePendingBindings();
        assertFalse(model.lastNameInvalid.get());
        assertFalse(form.email.getInputEditText().isError);

        // A single letter is too short; the initials field shows the error text the model sets.
        form.initials.setText("A");
        form.executePendingBindings();
        assertEquals("A", model.initials.get());
        assertTrue(model.initialsInvalid.get());
        assertEquals(context.getString(2131822032), model.initialsError.get());
        assertTrue(form.initials.getInputEditText().isError);
        assertEquals("valid false false", last(events));

        // Tapping the avatar without an image reports that none exists yet.
        form.secondSelection.performClick();
        assertEquals("avatar false", last(events));
    }

    /** Editing a profile: birthday, sex (with the neutral base), height and image picked on the form make it valid and changed. */
    @Test
    public void detailFormPicksBirthdaySexHeightAndImage() {
        ProfileEditViewModel model = new ProfileEditViewModel(context, SubmissionType.PROFILE_DETAIL_UPDATE, listener);
        ProfileEditBindingImpl form = bind(model);
        assertEquals(View.VISIBLE, form.profileEdit.getVisibility());
        assertEquals(View.VISIBLE, form.icon.getVisibility());
        assertEquals(View.GONE, form.buttonLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle(); // the spinners lay out and report their first selection
        form.sex.setSelections(BiologicalSex.MALE.ordinal());
        form.executePendingBindings();
        assertEquals(View.GONE, form.dropdownBiologicalSex.getVisibility());
        form.name.setText("Anna");
        form.email.setText("Berg");

        // The birthday row shows the model's formatted birthday and a tap opens the picker on it.
        long birthday = 631152000000L; // 1990-01-01 UTC
        model.birthday.set(birthday);
        form.executePendingBindings();
        assertNotNull(model.birthdayText.get());
        ArrayList<View> shown = new ArrayList<>();
        form.binaryBiologicalSex.findViewsWithText(shown, model.birthdayText.get(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertFalse(shown.isEmpty());
        form.binaryBiologicalSex.findViewById(R.id.dropdown_input_root).performClick();
        assertEquals("birthday " + birthday, last(events));

        // Male hides the base-sex row, neutral shows it; the base picked there is the model's.
        form.sex.setSelections(BiologicalSex.NEUTRAL.ordinal());
        form.executePendingBindings();
        assertEquals(BiologicalSex.NEUTRAL, model.gender);
        assertEquals(View.VISIBLE, form.dropdownBiologicalSex.getVisibility());
        assertEquals(View.VISIBLE, form.title.getVisibility());
        int cm = (Integer) model.heightOptions.get(5).value;
        form.height.setSelections(5);
        assertEquals(Integer.valueOf(cm), model.heightCm);
        form.dropdownBiologicalSex.setSelections(0);
        assertEquals(BiologicalSex.MALE, model.neutralBaseGender);
        assertEquals("valid true true", last(events));

        // The header opens the image choice; once an image is set the placeholder hides and the avatar tap sees it.
        form.profileEdit.performClick();
        assertEquals("image", last(events));
        model.setImageUri(Uri.parse("file:///nonexistent/avatar.png"));
        form.executePendingBindings();
        assertEquals(View.INVISIBLE, form.selection.getVisibility());
        form.icon.performClick();
        assertEquals("avatar true", last(events));
    }
}
