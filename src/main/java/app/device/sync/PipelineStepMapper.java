/*
 * Builds the connect, auto-pulse, measurement and version stages of a tracker sync as RxJava
 * chains on a connected GattServiceHolder, all bound to one SleepActivityRepository. Kind 0 and
 * the default listen on the owner's notification stream, run a step for each notification in order
 * and keep the first result before a SettingsChecker. Kind 1 reads stored auto-pulse settings
 * through ProviderEmitter and writes them, and kind 2 hands the work to the owner.
 */
package app.device.sync;

import app.ble.scan.ScanResultStep;
import app.ble.service.GattServiceHolder;
import app.ble.steps.BleStepFunction;
import app.ble.steps.StepFunction3;
import app.ble.steps.StepResultMapper;
import app.ble.sync.ResultMapper;
import app.ble.sync.SettingsChecker;
import app.device.rx.ServiceMapper;
import com.polidea.rxandroidble2.RxBleConnection;
import codec.ByteCodec;
import app.tasks.ConnectStepTask;
import app.tasks.AutoPulseStep;

import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.subjects.PublishSubject;

public final class PipelineStepMapper implements Function {
    /**
     * Selects the branch of apply. Every value other than 0, 1 and 2 runs the version read in the
     * default case.
     */
    public final int kind;
    public final SleepActivityRepository owner;

    @Override
    public final Object apply(Object p1) {
        switch(this.kind) {
            case 0: {
                SleepActivityRepository owner = this.owner;
                // Kind 0: the response subject is given the tracker's command stream (the
                // notifications on the second service, 0x7006, read as commands such as the
                // camera shutter) before the connect steps are built and checked.
                GattServiceHolder set = (GattServiceHolder) p1;
                // The subject receives a whole Observable, not its items. Nothing here subscribes
                // to it, so service discovery starts only when a receiver of the subject
                // subscribes.
                PublishSubject subject = owner.responseSubject;
                RxBleConnection connection = set.connection;
                Single services = connection.discoverServices();
                ScanResultStep servicesMapper = ScanResultStep.SECONDARY_SERVICE;
                SingleFlatMap mapped = new SingleFlatMap<>(services, servicesMapper);
                ServiceMapper serviceMapper = new ServiceMapper(connection, 1);
                SingleMap flattened = new SingleMap<>(mapped, serviceMapper);
                SetStepMapper setMapper = new SetStepMapper(owner, 5);
                subject.onNext(new SingleFlatMapObservable<>(flattened, setMapper).map(app.ble.steps.ResultMapper.COMMAND_TYPE));
                ConnectStepTask task = new ConnectStepTask();
                // concatMap runs step 17 for one notification at a time, in arrival order.
                // firstOrError keeps the first result, disposes the rest and signals
                // NoSuchElementException if the notifications complete without a result.
                Single steps = owner.observeNotifications(set).concatMap(new BleStepFunction(task, set, 17)).firstOrError();
                SettingsChecker checker = new SettingsChecker(set, 4);
                // SettingsChecker 4 maps the connect result. Errors from the steps are not caught
                // in this kind and reach the caller.
                return new SingleMap<>(steps, checker);
            }
            case 1: {
                // Kind 1: reads auto-pulse settings (ProviderEmitter kind 2), flat-maps them and
                // runs write step 11.
                SleepActivityRepository owner = this.owner;
                GattServiceHolder set = (GattServiceHolder) p1;
                AutoPulseStep task = new AutoPulseStep();
                ProviderEmitter emitter = new ProviderEmitter(owner, 2);
                SingleCreate created = new SingleCreate<>(emitter);
                SetPairMapper flatMapper = new SetPairMapper(owner, set, 0);
                SingleMap flattened = new SingleMap<>(created, flatMapper);
                StepFunction3 step = new StepFunction3(task, set, 11);
                SingleFlatMap mapped = new SingleFlatMap<>(flattened, step);
                // Any error of the write chain becomes false.
                ResultMapper fallback = ResultMapper.errorToFalseAlt;
                // No checker follows here, so the guarded write result is the value of this stage.
                return new SingleOnErrorReturn<>(mapped, fallback, null);
            }
            case 2: {
                SleepActivityRepository owner = this.owner;
                GattServiceHolder set = (GattServiceHolder) p1;
                // Kind 2 delegates the whole measurement download to the owner.
                return owner.fetchAllMeasurements(set);
            }
            default: {
                SleepActivityRepository owner = this.owner;
                GattServiceHolder set = (GattServiceHolder) p1;
                ByteCodec task = new ByteCodec();
                timber.log.Timber.Forest.d("As99GetVersionStep");
                // The timeout applies between items: if no step result arrives within 5000 ms (5
                // s), the chain fails with a TimeoutException. That error is not turned into a
                // value here.
                Single steps = owner.observeNotifications(set).concatMap(new StepFunction3(task, set, 14)).timeout(5000L, TimeUnit.MILLISECONDS).firstOrError();
                SettingsChecker checker = new SettingsChecker(set, 6);
                return new SingleMap<>(steps, checker);
            }
        }
    }

    public PipelineStepMapper(SleepActivityRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
