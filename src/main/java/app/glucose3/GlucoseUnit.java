/*
 * Two-constant enum for glucose units, with no codes or conversion attached.
 */
package app.glucose3;

public enum GlucoseUnit
{
    KG_L,
    MOL_L
}
