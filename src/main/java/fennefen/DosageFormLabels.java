/*
 * Maps each dose form to the string resource id of its display label through one switch. Each
 * listed constant has its own id, and the ids rise by one in the order the cases are written, from
 * 2131821577 for APPLICATORFUL to 2131821603 for UNITS, 27 cases in all.
 */
package fennefen;

import cabinet.model.DoseForm;

import kotlin.jvm.internal.Intrinsics;

public final class DosageFormLabels {

    // Returns the string resource id of the label for the given dose form.
    public static final int labelRes(DoseForm type) {
        // A null argument throws NullPointerException before the switch is reached.
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case APPLICATORFUL:
                return 2131821577;
            case BAG:
                return 2131821578;
            case BAR:
                return 2131821579;
            case CAPSULE:
                return 2131821580;
            case DISPENSER:
                return 2131821581;
            case DOSE:
                return 2131821582;
            case DROP:
                return 2131821583;
            case G:
                return 2131821584;
            case INHALATION:
                return 2131821585;
            case INJECTION:
                return 2131821586;
            case LOZENGE:
                return 2131821587;
            case MG:
                return 2131821588;
            case MKG:
                return 2131821589;
            case ML:
                return 2131821590;
            case PACKAGE:
                return 2131821591;
            case PAD:
                return 2131821592;
            case PATCH:
                return 2131821593;
            case PERCENT:
                return 2131821594;
            case PUFF:
                return 2131821595;
            case SPATTER:
                return 2131821596;
            case SPATULA:
                return 2131821597;
            case SPRAY:
                return 2131821598;
            case SUPPOSITORY:
                return 2131821599;
            case TABLE_SPOON:
                return 2131821600;
            case TABLET:
                return 2131821601;
            case TEA_SPOON:
                return 2131821602;
            case UNITS:
                return 2131821603;
            default:
                // Any DoseForm constant without a case above ends in this exception instead of a
                // default id, so a new constant needs its own case and label.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
