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
    // With user1MeasurementsCount 5, index 4 maps to user byte 0 and index 5 to 1.
    Integer num = (Integer) obj;
    // readHeaders gets a one-entry map, so each record index is fetched on its own.
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    Object obj2 = map.get(num);
    // An index without an ECG header throws a NullPointerException here, before any device
    // request.
    Objects.requireNonNull(obj2);
    linkedHashMap.put(num, obj2);
    // Records below the first user's count belong to user 0, the rest to user 1.
    return bm95Device.readHeaders(bleConnection, observable, (byte) (num.intValue() < userRecordsResponse.user1MeasurementsCount ? 0 : 1), linkedHashMap, bm95Device.device);
  }

  public MeasurementsMapper(Bm95Device bm95Device, RxBleConnection bleConnection, Observable observable, Bm95Device.UserRecordsResponse userRecordsResponse, Map map) {
    this.device = bm95Device;
    this.connection = bleConnection;
    this.notifications = observable;
    this.measurementsCount = userRecordsResponse;
    this.ecgHeaders = map;
  }
}
