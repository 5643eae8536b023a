/*
 * Mutable logging settings. They default to Warnings level, Multiline style and the shared default
 * config holder.
 */
package playback;

import mediaplayer.ConfigHolder;

public final class LoggingConfig {
    public LogLevel level = LogLevel.Warnings;
    public LogStyle style = LogStyle.Multiline;
    public ConfigHolder config = LoggingDefaults.DEFAULT_CONFIG;

    public enum LogLevel {
        Warnings,
        Events,
        Data
    }

    public enum LogStyle {
        Compact,
        Multiline
    }
}
