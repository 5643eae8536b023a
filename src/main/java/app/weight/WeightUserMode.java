/*
 * Enum of three weight user modes with codes 0, 1 and 2; PregnancyMode.toWeightUserMode maps to
 * these constants by position.
 */
package app.weight;

public enum WeightUserMode {
    NONE(0),
    PREGNANCY(1),
    TARA(2);

    public static final WeightUserModeCompanion Companion = new WeightUserModeCompanion();
    private final int codeUserMode;

    private WeightUserMode(final int codeUserMode) {
        this.codeUserMode = codeUserMode;
    }

    public final int getCodeUserMode() {
        return this.codeUserMode;
    }
    
    public static final class WeightUserModeCompanion
    {
    }
}
