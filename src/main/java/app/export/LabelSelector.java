/*
 * Function object returning the name field of a MedicineData; super(1) sets an arity of one, and
 * INSTANCE is a reusable stateless copy.
 */
package app.export;

import cabinet.model.MedicineData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LabelSelector extends Lambda<String> implements Function1<MedicineData, String> {
    public static final LabelSelector INSTANCE = new LabelSelector();

    public LabelSelector() {
        super(1);
    }

    @Override
    public final String invoke(MedicineData it) {
        return it.name;
    }
}
