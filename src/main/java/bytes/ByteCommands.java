package bytes;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

/**
 * Payloads of the tracker's text commands (SMS and social notifications, SyncStepFunction case 3):
 * a tag byte that says which part the text is (0 the title, 1 the text, 2 the time stamp), then
 * the text in UTF-8.
 */
public final class ByteCommands {

    private ByteCommands() {
    }

    public static byte[] withPayload(byte tag, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[textBytes.length + 1];
        payload[0] = tag;
        System.arraycopy(textBytes, 0, payload, 1, textBytes.length);
        return payload;
    }
}
