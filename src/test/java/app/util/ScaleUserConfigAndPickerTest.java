package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.NumberPicker;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import density.ScaleUserMappersKt;
import device.model.ScaleUser;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

/**
 * AppUtils helpers whose callers are still pending: the scale user built from the app user's settings
 * (PairingCheckTask, ResultDispatcher and PresenterSuccessHandler call buildDeviceConfig) and the number
 * pickers of the double-picker item (ItemDoublePickerBindingImpl calls setPickerValues).
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleUserConfigAndPickerTest {

    /**
     * The settings keep the birth date in milliseconds, the scale user in seconds (the BF600/BF700 writes
     * turn it back with SECONDS.toMillis): the config must hold the same birth date as the new scale user
     * createProfile builds from the same settings. A missing birth date becomes 0; the pairing flow's
     * defaults are consent code 0, no user-match check, no pregnancy mode and no consent error.
     */
    @Test
    public void deviceConfigTakesSettingsInScaleUnits() {
        long born = 642_211_200_000L; // 1990-05-09 UTC, in milliseconds
        UserSettingsData settings = new UserSettingsData(null, null, null, null, "AB", born, 178, Gender.FEMALE,
                null, null, null, null, null, DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS,
                FluidFormat.LITRE, GlucoseFormat.MG_DL, null, null);
        UserScaleData config = AppUtils.buildDeviceConfig(settings, DeviceType.BF600, 1_700_000_000L, ActivityLevel.HIGH);
        ScaleUser created = ScaleUserMappersKt.createProfile(settings, 1_700_000_000L, Gender.FEMALE, ActivityLevel.HIGH);

        assertEquals(TimeUnit.MILLISECONDS.toSeconds(born), config.birthDate);
        assertEquals(created.birthDate, config.birthDate);
        assertEquals(1_700_000_000L, config.uuid);
        assertEquals("AB", config.initials);
        assertEquals(Integer.valueOf(178), config.height);
        assertSame(Gender.FEMALE, config.gender);
        assertSame(ActivityLevel.HIGH, config.activity);
        assertSame(DeviceType.BF600, config.deviceType);
        assertEquals(0, config.consentCode);
        assertFalse(config.shouldCheckUserMatch);
        assertSame(PregnancyMode.NONE, config.userMode);
        assertFalse(config.consentCodeError);

        settings.birthDate = null;
        assertEquals(0L, AppUtils.buildDeviceConfig(settings, DeviceType.BF600, 1L, ActivityLevel.NONE).birthDate);
    }

    /**
     * A picker shows one label per value only when the list matches the range; a range change drops the old
     * labels first, so labels of a shorter range never break the larger one, and a mismatched list leaves
     * plain numbers.
     */
    @Test
    public void pickerLabelsFollowTheRange() {
        NumberPicker picker = new NumberPicker(RuntimeEnvironment.getApplication());
        AppUtils.setPickerValues(picker, 1, 3, 2, Arrays.asList("low", "mid", "high"));
        assertArrayEquals(new String[]{"low", "mid", "high"}, picker.getDisplayedValues());

        List<String> months = Arrays.asList("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec");
        AppUtils.setPickerValues(picker, 1, 12, 12, months);
        assertEquals(1, picker.getMinValue());
        assertEquals(12, picker.getMaxValue());
        assertEquals(12, picker.getValue());
        assertArrayEquals(months.toArray(), picker.getDisplayedValues());

        AppUtils.setPickerValues(picker, 0, 20, 7, months);
        assertNull(picker.getDisplayedValues());
        assertEquals(20, picker.getMaxValue());
        assertEquals(7, picker.getValue());
    }
}
