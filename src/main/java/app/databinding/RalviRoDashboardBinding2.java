/*
 * Binds a RalviRoDashboardPresenter to a dashboard made of a summary recycler, two included item
 * cards and two text views. Each observable the presenter exposes is registered under its own
 * local id, and its change callback sets one dirty bit. executeBindings rereads only the presenter
 * fields whose masks intersect the pending bits, then updates the matching views. The two cards
 * are child bindings: full invalidation and pending checks reach them too, and every pass ends by
 * running their own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodpressure4.DashboardSummary;
import app.model.counter.RecipeSectionItem;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

/**
 * Binds a RalviRoDashboardPresenter to a recycler, two included cards and two texts. Dirty
 * bits: 0x1 firstCard, 0x2 firstDashboardItem, 0x4 first item, 0x8 second item, 0x10 presenter,
 * 0x20 secondText field, 0x40 firstText, 0x80 showNoData, 0x100 secondCard, 0x200 summary, 0x400
 * full rebind.
 */
public final class RalviRoDashboardBinding2 extends RalviRoDashboardBinding {
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a local id given to updateRegistration. Every handler reacts only to
        // field id 0 (a whole-object change), sets its bit under the lock and returns true so a
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeFirstCard((RecyclerListBinding3) object, fieldId);
            case 1:
                return onChangePresenterFirstDashboardItem((ObservableField) object, fieldId);
            case 2:
                return onChangePresenterFirstDashboardItemPlanName((RecipeSectionItem) object, fieldId);
            case 3:
                return onChangePresenterFirstDashboardItemRecipeName((RecipeSectionItem) object, fieldId);
            case 4:
                return onChangePresenter((RalviRoDashboardPresenter) object, fieldId);
            case 5:
                return onChangePresenterFirstIcon((ObservableField) object, fieldId);
            case 6:
                return onChangePresenterFirstText((ObservableInt) object, fieldId);
            case 7:
                return onChangePresenterShowNoData((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeSecondCard((RecyclerListBinding3) object, fieldId);
            case 9:
                return onChangePresenterRalviRoDashboardSummary((DashboardSummary) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirstCard(RecyclerListBinding3 card, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterFirstDashboardItem(ObservableField dashboardItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterFirstDashboardItemPlanName(RecipeSectionItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterFirstDashboardItemRecipeName(RecipeSectionItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenter(RalviRoDashboardPresenter presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterFirstIcon(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterFirstText(ObservableInt firstText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterShowNoData(ObservableBoolean showNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondCard(RecyclerListBinding3 card, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterRalviRoDashboardSummary(DashboardSummary summary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing the bits under the lock means bits set during this pass start
        // another pass rather than being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RalviRoDashboardPresenter presenter = this.presenter;
        int noDataVisibility = 0;
        RecipeSectionItem secondItem;
        int firstTextRes;
        RecipeSectionItem firstItem;
        DashboardSummary summary;

        // 0x6fe is every bit except the two card bits 0x1 and 0x100. A change inside a card alone
        // skips all presenter reads and only reaches the executeBindingsOn calls at the end.
        if ((dirty & 0x6feL) != 0L) {
            // 0x416 is full rebind, presenter, 0x4 and 0x2; a change to any of them rereads
            // primaryItems and the item it currently holds.
            if ((dirty & 0x416L) != 0L) {
                ObservableField<RecipeSectionItem> firstDashboardItem;
                if (presenter != null) {
                    firstDashboardItem = presenter.primaryItems;
                } else {
                    firstDashboardItem = null;
                }
                // Re-registering moves the observer to the current field, or drops it when the
                // field is null. The item inside is then registered under id 2, so its own changes
                // set 0x4.
                this.updateRegistration(1, firstDashboardItem);
                if (firstDashboardItem != null) {
                    firstItem = firstDashboardItem.get();
                } else {
                    firstItem = null;
                }
                this.updateRegistration(2, firstItem);
            } else {
                firstItem = null;
            }

            // 0x438 is full rebind, presenter, 0x20 and 0x8; it rereads secondaryItems, registered
            // under id 5, and the item it holds, registered under id 3.
            if ((dirty & 0x438L) != 0L) {
                ObservableField<RecipeSectionItem> secondDashboardItem;
                if (presenter != null) {
                    secondDashboardItem = presenter.secondaryItems;
                } else {
                    secondDashboardItem = null;
                }
                this.updateRegistration(5, secondDashboardItem);
                if (secondDashboardItem != null) {
                    secondItem = secondDashboardItem.get();
                } else {
                    secondItem = null;
                }
                this.updateRegistration(3, secondItem);
            } else {
                secondItem = null;
            }

            // 0x450 is full rebind, presenter and 0x40; the ObservableInt is registered under id
            // 6, and its value defaults to 0 when the presenter or the field is null.
            if ((dirty & 0x450L) != 0L) {
                ObservableInt firstTextField;
                if (presenter != null) {
                    firstTextField = presenter.titleField;
                } else {
                    firstTextField = null;
                }
                this.updateRegistration(6, firstTextField);
                if (firstTextField != null) {
                    firstTextRes = firstTextField.get();
                } else {
                    firstTextRes = 0;
                }
            } else {
                firstTextRes = 0;
            }

            // 0x490 is full rebind, presenter and 0x80.
            long noDataDirty = dirty & 0x490L;
            if (noDataDirty != 0L) {
                ObservableBoolean showNoData;
                if (presenter != null) {
                    showNoData = presenter.showNoData;
                } else {
                    showNoData = null;
                }
                this.updateRegistration(7, showNoData);
                boolean noData;
                if (showNoData != null) {
                    noData = showNoData.get();
                } else {
                    noData = false;
                }
                if (noDataDirty != 0L) {
                    if (noData) {
                        dirty |= 0x1000L;
                    } else {
                        dirty |= 0x800L;
                    }
                }
                // The visibility starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) when
                // showNoData is false or missing. A true flag therefore shows the first card and
                // firstText, and a false one hides both.
                if (!noData) {
                    noDataVisibility = 8;
                }
            }

            // 0x610 is full rebind, presenter and 0x200. The summary object itself is registered
            // under id 9, so a change to it sets 0x200 and it is sent to the recycler again.
            if ((dirty & 0x610L) != 0L) {
                if (presenter != null) {
                    summary = presenter.summaryItems;
                } else {
                    summary = null;
                }
                this.updateRegistration(9, summary);
            } else {
                summary = null;
            }
        } else {
            // With only card bits pending these defaults are never applied, because each view
            // update below is gated by a mask that needs a non-card bit.
            summary = null;
            secondItem = null;
            firstItem = null;
            noDataVisibility = 0;
            firstTextRes = 0;
        }

        if ((dirty & 0x610L) != 0L) {
            RecyclerViewBindings.setItems(this.recyclerView, summary);
        }
        if ((dirty & 0x490L) != 0L) {
            this.firstCard.getRoot().setVisibility(noDataVisibility);
            this.firstText.setVisibility(noDataVisibility);
        }
        if ((dirty & 0x438L) != 0L) {
            this.firstCard.setViewModel(secondItem);
        }
        if ((dirty & 0x416L) != 0L) {
            this.secondCard.setViewModel(firstItem);
        }
        if ((dirty & 0x450L) != 0L) {
            // A resource id of 0 is treated as no text and clears the view, since
            // TextView.setText(int) needs a real string resource id.
            if (firstTextRes != 0) {
                this.secondText.setText(firstTextRes);
            } else {
                this.secondText.setText(null);
            }
        }
        // Runs any pending bindings of the included cards in this same pass, including the view
        // models just handed to them.
        executeBindingsOn(this.firstCard);
        executeBindingsOn(this.secondCard);
    }

    /**
     * Sized for the 7 views that mapBindings collects; the static block records which of them come
     * from include tags.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x400L;
        }
        // Full invalidation is passed down, so both cards rebind all their values too.
        firstCard.invalidateAll();
        secondCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either card counts as pending here, matching how invalidateAll and
        // executeBindings reach the cards.
        if (this.firstCard.hasPendingBindings()) {
            return true;
        }
        if (this.secondCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // The view at index 1 holds two includes of the same item layout, bound to indexes 5 and
        // 6, which the constructor casts to the two card bindings.
        includes.setIncludes(1, new String[] {"item_matter_of_heart_list", "item_matter_of_heart_list"}, new int[] {5, 6}, new int[] {R.layout.item_matter_of_heart_list, R.layout.item_matter_of_heart_list});
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 43 is handled and goes to setPresenter; any other id returns false to
        // report it unhandled.
        if (43 == variableId) {
            this.setPresenter((RalviRoDashboardPresenter) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setPresenter(RalviRoDashboardPresenter presenter) {
        // Registers the presenter under local id 4, whose callback sets the same 0x10 bit set
        // here. Since 0x10 is in every presenter mask, a new presenter rereads all fields.
        this.updateRegistration(4, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    public RalviRoDashboardBinding2(DataBindingComponent bindingComponent, View root) {
        // The seven views are 0 the scroll root, 1 the inner layout, 2 firstText, 3 secondText, 4
        // the recycler, and 5 and 6 the two cards.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, null));
    }

    private RalviRoDashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (RecyclerListBinding3) bindings[5], (AppCompatTextView) bindings[2], (RecyclerListBinding3) bindings[6], (AppCompatTextView) bindings[3]);
        // All bits stay set only until invalidateAll below replaces them with 0x400.
        this.dirtyFlags = (long) -1;
        this.recyclerView.setTag(null);

        // Links the card binding to this one as its containing binding, as is also done for the
        // second card below.
        setContainedBinding(this.firstCard);

        this.firstText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);

        setContainedBinding(this.secondCard);

        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
