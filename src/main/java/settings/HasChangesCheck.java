/*
 * Recomputes the units presenter's hasChanges flag from its five unit dropdowns. It reads each
 * dropdown's current model and sets the flag true when at least one non-null model reports a
 * change. One instance is handed to all five dropdown models when they are built, so each of them
 * updates the same flag for the whole sheet.
 */
package settings;

import androidx.databinding.ObservableField;

import app.model8.DropdownModel;
import app.protocol.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class HasChangesCheck extends Lambda implements Function0 {
    public final UnitsSettingsPresenter presenter;

    public HasChangesCheck(UnitsSettingsPresenter unitsSettingsPresenter) {
        super(0);
        this.presenter = unitsSettingsPresenter;
    }

    @Override
    public final Object invoke() {
        UnitsSettingsPresenter unitsSettingsPresenter = this.presenter;
        ObservableField[] dropdownFieldArray = new ObservableField[5];
        dropdownFieldArray[0] = unitsSettingsPresenter.lengthOptions;
        dropdownFieldArray[1] = unitsSettingsPresenter.weightOptions;
        dropdownFieldArray[2] = unitsSettingsPresenter.glucoseOptions;
        dropdownFieldArray[3] = unitsSettingsPresenter.temperatureOptions;
        dropdownFieldArray[4] = unitsSettingsPresenter.volumeOptions;
        Iterable dropdownFields = CoroutineUtils.listOf(dropdownFieldArray);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dropdownFields, 10));
        Iterator it = dropdownFields.iterator();
        while (it.hasNext()) {
            // A dropdown whose model is not built yet contributes null here.
            arrayList.add((DropdownModel) ((ObservableField) it.next()).get());
        }
        boolean anyChanged = false;
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                DropdownModel dropdownModel = (DropdownModel) it2.next();
                // A null model counts as unchanged, so before loading completes the check yields
                // false.
                if (dropdownModel != null && dropdownModel.changed) {
                    anyChanged = true;
                    break;
                }
            }
        }
        // The flag is written on every call, so it also goes back to false when no model reports a
        // change.
        unitsSettingsPresenter.hasChanges.set(anyChanged);
        return Unit.INSTANCE;
    }
}
