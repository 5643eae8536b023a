/*
 * Shows the take-measurement step for a device whose type and measurement category arrive as
 * intent extras holding enum ordinals, with -1 meaning not given. createPresenter decodes both
 * extras and passes them, with the pairing process, to the presenter. createFragment decodes the
 * device type again for the fragment. onCreate then writes the presenter's device type, and its
 * category if there is one, into the shared pairing process, and reports the memory selection step
 * as completed.
 */
package com.obbetia.healthmanager.ui.activity;

import app.pairing.TakeMeasurementFragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.injection.HiltDeviceSettingsActivity;

import com.obbetia.healthmanager.presenter.activity.DeviceSettingsTakeMeasurementPresenter;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import app.bloodpressure4.OnboardingStep;

import app.device.model.DeviceType;

import measurement.types.MeasurementCategory;

import java.util.LinkedHashMap;

import app.dashboard.chart.PairingProcess;

public final class DeviceSettingsTakeMeasurementActivity extends HiltDeviceSettingsActivity {

    public static final Companion Companion = new Companion();

    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Must be set before createPresenter runs, or that call throws an uninitialized-property
     * exception.
     */
    public PairingProcess pairingLogic;

    // Looks up a view by id and caches the result.
    @Override
    public final View findCachedView(int viewId) {
        LinkedHashMap map = this.viewCache;
        // Failed lookups are not cached, so an id with no view is searched again each time.
        View view = (View) map.get(viewId);
        if (view != null) {
            return view;
        }
        View foundView = findViewById(viewId);
        if (foundView == null) {
            return null;
        }
        map.put(viewId, foundView);
        return foundView;
    }

    @Override
    public final MVPPresenter createPresenter() {
        PairingProcess pairingLogic = this.pairingLogic;
        MeasurementCategory deviceCategory;
        if (pairingLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingLogic");
            throw null;
        }

        Number deviceTypeExtra = Integer.valueOf(getIntent().getIntExtra("args.device_type", -1));
        Number deviceTypeIndex = deviceTypeExtra;

        // A missing extra defaults to -1 and becomes null here, and any other value must be a
        // valid ordinal. For example, 2 selects DeviceType.values()[2], the third constant, while
        // a value past the last constant throws ArrayIndexOutOfBoundsException.
        if (!(deviceTypeExtra.intValue() != -1)) {
            deviceTypeIndex = null;
        }

        DeviceType deviceType;
        if (deviceTypeIndex != null) {
            int ordinal = deviceTypeIndex.intValue();
            deviceType = DeviceType.values()[ordinal];
        } else {
            deviceType = null;
        }

        Number categoryExtra = Integer.valueOf(getIntent().getIntExtra("args.device_category", -1));
        Number categoryIndex = categoryExtra;
        // The category extra follows the same -1 rule against MeasurementCategory, and a null
        // category reaches the presenter as is.
        if (!(categoryExtra.intValue() != -1)) {
            categoryIndex = null;
        }
        if (categoryIndex != null) {
            int value = categoryIndex.intValue();
            deviceCategory = MeasurementCategory.values()[value];
        } else {
            deviceCategory = null;
        }
        return new DeviceSettingsTakeMeasurementPresenter(pairingLogic, deviceType, deviceCategory);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keep the screen on.
        getWindow().addFlags(128);
        // The pairing process is updated only when a presenter is present after the base onCreate
        // has run.
        DeviceSettingsTakeMeasurementPresenter presenter = (DeviceSettingsTakeMeasurementPresenter) this.mPresenter;
        if (presenter != null) {
            PairingProcess pairingProcess = presenter.pairingLogic;
            // The device type is copied even when null, which clears any earlier selection. The
            // category below replaces the stored one only when it is non-null.
            pairingProcess.selectedDevice = presenter.deviceType;
            MeasurementCategory measurementCategory = presenter.measurementLogic;
            if (measurementCategory != null) {
                pairingProcess.deviceCategory = measurementCategory;
            }
            presenter.onPairingStepCompleted(OnboardingStep.MEMORY_SELECTION);
        }
    }

    @Override
    public final Fragment createFragment() {
        DeviceType deviceType = null;
        Number deviceTypeExtra = Integer.valueOf(getIntent().getIntExtra("args.device_type", -1));
        Number deviceTypeIndex = deviceTypeExtra;
        // This decodes the extra separately from createPresenter with the same -1 rule, so the
        // fragment and presenter see the same type. Without the extra, the fragment gets a null
        // device type.
        if (!(deviceTypeExtra.intValue() != -1)) {
            deviceTypeIndex = null;
        }

        if (deviceTypeIndex != null) {
            int ordinal = deviceTypeIndex.intValue();
            deviceType = DeviceType.values()[ordinal];
        }

        return new TakeMeasurementFragment(deviceType);
    }

    public static final class Companion {}
}
