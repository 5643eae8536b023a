package app.elletix;

import app.elrario.BTDevice;
import app.temperature.TemperatureData;
import io.reactivex.Single;

import java.util.List;

/**
 * Simple integration point that allows fetching temperature readings.
 */
public interface MeasurementSource {

    /**
     * Returns a single that emits the readings fetched from the given device.
     */
    Single<List<TemperatureData>> fetchMeasurements(BTDevice device);
}
