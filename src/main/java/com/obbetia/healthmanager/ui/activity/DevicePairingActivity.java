/*
 * Runs the device pairing flow as an MVP activity: createPresenter wraps the pairing process in a
 * DevicePairingPresenter, and createFragment starts on a device selection screen. The pairing
 * process is shared state, and onResume reads its selected device through the presenter to decide
 * whether to reset navigation. Activity results either raise a device refresh event, finish the
 * activity or go to the base class, and permission results are passed on to the hosted fragments.
 */
package com.obbetia.healthmanager.ui.activity;

import app.pairing.PairingDeviceSelectionFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.injection.HiltDevicePairingActivity;

import com.obbetia.healthmanager.presenter.activity.DevicePairingPresenter;
import com.obbetia.healthmanager.presenter.events.DeviceSelectionEvents;

import de.renvivex.mvplib.presenter.MVPEventEmitter;
import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import mm.FragmentTransition;

import app.dashboard.chart.PairingProcess;

public final class DevicePairingActivity extends HiltDevicePairingActivity {
    /**
     * Maps view ids to views already found. Only non-null lookups are stored, so an id with no
     * view is searched again on every call.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public PairingProcess pairingLogic;

    // Looks up a view by id and caches the result.
    @Override
    public final View findCachedView(int viewId) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(viewId);
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    @Override
    public final MVPPresenter createPresenter() {
        // pairingLogic must be assigned before this runs. If it is still null, the Kotlin helper
        // throws, so no presenter is built without it.
        PairingProcess pairingProcess = this.pairingLogic;
        if (pairingProcess != null) {
            return new DevicePairingPresenter(pairingProcess);
        }
        Intrinsics.throwUninitializedPropertyAccessException("pairingLogic");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keep the screen on.
        getWindow().addFlags(128);
    }

    @Override
    public final Fragment createFragment() {
        return new PairingDeviceSelectionFragment();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without a selected device, clear the back stack and return to the device selection.
        if (((DevicePairingPresenter) this.mPresenter).pairingLogic.selectedDevice == null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            navigateTo(new PairingDeviceSelectionFragment(), FragmentTransition.NONE, false);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A result code of -1 is RESULT_OK. With request 3, every DeviceSelectionEvents listener
        // is told to refresh its devices. With request 1001, the activity finishes only if the
        // returned intent has the close-with-success flag set to true. Any other combination goes
        // to the base class.
        if (resultCode == -1 && requestCode == 3) {
            ((DeviceSelectionEvents) MVPEventEmitter.create(DeviceSelectionEvents.class).getEvents()).onRefreshDevices();
        } else if (resultCode != -1 || requestCode != 1001 || intent == null || !intent.getBooleanExtra("args.close-activity-with-success", false)) {
            super.onActivityResult(requestCode, resultCode, intent);
        } else {
            finish();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the base class has handled the result, each fragment in the activity's own
        // fragment manager gets the same request code and arrays.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
