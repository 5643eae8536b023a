/*
 * Binds a form that records a comment, a date and time, and chosen cabinet items for one
 * medication, reading state from the ZenviLioViewModel in item and sending clicks and edits back
 * to it. setVariable and onFieldChange set dirty bits and a rebind is scheduled; executeBindings
 * then takes the mask under the lock, re-registers each observable it reads and writes only the
 * views whose bits are set. The five PositionClickListener fields route clicks by source id into
 * onItemClick, which calls the view model's actions. Typed text flows back through commentWatcher,
 * and the included header binding is invalidated, polled and executed along with this one.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.view.CommentForm;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.animation.CommentFormBindingsKt;
import app.animation.RecyclerBindings;
import app.animation.TextViewKt;
import app.compose.util.BindingAdapters;
import app.datetime.DateTimeFormatData;
import mm.DateFormatter;
import app.medicine.ui.ZenviLioViewModel;
import app.ui.listener.PositionClickListener;
import cabinet.model.MedicineData;
import kotlin.jvm.internal.Intrinsics;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import medication.MedicationData;
import ui.decoration.ImageRequest;

import java.util.ArrayList;
import java.util.Calendar;
import kotlin.collections.CollectionsKt;

/**
 * Binds the medicine-cabinet comment form to a ZenviLioViewModel held in item. Dirty bits:
 * 0x1 timeSelector, 0x2 header, 0x4 item, 0x8 medicationName, 0x10 selectedDate, 0x20
 * isSaveEnabled, 0x40 cabinetItems, 0x80 full rebind. Bits 0x100 to 0x800 are set only during
 * executeBindings to choose the date branch.
 */
public final class CommentFormBinding2 extends CommentFormBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final AppCompatButton saveButton;
    /**
     * Each listener carries the source id that onItemClick switches on: 1 dismiss, 2 date, 3 time,
     * 4 header, 5 save. They are built once in the constructor and attached only in the
     * full-rebind pass.
     */
    public final PositionClickListener headerClickListener;
    public final PositionClickListener dateClickListener;
    public final PositionClickListener timeClickListener;
    public final PositionClickListener dismissClickListener;
    public final PositionClickListener submitClickListener;
    /**
     * Reverse half of the comment binding: after an edit in the form, the current text is written
     * into the view model's comment. If there is no item, or its comment field is null, the edit
     * is not stored.
     */
    public InverseBindingListener commentWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ObservableString medicationName;
            String comment = CommentFormBindingsKt.getComment(CommentFormBinding2.this.commentForm);
            ZenviLioViewModel viewModel = CommentFormBinding2.this.item;
            if ((viewModel == null ? 0 : 1) != 0 && (medicationName = viewModel.comment) != null) {
                medicationName.set(comment);
            }
        }
    };
    /**
     * All bits set means pending until the constructor's invalidateAll replaces the mask with the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public CommentFormBinding2(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: INCLUDES turns the include inside slot 2 into the header binding at slot
        // 10, and VIEW_IDS fills slots 11 to 14 by view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private CommentFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout the superclass expects: form 8, dropdowns 4 and 5, icon
        // 1, date text 6, header 10, list 7, footer 3; a changed layout must keep these indexes in
        // step.
        super(bindingComponent, root, (CommentForm) bindings[8], (DropdownInputView) bindings[4], (DropdownInputView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6], (TitleSubtitleBinding5) bindings[10], (RecyclerView) bindings[7], (AppCompatTextView) bindings[3]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[13];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[12];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[14];
        TextView searchUnavailable = (TextView) bindings[11];
        this.commentForm.setTag(null);
        this.firstDropdown.setTag(null);
        this.secondDropdown.setTag(null);
        this.icon.setTag(null);
        this.dateText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.saveButton = (AppCompatButton) bindings[9];
        this.saveButton.setTag(null);
        // Links the included header binding to this one as its container.
        setContainedBinding(this.header);
        this.recyclerView.setTag(null);
        this.footerText.setTag(null);
        // Tagging the root lets the binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        this.headerClickListener = new PositionClickListener(this, 4);
        this.dateClickListener = new PositionClickListener(this, 2);
        this.timeClickListener = new PositionClickListener(this, 3);
        this.dismissClickListener = new PositionClickListener(this, 1);
        this.submitClickListener = new PositionClickListener(this, 5);
        // Sets the full-rebind bit and schedules the first pass, which attaches listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            // Save builds a MedicationData from the selected date's millis, the
                            // current comment and the data of each cabinet item whose isSelected
                            // flag is on, in list order, then hands it to onSave with the
                            // medication id. For items A, B and C with only B and C selected,
                            // medicines is [B.data, C.data].
                            ZenviLioViewModel viewModel = this.item;
                            if (viewModel != null) {
                                Calendar value = viewModel.selectedDate.get();
                                Intrinsics.checkNotNull(value);
                                long date = value.getTimeInMillis();
                                String id = viewModel.medicationData.id;
                                ZenviLioViewModel.ZenviLioActions actions = viewModel.actions;
                                ArrayList<ZenviLioViewModel.ZenviLioItem> cabinetItems = viewModel.items;
                                ArrayList<ZenviLioViewModel.ZenviLioItem> selectedItems = new ArrayList<>();
                                for (ZenviLioViewModel.ZenviLioItem cabinetItem : cabinetItems) {
                                    if (cabinetItem.isSelected.get()) {
                                        selectedItems.add(cabinetItem);
                                    }
                                }
                                // Presized to the number of selected items, since selectedItems is
                                // a collection.
                                ArrayList<MedicineData> medicines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                                for (ZenviLioViewModel.ZenviLioItem selectedItem : selectedItems) {
                                    medicines.add(selectedItem.data);
                                }
                                String comment = viewModel.comment.get();
                                actions.onSave(id, new MedicationData(date, comment, medicines));
                            }
                        }
                    } else {
                        // The header click asks the actions to add a medicine.
                        ZenviLioViewModel viewModel = this.item;
                        if (viewModel != null) {
                            viewModel.actions.onAddMedicine();
                        }
                    }
                } else {
                    ZenviLioViewModel viewModel = this.item;
                    if (viewModel != null) {
                        ZenviLioViewModel.ZenviLioActions actions = viewModel.actions;
                        Calendar value = viewModel.selectedDate.get();
                        Intrinsics.checkNotNull(value);
                        actions.onTimeClicked(value.getTimeInMillis());
                    }
                }
            } else {
                ZenviLioViewModel viewModel = this.item;
                if (viewModel != null) {
                    ZenviLioViewModel.ZenviLioActions actions = viewModel.actions;
                    Calendar value = viewModel.selectedDate.get();
                    Intrinsics.checkNotNull(value);
                    actions.onDateClicked(value.getTimeInMillis());
                }
            }
        } else {
            ZenviLioViewModel viewModel = this.item;
            if (viewModel != null) {
                viewModel.actions.dismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ZenviLioViewModel viewModel = this.item;
        DateTimeFormatData timeSelection;
        ImageRequest requestBuilder;
        ObservableArrayList<ZenviLioViewModel.ZenviLioItem> cabinetItems;
        boolean hasItems;
        boolean isEmpty;
        String comment;
        boolean notEditable;
        boolean saveEnabled;
        boolean editable;
        int hasDate;
        // 0xfd covers every model-driven bit except 0x2, so a change that sets only 0x2 skips all
        // view-model reads here and only re-executes the header at the end.
        if ((0xfdL & dirtyFlags) != 0L) {
            // Each mask pairs a field's own bit with 0x4 (item replaced) and 0x80 (full rebind),
            // so the field is reread when it changed, when the model changed, or on a full pass;
            // 0x85 is 0x1 | 0x4 | 0x80.
            if ((dirtyFlags & 0x85L) != 0L) {
                ObservableField<DateTimeFormatData> timeSelector;
                if (viewModel != null) {
                    timeSelector = viewModel.dateTimeFormat;
                } else {
                    timeSelector = null;
                }
                // Registering on each read moves the listener to the current model's observable; a
                // null argument drops the old registration.
                updateRegistration(0, timeSelector);
                if (timeSelector != null) {
                    timeSelection = timeSelector.get();
                } else {
                    timeSelection = null;
                }
            } else {
                timeSelection = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                if (viewModel != null) {
                    Context context = getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // A new ImageRequest is built from the view's context on each pass and given
                    // to the list adapter together with the items.
                    requestBuilder = new ImageRequest(context, Integer.valueOf(2131231559), false, true);
                    cabinetItems = viewModel.items;
                } else {
                    cabinetItems = null;
                    requestBuilder = null;
                }
                updateRegistration(6, cabinetItems);
                int size;
                if (cabinetItems != null) {
                    size = cabinetItems.size();
                } else {
                    size = 0;
                }
                // With no view model the size counts as zero, so the empty text is shown and the
                // list is hidden.
                hasItems = size != 0;
                isEmpty = size == 0;
            } else {
                cabinetItems = null;
                requestBuilder = null;
                isEmpty = false;
                hasItems = false;
            }
            if ((dirtyFlags & 0x8cL) != 0L) {
                ObservableString medicationName;
                if (viewModel != null) {
                    medicationName = viewModel.comment;
                } else {
                    medicationName = null;
                }
                updateRegistration(3, medicationName);
                if (medicationName != null) {
                    comment = medicationName.get();
                } else {
                    comment = null;
                }
            } else {
                comment = null;
            }
            if ((dirtyFlags & 0x84L) != 0L) {
                if (viewModel != null) {
                    // isEditable is a plain field, not an observable, so it is reread only when
                    // the item is replaced or on a full rebind.
                    editable = viewModel.isEditable;
                } else {
                    editable = false;
                }
                notEditable = !editable;
            } else {
                editable = false;
                notEditable = false;
            }
            long dateFlags = dirtyFlags & 0x94L;
            if (dateFlags != 0L) {
                ObservableField<Calendar> selectedDate;
                if (viewModel != null) {
                    selectedDate = viewModel.selectedDate;
                } else {
                    selectedDate = null;
                }
                updateRegistration(4, selectedDate);
                // hasDate decides which formatting branch runs; the formatters call checkNotNull
                // on selectedDate, so they may run only when a Calendar is present.
                if ((selectedDate != null ? selectedDate.get() : null) != null) {
                    hasDate = 1;
                } else {
                    hasDate = 0;
                }
                if (dateFlags != 0L) {
                    if (hasDate != 0) {
                        // 0x200 enables the time text and 0x800 the date text below; 0x100 and
                        // 0x400 mark the no-date branch.
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    }
                }
            } else {
                hasDate = 0;
            }
            if ((dirtyFlags & 0xa4L) != 0L) {
                ObservableBoolean isSaveEnabled;
                if (viewModel != null) {
                    isSaveEnabled = viewModel.isSaveEnabled;
                } else {
                    isSaveEnabled = null;
                }
                updateRegistration(5, isSaveEnabled);
                if (isSaveEnabled != null) {
                    saveEnabled = isSaveEnabled.get();
                } else {
                    saveEnabled = false;
                }
            } else {
                saveEnabled = false;
            }
        } else {
            timeSelection = null;
            comment = null;
            saveEnabled = false;
            hasDate = 0;
            cabinetItems = null;
            requestBuilder = null;
            isEmpty = false;
            hasItems = false;
            editable = false;
            notEditable = false;
        }
        String formatted;
        // The time string comes from the selected Calendar using the model's format settings.
        if ((0x200L & dirtyFlags) != 0L && viewModel != null) {
            Calendar calendar = viewModel.selectedDate.get();
            Intrinsics.checkNotNull(calendar);
            formatted = DateFormatter.INSTANCE.formatTime(viewModel.dateTimeFormatSettings, calendar);
        } else {
            formatted = null;
        }
        String formatted2;
        if ((0x800L & dirtyFlags) != 0L && viewModel != null) {
            Calendar calendar = viewModel.selectedDate.get();
            Intrinsics.checkNotNull(calendar);
            formatted2 = DateFormatter.INSTANCE.formatDate(viewModel.dateTimeFormatSettings, calendar);
        } else {
            formatted2 = null;
        }
        // When the date bits are clear both strings stay null and the dropdowns are left as they
        // are; when set without a date, both dropdowns get null text.
        long dateDirty = dirtyFlags & 0x94L;
        if (dateDirty != 0L) {
            if (hasDate == 0) {
                formatted = null;
            }
            if (hasDate == 0) {
                formatted2 = null;
            }
        } else {
            formatted2 = null;
            formatted = null;
        }
        // Editable shows the comment form and both dropdowns and hides the footer; read-only does
        // the reverse.
        if ((dirtyFlags & 0x84L) != 0L) {
            this.commentForm.setVisibility(BindingConversions.convertBooleanToVisibility(editable));
            this.firstDropdown.setVisibility(BindingConversions.convertBooleanToVisibility(editable));
            this.secondDropdown.setVisibility(BindingConversions.convertBooleanToVisibility(editable));
            this.footerText.setVisibility(BindingConversions.convertBooleanToVisibility(notEditable));
        }
        // Max length, listeners and the header subtitle depend on no model data, so they are
        // applied only on a full rebind.
        if ((0x80L & dirtyFlags) != 0L) {
            CommentFormBindingsKt.applyMaxLength(this.commentForm);
            CommentFormBindingsKt.addCommentChangeListener(this.commentForm, this.commentWatcher);
            this.firstDropdown.setOnClickListener(this.dateClickListener);
            this.secondDropdown.setOnClickListener(this.timeClickListener);
            this.icon.setOnClickListener(this.dismissClickListener);
            this.saveButton.setOnClickListener(this.submitClickListener);
            this.header.getRoot().setOnClickListener(this.headerClickListener);
            this.header.setSubtitle(getRoot().getResources().getString(2131821637));
        }
        if ((dirtyFlags & 0x8cL) != 0L) {
            // Pushes the model's comment into the form; together with commentWatcher this makes
            // the comment a two-way binding.
            CommentFormBindingsKt.setCommentIfChanged(this.commentForm, comment);
        }
        if (dateDirty != 0L) {
            BindingAdapters.bindText(this.firstDropdown, formatted2);
            BindingAdapters.bindText(this.secondDropdown, formatted);
        }
        // Empty text and list swap visibility on the item count; the list receives the current
        // items and the image request.
        if ((0xc4L & dirtyFlags) != 0L) {
            this.dateText.setVisibility(BindingConversions.convertBooleanToVisibility(isEmpty));
            this.recyclerView.setVisibility(BindingConversions.convertBooleanToVisibility(hasItems));
            RecyclerBindings.updateList(this.recyclerView, cabinetItems, requestBuilder);
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            // The footer shows the model's date-time format data.
            TextViewKt.setFormattedDate(this.footerText, timeSelection);
        }
        // Runs the included header's pending work after this binding's own views are set.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in the included header also counts, so a rebind is not skipped when only
        // the header is dirty.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the full-rebind bit; the header is invalidated too so both redraw
            // fully.
            this.mDirtyFlags = 128L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and fieldId 0 means the whole
        // observable changed. Each slot ORs its own bit and returns true so the library schedules
        // a rebind.
        switch (localFieldId) {
            case 0: {
                ObservableField<?> timeSelector = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                TitleSubtitleBinding5 titleSubtitleBinding5 = (TitleSubtitleBinding5) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ZenviLioViewModel zenviLioViewModel = (ZenviLioViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableString observableString = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableField<?> selectedDate = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableBoolean booleanField = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableArrayList<?> itemList = (ObservableArrayList<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable 35 is accepted. The new model is registered in slot 2, and bit 0x4 makes
        // every model-dependent view recompute on the next pass.
        if (35 != variableId) {
            return false;
        }
        ZenviLioViewModel zenviLioViewModel = (ZenviLioViewModel) variable;
        updateRegistration(2, zenviLioViewModel);
        this.item = zenviLioViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES = includedLayouts;
        // The view in slot 2 holds one include; its binding lands in slot 10 and becomes the
        // header.
        includedLayouts.setIncludes(2, new String[]{"layout_menu_item"}, new int[]{10}, new int[]{2131558864});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // These ids map views that carry no binding tags to slots 11 to 14, so mapBindings can
        // still place them.
        sparseIntArray.put(2131363077, 11);
        VIEW_IDS.put(2131362598, 12);
        VIEW_IDS.put(2131362596, 13);
        VIEW_IDS.put(2131362601, 14);
    }
}
