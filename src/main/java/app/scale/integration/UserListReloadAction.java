/*
 * No-argument action that pops the top entry off the held NavController's back stack. The boolean
 * telling whether anything was popped is ignored.
 */
package app.scale.integration;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class UserListReloadAction extends Lambda implements Function0 {
    public final NavController navigator;

    @Override
    public final java.lang.Object invoke() {
        this.navigator.popBackStack();
        return Unit.INSTANCE;
    }

    public UserListReloadAction(NavController navController) {
        super(0);
        this.navigator = navController;
    }
}
