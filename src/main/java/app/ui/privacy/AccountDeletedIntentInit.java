/*
 * Intent initializer that replaces the intent's flags and marks the start screen type as account
 * deleted; PrivacyFragment passes INSTANCE when its error callback opens the start screen.
 */
package app.ui.privacy;

import android.content.Intent;

import app.auth.ui.StartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDeletedIntentInit extends Lambda implements Function1 {
	public static final AccountDeletedIntentInit INSTANCE;

	@Override
	public final Object invoke(Object intent) {
		Intent intentResult = (Intent) intent;

		Intrinsics.checkNotNullParameter(intentResult, "$this$show");
		intentResult.setFlags(268468224);
		StartFragment.factory.putStartType(intentResult, StartFragment.StartType.SSO_ACCOUNT_DELETED);
		return Unit.INSTANCE;
	}

	public AccountDeletedIntentInit() {
		super(1);
	}

	static {
		INSTANCE = new AccountDeletedIntentInit();
	}
}
