package app.convert;

import app.settings.DropDownRange;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Converts the text of a server response body to a Byte.
 */
public class ByteConverter implements Converter {

    public static final DropDownRange CELSIUS_TEMPERATURE_RANGE = new DropDownRange(36.5F, 34.0F, 42.2F, .1F);
    public static final DropDownRange FAHRENHEIT_TEMPERATURE_RANGE = new DropDownRange(98.6F, 93.2F, 108.0F, .1F);

    public static final ByteConverter INSTANCE = new ByteConverter();

    @Override
    public Object convert(final Object asset) throws IOException {
        // string() reads the whole body and closes it, so the body cannot be read a second time.
        String text = ((ResponseBody) asset).string();
        // Byte.valueOf throws NumberFormatException, not IOException, for text outside -128..127
        // or with spaces around it, e.g. "200" or " 5".
        return Byte.valueOf(text);
    }

    /**
     * Returns the sign of this integer number: -1, 0 or 1.
     */
    public static final int sign(final int $this$sign) {
        return $this$sign < 0 ? -1 : ($this$sign > 0 ? 1 : 0);
    }

    /**
     * Rounds number to the nearest [Int] number.
     *
     * Special cases:
     *   - if the argument is [Double.NaN], throws [IllegalArgumentException].
     *   - if the argument is greater than `Int.MAX_VALUE`, result is `Int.MAX_VALUE`.
     *   - if the argument is less than `Int.MIN_VALUE`, result is `Int.MIN_VALUE`.
     */
    public static final int roundToInt(double $this$roundToInt) {
        if (Double.isNaN($this$roundToInt)) throw new IllegalArgumentException("Cannot round NaN value.");
        // The range checks come before the cast because Math.round returns a long, and narrowing
        // that to int would wrap around instead of clamping.
        if ($this$roundToInt > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if ($this$roundToInt < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int)Math.round($this$roundToInt);
    }

    /**
     * Rounds number to the nearest [Int] number.
     *
     * @throws IllegalArgumentException if the argument is NaN.
     */
    public static final int roundFloatToInt(float $this$roundToInt) {
        if (Float.isNaN($this$roundToInt))throw new IllegalArgumentException("Cannot round NaN value.");
        // Math.round(float) already returns an int that saturates at the int limits, so no
        // clamping is needed; 2.5f gives 3 and -2.5f gives -2.
        return Math.round($this$roundToInt);
    }
}
