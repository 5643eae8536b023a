package io.linereader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset LineReader accepts: its line splitting looks at single bytes (LF, CR), which holds
 * for US-ASCII.
 */
public final class Encodings {
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;

    private Encodings() {
    }
}
