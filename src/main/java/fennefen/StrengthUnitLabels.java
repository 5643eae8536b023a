/*
 * Gives two string resource ids per dose unit, one for its name and one for its symbol, each from
 * its own switch over the same ten constants. The two switches are separate, so a new DoseUnit
 * constant needs a case in both, or the method lacking it throws.
 */
package fennefen;

import cabinet.model.DoseUnit;

import kotlin.jvm.internal.Intrinsics;

public final class StrengthUnitLabels {

    // Returns the string resource id of the unit's name.
    public static final int labelRes(DoseUnit type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case CFU_PER_ML:
                return 2131821639;
            case IU:
                return 2131821640;
            case MEQ:
                return 2131821641;
            case MEQ_PER_ML:
                return 2131821642;
            case MG:
                return 2131821643;
            case MG_PER_ML:
                return 2131821644;
            case ML:
                return 2131821645;
            case PERCENT:
                return 2131821646;
            case UNIT:
                // UNIT and UNIT_PER_ML take the two name ids after the symbol range, so the name
                // ids are not one contiguous run; for example, PERCENT is 2131821646 and UNIT is
                // 2131821657.
                return 2131821657;
            case UNIT_PER_ML:
                return 2131821658;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    // Returns the string resource id of the unit's symbol.
    public static final int getSymbolRes(DoseUnit type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case CFU_PER_ML:
                return 2131821647;
            case IU:
                return 2131821648;
            case MEQ:
                return 2131821649;
            case MEQ_PER_ML:
                return 2131821650;
            case MG:
                return 2131821651;
            case MG_PER_ML:
                return 2131821652;
            case ML:
                return 2131821653;
            case PERCENT:
                return 2131821654;
            case UNIT:
                return 2131821655;
            case UNIT_PER_ML:
                return 2131821656;
            default:
                // Throws for a constant without a case, as labelRes does.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
