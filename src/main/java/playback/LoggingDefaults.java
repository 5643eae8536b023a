/*
 * Builds the one shared ConfigHolder that new LoggingConfig instances use by default.
 */
package playback;

import mediaplayer.ConfigHolder;

public final class LoggingDefaults {
    public static final ConfigHolder DEFAULT_CONFIG;

    static {
        PlayerViewKt config = new PlayerViewKt();
        DEFAULT_CONFIG = new ConfigHolder(config);
    }
}
