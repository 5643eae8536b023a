/*
 * Param kind with the hold_for_3_seconds_to_download_historical_measurement_values title and a
 * caller-chosen unit id.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class SecondParamKind extends ParamKind {
    public SecondParamKind(int unitResId) {
        super(R.string.hold_for_3_seconds_to_download_historical_measurement_values, unitResId);
    }
}
