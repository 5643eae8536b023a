/*
 * Three outcome constants with no fields or behaviour of their own.
 */
package evnetro;

public enum EvneTroResult {
    SUCCESS,
    TIMEOUT_SCALE,
    FAILED;
}
