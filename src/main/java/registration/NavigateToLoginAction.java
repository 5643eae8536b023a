package registration;

import android.content.Intent;

import app.auth.ui.StartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Prepares the start screen intent so that the user is taken to the login after registration.
 */
public final class NavigateToLoginAction extends Lambda implements Function1 {
    public static final NavigateToLoginAction INSTANCE = new NavigateToLoginAction();

    public NavigateToLoginAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Intent intent = (Intent) receiver;
        // Clearing the task means back cannot return to registration.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        StartFragment.factory.putStartType(intent, StartFragment.StartType.REGISTER_COMPLETE_NAVIGATE_TO_LOGIN);
        return Unit.INSTANCE;
    }
}
