package app.scale.integration;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import navigation.NavigationKt;

/**
 * Goes to "UserListScreen" with no options, unlike NavigateToUserList, so the back stack is left
 * as it is.
 */
public final class NavigateToUserListAction extends Lambda implements Function0 {
    public final NavController navigator;

    @Override
    public final java.lang.Object invoke() {

        NavigationKt.navigate(navigator, "UserListScreen", null, null, 6, null);
        return Unit.INSTANCE;
    }

    public NavigateToUserListAction(NavController navController) {
        super(0);
        this.navigator = navController;
    }
}
