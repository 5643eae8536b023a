package app.time;

import app.elrario.BtDevice;

public final class MeasurementHolder {
    public final BtDevice measurement;

    public MeasurementHolder(final BtDevice measurement) {
        // The BtDevice is stored as given, without a null check.
        this.measurement = measurement;
    }
}
