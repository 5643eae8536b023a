/*
 * One Function with two behaviours chosen by kind. Kind 0 expects a BodyCompositionSync target and
 * returns a Single that filters and saves the list. Any other kind expects WaterSyncData and
 * returns a copy of it that carries the list.
 */
package app.elletix;

import app.ble.sync.ResultMapper;
import app.dm20.WaterSyncData;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;

import java.util.List;

/**
 * Either hands a received list to the data mapper or copies it into the given sync data.
 */
public final class ListMapper implements Function {

    public final int kind;
    public final Object target;

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0: {
                BodyCompositionSync sync = (BodyCompositionSync) target;
                List list = (List) it;
                // The list passes through ResultMapper.filterList first, so only the filtered list
                // reaches SyncStep kind 2 and dataMapper.replaceAll.
                Single single = Single.just(list);
                SingleMap mapped = new SingleMap<>(single, ResultMapper.filterList);
                SyncStep saveStep = new SyncStep(sync, 2);
                return new SingleMap<>(mapped, saveStep);
            }
            default: {
                WaterSyncData syncData = (WaterSyncData) target;
                List list = (List) it;
                // This is Kotlin's copy$default: mask 1 keeps the first property as it is, so only
                // the second property is replaced by the list.
                return WaterSyncData.copy$default(syncData, null, list, 1);
            }
        }
    }

    public ListMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
