package app.ble.steps;

import app.device.DeviceFrameBuffer;
import app.measurement3.MeasurementDeviceData;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps of the blood-pressure indication sync; kind selects the branch. Kind 2 runs once the frames
 * of a transfer are complete: the buffered frames are parsed into the measurements, tagged with the
 * connected device.
 */
public final class TaskStepFunction implements Function {
    public final DeviceFrameBuffer buffer;
    public final MeasurementSync task;
    public final int kind;

    public TaskStepFunction(DeviceFrameBuffer buffer, MeasurementSync task, int kind) {
        this.buffer = buffer;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        Intrinsics.checkNotNullParameter(value, "it");
        // With no device recorded (the task never connected), the measurements carry an empty
        // device entry.
        MeasurementDeviceData deviceData = task.device != null ? task.device.toListItem() : new MeasurementDeviceData();
        return Observable.just(buffer.collectPackets(deviceData));
    }
}
