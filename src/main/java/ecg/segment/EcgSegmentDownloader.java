/*
 * Downloads ECG segments for a set of header records over one BLE connection. collectHeaders first
 * subscribes to the incoming segment stream with a timeout that depends on the device, then writes
 * the request for the first header's first segment. The cursor fields headerIndex and segmentId
 * choose which header and segment a request targets. Every subscription made here is kept in
 * subscriptions. The caller's Single completes with the first record list emitted on
 * resultSubject.
 */
package ecg.segment;

import app.ble.steps.DeviceTaskHandler;
import app.ble.steps.MultiTaskOperation;
import app.ble.steps.SwitchFunction;
import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.billing.ModelConverters;
import app.device.model.DeviceType;
import com.polidea.rxandroidble2.RxBleConnection;
import app.ecg.EcgRecord;
import logging.AppLog;
import app.pairing2.PairingHelper;
import app.ble.steps.SwitchFunction;
import bytecodec.ByteArrayHexWriter;
import ecg.EcgParser;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.ByteSpreadBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.subjects.BehaviorSubject;

public final class EcgSegmentDownloader {
    public final int batchSize;
    public final RxBleConnection connection;
    public final DeviceType deviceType;
    /**
     * Maps each header id to its raw header record. The keys give the request order, and the
     * values supply bytes copied into each request.
     */
    public final Map<Integer, byte[]> headerIdMap;
    /**
     * A snapshot of the map's keys taken at construction, in the map's iteration order. It does
     * not follow later changes to the map.
     */
    public final List<Integer> headerIds;
    public final int packetSize;
    public final BTDevice session;
    public final Observable<byte[]> segmentStream;
    public int position;
    /**
     * A BehaviorSubject replays its latest list, so a subscriber that arrives after a list was
     * emitted still receives it.
     */
    public final BehaviorSubject<List<EcgRecord>> resultSubject = BehaviorSubject.create();
    public int attempts;
    /**
     * Index into headerIds and into the map's value list. It starts at 0, so the first request
     * targets the first header.
     */
    public int headerIndex;
    /**
     * Segment numbering starts at 1, and that value is used for the first request.
     */
    public int segmentId = 1;
    public final LinkedHashMap pendingHeaders = new LinkedHashMap();
    /**
     * Collects the write observer and the stream subscription created in this class so they can be
     * disposed together. Nothing is removed from it here.
     */
    public final ArrayList subscriptions = new ArrayList();
    public final LinkedHashMap cachedHeaders = new LinkedHashMap();

    public EcgSegmentDownloader(RxBleConnection bleConnection, Observable observable, Map map, DeviceType deviceType, BTDevice btDevice) {
        this.connection = bleConnection;
        this.segmentStream = observable;
        this.headerIdMap = map;
        this.deviceType = deviceType;
        this.session = btDevice;
        // 32 for BM93 and 68 for every other device type.
        this.packetSize = deviceType == DeviceType.BM93 ? 32 : 68;
        this.batchSize = 16;
        this.headerIds = CollectionsKt.toList(map.keySet());
    }

    /**
     * Writes one 20-byte request for the given header and segment and returns at once. The reply
     * arrives on segmentStream, not from this call.
     */
    public final void sendSegmentRequest(int headerId, int segmentId) {
        AppLog.Logger sink = AppLog.logger;
        sink.log("sendSegmentRequest headerId: " + headerId + " , segmentId:" + segmentId + "   (idxHeader:" + this.headerIndex + ')');
        // The description byte is read from the record at position headerIndex in the map's value
        // order, while the id byte below is looked up by headerId. headerIndex must therefore
        // point at the same header as headerId.
        byte[] bytes = (byte[]) CollectionsKt.toList(this.headerIdMap.values()).get(this.headerIndex);
        // Offset 44 is used for BM95 and offset 11 for other types. A shorter record throws
        // ArrayIndexOutOfBoundsException.
        byte description = bytes[this.deviceType == DeviceType.BM95 ? 44 : 11];
        EcgRecord record = EcgParser.decodeEcgBytes(bytes, EmptyList.INSTANCE, this.session);
        byte[] headerEntry = this.headerIdMap.get(Integer.valueOf(headerId));
        // When the map has no entry for headerId, the id byte falls back to 0 instead of failing.
        byte firstByte = 0;
        if (headerEntry != null) {
            firstByte = headerEntry[0];
        }
        byte ecgHeaderId = firstByte;
        // For BM93, byte 4 of the entry replaces the first byte, and again 0 is used when the
        // entry is missing.
        if (this.deviceType == DeviceType.BM93) {
            sink.log("use index 4 to get ecg header for bm93");
            byte[] bm93HeaderEntry = this.headerIdMap.get(Integer.valueOf(headerId));
            ecgHeaderId = 0;
            if (bm93HeaderEntry != null) {
                ecgHeaderId = bm93HeaderEntry[4];
            }
        }
        sink.log("BM93 " + record + "  headerIdList size: " + this.headerIds.size());
        StringBuilder sb = new StringBuilder("BM93 headerId=");
        sb.append(headerId);
        sb.append(" ecgHeaderId=");
        sb.append(ecgHeaderId);
        sb.append(", segmentId=");
        sb.append(segmentId);
        sb.append(", headerids[headerId]=");
        byte[] loggedHeaderEntry = this.headerIdMap.get(Integer.valueOf(headerId));
        sb.append(loggedHeaderEntry != null ? PairingHelper.bytesToHex(loggedHeaderEntry) : null);
        sink.log(sb.toString());
        RxBleConnection bleConnection = this.connection;
        UUID writeUuid = UUID.fromString("00002A37-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(writeUuid, "fromString(RCP_WRITE)");
        DeviceType deviceType = this.deviceType;
        // The capacity of 7 covers the fixed slots. The builder grows to hold the 14 spread zeros.
        ByteSpreadBuilder byteBuilder = deviceType == DeviceType.ME90 ? new ByteSpreadBuilder(7) : new ByteSpreadBuilder(7);
        // ME90 sends 0 where other devices send the byte taken from the header record
        if (deviceType == DeviceType.ME90) {
            byteBuilder.add((byte) 0);
            byteBuilder.add((byte) 4);
            byteBuilder.add((byte) 3);
            byteBuilder.add((byte) 0);
            byteBuilder.add(ecgHeaderId);
            // The cast keeps only the low 8 bits, so segment 300 is sent as 44 and ids from 128 to
            // 255 appear as negative bytes.
            byteBuilder.add((byte) segmentId);
            byteBuilder.addSpread(ModelConverters.zeroBytes(14));
        } else {
            byteBuilder.add((byte) 0);
            byteBuilder.add((byte) 4);
            byteBuilder.add((byte) 3);
            byteBuilder.add(description);
            byteBuilder.add(ecgHeaderId);
            byteBuilder.add((byte) segmentId);
            byteBuilder.addSpread(ModelConverters.zeroBytes(14));
        }
        // Layout: 0, 4, 3, the description byte (0 on ME90), ecgHeaderId, segmentId, then 14
        // zeros, for 20 bytes in total.
        byte[] request = byteBuilder.toArray();
        sink.log(ByteArrayHexWriter.appendHex(request, new StringBuilder("BM93 getSegment ")));
        Single flatMapObservable = BleUtilsKt.writeCharacteristicByUuid(bleConnection, writeUuid, request);
        SwitchFunction observeSchedulers = SwitchFunction.acceptBytesForSegment;
        SwitchFunction switchFunction = SwitchFunction.logSegmentError;
        Objects.requireNonNull(flatMapObservable);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(observeSchedulers, switchFunction);
        // The write is not awaited. Its success and failure go to the two SwitchFunction
        // consumers, and the observer is kept so it can be disposed.
        flatMapObservable.subscribe(observer);
        this.subscriptions.add(observer);
    }

    /**
     * Must run before the first request is written, so replies to that write already have a
     * subscriber.
     */
    public final void subscribeSegments() {
        ArrayList osiArray = new ArrayList();
        Observable<byte[]> timeout = this.segmentStream;
        DeviceType deviceType = this.deviceType;
        // The timeout is 6000 ms for BM93 and BM95 and 3000 ms for other types. RxJava's timeout
        // fails when the first item, or the gap between two items, takes longer; for example, a
        // BM93 silent for 6.5 s.
        long timeout2 = (deviceType == DeviceType.BM93 || deviceType == DeviceType.BM95) ? 6000L : 3000L;
        // Both callbacks receive the same osiArray, so the item handler and the error handler work
        // on one buffer.
        Disposable subscribe = timeout.timeout(timeout2, TimeUnit.MILLISECONDS).subscribe(new DeviceTaskHandler(this, osiArray, 4), new MultiTaskOperation(this, osiArray, 1));
        this.subscriptions.add(subscribe);
    }

    public final Single<List<EcgRecord>> collectHeaders() {
        Collection<Integer> collection = this.headerIds;
        if (collection == null || collection.isEmpty()) {
            // With no headers there is no BLE traffic at all, and the Single succeeds at once with
            // an empty list.
            return Single.just(new ArrayList<>());
        }
        // The stream is subscribed before the first write, so a reply that comes right after the
        // write is not missed.
        subscribeSegments();
        sendSegmentRequest(this.headerIds.get(this.headerIndex).intValue(), this.segmentId);
        // Succeeds with the first list emitted on resultSubject. If the subject completes without
        // one, firstOrError fails with NoSuchElementException.
        return this.resultSubject.firstOrError();
    }
}
