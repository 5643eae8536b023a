/*
 * Runs both registration paths from the start screen and checks where each ends. The mode choice
 * and dialog answers come from AuthJobsTest, and activity launching from StartAppTest. `inflated`
 * polls the view tree until an asynchronously inflated data binding appears, and `fillProfile`
 * uses it to drive the profile form through the binding's own callbacks. For the online path,
 * `serverAccount` fetches a token with the e-mail and password and reads the profile with it. Each
 * test starts from the stores AuthJobsTest resets and logs every user out afterwards, so no
 * session carries into the next test.
 */
package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.AuthJobsTest.binding;
import static com.obbetia.healthmanager.start.AuthJobsTest.choose;
import static com.obbetia.healthmanager.start.AuthJobsTest.registrationModeSelection;
import static com.obbetia.healthmanager.start.AuthJobsTest.settle;
import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.account.settings.RegisterPresenter;
import app.analytics.DialogType;
import app.auth.ui.LoginFragment;
import app.config.ServerAddress;
import app.databinding.AccountAccessFormBinding;
import app.login.FrameItem;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.ProgressBinding2;
import app.model8.TextDropdownItem;
import app.profile.model.UserProfileDetailData;
import app.ui.profile.ProfileEditViewModel;
import com.obbetia.healthmanager.app.App;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import registration.ProfileRegistrationFragment;
import registration.RegistrationEmailPasswordFragment;
import settings3.BiologicalSex;
import ui.settings.account.RegistrationFormViewModel;

/**
 * Registration from the program's start: the start screen's register button, the legal documents, the registration
 * mode selection and its choice, then the registration screens the program opens (online: e-mail and password, then
 * the profile, the account created on the server replacement; offline: the profile, a local user stored), each
 * ending on the screen the program opens next.
 */
@RunWith(StartAppTest.Runner.class)
public class RegistrationJobsTest {

    @Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        // Reuses AuthJobsTest's setup, so these tests start from the same stores that class
        // prepares.
        new AuthJobsTest().storesOfThisTest();
    }

    @After
    public void logOut() {
        // Without this a logged-in session would remain for the following test.
        ServicesAndReceiversTest.logOutAll();
    }

    /** The binding of the given type under the fragment's view, once the frame's asynchronous inflation has put it there. */
    static <T extends androidx.databinding.ViewDataBinding> T inflated(androidx.fragment.app.Fragment screen, Class<T> type) throws InterruptedException {
        // Up to 300 rounds, each advancing the main looper 100 ms and sleeping 20 ms, so about 30
        // s of looper time and 6 s of real time pass before it gives up.
        for (int i = 0; i < 300; i++) {
            for (android.view.View view : AuthJobsTest.views(screen.getView(), android.view.View.class)) {
                // getBinding gives a binding only for a binding's root view, and isInstance is
                // false for null, so views without one are skipped.
                if (type.isInstance(androidx.databinding.ViewDataBinding.getBinding(view))) {
                    // Settles before returning, so the caller gets a screen whose pending work has
                    // run.
                    settle();
                    return type.cast(androidx.databinding.ViewDataBinding.getBinding(view));
                }
            }
            // idleFor runs the tasks posted to the main looper, the inflation's callback among
            // them; the sleep lets background threads move on.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Reached only when all 300 rounds pass without the binding.
        throw new AssertionError("no " + type.getSimpleName() + " in " + screen);
    }

    /** Fills the profile form as its views do (the name inputs, the birthday picker, the height and sex dropdowns). */
    static void fillProfile(ProfileRegistrationFragment screen, String first, String last) throws InterruptedException {
        RegisterPresenter presenter = (RegisterPresenter) screen.mPresenter;
        ProfileEditBindingImpl form = inflated(screen, ProfileEditBindingImpl.class);
        ProfileEditViewModel profile = presenter.registerViewModel;
        profile.firstName.set(first);
        // Besides setting the observable, the binding's text-change callback is invoked, as typing
        // into the input would invoke it.
        form.onTextChanged(3, first);
        profile.lastName.set(last);
        form.onTextChanged(5, last);
        // The date picker's callback is called directly, with no picker view.
        screen.onDateSet(null, 1990, 4, 17);
        // Every option whose value is 168 is selected in turn; if none has it, no height is chosen
        // and the profile may stay incomplete.
        for (TextDropdownItem<Integer> height : profile.heightOptions) {
            if (height.value == 168) {
                form.onSelectionChanged(9, height);
            }
        }
        // The option is picked by the enum's ordinal, so this relies on genderOptions being in
        // BiologicalSex's order.
        form.onSelectionChanged(10, profile.genderOptions.get(BiologicalSex.FEMALE.ordinal()));
        settle();
    }

    @Test
    public void onlineRegistrationCreatesTheAccountOnTheServerAndItLogsIn() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // true chooses the online mode, whose first screen is e-mail and password.
        Activity screen = open(choose(application, registrationModeSelection(application), true));
        AccountAccessFormBinding form = inflated(fragment(screen, RegistrationEmailPasswordFragment.class), AccountAccessFormBinding.class);
        // The mixed-case address is checked later as the lower-cased username.
        form.emailInput.getInputEditText().setText("Nina.Vale@Example.org");
        form.passwordInput.getInputEditText().setText(StartAppTest.PASSWORD);
        // A repeat that differs from the password is submitted first, to see it refused.
        form.passwordRepeatInput.getInputEditText().setText("another");
        settle();
        form.submitButton.performClick();
        // The refusal shows as the form's error type; the profile screen is not reached yet.
        assertEquals("a repeat that differs is refused", RegistrationFormViewModel.ValidationError.PASSWORD_REPEAT, form.item.errorType.get());
        form.passwordRepeatInput.getInputEditText().setText(StartAppTest.PASSWORD);
        settle();
        // With matching passwords the submit moves on to the profile registration screen.
        form.submitButton.performClick();
        settle();

        ProfileRegistrationFragment registration = fragment(screen, ProfileRegistrationFragment.class);
        assertEquals("nina.vale@example.org", ((RegisterPresenter) registration.mPresenter).username);
        fillProfile(registration, "Nina", "Vale");
        binding(registration.getView(), ProgressBinding2.class).registerProgressButton.performClick();
        settle();
        // The three dialogs are answered in this order: the newsletter is declined, the info and
        // the account confirmation are accepted.
        AuthJobsTest.dialog(screen, DialogType.NEWSLETTER_SUBSCRIBE).onSecondary(null);
        AuthJobsTest.dialog(screen, DialogType.ONLINE_REGISTER_INFO_DIALOG).onPrimary(null);
        AuthJobsTest.dialog(screen, DialogType.ONLINE_REGISTER_CONFIRM_ACCOUNT).onPrimary(null);
        Intent start = nextStartedActivity(application);
        // The -1 default makes a missing screen-type extra fail the comparison.
        assertEquals(FragmentActivity.ScreenType.START.ordinal(), start.getIntExtra("args.fragment_type", -1));

        // Checks the account on the server itself, not only in the app.
        JsonObject account = serverAccount("nina.vale@example.org", StartAppTest.PASSWORD);
        assertEquals("Nina", account.get("firstName").getAsString());
        // the start screen (registration complete) opens the login, where the new account logs in
        open(start);
        // Opening the start screen after registration starts the login screen.
        Intent loginScreen = nextStartedActivity(application);
        assertEquals(FragmentActivity.ScreenType.AUTH_LOGIN.ordinal(), loginScreen.getIntExtra("args.fragment_type", -1));
        Activity login = open(loginScreen);
        FrameItem loginForm = (FrameItem) fragment(login, LoginFragment.class).mPresenter;
        loginForm.formItem.emailText.set("nina.vale@example.org");
        loginForm.formItem.passwordText.set(StartAppTest.PASSWORD);
        // Submits through the presenter rather than a button click.
        loginForm.onSubmit();
        Intent next = nextStartedActivity(application);
        assertNotNull("the login opened no screen", next);
        assertEquals(FragmentActivity.ScreenType.ONBOARDING.ordinal(), next.getIntExtra("args.fragment_type", -1));
    }

    /** The account's profile on the server replacement, read with a token for the e-mail and password. */
    static JsonObject serverAccount(String email, String password) throws IOException {
        // The server replacement's base address comes from the system property ServerAddress
        // names.
        String server = System.getProperty(ServerAddress.PROPERTY);
        HttpURLConnection token = (HttpURLConnection) new URL(server + "/token").openConnection();
        token.setRequestMethod("POST");
        token.setDoOutput(true);
        try (OutputStream out = token.getOutputStream()) {
            // A form-encoded password grant; both values are URL-encoded so characters such as '@'
            // or '+' reach the server intact.
            out.write(("grant_type=password&username=" + URLEncoder.encode(email, "UTF-8") + "&password="
                    + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // Any status but 200 fails here, before the body is read.
        assertEquals("the server knows the account", 200, token.getResponseCode());
        String access;
        try (InputStreamReader in = new InputStreamReader(token.getInputStream(), StandardCharsets.UTF_8)) {
            access = JsonParser.parseReader(in).getAsJsonObject().get("access_token").getAsString();
        }
        HttpURLConnection profile = (HttpURLConnection) new URL(server + "/account/profile").openConnection();
        // The profile request defaults to GET and carries the access token as a bearer credential.
        profile.setRequestProperty("Authorization", "Bearer " + access);
        try (InputStreamReader in = new InputStreamReader(profile.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    public void offlineRegistrationStoresALocalUserAndGoesOn() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // false chooses the offline mode, which opens the profile form directly.
        Intent offline = choose(application, registrationModeSelection(application), false);
        Activity screen = open(offline);
        ProfileRegistrationFragment registration = fragment(screen, ProfileRegistrationFragment.class);
        fillProfile(registration, "Olga", "Fern");
        ProgressBinding2 buttons = binding(registration.getView(), ProgressBinding2.class);
        // Clicking a disabled button would do nothing, so completeness is asserted first.
        assertTrue("the profile is complete", buttons.registerProgressButton.isEnabled());
        buttons.registerProgressButton.performClick();

        Intent next = nextStartedActivity(application);
        assertNotNull("the registration opened no screen", next);
        assertEquals(FragmentActivity.ScreenType.ONBOARDING.ordinal(), next.getIntExtra("args.fragment_type", -1));
        // The offline user exists only in the app's session logic, so it is checked there instead
        // of on the server.
        UserProfileDetailData user = ((App) application).getUserSessionLogic().getActiveUser();
        assertNotNull("a local user is stored", user);
        assertEquals("Olga", user.firstName);
        assertEquals("Fern", user.lastName);
        // Opens the onboarding screen so its start also runs with the new local user.
        open(next);
    }
}
