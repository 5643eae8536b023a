/*
 * Binds a sleep-duration overlay to a SleepTimeItem presenter. Its primaryItems feed headerList,
 * its secondaryItems feed contentList, an HTML title is set once, and contentView receives a fixed
 * age-group table built from string resources and literal ranges. Dirty bits are 0x1 for
 * secondaryItems, 0x2 for the presenter, 0x4 for the table list, 0x8 for primaryItems and 0x10 for
 * a full bind. Each observable is registered in a matching local slot, so its changes come back
 * through onFieldChange. executeBindings then pushes each list to its RecyclerView through
 * RecyclerViewBindings.setItems.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.TextViewKt;
import app.sleep2.SleepTableContent;
import app.sleep2.SleepTableRowItem;
import app.sleep2.SleepTimeItem;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OverlayTableBinding extends ItemBinding  {

    // views
    public final RecyclerView headerList;
    public final TextView titleText;
    public final RecyclerView contentList;
    // state
    public long mDirtyFlags = -1L;

    public OverlayTableBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        // Five views are mapped: 0 the root LinearLayout, 1 headerList, 2 the RecyclerView handed
        // to the base, 3 titleText and 4 contentList.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private OverlayTableBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Four observable slots: 0 secondaryItems, 1 presenter, 2 table list, 3 primaryItems.
        super(bindingComponent, root, 4,
            (RecyclerView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.headerList = (RecyclerView) bindings[1];
        this.headerList.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentList = (RecyclerView) bindings[4];
        this.contentList.setTag(null);
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Cast from the base's presenter field; it stays null until setVariable binds one.
        SleepTimeItem presenter = (SleepTimeItem) this.presenter;

        ObservableArrayList presenteContent;
        ObservableArrayList<SleepTableRowItem> presenterTableData;
        ObservableArrayList presenterHeader;

        // 0x1f covers any list, the presenter or the full-bind bit. Otherwise all three lists stay
        // null and, since every later mask is inside 0x1f, nothing is pushed.
        if ((dirtyFlags & 0x1fL) != 0) {
                // secondaryItems is re-read when it changed, when the presenter changed, or on a
                // full bind.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (presenter != null) {
                            // read presenter.content
                            presenteContent = presenter.secondaryItems;
                        } else {
                            presenteContent = null;
                        }
                    // Slot 0 follows the current secondaryItems, so its edits set bit 0x1; null
                    // releases the previous list.
                    updateRegistration(0, presenteContent);
                } else {
                    presenteContent = null;
                }
                // A new table list is built whenever the presenter, the table slot or a full bind
                // is flagged; the presenter serves only as a null check.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (presenter != null) {
                            // static table: header row followed by the age groups
                            Context context = getRoot().getContext();
                            Intrinsics.checkNotNullParameter(context, "context");
                            presenterTableData = new ObservableArrayList<>();
                            // Header texts are looked up by resource id on the root view's
                            // context.
                            String ageHeader = context.getString(2131822083);
                            Intrinsics.checkNotNullExpressionValue(ageHeader, "context.getString(R.stri\u2026overlay_table_header_age)");
                            String minHeader = context.getString(2131822085);
                            Intrinsics.checkNotNullExpressionValue(minHeader, "context.getString(R.stri\u2026overlay_table_header_min)");
                            String recommendHeader = context.getString(2131822086);
                            Intrinsics.checkNotNullExpressionValue(recommendHeader, "context.getString(R.stri\u2026y_table_header_recommend)");
                            String maxHeader = context.getString(2131822084);
                            Intrinsics.checkNotNullExpressionValue(maxHeader, "context.getString(R.stri\u2026overlay_table_header_max)");
                            // One header row marked true, then six age-group rows, seven rows in
                            // total; non-header rows use the four-argument constructor.
                            List<SleepTableContent> rows = CollectionsKt.plus(
                                    CollectionsKt.listOf(new SleepTableContent(ageHeader, minHeader, recommendHeader, maxHeader, true)),
                                    CollectionsKt.listOf(new SleepTableContent[]{new SleepTableContent("3-5", "8-9", "10-13", "14"),
                                    new SleepTableContent("6-13", "7-8", "9-11", "12"), new SleepTableContent("14-17", "7", "8-10", "11"),
                                    new SleepTableContent("18-25", "6", "7-9", "10-11"), new SleepTableContent("26-64", "6", "7-9", "10"),
                                    new SleepTableContent("65+", "5-6", "7-8", "9")}));
                            // rows is a collection, so this yields its size, 7, as the initial
                            // capacity.
                            int capacity = CollectionsKt.collectionSizeOrDefault(rows, 10);
                            ArrayList<SleepTableRowItem> rowItems = new ArrayList<>(capacity);
                            // Copies each row's age range, minimum, recommended and maximum values
                            // and header flag into a SleepTableRowItem, keeping row order.
                            for (SleepTableContent row : rows) {
                                String age = row.ageRange;
                                String minimum = row.minValue;
                                String recommended = row.recommendedValue;
                                String maximum = row.maxValue;
                                boolean header = row.isHeader;
                                rowItems.add(new SleepTableRowItem(age, minimum, recommended, maximum, header));
                            }
                            // The list is filled before registration, so this initial add does not
                            // reach onChangeTableData.
                            presenterTableData.addAll(rowItems);
                        } else {
                            presenterTableData = null;
                        }
                    // Slot 2 watches the new table list; a later change to it sets 0x4, which
                    // leads to another rebuild.
                    updateRegistration(2, presenterTableData);
                } else {
                    presenterTableData = null;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (presenter != null) {
                            // read presenter.header
                            presenterHeader = presenter.primaryItems;
                        } else {
                            presenterHeader = null;
                        }
                    // Slot 3 follows primaryItems, so its edits set bit 0x8.
                    updateRegistration(3, presenterHeader);
                } else {
                    presenterHeader = null;
                }
        } else {
            presenteContent = null;
            presenterTableData = null;
            presenterHeader = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Pushes primaryItems to headerList, or null when no presenter is bound.
            RecyclerViewBindings.setItems(this.headerList, presenterHeader);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full bind, since the title comes from a fixed string resource and is
            // rendered as HTML.
            TextViewKt.setHtmlText(this.titleText, this.titleText.getResources().getString(2131822087));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            RecyclerViewBindings.setItems(this.contentList, presenteContent);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // contentView is cast to RecyclerView to receive the age table.
            RecyclerViewBindings.setItems((RecyclerView) this.contentView, presenterTableData);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask, so it runs every step, including the title and the
                // table build.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 35, registering the presenter on slot 1 and setting bit 0x2, which reloads
     * both presenter lists and rebuilds the table; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            SleepTimeItem presenter = (SleepTimeItem) variable;
            updateRegistration(1, presenter);
            this.presenter = presenter;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangePresenter((SleepTimeItem) object, fieldId);
            case 2 :
                return onChangeTableData((ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeHeader((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets its bit only for field id 0 and returns true so a rebind is
     * requested; other ids return false.
     */
    private boolean onChangeContent(ObservableArrayList content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(SleepTimeItem presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTableData(ObservableArrayList tableData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ObservableArrayList header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
