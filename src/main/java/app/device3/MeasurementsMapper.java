/*
 * Maps one record index to a Single of ECG records. It looks up that index's header in ecgHeaders
 * and calls the device's readHeaders with a one-entry map, along with the user the index belongs
 * to. The device, connection, notification stream, counts and headers are all fixed at
 * construction and reused for every index.
 */
package app.device3;

import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class MeasurementsMapper implements Function {
  public final Bm95Device device;
  public final RxBleConnection connection;
  public final Observable notifications;
  public final Bm95Device.UserRecordsResponse measurementsCount;
  public final Map ecgHeaders;

  @Override
  public final Object apply(Object obj) {
    Bm95Device bm95Device = this.device;
    RxBleConnection bleConnection = this.connection;
    Observable observable = this.notifications;
    Bm95Device.UserRecordsResponse userRecordsResponse = this.measurementsCount;
    Map map = this.ecgHeaders;
    Integer recordIndex = (Integer) obj;
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    Object header = map.get(recordIndex);
    // A missing header throws a NullPointerException, so every index passed in must be a key of
    // ecgHeaders.
    Objects.requireNonNull(header);
    linkedHashMap.put(recordIndex, header);
    // Records below the first user's count belong to user 0, the rest to user 1.
    return bm95Device.readHeaders(bleConnection, observable, (byte) (recordIndex.intValue() < userRecordsResponse.user1MeasurementsCount ? 0 : 1), linkedHashMap, bm95Device.device);
  }

  public MeasurementsMapper(Bm95Device bm95Device, RxBleConnection bleConnection, Observable observable, Bm95Device.UserRecordsResponse userRecordsResponse, Map map) {
    this.device = bm95Device;
    this.connection = bleConnection;
    this.notifications = observable;
    this.measurementsCount = userRecordsResponse;
    this.ecgHeaders = map;
  }
}
