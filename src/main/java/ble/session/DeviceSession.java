/*
 * Holds the measurement responses a session was built with, a protocol header that stays null
 * until assigned, and an insertion-ordered map that starts empty.
 */
package ble.session;

import app.bm96.ecg.DiagramHeader;
import app.bm96.ecg.MeasurementResponse;

import java.util.LinkedHashMap;
import java.util.List;

public final class DeviceSession {

    public DiagramHeader protocol;
    public final List<MeasurementResponse> items;
    public final LinkedHashMap byKey = new LinkedHashMap<>();

    public DeviceSession(List<MeasurementResponse> items) {
        this.items = items;
    }
}
