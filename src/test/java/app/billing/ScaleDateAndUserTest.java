/*
 * Pins down two ModelConverters rules the scale protocol relies on. encodeUtcDate writes a date's
 * UTC fields as seven bytes whatever the default zone is, and toCalendar reads six bytes counted
 * from the year 2000 as a UTC time and refuses any other length. isSameUser compares height and
 * gender for both scale types shown, but it compares initials for the BF700 and not for the BF600.
 */
package app.billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import device.model.ScaleUser;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;

/** What the scales are sent and how their users are matched: the UTC date bytes and the same-user rule. */
public class ScaleDateAndUserTest {

    private static final long BIRTH_1990_05_17 = 642_902_400L; // 1990-05-17T00:00:00Z in seconds

    @Test
    public void encodesTheDateInUtcWithTheYearLowByteFirst() {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Clearing first drops the current milliseconds, so the instant is exactly 2024-03-05
        // 06:07:08 UTC.
        utc.clear();
        utc.set(2024, Calendar.MARCH, 5, 6, 7, 8);
        TimeZone saved = TimeZone.getDefault();
        // Berlin is an hour ahead of UTC in March, so an encoder that used the default zone would
        // write hour 7 instead of 6; the finally block puts the old default back for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            byte[] bytes = ModelConverters.encodeUtcDate(new Date(utc.getTimeInMillis()));
            // 2024 is 0x07E8, written low byte first as 0xE8, 0x07, then month 3 counted from one,
            // then day, hour, minute and second.
            assertArrayEquals(new byte[] {(byte) 0xE8, 0x07, 3, 5, 6, 7, 8}, bytes);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void decodesSixBytesFromTheYear2000AndRejectsOtherLengths() {
        // Year byte 24 counts from 2000, giving 2024, and month byte 12 is December, so months in
        // these bytes are counted from one.
        Calendar calendar = ModelConverters.toCalendar(new byte[] {24, 12, 31, 23, 59, 58});
        Calendar expected = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        expected.clear();
        expected.set(2024, Calendar.DECEMBER, 31, 23, 59, 58);
        assertEquals(expected.getTimeInMillis(), calendar.getTimeInMillis());
        try {
            ModelConverters.toCalendar(new byte[7]);
            fail("seven bytes must be refused");
        } catch (IllegalArgumentException expectedError) {
            // the scale frames carry exactly six date bytes
        }
    }

    @Test
    public void initialsOnlyTellUsersApartOnScalesThatStoreThem() {
        ScaleUser stored = user("ABC", 180, Gender.MALE);
        ScaleUser otherInitials = user("XYZ", 180, Gender.MALE);
        assertTrue(ModelConverters.isSameUser(stored, otherInitials, DeviceType.BF600));
        assertFalse(ModelConverters.isSameUser(stored, otherInitials, DeviceType.BF700));
        assertTrue(ModelConverters.isSameUser(stored, user("ABC", 180, Gender.MALE), DeviceType.BF700));
        assertFalse(ModelConverters.isSameUser(stored, user("ABC", 181, Gender.MALE), DeviceType.BF600));
        assertFalse(ModelConverters.isSameUser(stored, user("ABC", 180, Gender.FEMALE), DeviceType.BF600));
    }

    private static ScaleUser user(String initials, int height, Gender gender) {
        return new ScaleUser(1L, initials, BIRTH_1990_05_17, height, gender, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 0);
    }
}
