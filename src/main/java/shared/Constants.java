package shared;

/**
 * A constant the start and login screens read where a branch has nothing to do.
 */
public final class Constants {
    public static final int VALUE = 0;

    private Constants() {
    }
}
