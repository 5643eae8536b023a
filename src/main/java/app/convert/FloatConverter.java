package app.convert;

import app.util.AppUtils;

import java.io.IOException;

import androidx.compose.ui.layout.AlignmentLine;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import androidx.compose.ui.Modifier;

/**
 * Converts the text of a server response body to a Float.
 */
public final class FloatConverter implements Converter {

    public static final FloatConverter INSTANCE = new FloatConverter();

    @Override
    public Object convert(final Object asset) throws IOException {
        String text = ((ResponseBody) asset).string();
        // Float.valueOf trims surrounding whitespace; text that is not a number throws
        // NumberFormatException.
        return Float.valueOf(text);
    }

    /**
     * Creates the alignment line padding; bits 2 and 4 of the mask reset before and after to NaN.
     */
    public static Modifier alignmentLineModifier(AlignmentLine $this$alignmentLineModifier,
            float before, float after,
            int $changed) {
        // For example, a mask of 6 resets both values and 2 resets only before. All other bits are
        // ignored.
        if (($changed & 2) != 0) before = Float.NaN;
        if (($changed & 4) != 0) after = Float.NaN;
        return AppUtils.paddingFrom($this$alignmentLineModifier, before, after);
    }
}
