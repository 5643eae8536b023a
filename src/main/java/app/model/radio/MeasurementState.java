package app.model.radio;

import com.obbetia.healthmanager.R;

/**
 * The steps of a device pairing or measurement flow, in the order the progress bars show them.
 */
public enum MeasurementState {
    SEARCH(R.string.pairing_state_search, R.string.pairing_state_connect),
    SEARCH_WIFI_NETWORKS(R.string.pairing_state_search_wifi_networks, R.string.pairing_state_connect),
    CONNECT(R.string.pairing_state_connect, R.string.pairing_state_data_transfer),
    CONNECTING(R.string.pairing_state_connecting, R.string.pairing_state_data_transfer),
    CONNECT_NEXT_CONFIRM_REQUIRED(R.string.pairing_state_connect, R.string.pairing_state_confirm_required),
    CONNECT_NEXT_TAKE_MEASUREMENT(R.string.pairing_state_connect, R.string.pairing_state_take_measurement),
    LOAD_USER_LIST_AFTER_WIFI_SETUP(R.string.pairing_state_load_user_list, null),
    DELETE_SCALE_USER(R.string.pairing_state_delete_scale_user, null),
    TAKE_MEASUREMENT(R.string.pairing_state_take_measurement, R.string.pairing_state_data_transfer),
    TAKE_MEASUREMENT_NEXT_TRANSFER_ONE(R.string.pairing_state_take_measurement, R.string.pairing_state_transfer_one),
    WAITING_FOR_MEASUREMENTS(R.string.pairing_state_waiting_for_measurements, R.string.pairing_state_data_transfer),
    DATA_TRANSFER(R.string.pairing_state_data_transfer, R.string.pairing_state_finished),
    DATA_TRANSFER_NOT_MEASUREMENT(R.string.pairing_state_data_transfer_not_measurement, R.string.pairing_state_finished),
    MEASUREMENTS_TRANSMITTED(R.string.pairing_state_measurements_transmitted, R.string.pairing_state_finished),
    FINISHED(R.string.pairing_state_finished, null);

    /**
     * The text of the step, and of the step that follows it (shown after it as "» next"), or null
     * where nothing follows; a name with NEXT in it names the step that follows.
     */
    public final int currentStateTextResId;
    public final Integer nextStateTextResId;

    MeasurementState(int currentStateTextResId, Integer nextStateTextResId) {
        this.currentStateTextResId = currentStateTextResId;
        this.nextStateTextResId = nextStateTextResId;
    }

    public final int getCurrentStateTextResId() {
        return currentStateTextResId;
    }

    public final Integer getNextStateTextResId() {
        return nextStateTextResId;
    }
}
