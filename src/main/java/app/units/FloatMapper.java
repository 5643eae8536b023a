/*
 * Single-method contract mapping one float to another, usable as a lambda.
 */
package app.units;

public interface FloatMapper {
    float apply(float input);
}
