package com.obbetia.healthmanager.ui.activity.ecg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.callbacks.DashboardStateBase;
import app.ecg.chart.EcgChartActivityBase;
import app.ecg.chart.EcgChartFragment;

/**
 * Hosts the ECG chart of one measurement. The measurement id comes with the start intent and is
 * handed to EcgChartFragment under the key the fragment reads.
 */
public final class EcgChartActivity extends EcgChartActivityBase<DashboardStateBase> {
    public static final Companion Companion = new Companion();
    /** The same starter, under the name the category screen uses. */
    public static final Companion launcher = Companion;

    @Override
    public final Fragment createFragment() {
        Fragment fragment = new EcgChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_measurement_id", getIntent().getStringExtra("key_measurement_id"));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final DashboardStateBase createPresenter() {
        return new DashboardStateBase();
    }

    public static final class Companion {
        public final void start(Context context, String measurementId) {
            Intent intent = new Intent(context, EcgChartActivity.class);
            intent.putExtra("key_measurement_id", measurementId);
            context.startActivity(intent);
        }

        public final void launch(Context context, String measurementId) {
            start(context, measurementId);
        }
    }
}
