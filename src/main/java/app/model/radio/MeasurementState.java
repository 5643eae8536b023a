package app.model.radio;

/**
 * The steps of a device pairing or measurement flow, in the order the progress bars show them.
 */
public enum MeasurementState {
    SEARCH,
    SEARCH_WIFI_NETWORKS,
    CONNECT,
    CONNECTING,
    CONNECT_NEXT_CONFIRM_REQUIRED,
    CONNECT_NEXT_TAKE_MEASUREMENT,
    LOAD_USER_LIST_AFTER_WIFI_SETUP,
    DELETE_SCALE_USER,
    TAKE_MEASUREMENT,
    TAKE_MEASUREMENT_NEXT_TRANSFER_ONE,
    WAITING_FOR_MEASUREMENTS,
    DATA_TRANSFER,
    DATA_TRANSFER_NOT_MEASUREMENT,
    MEASUREMENTS_TRANSMITTED,
    FINISHED
}
