/*
 * Checks four mappings without a device: the connection screen's title and description lines,
 * pairing screen data after a trip through a Parcel, the blood-pressure circle row's bindings and
 * equality, and the scale user mapper's defaults and level texts. Every test builds its inputs
 * directly and compares the results against resource ids and literal values. Robolectric at SDK 35
 * supplies the Parcel, Bundle, drawable and resource classes.
 */
package app.scale2;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import app.bloodpressure4.BloodMeasurementCircleData;
import app.bloodpressure4.BloodMeasurementCircleData.CircleIcon;
import app.bloodpressure4.BloodPressureCircleItem;
import app.bloodpressure4.OnboardingStep;
import app.bloodpressure4.WeightUser;
import app.device.model.DeviceType;
import app.model.radio.MeasurementFlowStep;
import app.pairing.PairingConnectScreenData;
import app.profile.model.Gender;
import app.scale.ScaleUserDataMapper;
import app.weight.ActivityLevel;
import app.weight.UserScaleData;
import com.obbetia.healthmanager.R;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Scale connect screens, pairing screen arguments, the blood-pressure circle row and the scale user mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConnectScreensAndBpCircleTest {

    @Test
    public void connectScreenInfoFollowsFirstMeasurementAutoTakeAndLongFlags() {
        // A Kotlin object, reached through its INSTANCE field; createScaleInfo's three flags are
        // first measurement, auto take and long form, in that order.
        ConnectionScreenInfoProvider p = ConnectionScreenInfoProvider.INSTANCE;
        // Neither first measurement nor auto take: the info screen.
        ConnectionScreenInfo info = p.createScreenInfo(false, false, true);
        assertEquals(R.string.device_search_info_title, info.title);
        assertEquals(Arrays.asList(R.string.connection_info), info.descriptionList);
        // First measurement only: connect title; long form has hold-on and connect-device lines before Bluetooth.
        ConnectionScreenInfo first = p.createScreenInfo(true, false, true);
        assertEquals(R.string.device_connect_title, first.title);
        assertEquals(Arrays.asList(R.string.device_searching_subtitle_hold_on, R.string.device_searching_subtitle_connect_device,
                R.string.device_searching_subtitle_connect_BT), first.descriptionList);
        // Auto take keeps the search title; short form has only the Bluetooth line.
        ConnectionScreenInfo auto = p.createScreenInfo(true, true, false);
        assertEquals(R.string.device_search_title, auto.title);
        assertEquals(Arrays.asList(R.string.device_searching_subtitle_connect_BT), auto.descriptionList);
        // The short auto-take form carries no bottom text, connection image or animation.
        assertNull(auto.bottomInfoText);
        assertNull(auto.connectionImageRes);
        assertNull(auto.animationPath);
        assertNull(auto.animBackgroundImage);
        // The four device categories come first, then the given entries.
        assertEquals(Arrays.asList(R.string.device_info_category_activity, R.string.device_info_category_scale,
                R.string.device_info_category_bp, R.string.device_info_category_pulseox, 7, 8), p.filterCategories(Arrays.asList(7, 8)));
    }

    /**
     * Sends the data the way fragment arguments cross a process boundary: put in a Bundle, written
     * to a Parcel and read back.
     */
    private static PairingConnectScreenData throughArguments(PairingConnectScreenData data) {
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(args);
            // Rewinds to the start; without this the read would begin after the written bundle.
            parcel.setDataPosition(0);
            // The class's own loader lets the bundle find the Parcelable creator of
            // PairingConnectScreenData.
            Bundle read = parcel.readBundle(PairingConnectScreenData.class.getClassLoader());
            return read.getParcelable("data");
        } finally {
            // Recycled even if reading throws, so the pooled Parcel is always returned.
            parcel.recycle();
        }
    }

    @Test
    public void pairingConnectScreenDataSurvivesFragmentArguments() {
        // As PairingProcess builds the DM20 screen: mask 400 drops the image, clears the initial flag, forces INITIAL_ENTER_PIN.
        PairingConnectScreenData dm20 = new PairingConnectScreenData("Title", "Description", "Info", "anim/sync_dm20_bluetooth.json",
                null, OnboardingStep.DRINK_MANAGER_INTEGRATION, DeviceType.DM20, false, null, 400);
        assertNull(dm20.animForegroundImage);
        assertFalse(dm20.isInitialStep);
        assertEquals(MeasurementFlowStep.INITIAL_ENTER_PIN, dm20.bM96IntegrationStep);
        PairingConnectScreenData back = throughArguments(dm20);
        // Equal value and equal hash after the trip; the field checks that follow confirm the step
        // and the animation path one by one.
        assertEquals(dm20, back);
        assertEquals(dm20.hashCode(), back.hashCode());
        assertEquals(OnboardingStep.DRINK_MANAGER_INTEGRATION, back.pairingStep);
        assertEquals("anim/sync_dm20_bluetooth.json", back.lottieAnimationPath);

        // As PairingProcess builds the done screen: mask 36 nulls info text and step; image, device and initial flag travel.
        MeasurementFlowStep step = MeasurementFlowStep.values()[MeasurementFlowStep.values().length - 1];
        PairingConnectScreenData done = new PairingConnectScreenData("T", "D", "dropped", null, R.drawable.ic_check_done,
                OnboardingStep.CONNECT, DeviceType.values()[0], true, step, 36);
        assertNull(done.infoText);
        assertNull(done.pairingStep);
        PairingConnectScreenData doneBack = throughArguments(done);
        assertEquals(done, doneBack);
        // The image id comes back boxed, so it is compared as an Integer.
        assertEquals(Integer.valueOf(R.drawable.ic_check_done), doneBack.animForegroundImage);
        assertTrue(doneBack.isInitialStep);
        assertEquals(step, doneBack.bM96IntegrationStep);
        // Both screens went through the same trip, but their fields differ, so they are not equal.
        assertNotEquals(dm20, doneBack);
    }

    @Test
    public void bloodPressureCircleRowShowsModelAndClearsOldIcons() {
        // Distinct colours give two separate drawables, so assertSame can tell which icon went to
        // which slot.
        CircleIcon ihb = new CircleIcon(new ColorDrawable(1));
        CircleIcon afib = new CircleIcon(new ColorDrawable(2));
        // Reading from the assertions: ihb ends up as the systolic icon, null as the diastolic
        // icon, an icon without a drawable as the pulse icon, 42 as the range status and afib as
        // the alert icon.
        BloodMeasurementCircleData withIcons = new BloodMeasurementCircleData(new Pair<>("SYS", 128), new Pair<>("DIA", 84),
                new Pair<>("Pulse", 71), ihb, null, new CircleIcon(null), 42, afib);
        BloodPressureCircleItem item = new BloodPressureCircleItem(withIcons, true, () -> Unit.INSTANCE, (t, v) -> Unit.INSTANCE);
        assertEquals("SYS", item.getSystolicItem().get().title);
        // The integer value is shown as text: 128 becomes "128".
        assertEquals("128", item.getSystolicItem().get().value);
        assertEquals("84", item.getDiastolicItem().get().value);
        assertEquals("Pulse", item.getPulseItem().get().title);
        assertEquals("71", item.getPulseItem().get().value);
        assertSame(ihb.drawable, item.getSystolicIcon().get().icon);
        assertNull(item.getDiastolicIcon().get());
        // A CircleIcon whose drawable is null binds as no icon, the same as passing null.
        assertNull("an icon without drawable shows nothing", item.getPulseIcon().get());
        assertSame(afib.drawable, item.getAlertIcon().get().icon);
        assertEquals(42, item.getRangeStatus().get());

        // Next measurement without flags: updateBindings must clear the icons left from the previous one.
        BloodMeasurementCircleData plain = new BloodMeasurementCircleData(new Pair<>("SYS", 118), new Pair<>("DIA", 76),
                new Pair<>("Pulse", 64), null, null, null, 7, null);
        item.setModel(plain);
        // The assertions below check the bound fields after both setModel and updateBindings.
        item.updateBindings();
        assertEquals("118", item.getSystolicItem().get().value);
        assertNull(item.getSystolicIcon().get());
        assertNull(item.getAlertIcon().get());
        assertEquals(7, item.getRangeStatus().get());

        // Rows compare by the shown values.
        BloodPressureCircleItem same = new BloodPressureCircleItem(plain, false, () -> Unit.INSTANCE, (t, v) -> Unit.INSTANCE);
        assertEquals(item, same);
        // item was first built from withIcons; after the model change it no longer equals a row
        // built from that data.
        assertNotEquals(item, new BloodPressureCircleItem(withIcons, true, () -> Unit.INSTANCE, (t, v) -> Unit.INSTANCE));
    }

    @Test
    public void scaleUserMapperFillsMissingFieldsAndLevelTexts() {
        // As SyncUseCase stores a user the scale reports: no initials, height or gender (mask 528).
        UserScaleData data = new UserScaleData(DeviceType.values()[0], 77L, null, 631152000000L, null, null, ActivityLevel.HIGH,
                1234, true, false, 528);
        WeightUser user = ScaleUserDataMapper.toWeightUser(data);
        assertEquals(77L, user.uuid);
        // Missing fields are filled in: initials become "", height becomes 0 and gender becomes
        // MALE.
        assertEquals("", user.initials);
        assertEquals(631152000000L, user.birthDate);
        assertEquals(0, user.height);
        assertEquals(Gender.MALE, user.gender);
        assertEquals(ActivityLevel.HIGH, user.activityLevel);

        // The full constructor, given initials, height and gender, which the mapper keeps as they
        // are.
        UserScaleData full = new UserScaleData(DeviceType.values()[0], 5L, "AB", 0L, 172, Gender.FEMALE, ActivityLevel.LOW, 0, true,
                app.weight.PregnancyMode.NONE, false);
        WeightUser fullUser = ScaleUserDataMapper.toWeightUser(full);
        assertEquals("AB", fullUser.initials);
        assertEquals(172, fullUser.height);
        assertEquals(Gender.FEMALE, fullUser.gender);

        // Every level has its own title and its own description.
        Set<Integer> ids = new HashSet<>();
        for (ActivityLevel level : ActivityLevel.values()) {
            ids.add(ScaleUserDataMapper.getLevelTitleRes(level));
            ids.add(ScaleUserDataMapper.getLevelDescriptionRes(level));
        }
        assertEquals(2 * ActivityLevel.values().length, ids.size());
    }
}
