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
import connecttask.ConnectStepTask;
import writetask.WriteStepTask;

import java.util.concurrent.TimeUnit;

/**
 * Maps a GATT service holder to the next pipeline stage, chosen by kind.
 */
public final class PipelineStepMapper implements dv.g_2 {
    public final int kind;
    public final SleepActivityRepository owner;

    @Override
    public final Object apply(Object p1) {
        switch(this.kind) {
            case 0: {
                SleepActivityRepository owner = this.owner;
                // Kind 0: the response subject is given the mapped characteristic-service stream,
                // values ignored, before the connect steps are built and checked.
                GattServiceHolder set = (GattServiceHolder) p1;
                xv.b_2 subject = owner.responseSubject;
                RxBleConnection connection = set.connection;
                av.q_2 services = connection.discoverServices();
                ScanResultStep servicesMapper = ScanResultStep.mapCharacteristicServices;
                nv.m_2 mapped = new nv.m_2<>(services, servicesMapper);
                ServiceMapper serviceMapper = new ServiceMapper(connection, 1);
                nv.q_2 flattened = new nv.q_2<>(mapped, serviceMapper);
                SetStepMapper setMapper = new SetStepMapper(owner, 5);
                subject.e(new lv.c_2<>(flattened, setMapper).E(StepResultMapper.ignoreValue));
                ConnectStepTask task = new ConnectStepTask();
                // The connect task runs as step 17 on the holder's GATT steps.
                av.q_2 steps = owner.gattSteps(set).k(new BleStepFunction(task, set, 17)).u();
                SettingsChecker checker = new SettingsChecker(set, 4);
                return new nv.q_2<>(steps, checker);
            }
            case 1: {
                // Kind 1: reads auto-sleep settings (ProviderEmitter kind 2), flat-maps them and
                // runs write step 11.
                SleepActivityRepository owner = this.owner;
                GattServiceHolder set = (GattServiceHolder) p1;
                WriteStepTask task = new WriteStepTask();
                ProviderEmitter emitter = new ProviderEmitter(owner, 2);
                nv.b_2 created = new nv.b_2<>(emitter);
                SetFlatMapper flatMapper = new SetFlatMapper(owner, set, 0);
                nv.q_2 flattened = new nv.q_2<>(created, flatMapper);
                StepFunction3 step = new StepFunction3(task, set, 11);
                nv.m_2 mapped = new nv.m_2<>(flattened, step);
                // Errors from the write chain go to errorToFalseForPair.
                ResultMapper fallback = ResultMapper.errorToFalseForPair;
                return new nv.s_2<>(mapped, fallback);
            }
            case 2: {
                SleepActivityRepository owner = this.owner;
                GattServiceHolder set = (GattServiceHolder) p1;
                return owner.fetchAllMeasurements(set);
            }
            default: {
                SleepActivityRepository owner = this.owner;
                GattServiceHolder set = (GattServiceHolder) p1;
                ByteCodec task = new ByteCodec();
                timber.log.Timber.Forest.d("As99GetVersionStep");
                // Version step 14; W is given 5000 ms, i.e. 5 s.
                av.q_2 steps = owner.gattSteps(set).k(new StepFunction3(task, set, 14)).W(5000L, TimeUnit.MILLISECONDS).u();
                SettingsChecker checker = new SettingsChecker(set, 6);
                return new nv.q_2<>(steps, checker);
            }
        }
    }

    public PipelineStepMapper(SleepActivityRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
