package app.scale.integration;

import functions.Action;
import kotlinbase.Unit;
import lambdas.LambdaBase;
import navigation.NavController;

/**
 * Pops one entry off the back stack, the same as UserListUpdateAction. The result is discarded.
 */
public final class UserListReloadAction extends LambdaBase implements Action {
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
