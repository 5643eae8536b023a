/*
 * Function object that yields the name field of a given MedicineData; the stateless INSTANCE can
 * be passed around instead of new copies.
 */
package app.export;

import cabinet.model.MedicineData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FullNameSelector extends Lambda<String> implements Function1<MedicineData, String> {
    public static final FullNameSelector INSTANCE = new FullNameSelector();

    public FullNameSelector() {
        super(1);
    }

    @Override
    public final String invoke(MedicineData it) {
        return it.name;
    }
}
