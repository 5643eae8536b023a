/*
 * No-argument action that navigates the held NavController to the UserListScreen route. Its
 * options come from NavOptionsBuilder.INSTANCE, so the earlier back stack is popped before the
 * push.
 */
package app.scale.integration;

import java.util.Objects;

import androidx.navigation.NavOptionsBuilderKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class NavigateToUserList extends Lambda implements Function0 {
    public final NavController navigator;


    @Override
    public final java.lang.Object invoke() {
        NavController navController = this.navigator;
        NavOptionsBuilder builder = NavOptionsBuilder.INSTANCE;
        // A null controller fails here with NullPointerException, before any navigation.
        Objects.requireNonNull(navController);
        navController.navigate("UserListScreen", NavOptionsBuilderKt.navOptions(builder));
        return Unit.INSTANCE;
    }

    public NavigateToUserList(NavController navController) {
        super(0);
        this.navigator = navController;
    }
}
