/*
 * Acts as an RxJava Function whose behaviour is picked by the constructor index, each branch
 * combining the stored Single with the incoming value. Index 0 turns a data list into either that
 * list or the stored Single mapped with it; indices 1 and 2 map the stored Single with a
 * DeviceMetaData value; any other index gates the stored Single on a Boolean. Every branch throws
 * through the Kotlin null checks when the source or the value is null.
 */
package app.bluetooth.handlers;

import app.ble.protocol.VersionMetaMapper;
import app.ble.steps.ResponseMapper;
import app.device.model2.DeviceMetaData;
import app.device.sync.MetaMapper;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import logging.AppLog;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;

public final class DataMapper implements Function {
    public final int switchIndex;
    public final Single source;

    @Override
    public final Object apply(Object value) {
        switch (this.switchIndex) {
            case 0:
                Single dataRemoval = this.source;
                List data = (List) value;
                Intrinsics.checkNotNullParameter(dataRemoval, "$dataRemoval");
                Intrinsics.checkNotNullParameter(data, "data");
                AppLog.logger.log("dataRetrieval " + data);
                // An empty list bypasses the stored Single and is passed on as is; a non-empty
                // list waits for the stored Single and maps its value together with the list.
                return data.isEmpty() ? Single.just(data) : new SingleMap(dataRemoval, new ResponseMapper(data, 14));
            case 1:
                Single softwareVersionSingle = this.source;
                DeviceMetaData meta = (DeviceMetaData) value;
                Intrinsics.checkNotNullParameter(softwareVersionSingle, "$softwareVersionSingle");
                Intrinsics.checkNotNullParameter(meta, "meta");
                return new SingleMap(softwareVersionSingle, new VersionMetaMapper(meta, 1));
            case 2:
                Single batterySingle = this.source;
                DeviceMetaData meta2 = (DeviceMetaData) value;
                Intrinsics.checkNotNullParameter(batterySingle, "$batterySingle");
                Intrinsics.checkNotNullParameter(meta2, "meta");
                return new SingleMap(batterySingle, new MetaMapper(meta2, 1));
            default:
                Single textSingle = this.source;
                Boolean it = (Boolean) value;
                Intrinsics.checkNotNullParameter(textSingle, "$textSingle");
                Intrinsics.checkNotNullParameter(it, "it");
                // True yields the stored Single unchanged; false yields a Single of false, so the
                // stored Single is not used at all.
                return it.booleanValue() ? textSingle : Single.just(it);
        }
    }

    public DataMapper(Single obsSource, int index) {
        this.switchIndex = index;
        this.source = obsSource;
    }
}
