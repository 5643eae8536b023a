/*
 * Drives a timeline screen. It holds entries grouped by day, builds the recycler items, and turns
 * menu taps, date picks and item toggles into bottom sheets and background work. Background work
 * goes through doInBackground with an id and a task object, and success and error handlers are
 * chained on before execute(). A filter menu is built once in the constructor, and its entries
 * call back into the presenter's picker and selection methods. Selection state lives in
 * selectionMode, selectedById and selectedCount, which acceptsCategory updates and clearSelection
 * resets. The view reference is nullable and cleared in onDestroy, so each call on it is
 * null-checked.
 */
package com.obbetia.healthmanager.presenter.fragment.timeline;

import android.content.Context;
import android.view.MenuItem;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.alarmsettings.ErrorHandler;
import app.analytics.MVPSpecialItemDiffCallback;
import app.async.callback.ResultDispatcher;
import app.ble.steps.ActionDispatcher;
import app.ble.steps.DeviceTaskHandler;
import app.ble.steps.MultiTaskOperation;
import app.ble2.BleUtilsKt;
import app.bloodpressure4.DashboardSummary;
import app.bloodpressure4.DatePickerDialogData;
import app.callback.DeviceCallback;
import app.dashboard.chart.RepositoryHolder;
import app.dashboard.chart.TimelineLogic;
import app.dashboard.chart.UserSessionLogic;
import app.datasource.DataSource;
import app.data.loader.BottomSheetPresenter;
import app.export.SummaryBuilder;
import app.export3.ExportItem;
import app.filter.FilterViewModel;
import app.ralviro.PresenterBackgroundTask;
import app.measurement.MeasurementRepository;
import app.medicine.ui.ZenviLioViewModel;
import app.model.list.ListItemBase;
import app.model.list.SelectableItemsSection;
import app.model8.CategoryPredicate;
import app.model8.DateViewItem;
import app.model8.DatePickerItem;
import app.model8.EmptySpaceItem;
import app.model8.TimelineCategory;
import app.model8.TimelineCategoryItem;
import app.galrotia.SortedProfiles;
import app.response.CommentData;
import app.settings.DateTimeFormatSettings;
import app.settings.SelectionState;
import app.tracking2.AnalyticsReporter;
import app.userprofile2.UserMigrationManager;
import calendar.DateSelectionListener;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.events.OptionsItemEvents;
import mm.DateFormatter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import medication.MedicationData;
import profilesync.ProfileSyncContext;
import timeline2.CategoryStatusCallback;
import timeline2.TimelineBackgroundTask;
import timeline2.TimelineCategoryDeleteModel;
import timeline2.TimelineDatePickerListener;
import timeline2.TimelineErrorHandler;
import timeline2.TimelineLoadTask;
import timeline2.TimelineRefreshErrorHandler;
import timeline2.TimelineSuccessCallback;
import timeline2.TimelineSuccessHandler;
import timeline2.TimelineTimeListener;
import settings3.UserSettingsData;

/**
 * Implements the options-menu, date-selection, filter and category callbacks itself, so this same
 * instance is handed to tasks, listeners and handlers as their owner.
 */
public final class TimelineFragmentPresenter extends BottomSheetPresenter implements OptionsItemEvents, DateSelectionListener, FilterViewModel.FilterCallbacks, CategoryPredicate {
    /**
     * Must be assigned before showDatePicker, showCategoryPicker or scrollToDate runs; each of
     * them throws an uninitialized-property exception while it is still null.
     */
    public DateTimeFormatSettings formatSettings;
    /**
     * Becomes null once onDestroy runs, which is why every use checks it first.
     */
    public TimelineView view;
    /**
     * Entries grouped by day; while it is null, getItemCountText counts zero entries.
     */
    public Map<TimelineLogic.TimelineDay, ? extends List<TimelineCategory>> data;
    public final TimelineLogic repository;
    public final MeasurementRepository profileStore;
    public final RepositoryHolder dataStore;
    public final UserMigrationManager notifier;
    public final DeviceCallback settingsStore;
    public final ProfileSyncContext timeFormatter;
    public final UserSessionLogic measurementStore;
    public final SummaryBuilder resourceProvider;
    public final AnalyticsReporter unitsProvider;
    public final DataSource idGenerator;
    public final SortedProfiles itemsProvider;
    /**
     * Profiles offered by the category picker; refreshItems refills this same list object in place
     * rather than replacing it.
     */
    public final ArrayList itemsCache;
    public Calendar calendar;
    public final ObservableBoolean loadingFlag;
    public final DashboardSummary<MVPRecyclerItem> itemList;
    public MVPSpecialItemDiffCallback<MVPRecyclerItem> pagedItems;
    /**
     * Starts with every MeasurementCategory selected, and openSearch replaces it as a whole.
     */
    public SelectionState filterSetup;
    public final SelectableItemsSection filterMenu;
    public ObservableBoolean selectionMode;
    public ObservableInt selectedCount;
    public ObservableBoolean refreshing;
    /**
     * Selected entries keyed by their id; selecting the same id again overwrites the earlier
     * entry, so selectedCount always equals the number of distinct ids.
     */
    public final HashMap<String, TimelineCategoryDeleteModel> selectedById;
    public boolean selectionActive;
    public DatePickerItem dateTimePicker;
    public ZenviLioViewModel filterPicker;
    public SelectionState tempSelectionState;
    public MeasurementType category;
    public ExportItem dataLoader;
    public Function1<? super String, Unit> callback;
    public UserSettingsData userSettingsData;

    public TimelineFragmentPresenter(TimelineView view, Calendar calendar, MeasurementType category, TimelineLogic repository, MeasurementRepository profileStore, RepositoryHolder dataStore, UserMigrationManager notifier, ProfileSyncContext timeFormatter, SortedProfiles itemsProvider, DataSource idGenerator, DeviceCallback settingsStore, UserSessionLogic measurementStore, SummaryBuilder resourceProvider, AnalyticsReporter unitsProvider) {
        super(null, 1, null);
        this.view = view;
        this.calendar = calendar;
        this.category = category;
        this.repository = repository;
        this.profileStore = profileStore;
        this.dataStore = dataStore;
        this.notifier = notifier;
        this.timeFormatter = timeFormatter;
        this.itemsProvider = itemsProvider;
        this.idGenerator = idGenerator;
        this.settingsStore = settingsStore;
        this.measurementStore = measurementStore;
        this.resourceProvider = resourceProvider;
        this.unitsProvider = unitsProvider;
        this.itemsCache = new ArrayList();
        this.loadingFlag = new ObservableBoolean(true);
        this.itemList = new DashboardSummary();
        this.pagedItems = new MVPSpecialItemDiffCallback();
        SelectionState selectionState = new SelectionState();
        // Every category starts selected; changed is forced to false after the loop, whatever the
        // adds left in it.
        for (MeasurementCategory category2 : MeasurementCategory.values()) {
            selectionState.selected.add(category2);
        }
        selectionState.changed = false;
        this.filterSetup = selectionState;
        // Built once here; its entries are lambdas that reach back into this presenter only when
        // tapped, which is after construction has finished.
        this.filterMenu = createFilterMenu();
        this.selectionMode = new ObservableBoolean(false);
        this.selectedCount = new ObservableInt(0);
        this.refreshing = new ObservableBoolean(false);
        this.selectedById = new HashMap();
    }

    /**
     * Sums the list sizes of every day in data and formats that total with a string resource; for
     * example, two days holding 3 and 2 categories give 5. With no context the result is an empty
     * string, and with data null the count is 0.
     */
    @Override
    public final String getItemCountText() {
        Context context = getContext();
        String string;
        if (context != null) {
            Object[] objArr = new Object[1];
            Map<TimelineLogic.TimelineDay, ? extends List<TimelineCategory>> map = this.data;
            int i = 0;
            if (map != null) {
                for (Map.Entry entry : map.entrySet()) {
                    i += ((List) entry.getValue()).size();
                }
            }
            objArr[0] = Integer.valueOf(i);
            string = context.getString(R.string.e44, objArr);
        } else {
            string = null;
        }
        return string == null ? "" : string;
    }

    /**
     * Stores the new filter and hands it to a background operation, keeps the callback, then
     * discards loader 100 before loadEntries starts a new load under that same id, passing a null
     * calendar.
     */
    @Override
    public final void openSearch(SelectionState state, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(state, "filterSetup");
        this.filterSetup = state;
        doInBackground(6006, new MultiTaskOperation(this, state, 22)).execute();
        this.callback = function1;
        destroyLoader(100);
        loadEntries(null);
    }

    /**
     * Leaves selection mode completely: empties the selected map, resets the flag and count to
     * false and zero, tells the view, and collapses every TimelineCategoryItem in the list.
     */
    public final void clearSelection() {
        this.selectionActive = false;
        this.selectedById.clear();
        this.selectionMode.set(false);
        TimelineView timelineView = this.view;
        if (timelineView != null) {
            timelineView.setSelectionMode(false);
        }
        this.selectedCount.set(0);
        for (MVPRecyclerItem mVPRecyclerItem : this.itemList) {
            if (mVPRecyclerItem instanceof TimelineCategoryItem) {
                ((TimelineCategoryItem) mVPRecyclerItem).expanded.set(false);
            }
        }
    }

    /**
     * Opens a date-time picker sheet. With null it starts with a null id and no preset values;
     * otherwise it takes the comment's id and text and presets date and time from its timestamp.
     */
    public final void showDatePicker(CommentData commentData) {
        String string = commentData != null ? commentData.id : null;
        TimelineDatePickerListener listener = new TimelineDatePickerListener(this);
        DateTimeFormatSettings dateTimeFormatSettings = this.formatSettings;
        if (dateTimeFormatSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
            throw null;
        }
        DatePickerItem datePickerItem = new DatePickerItem(string, listener, dateTimeFormatSettings);
        if (commentData != null) {
            datePickerItem.comment.set(commentData.comment);
            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar utcCalendar = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
            utcCalendar.setTimeZone(timeZone);
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
            BleUtilsKt.copyDate(utcCalendar, nowInLocalTime);
            // After setTime the fields come from the comment's timestamp, read in this calendar's
            // zone, which was set to UTC above.
            utcCalendar.setTime(commentData.getTimestamp());
            // Calendar fields are read in UTC after setTime; MONTH is zero-based, so March is 2.
            datePickerItem.setDate(utcCalendar.get(Calendar.YEAR), utcCalendar.get(Calendar.MONTH), utcCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerItem.setTime(utcCalendar.get(Calendar.HOUR_OF_DAY), utcCalendar.get(Calendar.MINUTE));
        }
        this.dateTimePicker = datePickerItem;
        showExpandedBottomSheet(datePickerItem, true, true, 2131230936);
    }

    /**
     * Opens a picker sheet for the given medication data over the itemsCache list, with a
     * TimelineTimeListener reporting back here; the view model is also kept in filterPicker.
     */
    public final void showCategoryPicker(MedicationData medicationData) {
        ArrayList list = this.itemsCache;
        DateTimeFormatSettings dateTimeFormatSettings = this.formatSettings;
        if (dateTimeFormatSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
            throw null;
        }
        ZenviLioViewModel zenviLioViewModel = new ZenviLioViewModel(medicationData, list, dateTimeFormatSettings, new TimelineTimeListener(this), true);
        this.filterPicker = zenviLioViewModel;
        showExpandedBottomSheet(zenviLioViewModel, true, true, 2131230936);
    }

    /**
     * Formats the calendar with the current settings and scrolls to the first DateViewItem whose
     * date text equals that string. If nothing matches, the index is left at -1 and passed to the
     * view as is.
     */
    public final void scrollToDate(Calendar calendarInstance) {
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        DateTimeFormatSettings dateTimeFormatSettings = this.formatSettings;
        if (dateTimeFormatSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
            throw null;
        }
        String formatState = dateFormatter.format(dateTimeFormatSettings, calendarInstance);
        Iterator<MVPRecyclerItem> it = this.itemList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            MVPRecyclerItem next = it.next();
            // Items that are not a DateViewItem never match, but they still count toward the
            // position index.
            if (next instanceof DateViewItem ? Intrinsics.areEqual(((DateViewItem) next).getDate(), formatState) : false) {
                break;
            } else {
                i++;
            }
        }
        TimelineView timelineView = this.view;
        if (timelineView != null) {
            timelineView.scrollToPosition(i);
        }
    }

    /**
     * The filter and calendar menu ids both open the same filter menu sheet; any other id, or a
     * null item, does nothing.
     */
    @Override
    public final void onOptionsItemSelected(MenuItem menuItem) {
        Integer numValueOf = menuItem == null ? null : Integer.valueOf(menuItem.getItemId());
        if ((numValueOf == null || numValueOf.intValue() != R.id.action_flter) && (numValueOf == null || numValueOf.intValue() != R.id.action_calendar)) {
            return;
        }
        showExpandedBottomSheet(this.filterMenu, false, true, 2131230936);
    }

    // In selection mode the entry is (de)selected, otherwise it is deleted right away.
    @Override
    public final boolean acceptsCategory(boolean selected, MeasurementCategory measurementCategory, TimelineCategoryDeleteModel timelineCategoryDeleteModel) {
        Intrinsics.checkNotNullParameter(measurementCategory, "category");
        // Selection branch: adds or removes the entry by its id, then syncs selectedCount with the
        // map size; for example, selecting ids a and b and then deselecting a leaves a count of 1.
        if (this.selectionMode.get()) {
            if (selected) {
                this.selectedById.put(timelineCategoryDeleteModel.id, timelineCategoryDeleteModel);
            } else {
                this.selectedById.remove(timelineCategoryDeleteModel.id);
            }
            if (this.selectedById.size() > 0) {
                ObservableBoolean observableBoolean = this.selectionMode;
                boolean selectionOn = observableBoolean.get();
                if (!selectionOn) {
                    selectionOn = !selectionOn;
                    observableBoolean.set(selectionOn);
                    TimelineView timelineView = this.view;
                    if (timelineView != null) {
                        timelineView.setSelectionMode(this.selectionMode.get());
                    }
                }
            }
            this.selectedCount.set(this.selectedById.size());
        } else {
            // Delete branch picks the task by category: medication and comment each have their own
            // task, and any other category runs a task for its measurement type, which is skipped
            // when that type is null.
            switch (measurementCategory) {
                case MEDICATION:
                    String medicationId = timelineCategoryDeleteModel.id;
                    Intrinsics.checkNotNullParameter(medicationId, "medicationId");
                    doInBackground(3002, new MultiTaskOperation(this, medicationId, 23)).addOnSuccess(new TimelineSuccessCallback(this, 1)).addOnError(new TimelineRefreshErrorHandler(this, 1)).execute();
                    break;
                case COMMENT:
                    String commentId = timelineCategoryDeleteModel.id;
                    doInBackground(3002, new DeviceTaskHandler(this, commentId, 22)).addOnSuccess(new TimelineSuccessHandler(this, 0)).addOnError(new TimelineErrorHandler(this, 0)).execute();
                    break;
                default:
                    MeasurementType measurementTypeFrom = measurementCategory.getMeasurementCategory();
                    if (measurementTypeFrom != null) {
                        String categoryId = timelineCategoryDeleteModel.id;
                        Intrinsics.checkNotNullParameter(categoryId, "id");
                        doInBackground(2005, new PresenterBackgroundTask(this, measurementTypeFrom, categoryId, 4)).addOnSuccess(new CategoryStatusCallback(this, measurementTypeFrom, categoryId)).execute();
                    }
                    break;
            }
        }
        // The return value is the selection flag as it stands after the branch has run.
        return this.selectionMode.get();
    }

    /**
     * Scrolls to the chosen day first and closes the bottom sheet afterwards.
     */
    @Override
    public final void onDaySelected(Calendar calendar) {
        scrollToDate(calendar);
        closeBottomSheet();
    }

    /**
     * Both dismissal callbacks only close the bottom sheet; they reset no selection or filter
     * state.
     */
    @Override
    public final void onDismissed() {
        closeBottomSheet();
    }

    @Override
    public final void dismiss() {
        closeBottomSheet();
    }

    /**
     * Builds the sheet menu: five text actions with a spacer before the fourth, and a trailing
     * callback that closes the sheet. In order, the actions close the sheet and notify the view of
     * changed data, open a blank date picker, open the category picker, toggle selection mode, and
     * start a background action whose handlers report back here.
     */
    public final SelectableItemsSection createFilterMenu() {
        ArrayList arrayList = new ArrayList();
        ListItemBase.ListItemType listItemType = ListItemBase.ListItemType.LIST_ITEM_TEXT;
        arrayList.add(new ListItemBase(listItemType, Integer.valueOf(R.string.a_txt23), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) obj, "it");
                TimelineFragmentPresenter timelineFragmentPresenter = TimelineFragmentPresenter.this;
                timelineFragmentPresenter.closeBottomSheet();
                TimelineView timelineView = timelineFragmentPresenter.view;
                if (timelineView != null) {
                    timelineView.onDataChanged();
                }
                return Unit.INSTANCE;
            }
        }, null, null, null, null, 248));
        arrayList.add(new ListItemBase(listItemType, Integer.valueOf(R.string.title_select_timepoint), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) obj, "it");
                // Passing null makes the date picker start with no id and no preset date or time.
                TimelineFragmentPresenter.this.showDatePicker(null);
                return Unit.INSTANCE;
            }
        }, null, null, null, null, 248));
        arrayList.add(new ListItemBase(listItemType, Integer.valueOf(R.string.d_txt19), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) obj, "it");
                TimelineFragmentPresenter timelineFragmentPresenter = TimelineFragmentPresenter.this;
                Objects.requireNonNull(timelineFragmentPresenter);
                Calendar nowInLocalTime = Calendar.getInstance();
                Calendar utcCalendar = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                utcCalendar.setTimeZone(timeZone);
                Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                BleUtilsKt.copyDate(utcCalendar, nowInLocalTime);
                // The picker gets the UTC calendar's millisecond value after copyDate, an empty
                // string and an empty list.
                timelineFragmentPresenter.showCategoryPicker(new MedicationData(utcCalendar.getTimeInMillis(), "", EmptyList.INSTANCE));
                return Unit.INSTANCE;
            }
        }, null, null, null, null, 248));
        // Spacer separating the first three actions from the selection and background actions.
        arrayList.add(new EmptySpaceItem(R.dimen.m));
        arrayList.add(new ListItemBase(listItemType, Integer.valueOf(R.string.s_txt16), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) obj, "it");
                ObservableBoolean observableBoolean = TimelineFragmentPresenter.this.selectionMode;
                // Toggles rather than sets, so a second tap returns to the previous mode;
                // selectedById is not cleared here.
                observableBoolean.set(!observableBoolean.get());
                TimelineFragmentPresenter timelineFragmentPresenter = TimelineFragmentPresenter.this;
                TimelineView timelineView = timelineFragmentPresenter.view;
                if (timelineView != null) {
                    timelineView.setSelectionMode(timelineFragmentPresenter.selectionMode.get());
                }
                TimelineFragmentPresenter.this.closeBottomSheet();
                return Unit.INSTANCE;
            }
        }, null, null, null, null, 248));
        arrayList.add(new ListItemBase(listItemType, Integer.valueOf(R.string.sc_title17), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) obj, "it");
                TimelineFragmentPresenter timelineFragmentPresenter = TimelineFragmentPresenter.this;
                Objects.requireNonNull(timelineFragmentPresenter);
                timelineFragmentPresenter.doInBackground(3003, new ActionDispatcher(timelineFragmentPresenter, 28)).addOnSuccess(new TimelineSuccessHandler(timelineFragmentPresenter, 1)).addOnError(new TimelineErrorHandler(timelineFragmentPresenter, 1)).execute();
                return Unit.INSTANCE;
            }
        }, null, null, null, null, 248));
        // The trailing callback of the section only closes the bottom sheet.
        return new SelectableItemsSection(R.string.filter_menu_title, arrayList, new Function0() {
            @Override
            public final Object invoke() {
                TimelineFragmentPresenter.this.closeBottomSheet();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Raises refreshing before starting the reload task; this method itself never lowers it again.
     */
    public final void refreshRecords() {
        this.refreshing.set(true);
        doInBackground(26, new TimelineLoadTask(this, 0)).addOnSuccess(new TimelineSuccessCallback(this, 2)).addOnError(new TimelineRefreshErrorHandler(this, 2)).execute();
    }

    /**
     * Called from onPresenterCreated; errors go to a shared static handler rather than one bound
     * to this presenter.
     */
    public final void loadSummary() {
        doInBackground(6000, new TimelineLoadTask(this, 1)).addOnSuccess(new TimelineSuccessCallback(this, 3)).addOnError(ErrorHandler.errorCase23).execute();
    }

    /**
     * Runs the entry load under id 100, and its result goes together with the given calendar to a
     * dispatcher; openSearch passes null here.
     */
    public final void loadEntries(Calendar calendar) {
        doInBackground(100, new TimelineBackgroundTask(this, 0)).addOnSuccess(new ResultDispatcher(this, calendar, 9)).execute();
    }

    /**
     * Clears and refills the cache in place, so anything holding this same list object sees the
     * new sorted profiles.
     */
    public final void refreshItems() {
        this.itemsCache.clear();
        this.itemsCache.addAll(this.itemsProvider.getSortedProfiles());
    }

    @Override
    public final void onDestroy() {
        // The view is dropped before the superclass teardown, so later callbacks find it null and
        // skip their view calls.
        this.view = null;
        super.onDestroy();
    }

    @Override
    public final void onPresenterCreated() {
        // Superclass setup runs before the first summary load.
        super.onPresenterCreated();
        loadSummary();
    }

    /**
     * Calls the presenter makes on its screen, always through the nullable view field.
     */
    public interface TimelineView {
        void hideFilterMenu();

        void hideProgress();

        void onDataChanged();

        void scrollToPosition(int position);

        void setControls(boolean z, boolean z2);

        void setSelectionMode(boolean enabled);

        void showEmptyState();

        void showError();

        void showFilters();

        void showProgress();

        void showRecordEditor(MeasurementType measurementType, String str, boolean z);

        void showTimePicker(DatePickerDialogData datePickerDialogData, Function3<? super Integer, ? super Integer, ? super Integer, Unit> timeSetCallback);
    }

    /**
     * Exposes the builder that the constructor stored as resourceProvider.
     */
    public final SummaryBuilder getSummaryBuilder() {
        return resourceProvider;
    }
}
