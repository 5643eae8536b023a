/*
 * Single-method float-to-float contract, so it can take a lambda.
 */
package app.units;

public interface FloatOperation {
    float apply(float input);
}
