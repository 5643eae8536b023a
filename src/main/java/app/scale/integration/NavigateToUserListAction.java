/*
 * No-argument action that navigates to UserListScreen with no options and no extras. Unlike
 * NavigateToUserList, it keeps the current back stack.
 */
package app.scale.integration;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;


public final class NavigateToUserListAction extends Lambda implements Function0 {
    public final NavController navigator;

    @Override
    public final java.lang.Object invoke() {

        navigator.navigate("UserListScreen", null, null);
        return Unit.INSTANCE;
    }

    public NavigateToUserListAction(NavController navController) {
        super(0);
        this.navigator = navController;
    }
}
