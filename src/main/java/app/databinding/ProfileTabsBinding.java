/*
 * Binds a tabbed profile screen to a ProfileDetailPresenter. setPresenter registers the presenter.
 * executeBindings then pulls its observables (the updating and saving flags, the save-enabled
 * flag, the selected tab, the tab selection, the item list and the edit view model), registers
 * each one in its own slot, and derives container, spacer, button and progress-bar state from
 * them. A change in any slot reaches onFieldChange, which sets that slot's dirty bit; the next
 * executeBindings snapshots and clears the bits and writes only the views whose masks are hit. All
 * three buttons share onItemClick, which routes by the listener's id either to presenter actions
 * or to a background load.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.b0_2;
import com.google.android.material.tabs.TabLayout;

import app.databinding.adapters.TextBindingUtil;
import app.animation.RecyclerBindings;
import app.ui.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;
import ui.decoration.ImageRequest;
import app.data.loader.PresenterErrorCallback;
import app.profile.tasks.ProfileDetailPresenter;
import app.profile.tasks.ProfileLoadSuccessHandler;
import app.profile.tasks.ProfileLoadTask;
import app.profile.tasks.ProfileTab;
import app.ui.profile.ProfileEditViewModel;
import app.convert.AppUtils;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.List;
import java.util.Objects;

public final class ProfileTabsBinding extends TabbedListBinding implements PositionClickListener.ClickCallback {

    /**
     * Only slots 11 and 12 are found by view id. The constructor reads them as CardViews but keeps
     * no reference to them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362010, 11);
        sViewsWithIds.put(2131362013, 12);
    }

    public final Space spaceTop;
    public final ProgressBar progressBar;
    public final Space spaceBottom;
    public final PositionClickListener onRefreshClick;
    public final PositionClickListener onPrimaryClick;
    public final PositionClickListener onSubmitClick;
    /**
     * The initial -1 is overwritten with 0x100, the full-rebind bit, when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ProfileTabsBinding(DataBindingComponent bindingComponent, View v) {
        // Requests 13 slots, indices 0 to 12, to match the casts in the private constructor.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 13, null, sViewsWithIds));
    }

    private ProfileTabsBinding(DataBindingComponent bindingComponent, View v, Object[] views) {
        super(bindingComponent, v, (FrameLayout) views[2], (FrameLayout) views[4], (AppCompatButton) views[7],
            (AppCompatButton) views[8], (AppCompatButton) views[5], (RecyclerView) views[3],
            (TabLayout) views[1]);
        CardView view11 = (CardView) views[11];
        CardView view12 = (CardView) views[12];
        this.leftContainer.setTag((Object) null);
        this.rightContainer.setTag((Object) null);
        ((NestedScrollView) views[0]).setTag((Object) null);
        this.spaceTop = (Space) views[10];
        this.spaceTop.setTag((Object) null);
        this.progressBar = (ProgressBar) views[6];
        this.progressBar.setTag((Object) null);
        this.spaceBottom = (Space) views[9];
        this.spaceBottom.setTag((Object) null);
        this.firstButton.setTag((Object) null);
        this.secondButton.setTag((Object) null);
        this.thirdButton.setTag((Object) null);
        this.itemList.setTag((Object) null);
        this.tabs.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        v.setTag(R.id.dataBinding, this);
        // The ids 3, 1 and 2 are the sourceId values onItemClick switches on. The listeners must
        // exist before invalidateAll, because the first full pass attaches them to the buttons.
        this.onRefreshClick = new PositionClickListener(this, 3);
        this.onPrimaryClick = new PositionClickListener(this, 1);
        this.onSubmitClick = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Routes by listener id. Id 1 (thirdButton) calls actions.onLoadingFinished, id 2
     * (firstButton) builds and executes background task 6 with a load task, a success handler and
     * an error callback, and id 3 (secondButton) calls actions.onSaved. Any other id, or a null
     * presenter, does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ProfileDetailPresenter profileDetailPresenter = this.presenter;
                    // The ternary is only a null check; a click that arrives while no presenter is
                    // set is dropped.
                    if ((profileDetailPresenter != null ? 1 : 0) != 0) {
                        profileDetailPresenter.actions.onSaved();
                    }
                }
            } else {
                ProfileDetailPresenter profileDetailPresenter = this.presenter;
                if ((profileDetailPresenter == null ? 0 : 1) != 0) {
                    Objects.requireNonNull(profileDetailPresenter);
                    profileDetailPresenter.doInBackground(6, new ProfileLoadTask(profileDetailPresenter, 0))
                        .addOnSuccess(new ProfileLoadSuccessHandler(profileDetailPresenter, 0))
                        .addOnError(new PresenterErrorCallback(profileDetailPresenter, 6))
                        .execute();
                }
            }
        } else {
            ProfileDetailPresenter profileDetailPresenter = this.presenter;
            if ((profileDetailPresenter != null ? 1 : 0) != 0) {
                profileDetailPresenter.actions.onLoadingFinished();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 0x1-0x80 mark changed observables, 0x100 a full rebind; higher bits record branch results.
        ProfileDetailPresenter profileDetailPresenter = this.presenter;
        String thirdButtonText;
        ProfileEditViewModel profileEditViewModel;
        ImageRequest imageRequest;
        int tabSelection;
        ObservableList<MVPRecyclerItem> items;
        List<Integer> tabTitleResIds;
        TabLayout.OnTabSelectedListener tabSelectedListener;
        boolean inputValid;
        ObservableBoolean isUpdating;
        boolean personalTab;
        boolean accountTab;
        boolean updating;
        // 0x1ff is every observable bit plus the full-rebind bit. If none is set, the dirty
        // snapshot is zero, every value falls back to null, false or 0, and no view is written,
        // because every later mask contains one of these bits.
        if ((0x1ffL & dirty) != 0L) {
            // The updating flag depends on the presenter (0x4), isUpdating itself (0x1) or a full
            // rebind (0x100).
            long updatingDirty = dirty & 0x105L;
            if (updatingDirty != 0L) {
                if (profileDetailPresenter != null) {
                    isUpdating = profileDetailPresenter.isUpdating;
                } else {
                    isUpdating = null;
                }
                // Registers isUpdating in slot 0, so later changes to it set bit 0x1 through
                // onFieldChange.
                updateRegistration(0, isUpdating);
                if (isUpdating != null) {
                    updating = isUpdating.get();
                } else {
                    updating = false;
                }
                if (updatingDirty != 0L) {
                    // Records the branch result in the local copy only: 0x10000 for updating,
                    // 0x8000 for not updating.
                    if (updating) {
                        dirty |= 0x10000L;
                    } else {
                        dirty |= 0x8000L;
                    }
                }
                // The third button shows a fixed string while not updating and null text while
                // updating. For example, isUpdating true gives null, which is written at the 0x105
                // step below.
                if (!updating) {
                    thirdButtonText = this.thirdButton.getResources().getString(2131822060);
                } else {
                    thirdButtonText = null;
                }
            } else {
                isUpdating = null;
                updating = false;
                thirdButtonText = null;
            }
            // The tab titles, listener and selected index are re-read when the presenter,
            // tabSelection (0x2) or everything changes.
            if ((dirty & 0x106L) != 0L) {
                ObservableInt tabSelectionField;
                if (profileDetailPresenter != null) {
                    tabSelectionField = profileDetailPresenter.tabSelection;
                    tabSelectedListener = profileDetailPresenter.tabSelectedListener;
                    tabTitleResIds = profileDetailPresenter.tabTitleResIds;
                } else {
                    tabSelectedListener = null;
                    tabTitleResIds = null;
                    tabSelectionField = null;
                }
                updateRegistration(1, tabSelectionField);
                if (tabSelectionField != null) {
                    tabSelection = tabSelectionField.get();
                } else {
                    tabSelection = 0;
                }
            } else {
                tabSelectedListener = null;
                tabTitleResIds = null;
                tabSelection = 0;
            }
            // The edit view model is the presenter's profileDetailController, observed in slot 3
            // (bit 0x8).
            if ((dirty & 0x10cL) != 0L) {
                if (profileDetailPresenter != null) {
                    profileEditViewModel = profileDetailPresenter.profileDetailController;
                } else {
                    profileEditViewModel = null;
                }
                updateRegistration(3, profileEditViewModel);
            } else {
                profileEditViewModel = null;
            }
            // The mask includes 0x1 as well as 0x20 because the button enablement computed later
            // also depends on the updating flag.
            long inputValidDirty = dirty & 0x125L;
            if (inputValidDirty != 0L) {
                ObservableBoolean isInputValid;
                if (profileDetailPresenter != null) {
                    isInputValid = profileDetailPresenter.isSaveEnabled;
                } else {
                    isInputValid = null;
                }
                updateRegistration(5, isInputValid);
                if (isInputValid != null) {
                    inputValid = isInputValid.get();
                } else {
                    inputValid = false;
                }
                if (inputValidDirty != 0L) {
                    // 0x1000 (input valid) tells the second updating read below to run; 0x800
                    // leaves it skipped.
                    if (inputValid) {
                        dirty |= 0x1000L;
                    } else {
                        dirty |= 0x800L;
                    }
                }
            } else {
                inputValid = false;
            }
            // The list and its ImageRequest are refreshed when the presenter, items (0x80) or
            // everything changes. A new ImageRequest is created on each such pass from the root
            // view's context and a fixed integer.
            if ((dirty & 0x184L) != 0L) {
                if (profileDetailPresenter != null) {
                    Context context = getRoot().getContext();
                    Intrinsics.checkNotNull(context, "context");
                    imageRequest = new ImageRequest(context, Integer.valueOf(2131231559), false, false);
                    items = profileDetailPresenter.items;
                } else {
                    items = null;
                    imageRequest = null;
                }
                // Registers items in slot 7, or registers null when there is no presenter.
                updateRegistration(7, items);
            } else {
                items = null;
                imageRequest = null;
            }
            // The mask collects every input of the two tab flags below: the presenter, selectedTab
            // (0x40), isSaving (0x10), isUpdating (0x1) and the full rebind.
            if ((dirty & 0x155L) != 0L) {
                ObservableField<ProfileTab> selectedTabField;
                if (profileDetailPresenter != null) {
                    selectedTabField = profileDetailPresenter.selectedTab;
                } else {
                    selectedTabField = null;
                }
                updateRegistration(6, selectedTabField);
                ProfileTab selectedTab;
                if (selectedTabField != null) {
                    selectedTab = selectedTabField.get();
                } else {
                    selectedTab = null;
                }
                // Leaves out 0x1, because account-tab visibility depends on isSaving and not on
                // the updating flag. Sets 0x400 for ACCOUNT and 0x200 for any other tab or null.
                long accountDirty = dirty & 0x154L;
                if (accountDirty != 0L) {
                    if (selectedTab == ProfileTab.ACCOUNT) {
                        accountTab = true;
                    } else {
                        accountTab = false;
                    }
                    if (accountDirty != 0L) {
                        if (accountTab) {
                            dirty |= 0x400L;
                        } else {
                            dirty |= 0x200L;
                        }
                    }
                } else {
                    accountTab = false;
                }
                // Leaves out 0x10, because the personal tab's progress bar depends on the updating
                // flag and not on isSaving. Sets 0x4000 for PERSONAL and 0x2000 otherwise.
                long personalDirty = dirty & 0x145L;
                if (personalDirty != 0L) {
                    if (selectedTab == ProfileTab.PERSONAL) {
                        personalTab = true;
                    } else {
                        personalTab = false;
                    }
                    if (personalDirty != 0L) {
                        dirty |= personalTab ? 16384L : 8192L;
                    }
                } else {
                    personalTab = false;
                }
            } else {
                accountTab = false;
                personalTab = false;
            }
        } else {
            items = null;
            accountTab = false;
            personalTab = false;
            isUpdating = null;
            updating = false;
            inputValid = false;
            tabSelectedListener = null;
            tabTitleResIds = null;
            tabSelection = 0;
            imageRequest = null;
            thirdButtonText = null;
            profileEditViewModel = null;
        }
        boolean notUpdating;
        // A second read of the updating flag, needed when the personal tab is selected (0x4000) or
        // input is valid (0x1000). Example: the user switches to PERSONAL, so dirty = 0x40. 0x105
        // is not hit, so updating is still false from above; this block re-reads isUpdating so the
        // progress bar shows its real state.
        if ((dirty & 0x5000L) != 0L) {
            ObservableBoolean updatingField = profileDetailPresenter != null ? profileDetailPresenter.isUpdating : isUpdating;
            updateRegistration(0, updatingField);
            if (updatingField != null) {
                updating = updatingField.get();
            }
            if ((dirty & 0x105L) != 0L) {
                if (updating) {
                    dirty |= 0x10000L;
                } else {
                    dirty |= 0x8000L;
                }
            }
            // notUpdating is computed only when input is valid; otherwise it stays false and the
            // button stays disabled.
            if ((dirty & 0x1000L) != 0L) {
                notUpdating = !updating;
            } else {
                notUpdating = false;
            }
        } else {
            notUpdating = false;
        }
        boolean accountActionsVisible;
        // isSaving is fetched and observed in slot 4 only while the account tab is selected.
        if ((dirty & 0x400L) != 0L) {
            ObservableBoolean isSaving;
            if (profileDetailPresenter != null) {
                isSaving = profileDetailPresenter.isSaving;
            } else {
                isSaving = null;
            }
            updateRegistration(4, isSaving);
            // A null isSaving counts as not saving, so the actions are shown.
            accountActionsVisible = !(isSaving != null ? isSaving.get() : false);
        } else {
            accountActionsVisible = false;
        }
        long accountFlags = dirty & 0x154L;
        // Forces false when no account-related bit changed or another tab is selected. Example:
        // dirty = 0x40 with ACCOUNT selected and isSaving false gives 0x400, so the value stays
        // true.
        if (accountFlags == 0L || !accountTab) {
            accountActionsVisible = false;
        }
        long inputValidFlags = dirty & 0x125L;
        // The third button is enabled only when input is valid and no update is running. For
        // example, valid input with updating true gives false.
        boolean thirdButtonEnabled = inputValidFlags != 0L && inputValid ? notUpdating : false;
        long personalFlags = dirty & 0x145L;
        // The progress bar is shown only on the personal tab while updating.
        boolean progressVisible = personalFlags != 0L && personalTab ? updating : false;
        // The left container is shown only for ACCOUNT. The right container, bottom spacer and
        // third button are shown only for PERSONAL, so with a null presenter or another tab all
        // four are set from false.
        if ((dirty & 0x144L) != 0L) {
            this.leftContainer.setVisibility(BindingConversions.convertBooleanToVisibility(accountTab));
            this.rightContainer.setVisibility(BindingConversions.convertBooleanToVisibility(personalTab));
            this.spaceBottom.setVisibility(BindingConversions.convertBooleanToVisibility(personalTab));
            this.thirdButton.setVisibility(BindingConversions.convertBooleanToVisibility(personalTab));
        }
        // The right container receives the edit view model whenever the presenter, the model or
        // everything changes.
        if ((0x10cL & dirty) != 0L) {
            AppUtils.inflateAsync(this.rightContainer, profileEditViewModel);
        }
        // The top spacer and the first and second buttons share the account-actions visibility.
        if (accountFlags != 0L) {
            this.spaceTop.setVisibility(BindingConversions.convertBooleanToVisibility(accountActionsVisible));
            this.firstButton.setVisibility(BindingConversions.convertBooleanToVisibility(accountActionsVisible));
            this.secondButton.setVisibility(BindingConversions.convertBooleanToVisibility(accountActionsVisible));
        }
        if (personalFlags != 0L) {
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(progressVisible));
        }
        // These listeners never change, so they are attached only on a full rebind: firstButton
        // gets source 2, secondButton source 3 and thirdButton source 1.
        if ((0x100L & dirty) != 0L) {
            this.firstButton.setOnClickListener(this.onSubmitClick);
            this.secondButton.setOnClickListener(this.onRefreshClick);
            this.thirdButton.setOnClickListener(this.onPrimaryClick);
        }
        if (inputValidFlags != 0L) {
            this.thirdButton.setEnabled(thirdButtonEnabled);
        }
        if ((dirty & 0x105L) != 0L) {
            TextBindingUtil.setText(this.thirdButton, thirdButtonText);
        }
        // Hands the list and the freshly built ImageRequest to RecyclerBindings.updateList
        // together, so the two always match.
        if ((dirty & 0x184L) != 0L) {
            RecyclerBindings.updateList(this.itemList, items, imageRequest);
        }
        if ((dirty & 0x106L) != 0L) {
            b0_2.a(this.tabs, tabTitleResIds, tabSelectedListener, tabSelection);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n; for example, slot 6 (selectedTab) sets 64. Only fieldId 0
        // is treated as a change, and other ids or unknown slots return false.
        switch (localFieldId) {
            case 0:
                ObservableBoolean isUpdating = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableInt tabSelection = (ObservableInt) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ProfileDetailPresenter profileDetailPresenter = (ProfileDetailPresenter) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableBoolean isSaving = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableBoolean isInputValid = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                ObservableField selectedTab = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                ObservableList items = (ObservableList) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any observable change or full rebind is waiting; the branch bits live
            // only in executeBindings' local copy.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100. Overwriting the flags is enough because every mask tested in
            // executeBindings includes 0x100.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 43 is the only variable id this binding handles, and it is routed to setPresenter.
        if (43 != variableId) {
            return false;
        }
        setPresenter((ProfileDetailPresenter) variable);
        return true;
    }

    @Override
    public final void setPresenter(ProfileDetailPresenter profileDetailPresenter) {
        // Slot 2 watches the presenter itself. Bit 4 appears in every data mask, so a new
        // presenter refreshes all views except the click listeners, which need 0x100.
        updateRegistration(2, profileDetailPresenter);
        this.presenter = profileDetailPresenter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Tells observers of this binding that variable 43 changed, then schedules the rebind.
        notifyPropertyChanged(43);
        requestRebind();
    }
}
