/*
 * Binds a device update settings screen to its presenter: an icon loaded through the presenter's
 * device image resolver, a spacer with outline clipping, and the presenter's items in a recycler
 * view. The presenter and its item list report changes through onFieldChange as bits 1 and 2,
 * invalidateAll sets bit 4, and executeBindings clears the bits under the lock and refreshes only
 * the views whose masks match.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.animation.ViewExtensionsKt;
import app.compose.util.BindingAdapters;
import ui.decoration.ImageRequest;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceUpdateSettingsFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class FragmentDeviceUpdateSettingsBinding extends DeviceUpdateSettingsFragmentBinding {

    public static final SparseIntArray sIdsToViews;

    /**
     * Bits: 1 presenter, 2 item list, 4 full rebind. Starts with every bit set until the
     * constructor's invalidateAll assigns 4.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray idsToViews = new SparseIntArray();
        sIdsToViews = idsToViews;
        // Maps view ids to binding slots 4 to 9 so mapBindings places those views; executeBindings
        // updates none of them.
        idsToViews.put(2131362014, 4);
        sIdsToViews.put(2131362386, 5);
        sIdsToViews.put(2131362378, 6);
        sIdsToViews.put(2131363105, 7);
        sIdsToViews.put(2131362917, 8);
        sIdsToViews.put(2131362906, 9);
    }

    public FragmentDeviceUpdateSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // No included layouts; the 10-slot array holds the root scroll view in slot 0, the spacer,
        // icon and recycler in slots 1 to 3, and the id-mapped views after them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sIdsToViews));
    }

    private FragmentDeviceUpdateSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (Space) bindings[1], (RecyclerView) bindings[3]);
        View background = (View) bindings[4];
        Guideline guideline = (Guideline) bindings[6];
        Guideline secondGuideline = (Guideline) bindings[5];
        Space space = (Space) bindings[9];
        Space secondSpace = (Space) bindings[8];
        TextView topInfo = (TextView) bindings[7];
        this.iconView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.spacer.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last so the first pass starts only after every field is set.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                DeviceUpdateSettingsFragmentPresenter changedPresenter = (DeviceUpdateSettingsFragmentPresenter) object;
                // Only property id 0 sets a bit; other property ids or local fields return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else {
                    handled = false;
                }
                break;
            case 1:
                ObservableList changedItems = (ObservableList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    handled = false;
                }
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        int type = 0;
        ObservableList<MVPRecyclerItem> items = null;
        ImageRequest imageRequest = null;

        // Create a local var to store dirty flags
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DeviceUpdateSettingsFragmentPresenter presenter = this.presenter;
        String iconUrl = null;

        // Mask 7 matches any change. For example, when only the list changes, flags are 2: the
        // icon block (mask 5) is skipped, while the list is re-read and re-applied.
        long maskedFlags = 7 & dirtyFlags;
        if (maskedFlags != 0) {
            long presenterFlags = 5 & dirtyFlags;
            if (presenterFlags != 0) {
                if (presenter != null) {
                    // With no presenter, the placeholder stays 0 and the URL null, and both still
                    // reach loadImageWithPlaceholder.
                    type = presenter.deviceImageResolver.getPlaceholderRes(presenter.device);
                    iconUrl = presenter.deviceImageResolver.getImageUrl(presenter.device);
                }
            }

            // Unlike the icon, the image request and item list are rebuilt whenever any bit is
            // set, including a list-only change.
            if (presenter != null) {
                // Use an image request for the recycler view
                Context context = getRoot().getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                imageRequest = new ImageRequest(context, Integer.valueOf(2131231559), false, true);
                items = presenter.items;
            }

            // Re-registers the current list as local field 1, or clears the registration when the
            // presenter is null.
            updateRegistration(1, items);
        }

        if ((5 & dirtyFlags) != 0) {
            BindingAdapters.loadImageWithPlaceholder(this.iconView, iconUrl, type);
        }

        if ((4 & dirtyFlags) != 0) {
            // Applied only on a full rebind, since no observed value affects it.
            ViewExtensionsKt.setClipToOutlineEnabled(this.spacer);
        }

        if (maskedFlags != 0) {
            RecyclerBindings.updateList(this.recyclerView, items, imageRequest);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 rather than ORing; every mask includes 4, so one pass refreshes every
            // view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localVariableId, Object object) {
        boolean handled = true;
        if (43 == localVariableId) {
            setPresenter((DeviceUpdateSettingsFragmentPresenter) object);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setPresenter(DeviceUpdateSettingsFragmentPresenter Presenter) {
        // Registers the presenter as local field 0 so its property-0 notifications also set bit 1,
        // then marks bit 1 and schedules a rebind.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
