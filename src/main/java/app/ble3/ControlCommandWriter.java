package app.ble3;

import app.di.BleConnection;

import app.billing.ModelConverters;

import ex.f0_2;

import app.pairing2.PairingHelper;

import app.ble2.BleUtilsKt;

import java.util.Objects;
import java.util.UUID;

import sw.l_2;

import tw.b_2;

import tw.j_2;

/**
 * Writes a five-field control command to the RCP_WRITE characteristic.
 */
public final class ControlCommandWriter extends j_2 implements l_2 {
   public final BleConnection connection;
   public final ProtocolVersions protocolVersions;

   public ControlCommandWriter(BleConnection connection, ProtocolVersions protocolVersions) {
      super(1);
      this.connection = connection;
      this.protocolVersions = protocolVersions;
   }

   @Override
   public final Object h(Object value) {
      int commandValue = ((Number)value).intValue();
      BleConnection connection = this.connection;
      UUID uuid = UUID.fromString("00002A37-0000-1000-8000-00805f9b34fb");
      f0_2.i(uuid, "fromString(RCP_WRITE)");
      // A null protocolVersions fails here, before anything is written.
      Objects.requireNonNull(this.protocolVersions);
      // Layout: 0, 4, 2, the command byte, then zeroBytes(16). The byte cast keeps the low 8 bits,
      // so 300 becomes 44.
      b_2 builder = new b_2(5);
      builder.a((byte)0);
      builder.a((byte)4);
      builder.a((byte)2);
      builder.a((byte)commandValue);
      builder.b(ModelConverters.zeroBytes(16));
      byte[] command = builder.c();
      PairingHelper.bytesToHex(command);
      return BleUtilsKt.writeCharacteristicByUuid(connection, uuid, command);
   }
}
