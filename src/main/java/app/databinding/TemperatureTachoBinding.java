/*
 * Binds a TemperatureTachoItem to a gauge row made of a TemperatureTachoView, max and min labels,
 * a unit label and a value text. setVariable and onFieldChange record which model parts changed as
 * bits in the shared dirtyFlags under the instance lock, and executeBindings takes and clears
 * those bits, reads only the affected observable fields, then applies them to the views. The
 * static VIEWS_WITH_IDS table lets mapBindings find the layout helper views by id. A click on the
 * gauge calls the item's onClick callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.tacho.TemperatureTachoData;
import com.obbetia.healthmanager.ui.view.tacho.TemperatureTachoView;
import com.obbetia.healthmanager.ui.view.tacho.TemperatureTachoViewKt;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

import bindings.TextBindings;
import app.ui.listener.PositionClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import temperature.TemperatureTachoItem;
import util.StringHelper;

public final class TemperatureTachoBinding extends AbstractMeasurementBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps helper view ids to array slots 6 to 10, after the five bound views, which is why
     * mapBindings is asked for 11 slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final PositionClickListener clickListener;

    // One bit per observed field; 0x20 requests a full rebind.
    public long dirtyFlags = -1L;


    static {
        VIEWS_WITH_IDS.put(R.id.barrier_label_top, 6);
        VIEWS_WITH_IDS.put(R.id.center_guideline, 7);
        VIEWS_WITH_IDS.put(R.id.label_barrier, 8);
        VIEWS_WITH_IDS.put(R.id.horizontal_guideline, 9);
        VIEWS_WITH_IDS.put(R.id.shadow_center, 10);
    }


    public TemperatureTachoBinding(DataBindingComponent bindingComponent, View view) {
        // Maps all eleven views of the inflated layout into one array and passes it to the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed to the super constructor from this array.
    private TemperatureTachoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7, the center guideline from VIEWS_WITH_IDS, goes to the superclass together with
        // bound slots 1 to 5. The casts used later depend on this order.
        super(bindingComponent, view, (Guideline) bindings[7], (TemperatureTachoView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);


        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the layout tags of the bound views, so only the root keeps a tag: the binding set
        // below.
        labelView.setTag(null);
        ((TemperatureTachoView) spaceView).setTag(null);
        ((TextView) valueView).setTag(null);
        ((TextView) unitView).setTag(null);
        ((TextView) extraView).setTag(null);

        // Stores this binding on the root view so it can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is passed but ignored, because onItemClick does not read sourceId.
        clickListener = new PositionClickListener(this, 1);


        // Replaces the all-ones starting value with the full-rebind bit and schedules the first
        // bind, which attaches the click listener.
        invalidateAll();


    }


    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

        // Clicks do nothing when no item is bound or its onClick is null.
        TemperatureTachoItem itemLocal = (TemperatureTachoItem) viewModel;
        boolean callbackBindingNull = itemLocal != null;
        if (callbackBindingNull) {
            Function0<Unit> targetCallback = itemLocal.onClick;
            boolean viewModelCallbackCallbackNull = targetCallback != null;
            if (viewModelCallbackCallbackNull) {
                targetCallback.invoke();
            }
        }

    }


    @Override
    public final void executeBindings() {
        // Flag bits: 0x1 sectorColor, 0x2 item, 0x4 tachoData, 0x8 unitNameRes, 0x10
        // temperatureText, 0x20 full rebind. For example, a sectorColor change sets 0x1, which
        // passes 0x27 so bindTachoData runs again, but fails 0x26, so the labels are left as they
        // are.
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes made during this pass are kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TemperatureTachoItem itemLocal = (TemperatureTachoItem) this.viewModel;
        int itemRawAngle = 0;
        boolean itemTachoDataLabelVisibility = false;
        int itemUnitResource = 0;
        String itemTachoDataMaxtemperature = null;
        String itemTachoDataMintemperature = null;
        String itemValueText = null;
        TemperatureTachoData itemTachoDataTachoDataGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x27L) != 0) {


                {
                    {

                        ObservableInt itemAngle = null;
                        ObservableField<TemperatureTachoData> itemTachoData = null;

                        boolean bindingNull = itemLocal != null;
                        if (bindingNull) {

                            // sectorColor feeds the gauge's angle argument, and tachoData supplies
                            // the gauge data; both are read together because bindTachoData needs
                            // both at once.
                            itemAngle = itemLocal.sectorColor;
                            itemTachoData = itemLocal.tachoData;
                        }
                        // Registration slots 0 and 2 must match cases 0 and 2 of onFieldChange;
                        // null unregisters any previous field.
                        updateRegistration(0, itemAngle);
                        updateRegistration(2, itemTachoData);


                        boolean objAngleNull = itemAngle != null;
                        if (objAngleNull) {

                            itemRawAngle = itemAngle.get();
                        }
                        boolean objTachoDataNull = itemTachoData != null;
                        if (objTachoDataNull) {

                            itemTachoDataTachoDataGet = itemTachoData.get();
                        }


                        // Inside the 0x27 block, label text is rebuilt only for item, data or full
                        // changes; an angle change alone skips it.
                        if ((dirtyFlags & 0x26L) != 0) {
                            float tachoDataMaxValue = 0f;
                            float tachoDataMinValue = 0f;
                            boolean tachoDataGetNull = itemTachoDataTachoDataGet != null;
                            if (tachoDataGetNull) {

                                tachoDataMaxValue = itemTachoDataTachoDataGet.getMaxValue();
                                tachoDataMinValue = itemTachoDataTachoDataGet.getMinValue();
                            }

                            // The labels are visible exactly when tacho data is present, so a
                            // missing data object hides both labels and leaves their text null.
                            itemTachoDataLabelVisibility = tachoDataGetNull;
                            if (tachoDataGetNull) {

                                // Max and min are each formatted by the same data object's
                                // getValueAsString, so the labels follow its number format.
                                itemTachoDataMaxtemperature = itemTachoDataTachoDataGet.getValueAsString(tachoDataMaxValue);
                                itemTachoDataMintemperature = itemTachoDataTachoDataGet.getValueAsString(tachoDataMinValue);
                            }
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                {
                    ObservableInt itemUnitResources = null;

                    {
                        boolean bindingNull = itemLocal != null;
                        if (bindingNull) {

                            itemUnitResources = itemLocal.unitNameRes;
                        }
                        // Slot 3 watches the unit resource id; a change sets bit 0x8 and only the
                        // unit label is rebound.
                        updateRegistration(3, itemUnitResources);


                        boolean objUnitResourceNull = itemUnitResources != null;
                        if (objUnitResourceNull) {

                            itemUnitResource = itemUnitResources.get();
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                {
                    ObservableField itemValueTexts = null;

                    {
                        boolean bindingNull = itemLocal != null;
                        if (bindingNull) {

                            itemValueTexts = itemLocal.temperatureText;
                        }
                        updateRegistration(4, itemValueTexts);

                        {


                            boolean objTextNull = itemValueTexts != null;
                            if (objTextNull) {

                                itemValueText = ((String) itemValueTexts.get());
                            }
                        }
                        // The value text, null when the item or field is missing, is passed
                        // through StringHelper.concat with an empty prefix before it is shown.
                        itemValueText = StringHelper.concat("", itemValueText);
                    }
                }
            }
        }


        // The click listener is attached only on a full rebind, not each time a new item is set.
        if ((dirtyFlags & 0x20L) != 0) {


            ((TemperatureTachoView) this.spaceView).setOnClickListener(clickListener);
        }


        if ((dirtyFlags & 0x27L) != 0) {


            // Receives both the data, which may be null, and the angle value, which defaults to 0
            // when no item or field is bound.
            TemperatureTachoViewKt.bindTachoData(((TemperatureTachoView) this.spaceView), itemTachoDataTachoDataGet, itemRawAngle);
        }


        if ((dirtyFlags & 0x26L) != 0) {


            // labelView shows the max value and valueView the min value, and both share one
            // visibility flag.
            TextBindings.setText(this.labelView, itemTachoDataMaxtemperature);
            this.labelView.setVisibility(BindingConversions.convertBooleanToVisibility(itemTachoDataLabelVisibility));

            TextBindings.setText(((TextView) this.valueView), itemTachoDataMintemperature);
            ((TextView) this.valueView).setVisibility(BindingConversions.convertBooleanToVisibility(itemTachoDataLabelVisibility));
        }


        if ((dirtyFlags & 0x2aL) != 0) {


            // Resource id 0 is not a valid resource, so a zero value, whether from missing data or
            // from the model, clears the unit text instead of looking up a string.
            if (itemUnitResource != 0) {
                ((TextView) this.unitView).setText(itemUnitResource);
            } else {
                ((TextView) this.unitView).setText(null);
            }
        }


        if ((dirtyFlags & 0x32L) != 0) {


            // extraView shows the temperature text computed under mask 0x32.
            TextBindings.setText(((TextView) this.extraView), itemValueText);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        final int testMutable = 35;
        // Only variable id 35 binds the item; any other id returns false.
        if (testMutable == variableId) {

            TemperatureTachoItem item = (TemperatureTachoItem) variable;
            // The item is registered in slot 1 and marks bit 0x2, unlike the sibling binding,
            // which uses slot 0 and bit 0x1 for its item.
            updateRegistration(1, item);
            this.viewModel = item;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 instead of OR-ing it in, dropping pending field bits; bit 0x20 passes
            // every mask, so nothing is missed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used in updateRegistration; an unknown slot returns false, so
        // nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeItemAngle((ObservableInt) object, fieldId);
            case 1:
                return onChangeItem((TemperatureTachoItem) object, fieldId);
            case 2:
                return onChangeItemTachoData((ObservableField<TemperatureTachoData>) object, fieldId);
            case 3:
                return onChangeItemUnitResource((ObservableInt) object, fieldId);
            case 4:
                return onChangeItemValueText((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemAngle(ObservableInt ItemAngle, int fieldId) {

        // Only fieldId 0 marks the angle dirty; notifications for other property ids are ignored.
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(TemperatureTachoItem Item, int fieldId) {

        // Only fieldId 0 on the item sets bit 0x2, which passes every item-dependent mask in
        // executeBindings.
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTachoData(ObservableField<TemperatureTachoData> ItemTachoData, int fieldId) {

        // Sets bit 0x4, which passes masks 0x27 and 0x26, so both the gauge and the labels
        // refresh.
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemUnitResource(ObservableInt ItemUnitResource, int fieldId) {

        // Sets bit 0x8, which only passes mask 0x2a, the unit label.
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemValueText(ObservableString ItemValueText, int fieldId) {

        // Sets bit 0x10, which only passes mask 0x32, the extra text view.
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

}
