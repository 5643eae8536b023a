/*
 * Named route strings for the scale settings screens. Each of the eight nested subclasses passes
 * one fixed string to the base constructor and exposes a shared INSTANCE. The strings match,
 * letter for letter, the routes that ScaleNavGraph registers, so changing one side without the
 * other makes navigation by that string fail.
 */
package app.scale.navigation;

public abstract class ScaleRoute {
    /**
     * ScaleRoute does not override equals, so two instances match only when they are the same
     * object; compare this text instead.
     */
    public final String route;

    public ScaleRoute(String route) {
        this.route = route;
    }

    /**
     * The constructor is public, so a single INSTANCE is a convention, not a guarantee; compare
     * routes through the route field.
     */
    public static final class DashboardRoute extends ScaleRoute {
        public static final DashboardRoute INSTANCE = new DashboardRoute();

        public DashboardRoute() {
            super("Dashboard");
        }
    }

    public static final class UserDetailRoute extends ScaleRoute {
        public static final UserDetailRoute INSTANCE = new UserDetailRoute();

        public UserDetailRoute() {
            super("UserDetail");
        }
    }

    public static final class TakeMeasurementRoute extends ScaleRoute {
        public static final TakeMeasurementRoute INSTANCE = new TakeMeasurementRoute();

        public TakeMeasurementRoute() {
            super("TakeMeasurement");
        }
    }

    public static final class UserAssignmentLimitRoute extends ScaleRoute {
        public static final UserAssignmentLimitRoute INSTANCE = new UserAssignmentLimitRoute();

        public UserAssignmentLimitRoute() {
            super("UserAssignmentLimit");
        }
    }

    public static final class UpdateUnitRoute extends ScaleRoute {
        public static final UpdateUnitRoute INSTANCE = new UpdateUnitRoute();

        public UpdateUnitRoute() {
            super("UpdateUnit");
        }
    }

    public static final class TareModeRoute extends ScaleRoute {
        public static final TareModeRoute INSTANCE = new TareModeRoute();

        public TareModeRoute() {
            super("TareMode");
        }
    }

    public static final class PregnancyModeRoute extends ScaleRoute {
        public static final PregnancyModeRoute INSTANCE = new PregnancyModeRoute();

        public PregnancyModeRoute() {
            super("PregnancyMode");
        }
    }

    public static final class UnknownMeasurementsRoute extends ScaleRoute {
        public static final UnknownMeasurementsRoute INSTANCE = new UnknownMeasurementsRoute();

        public UnknownMeasurementsRoute() {
            super("UnknownMeasurements");
        }
    }
}
