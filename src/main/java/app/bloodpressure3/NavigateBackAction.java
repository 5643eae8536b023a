/*
 * Pops one entry from the captured controller's back stack. StartSyncDestination passes it to the
 * data sync screen as that screen's back callback. The Boolean result of popBackStack is ignored.
 */
package app.bloodpressure3;

public final class NavigateBackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.navigation.NavHostController navController;

    @Override
    public final Object invoke() {
        navController.popBackStack();
        return kotlin.Unit.INSTANCE;
    }

    public NavigateBackAction(androidx.navigation.NavHostController navController) {
        super(0);
        this.navController = navController;
    }
}
