package app.scale.integration;

import functions.Action;
import kotlinbase.Unit;
import lambdas.LambdaBase;
import navigation.NavController;

/**
 * Pops one entry off the back stack. The result of popBackStack is discarded.
 */
public final class UserListUpdateAction extends LambdaBase implements Action {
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
