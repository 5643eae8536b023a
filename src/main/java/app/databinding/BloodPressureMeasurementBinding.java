/*
 * Binds a blood pressure result card by pushing the view model's observable gauge status,
 * systolic, diastolic and pulse rows, and four icon slots into a circle border view, six included
 * child bindings and a triple-measure button. Setting the view model through setVariable, or a
 * change in any registered observable, sets bits in dirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits, re-reads only the affected values, moves
 * listeners onto them and updates the views. Five position click listeners route taps on the
 * border, the three diagnostic info buttons and the triple button back into onItemClick, which
 * forwards them to the view model's callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.analytics.InfoDialogType;
import app.bloodpressure4.BloodPressureCircleItem;
import app.bloodpressure4.TitleValueHeaderItem;
import app.bloodpressure4.TitleValueRowItem;
import app.model8.DrawableItem;
import app.ui.listener.PositionClickListener;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.view.CircleBorderView;
import com.obbetia.healthmanager.ui.view.CircleBorderViewKt;

import de.renvivex.mvplib.bindings.BindingConversions;

public final class BloodPressureMeasurementBinding extends CircleBorderBindingBase implements PositionClickListener.ClickCallback {

    /**
     * Describes slots 3 to 8 of the 22-slot binding array as included layouts nested under the
     * root in slot 0, so mapBindings builds child bindings for them.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding expression to slots 9 to 21 so mapBindings can still
     * place them in the array.
     */
    public static final SparseIntArray sparseIndexIds;

    /**
     * Each listener carries the id, 1 to 5, that onItemClick switches on, and they are attached to
     * views only during a full rebind.
     */
    public final PositionClickListener dismissClickListener;
    public final PositionClickListener ihbClickListener;
    public final PositionClickListener afibClickListener;
    public final PositionClickListener hsdClickListener;
    public final PositionClickListener tripleClickListener;
    /**
     * Child bindings of the six includes in slots 3 to 8; each gets its model in executeBindings
     * and is flushed at the end of every pass.
     */
    public final TextPairBinding9 pulseMeasurement;
    public final ItemViewModelBinding ihbDiagnostic;
    public final ItemViewModelBinding afibDiagnostic;
    public final ItemViewModelBinding hsdDiagnostic;
    public final AbstractTextPairBinding secondMeasurementValue;
    public final AbstractTextPairBinding firstMeasurementValue;
    public final AppCompatImageView tripleMeasureButton;
    // One bit per observed field (0x1..0x8000); 0x10000 marks a full rebind
    public long dirtyFlags = -1;


    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts.setIncludes(0, new String[]{"item_blood_pressure_measurement_value", "item_blood_pressure_measurement_value", "item_blood_pressure_diagnostic", "item_blood_pressure_diagnostic", "item_blood_pressure_diagnostic", "item_blood_pressure_measurement_pulse"},
                new int[]{3, 4, 5, 6, 7, 8}, new int[]{R.layout.item_blood_pressure_measurement_value, R.layout.item_blood_pressure_measurement_value, R.layout.item_blood_pressure_diagnostic, R.layout.item_blood_pressure_diagnostic, R.layout.item_blood_pressure_diagnostic, R.layout.item_blood_pressure_measurement_pulse});
        sparseIndexIds = new SparseIntArray();
        sparseIndexIds.put(R.id.indicatorCenterGuide, 9);
        sparseIndexIds.put(R.id.indicatorCenterGuide2, 10);
        sparseIndexIds.put(R.id.indicatorSmallest, 11);
        sparseIndexIds.put(R.id.indicatorCenter, 12);
        sparseIndexIds.put(R.id.indicatorGuideStart1, 13);
        sparseIndexIds.put(R.id.indicatorGuideEnd1, 14);
        sparseIndexIds.put(R.id.indicatorGuideStart4, 15);
        sparseIndexIds.put(R.id.indicatorGuideEnd4, 16);
        sparseIndexIds.put(R.id.indicatorGuideStart2, 17);
        sparseIndexIds.put(R.id.indicatorGuideEnd2, 18);
        sparseIndexIds.put(R.id.indicatorGuideStart3, 19);
        sparseIndexIds.put(R.id.indicatorGuideEnd3, 20);
        sparseIndexIds.put(R.id.findMyArmIcon, 21);
    }

    public BloodPressureMeasurementBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 22-entry array by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, sparseIndexIds));
    }

    private BloodPressureMeasurementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the circle border view handed to the base class, which keeps it as borderView.
        super(bindingComponent, root, (CircleBorderView) bindings[1]);
        ImageView findMyArmIcon = (ImageView) bindings[21];
        Guideline indicatorGuideEnd2 = (Guideline) bindings[18];
        Guideline indicatorGuideStart1 = (Guideline) bindings[13];
        Guideline indicatorGuideEnd1 = (Guideline) bindings[14];
        Guideline indicatorGuideEnd3 = (Guideline) bindings[20];
        Guideline indicatorGuideStart2 = (Guideline) bindings[17];
        Guideline indicatorSmallest = (Guideline) bindings[11];
        Guideline indicatorGuideStart3 = (Guideline) bindings[19];
        Guideline indicatorCenter = (Guideline) bindings[12];
        Guideline indicatorCenterGuide2 = (Guideline) bindings[10];
        Guideline indicatorCenterGuide = (Guideline) bindings[9];
        Guideline indicatorGuideEnd4 = (Guideline) bindings[16];
        Guideline indicatorGuideStart4 = (Guideline) bindings[15];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        borderView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstMeasurementValue = (AbstractTextPairBinding) bindings[3];
        // Each include is linked to this binding as its containing parent.
        setContainedBinding(this.firstMeasurementValue);
        this.secondMeasurementValue = (AbstractTextPairBinding) bindings[4];
        setContainedBinding(this.secondMeasurementValue);
        this.ihbDiagnostic = (ItemViewModelBinding) bindings[5];
        setContainedBinding(this.ihbDiagnostic);
        this.afibDiagnostic = (ItemViewModelBinding) bindings[6];
        setContainedBinding(this.afibDiagnostic);
        this.hsdDiagnostic = (ItemViewModelBinding) bindings[7];
        setContainedBinding(this.hsdDiagnostic);
        this.pulseMeasurement = (TextPairBinding9) bindings[8];
        setContainedBinding(this.pulseMeasurement);
        this.tripleMeasureButton = (AppCompatImageView) bindings[2];
        tripleMeasureButton.setTag(null);
        setRootTag(root);
        // These ids must match the cases in onItemClick.
        this.dismissClickListener = new PositionClickListener(this, 1);
        this.ihbClickListener = new PositionClickListener(this, 2);
        this.afibClickListener = new PositionClickListener(this, 3);
        this.hsdClickListener = new PositionClickListener(this, 4);
        this.tripleClickListener = new PositionClickListener(this, 5);
        // Starting with the full-rebind bit makes the first executeBindings pass fill every view
        // and attach the click listeners.
        invalidateAll();
    }

    // sourceId is the id given to the PositionClickListener that was clicked
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Every case reads the view model afresh and does nothing when it is null; an id outside 1
        // to 5 is ignored.
        switch (sourceId) {
            case 1: {
                // A tap on the border view goes to the view model's onDismiss callback.
                BloodPressureCircleItem viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.getOnDismiss().invoke();
                }
                break;
            }
            case 2: {
                BloodPressureCircleItem viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // The IHB info button reads getSystolicIcon, the same field executeBindings
                    // shows in ihbDiagnostic; a tap is ignored while that field holds no icon.
                    ObservableField<DrawableItem> ihbIcon = viewModel.getSystolicIcon();
                    boolean ihbIconNotNull = (ihbIcon != null);
                    if (ihbIconNotNull) {
                        DrawableItem drawableItem = ihbIcon.get();
                        boolean noIhb = drawableItem == null;
                        if (!noIhb) {
                            viewModel.getOnItemClick().invoke(InfoDialogType.BLOOD_PRESSURE_IHB_ACTIVE, view);
                        }
                    }
                }
                break;
            }
            case 3: {
                BloodPressureCircleItem viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // Same gating as case 2, using getAlertIcon, which also feeds the AFib row.
                    ObservableField<DrawableItem> afibIcon = viewModel.getAlertIcon();
                    boolean afibIconNotNull = (afibIcon != null);
                    if (afibIconNotNull) {
                        DrawableItem drawableItem = afibIcon.get();
                        boolean noAfib = drawableItem == null;
                        if (!noAfib) {
                            viewModel.getOnItemClick().invoke(InfoDialogType.BLOOD_PRESSURE_AFIB_ACTIVE, view);
                        }
                    }
                }
                break;
            }
            case 4: {
                BloodPressureCircleItem viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // Same gating again, using getDiastolicIcon, which also feeds the HSD row.
                    ObservableField<DrawableItem> hsdIcon = viewModel.getDiastolicIcon();
                    boolean hsdIconNotNull = (hsdIcon != null);
                    if (hsdIconNotNull) {
                        DrawableItem drawableItem = hsdIcon.get();
                        boolean noHsd = drawableItem == null;
                        if (!noHsd) {
                            // areEqual treats a null getSelected() as unequal to TRUE, so null and
                            // false both choose the stable dialog type and only TRUE chooses
                            // unstable.
                            boolean hsdUnstable = kotlin.jvm.internal.Intrinsics.areEqual(viewModel.getSelected(), Boolean.TRUE);
                            viewModel.getOnItemClick().invoke(hsdUnstable ? InfoDialogType.BLOOD_PRESSURE_HSD_UNSTABLE : InfoDialogType.BLOOD_PRESSURE_HSD_STABLE, view);
                        }
                    }
                }
                break;
            }
            case 5: {
                BloodPressureCircleItem viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // Unlike cases 2 to 4, no icon check is made before opening the dialog.
                    viewModel.getOnItemClick().invoke(InfoDialogType.BLOOD_PRESSURE_TRIPLE_MEASUREMENT, view);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals default to null, 0 or false, so a null view model gives every row a null model,
        // colour 0 and tripleButtonVisible false, and updateRegistration with null drops the old
        // listeners.
        BloodPressureCircleItem viewModel = this.viewModel;
        int backgroundColor = 0;
        boolean tripleButtonVisible = false;
        ObservableInt gaugeRange = null;
        ObservableField<TitleValueRowItem> systolicItemWrapper = null;
        TitleValueRowItem systolicItem = null;
        ObservableField<TitleValueRowItem> diastolicItemWrapper = null;
        TitleValueRowItem diastolicItem = null;
        ObservableField<TitleValueHeaderItem> pulseItemWrapper = null;
        TitleValueHeaderItem pulseItem = null;
        ObservableField<DrawableItem> ihbIconWrapper = null;
        DrawableItem ihbIcon = null;
        ObservableField<DrawableItem> afibIconWrapper = null;
        DrawableItem afibIcon = null;
        ObservableField<DrawableItem> hsdIconWrapper = null;
        DrawableItem hsdIcon = null;
        ObservableField<DrawableItem> tripleIconWrapper = null;
        DrawableItem tripleIcon = null;
        // 131071 is 0x1FFFF, covering all 17 bits, so this block runs on any change.
        if ((dirtyFlags & 131071L) != 0) {
            // Each group mask is the full-rebind bit, the view model bit and the bits of the
            // values it reads; 65541 is 0x10000 | 0x4 | 0x1. For example, a gauge ObservableInt
            // change sets 0x4 (local id 2), so only this group and the colour update below run.
            if ((dirtyFlags & 65541L) != 0) {
                if (viewModel != null) {
                    gaugeRange = viewModel.getRangeStatus();
                }
                // The local id given to updateRegistration matches the onFieldChange case, and its
                // dirty bit is 1 shifted left by that id; re-registering moves the listener when
                // the view model returns a different object.
                updateRegistration(2, gaugeRange);
                if (gaugeRange != null) {
                    backgroundColor = gaugeRange.get();
                }
            }
            // 65585 is 0x10000 | 0x20 | 0x10 | 0x1: the wrapper (id 4) and the item inside it (id
            // 5) are both observed, so replacing the item or changing the item itself re-runs this
            // group.
            if ((dirtyFlags & 65585L) != 0) {
                if (viewModel != null) {
                    diastolicItemWrapper = viewModel.getDiastolicItem();
                }
                updateRegistration(4, diastolicItemWrapper);
                if (diastolicItemWrapper != null) {
                    diastolicItem = diastolicItemWrapper.get();
                }
                updateRegistration(5, diastolicItem);
            }
            // 65795 is 0x10000 | 0x100 | 0x2 | 0x1, for the pulse wrapper (id 8) and pulse item
            // (id 1).
            if ((dirtyFlags & 65795L) != 0) {
                if (viewModel != null) {
                    pulseItemWrapper = viewModel.getPulseItem();
                }
                updateRegistration(8, pulseItemWrapper);
                if (pulseItemWrapper != null) {
                    pulseItem = pulseItemWrapper.get();
                }
                updateRegistration(1, pulseItem);
            }
            // 68097 is 0x10000 | 0x800 | 0x200 | 0x1; the IHB row reads getSystolicIcon, with
            // wrapper id 11 and icon id 9.
            if ((dirtyFlags & 68097L) != 0) {
                if (viewModel != null) {
                    ihbIconWrapper = viewModel.getSystolicIcon();
                }
                updateRegistration(11, ihbIconWrapper);
                if (ihbIconWrapper != null) {
                    ihbIcon = ihbIconWrapper.get();
                }
                updateRegistration(9, ihbIcon);
            }
            // 69761 is 0x10000 | 0x1000 | 0x80 | 0x1, reading getAlertIcon with ids 12 and 7.
            if ((dirtyFlags & 69761L) != 0) {
                if (viewModel != null) {
                    afibIconWrapper = viewModel.getAlertIcon();
                }
                updateRegistration(12, afibIconWrapper);
                if (afibIconWrapper != null) {
                    afibIcon = afibIconWrapper.get();
                }
                updateRegistration(7, afibIcon);
            }
            // 74753 is 0x10000 | 0x2000 | 0x400 | 0x1, reading getDiastolicIcon with ids 13 and
            // 10.
            if ((dirtyFlags & 74753L) != 0) {
                if (viewModel != null) {
                    hsdIconWrapper = viewModel.getDiastolicIcon();
                }
                updateRegistration(13, hsdIconWrapper);
                if (hsdIconWrapper != null) {
                    hsdIcon = hsdIconWrapper.get();
                }
                updateRegistration(10, hsdIcon);
            }
            // 81985 is 0x10000 | 0x4000 | 0x40 | 0x1, reading getPulseIcon with ids 14 and 6.
            if ((dirtyFlags & 81985L) != 0) {
                if (viewModel != null) {
                    tripleIconWrapper = viewModel.getPulseIcon();
                }
                updateRegistration(14, tripleIconWrapper);
                if (tripleIconWrapper != null) {
                    tripleIcon = tripleIconWrapper.get();
                }
                updateRegistration(6, tripleIcon);
                // The button's visibility depends only on whether an icon is present, not on which
                // icon it is.
                if (tripleIcon != null) {
                    tripleButtonVisible = true;
                }
            }
            // 98313 is 0x10000 | 0x8000 | 0x8 | 0x1, for the systolic wrapper (id 15) and systolic
            // item (id 3).
            if ((dirtyFlags & 98313L) != 0) {
                if (viewModel != null) {
                    systolicItemWrapper = viewModel.getSystolicItem();
                }
                updateRegistration(15, systolicItemWrapper);
                if (systolicItemWrapper != null) {
                    systolicItem = systolicItemWrapper.get();
                }
                updateRegistration(3, systolicItem);
            }
        }
        // The listeners are final fields, so they are attached only on a full rebind from the
        // constructor or invalidateAll; the 0x1 bit from setVariable alone does not re-attach
        // them.
        if ((dirtyFlags & 65536L) != 0) {
            this.borderView.setOnClickListener(this.dismissClickListener);
            this.ihbDiagnostic.infoButton.setOnClickListener(this.ihbClickListener);
            this.afibDiagnostic.infoButton.setOnClickListener(this.afibClickListener);
            this.hsdDiagnostic.infoButton.setOnClickListener(this.hsdClickListener);
            this.tripleMeasureButton.setOnClickListener(this.tripleClickListener);
        }
        // Each view update reuses the mask of the group that computed its value, so a view is
        // touched only when that value was re-read.
        if ((dirtyFlags & 65541L) != 0) {
            CircleBorderViewKt.injectCircleColor(borderView, backgroundColor);
        }
        if ((dirtyFlags & 98313L) != 0) {
            this.firstMeasurementValue.setViewModel(systolicItem);
        }
        if ((dirtyFlags & 65585L) != 0) {
            this.secondMeasurementValue.setViewModel(diastolicItem);
        }
        if ((dirtyFlags & 68097L) != 0) {
            this.ihbDiagnostic.setViewModel(ihbIcon);
        }
        if ((dirtyFlags & 69761L) != 0) {
            this.afibDiagnostic.setViewModel(afibIcon);
        }
        if ((dirtyFlags & 74753L) != 0) {
            this.hsdDiagnostic.setViewModel(hsdIcon);
        }
        if ((dirtyFlags & 65795L) != 0) {
            this.pulseMeasurement.setPresenter(pulseItem);
        }
        if ((dirtyFlags & 81985L) != 0) {
            tripleMeasureButton.setVisibility(BindingConversions.convertBooleanToVisibility(tripleButtonVisible));
        }
        // Included bindings are flushed on every pass, whatever the flags, so models handed to
        // them by setViewModel reach their views now.
        this.firstMeasurementValue.executePendingBindings();
        this.secondMeasurementValue.executePendingBindings();
        this.ihbDiagnostic.executePendingBindings();
        this.afibDiagnostic.executePendingBindings();
        this.hsdDiagnostic.executePendingBindings();
        this.pulseMeasurement.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by the local id it was registered under;
        // the returned boolean tells the framework whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((BloodPressureCircleItem) object, fieldId);
            case 1:
                return onPulseItemChange((TitleValueHeaderItem) object, fieldId);
            case 2:
                return onGaugeRangeChange((ObservableInt) object, fieldId);
            case 3:
                return onSystolicItemChange((TitleValueRowItem) object, fieldId);
            case 4:
                return onDiastolicItemWrapperChange((ObservableField<?>) object, fieldId);
            case 5:
                return onDiastolicItemChange((TitleValueRowItem) object, fieldId);
            case 6:
                return onTripleIconChange((DrawableItem) object, fieldId);
            case 7:
                return onAfibIconChange((DrawableItem) object, fieldId);
            case 8:
                return onPulseItemWrapperChange((ObservableField<?>) object, fieldId);
            case 9:
                return onIhbIconChange((DrawableItem) object, fieldId);
            case 10:
                return onHsdIconChange((DrawableItem) object, fieldId);
            case 11:
                return onIhbIconWrapperChange((ObservableField<?>) object, fieldId);
            case 12:
                return onAfibIconWrapperChange((ObservableField<?>) object, fieldId);
            case 13:
                return onHsdIconWrapperChange((ObservableField<?>) object, fieldId);
            case 14:
                return onTripleIconWrapperChange((ObservableField<?>) object, fieldId);
            case 15:
                return onSystolicItemWrapperChange((ObservableField<?>) object, fieldId);
            // A local id that was never registered is ignored.
            default:
                return false;
        }
    }

    // Only a change of the whole object (field id 0) marks the binding dirty
    private boolean markDirtyOnChange(long flag, int fieldId) {
        // ObservableField and ObservableInt report their changes with id 0, so they always mark
        // dirty here; returning true makes the framework request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * Each handler passes the bit 1 shifted left by its local id, so id 0 gives 0x1 and id 15
     * gives 0x8000.
     */
    private boolean onViewModelChange(BloodPressureCircleItem viewModel, int fieldId) {
        return markDirtyOnChange(0x1L, fieldId);
    }

    private boolean onPulseItemChange(TitleValueHeaderItem pulseItem, int fieldId) {
        return markDirtyOnChange(0x2L, fieldId);
    }

    private boolean onGaugeRangeChange(ObservableInt gaugeRange, int fieldId) {
        return markDirtyOnChange(0x4L, fieldId);
    }

    private boolean onSystolicItemChange(TitleValueRowItem systolicItem, int fieldId) {
        return markDirtyOnChange(0x8L, fieldId);
    }

    private boolean onDiastolicItemWrapperChange(ObservableField<?> diastolicItemWrapper, int fieldId) {
        return markDirtyOnChange(0x10L, fieldId);
    }

    private boolean onDiastolicItemChange(TitleValueRowItem diastolicItem, int fieldId) {
        return markDirtyOnChange(0x20L, fieldId);
    }

    private boolean onTripleIconChange(DrawableItem tripleIcon, int fieldId) {
        return markDirtyOnChange(0x40L, fieldId);
    }

    private boolean onAfibIconChange(DrawableItem afibIcon, int fieldId) {
        return markDirtyOnChange(0x80L, fieldId);
    }

    private boolean onPulseItemWrapperChange(ObservableField<?> pulseItemWrapper, int fieldId) {
        return markDirtyOnChange(0x100L, fieldId);
    }

    private boolean onIhbIconChange(DrawableItem ihbIcon, int fieldId) {
        return markDirtyOnChange(0x200L, fieldId);
    }

    private boolean onHsdIconChange(DrawableItem hsdIcon, int fieldId) {
        return markDirtyOnChange(0x400L, fieldId);
    }

    private boolean onIhbIconWrapperChange(ObservableField<?> ihbIconWrapper, int fieldId) {
        return markDirtyOnChange(0x800L, fieldId);
    }

    private boolean onAfibIconWrapperChange(ObservableField<?> afibIconWrapper, int fieldId) {
        return markDirtyOnChange(0x1000L, fieldId);
    }

    private boolean onHsdIconWrapperChange(ObservableField<?> hsdIconWrapper, int fieldId) {
        return markDirtyOnChange(0x2000L, fieldId);
    }

    private boolean onTripleIconWrapperChange(ObservableField<?> tripleIconWrapper, int fieldId) {
        return markDirtyOnChange(0x4000L, fieldId);
    }

    private boolean onSystolicItemWrapperChange(ObservableField<?> systolicItemWrapper, int fieldId) {
        return markDirtyOnChange(0x8000L, fieldId);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each include is asked, so pending work
        // in any child also counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstMeasurementValue.hasPendingBindings()) {
            return true;
        }
        if (this.secondMeasurementValue.hasPendingBindings()) {
            return true;
        }
        if (this.ihbDiagnostic.hasPendingBindings()) {
            return true;
        }
        if (this.afibDiagnostic.hasPendingBindings()) {
            return true;
        }
        if (this.hsdDiagnostic.hasPendingBindings()) {
            return true;
        }
        if (this.pulseMeasurement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs: every group mask in executeBindings contains
            // 0x10000, so this one bit re-reads every value and re-attaches the listeners.
            this.dirtyFlags = 0x10000L;
        }
        // Children are invalidated too so their views are fully rebuilt in the same pass.
        this.firstMeasurementValue.invalidateAll();
        this.secondMeasurementValue.invalidateAll();
        this.ihbDiagnostic.invalidateAll();
        this.afibDiagnostic.invalidateAll();
        this.hsdDiagnostic.invalidateAll();
        this.pulseMeasurement.invalidateAll();
        requestRebind();
    }

    // Variable id 35 carries the view model
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean success = false;
        final int i35 = 35;
        if (i35 == variableId) {
            BloodPressureCircleItem item = (BloodPressureCircleItem) variable;
            // Registering under local id 0 drops the listener on the previous view model and
            // observes the new one.
            updateRegistration(0, item);
            this.viewModel = item;
            synchronized (this) {
                // Bit 0x1 is in every group mask except the listener one, so all values are
                // re-read on the next pass.
                this.dirtyFlags |= 0x1L;
            }
            // Observers of this binding are told that variable 35 changed.
            notifyPropertyChanged(i35);
            requestRebind();
            success = true;
        }
        // Any other variable id returns false; a value of the wrong type makes the cast throw.
        return success;
    }

}
