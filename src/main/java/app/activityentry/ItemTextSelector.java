/*
 * Maps a MedicineData to its name so that ItemListViewModel can join the names into its summary.
 * The shared INSTANCE holds no state, and a null item throws before the name is read.
 */
package app.activityentry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import cabinet.model.MedicineData;

public final class ItemTextSelector extends Lambda implements Function1 {
    public static final ItemTextSelector INSTANCE = new ItemTextSelector();

    @Override
    public final Object invoke(Object item) {
        MedicineData it = (MedicineData) item;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name;
    }

    public ItemTextSelector() {
        super(1);
    }

}
