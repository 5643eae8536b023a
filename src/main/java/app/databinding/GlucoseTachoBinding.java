/*
 * Shows one blood-glucose diagram item: a tacho gauge fed with the item's observable tacho data
 * and circle colour, a center value and label, and an icon for the measurement type. Changes to
 * the item, its tacho field or two of its properties set separate dirty bits. executeBindings
 * recomputes only the values whose masks match and then pushes them to the views. Clicks on the
 * container and on the gauge come back through onItemClick. The container click opens an info
 * dialog chosen from the measurement type, and the gauge click calls the item's own onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.compose.util.BindingAdapters;
import app.analytics.InfoDialogType;
import app.ui.listener.PositionClickListener;
import com.obbetia.healthmanager.ui.view.tacho.BloodGlucoseTachoView;
import de.renvivex.mvplib.R;
import app.glucose3.BloodGlucoseTachoData;
import app.glucose3.MeasurementType;
import app.model8.BloodGlucoseDiagramItem;
import app.bloodpressure4.MeasurementCircularViewData;

/**
 * Binds BloodGlucoseDiagramItem onto a tacho gauge, its center texts and a measurement-type icon.
 * Dirty bits: 1 view data, 2 tacho data field, 4 view-data property 23, 8 view-data property 2, 16
 * full refresh.
 */
public final class GlucoseTachoBinding extends BloodGlucoseTachoBinding implements PositionClickListener.ClickCallback {

    /**
     * Keys are view ids, values are slots 6 to 11 of the array filled by mapBindings; slots 0 to 5
     * are tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Container view in slot 1; its visibility follows whether a measurement-type icon exists.
     */
    public final LinearLayout mboundView1;
    public final ImageView icon2;

    /**
     * Listeners built once in the constructor and attached only on a full refresh (bit 16), so
     * rebinding data does not replace them.
     */
    public final PositionClickListener tachoClickCallback;
    public final PositionClickListener containerClickCallback;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362390, 6);
        sViewsWithIds.put(2131362372, 7);
        sViewsWithIds.put(2131362386, 8);
        sViewsWithIds.put(2131362378, 9);
        sViewsWithIds.put(2131362351, 10);
        sViewsWithIds.put(2131362449, 11);
    }

    public GlucoseTachoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private GlucoseTachoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[10], (Guideline) bindings[7], (Guideline) bindings[9], (Guideline) bindings[8], (BloodGlucoseTachoView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // invalidateAll at the end of the constructor overwrites this -1 with the full-refresh bit
        // 16.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.icon2 = (ImageView) bindings[2];
        this.icon2.setTag(null);
        this.tachoView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        // Constructed with this binding as the callback and id 2, the id onItemClick handles for
        // the tacho view; the container gets id 1.
        this.tachoClickCallback = new PositionClickListener(this, 2);
        this.containerClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Bits are taken and cleared under the lock; changes arriving during the pass set fresh
        // bits and trigger a new rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // May be null before setVariable is called; every read below checks for null and falls
        // back to null, 0 or invisible.
        BloodGlucoseDiagramItem bloodGlucoseViewData = (BloodGlucoseDiagramItem) this.presenter;
        String centerText = null;
        int centerTextResId = 0;
        int iconVisibility = 0;
        int tachoVisibility = 0;
        int tachoValue = 0;
        Integer measurementTypeIcon = null;
        BloodGlucoseTachoData data = null;
        // Mask 31 covers bits 1, 2, 4, 8 and 16; when it does not match, no value below is
        // recomputed.
        if ((31 & dirtyFlags) != 0) {
            // Visibility 4 is View.INVISIBLE; it stays so unless a measurement-type icon is found
            // below.
            iconVisibility = 4;
            // Mask 27 (bits 1, 2, 8, 16) re-reads the tacho data field and the measurement; bit 4
            // alone does not need them.
            if ((dirtyFlags & 27) != 0) {
                ObservableField<BloodGlucoseTachoData> observableField = null;
                MeasurementCircularViewData measurement = null;
                if (bloodGlucoseViewData != null) {
                    observableField = bloodGlucoseViewData.measurementValue;
                    measurement = bloodGlucoseViewData.measurements;
                }
                // Local field 1 now watches the current tacho field, so a new value in it calls
                // onChangeData and sets bit 2.
                updateRegistration(1, observableField);
                if (observableField != null) {
                    data = observableField.get();
                }
                if (measurement != null) {
                    // With no measurement this stays 0 and is still passed to updateData.
                    tachoValue = measurement.getCircleColorRes();
                }
                // Mask 25 (bits 1, 8, 16) leaves out bit 2, so a new tacho value alone does not
                // touch the center texts or gauge visibility.
                if ((dirtyFlags & 25) != 0) {
                    if (measurement != null) {
                        centerText = measurement.getCenterText();
                        centerTextResId = measurement.getCenterBottomTextResId();
                    }
                    boolean hasMeasurement = measurement != null;
                    if ((dirtyFlags & 25) != 0) {
                        if (hasMeasurement) {
                            dirtyFlags |= 64;
                        } else {
                            dirtyFlags |= 32;
                        }
                    }
                    // The gauge is visible (0) only when there is a measurement, otherwise
                    // invisible (4) but still taking up its space.
                    tachoVisibility = hasMeasurement ? 0 : 4;
                }
            }

            // Mask 21 (bits 1, 4, 16) is where the measurement-type icon is chosen; bit 4 is the
            // item's property 23 changing.
            if ((21 & dirtyFlags) != 0) {
                MeasurementType measurementType = null;
                if (bloodGlucoseViewData != null) {
                    MeasurementCircularViewData measurement = bloodGlucoseViewData.measurements;
                    if (measurement != null) {
                        measurementType = measurement.getMeasurementType();
                    }
                }
                // GENERAL, BEFORE_MEAL and AFTER_MEAL each get an icon resource; UNKNOWN, any
                // other value and a null type leave it null.
                if (measurementType != null) {
                    switch (measurementType) {
                        case GENERAL:
                            measurementTypeIcon = 2131231311;
                            break;
                        case BEFORE_MEAL:
                            measurementTypeIcon = 2131231107;
                            break;
                        case AFTER_MEAL:
                            measurementTypeIcon = 2131231108;
                            break;
                        case UNKNOWN:
                            measurementTypeIcon = null;
                            break;
                    }
                }

                // Example: BEFORE_MEAL gives a non-null icon, so iconVisibility becomes 0 and the
                // container shows; UNKNOWN keeps it at 4.
                boolean isIconVisible = measurementTypeIcon != null;
                if ((dirtyFlags & 21) != 0) {
                    if (isIconVisible) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if (isIconVisible) {
                    iconVisibility = 0;
                }
            } else {
                iconVisibility = 0;
            }

        }

        // Bit 16 comes only from invalidateAll, so listeners are attached once per full refresh.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView1.setOnClickListener(this.containerClickCallback);
            this.tachoView.setOnClickListener(this.tachoClickCallback);
        }
        // The container visibility and the icon are written together, so a null icon always goes
        // with an invisible container.
        if ((dirtyFlags & 21) != 0) {
            this.mboundView1.setVisibility(iconVisibility);
            BindingAdapters.bindImageResource(this.icon2, measurementTypeIcon);

        }
        if ((dirtyFlags & 25) != 0) {
            this.tachoView.setVisibility(tachoVisibility);
            // A resource id of 0 is not a valid string resource, so the text is cleared instead of
            // looked up.
            if (centerTextResId != 0) {
                this.valueView.setText(centerTextResId);
            } else {
                this.valueView.setText(null);
            }
            // The label shows the measurement's center text, or null when there is no measurement.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.labelView, centerText);
        }
        // Mask 27 includes bit 2, so a new value in the observed tacho field redraws the gauge
        // without rebinding the texts.
        if ((dirtyFlags & 27) != 0) {
            BloodGlucoseTachoView view = (BloodGlucoseTachoView) this.tachoView;
            view.updateData(data, tachoValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: the full-refresh bit matches every mask, so the other
            // bits are not needed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is accepted; others return false.
        if (35 != variableId) {
            return false;
        }
        BloodGlucoseDiagramItem bloodGlucoseViewData = (BloodGlucoseDiagramItem) variable;
        // Local field 0 watches the item itself; its property changes come back through
        // onChangeViewData.
        updateRegistration(0, bloodGlucoseViewData);
        this.presenter = bloodGlucoseViewData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewData((BloodGlucoseDiagramItem) object, fieldId);
            case 1:
                return onChangeData((ObservableField<BloodGlucoseTachoData>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps the item's property ids to bits: 0 (the whole item) to bit 1, 23 to bit 4, 2 to bit 8;
     * any other id is ignored and returns false.
     */
    private boolean onChangeViewData(BloodGlucoseDiagramItem bloodGlucoseViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 2) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    /**
     * Only fieldId 0, a new value in the field, marks bit 2; it then redraws the gauge through
     * mask 27.
     */
    private boolean onChangeData(ObservableField<BloodGlucoseTachoData> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    // 1: the container opens the info dialog for the measurement type, 2: the tacho view
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // The item is read again at click time, so a click always acts on the item bound at that
        // moment; with no item bound nothing happens.
        switch (sourceId) {
            case 1:
                BloodGlucoseDiagramItem model = (BloodGlucoseDiagramItem) this.presenter;
                if (model != null) {
                    kotlin.jvm.functions.Function2<InfoDialogType, View, kotlin.Unit> onItemClick = model.onItemClick;
                    MeasurementCircularViewData measurement = model.measurements;
                    MeasurementType measurementType;
                    if (measurement != null) {
                        measurementType = measurement.getMeasurementType();
                    } else {
                        measurementType = null;
                    }
                    InfoDialogType infoDialogType;

                    // Without a measurement or type the general dialog is used, so the callback
                    // always gets a non-null type.
                    if (measurementType == null) {
                        infoDialogType = InfoDialogType.GLUCOSE_MEASUREMENT_GENERAL;
                    } else {
                        switch (measurementType) {
                            case BEFORE_MEAL:
                                infoDialogType = InfoDialogType.GLUCOSE_MEASUREMENT_BEFORE_MEAL;
                                break;
                            case AFTER_MEAL:
                                infoDialogType = InfoDialogType.GLUCOSE_MEASUREMENT_AFTER_MEAL;
                                break;
                            // GENERAL, UNKNOWN and any other type also fall back to the general
                            // dialog.
                            default:
                                infoDialogType = InfoDialogType.GLUCOSE_MEASUREMENT_GENERAL;
                                break;
                        }
                    }
                    // The clicked view is passed on with the type, for the item's handler to use.
                    onItemClick.invoke(infoDialogType, callbackArg);
                }
                break;
            case 2:
                BloodGlucoseDiagramItem viewData = (BloodGlucoseDiagramItem) this.presenter;
                if (viewData != null) {
                    // The gauge click calls the item's no-argument onClick and does not depend on
                    // the measurement.
                    viewData.onClick.invoke();
                }
                break;
            default:
                break;
        }
    }
}
