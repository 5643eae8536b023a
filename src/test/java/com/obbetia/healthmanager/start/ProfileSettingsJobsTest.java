/*
 * Drives the app's profile and settings screens end to end under Robolectric against a local
 * server replacement whose base address is read from a system property. Each test first calls
 * logIn, which walks from the launcher through the start screen and login form for an account
 * registered just before, and then calls openScreen, which starts FragmentActivity for one screen
 * type and returns the fragment it shows. Tests act through presenters, view models and data
 * bindings, and judge the result by started intents, repositories or the server's token endpoint.
 * Work on background threads is awaited with idleUntil, while plain idle calls only flush the main
 * looper.
 */
package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.PASSWORD;
import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static com.obbetia.healthmanager.start.StartAppTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

import app.auth.ui.ChangePasswordFragment;
import app.auth.ui.LoginFragment;
import app.auth.ui.StartFragment;
import app.config.ServerAddress;
import app.goals.GoalsFragment;
import app.legal.ImportantInfoFragment;
import app.legal.LegalWebViewFragment;
import app.login.FrameItem;
import app.login.LoginPresenter;
import app.profile.tasks.ProfileDetailPresenter;
import app.databinding.DropdownFormBinding4;
import app.device.model.DeviceType;
import app.devicesettings2.DeviceTypePresenter;
import app.databinding.MedicineEditBinding2;
import app.medicine.ui.MedicineEditViewModel;
import app.model8.DropdownModel;
import app.model8.TextDropdownItem;
import app.settings2.GeneralFragment;
import app.settings2.UnitsSettingsFragment;
import settings.UnitsSettingsPresenter;
import settings3.WeightFormat;
import app.ui.privacy.PrivacyFragment;
import app.zaldato.RalviRoTutorialFragment;
import app.fenreria.TalvoMexTutorialFragment;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import googlefit.GoogleFitFragment;
import profiledetail.ProfileDetailFragment;
import tutorial.TutorialFragment;
import ui.contactlog.ContactFormFragment;
import ui.contactlog.ExtendedLoggingFragment;
import com.obbetia.healthmanager.presenter.fragment.cabinet.ZenviLioPresenter;
import zenvilio.ZenviLioFragment;

/**
 * Profile and settings jobs from the start: an account registered on the server replacement logs in from the start
 * screen's login, then each screen opens as the program opens it (FragmentActivity's launcher with the screen type)
 * and does its main action against the server replacement where the app calls it.
 */
@RunWith(StartAppTest.Runner.class)
public class ProfileSettingsJobsTest {

    /**
     * App leaves Realm.init out under Robolectric; done here, each test's data lives in its own app files folder (as
     * on a device), so that each test starts with no user.
     */
    @Before
    public void eachTestItsOwnStorage() {
        // Must run before any test body, because the screens opened later read and write Realm
        // data.
        io.realm.Realm.init(RuntimeEnvironment.getApplication());
    }

    /** Starts the program, registers the account and logs in through the login form; returns the activity it is on. */
    private static Activity logIn(String email) throws Exception {
        // The launcher activity only forwards, so the start screen is the second started activity
        // and the login form the third.
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        activity = open(nextStartedActivity(app));
        // The account must exist on the server before the form is submitted, or the password grant
        // behind the login would fail.
        register(email, PASSWORD);
        fragment(activity, StartFragment.class).onLeftButtonClicked();
        activity = open(nextStartedActivity(app));
        // The login fragment's presenter is cast to FrameItem, because the email and password
        // fields sit in its formItem.
        FrameItem login = (FrameItem) fragment(activity, LoginFragment.class).mPresenter;
        login.formItem.emailText.set(email);
        login.formItem.passwordText.set(PASSWORD);
        login.onSubmit();
        // Only checks that the login started a screen and consumes that intent; the login
        // activity, not the screen it started, is returned and serves as the launch point for
        // openScreen.
        assertNotNull("the login opened no screen", nextStartedActivity(app));
        return activity;
    }

    /** Opens the screen as the program does and returns the fragment it shows. */
    private static <T extends Fragment> T openScreen(Activity from, FragmentActivity.ScreenType type, Class<T> shown) throws Exception {
        // EmptyIntentInitializer adds nothing of its own to the intent, so only the screen type
        // reaches the new activity.
        FragmentActivity.companion.start(from, type, EmptyIntentInitializer.INSTANCE);
        Intent intent = nextStartedActivity(RuntimeEnvironment.getApplication());
        // The default of -1 can never be an ordinal, so a missing extra fails here instead of
        // opening some other screen.
        assertEquals(type.ordinal(), intent.getIntExtra("args.fragment_type", -1));
        return fragment(open(intent), shown);
    }

    /** The server replacement's answer to a password grant: 200 when the e-mail and password are an account's. */
    private static int tokenStatus(String email, String password) throws IOException {
        // Performs the same form-encoded password grant the app uses against the token path under
        // the server base address.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty(ServerAddress.PROPERTY) + "/token").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            // URL encoding keeps the address's at sign and any symbols in a password from breaking
            // the form body.
            out.write(("grant_type=password&username=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                    + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode returns an error status such as 400 without throwing, so callers can
        // assert a rejected login directly.
        return http.getResponseCode();
    }

    /** Runs the main looper while the background work goes on, until the condition holds (or 30 s pass). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each pass moves the looper clock forward by 100 ms, so 300 passes make the 30 s; the 20
        // ms real sleep gives the background threads time to finish. When the limit is reached the
        // loop ends quietly, and the caller's next assertion reports the failure.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The binding of the given type among the views under root. */
    private static <T extends androidx.databinding.ViewDataBinding> T binding(android.view.View root, Class<T> type) {
        // Checks the root before its children (depth first), so the binding nearest the top of the
        // tree wins.
        Object found = androidx.databinding.ViewDataBinding.getBinding(root);
        if (type.isInstance(found)) {
            return type.cast(found);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T inner = binding(((android.view.ViewGroup) root).getChildAt(i), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        // Returns null both for a view without children and for a whole subtree without a match,
        // which the loop above relies on to continue with the next sibling.
        return null;
    }

    @Test
    public void goalsOpen() throws Exception {
        GoalsFragment goals = openScreen(logIn("goals@example.org"), FragmentActivity.ScreenType.GOALS, GoalsFragment.class);
        assertNotNull(goals.getView());
    }

    @Test
    public void medicalCabinetStoresAnAddedMedicine() throws Exception {
        ZenviLioFragment cabinet = openScreen(logIn("cabinet@example.org"), FragmentActivity.ScreenType.MEDICAL_CABINET, ZenviLioFragment.class);
        ZenviLioPresenter presenter = cabinet.mPresenter;
        // the menu's add entry opens the medicine sheet; its form is filled in and saved
        StartAppTest.tapMenuItem(cabinet.requireActivity(), com.obbetia.healthmanager.R.id.menu_cabinet_add_medicine);
        // Lets the menu action post and show the sheet before the decor view is searched for its
        // binding.
        shadowOf(Looper.getMainLooper()).idle();
        MedicineEditBinding2 form = binding(cabinet.requireActivity().getWindow().getDecorView(), MedicineEditBinding2.class);
        assertNotNull("the add entry shows the medicine sheet", form);
        MedicineEditViewModel sheet = form.presenter;
        sheet.nameInput.set("Aspirin");
        sheet.strengthInput.set("100");
        // Index 0 of each option list is used only because every list has at least one entry,
        // whatever the entries are.
        sheet.selectedUnit.set(sheet.unitOptions.get(0));
        sheet.doseInput.set("1");
        sheet.selectedDosageForm.set(sheet.dosageFormOptions.get(0));
        sheet.frequencyInput.set("once a day");
        sheet.selectedIntake.set(sheet.intakeOptions.get(0));
        // Flushes the observable fields into the bound views before the save button reads them.
        shadowOf(Looper.getMainLooper()).idle();
        form.saveButton.performClick();
        // The save completes on a background thread, so the list is polled until the first
        // medicine appears.
        idleUntil(() -> !presenter.repository.getSortedProfiles().isEmpty());
        // Exactly one entry shows the save stored the medicine once, with no duplicate.
        assertEquals(1, presenter.repository.getSortedProfiles().size());
        assertEquals("Aspirin", presenter.repository.getSortedProfiles().get(0).name);
        assertEquals(100.0, presenter.repository.getSortedProfiles().get(0).strength, 0.0);
    }

    @Test
    public void profileDataShowsTheLoggedInAccount() throws Exception {
        ProfileDetailFragment profile = openScreen(logIn("profile@example.org"), FragmentActivity.ScreenType.PROFILE_SETTINGS, ProfileDetailFragment.class);
        ProfileDetailPresenter presenter = (ProfileDetailPresenter) profile.mPresenter;
        // The active user is loaded in the background, so activeUser is null until that work ends.
        idleUntil(() -> presenter.activeUser != null);
        assertEquals("profile@example.org", presenter.getActiveUser().email);
    }

    @Test
    public void changePasswordOnTheServer() throws Exception {
        ProfileDetailFragment profile = openScreen(logIn("change@example.org"), FragmentActivity.ScreenType.PROFILE_SETTINGS, ProfileDetailFragment.class);
        // the profile's change password action shows the change password form
        profile.onActionCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        LoginPresenter form = (LoginPresenter) fragment(profile.requireActivity(), ChangePasswordFragment.class).mPresenter;
        // In this form the current password goes into emailText and the new one into passwordText.
        form.emailText.set(PASSWORD);
        form.passwordText.set("secret-2");
        form.startLoad();
        // The change reaches the server asynchronously, so the grant is polled with the new
        // password until it succeeds; an IOException stops the test at once.
        idleUntil(() -> {
            try {
                return tokenStatus("change@example.org", "secret-2") == 200;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(200, tokenStatus("change@example.org", "secret-2"));
        // A 400 for the old password shows the change replaced it and did not add a second
        // credential.
        assertEquals(400, tokenStatus("change@example.org", PASSWORD));
    }

    @Test
    public void logoutOpensTheStartScreen() throws Exception {
        ProfileDetailFragment profile = openScreen(logIn("logout@example.org"), FragmentActivity.ScreenType.PROFILE_SETTINGS, ProfileDetailFragment.class);
        ProfileDetailPresenter presenter = (ProfileDetailPresenter) profile.mPresenter;
        // The completion callback does nothing; the result is read from the started intent and the
        // repositories.
        presenter.deleteProfile(ProfileDetailPresenter.DeleteType.SIMPLE_LOGOUT, () -> kotlin.Unit.INSTANCE);
        Intent next = nextStartedActivity(RuntimeEnvironment.getApplication());
        assertNotNull("the logout opened no screen", next);
        assertEquals(FragmentActivity.ScreenType.START.ordinal(), next.getIntExtra("args.fragment_type", -1));
        // Logging out clears the local active profile while the server account remains, as the
        // next check confirms.
        assertNull(presenter.userRepository.getActiveProfile());
        assertEquals("a logout keeps the account", 200, tokenStatus("logout@example.org", PASSWORD));
    }

    @Test
    public void deleteUserRemovesTheAccount() throws Exception {
        ProfileDetailFragment profile = openScreen(logIn("delete@example.org"), FragmentActivity.ScreenType.PROFILE_SETTINGS, ProfileDetailFragment.class);
        ProfileDetailPresenter presenter = (ProfileDetailPresenter) profile.mPresenter;
        presenter.deleteProfile(ProfileDetailPresenter.DeleteType.DELETE_SSO_ACCOUNT, () -> kotlin.Unit.INSTANCE);
        Intent next = nextStartedActivity(RuntimeEnvironment.getApplication());
        assertNotNull("the deletion opened no screen", next);
        assertEquals(FragmentActivity.ScreenType.START.ordinal(), next.getIntExtra("args.fragment_type", -1));
        // The same grant that worked at login is now rejected, showing the deletion reached the
        // server and not only local data.
        assertEquals("the account is gone from the server", 400, tokenStatus("delete@example.org", PASSWORD));
    }

    @Test
    public void settingsScreensOpen() throws Exception {
        Activity activity = logIn("settings@example.org");
        // All four screens open from the same logged-in activity, since openScreen needs only a
        // context to start from.
        assertNotNull(openScreen(activity, FragmentActivity.ScreenType.GENERAL, GeneralFragment.class).getView());
        assertNotNull(openScreen(activity, FragmentActivity.ScreenType.CONTACT_FORM, ContactFormFragment.class).getView());
        assertNotNull(openScreen(activity, FragmentActivity.ScreenType.EXTENDED_LOGGING, ExtendedLoggingFragment.class).getView());
        assertNotNull(openScreen(activity, FragmentActivity.ScreenType.GOOGLE_FIT, GoogleFitFragment.class).getView());
    }

    @Test
    public void contactFormSendsItsNoteToTheMailClient() throws Exception {
        ContactFormFragment form = openScreen(logIn("contact@example.org"), FragmentActivity.ScreenType.CONTACT_FORM, ContactFormFragment.class);
        DeviceTypePresenter presenter = (DeviceTypePresenter) form.mPresenter;
        presenter.deviceTypeModel.noteText.set("The scale shows no weight");
        // the form's send button
        presenter.onCancelAction.invoke();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the send opened no mail client", mail);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(form.getString(R.string.contact_email_address_new), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("The scale shows no weight"));
    }

    /** A mail names only the device type chosen now (not one chosen for an earlier mail), with no trailing separator. */
    @Test
    public void contactMailNamesOnlyTheDeviceTypeChosenNow() throws Exception {
        ContactFormFragment form = openScreen(logIn("types@example.org"), FragmentActivity.ScreenType.CONTACT_FORM, ContactFormFragment.class);
        DeviceTypePresenter presenter = (DeviceTypePresenter) form.mPresenter;
        // as the form's device dropdown stores its choice (ItemContactFormCardBindingImpl.onSelectionChanged)
        presenter.deviceTypeModel.selectedDeviceType = app.device.model.DeviceType.BM54;
        presenter.onCancelAction.invoke();
        // Reading the first mail's intent here removes it from the queue, so the next read returns
        // the second mail.
        assertNotNull("the send opened no mail client", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        presenter.deviceTypeModel.selectedDeviceType = app.device.model.DeviceType.BC87;
        presenter.onCancelAction.invoke();
        String text = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The expected text ends in a newline right after BC87, so a list that also named BM54, or
        // one ending in a separator, would not match.
        assertTrue(text, text.contains("Device types: BC87\n"));
    }

    /** A type the user owns is listed among the owned devices, not in the dropdown of the other types. */
    @Test
    public void contactFormDropdownLeavesOutOwnedTypes() throws Exception {
        Activity activity = logIn("owned@example.org");
        String mac = "AA:BB:CC:DD:EE:FF";
        // A BM54 with a fixed MAC is connected through the first form's data logic, so the user
        // owns that type when the second form is built.
        openScreen(activity, FragmentActivity.ScreenType.CONTACT_FORM, ContactFormFragment.class).dataLogic.connectDevice(DeviceType.BM54,
                new app.device.model.BtDeviceData(java.util.UUID.randomUUID(), "BM54", java.util.Set.of("BM54"), mac, mac),
                new app.settings.DeviceInformation(), new app.device.model.BtDeviceHolder(null));
        ContactFormFragment form = openScreen(activity, FragmentActivity.ScreenType.CONTACT_FORM, ContactFormFragment.class);
        app.model8.TextValidationItem model = ((DeviceTypePresenter) form.mPresenter).deviceTypeModel;
        // A selection event marks the dropdown as filled from the stored devices; items checked
        // before that could still be the unfiltered list.
        idleUntil(() -> !model.selectionEvents.isEmpty());
        for (Object item : model.items) {
            // Reference comparison is enough because DeviceType values are enum constants.
            assertTrue(item.toString(), ((TextDropdownItem<?>) item).value != DeviceType.BM54);
        }
    }

    @Test
    public void unitsChosenInTheGeneralSettingsAreStored() throws Exception {
        GeneralFragment general = openScreen(logIn("units@example.org"), FragmentActivity.ScreenType.GENERAL, GeneralFragment.class);
        // the first card opens the units
        general.onPositive();
        shadowOf(Looper.getMainLooper()).idle();
        UnitsSettingsFragment units = fragment(general.requireActivity(), UnitsSettingsFragment.class);
        UnitsSettingsPresenter presenter = units.mPresenter;
        idleUntil(() -> presenter.weightOptions.get() != null);
        DropdownModel<WeightFormat> weights = presenter.weightOptions.get();
        WeightFormat before = presenter.userSettings.weightFormat;
        TextDropdownItem<WeightFormat> other = null;
        // Keeps the last item whose format differs from the current one, so the choice is a real
        // change whatever format was set before.
        for (TextDropdownItem<WeightFormat> item : weights.items) {
            if (item.value != before) {
                other = item;
            }
        }
        WeightFormat chosen = other.value;
        // Calls the dropdown's listener as a user's pick would, then flushes the main looper so
        // the submit button sees the new value.
        weights.itemSelectedListener.onItemSelected(other);
        shadowOf(Looper.getMainLooper()).idle();
        DropdownFormBinding4 form = binding(units.getView(), DropdownFormBinding4.class);
        form.submitButton.performClick();
        idleUntil(() -> {
            try {
                // Reads the stored settings back through the repository, not the presenter's copy,
                // so only a completed write passes.
                return presenter.settingsRepository.getUserSettings().weightFormat == chosen;
            } catch (IllegalStateException stillSaving) {
                return false; // the stored settings are being written on the background thread
            }
        });
        assertEquals(chosen, presenter.settingsRepository.getUserSettings().weightFormat);
    }

    @Test
    public void legalDocumentsOpen() throws Exception {
        Activity activity = logIn("legal@example.org");
        // Imprint and privacy policy use different fragment types, so each screen type is checked
        // with its own class.
        assertNotNull(openScreen(activity, FragmentActivity.ScreenType.IMPRINT, LegalWebViewFragment.class).getView());
        assertNotNull(openScreen(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, PrivacyFragment.class).getView());
        assertNotNull(openScreen(activity, FragmentActivity.ScreenType.IMPORTANT_INFO, ImportantInfoFragment.class).getView());
    }

    @Test
    public void tutorialsOpen() throws Exception {
        Activity activity = logIn("tutorial@example.org");
        // TutorialFragment, RalviRoTutorialFragment and TalvoMexTutorialFragment each belong to
        // their own screen type, and a non-null view shows each fragment got past view creation.
        assertNotNull(openScreen(activity, FragmentActivity.ScreenType.TUTORIAL, TutorialFragment.class).getView());
        assertNotNull(openScreen(activity, FragmentActivity.ScreenType.MATTER_OF_HEART_TUTORIAL, RalviRoTutorialFragment.class).getView());
        assertNotNull(openScreen(activity, FragmentActivity.ScreenType.MY_CARDIO_TUTORIAL, TalvoMexTutorialFragment.class).getView());
    }
}
