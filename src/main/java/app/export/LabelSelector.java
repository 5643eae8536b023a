package app.export;

import cabinet.model.MedicineData;
import functions.Function1;
import lambdas.Lambda;

/**
 * Stateless singleton that maps a medicine to its name field. super(1) sets arity one.
 */
public final class LabelSelector extends Lambda implements Function1<MedicineData, String> {
    public static final LabelSelector INSTANCE = new LabelSelector();

    public LabelSelector() {
        super(1);
    }

    @Override
    public final String invoke(MedicineData it) {
        return it.name;
    }
}
