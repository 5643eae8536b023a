/*
 * No-argument action that pops one back-stack entry on the held NavController, ignoring whether
 * anything was popped. It behaves the same as UserListReloadAction.
 */
package app.scale.integration;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class UserListUpdateAction extends Lambda implements Function0 {
    public final NavController navigator;

    @Override
    public final java.lang.Object invoke() {
        navigator.popBackStack();
        return Unit.INSTANCE;
    }

    public UserListUpdateAction(NavController navController) {
        super(0);
        this.navigator = navController;
    }
}
