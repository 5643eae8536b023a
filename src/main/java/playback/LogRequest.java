/*
 * Immutable bundle of a logging config, an optional tag and a message text. Only the config is
 * required to be non-null.
 */
package playback;

import kotlin.jvm.internal.Intrinsics;

public final class LogRequest {
    public final LoggingConfig logging;
    public final String tag;
    public final String message;

    public LogRequest(LoggingConfig logging, String tag, String message) {
        Intrinsics.checkNotNullParameter(logging, "logging");
        this.logging = logging;
        this.tag = tag;
        this.message = message;
    }
}
