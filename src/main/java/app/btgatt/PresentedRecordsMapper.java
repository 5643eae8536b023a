package app.btgatt;

import app.oximeter.OximeterCommand;

import av.q_2;

import com.polidea.rxandroidble2.RxBleConnection;

import dv.g_2;

import kotlin.jvm.internal.Intrinsics;


import nv.m_2;
import kotlin.collections.EmptyList;

/**
 * Mode 0 maps a count of presented records to a read, and any other mode handles a Throwable, so
 * the mode must match the value type or the cast fails.
 */
public final class PresentedRecordsMapper implements g_2 {
    public final int mode;
    public final QuavinexDataSource owner;
    public final RxBleConnection connection;

    public PresentedRecordsMapper(QuavinexDataSource owner, RxBleConnection connection, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.mode) {
            case 0: {
                QuavinexDataSource owner = this.owner;
                RxBleConnection connection = this.connection;
                Integer recordsPresented = (Integer) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(recordsPresented, "recordsPresented");
                q_2 result;
                // With no records, no command is sent and q_2.q(u_2.p) is returned at once.
                if (recordsPresented.intValue() == 0) {
                    result = q_2.q(EmptyList.INSTANCE);
                } else {
                    // Order matters: START first, then page reading via TimeSyncMapper mode 1,
                    // then saving via RecordsFetcher mode 1.
                    q_2 start = owner.sendCommandAndRead(OximeterCommand.Opcode.START, connection);
                    TimeSyncMapper pageReader = new TimeSyncMapper(owner, connection, 1);
                    m_2 pages = new m_2<>(start, pageReader);
                    RecordsFetcher recordSaver = new RecordsFetcher(owner, connection, 1);
                    result = new m_2<>(pages, recordSaver);
                }
                return result;
            }
            default: {
                QuavinexDataSource owner = this.owner;
                RxBleConnection connection = this.connection;
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // RESEND_LAST_PAGE is sent first, and the same throwable then goes to q_2.m.
                return owner.sendCommand(OximeterCommand.Opcode.RESEND_LAST_PAGE, connection).v().t(q_2.m(throwable));
            }
        }
    }
}
