package app.uuid2;

import java.util.UUID;

/**
 * A factory for creating UUID objects.
 */
public interface UuidFactory {

    /**
     * Return the UUID for the given long value.
     */
    UUID fromLong(long value);
}
