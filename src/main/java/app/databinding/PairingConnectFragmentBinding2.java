/*
 * Binds a ConfigurablePairingConnectFragmentPresenter to a pairing screen. The screen has a title
 * text, an image loaded from a URL for the device type, a list of pairing items, a header item
 * inflated into a frame, and an included text binding that shows the hint text. Each observed
 * source has its own dirty bit: 1 title, 2 hint, 4 included binding, 8 presenter, 16 header item,
 * 32 header field and 64 item list; invalidateAll sets bit 128. executeBindings reads only the
 * values whose masks intersect the pending bits, applies them to the views, then runs the included
 * binding's pending bindings. hasPendingBindings and invalidateAll reach into the included binding
 * as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obbetia.healthmanager.presenter.fragment.pairing.success.ConfigurablePairingConnectFragmentPresenter;

import bindings.TextBindings;
import app.convert.AppUtils;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import app.device.model.DeviceType;
import app.compose.util.BindingAdapters;

public final class PairingConnectFragmentBinding2 extends PrisaToBinding {
    /**
     * Declares one included layout, placed in slot 5 inside the root view at slot 0. mapBindings
     * builds its binding there.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that have no binding tag to slots 6 to 11.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    public final TextView titleView;

    static {
        // Twelve slots, matching the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_connection_success_info_message"}, new int[]{5}, new int[]{2131558849});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131362386, 6);
        sparseIntArray.put(2131362378, 7);
        sparseIntArray.put(2131362727, 8);
        sparseIntArray.put(2131362721, 9);
        sparseIntArray.put(2131362908, 10);
        sparseIntArray.put(2131362909, 11);
    }

    public PairingConnectFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The slot array is built once and shared between the superclass constructor and the
        // fields set here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewIndexMap));
    }

    private PairingConnectFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order used throughout: 1 title, 2 image, 3 recycler, 4 header frame, 5 included
        // binding, and 6 to 11 for the untagged views.
        super(bindingComponent, view, (FrameLayout) bindings[4], (Guideline) bindings[6], (TextItemBinding) bindings[5], (LottieAnimationView) bindings[9], (ImageView) bindings[2], (RecyclerView) bindings[3], (Space) bindings[10], (Space) bindings[11]);
        this.dirtyFlags = -1;
        Guideline guideline = (Guideline) bindings[7];
        FrameLayout frameLayout = (FrameLayout) bindings[8];
        ((FrameLayout) this.rootLayout).setTag(null);
        TextItemBinding textItemBinding = (TextItemBinding) this.headerBinding;
        // Links the included binding back to this one, so its rebind requests go through this
        // binding.
        if (textItemBinding != null) {
            textItemBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        this.imageView.setTag(null);
        ((RecyclerView) this.recyclerView).setTag(null);
        view.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The presenter is read from dataObject, which setVariable fills.
        ConfigurablePairingConnectFragmentPresenter presenter = (ConfigurablePairingConnectFragmentPresenter) this.dataObject;
        String title;
        String message;
        androidx.databinding.ObservableList items;
        String imageUrl;
        MVPRecyclerItem headerItem;
        // 251 is every bit except 4. A change reported only by the included binding therefore
        // skips all value reads.
        if ((dirty & 251) != 0) {
            // 137 = 128 | 8 | 1, so the title is read again on a full rebind, a new presenter or a
            // title change.
            if ((dirty & 137) != 0) {
                androidx.databinding.ObservableField titleField;
                if (presenter != null) {
                    titleField = presenter.titleText;
                } else {
                    titleField = null;
                }
                // Re-registers local field 0 on the presenter's current title field, or drops the
                // registration when there is no presenter.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 138 = 128 | 8 | 2. For example, a hint change gives dirty 2: 2 & 251 and 2 & 138 are
            // non-zero, so only the message is read. The later title check, 2 & 137, is zero, so
            // the title view keeps its text.
            if ((dirty & 138) != 0) {
                androidx.databinding.ObservableField messageField;
                if (presenter != null) {
                    messageField = presenter.hintText;
                } else {
                    messageField = null;
                }
                updateRegistration(1, messageField);
                if (messageField != null) {
                    message = (String) messageField.get();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            DeviceType deviceType;
            // 136 = 128 | 8, because the URL depends on no observed field. It is rebuilt only on a
            // full rebind or a new presenter, and is null with no presenter or no device type.
            if ((dirty & 136) != 0 && presenter != null && (deviceType = presenter.deviceType) != null) {
                imageUrl = presenter.deviceResources.getImageUrl(deviceType);
            } else {
                imageUrl = null;
            }
            // 184 = 128 | 32 | 16 | 8. The header item itself is registered as local field 4, so
            // both a change inside it and a new value in the field rebuild the header.
            if ((dirty & 184) != 0) {
                androidx.databinding.ObservableField<MVPRecyclerItem> itemField;
                if (presenter != null) {
                    itemField = presenter.recyclerItems;
                } else {
                    itemField = null;
                }
                updateRegistration(5, itemField);
                if (itemField != null) {
                    headerItem = itemField.get();
                } else {
                    headerItem = null;
                }
                updateRegistration(4, headerItem);
            } else {
                headerItem = null;
            }
            // 200 = 128 | 64 | 8. The list object is passed on as is and registered, so its
            // changes set bit 64.
            if ((dirty & 200) != 0) {
                if (presenter != null) {
                    items = presenter.pairingItems;
                } else {
                    items = null;
                }
                updateRegistration(6, items);
            } else {
                items = null;
            }
        } else {
            imageUrl = null;
            title = null;
            message = null;
            items = null;
            headerItem = null;
        }
        // Each view is updated only under the same mask its value was read under. Values left null
        // by a skipped read therefore never reach a view.
        if ((dirty & 184) != 0) {
            AppUtils.inflateAsync((FrameLayout) this.rootLayout, headerItem);
        }
        if ((138 & dirty) != 0) {
            ((TextItemBinding) this.headerBinding).setText(message);
        }
        if ((dirty & 137) != 0) {
            TextBindings.setText(this.titleView, title);
        }
        if ((dirty & 136) != 0) {
            BindingAdapters.loadImage(this.imageView, imageUrl, null);
        }
        if ((dirty & 200) != 0) {
            RecyclerViewBindings.setItems((RecyclerView) this.recyclerView, items);
        }
        // Runs after setText, so the included binding shows the new message in this same pass.
        executeBindingsOn(((TextItemBinding) this.headerBinding));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id sets its own bit. Only field id 0 from a source counts; any other id
        // returns false.
        switch (localFieldId) {
            case 0: {
                ObservableString titleText = (ObservableString) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                ObservableString messageText = (ObservableString) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            // Local field 2 is the included binding. Its bit 4 matches none of the masks in
            // executeBindings, so it only leads to a pass that ends in executeBindingsOn.
            case 2: {
                TextItemBinding textItemBinding = (TextItemBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                ConfigurablePairingConnectFragmentPresenter presenter = (ConfigurablePairingConnectFragmentPresenter) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                MVPRecyclerItem headerItem = (MVPRecyclerItem) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                androidx.databinding.ObservableField itemField = (androidx.databinding.ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                androidx.databinding.ObservableList items = (androidx.databinding.ObservableList) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have pending work of its own even when this binding has none.
        if (((TextItemBinding) this.headerBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 128, which lies in every mask used by executeBindings, so
            // every view is bound again.
            this.dirtyFlags = 128;
        }
        ((TextItemBinding) this.headerBinding).invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is accepted. The presenter is registered as local field 3, so its
        // own changes set bit 8 just as a new presenter does.
        if (43 != variableId) {
            return false;
        }
        ConfigurablePairingConnectFragmentPresenter presenter = (ConfigurablePairingConnectFragmentPresenter) variable;
        updateRegistration(3, presenter);
        this.dataObject = presenter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        requestRebind();
        return true;
    }
}
