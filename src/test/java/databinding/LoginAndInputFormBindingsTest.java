/*
 * Drives a login form, a registration input row and a radio option row through their generated
 * bindings: each test sets observable fields or variables, runs executePendingBindings and reads
 * the views, then types or taps to check what flows back. Typing through setText reaches the item
 * at once, while view changes wait for the next executePendingBindings. Actions append names or
 * texts to the calls list, which JUnit recreates for each test, so every test asserts the exact
 * order of what ran.
 */
package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bloodpressure4.LoginErrorType;
import app.databinding.LoginFormBinding;
import app.settings4.TextInputItem;
import app.settings4.ValidatedFormItem;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.view.TextInputView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login form (the layout ValidatedFormItem names, inflated as AppUtils.inflateAsync does), registration input row and dropbox
 * radio row, bound as DataBinderMapperImpl's cases make them (new XBinding(null, view)), variables set under their BR ids. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndInputFormBindingsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final FrameLayout parent = new FrameLayout(context);
    private final List<String> calls = new ArrayList<>();

    /**
     * The FrameLayout supplies layout parameters for the root, while attach false keeps the view
     * unparented.
     */
    private <B extends ViewDataBinding> B inflate(int layout, BiFunction<DataBindingComponent, View, B> mapperCase) {
        return mapperCase.apply(null, LayoutInflater.from(context).inflate(layout, parent, false));
    }

    /**
     * Runs what is queued on the main looper, so work posted by clicks or observable changes
     * finishes before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextInputView in(View input) { return (TextInputView) input; }

    /**
     * A view that is not a TextInputView fails here with ClassCastException.
     */
    private static boolean inError(View input) { return in(input).getInputEditText().isError; }

    /**
     * The layout is whichever one the item names; the single executePendingBindings brings the
     * views to the item's starting state before a test changes anything.
     */
    private LoginFormBinding login(ValidatedFormItem item) {
        LoginFormBinding b = inflate(item.getLayoutId(), LoginFormBinding::new);
        assertTrue(b.setVariable(35, item));
        b.executePendingBindings();
        return b;
    }

    /**
     * Email and password change callbacks record nothing, so calls holds only submit, subtitle and
     * helper in firing order.
     */
    private ValidatedFormItem loginItem() {
        return new ValidatedFormItem(new ValidatedFormItem.ValidatedFormActions() {
            public void onEmailChanged() { } public void onPasswordChanged() { }
            public void onSubmit() { calls.add("submit"); }
            public void onSubtitleClick() { calls.add("subtitle"); }
            public void onHelperTextClick() { calls.add("helper"); }
        });
    }

    /** The login button is enabled only with both credentials filled and the form idle; busy disables inputs and shows progress. */
    @Test
    public void loginButtonNeedsBothCredentialsAndAnIdleForm() {
        ValidatedFormItem item = loginItem();
        LoginFormBinding b = login(item);
        // Both credentials start empty, so the button starts disabled.
        assertFalse(b.actionButton.isEnabled());
        assertEquals(context.getString(R.string.login_form_action_title), ((android.widget.TextView) b.actionButton).getText().toString());
        assertEquals(View.GONE, b.progressBar.getVisibility());
        item.emailText.set("a@b.de");
        b.executePendingBindings();
        assertFalse(b.actionButton.isEnabled());
        item.passwordText.set("secret");
        b.executePendingBindings();
        assertTrue(b.actionButton.isEnabled());
        // Busy wins over filled credentials: the button disables, the progress bar shows and the
        // password layout is disabled.
        item.busyState.set(true);
        b.executePendingBindings();
        assertFalse(b.actionButton.isEnabled());
        assertEquals(View.VISIBLE, b.progressBar.getVisibility());
        assertFalse(in(b.secondInputView).getTextInputLayout().isEnabled());
        item.busyState.set(false);
        // Leaving busy while clearing the email re-enables the inputs and hides progress, but the
        // empty email keeps the button off.
        item.emailText.set("");
        b.executePendingBindings();
        assertFalse(b.actionButton.isEnabled());
        assertTrue(in(b.secondInputView).getTextInputLayout().isEnabled());
        assertEquals(View.GONE, b.progressBar.getVisibility());
        item.visibleState.set(true);
        b.executePendingBindings();
        assertEquals(View.VISIBLE, b.progressOverlay.getVisibility());
        assertFalse(b.helperText.isEnabled());
    }

    /** A failed login shows its message and marks both inputs; a bad email marks only the email; typing clears the error. */
    @Test
    public void loginErrorsFollowTheStatusAndTypingClearsThem() {
        ValidatedFormItem item = loginItem();
        LoginFormBinding b = login(item);
        // With no error the label is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, b.titleLabel.getVisibility());
        item.status.set(LoginErrorType.LOGIN_FAILED);
        b.executePendingBindings();
        assertEquals(View.VISIBLE, b.titleLabel.getVisibility());
        assertEquals(context.getString(R.string.login_alert_invalid_login_message), b.titleLabel.getText().toString());
        assertTrue(inError(b.firstInputView));
        assertTrue(inError(b.secondInputView));
        // Switching to INVALID_EMAIL swaps the message and clears the password's error mark while
        // the email keeps its own.
        item.status.set(LoginErrorType.INVALID_EMAIL);
        b.executePendingBindings();
        assertEquals(context.getString(R.string.login_alert_invalid_mail_message), b.titleLabel.getText().toString());
        assertTrue(inError(b.firstInputView));
        assertFalse(inError(b.secondInputView));
        // the user types into the email field: the text goes back to the item, lowercased by its filter, and the error clears
        in(b.firstInputView).getInputEditText().setText("Me@X.de");
        // The write-back happens inside setText, with no executePendingBindings or idle, and the
        // status returns to NONE in the same step.
        assertEquals("me@x.de", item.emailText.get());
        assertEquals(LoginErrorType.NONE, item.status.get());
        // The label and the error mark change only once pending bindings run.
        b.executePendingBindings();
        assertEquals(View.INVISIBLE, b.titleLabel.getVisibility());
        assertFalse(inError(b.firstInputView));
    }

    /** The keyboard's done action submits only with both fields filled; the button, subtitle and helper link reach their actions. */
    @Test
    public void loginDoneActionAndClicksReachTheActions() {
        ValidatedFormItem item = loginItem();
        LoginFormBinding b = login(item);
        TextInputView password = (TextInputView) b.secondInputView;
        in(b.firstInputView).getInputEditText().setText("a@b.de");
        password.getInputEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(calls.isEmpty());
        password.getInputEditText().setText("pw");
        assertEquals("pw", item.passwordText.get());
        // With both fields filled, done submits synchronously, before any looper idle.
        password.getInputEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(List.of("submit"), calls);
        // Applies the typed texts so the button's enabled state is current before it is clicked.
        b.executePendingBindings();
        b.actionButton.performClick();
        b.subtitleLabel.performClick();
        b.helperText.performClick();
        idle();
        // The button adds a second "submit" after the one from the done action; subtitle and
        // helper follow in click order.
        assertEquals(List.of("submit", "submit", "subtitle", "helper"), calls);
    }

    /** Registration input row: title and error follow the item's flags; typing writes the text back, clears the error and reaches the listener. */
    @Test
    public void registrationInputShowsErrorAndWritesTypingBack() {
        TextInputItem item = new TextInputItem();
        item.actions = text -> calls.add(text);
        // Set before binding, so the first executePendingBindings already shows the title.
        item.titleResId.set(R.string.login_form_action_title);
        RegistrationEmailPasswordItemBindingImpl b = inflate(2131558938, RegistrationEmailPasswordItemBindingImpl::new);
        assertTrue(b.setVariable(35, item));
        b.executePendingBindings();
        assertEquals(context.getString(R.string.login_form_action_title), ((android.widget.TextView) b.title).getText().toString());
        assertEquals(View.INVISIBLE, b.error.getVisibility());
        item.inputText.set("x@y.de");
        b.executePendingBindings();
        // Both flags are raised together before title, error and input mark are checked, so the
        // test does not separate their effects.
        item.visibleState.set(true); item.enabledState.set(true);
        b.executePendingBindings();
        assertEquals(View.VISIBLE, b.title.getVisibility());
        assertEquals(View.VISIBLE, b.error.getVisibility());
        assertTrue(inError(b.inputText));
        // Leaves in calls only what the next typing sends.
        calls.clear();
        // Mixed-case typing stores the lowercased text, clears enabledState and hands the
        // lowercased text to the listener, all within setText.
        in(b.inputText).getInputEditText().setText("New@Y.de");
        assertEquals("new@y.de", item.inputText.get());
        assertFalse(item.enabledState.get());
        assertEquals(List.of("new@y.de"), calls);
        // Only after pending bindings run does the error text hide and the input lose its mark.
        b.executePendingBindings();
        assertEquals(View.INVISIBLE, b.error.getVisibility());
        assertFalse(inError(b.inputText));
    }

    /** Dropbox radio row: a row that is not clickable is dimmed and covered; the description shows when expanded; clicks run the actions. */
    @Test
    public void dropboxRadioRowFollowsItsFlagsAndRunsItsActions() {
        ItemDropboxRadioButtonTextBindingImpl row = inflate(2131558633, ItemDropboxRadioButtonTextBindingImpl::new);
        // The setVariable results are not asserted; ids 3 and 67 take the two Function0 actions
        // that record "select" and "toggle".
        row.setVariable(3, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { calls.add("select"); return kotlin.Unit.INSTANCE; });
        row.setVariable(67, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { calls.add("toggle"); return kotlin.Unit.INSTANCE; });
        row.setVariable(44, R.string.login_form_action_title);
        // With 29 and 28 false and 34 true, the radio button is disabled, the root drops to half
        // alpha, mboundView7 shows and title and icon are hidden.
        row.setVariable(29, Boolean.FALSE); row.setVariable(28, Boolean.FALSE); row.setVariable(34, Boolean.TRUE);
        row.executePendingBindings();
        assertEquals(context.getString(R.string.login_form_action_title), row.descriptionText.getText().toString());
        assertFalse(row.radioButton.isEnabled());
        assertEquals(0.5f, row.rootLayout.getAlpha(), 0f);
        assertEquals(View.VISIBLE, row.mboundView7.getVisibility());
        assertEquals(View.GONE, row.titleText.getVisibility());
        assertEquals(View.GONE, row.iconView.getVisibility());
        row.setVariable(29, Boolean.TRUE); row.setVariable(28, Boolean.TRUE); row.setVariable(34, Boolean.FALSE);
        row.executePendingBindings();
        assertTrue(row.radioButton.isEnabled());
        assertEquals(1f, row.rootLayout.getAlpha(), 0f);
        assertEquals(View.VISIBLE, row.titleText.getVisibility());
        assertEquals(View.VISIBLE, row.iconView.getVisibility());
        // Radio button and description both run the "select" action and the icon runs "toggle", so
        // after the looper idles the three clicks read as two selects then a toggle.
        row.radioButton.performClick(); row.descriptionText.performClick(); row.iconView.performClick();
        idle();
        assertEquals(List.of("select", "select", "toggle"), calls);
    }
}
