/*
 * Mutable holder for age, height and weight; each stays null until assigned.
 */
package bodyscale.model;

public final class ScaleUserProfile {
    public Integer age;
    public Integer height;
    public Double weight;
}
