package cabinet.model;

/**
 * Dose form.
 * <p>
 * The DoseForm describes the form of a single dose e.g. patch, liquid to drop, or package of injections.
 */
public enum DoseForm {
    APPLICATORFUL,
    BAG,
    BAR,
    CAPSULE,
    DOSE,
    DISPENSER,
    DROP,
    /**
     * Besides physical forms, the enum also lists measure units such as G, MKG, MG and ML.
     */
    G,
    INHALATION,
    LOZENGE,
    MKG,
    MG,
    ML,
    PACKAGE,
    PAD,
    PATCH,
    PERCENT,
    PUFF,
    SPATULA,
    SPATTER,
    SPRAY,
    SUPPOSITORY,
    INJECTION,
    TABLET,
    TABLE_SPOON,
    TEA_SPOON,
    UNITS
}
