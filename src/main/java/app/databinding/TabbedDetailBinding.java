/*
 * Binds a TimelineCategoryPresenter to a tabbed detail layout. The layout has a TabLayout driven
 * by the presenter's tab labels, listener and selected index, plus title, subtitle, summary,
 * footer and date texts and a RecyclerView of items. Each observable on the presenter is watched
 * in its own registration slot whose bit in mDirtyFlags is 1 << slot, with 0x4 for the presenter
 * itself and 0x200 for a full invalidation. executeBindings reads only the groups whose mask
 * matches the pending bits, then writes those groups' views, so a change to one field touches only
 * the views that use it. Whether the tab labels are empty decides if the row views and card are
 * shown.
 */
package app.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.tabs.TabLayout;

import app.animation.RecyclerBindings;
import app.animation.TextViewKt;
import app.datetime.DateTimeFormatData;
import ui.decoration.ImageRequest;
import bindings.TextBindings;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import timeline2.TimelineCategoryPresenter;

public final class TabbedDetailBinding extends OverviewBinding {

    /**
     * Maps the title and subtitle view ids to bindings-array slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.subtitle_text, 14);
    }

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;
    /**
     * Bits are 0x1 selected tab, 0x2 title, 0x4 presenter, 0x8 summary, 0x10 date, 0x20 subtitle,
     * 0x40 tab labels, 0x80 footer, 0x100 items and 0x200 full invalidation; 0x3ff covers all ten.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Snapshot and clear under the lock; anything that changes during the pass sets new bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }
        TimelineCategoryPresenter model = this.viewModel;
        String titleTextAndroidStringEmpty = null;
        String subtitleValue = null;
        String unitValue = null;
        ObservableArrayList<MVPRecyclerItem> listItems = null;
        String labelTextAndroidStringEmpty = null;
        ObservableArrayList<String> tabTitles = null;
        TabLayout.OnTabSelectedListener selectedTab = null;
        DateTimeFormatData date = null;
        ImageRequest recyclerListItemDecoration = null;
        int index = 0;
        boolean rowsVisible = false;
        boolean titleVisible = false;
        boolean subtitleVisible = false;
        // Every group mask below contains 0x4 and 0x200, so replacing the presenter or
        // invalidating everything recomputes all groups.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x245 gathers the tab values (selected index, listener and labels), which are
            // fetched together because a single call at the end takes all three.
            if ((dirtyFlags & 0x245L) != 0) {
                ObservableInt selectedIndex = (model != null) ? model.selectedTab : null;
                if (model != null) {
                    selectedTab = model.tabSelectedListener;
                    tabTitles = model.labels;
                }
                updateRegistration(0, selectedIndex);
                updateRegistration(6, tabTitles);

                // A null presenter or null index field leaves index at 0.
                if (selectedIndex != null) {
                    index = selectedIndex.get();
                }

                // The narrower 0x244 leaves out the selected-index bit. When only the tab index
                // changes (flags 0x1), rowsVisible is not recomputed, and the block that would
                // write it is skipped too.
                if ((dirtyFlags & 0x244L) != 0) {
                    // Rows show unless the label list exists and is empty, so a null list counts
                    // as visible.
                    rowsVisible = !(tabTitles != null ? tabTitles.isEmpty() : false);
                }
            }
            if ((dirtyFlags & 0x206L) != 0) {
                ObservableField originalTitle = (model != null) ? model.title : null;
                updateRegistration(1, originalTitle);
                if (originalTitle != null) {
                    titleTextAndroidStringEmpty = (String) originalTitle.get();
                }
                // An empty or null title hides contentLayout; the same test on the subtitle
                // controls footerLayout.
                titleVisible = !TextUtils.isEmpty(titleTextAndroidStringEmpty);
            }
            if ((dirtyFlags & 0x20cL) != 0) {
                ObservableField originalLabel = (model != null) ? model.summary : null;
                // Slot 3 follows the summary text, which goes into labelText.
                updateRegistration(3, originalLabel);

                if (originalLabel != null) {
                    labelTextAndroidStringEmpty = (String) originalLabel.get();
                }
            }
            if ((dirtyFlags & 0x214L) != 0) {
                ObservableField<DateTimeFormatData> originalDate = (model != null) ? model.dateTimeFormatData : null;
                updateRegistration(4, originalDate);

                if (originalDate != null) {
                    date = originalDate.get();
                }
            }
            // 0x304 groups the item list. The decoration is built only for a non-null presenter,
            // so a null presenter passes null for both the list and the decoration.
            if ((dirtyFlags & 0x304L) != 0) {
                if (model != null) {
                    Context context = mRoot.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    recyclerListItemDecoration = new ImageRequest(context, 2131231559, false, true);

                    listItems = model.items;
                }
                updateRegistration(8, listItems);
            }
            if ((dirtyFlags & 0x224L) != 0) {
                ObservableField originalSubtitle = (model != null) ? model.subtitle : null;
                updateRegistration(5, originalSubtitle);
                if (originalSubtitle != null) {
                    subtitleValue = (String) originalSubtitle.get();
                }
                subtitleVisible = !TextUtils.isEmpty(subtitleValue);
            }
            if ((dirtyFlags & 0x284L) != 0) {
                ObservableField originalUnit = (model != null) ? model.footer : null;
                updateRegistration(7, originalUnit);
                if (originalUnit != null) {
                    unitValue = (String) originalUnit.get();
                }
            }
        }
        // Views are written in a second pass with the same masks, so a value computed above is
        // applied only when its group was dirty.
        if ((dirtyFlags & 0x244L) != 0) {

            // All five row views share rowsVisible, so an empty label list hides them together.
            this.cardView.setVisibility(BindingConversions.convertBooleanToVisibility(rowsVisible));

            this.labelText.setVisibility(BindingConversions.convertBooleanToVisibility(rowsVisible));

            this.valueText.setVisibility(BindingConversions.convertBooleanToVisibility(rowsVisible));

            this.unitText.setVisibility(BindingConversions.convertBooleanToVisibility(rowsVisible));

            this.statusText.setVisibility(BindingConversions.convertBooleanToVisibility(rowsVisible));
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            TextBindings.setText(this.labelText, labelTextAndroidStringEmpty);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // The footer value is written into unitText.
            TextBindings.setText(this.unitText, unitValue);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            this.contentLayout.setVisibility(BindingConversions.convertBooleanToVisibility(titleVisible));

            TextBindings.setText(this.titleText, titleTextAndroidStringEmpty);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            TextBindings.setText(this.subtitleText, subtitleValue);

            this.footerLayout.setVisibility(BindingConversions.convertBooleanToVisibility(subtitleVisible));
        }
        if ((dirtyFlags & 0x304L) != 0) {

            RecyclerBindings.updateList(this.listView, listItems, recyclerListItemDecoration);
        }
        if ((dirtyFlags & 0x245L) != 0) {

            // Receives the labels, listener and index from the 0x245 group, so it reruns when any
            // of those three changes.
            com.google.android.material.datepicker.b0_2.b(this.tabLayout, tabTitles, selectedTab, index);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            // date may be null when the presenter or its field is null.
            TextViewKt.setFormattedDate(this.countText, date);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 43 is the id of the view model binding variable
        if (43 == variableId) {
            setViewModel((TimelineCategoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 2 :
                return onChangeViewModel((TimelineCategoryPresenter) object, fieldId);
            case 0 :
                return onChangeViewModelSelectedIndex((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelDate((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelLabel((ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelTabTitles((ObservableArrayList<String>) object, fieldId);
            case 8 :
                return onChangeViewModelListItems((ObservableArrayList<MVPRecyclerItem>) object, fieldId);
            case 7 :
                return onChangeViewModelUnit((ObservableString) object, fieldId);
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 alone matches every group mask; for example, 0x200 & 0x245 and 0x200 & 0x304
            // are both nonzero.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * A whole-object change on the presenter sets 0x4, which refreshes every group just as a new
     * presenter does.
     */
    private boolean onChangeViewModel(TimelineCategoryPresenter viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeViewModelSelectedIndex(ObservableInt viewModelSelectedIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableString viewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeViewModelDate(ObservableField viewModelDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableString viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeViewModelLabel(ObservableString viewModelLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeViewModelTabTitles(ObservableArrayList<String> viewModelTabTitles, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeViewModelListItems(ObservableArrayList<MVPRecyclerItem> viewModelListItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeViewModelUnit(ObservableString viewModelUnit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public final void setViewModel(TimelineCategoryPresenter ViewModel) {
        // Slot 2 watches the presenter; 43 is the same variable id that setVariable tests.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    public TabbedDetailBinding(DataBindingComponent component, View root) {
        // Fifteen-slot bindings array; slot 0 is the root ConstraintLayout, and slots 1 through 12
        // go to the named views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private TabbedDetailBinding(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                );
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.statusText.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These two fields are declared in this class, so they can only be assigned after the
        // super call.
        this.titleText = (AppCompatTextView) bindings[10];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[12];
        this.subtitleText.setTag(null);
        this.footerLayout.setTag(null);
        this.listView.setTag(null);
        this.tabLayout.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned; 0x200 makes the first executeBindings fill every
        // view.
        invalidateAll();
    }
}
