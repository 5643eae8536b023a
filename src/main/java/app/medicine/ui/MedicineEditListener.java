/*
 * Callbacks for adding a medicine and for deleting or editing a given MedicineData.
 */
package app.medicine.ui;

import cabinet.model.MedicineData;

public interface MedicineEditListener {
    void onAddMedicine();

    void onMedicineDelete(MedicineData medicineData);

    void onMedicineEdit(MedicineData medicineData);
}
