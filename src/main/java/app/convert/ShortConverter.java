package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Converts the text of a server response body to a Short.
 */
public final class ShortConverter implements Converter {

    public static final ShortConverter INSTANCE = new ShortConverter();

    @Override
    public final Object convert(final Object asset) throws IOException {
        String text = ((ResponseBody) asset).string();
        // Short.valueOf throws NumberFormatException for values outside -32768..32767, for example
        // "40000".
        return Short.valueOf(text);
    }
}
