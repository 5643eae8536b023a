/*
 * Maps BLE responses in one of four ways chosen by kind, with one shared instance per kind for use
 * in Rx chains. Kinds 0 and 3 return a Single, suited to flatMap; kind 1 returns the packet itself
 * and kind 2 the int that Log.d returns.
 */
package app.bluetooth.device;

import android.util.Log;

import bytecodec.ByteArrayHexWriter;
import app.pairing2.PairingHelper;
import app.weight.PregnancyMode;

import java.io.IOException;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ResponseMapper implements Function {
  public static final ResponseMapper bodyTypeMapper = new ResponseMapper(0);
  public static final ResponseMapper measurementMapper = new ResponseMapper(1);
  public static final ResponseMapper debugLogMapper = new ResponseMapper(2);
  public static final ResponseMapper storageInfoMapper = new ResponseMapper(3);
  /**
   * 0 to 2 each pick their own branch; any other value, not only 3, takes the Integer branch.
   */
  public final int kind;

  public ResponseMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object input) {
    Object instance;
    byte[] data;
    switch (this.kind) {
      case 0:
        data = (byte[]) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "it");
        PairingHelper.bytesToHex(data);
        PregnancyMode mode;
        // Only a one-byte payload is decoded: 1 gives PREGNANCY, 2 gives TARA and any other byte
        // gives NONE. Empty or longer payloads also give NONE.
        if (data.length == 1) {
          switch (data[0]) {
            case 1:
              mode = PregnancyMode.PREGNANCY;
              break;
            case 2:
              mode = PregnancyMode.TARA;
              break;
            default:
              mode = PregnancyMode.NONE;
          }

          Objects.toString(mode);

        } else {
          mode = PregnancyMode.NONE;
        }

        instance = Single.just(mode);
        break;
      case 1:
        data = (byte[]) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "it");
        timber.log.Timber.Forest.d(ByteArrayHexWriter.appendHex(data, new StringBuilder("BF600 take measurement receive ")));
        instance = data;
        break;
      case 2:
        data = (byte[]) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "it");
        instance = Log.d("HealthManager", "BF600 data filter " + PairingHelper.bytesToHex(data));
        break;
      default:
        // The input must be an Integer here, or the cast throws. Non-negative values pass through,
        // so 0 emits 0, while -1 becomes an IOException error.
        Integer value = (Integer) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        instance = value.intValue() >= 0 ? Single.just(value) : Single.error(new IOException("Error while reading data storage info on PO60"));
    }

    return instance;
  }
}
