package app.convert;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * Converter which sends objects to the server as plain text.
 */
public final class TextRequestConverter<T> implements Converter {
    /**
     * Shared stateless instance; convert reads no fields, so one instance serves every call.
     */
    public static final TextRequestConverter<Object> INSTANCE = new TextRequestConverter<>();

    public static final MediaType TEXT_PLAIN = MediaType.parse("text/plain; charset=UTF-8");

    @Override
    public final Object convert(Object value) {
        MediaType contentType = TextRequestConverter.TEXT_PLAIN;
        // String.valueOf turns a null value into the text "null" instead of failing.
        String text = String.valueOf(value);
        Charset charset = StandardCharsets.UTF_8;
        // TEXT_PLAIN already names UTF-8, so the fallback runs only if that constant loses its
        // charset parameter.
        if (contentType != null) {
            charset = contentType.charset();
            // Fall back to UTF-8 and name it in the content type when no usable charset is given.
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                String contentTypeWithCharset = contentType + "; charset=utf-8";
                contentType = MediaType.parse(contentTypeWithCharset);
            }
        }
        return RequestBody.create(contentType, text.getBytes(charset));
    }
}
