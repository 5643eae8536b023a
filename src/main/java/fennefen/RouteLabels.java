/*
 * Maps each route of administration to the string resource id of its label through a switch. The
 * case order differs from the id order; for example, ORAL comes first, but its id 2131821632 sits
 * between NASAL's and RECTAL's.
 */
package fennefen;

import cabinet.model.Route;

import kotlin.jvm.internal.Intrinsics;

public final class RouteLabels {

    // Returns the string resource id of the label for the given route of administration.
    public static final int labelRes(Route type) {
        // A null argument throws NullPointerException before the switch.
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case ORAL:
                return 2131821632;
            case INHALATION:
                return 2131821628;
            case INJECTION:
                return 2131821629;
            case INTRAVENOUS:
                return 2131821630;
            case NASAL:
                return 2131821631;
            case RECTAL:
                return 2131821633;
            case SKIN:
                return 2131821634;
            case UNDER_TONGUE:
                return 2131821635;
            case VAGINAL:
                return 2131821636;
            case EAR:
                return 2131821625;
            case EYE:
                return 2131821626;
            case FEEDING_TUBE:
                return 2131821627;
            default:
                // A Route constant without a case here throws instead of getting a default id.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
