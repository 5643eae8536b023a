package app.elletix;

import app.elrario.BTDevice;
import app.temperature.TemperatureData;
import av.q_2;

import java.util.List;

/**
 * Simple integration point that allows fetching temperature readings.
 */
public interface MeasurementSource {

    /**
     * Returns a single that emits the readings fetched from the given device.
     */
    q_2<List<TemperatureData>> fetchMeasurements(BTDevice device);
}
