package settings3;

/**
 * A unit choice of the user's settings (distance, weight, temperature, fluid, glucose), listed in the
 * units dropdowns.
 */
public interface UnitValue {
    int getCode();
}
