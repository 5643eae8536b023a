package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.format.DateSettingsMapper;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.regex.DatePatternUtils;

/** The Int rounding the formatters use, and the date order read from a locale's short date pattern. */
@RunWith(RobolectricTestRunner.class)
public class RoundingAndDateOrderTest {

    @Test
    public void roundingClampsAtTheIntLimitsAndRejectsNaN() {
        assertEquals(Integer.MAX_VALUE, ByteConverter.roundToInt(1e10));     // a narrowed long would wrap instead
        assertEquals(Integer.MIN_VALUE, ByteConverter.roundToInt(-1e10));
        assertEquals(3, ByteConverter.roundToInt(2.5));
        assertEquals(-2, ByteConverter.roundToInt(-2.5));
        assertEquals(Integer.MAX_VALUE, ByteConverter.roundFloatToInt(1e10f));
        assertThrows(IllegalArgumentException.class, () -> ByteConverter.roundToInt(Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> ByteConverter.roundFloatToInt(Float.NaN));
    }

    @Test
    public void dateOrderComesFromTheFirstUnquotedFieldLetter() {
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.CHINA);                                   // short pattern "y/M/d": year first
            assertEquals(app.settings.DateTimeFormatSettings.EndianFormat.BIG,
                    DateSettingsMapper.createDateSettings(null).endianFormat);
        } finally {
            Locale.setDefault(saved);
        }
        assertEquals('M', DatePatternUtils.findDateField("'day' M/d/yy"));   // letters in quotes are text
        assertEquals('y', DatePatternUtils.findDateField("'d''M' y-MM-dd")); // '' is a quote inside quoted text
        assertEquals('d', DatePatternUtils.findDateField("HH:mm"));          // no field letter: day first
    }
}
