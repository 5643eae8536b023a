package cabinet.model;

/**
 * Route of administration.
 * <p>
 * Routes of drug administration refer to the location where a medication
 * enters the body.
 */
public enum Route {
    ORAL,
    VAGINAL,
    /**
     * INJECTION and INHALATION also exist in DoseForm, but the two enums are separate types.
     */
    INJECTION,
    EAR,
    EYE,
    NASAL,
    INHALATION,
    RECTAL,
    FEEDING_TUBE,
    INTRAVENOUS,
    SKIN,
    UNDER_TONGUE
}
