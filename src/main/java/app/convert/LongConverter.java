package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Converts the text of a server response body to a Long.
 */
public final class LongConverter implements Converter {

    public static final LongConverter INSTANCE = new LongConverter();

    @Override
    public final Object convert(final Object asset) throws IOException {
        String text = ((ResponseBody) asset).string();
        // Long.valueOf throws NumberFormatException, not IOException, for text that is non-numeric
        // or padded with whitespace.
        return Long.valueOf(text);
    }
}
