/*
 * Lists the ten scale settings menu entries, each pairing a string resource id for its title with
 * the navigation route it opens. Seven name a specific route; HEART_RATE, NETWORK and
 * SOFTWARE_UPDATE pass null with mask 2, so they resolve to DashboardRoute.
 */
package app.scalesettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.scale.navigation.ScaleRoute;

public enum ScaleMenuItem {
    USER_SETTINGS(2131821013, ScaleRoute.UserDetailRoute.INSTANCE),
    PREGNANCY_MODE(2131821925, ScaleRoute.PregnancyModeRoute.INSTANCE),
    TARA_MODE(2131822124, ScaleRoute.TareModeRoute.INSTANCE),
    TAKE_MEASUREMENT(2131821011, ScaleRoute.TakeMeasurementRoute.INSTANCE),
    USER_ASSIGNMENT_LIMIT(2131821012, ScaleRoute.UserAssignmentLimitRoute.INSTANCE),
    UNKNOWN_MEASUREMENT(2131821015, ScaleRoute.UnknownMeasurementsRoute.INSTANCE),
    UPDATE_UNIT(2131821009, ScaleRoute.UpdateUnitRoute.INSTANCE),
    HEART_RATE(2131821401, null, 2, null),
    NETWORK(2131821864, null, 2, null),
    SOFTWARE_UPDATE(2131822089, null, 2, null);

    public static final Companion Companion = new Companion();
    private final int titleResId;
    /**
     * Non-null for every constant, because the three null arguments are replaced by DashboardRoute
     * before reaching the two-argument constructor.
     */
    private final ScaleRoute navigation;

    ScaleMenuItem(int titleResId, ScaleRoute navigation) {
        this.titleResId = titleResId;
        this.navigation = navigation;
    }

    // Default-argument form: when bit 2 of the mask is set, the dashboard route is used
    ScaleMenuItem(int titleResId, ScaleRoute navigation, int mask, DefaultConstructorMarker marker) {
        this(titleResId, (mask & 2) != 0 ? ScaleRoute.DashboardRoute.INSTANCE : navigation);
    }

    public final ScaleRoute getNavigation() {
        return this.navigation;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public static final class Companion {
    }
}
