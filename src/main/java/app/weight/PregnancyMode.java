/*
 * Enum of user modes, each with an int code and a byte value, and convertible to the matching
 * WeightUserMode.
 */
package app.weight;

public enum PregnancyMode {
    /**
     * For every constant, the code and the byte value both equal its position.
     */
    NONE(0, (byte)0),
    PREGNANCY(1, (byte)1),
    TARA(2, (byte)2);

    public static final PregnancyModeCompanion Companion = new PregnancyModeCompanion();
    private final int code;
    private final byte byteValue;

    private PregnancyMode(final int code, final byte byteValue) {
        this.code = code;
        this.byteValue = byteValue;
    }

    public final byte getByteValue() {
        return this.byteValue;
    }

    public final int getCode() {
        return this.code;
    }

    public final WeightUserMode toWeightUserMode() {
        WeightUserMode weightUserMode;
        // Chooses by ordinal, not by code, so reordering the constants changes the mapping. A
        // fourth constant would reach the default branch and throw.
        switch (this.ordinal()) {
            case 0: {
                weightUserMode = WeightUserMode.NONE;
                break;
            }
            case 1: {
                weightUserMode = WeightUserMode.PREGNANCY;
                break;
            }
            case 2: {
                weightUserMode = WeightUserMode.TARA;
                break;
            }
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return weightUserMode;
    }
    
    public static final class PregnancyModeCompanion
    {
    }
}
