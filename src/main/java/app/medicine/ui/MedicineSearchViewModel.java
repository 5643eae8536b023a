/*
 * List item holding a context, a no-argument callback for a chosen medication and a newly created
 * DashboardSummary<String> query; this class itself never invokes the callback or reads the query.
 */
package app.medicine.ui;

import android.content.Context;

import app.bloodpressure4.DashboardSummary;

import app.model.list.ItemBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MedicineSearchViewModel extends ItemBase {
    public final Context context;
    public final Function0<Unit> onMedicationSelected;
    public final DashboardSummary<String> query;

    public MedicineSearchViewModel(Context context, Function0<Unit> onMedicationSelected) {
        super(2131558597, 0, 2, null);
        this.context = context;
        this.onMedicationSelected = onMedicationSelected;
        this.query = new DashboardSummary<>();
    }
}
