package markers;

/**
 * Marks a class of static helper functions; it declares no members.
 */
public interface UtilityMarker {
}
