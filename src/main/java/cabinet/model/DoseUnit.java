/*
 * Enumerates the ten units in which a dose amount can be expressed.
 */
package cabinet.model;

/**
 * Unit of dose.
 */

public enum DoseUnit {
    CFU_PER_ML,
    IU,
    MEQ,
    MEQ_PER_ML,
    MG,
    MG_PER_ML,
    ML,
    PERCENT,
    UNIT,
    UNIT_PER_ML
}
