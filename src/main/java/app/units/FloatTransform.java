/*
 * Functional interface taking one float and returning one float.
 */
package app.units;

public interface FloatTransform {
    float apply(float input);
}
