/*
 * Builds the two measurement-step pairing screens for a BM96 device. Each method reads its texts
 * from the Context and wraps them in PairingConnectScreenData with the TAKE_MEASUREMENT step. It
 * then creates the fragment through ConfigurablePairingConnectFragment.FACTORY with false as the
 * first argument. The caller's isInitialStep flag is passed through unchanged. The two screens
 * share the same title string. They differ in their description, in their image resource, and in
 * the second screen's extra info text.
 */
package app.dashboard.chart;

import android.content.Context;

import app.pairing.ConfigurablePairingConnectFragment;
import app.pairing.PairingConnectScreenData;
import kotlin.jvm.internal.Intrinsics;
import app.device.model.DeviceType;
import app.model.radio.MeasurementFlowStep;

public final class DialogFactory {
    /**
     * Shared stateless instance. Both builders keep no fields, so they can be called from anywhere
     * with any Context.
     */
    public static final DialogFactory INSTANCE = new DialogFactory();

    public final ConfigurablePairingConnectFragment buildFirstMeasurementDialog(Context context, boolean isInitialStep) {
        String titleText = context.getString(2131822389);
        String descriptionText = context.getString(2131821036);
        DeviceType deviceType = DeviceType.BM96;
        MeasurementFlowStep measurementFlowStep = MeasurementFlowStep.TAKE_MEASUREMENT;
        Intrinsics.checkNotNullExpressionValue(titleText, "getString(R.string.weigh…_first_measurement_title)");
        Intrinsics.checkNotNullExpressionValue(descriptionText, "getString(R.string.devic…connection_2_description)");
        // The third data slot is null here. The second dialog fills that slot with its additional
        // info string.
        ConfigurablePairingConnectFragment create = ConfigurablePairingConnectFragment.FACTORY.create(false, new PairingConnectScreenData(titleText, descriptionText, null, null, Integer.valueOf(2131231245), null, deviceType, isInitialStep, measurementFlowStep, 36));
        return create;
    }

    public final ConfigurablePairingConnectFragment buildSecondMeasurementDialog(Context context, boolean isInitialStep) {
        String titleText = context.getString(2131822389);
        String descriptionText = context.getString(2131821039);
        // This extra string goes into the third slot of PairingConnectScreenData. The first dialog
        // leaves that slot empty.
        String infoText = context.getString(2131821040);
        DeviceType deviceType = DeviceType.BM96;
        MeasurementFlowStep measurementFlowStep = MeasurementFlowStep.TAKE_MEASUREMENT;
        Intrinsics.checkNotNullExpressionValue(titleText, "getString(R.string.weigh…_first_measurement_title)");
        Intrinsics.checkNotNullExpressionValue(descriptionText, "getString(R.string.devic…connection_2_description)");
        ConfigurablePairingConnectFragment create = ConfigurablePairingConnectFragment.FACTORY.create(false, new PairingConnectScreenData(titleText, descriptionText, infoText, null, Integer.valueOf(2131231246), null, deviceType, isInitialStep, measurementFlowStep, 32));
        return create;
    }
}
