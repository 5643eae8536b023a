/*
 * Turns a segment id into a single 20-byte write to the connection and returns the write's Single.
 */
package ecg.segment;

import app.ble2.BleUtilsKt;
import app.mapper.EdgeEffectUtils;
import app.billing.ModelConverters;
import com.polidea.rxandroidble2.RxBleConnection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ByteSpreadBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import java.util.UUID;

public final class SegmentWriteRequest extends Lambda implements Function1 {
    public final RxBleConnection connection;
    public final EdgeEffectUtils requestSender;

    @Override
    public final Object invoke(Object segmentId) {
        int newSegmentId = ((Number) segmentId).intValue();
        RxBleConnection bleConnection = this.connection;
        UUID writeUuid = UUID.fromString("00002A37-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(writeUuid, "fromString(RCP_WRITE)");
        // Fails with NullPointerException when no sender was given, even though the request is
        // built without it.
        Objects.requireNonNull(this.requestSender);
        // Layout: 0, 4, 2, the segment id, then 16 zeros, for 20 bytes in total, the same length
        // as the per-header request in EcgSegmentDownloader.
        ByteSpreadBuilder byteBuilder = new ByteSpreadBuilder(5);
        byteBuilder.add((byte) 0);
        byteBuilder.add((byte) 4);
        byteBuilder.add((byte) 2);
        // The cast keeps only the low 8 bits, so segment id 256 is sent as 0.
        byteBuilder.add((byte) newSegmentId);
        byteBuilder.addSpread(ModelConverters.zeroBytes(16));
        return BleUtilsKt.writeCharacteristicByUuid(bleConnection, writeUuid, byteBuilder.toArray());
    }

    public SegmentWriteRequest(RxBleConnection bleConnection, EdgeEffectUtils edgeEffectUtils) {
        super(1);
        this.connection = bleConnection;
        this.requestSender = edgeEffectUtils;
    }
}
