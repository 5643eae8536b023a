/*
 * Maps a MedicineData to its name wherever a one-argument Kotlin function is expected; a null
 * argument fails the parameter check with a NullPointerException before the name is read.
 */
package timeline2;

import cabinet.model.MedicineData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ExtractValueFunction extends Lambda implements Function1 {

    public static final ExtractValueFunction INSTANCE = new ExtractValueFunction();

    @Override
    public final Object invoke(Object medicine) {
        MedicineData medicineData = (MedicineData) medicine;
        Intrinsics.checkNotNullParameter(medicineData, "it");
        return medicineData.name;
    }

    public ExtractValueFunction() {
        super(1);
    }
}
