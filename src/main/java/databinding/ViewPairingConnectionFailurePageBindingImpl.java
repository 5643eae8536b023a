/*
 * Binds a device-state presenter to a page with two buttons, two view pagers and a tab strip. Five
 * observed sources each own one dirty bit: the message id (1), the presenter (2), the
 * selected-page value (4), the single-item list (8) and the multi-item list (16). Bit 32 is kept
 * for a full rebind. executeBindings reads only the values whose masks are dirty and then applies
 * them, while the two click handlers call into the presenter through onItemClick. The second pager
 * is two-way: its page index comes from the presenter's errorVisibility, and pageChangeListener
 * writes the user's page back to it.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.ViewPagerBindings;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.ClickCallback;
import app.data.loader.DeviceStatePresenter;
import app.compose.util.BindingAdapters;

public final class ViewPairingConnectionFailurePageBindingImpl extends TabPagerBinding implements ClickCallback {

    /**
     * Callback id 1. It is attached to secondButton, and onItemClick turns it into
     * onConnectDevice.
     */
    public final PositionClickListener nextClickHandler;
    /**
     * Callback id 2. It is attached to firstButton, and onItemClick turns it into onRetry.
     */
    public final PositionClickListener backClickHandler;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 32.
     */
    public long dirtyFlags = -1;

    public ViewPairingConnectionFailurePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six view slots and no includes or id-only views, so every bound view is found by its
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ViewPairingConnectionFailurePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[5], (AppCompatButton) bindings[4],
                (ViewPager) bindings[1], (TabLayout) bindings[3], (ViewPager) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.firstPager.setTag(null);
        this.tabLayout.setTag(null);
        this.secondPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.nextClickHandler = new PositionClickListener(this, 1);
        this.backClickHandler = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // pass.
            this.dirtyFlags = 0;
        }

        DeviceStatePresenter viewModel = this.viewModel;
        int messageResId = 0;
        boolean singleVisible = false;
        int backVisibility = 0;
        ObservableArrayList singleItems = null;
        ObservableArrayList multipleItems = null;
        int selectedIndex = 0;
        boolean nextVisible = false;
        int tabsVisibility = 0;
        // 63 covers all six bits, so any dirty source enters this block. Each inner mask combines
        // the source's own bit with 2 (presenter) and 32 (full rebind); for example 35 is 32|2|1.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 35) != 0) {
                // A null presenter or value leaves messageResId at 0, which clears the button text
                // further down.
                ObservableInt value = viewModel != null ? viewModel.messageResId : null;
                updateRegistration(0, value);
                if (value != null) {
                    messageResId = value.get();
                }
            }
            if ((dirtyFlags & 34) != 0) {
                // With no presenter, hasError is false and backVisibility is 4 (View.INVISIBLE).
                // With error content it is 0 (View.VISIBLE), so the button keeps its space either
                // way.
                boolean hasError = viewModel != null ? viewModel.hasErrorContent() : false;
                if ((dirtyFlags & 34) != 0) {
                    dirtyFlags |= hasError ? 128 : 64;
                }
                backVisibility = hasError ? 0 : 4;
            }
            if ((dirtyFlags & 38) != 0) {
                ObservableInt value = viewModel != null ? viewModel.errorVisibility : null;
                updateRegistration(2, value);
                if (value != null) {
                    // The errorVisibility value serves as the page index for secondPager. A null
                    // value keeps index 0.
                    selectedIndex = value.get();
                }
            }
            if ((dirtyFlags & 42) != 0) {
                ObservableArrayList value = viewModel != null ? viewModel.singleItems : null;
                updateRegistration(3, value);
                // A null list counts as not empty, so singleVisible is true when no list is
                // present. Only an actual empty list turns the first pager's visibility off.
                boolean isEmpty = value != null ? value.isEmpty() : false;
                singleVisible = !isEmpty;
                singleItems = value;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableArrayList value = viewModel != null ? viewModel.multipleItems : null;
                updateRegistration(4, value);
                boolean isEmpty = value != null ? value.isEmpty() : false;
                // Example: an empty multi-item list gives nextVisible false and tabsVisibility 4,
                // hiding the tabs while keeping their space. A null list shows both.
                nextVisible = !isEmpty;
                multipleItems = value;
                if ((dirtyFlags & 50) != 0) {
                    dirtyFlags |= nextVisible ? 512 : 256;
                }
                tabsVisibility = nextVisible ? 0 : 4;
            }
        }

        // bit 32 is only set by a full rebind
        if ((dirtyFlags & 32) != 0) {
            // Click listeners, page margin and the inverse listener do not depend on the
            // presenter, so they are set only on a full rebind.
            this.firstButton.setOnClickListener(this.backClickHandler);
            this.secondButton.setOnClickListener(this.nextClickHandler);
            // Reads a dimension from the pager's resources and hands it to the page-margin
            // adapter.
            float margin = this.secondPager.getResources().getDimension(2131165738);
            BindingAdapters.setPageMarginDp(this.secondPager, margin);
            // pageChangeListener is already set here, because instance field initializers run
            // before the constructor body that schedules this pass.
            ViewPagerBindings.setAttrChangeListener(this.secondPager, null, this.pageChangeListener);
        }
        if ((dirtyFlags & 34) != 0) {
            this.firstButton.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 35) != 0) {
            // Zero means no message, so the text is cleared. Passing 0 to setText(int) would fail
            // the resource lookup.
            if (messageResId != 0) {
                this.secondButton.setText(messageResId);
            } else {
                this.secondButton.setText(null);
            }
        }
        if ((dirtyFlags & 42) != 0) {
            this.firstPager.setVisibility(BindingConversions.convertBooleanToVisibility(singleVisible));
            // The adapter to build is given by class name, together with the item list.
            ViewPagerBindings.setItems(this.firstPager, singleItems, "com.obbetia.healthmanager.ui.adapter.PairingConnectionFailureSingleAdapter");
        }
        if ((dirtyFlags & 50) != 0) {
            this.tabLayout.setVisibility(tabsVisibility);
            this.secondPager.setVisibility(BindingConversions.convertBooleanToVisibility(nextVisible));
            // Pager, tab strip, items and adapter class name go to one adapter call, so tabs and
            // pages are set up together.
            BindingAdapters.bindViewPager(this.secondPager, this.tabLayout, multipleItems, "com.obbetia.healthmanager.ui.adapter.PairingConnectionFailureAdapter");
        }
        if ((dirtyFlags & 38) != 0) {
            // This runs after the items are bound, so in a pass that changes both, the index
            // refers to the new pages.
            ViewPagerBindings.setSelecteIndex(this.secondPager, selectedIndex);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The nested checks map local ids 0 to 4 to bits 1, 2, 4, 8 and 16, matching the slots
        // used in updateRegistration. Only field id 0 sets a bit and returns true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        } else {
                            ObservableArrayList value = (ObservableArrayList) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 16;
                                    return true;
                                }
                            }
                            return false;
                        }
                    } else {
                        ObservableArrayList value = (ObservableArrayList) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8;
                                return true;
                            }
                        }
                        return false;
                    }
                } else {
                    ObservableInt value = (ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                            return true;
                        }
                    }
                    return false;
                }
            } else {
                DeviceStatePresenter value = (DeviceStatePresenter) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            }
        } else {
            ObservableInt value = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean condition;
        switch (position) {
            case 1:
                // Clicks while no presenter is set do nothing.
                condition = (viewModel != null ? 1 : 0) != 0;
                if (condition) {
                    viewModel.onConnectDevice();
                }
                break;
            case 2:
                condition = (viewModel != null ? 1 : 0) != 0;
                if (condition) {
                    viewModel.onRetry();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags decide.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (43 == variableId) {
            // Observing the presenter at slot 1 makes its notifications set bit 2 through
            // onFieldChange.
            this.updateRegistration(1, (DeviceStatePresenter) value);
            this.viewModel = (DeviceStatePresenter) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            this.notifyPropertyChanged(43);
            this.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    // writes the page selected by the user back into the view model
    public InverseBindingListener pageChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Copies the pager's current page into errorVisibility. That change sets bit 4 through
            // slot 2 and schedules a pass that applies the same index back to the pager.
            int currentItem = secondPager.getCurrentItem();
            boolean condition = (viewModel != null ? 1 : 0) != 0;
            if (condition) {
                ObservableInt selected = viewModel.errorVisibility;
                if (selected != null) {
                    selected.set(currentItem);
                }
            }
        }
    };
}
