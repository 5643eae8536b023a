package app.time;

import app.elrario.BTDevice;

public final class MeasurementHolder {
    public final BTDevice measurement;

    public MeasurementHolder(final BTDevice measurement) {
        // The BTDevice is stored as given, without a null check.
        this.measurement = measurement;
    }
}
