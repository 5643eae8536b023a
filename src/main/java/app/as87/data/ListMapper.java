package app.as87.data;

import app.device.model2.DeviceMetaData;
import app.selranor.BpSelraNorData;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * Kind 0 pairs the captured list with the received device metadata. Kind 1 wraps the received list
 * and the captured list in BpSelraNorData. Any other kind returns the captured list as is.
 */
public final class ListMapper implements Function {
    public final int kind;
    public final List list;

    public ListMapper(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object apply(Object input) {
        List data = this.list;
        switch (this.kind) {
            case 0: {
                DeviceMetaData it = (DeviceMetaData) input;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(it, "it");
                return new Pair<>(data, it);
            }
            case 1: {
                List list = (List) input;
                Intrinsics.checkNotNullParameter(data, "$bloodPressureData");
                Intrinsics.checkNotNullParameter(list, "it");
                return new BpSelraNorData(list, data);
            }
            default: {
                List it2 = (List) input;
                Intrinsics.checkNotNullParameter(data, "$resultList");
                Intrinsics.checkNotNullParameter(it2, "it");
                return data;
            }
        }
    }
}
