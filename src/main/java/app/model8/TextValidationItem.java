/*
 * Form row that keeps validityField up to date from a note text, an enabled flag and a device
 * selection. A shared callback on flagEnabled and noteText calls updateValidity on each change.
 * validityField belongs to the caller, so the result is visible outside this item.
 */
package app.model8;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;

import java.util.ArrayList;
import java.util.HashSet;

import app.bloodpressure4.DashboardSummary;
import app.device.model.DeviceType;
import app.model.list.ItemBase;
import app.resourcemap.DeviceResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextValidationItem extends ItemBase {
    public final DeviceResources resourceProvider;
    /**
     * Not computed at construction; it keeps the caller's value until flagEnabled or noteText
     * changes.
     */
    public final ObservableBoolean validityField;
    public final Function0<Unit> onValidChanged;

    public final ObservableBoolean defaultFlag;

    public final ObservableBoolean flagEnabled;

    public final ObservableBoolean flagSelected;

    public final ObservableBoolean flagDirty;

    public final ObservableString noteText;

    /**
     * Changing this set or selectedDeviceType does not by itself rerun updateValidity.
     */
    public final HashSet<DeviceType> selectedDevices;
    public final DashboardSummary<MVPRecyclerItem> selectionEvents;
    public final ArrayList<ValueItemBase<DeviceType>> items;
    public final int hintResId;

    /**
     * When flagEnabled is true, the row is valid only with a note of at least 50 characters and a
     * device in selectedDevices or selectedDeviceType. When it is false, the note length alone
     * decides, and a null note counts as length 0. Example: flag off and 60 characters gives true;
     * flag on, 60 characters and no device gives false.
     */
    public final void updateValidity() {
        String note = this.noteText.get();
        if ((this.flagEnabled.get()) && (note != null ? note.length() : 0) >= 50) {
            if (!this.selectedDevices.isEmpty() || this.selectedDeviceType != null) {
                this.validityField.set(true);
                return;
            }
        }
        if ((this.flagEnabled.get())) {
            this.validityField.set(false);
        } else if ((note != null ? note.length() : 0) < 50) {
            this.validityField.set(false);
        } else {
            this.validityField.set(true);
        }
    }

    public DeviceType selectedDeviceType;

    public TextValidationItem(DeviceResources resourceProvider, ObservableBoolean validityField, Function0<Unit> onValidChanged) {
        super(2131558610, 0, 2, null);
        this.resourceProvider = resourceProvider;
        this.validityField = validityField;
        this.onValidChanged = onValidChanged;
        this.defaultFlag = new ObservableBoolean(true);
        this.flagEnabled = new ObservableBoolean(false);
        this.flagSelected = new ObservableBoolean(false);
        this.flagDirty = new ObservableBoolean(false);
        this.noteText = new ObservableString("");
        this.selectedDevices = new HashSet<>();
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                TextValidationItem.this.updateValidity();
            }
        };

        this.selectionEvents = new DashboardSummary<>();
        this.items = new ArrayList<>();
        this.hintResId = 2131820802;
        // Registered last, after every field the callback reads has been assigned.
        this.flagEnabled.addOnPropertyChangedCallback(callback);
        this.noteText.addOnPropertyChangedCallback(callback);
    }
}
