/*
 * Checks every ScaleMenuItem: its title resource gives the expected text, and invoking
 * MenuItemClickAction passes the item to a callback that navigates a NavHostController to the
 * item's route. The controller's graph starts at Dashboard and holds one Compose destination per
 * literal in REGISTERED, each with empty content. Items without a screen of their own must land on
 * Dashboard, and MenuItemSelectAction must hand over its item the same way.
 */
package app.scalesettings;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import app.scale.navigation.ScaleRoute;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A scale settings menu row shows its title and, when tapped (MenuItemClickAction / MenuItemSelectAction
 * hand the row's item to the screen's callback, which navigates by getNavigation().route as
 * OnNavigationEvent does), opens the destination ScaleNavGraph registers under that route.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleMenuNavigationTest {

    /** The route literals ScaleNavGraph.invoke registers (addComposeDestination). */
    private static final String[] REGISTERED = {"Dashboard", "UserDetail", "TakeMeasurement",
            "UserAssignmentLimit", "UpdateUnit", "TareMode", "PregnancyMode", "UnknownMeasurements"};

    /**
     * The navigator is added to the provider before the builder reads it, because each destination
     * is created against that navigator.
     */
    private static NavHostController scaleNavHost(Context context) {
        NavHostController controller = new NavHostController(context);
        ComposeNavigator navigator = new ComposeNavigator();
        controller.getNavigatorProvider().addNavigator(navigator);
        NavGraphBuilder builder = new NavGraphBuilder(controller.getNavigatorProvider(), "Dashboard", null);
        for (String route : REGISTERED) {
            // Content that draws nothing; only the route matters for these checks.
            kotlin.jvm.functions.Function4 content = (scope, entry, composer, changed) -> Unit.INSTANCE;
            ComposeNavigator.Destination destination = new ComposeNavigator.Destination(navigator, content);
            destination.setRoute(route);
            builder.addDestination(destination);
        }
        // Setting the graph moves the controller to the start destination, Dashboard.
        controller.setGraph(builder.build(), null);
        return controller;
    }

    @Test
    public void eachMenuRowShowsItsTitleAndOpensItsScreen() {
        Context context = RuntimeEnvironment.getApplication();
        NavHostController controller = scaleNavHost(context);
        List<ScaleMenuItem> clicked = new ArrayList<>();
        // Records the item before navigating, so the test can check which item each action passed.
        kotlin.jvm.functions.Function1<ScaleMenuItem, Unit> onNavigationEvent = item -> {
            clicked.add(item);
            controller.navigate(item.getNavigation().route, null, null);
            return Unit.INSTANCE;
        };

        Object[][] expected = {
                {ScaleMenuItem.USER_SETTINGS, "User settings", "UserDetail"},
                {ScaleMenuItem.PREGNANCY_MODE, "Pregnancy mode", "PregnancyMode"},
                {ScaleMenuItem.TARA_MODE, "Tara mode", "TareMode"},
                {ScaleMenuItem.TAKE_MEASUREMENT, "Take measurement", "TakeMeasurement"},
                {ScaleMenuItem.USER_ASSIGNMENT_LIMIT, "User assignment limit", "UserAssignmentLimit"},
                {ScaleMenuItem.UNKNOWN_MEASUREMENT, "Unknown measurement", "UnknownMeasurements"},
                {ScaleMenuItem.UPDATE_UNIT, "Update unit", "UpdateUnit"},
                // rows without a screen of their own (default argument) stay on the dashboard
                {ScaleMenuItem.HEART_RATE, "Heart rate", "Dashboard"},
                {ScaleMenuItem.NETWORK, "Network", "Dashboard"},
                {ScaleMenuItem.SOFTWARE_UPDATE, "Software update", "Dashboard"},
        };
        // Fails as soon as an enum constant is added without a matching row in the table.
        assertEquals(ScaleMenuItem.values().length, expected.length);
        for (Object[] row : expected) {
            ScaleMenuItem item = (ScaleMenuItem) row[0];
            // The item name is the assertion message, so a failure names the row.
            assertEquals(item.name(), row[1], context.getString(item.getTitleResId()));
            new MenuItemClickAction(onNavigationEvent, item).invoke();
            // Routes land in table order; for example, after PregnancyMode, the TARA_MODE row must
            // move to TareMode.
            assertEquals(item.name(), row[2], controller.getCurrentDestination().getRoute());
            assertEquals(item, clicked.get(clicked.size() - 1));
        }
        new MenuItemSelectAction(onNavigationEvent, ScaleMenuItem.TARA_MODE).invoke();
        assertEquals(ScaleMenuItem.TARA_MODE, clicked.get(clicked.size() - 1));
        // Matches the TareMode literal from the table, so the route object and the registered
        // literal agree.
        assertEquals(ScaleRoute.TareModeRoute.INSTANCE.route, controller.getCurrentDestination().getRoute());
    }
}
