/*
 * A function object that, when invoked with a CommandCode, writes the per-user 20-byte sync
 * command and waits for the first notification. It then chains StepFunction2, SyncStepMapper and
 * CommandChainMapper. The chain ends with BleStepFunction, which runs the initial write that
 * SelraNorOperation built.
 */
package app.selranor;

import app.as87.data.CommandChainMapper;
import app.billing.ModelConverters;
import app.ble.steps.BleStepFunction;
import app.ble.steps.StepFunction2;
import app.ble.steps.SyncStepMapper;
import app.ble2.BleUtilsKt;
import com.polidea.rxandroidble2.RxBleConnection;
import app.handlers.CallbackAdapter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import ecg.CommandCode;
import ecg.segment.UserHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ByteSpreadBuilder;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

/**
 * Function for writing sync commands to the device for a given user.
 */
public final class WriteSyncCommand extends Lambda implements Function1 {

    public final RxBleConnection connection;
    public final Observable<byte[]> notifications;
    public final SelraNorOperation operation;
    /**
     * This is SelraNorOperation's initial command, and this class runs it only as the last step of
     * each chain.
     */
    public final Single<byte[]> writeSource;

    @Override
    public final Object invoke(Object p) {
        // The argument must be a CommandCode, otherwise a ClassCastException is thrown.
        CommandCode user = (CommandCode) p;
        UserHolder userHolder = new UserHolder(user);

        Observable<byte[]> notify = this.notifications;
        final RxBleConnection conn = this.connection;
        // This must match the write UUID in SelraNorOperation, which is paired with the 2A36
        // notifications.
        UUID writeUuid = UUID.fromString("00002A37-0000-1000-8000-00805f9b34fb");
        // This byte is the only one that differs between the FIRST and SECOND users' commands.
        final byte startCommand = userHolder.user.getCommandByte1();

        // The command is 0, 4, the user's command byte, then 17 zero bytes. Only the
        // third byte differs between users.
        ByteSpreadBuilder command = new ByteSpreadBuilder(4);
        command.add((byte) 0);
        command.add((byte) 4);
        command.add(startCommand);
        command.addSpread(ModelConverters.zeroBytes(17));
        Single write = BleUtilsKt.writeCharacteristicByUuid(
                conn,
                writeUuid,
                command.toArray()
        );

        // zip subscribes to its sources in order, so listening for the first notification starts
        // before the write is subscribed; an error from either source fails the zip.
        Single zipped = Single.zip(
                notify.firstOrError(),
                write,
                CallbackAdapter.callback16
        );

        SingleMap mapped = new SingleMap<>(zipped, new StepFunction2(userHolder, 4));
        SingleFlatMap synced = new SingleFlatMap<>(mapped, new SyncStepMapper(operation, connection, notifications, 12));
        SingleFlatMap chained = new SingleFlatMap<>(synced, new CommandChainMapper(operation, connection, notifications, user, 3));
        // The chain finishes by subscribing to writeSource, the initial command shared across
        // users.
        return new SingleFlatMap<>(chained, new BleStepFunction(writeSource, operation, 21));
    }

    public WriteSyncCommand(RxBleConnection connection,
                            Observable<byte[]> notifications,
                            SelraNorOperation operation,
                            Single<byte[]> writeSource) {
        // The 1 passed to Lambda is the function's arity, which matches invoke's single parameter.
        super(1);
        this.connection = connection;
        this.notifications = notifications;
        this.operation = operation;
        this.writeSource = writeSource;
    }
}
