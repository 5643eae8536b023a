/*
 * Drives a tutorial pager screen from one observable view model. The model supplies pages and
 * optional tabs for a ViewPager, a selected page index kept in step both ways, busy and loading
 * progress bars, and an action button whose text, visibility, enabled state and click follow the
 * model. The view model and six of its observable fields occupy slots 0 to 6 and dirty bits 1 to
 * 64, and bit 128 is a full rebind. executeBindings tests these bits with one mask per view
 * property, while bits 256 and above are set only inside a pass to pick branches. Page changes
 * flow back through PageSelectionListener, and button clicks reach the model's navigator through
 * onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;
import app.databinding.adapters.TextBindingUtil;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.ViewPagerBindings;
import pager.ItemListModel;
import pager.TutorialViewModel;

public final class TutorialBinding extends CardItemBinding2 implements PositionClickListener.ClickCallback {
    /**
     * Maps two view ids to indexes 6 and 7 of the bindings array, so those views are collected
     * without binding tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Created once per binding and attached to the pager in the full-rebind step.
     */
    public PageSelectionListener pageSelectionListener = new PageSelectionListener();
    // Pending binding updates, one bit per observed field plus one for a full rebind.
    public long dirtyFlags = -1L;
    public final ProgressBar loadingBar;
    public final ProgressBar progressBar;
    public final Group pagerGroup;
    public final PositionClickListener clickListener;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    static {
        viewsWithIds.put(2131362732, 6);
        viewsWithIds.put(2131362002, 7);
    }

    public TutorialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 matches observed slots 0 to 6.
        super(bindingComponent, root, 7, (Space) bindings[7], (TabLayout) bindings[6], (ViewPager) bindings[1], (AppCompatButton) bindings[2]);
        this.tabLayout = (TabLayout) bindings[6];
        this.viewPager = (ViewPager) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBar = (ProgressBar) bindings[3];
        this.loadingBar.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.pagerGroup = (Group) bindings[5];
        this.pagerGroup.setTag(null);
        ((AppCompatButton) this.actionView).setTag(null);
        ((ViewPager) this.viewPager).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once with this binding as callback and id 1; the full-rebind step attaches it to
        // the action button.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask, so the first pass applies all view properties and
            // attaches the listeners.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 sets the view model. It is observed in slot 0 and stored in
        // listener, which onItemClick and PageSelectionListener also read.
        if (35 != variableId) {
            return false;
        }
        TutorialViewModel viewModel = (TutorialViewModel) variable;
        updateRegistration(0, viewModel);
        this.listener = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 view model to 1, 1 tutorialPages to 2, 2 selectedIndex to 4, 3 busy to 8,
        // 4 textRes to 16, 5 showNext to 32, 6 showLoading to 64. Each counts only for field id 0.
        switch (localFieldId) {
            case 0: {
                TutorialViewModel viewModel = (TutorialViewModel) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                androidx.databinding.ObservableArrayList tutorialPages = (androidx.databinding.ObservableArrayList) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                ObservableInt selectedIndex = (ObservableInt) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            case 3: {
                ObservableBoolean busy = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
            case 4: {
                ObservableInt textRes = (ObservableInt) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            }
            case 5: {
                ObservableBoolean showNext = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                return true;
            }
            case 6: {
                ObservableBoolean showLoading = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so changes made during this pass set fresh
        // bits for a later pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TutorialViewModel viewModel = (TutorialViewModel) this.listener;
        TabLayout tabs;
        int selectedIndex;
        boolean hideAction;
        boolean busy;
        boolean notBusy;
        boolean showLoading;
        boolean notLoading;
        androidx.databinding.ObservableArrayList<ItemListModel> tutorialPages;
        // Mask 255 covers bits 1 to 128; with none set every local keeps its default.
        if ((flags & 255L) != 0L) {
            // Mask 131 = pages 2 + view model 1 + full 128. hasTabs is a plain field, so a change
            // to it is seen only when one of these bits is set.
            long pagesFlags = flags & 131L;
            if (pagesFlags != 0L) {
                boolean hasTabs;
                if (viewModel != null) {
                    tutorialPages = viewModel.tutorialPages;
                    hasTabs = viewModel.hasTabs;
                } else {
                    tutorialPages = null;
                    hasTabs = false;
                }
                updateRegistration(1, tutorialPages);
                if (pagesFlags != 0L) {
                    flags |= hasTabs ? 512L : 256L;
                }
                // Without tabs, null is passed as the TabLayout to bindViewPager.
                if (hasTabs) {
                    tabs = (TabLayout) this.tabLayout;
                } else {
                    tabs = null;
                }
            } else {
                tutorialPages = null;
                tabs = null;
            }
            // Mask 133 = selectedIndex 4 + 1 + 128; a missing field gives index 0.
            if ((flags & 133L) != 0L) {
                ObservableInt selectedIndexField;
                if (viewModel != null) {
                    selectedIndexField = viewModel.selectedIndex;
                } else {
                    selectedIndexField = null;
                }
                updateRegistration(2, selectedIndexField);
                if (selectedIndexField != null) {
                    selectedIndex = selectedIndexField.get();
                } else {
                    selectedIndex = 0;
                }
            } else {
                selectedIndex = 0;
            }
            // Mask 161 = showNext 32 + 1 + 128. showAction is a plain field read here. When it is
            // false, hideAction is true and bit 2048 is set; otherwise bit 1024 makes the pass
            // read showNext later.
            long actionFlags = flags & 161L;
            if (actionFlags != 0L) {
                hideAction = !(viewModel != null ? viewModel.showAction : false);
                if (actionFlags != 0L) {
                    if (hideAction) {
                        flags |= 2048L;
                    } else {
                        flags |= 1024L;
                    }
                }
            } else {
                hideAction = false;
            }
            // Mask 137 = busy 8 + 1 + 128; busy and notBusy drive the progress bar and the pager
            // group as opposites.
            if ((flags & 137L) != 0L) {
                ObservableBoolean busyField;
                if (viewModel != null) {
                    busyField = viewModel.busy;
                } else {
                    busyField = null;
                }
                updateRegistration(3, busyField);
                if (busyField != null) {
                    busy = busyField.get();
                } else {
                    busy = false;
                }
                notBusy = !busy;
            } else {
                busy = false;
                notBusy = false;
            }
            // Mask 209 = textRes 16 + showLoading 64 + 1 + 128, so a text resource change also
            // re-reads showLoading. When not loading, bit 16384 is set and the button text is
            // resolved afterwards.
            long loadingFlags = flags & 209L;
            if (loadingFlags != 0L) {
                ObservableBoolean showLoadingField;
                if (viewModel != null) {
                    showLoadingField = viewModel.showLoading;
                } else {
                    showLoadingField = null;
                }
                updateRegistration(6, showLoadingField);
                if (showLoadingField != null) {
                    showLoading = showLoadingField.get();
                } else {
                    showLoading = false;
                }
                if (loadingFlags != 0L) {
                    flags |= showLoading ? 32768L : 16384L;
                }
                // Mask 193 leaves out textRes bit 16, so when only the text changed, notLoading
                // stays false and the loading bar and enabled state are not touched.
                if ((flags & 193L) != 0L) {
                    notLoading = !showLoading;
                } else {
                    notLoading = false;
                }
            } else {
                showLoading = false;
                notLoading = false;
            }
        } else {
            tutorialPages = null;
            tabs = null;
            hideAction = false;
            busy = false;
            showLoading = false;
            notLoading = false;
            selectedIndex = 0;
            notBusy = false;
        }
        String buttonText;
        // Bit 16384 exists only within this pass and means not loading. Example: textRes changes
        // while idle, so bit 16 matches mask 209, showLoading reads false, 16384 is set and the
        // new string is fetched. textRes is observed only on this path.
        if ((flags & 16384L) != 0L) {
            ObservableInt textRes;
            if (viewModel != null) {
                textRes = viewModel.textRes;
            } else {
                textRes = null;
            }
            updateRegistration(4, textRes);
            int textResId = textRes != null ? textRes.get() : 0;
            buttonText = getRoot().getContext().getString(textResId);
        } else {
            buttonText = null;
        }
        // Bit 1024 is set only when the action is shown, so showNext is read and observed in slot
        // 5 only then.
        long nextFlags = flags & 1024L;
        int nextVisibility;
        if (nextFlags != 0L) {
            ObservableBoolean showNextField;
            if (viewModel != null) {
                showNextField = viewModel.showNext;
            } else {
                showNextField = null;
            }
            updateRegistration(5, showNextField);
            boolean showNext;
            if (showNextField != null) {
                showNext = showNextField.get();
            } else {
                showNext = false;
            }
            if (nextFlags != 0L) {
                flags |= showNext ? 8192L : 4096L;
            }
            // A shown action uses VISIBLE (0) when showNext is true and INVISIBLE (4) otherwise,
            // so the button keeps its space.
            if (!showNext) {
                nextVisibility = 4;
            } else {
                nextVisibility = 0;
            }
        } else {
            nextVisibility = 0;
        }
        long actionFlags = flags & 161L;
        // A hidden action becomes GONE (8); otherwise the showNext result applies. Example:
        // showAction true and showNext false give 4.
        int actionVisibility = actionFlags != 0L ? (hideAction ? 8 : nextVisibility) : 0;
        long loadingFlags = flags & 209L;
        // While loading, or when the loading mask did not match, the button text is null.
        if (loadingFlags == 0L || showLoading) {
            buttonText = null;
        }
        // Loading shows the loading bar through BindingConversions and disables the action button.
        if ((flags & 193L) != 0L) {
            this.loadingBar.setVisibility(BindingConversions.convertBooleanToVisibility(showLoading));
            ((AppCompatButton) this.actionView).setEnabled(notLoading);
        }
        if ((flags & 137L) != 0L) {
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(busy));
            this.pagerGroup.setVisibility(BindingConversions.convertBooleanToVisibility(notBusy));
        }
        // The click listener, page margin, page transformer and page listener do not depend on the
        // view model, so they are set only on a full rebind.
        if ((flags & 128L) != 0L) {
            ((AppCompatButton) this.actionView).setOnClickListener(this.clickListener);
            ViewPager pager = (ViewPager) this.viewPager;
            // The margin is read from a dimension resource of the pager's resources.
            BindingAdapters.setPageMarginDp(pager, pager.getResources().getDimension(2131165738));
            BindingAdapters.setZoomOutPageTransformer((ViewPager) this.viewPager);
            ViewPagerBindings.setAttrChangeListener((ViewPager) this.viewPager, null, this.pageSelectionListener);
        }
        if (loadingFlags != 0L) {
            TextBindingUtil.setButtonText((AppCompatButton) this.actionView, buttonText);
        }
        if (actionFlags != 0L) {
            ((AppCompatButton) this.actionView).setVisibility(actionVisibility);
        }
        // Pushes the model's selected index to the pager, the forward half of the two-way link
        // completed by PageSelectionListener.
        if ((flags & 133L) != 0L) {
            ViewPagerBindings.setSelecteIndex((ViewPager) this.viewPager, selectedIndex);
        }
        if ((flags & 131L) != 0L) {
            // Rebinds the pager when pages, the view model or a full rebind are dirty, with tabs
            // null when hasTabs is false; the adapter is given by a class name string.
            BindingAdapters.bindViewPager((ViewPager) this.viewPager, tabs, tutorialPages, "com.obbetia.healthmanager.ui.adapter.TutorialPageAdapter");
        }
    }

    /**
     * Position and view are ignored; a click asks the model's navigator for the next step and does
     * nothing if the model or navigator is null.
     */
    @Override
    public final void onItemClick(int position, View sourceView) {
        TutorialViewModel viewModel = (TutorialViewModel) this.listener;
        if (viewModel != null) {
            TutorialViewModel.TutorialNavigator tutorialNavigator = viewModel.tutorialNavigator;
            if (tutorialNavigator != null) {
                tutorialNavigator.next();
            }
        }
    }

    // Writes the pager's current page back into the view model's selected index.
    public final class PageSelectionListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Stores the pager's current page in selectedIndex. Because that field is observed in
            // slot 2, a changed value sets bit 4 and the next pass sets the pager to the same
            // index.
            int index = ((ViewPager) TutorialBinding.this.viewPager).getCurrentItem();
            TutorialViewModel viewModel = (TutorialViewModel) TutorialBinding.this.listener;
            if (viewModel != null) {
                ObservableInt selectedIndex = viewModel.selectedIndex;
                if (selectedIndex != null) {
                    selectedIndex.set(index);
                }
            }
        }
    }
}
