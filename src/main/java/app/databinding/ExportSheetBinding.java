/*
 * Binds the export bottom sheet to an ExportItem: a category checklist, start and end date fields,
 * a CSV or PDF choice, a progress bar and the export button, and turns taps on them into calls on
 * the item and its listener. setVariable and the onChange handlers set one bit in mDirtyFlags per
 * source (0x1 item, 0x2 loading, 0x4 start date, 0x8 end date, 0x10 export type, 0x20 row list,
 * 0x40 hasSelection, 0x80 full invalidation). executeBindings takes and clears those bits,
 * re-reads and re-registers only the matching observables in slots 0 to 6, and writes only the
 * views whose masks matched.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import app.animation.RecyclerBindings;
import app.compose.util.BindingAdapters;
import app.export.ExportQueryConfig;
import app.export.ExportType;
import app.export3.ExportFlagUpdate;
import app.export3.ExportItem;
import app.export3.NameComparator;
import app.export3.SelectableItem;
import app.export3.SelectionToggle;
import app.resourcemap.CategoryResources;
import app.tracking2.AnalyticsReporter;
import app.tracking2.MiscEvent;
import app.ui.listener.PositionClickListener;
import com.obbetia.healthmanager.ui.view.DropdownInputView;
import mm.DateFormatter;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import measurement.types.MeasurementCategory;
import time.TimeProvider;
import ui.decoration.ImageRequest;
import app.mapper.GlUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ExportSheetBinding extends FormBinding5 implements PositionClickListener.ClickCallback {

    /**
     * Views that have an id but no binding expression get slots 11 to 14 in the array that
     * mapBindings fills; slots 0 to 10 hold the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 11);
        sViewsWithIds.put(R.id.contentLayout, 12);
        sViewsWithIds.put(R.id.footerText, 13);
        sViewsWithIds.put(R.id.footerLayout, 14);
    }
    
    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces this with 0x80.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final AppCompatTextView pdfTitleText;
    public final PositionClickListener startDateClickListener;
    public final PositionClickListener csvRadioClickListener;
    public final PositionClickListener csvTitleClickListener;
    public final PositionClickListener endDateClickListener;
    public final PositionClickListener exportClickListener;
    public final PositionClickListener pdfRadioClickListener;
    public final PositionClickListener closeClickListener;
    public final PositionClickListener pdfTitleClickListener;

    public ExportSheetBinding(DataBindingComponent component, View view) {
        // 15 slots in total: the tagged views 0 to 10 plus the four ids registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds));
    }

    private ExportSheetBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatButton) bindings[9],
            (DropdownInputView) bindings[3], (DropdownInputView) bindings[2],
            (AppCompatImageView) bindings[1], (AppCompatRadioButton) bindings[7],
            (AppCompatRadioButton) bindings[5], (RecyclerView) bindings[4],
            (AppCompatTextView) bindings[8]);
        exportButton.setTag(null);
        endDateInput.setTag(null);
        startDateInput.setTag(null);
        selectAllIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[10];
        progressBar.setTag(null);
        pdfTitleText = (AppCompatTextView) bindings[6];
        pdfTitleText.setTag(null);
        firstRadioButton.setTag(null);
        secondRadioButton.setTag(null);
        itemList.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each PositionClickListener id is the value onClick switches on: 1 close, 2 start date, 3 end
        // date, 4 PDF radio, 5 PDF title, 6 CSV radio, 7 CSV title, 8 export. If an id changes
        // here, the matching case must change too.
        startDateClickListener = new PositionClickListener(this, 2);
        csvRadioClickListener = new PositionClickListener(this, 6);
        csvTitleClickListener = new PositionClickListener(this, 7);
        endDateClickListener = new PositionClickListener(this, 3);
        exportClickListener = new PositionClickListener(this, 8);
        pdfRadioClickListener = new PositionClickListener(this, 4);
        closeClickListener = new PositionClickListener(this, 1);
        pdfTitleClickListener = new PositionClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        boolean value = false;
        // Only variable id 35 is handled. The item goes into registration slot 0, so its own
        // notifications set bit 0x1.
        if (35 == i) {
            ExportItem exportItem = (ExportItem) o;
            updateRegistration(0, exportItem);
            model = exportItem;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            value = true;
        }
        return value;
    }
    
    @Override
    public final void executeBindings() {
        // Besides the stored bits, this pass ORs marker bits into its local copy to steer later
        // branches: 0x100 or 0x200 for hasSelection false or true, 0x400 or 0x800 for a missing or
        // present start date, 0x1000 or 0x2000 for loading off or on, and 0x4000 or 0x8000 for a
        // missing or present end date.
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The item is read once and used for every branch of this pass.
        final ExportItem exportItem = model;
        String exportButtonText;
        Calendar startDate;
        int hasStartDate;
        Calendar endDate;
        int hasEndDate;
        boolean isCsv;
        boolean isPdf;
        boolean selectAllValue;
        boolean loadingValue;
        androidx.databinding.ObservableArrayList<MVPRecyclerItem> items;
        ObservableBoolean loading;
        ImageRequest decoration;

        // If none of the eight source bits is set, every local below takes its empty default and
        // no view is written.
        if ((dirtyFlags & 0xffL) != 0L) {

            // The rows are rebuilt when the item is set, when the row list reports a change, or on
            // a full invalidation (0x1, 0x20, 0x80).
            if ((dirtyFlags & 0xa1L) != 0L) {
                if (exportItem != null) {
                    Context context = getRoot().getContext();
                    // A new decoration is built on each rebuild and handed to
                    // RecyclerBindings.setItems together with the rows.
                    decoration = new ImageRequest(context, Integer.valueOf(2131231559), false, true);
                    Context listContext = getRoot().getContext();
                    ArrayList list = new ArrayList<>();
                    // With no category counts, the list stays empty, so replaceAll below clears
                    // every row; the trailing extra row is skipped too.
                    if (!exportItem.exportableDataInfo.categoryDataSize.isEmpty()) {
                        ArrayList list1 = new ArrayList<>();
                        for (Pair pair : exportItem.exportableDataInfo.categoryDataSize) {
                            MeasurementCategory category = (MeasurementCategory) pair.getFirst();
                            long longValue = ((Number) pair.getSecond()).longValue();
                            // Each Triple keeps the category, its localized name and its count
                            // together, so NameComparator can order them before any row is built.
                            list1.add(new Triple(category, listContext.getString(CategoryResources.getCategoryNameRes(category)), Long.valueOf(longValue)));
                        }
                        // A single entry is already in order, so sorting is skipped.
                        if (list1.size() > 1) {
                            CollectionsKt.sortWith(list1, new NameComparator<>());
                        }
                        for (Triple triple : (ArrayList<Triple>) list1) {
                            MeasurementCategory category = (MeasurementCategory) triple.getFirst();
                            long longValue = ((Number) triple.getThird()).longValue();
                            // Categories chosen in filterSetup start checked and are added to
                            // selectedItems; the rest start unchecked.
                            boolean contains = exportItem.filterSetup.selected.contains(category);
                            if (contains) {
                                exportItem.selectedItems.add(category);
                            }
                            list.add(new SelectableItem(CategoryResources.getCategoryNameRes(category), longValue, contains, category, false, new SelectionToggle(exportItem)));
                        }
                        // Appended after the sorted categories, so it stays last. This row has no
                        // category, shows the hba1c count and the item's selectAll flag, and uses
                        // ExportFlagUpdate where category rows use SelectionToggle.
                        list.add(new SelectableItem(2131821399, exportItem.exportableDataInfo.hba1cDataSize, exportItem.selectAll, null, true, new ExportFlagUpdate(exportItem)));
                    }
                    exportItem.refreshHasSelection();
                    // exportItem.items keeps its identity; only its contents are replaced by the
                    // new rows. Slot 5 lets go of it first, so this write does not mark it dirty
                    // and rebuild the rows again.
                    updateRegistration(5, (androidx.databinding.ObservableArrayList<MVPRecyclerItem>) null);
                    GlUtil.replaceAll(exportItem.items, list);
                    items = exportItem.items;
                } else {
                    items = null;
                    decoration = null;
                }
                // Slot 5 is taken again for the list, or left empty when no item is bound. After
                // this, later list changes set 0x20.
                updateRegistration(5, items);
            } else {
                items = null;
                decoration = null;
            }

            // Loading is re-read when the item, loading or a full invalidation is dirty (0x1, 0x2,
            // 0x80).
            long loadingDirty = dirtyFlags & 0x83L;
            if (loadingDirty != 0L) {
                if (exportItem != null) {
                    loading = exportItem.loading;
                } else {
                    loading = null;
                }
                updateRegistration(1, loading);
                if (loading != null) {
                    loadingValue = loading.get();
                } else {
                    loadingValue = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= loadingValue ? 8192L : 4096L;
                }
                // The fixed button label is used only while not loading. During loading the label
                // is null and the progress bar is shown instead.
                if (!loadingValue) {
                    exportButtonText = exportButton.getResources().getString(2131822071);
                } else {
                    exportButtonText = null;
                }
            } else {
                loadingValue = false;
                loading = null;
                exportButtonText = null;
            }

            // Example: a new start date sets 0x4, which the mask 0x85 matches. A non-null date
            // adds 0x800 and the field later shows the formatted date; a null date adds 0x400 and
            // the field is cleared.
            long startDateDirty = dirtyFlags & 0x85L;
            if (startDateDirty != 0L) {
                ObservableField<Calendar> startDateField;
                if (exportItem != null) {
                    startDateField = exportItem.startDate;
                } else {
                    startDateField = null;
                }
                updateRegistration(2, startDateField);
                if (startDateField != null) {
                    startDate = startDateField.get();
                } else {
                    startDate = null;
                }
                if (startDate != null) {
                    hasStartDate = 1;
                } else {
                    hasStartDate = 0;
                }
                if (startDateDirty != 0L) {
                    dirtyFlags |= hasStartDate != 0 ? 2048L : 1024L;
                }
            } else {
                hasStartDate = 0;
                startDate = null;
            }

            // Works like the start date, with bit 0x8, mask 0x89 and markers 0x8000 for a present
            // date and 0x4000 for a missing one.
            long endDateDirty = dirtyFlags & 0x89L;
            if (endDateDirty != 0L) {
                ObservableField<Calendar> endDateField;
                if (exportItem != null) {
                    endDateField = exportItem.endDate;
                } else {
                    endDateField = null;
                }
                updateRegistration(3, endDateField);
                if (endDateField != null) {
                    endDate = endDateField.get();
                } else {
                    endDate = null;
                }
                if (endDate != null) {
                    hasEndDate = 1;
                } else {
                    hasEndDate = 0;
                }
                if (endDateDirty != 0L) {
                    dirtyFlags |= hasEndDate != 0 ? 32768L : 16384L;
                }
            } else {
                hasEndDate = 0;
                endDate = null;
            }

            if ((dirtyFlags & 0x91L) != 0L) {
                ObservableField<ExportType> selectedExportType;
                if (exportItem != null) {
                    selectedExportType = exportItem.exportType;
                } else {
                    selectedExportType = null;
                }
                updateRegistration(4, selectedExportType);
                ExportType exportType;
                if (selectedExportType != null) {
                    exportType = selectedExportType.get();
                } else {
                    exportType = null;
                }
                // With no type selected, or no item bound, both radio buttons end up unchecked.
                isCsv = exportType == ExportType.CSV;
                isPdf = exportType == ExportType.PDF;
            } else {
                isPdf = false;
                isCsv = false;
            }

            // The local named selectAll holds the item's hasSelection, not its selectAll flag.
            // Mask 0xc3 includes loading because the button state below depends on both.
            long selectAllDirty = dirtyFlags & 0xc3L;
            if (selectAllDirty != 0L) {
                ObservableBoolean selectAll;
                if (exportItem != null) {
                    selectAll = exportItem.hasSelection;
                } else {
                    selectAll = null;
                }
                updateRegistration(6, selectAll);
                if (selectAll != null) {
                    selectAllValue = selectAll.get();
                } else {
                    selectAllValue = false;
                }
                if (selectAllDirty != 0L) {
                    if (selectAllValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                selectAllValue = false;
            }
        } else {
            isPdf = false;
            isCsv = false;
            loadingValue = false;
            hasStartDate = 0;
            hasEndDate = 0;
            items = null;
            selectAllValue = false;
            decoration = null;
            exportButtonText = null;
            startDate = null;
            endDate = null;
            loading = null;
        }

        String csvTitle;
        String pdfTitle;
        // The titles are fixed per type, so they are read only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0L) {
            csvTitle = ExportType.CSV.getTitle();
            pdfTitle = ExportType.PDF.getTitle();
        } else {
            pdfTitle = null;
            csvTitle = null;
        }

        boolean notLoading;
        // If only 0x40 was set, the loading block above was skipped and loading is still null, so
        // it is fetched and registered here. Example: hasSelection true and loading false give
        // notLoading true.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (exportItem != null) {
                loading = exportItem.loading;
            }
            updateRegistration(1, loading);
            if (loading != null) {
                loadingValue = loading.get();
            }
            if ((dirtyFlags & 0x83L) != 0L) {
                if (loadingValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            notLoading = !loadingValue;
        } else {
            notLoading = false;
        }

        String startDateText;
        // The text is formatted with the item's dataFilter and needs the 0x800 marker, so a
        // cleared start date yields null.
        if ((dirtyFlags & 0x800L) != 0L && exportItem != null && startDate != null) {
            startDateText = DateFormatter.INSTANCE.format(exportItem.dataFilter, startDate);
        } else {
            startDateText = null;
        }
        String formattedEndDate = (dirtyFlags & 0x8000L) != 0L && exportItem != null && endDate != null
            ? DateFormatter.INSTANCE.format(exportItem.dataFilter, endDate)
            : null;
        long selectAllDirty = dirtyFlags & 0xc3L;
        // The button is enabled only when hasSelection is true and nothing is loading. Example:
        // hasSelection true with loading on gives false; with hasSelection false, notLoading is
        // never computed and the result is false.
        boolean exportEnabled = selectAllDirty != 0L && selectAllValue ? notLoading : false;
        long startDateDirty = dirtyFlags & 0x85L;
        // The start and end texts are kept only when their mask matched in this pass and the date
        // is present. An unset date therefore reaches setDropdownValue as null.
        if (startDateDirty == 0L || hasStartDate == 0) {
            startDateText = null;
        }
        long endDateDirty = dirtyFlags & 0x89L;
        String endDateText = endDateDirty != 0L && hasEndDate != 0 ? formattedEndDate : null;

        if (selectAllDirty != 0L) {
            exportButton.setEnabled(exportEnabled);
        }
        // Listeners and titles are set once per full invalidation. The view named selectAllIcon
        // gets the close listener; firstRadioButton and titleText get the CSV ones;
        // secondRadioButton and pdfTitleText get the PDF ones.
        if ((dirtyFlags & 0x80L) != 0L) {
            exportButton.setOnClickListener(exportClickListener);
            endDateInput.setOnClickListener(endDateClickListener);
            startDateInput.setOnClickListener(startDateClickListener);
            selectAllIcon.setOnClickListener(closeClickListener);
            pdfTitleText.setOnClickListener(pdfTitleClickListener);
            TextBindingUtil.setText(pdfTitleText, pdfTitle);
            firstRadioButton.setOnClickListener(csvRadioClickListener);
            secondRadioButton.setOnClickListener(pdfRadioClickListener);
            titleText.setOnClickListener(csvTitleClickListener);
            TextBindingUtil.setText(titleText, csvTitle);
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            TextBindingUtil.setText(exportButton, exportButtonText);
            progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(loadingValue));
        }
        // Each dropdown is written only when its own date mask matched, so unrelated changes leave
        // its text alone.
        if (endDateDirty != 0L) {
            BindingAdapters.setDropdownValue(endDateInput, endDateText);
        }
        if (startDateDirty != 0L) {
            BindingAdapters.setDropdownValue(startDateInput, startDateText);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            CheckBindingUtil.setChecked(firstRadioButton, isCsv);
            CheckBindingUtil.setChecked(secondRadioButton, isPdf);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            // Passes the rebuilt rows and the decoration; both are null when no item is bound.
            RecyclerBindings.setItems(itemList, items, decoration);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them. Only 0x80 is set, and every source
            // mask in executeBindings includes it, so the next pass reads every observable.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // The case numbers are the registration slots used in setVariable and executeBindings.
        // Each handler turns a property id 0 notification from its slot into one dirty bit and
        // returns true.
        switch (localFieldId) {
        case 0 :
            return onChangeModel((ExportItem) o, fieldId);
        case 1 :
            return onChangeModelLoading((ObservableBoolean) o, fieldId);
        case 2 :
            return onChangeModelStartDate((ObservableField<Calendar>) o, fieldId);
        case 3 :
            return onChangeModelEndDate((ObservableField<Calendar>) o, fieldId);
        case 4 :
            return onChangeModelSelectedExportType((ObservableField<ExportType>) o, fieldId);
        case 5 :
            return onChangeModelExportableDataInfoMoodItems((androidx.databinding.ObservableArrayList<MVPRecyclerItem>) o, fieldId);
        case 6 :
            return onChangeModelSelectAll((ObservableBoolean) o, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ExportItem exportItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
    private boolean onChangeModelLoading(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }
    private boolean onChangeModelStartDate(ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }
    private boolean onChangeModelEndDate(ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }
    private boolean onChangeModelSelectedExportType(ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeModelExportableDataInfoMoodItems(androidx.databinding.ObservableArrayList observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeModelSelectAll(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    
    @Override
    public final void onItemClick(int i, View v) {
        ExportItem exportItem;
        ExportType exportType;
        // Unknown ids, and any tap while no item is bound, do nothing.
        switch (i) {
            case 1:
                {
                    ExportItem exportItem2 = model;
                    if (exportItem2 != null) {
                        exportItem2.listener.closeBottomSheet();
                    }
                    return;
                }
            case 2:
                {
                    ExportItem exportItem2 = model;
                    if (exportItem2 != null) {
                        ExportItem.ExportListener listener = exportItem2.listener;
                        Calendar calendar = exportItem2.startDate.get();
                        Calendar calendar1 = exportItem2.endDate.get();
                        // The start date request passes the current end date as epoch millis, or
                        // null when unset, in the slot after null. The end date request below
                        // passes the start date the other way round, so each picker gets the other
                        // date.
                        listener.onExportRequested(true,
                                ExportItem.buildExportRequest(exportItem2, calendar, 2131822092, null,
                                calendar1 != null ? Long.valueOf(calendar1.getTimeInMillis()) : null, 4));
                    }
                    return;
                }
            case 3:
                {
                    ExportItem exportItem2 = model;
                    if (exportItem2 != null) {
                        ExportItem.ExportListener listener = exportItem2.listener;
                        Calendar calendar = exportItem2.endDate.get();
                        Calendar calendar1 = exportItem2.startDate.get();
                        listener.onExportRequested(false,
                                ExportItem.buildExportRequest(exportItem2, calendar, 2131821243,
                                calendar1 != null ? Long.valueOf(calendar1.getTimeInMillis()) : null, null, 8));
                    }
                    return;
                }
            // The radio button and the title for the same type act alike. Cases 4 to 7 break out
            // of the switch to the setExportType call at the end.
            case 4:
                exportItem = model;
                if (exportItem != null) {
                    exportType = ExportType.PDF;
                    break;
                }
                return;
            case 5:
                exportItem = model;
                if (exportItem != null) {
                    exportType = ExportType.PDF;
                    break;
                }
                return;
            case 6:
                exportItem = model;
                if (exportItem != null) {
                    exportType = ExportType.CSV;
                    break;
                }
                return;
            case 7:
                exportItem = model;
                if (exportItem != null) {
                    exportType = ExportType.CSV;
                    break;
                }
                return;
            case 8:
                {
                    ExportItem exportItem2 = model;
                    if (exportItem2 != null) {
                        // One time reading serves both defaults. Example: with no dates chosen,
                        // startMs and endMs are both now; with no type chosen, the export is PDF.
                        long now = TimeProvider.now();
                        ExportType selected = exportItem2.exportType.get();
                        ExportType selectedType = selected == null ? ExportType.PDF : selected;
                        Calendar calendar = exportItem2.startDate.get();
                        long startMs = calendar != null ? calendar.getTimeInMillis() : now;
                        Calendar calendar1 = exportItem2.endDate.get();
                        long endMs = calendar1 != null ? calendar1.getTimeInMillis() : now;
                        // toList takes a copy of the current selection, so later row toggles do
                        // not change the config already built.
                        List categories = CollectionsKt.toList(exportItem2.selectedItems);
                        boolean additionalSelected = exportItem2.selectAll;
                        ExportQueryConfig config = new ExportQueryConfig(selectedType, startMs, endMs, categories, additionalSelected);
                        AnalyticsReporter analytics = exportItem2.appTrackingLogic;
                        MiscEvent event;
                        // The analytics event is tracked before onOptionSelected runs. An
                        // ExportType other than PDF or CSV throws NoWhenBranchMatchedException.
                        switch (selectedType) {
                            case PDF:
                                event = MiscEvent.EXPORT_PDF;
                                break;
                            case CSV:
                                event = MiscEvent.EXPORT_CSV;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        analytics.trackEvent(event);
                        exportItem2.listener.onOptionSelected(config);
                    }
                    return;
                }
            default:
                return;
        }
        // Reached only from cases 4 to 7, and only with a bound item.
        exportItem.setExportType(exportType);
    }
}
