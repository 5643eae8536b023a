/*
 * Builds a list of ECG status rows, each a status icon from MeasurementIconResources paired with a
 * title string resource, plus one trailing ToggleItem, and hands it with an ImageRequest to
 * RecyclerBindings.setItems for the RecyclerView. The bound EmptyItem supplies no values; only
 * whether one is bound decides between building the list and passing nulls. Which statuses appear
 * depends on a device type fixed in executeBindings. The item is observed in slot 0 and the built
 * ObservableArrayList in slot 1, setting bits 0x1 and 0x2, while invalidateAll sets 0x4; any of
 * the three within the 0x7 mask triggers a rebuild.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import ui.decoration.ImageRequest;
import app.device.model.DeviceType;
import app.ecg.EcgStatus;
import app.measurement.icons.MeasurementIconResources;
import app.model8.ToggleItem;
import app.measurementlist.EmptyItem;
import app.measurementlist.RangeBarItem;
import de.renvivex.mvplib.R;

import java.util.ArrayList;
import java.util.List;

public final class ItemEcgMeasurementInformationOverlayBindingImpl extends ButtonRecyclerBinding {

    /**
     * Maps view ids without binding expressions to slots 2 to 6 of the seven-slot array; slot 0 is
     * the NestedScrollView and slot 1 the list.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.title, 2);
        idMap.put(2131362125, 3);
        idMap.put(2131362126, 4);
        idMap.put(2131362127, 5);
        idMap.put(2131362128, 6);
    }

    public ItemEcgMeasurementInformationOverlayBindingImpl(final DataBindingComponent bindings, final View itemView) {
        this(bindings, itemView, ViewDataBinding.mapBindings(bindings, itemView, 7, null, idMap));
    }

    private ItemEcgMeasurementInformationOverlayBindingImpl(final DataBindingComponent bindings, final View itemView, final Object[] bindingObjects) {
        // Slots 3 and 4 are handed to the superclass as text views and slot 1 as the RecyclerView
        // stored in itemList.
        super(bindings, itemView, (AppCompatTextView) bindingObjects[3], (AppCompatTextView) bindingObjects[4], (RecyclerView) bindingObjects[1]);
        ((NestedScrollView) bindingObjects[0]).setTag(null);
        this.itemList.setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 4 is set by no listener, so it marks a full invalidation and replaces the
                // initial -1; it lies in the 0x7 mask, so the list is built on the first pass.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = false;
        if (35 == variableId) {
            final EmptyItem Variable = (EmptyItem) variable;
            this.updateRegistration(0, Variable);
            viewModel = Variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final EmptyItem viewModel = (EmptyItem) this.viewModel;
        ObservableArrayList<Object> rangeBarEntries = null;
        ImageRequest itemDecoration;
        // Any of the three bits rebuilds the list from scratch; a new ImageRequest and a new list
        // are made on every such pass.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {

                final Context context = this.mRoot.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                itemDecoration = new ImageRequest(context, Integer.valueOf(2131231564), true, true);
                rangeBarEntries = new ObservableArrayList<>();
                final ArrayList<Object> items = new ArrayList<>();
                // The device type is fixed, so the switch below always takes the same branch and
                // the list holds OK, SLOW, FAST, PAUSE and RHYTHM in that order, followed by the
                // toggle.
                final DeviceType type = DeviceType.BM93;

                final List<EcgStatus> statuses = kotlin.collections.CollectionsKt.mutableListOf(new EcgStatus[] {EcgStatus.OK, EcgStatus.SLOW, EcgStatus.FAST, EcgStatus.PAUSE});
                // Two of the other types would add RHYTHM and WAVE, and the rest nothing, to the
                // four base statuses.
                switch (type) {
                    case BM95:
                    case ME90:
                    {
                        statuses.addAll(kotlin.collections.CollectionsKt.listOf(new EcgStatus[] {EcgStatus.RHYTHM, EcgStatus.WAVE}));
                        break;
                    }
                    case BM93:
                    {
                        statuses.add(EcgStatus.RHYTHM);
                        break;
                    }
                    default:
                        break;
                }

                for (final EcgStatus status : statuses) {
                    int n;
                    // PAUSE, RHYTHM, SLOW and FAST choose between two title strings by whether the
                    // type is the fixed one; any status without a case throws
                    // NoWhenBranchMatchedException, so a new EcgStatus constant needs a case here.
                    switch (status) {
                        case AFIB: {
                            n = 2131821223;
                            break;
                        }
                        case PVC: {
                            n = 2131821229;
                            break;
                        }
                        case WAVE: {
                            n = 2131821234;
                            break;
                        }
                        case PAUSE: {
                            n = ((type == DeviceType.BM93) ? 2131821228 : 2131821227);
                            break;
                        }
                        case RHYTHM: {
                            n = ((type == DeviceType.BM93) ? 2131821231 : 2131821230);
                            break;
                        }
                        case SLOW: {
                            n = ((type == DeviceType.BM93) ? 2131821233 : 2131821232);
                            break;
                        }
                        case FAST: {
                            n = ((type == DeviceType.BM93) ? 2131821225 : 2131821224);
                            break;
                        }
                        case OK: {
                            n = 2131821226;
                            break;
                        }
                        default: {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                    final int titleResId = n;
                    final RangeBarItem rangeBarItem = new RangeBarItem(MeasurementIconResources.getStatusIconRes(status), titleResId);
                    items.add(rangeBarItem);
                }
                // The toggle row is appended after all status rows, so it is always last.
                final ToggleItem toggleItem = new ToggleItem(2131821239, true);
                items.add(toggleItem);
                // The list is filled before it is registered in slot 1, so filling it does not set
                // bit 0x2 and start another rebind.
                rangeBarEntries.addAll(items);
            } else {
                // With no item both the ImageRequest and the list stay null, and null is what
                // setItems receives.
                itemDecoration = null;
            }
            this.updateRegistration(1, rangeBarEntries);
        } else {
            itemDecoration = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            RecyclerBindings.setItems(this.itemList, rangeBarEntries, itemDecoration);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the item (bit 0x1) and slot 1 the built list (bit 0x2); fieldId 0 is the
        // catch-all property id, and other field ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EmptyItem) object, fieldId);
            case 1:
                return onChangeViewModelEntries((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(final EmptyItem contextViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntries(final ObservableArrayList entries, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
