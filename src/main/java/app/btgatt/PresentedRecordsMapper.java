/*
 * Mode-selected RxJava function used in QuavinexDataSource's record download. Mode 0 takes the
 * number of records on the device. Unless that number is zero, it sends START, reads pages through
 * TimeSyncMapper mode 1 and saves them through RecordsFetcher mode 1. Any other mode acts as an
 * error handler that sends RESEND_LAST_PAGE over the same connection.
 */
package app.btgatt;

import app.oximeter.OximeterCommand;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;

import com.polidea.rxandroidble2.RxBleConnection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class PresentedRecordsMapper implements Function {
    /**
     * 0 selects the record-count branch, which expects an Integer. Every other value selects the
     * error branch, which expects a Throwable.
     */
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
                // The cast throws ClassCastException if mode 0 receives anything other than an
                // Integer.
                Integer recordsPresented = (Integer) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(recordsPresented, "recordsPresented");
                Single result;
                // With no records, no command is sent and Single.just(u_2.p) is returned at once.
                if (recordsPresented.intValue() == 0) {
                    result = Single.just(EmptyList.INSTANCE);
                } else {
                    // The START reply feeds TimeSyncMapper mode 1, which treats its input as a
                    // List of records and pages until complete. The resulting list then goes to
                    // RecordsFetcher mode 1, which sends SAVE_RECORDS.
                    Single start = owner.sendCommandAndRead(OximeterCommand.Opcode.START, connection);
                    TimeSyncMapper pageReader = new TimeSyncMapper(owner, connection, 1);
                    SingleFlatMap pages = new SingleFlatMap<>(start, pageReader);
                    RecordsFetcher recordSaver = new RecordsFetcher(owner, connection, 1);
                    result = new SingleFlatMap<>(pages, recordSaver);
                }
                return result;
            }
            default: {
                QuavinexDataSource owner = this.owner;
                RxBleConnection connection = this.connection;
                // The cast throws ClassCastException if the error branch receives anything other
                // than a Throwable.
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // RESEND_LAST_PAGE is sent first, and the same throwable then goes to Single.m.
                return owner.sendCommand(OximeterCommand.Opcode.RESEND_LAST_PAGE, connection).onErrorResumeNext(Single.error(throwable));
            }
        }
    }
}
