/*
 * Turns one integer command into a characteristic write. invoke builds a byte array from a fixed
 * three-byte prefix, the command's low byte and the bytes from ModelConverters.zeroBytes(16). It
 * then returns whatever BleUtilsKt.writeCharacteristicByUuid gives for that array on the held
 * connection.
 */
package app.ble3;

import com.polidea.rxandroidble2.RxBleConnection;

import app.billing.ModelConverters;

import kotlin.jvm.internal.Intrinsics;

import app.pairing2.PairingHelper;

import app.ble2.BleUtilsKt;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.ByteSpreadBuilder;

import kotlin.jvm.internal.Lambda;

public final class ControlCommandWriter extends Lambda implements Function1 {
   public final RxBleConnection connection;
   public final ProtocolVersions protocolVersions;

   public ControlCommandWriter(RxBleConnection connection, ProtocolVersions protocolVersions) {
      super(1);
      this.connection = connection;
      this.protocolVersions = protocolVersions;
   }

   @Override
   public final Object invoke(Object value) {
      // The Number is narrowed to int and later cast to byte, so only its low eight bits reach the
      // array; for example, 300 becomes 44.
      int commandValue = ((Number)value).intValue();
      RxBleConnection connection = this.connection;
      UUID uuid = UUID.fromString("00002A37-0000-1000-8000-00805f9b34fb");
      Intrinsics.checkNotNullExpressionValue(uuid, "fromString(RCP_WRITE)");
      Objects.requireNonNull(this.protocolVersions);
      // Capacity 5 counts the four single bytes plus one spread part, not the final byte length.
      ByteSpreadBuilder builder = new ByteSpreadBuilder(5);
      builder.add((byte)0);
      builder.add((byte)4);
      builder.add((byte)2);
      builder.add((byte)commandValue);
      builder.addSpread(ModelConverters.zeroBytes(16));
      byte[] command = builder.toArray();
      PairingHelper.bytesToHex(command);
      return BleUtilsKt.writeCharacteristicByUuid(connection, uuid, command);
   }
}
