package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.DeviceSettingsJobsTest.shown;
import static com.obbetia.healthmanager.start.DeviceSettingsJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import app.model.list.ListItemBase;
import app.model8.ExpandableListItem;
import app.pairing.PregnancyPairingFragment;
import app.weight.PregnancyMode;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;
import devices.DeviceTables;
import devices.StandInDevice;

/**
 * Jobs whose merged cases an earlier reading found unreached, run from the program's start.
 */
@RunWith(StartAppTest.Runner.class)
public class ReachedCasesFromStartTest {

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    /**
     * A BF950's table with what its settings screen reads from the maker's service (0xFFFF for the BF950,
     * StepFunction3.customServiceId): the scale settings (0x0000, BleStepFunction2 case 24; all 0 here: kilograms,
     * no thresholds), the mode its user is in (0x000C, one byte as ResponseMapper's body type mapper reads it: 1
     * pregnancy, 2 tara, else none), and the Battery Level (0x180F / 0x2A19, one byte in percent, Bluetooth Battery
     * Service 1.0).
     */
    static final class Bf950WithModes implements StandInDevice.Table {
        static final UUID MAKER = StandInDevice.uuid16(0xFFFF);
        static final UUID SETTINGS = StandInDevice.uuid16(0x0000);
        static final UUID MODE = StandInDevice.uuid16(0x000C);
        static final UUID BATTERY_SERVICE = StandInDevice.uuid16(0x180F);
        static final UUID BATTERY_LEVEL = StandInDevice.uuid16(0x2A19);
        final DeviceTables.Scale scale;
        final PregnancyMode mode;
        final int battery;

        Bf950WithModes(DeviceTables.Scale scale, PregnancyMode mode, int battery) {
            this.scale = scale;
            this.mode = mode;
            this.battery = battery;
        }

        public String name() { return scale.name(); }
        public List<UUID> advertisedServices() { return scale.advertisedServices(); }
        public Map<UUID, Map<UUID, Integer>> services() {
            Map<UUID, Map<UUID, Integer>> services = scale.services();
            int read = android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ;
            services.computeIfAbsent(MAKER, k -> new java.util.LinkedHashMap<>()).put(SETTINGS, read);
            services.get(MAKER).put(MODE, read);
            services.computeIfAbsent(BATTERY_SERVICE, k -> new java.util.LinkedHashMap<>()).put(BATTERY_LEVEL, read);
            return services;
        }
        public List<StandInDevice.Frame> answer(UUID characteristic, byte[] written) {
            return scale.answer(characteristic, written);
        }
        public List<StandInDevice.Frame> subscribed(UUID characteristic) { return scale.subscribed(characteristic); }
        public byte[] read(UUID characteristic) {
            if (characteristic.equals(SETTINGS)) return new byte[8];
            if (characteristic.equals(MODE)) return new byte[]{(byte) (mode == PregnancyMode.PREGNANCY ? 1 : mode == PregnancyMode.TARA ? 2 : 0)};
            if (characteristic.equals(BATTERY_LEVEL)) return new byte[]{(byte) battery};
            return scale.read(characteristic);
        }
    }

    /**
     * A paired BF950 whose user is in pregnancy mode: its settings read the scale's status, the BF950's mode with it
     * (WeightScaleLogic.getScaleStatus: BodyTypeReader, StepFunction3 case 25, then BleStepFunction2 case 23 reading
     * the mode characteristic), and the pregnancy mode entry, closed to a user in no mode who may not take it, is open
     * and opens the pregnancy mode screen.
     */
    @Test(timeout = 240000)
    public void aBf950InPregnancyModeOpensItsPregnancyModeFromItsSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF950);
        table.user(1, "EF", LocalDate.of(1992, 3, 14), 168, true, 2);
        DeviceSettingsFragment settings = DeviceSettingsJobsTest.deviceSettings(app, "expecting@example.org", DeviceType.BF950,
                new Bf950WithModes(table, PregnancyMode.PREGNANCY, 70));
        DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) settings.mPresenter;
        androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
        until(DeviceSettingsJobsTest.standIn::advertise);
        until(() -> presenter.pregnancyState == PregnancyMode.PREGNANCY && pregnancyEntry(presenter) != null
                && pregnancyEntry(presenter).isClickable.get());
        assertEquals("the settings read the scale's mode", PregnancyMode.PREGNANCY, presenter.pregnancyState);
        ListItemBase entry = pregnancyEntry(presenter);
        assertNotNull("the BF950's settings list the pregnancy mode", entry);
        assertTrue("the pregnancy mode entry is open to a user in pregnancy mode", entry.isClickable.get());

        entry.handleClick();
        until(() -> shown(screen) instanceof PregnancyPairingFragment);
        assertTrue("the entry opens the pregnancy mode screen", shown(screen) instanceof PregnancyPairingFragment);
    }

    /** The pregnancy mode entry (its text 2131821925) of the scale's settings group, or null. */
    private static ListItemBase pregnancyEntry(DeviceSettingsFragmentPresenter presenter) {
        for (Object item : presenter.listItems) {
            if (item instanceof ExpandableListItem) {
                for (Object row : ((ExpandableListItem) item).items) {
                    if (row instanceof ListItemBase && Integer.valueOf(2131821925).equals(((ListItemBase) row).iconRes)) {
                        return (ListItemBase) row;
                    }
                }
            }
        }
        return null;
    }
}
