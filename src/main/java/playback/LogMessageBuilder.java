/*
 * Collects key/value pairs for one log line and renders them according to a LoggingConfig. Callers
 * set a prefix and add entries, with numbers and UUIDs turned into strings. format then writes the
 * optional tag, the prefix and each entry. Compact style gives key=value pairs inside parentheses,
 * and Multiline gives one "key: value" per line. Byte-array values appear as hex only at the Data
 * level and are skipped at every other level.
 */
package playback;

import app.protocol.CoroutineUtils;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import mediaplayer.ConfigHolder;

import kotlin.Pair;

public final class LogMessageBuilder {
    public String prefix = "";
    /**
     * Holds Pair(key, value) objects. The add methods store strings, so byte[] values reach format
     * only when they are put into this public list directly.
     */
    public final ArrayList entries = new ArrayList<>();

    public final String format(LoggingConfig logging, String tag) {
        Intrinsics.checkNotNullParameter(logging, "logging");
        StringBuilder sb = new StringBuilder();
        // A null or empty tag is left out together with its trailing space.
        if (tag != null && tag.length() != 0) {
            sb.append(tag);
            sb.append(' ');
        }
        sb.append(this.prefix);
        switch (logging.style) {
            case Compact:
                // The opening parenthesis depends only on the list being non-empty, which matches
                // the closing check. If every entry is a byte array and the level is not Data, the
                // output still ends in "()".
                if (!this.entries.isEmpty()) {
                    sb.append('(');
                }
                break;
            case Multiline:
                // In Multiline style the first entry starts on a new line after the prefix.
                sb.append('\n');
                break;
            default:
                break;
        }
        int i = 0;
        boolean wroteEntry = false;
        for (Object obj : this.entries) {
            int next = i + 1;
            if (i < 0) {
                CoroutineUtils.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) obj;
            String key = (String) pair.key;
            Object value = pair.value;
            boolean isData = value instanceof byte[];
            // Raw byte payloads are only shown at the Data level
            if (!isData || logging.level == LoggingConfig.LogLevel.Data) {
                // The separator depends on wroteEntry, not on the index. This way, skipped byte
                // entries leave no leading comma or blank line.
                if (wroteEntry) {
                    switch (logging.style) {
                        case Compact:
                            sb.append(", ");
                            break;
                        case Multiline:
                            sb.append('\n');
                            break;
                        default:
                            break;
                    }
                }
                LoggingConfig.LogStyle logStyle = LoggingConfig.LogStyle.Multiline;
                wroteEntry = true;
                sb.append(key);
                switch (logging.style) {
                    case Compact:
                        sb.append("=");
                        break;
                    case Multiline:
                        sb.append(": ");
                        break;
                    default:
                        break;
                }
                if (isData) {
                    ConfigHolder config = logging.config;
                    byte[] bytes = (byte[]) value;
                    Intrinsics.checkNotNullParameter((PlayerViewKt) config.value, "$config");
                    Intrinsics.checkNotNullParameter(bytes, "data");
                    // Space-separated upper-case hex bytes
                    String hex;
                    // An empty array prints as an empty value, for example "data=" in Compact
                    // style.
                    if (bytes.length == 0) {
                        hex = "";
                    } else {
                        // Capacity is two characters per byte plus one space between bytes. For
                        // example, 3 bytes need 2*3+2 = 8 chars, as in "0A FF 10".
                        StringBuilder hexBuilder = new StringBuilder((bytes.length * 2) + ((bytes.length - 1) * 1));
                        for (byte b : bytes) {
                            if (hexBuilder.length() > 0) {
                                hexBuilder.append(" ");
                            }
                            // The high nibble is written first, then the low nibble. Masking with
                            // 15 after the shift drops sign-extended bits, so byte -1 becomes
                            // "FF".
                            hexBuilder.append("0123456789ABCDEF".charAt((b >> 4) & 15));
                            hexBuilder.append("0123456789ABCDEF".charAt(b & 15));
                        }
                        hex = hexBuilder.toString();
                        Intrinsics.checkNotNullExpressionValue(hex, "r.toString()");
                    }
                    sb.append(hex);
                } else {
                    sb.append(value);
                }
            }
            i = next;
        }
        // Example: tag "BLE", prefix "write", entries len=2 and value={1,255} at the Data level in
        // Compact style give "BLE write(len=2, value=01 FF)".
        if (logging.style == LoggingConfig.LogStyle.Compact && (!this.entries.isEmpty())) {
            sb.append(')');
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    public final void addString(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.entries.add(new Pair(key, value));
    }

    public final void addNumber(String key, Number value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The number is stored as its toString text, so it is formatted like any other string
        // entry.
        addString(key, value.toString());
    }

    public final void addUuid(String key, UUID value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stores the UUID's standard hyphenated text form.
        String text = value.toString();
        Intrinsics.checkNotNullExpressionValue(text, "value.toString()");
        addString(key, text);
    }

    public final void setPrefix(String prefix) {
        // A null prefix is rejected here, so format never appends "null" for it.
        Intrinsics.checkNotNullParameter(prefix, "<set-?>");
        this.prefix = prefix;
    }
}
