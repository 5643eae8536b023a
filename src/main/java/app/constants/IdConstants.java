/*
 * Holds four fixed UUIDs, each built from two 64-bit halves in the static block; ID_ALPHA,
 * ID_GAMMA and ID_DELTA share the same low half.
 */
package app.constants;

import java.util.UUID;

public final class IdConstants {

    /**
     * Created before the static block runs, while the UUID fields are still null.
     */
    public static final IdConstants INSTANCE = new IdConstants();

    public static final UUID ID_ALPHA;
    public static final UUID ID_BETA;
    public static final UUID ID_GAMMA;
    public static final UUID ID_DELTA;

    static {
        ID_ALPHA = new UUID(8720656631988113049L, -6624993934312668976L);
        ID_BETA  = new UUID(-3412885191430581365L, -2155950637576773153L);
        ID_GAMMA = new UUID(8720656636283080345L, -6624993934312668976L);
        ID_DELTA = new UUID(8720656640578047641L, -6624993934312668976L);
    }
}
