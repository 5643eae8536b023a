package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.DeviceSettingsJobsTest.shown;
import static com.obbetia.healthmanager.start.DeviceSettingsJobsTest.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import app.model.list.ListItemBase;
import app.model.radio.MemorySelectionPresenter2;
import app.model8.ExpandableListItem;
import app.pairing.PairingBoundarySelectionFragment;
import app.profile.model2.SensitivityLevel;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;
import devices.DeviceTables;
import devices.StandInDevice;

/**
 * The BF980's weight threshold (the sync options) from the start of the running program, with the stand-in scale
 * (src/test/java/devices) on Robolectric's Bluetooth.
 */
@RunWith(StartAppTest.Runner.class)
public class ThresholdFromStartTest {

    /** Each test starts as a newly installed app, with no stored user (see AuthJobsTest). */
    @Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        new AuthJobsTest().storesOfThisTest();
    }

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    /**
     * The sync-options row of a BF980's settings (DeviceSettingsFragmentPresenter, built for the BF980 only) opens the
     * threshold screen (PairingBoundarySelectionFragment), which reads the scale's settings and selects the level its
     * threshold gives; an option clicked writes the scale's settings back with that level's threshold (a BF600-series
     * scale: read, changed, written) and the screen selects it. Merged cases it runs: ResponseHandler 20 (the option's
     * request), ResultDispatcher 6 (its result), PresenterTaskDispatcher 1 and PresenterSuccessCallback 17 (the load).
     * Not ObserveSchedulers 3: ResponseHandler 20 reaches UserCountReadTask (whose doOnError it is) for a BF700-series
     * scale only, and the screen is opened for the BF980 alone.
     */
    @Test
    public void theBf980sSyncOptionsWriteTheChosenThresholdToTheScale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF980);
        table.information(80, "S980124", "1.0", "2.3", "2.3.1");
        table.user(1, "AB", LocalDate.of(1990, 5, 9), 178, false, 3);
        // the scale's settings: language, unit (kg), time format, guest mode, threshold 20 (2 kg, wire value x10) low byte first
        ScaleSettings scale = new ScaleSettings(table, new byte[]{0, 0, 0, 0, 20, 0});
        DeviceSettingsFragment settings = DeviceSettingsJobsTest.deviceSettings(app, "threshold@example.org", DeviceType.BF980, scale);
        DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) settings.mPresenter;
        Activity screen = settings.requireActivity();
        until(DeviceSettingsJobsTest.standIn::advertise);
        until(() -> presenter.scaleStatus != null);

        // the sync-options row (its text the row's first resource)
        ListItemBase syncOptions = null;
        for (Object item : presenter.listItems) {
            if (!(item instanceof ExpandableListItem)) continue;
            for (Object row : ((ExpandableListItem) item).items) {
                if (row instanceof ListItemBase && Integer.valueOf(2131821401).equals(((ListItemBase) row).iconRes)) {
                    syncOptions = (ListItemBase) row;
                }
            }
        }
        assertNotNull("the BF980's settings show the sync options", syncOptions);
        syncOptions.handleClick();
        until(() -> shown(screen) instanceof PairingBoundarySelectionFragment);
        PairingBoundarySelectionFragment thresholds = (PairingBoundarySelectionFragment) shown(screen);
        MemorySelectionPresenter2 options = (MemorySelectionPresenter2) thresholds.mPresenter;
        until(() -> options.selectedOption.get() == SensitivityLevel.SENSITIVE);
        assertEquals("the scale's threshold selects its level", SensitivityLevel.SENSITIVE, options.selectedOption.get());
        assertEquals(SensitivityLevel.values().length, options.options.size());

        // the generous option's row clicked
        android.view.View generous = row(thresholds.requireView(), SensitivityLevel.GENEROUS);
        assertNotNull("the screen shows the generous option", generous);
        assertEquals("in kilograms, its row shows the level's 4 kg", "4.0 kg",
                ((app.databinding.UnitOptionBinding) generous.getTag(de.renvivex.mvplib.R.id.dataBinding)).titleText.getText().toString());
        generous.performClick();
        until(() -> options.selectedOption.get() == SensitivityLevel.GENEROUS);
        assertEquals("the screen selects the chosen level", SensitivityLevel.GENEROUS, options.selectedOption.get());
        until(() -> scale.settings[4] == 40);
        assertArrayEquals("the scale's settings hold the level's threshold (4 kg, wire value x10)",
                new byte[]{0, 0, 0, 0, 40, 0}, scale.settings);
        assertTrue(shown(screen) instanceof PairingBoundarySelectionFragment);
        screen.finish();
    }

    /** The shown row of that option (its binding's item), or null. */
    private static android.view.View row(android.view.View view, SensitivityLevel option) {
        Object binding = view.getTag(de.renvivex.mvplib.R.id.dataBinding);
        if (binding instanceof app.databinding.UnitOptionBinding && ((app.databinding.UnitOptionBinding) binding).mListener != null
                && ((app.databinding.UnitOptionBinding) binding).mListener.option == option) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = row(((android.view.ViewGroup) view).getChildAt(i), option);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A BF980 with its settings in the maker's service, read and written whole (characteristic 0xFFF0 in service
     * 0xFFFF: BleStepFunction2 case 24 reads it, SettingsWriter writes it; its layout is StepResultMapper.parseSettings's).
     */
    static final class ScaleSettings implements StandInDevice.Table {
        static final UUID SERVICE = StandInDevice.uuid16(0xFFFF);
        static final UUID SETTINGS = StandInDevice.uuid16(0xFFF0);
        final DeviceSettingsJobsTest.ScaleWithSettings scale;
        volatile byte[] settings;

        ScaleSettings(DeviceTables.Scale scale, byte[] settings) {
            this.scale = new DeviceSettingsJobsTest.ScaleWithSettings(scale, 80);
            this.settings = settings;
        }

        public String name() { return scale.name(); }
        public List<UUID> advertisedServices() { return scale.advertisedServices(); }
        public Map<UUID, Map<UUID, Integer>> services() {
            Map<UUID, Map<UUID, Integer>> services = scale.services();
            services.computeIfAbsent(SERVICE, k -> new java.util.LinkedHashMap<>())
                    .put(SETTINGS, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE);
            return services;
        }
        public List<StandInDevice.Frame> answer(UUID characteristic, byte[] written) {
            if (characteristic.equals(SETTINGS)) {
                settings = written.clone();
                return Collections.emptyList();
            }
            return scale.answer(characteristic, written);
        }
        public List<StandInDevice.Frame> subscribed(UUID characteristic) { return scale.subscribed(characteristic); }
        public byte[] read(UUID characteristic) {
            if (characteristic.equals(SETTINGS)) return settings.clone();
            return scale.read(characteristic);
        }
    }
}
