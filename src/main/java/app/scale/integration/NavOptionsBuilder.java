/*
 * Navigation-options block applied by NavigateToUserList. It pops the back stack up to the
 * destination with id 0, removing that destination too, and turns single-top launching off.
 */
package app.scale.integration;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavOptionsBuilder extends Lambda implements Function1 {

    public final static NavOptionsBuilder INSTANCE = new NavOptionsBuilder();

    @Override
    public final java.lang.Object invoke(java.lang.Object optionsArg) {
        // Fully qualified because this class has the same simple name as the androidx builder it
        // configures.
        androidx.navigation.NavOptionsBuilder options = (androidx.navigation.NavOptionsBuilder) optionsArg;
        Intrinsics.checkNotNullParameter(options, "$this$navigate");
        options.popUpTo(0, popUpTo -> {
            popUpTo.setInclusive(true);
            return Unit.INSTANCE;
        });
        options.setLaunchSingleTop(false);
        return Unit.INSTANCE;
    }

    public NavOptionsBuilder() {
        super(1);
    }
}
