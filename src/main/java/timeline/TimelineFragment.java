/*
 * Timeline screen in an MVP setup. createPresenter builds a TimelineFragmentPresenter from
 * injected collaborators plus optional date and category arguments. createContentView inflates the
 * data-bound layout and hands it that presenter. The presenter then drives the screen through the
 * TimelineView callbacks: date pickers, the detail screen, scrolling, selection mode and toolbar
 * visibility. Every injected field must be set before createPresenter or getAppTrackingLogic runs,
 * or an UninitializedPropertyAccessException is thrown. binding is non-null only between
 * createContentView and onDestroyView, so each view callback checks it first.
 */
package timeline;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.ViewBindingInflater;
import app.billing.CalendarUtil;
import app.ble2.BleUtilsKt;
import app.bloodpressure4.DatePickerDialogData;
import app.bloodpressure4.TutorialPage;
import app.belvotra.DatePickerListener;
import app.callback.DeviceCallback;
import app.dashboard.chart.RepositoryHolder;
import app.dashboard.chart.SyncUseCase;
import app.dashboard.chart.TimelineLogic;
import app.dashboard.chart.UserSessionLogic;
import app.databinding.TimelineFragmentBinding;
import app.datasource.DataSource;
import app.di.NavigationUtils;
import app.export.SummaryBuilder;
import app.measurement.MeasurementRepository;
import app.model.radio.PresenterTaskDispatcher;
import app.galrotia.SortedProfiles;
import app.protocol.CoroutineUtils;
import app.tracking2.AnalyticsReporter;
import app.tracking2.TimelineScreen;
import app.ui.base.ToolbarCallbacks;
import app.ui.dialog.BaseMvpFragment;
import app.userprofile2.UserMigrationManager;
import app.tutorial.FragmentExtensionsKt;
import profilesync.ProfileSyncContext;
import measurement.types.MeasurementType;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.core.content.ContextCompat;

import app.ui.picker.DatePickerHelper;

import ui.ActionClickListener;
import ui.ClickHandler;

public final class TimelineFragment extends HiltBaseTimelineFragment<TimelineFragmentPresenter> implements TimelineFragmentPresenter.TimelineView {
    public static final Companion Companion = new Companion();

    /**
     * Cache of looked-up views keyed by resource id; findViewById only ever stores the
     * swipe-refresh layout here.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * These collaborators are filled by injection and stay null until then; createPresenter checks
     * each one and fails on the first missing one.
     */
    public ProfileSyncContext dateTimeFormatLogic;
    public SortedProfiles medicineLogic;
    public DataSource medicationRepo;
    public DeviceCallback commentRepo;
    public UserSessionLogic userSessionLogic;
    public SummaryBuilder exportLogic;
    public AnalyticsReporter appTrackingLogic;
    public SyncUseCase syncManager;
    /**
     * Set in createContentView and cleared in onDestroyView; callers must treat null as no view.
     */
    public TimelineFragmentBinding binding;
    public TimelineLogic timeLineLogic;
    public MeasurementRepository allMeasurementLogic;
    public RepositoryHolder filterLogic;
    public UserMigrationManager userProfileLogic;

    /**
     * Despite its name, this only hides the soft keyboard.
     */
    @Override
    public final void hideFilterMenu() {
        NavigationUtils.hideKeyboard(this);
    }

    /**
     * Shows the timeline tutorial snackbar; it needs appTrackingLogic to be injected, otherwise
     * getAppTrackingLogic throws.
     */
    @Override
    public final void showError() {
        FragmentExtensionsKt.showTutorialSnackbar(this, TutorialPage.TUTORIAL_TIMELINE, getAppTrackingLogic());
    }

    @Override
    public final void showTimePicker(DatePickerDialogData dialogData, Function3<? super Integer, ? super Integer, ? super Integer, Unit> callback) {
        // Two calendars are prepared with the UTC time zone id before selectedDate is moved to the
        // dialog's timestamp, so the picker opens on that day.
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", selectedDate, nowInLocalTime,
                "nowInLocalTime", selectedDate, nowInLocalTime);
        selectedDate.setTimeInMillis(dialogData.selectedTimestamp);

        // MONTH is zero-based, so March is passed as 2, which is what DatePickerDialog expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                requireContext(),
                R.style.UltraSpinnerDatePickerDialogLight,
                new DatePickerListener(callback, 3),
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH)
        );

        DatePicker datePicker = datePickerDialog.getDatePicker();
        // The upper bound is the caller's dateMaxTimestamp when one is given. Otherwise it falls
        // back to a UTC calendar filled from the current time by copyDate.
        Long maxTimestamp = dialogData.dateMaxTimestamp;
        long now;
        if (maxTimestamp != null) {
            now = maxTimestamp.longValue();
        } else {
            Calendar nowLocal = Calendar.getInstance();
            Calendar maxDate = Calendar.getInstance();
            maxDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            BleUtilsKt.copyDate(maxDate, nowLocal);
            now = maxDate.getTimeInMillis();
        }
        datePicker.setMaxDate(now);

        Number minTimestamp = dialogData.dateMinTimestamp;
        // A lower bound is applied only when the caller gives one; without it the picker keeps its
        // default minimum.
        if (minTimestamp != null) {
            datePickerDialog.getDatePicker().setMinDate(minTimestamp.longValue());
        }

        DatePicker datePicker2 = datePickerDialog.getDatePicker();
        Intrinsics.checkNotNullExpressionValue(datePicker2, "datePicker");
        // Applies the field order from formatSettings.endianFormat to the picker's day, month and
        // year columns.
        DatePickerHelper.applyFormat(datePicker2, dialogData.formatSettings.endianFormat);
        Window window = datePickerDialog.getWindow();
        // getWindow can be null, in which case the custom picker background is not applied.
        if (window != null) {
            Context context = datePickerDialog.getContext();
            window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rect_picker_dialog));
        }
        // The title comes from a string resource id held in the dialog data.
        datePickerDialog.setTitle(dialogData.titleResId);

        datePickerDialog.show();
    }

    @Override
    public final void showRecordEditor(MeasurementType type, String id, boolean editable) {
        // Only these ten measurement types open the detail screen; any other type, or null, is
        // silently ignored. The list is rebuilt on every call.
        if (CoroutineUtils.listOf(new MeasurementType[]{MeasurementType.ACTIVITY, MeasurementType.ACTIVITY_PULSE, MeasurementType.BLOOD_PRESSURE, MeasurementType.BLOOD_GLUCOSE, MeasurementType.WEIGHT, MeasurementType.PULSE_OXY, MeasurementType.SLEEP, MeasurementType.DRINK, MeasurementType.TEMPERATURE, MeasurementType.ECG}).contains(type)) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            // A detached fragment has no activity, so nothing opens then.
            if (activity != null) {
                // The extras lambda writes type, id and editable into the intent that launches the
                // detail screen.
                FragmentActivity.Companion.show(activity, FragmentActivity.ScreenType.TIMELINE_DETAIL, new TimelineDetailIntentExtras(type, id, editable));
            }
        }
    }

    /**
     * Forwards the flag to the host's setLoadingState when the host implements ToolbarCallbacks.
     * It then rebinds every row so the list reflects the new mode.
     */
    @Override
    public final void setSelectionMode(boolean selectionMode) {
        Object activity = getActivity();
        ToolbarCallbacks toolbarCallbacks = null;
        if (activity instanceof ToolbarCallbacks) {
            toolbarCallbacks = (ToolbarCallbacks) activity;
        }
        if (toolbarCallbacks != null) {
            toolbarCallbacks.setLoadingState(selectionMode);
        }

        // After onDestroyView the binding is null, so the list refresh is skipped instead of
        // failing.
        TimelineFragmentBinding timelineFragmentBinding = this.binding;
        if (timelineFragmentBinding != null) {
            RecyclerView recyclerView = timelineFragmentBinding.timelineList;
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Only hides the soft keyboard; no progress indicator is shown here.
     */
    @Override
    public final void showProgress() {
        NavigationUtils.hideKeyboard(this);
    }

    @Override
    public final Integer getOptionsMenuResId() {
        // Options menu inflated for this screen.
        return Integer.valueOf(R.menu.timeline_menu);
    }

    /**
     * Closes the bottom sheet first, then opens the medical cabinet screen with no extras, if an
     * activity is attached.
     */
    @Override
    public final void hideProgress() {
        closeBottomSheet();
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.Companion.show(activity, FragmentActivity.ScreenType.MEDICAL_CABINET, EmptyIntentInitializer.INSTANCE);
        }
    }

    /**
     * Asks the presenter to dismiss and always reports true.
     */
    @Override
    public final boolean hasSearch() {
        ((TimelineFragmentPresenter) this.mPresenter).dismiss();
        return true;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        // This screen has no navigation button of its own.
        return BaseMvpFragment.NavigationType.NONE;
    }

    @Override
    public final String getTitleText() {
        // Screen title taken from the history timeline string resource.
        String title = getString(R.string.history_timeline_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.history_timeline_title)");
        return title;
    }

    /**
     * Registers a callback with getSyncActions().observeConnected. Whatever boolean it receives,
     * it reloads the timeline entries with a null argument. The callback reads the presenter when
     * it runs, not when it is registered.
     */
    @Override
    public final void showEmptyState() {
        final class ReloadTimelineCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                ((Boolean) result).booleanValue();
                ((TimelineFragmentPresenter) TimelineFragment.this.mPresenter).loadEntries(null);
                return Unit.INSTANCE;
            }

            ReloadTimelineCallback() {
                super(1);
            }
        }
        getSyncActions().observeConnected(new ReloadTimelineCallback());
    }

    @Override
    public final void scrollToPosition(int position) {
        // Negative positions are ignored. For example, position 5 puts row 5 at the top edge of
        // the list, because the offset is 0.
        if (position >= 0) {
            TimelineFragmentBinding timelineFragmentBinding = this.binding;
            RecyclerView.LayoutManager layoutManager = null;
            if (timelineFragmentBinding != null) {
                RecyclerView recyclerView = timelineFragmentBinding.timelineList;
                if (recyclerView != null) {
                    layoutManager = recyclerView.getLayoutManager();
                }
            }
            LinearLayoutManager linearLayoutManager = null;
            // Only a LinearLayoutManager offers scrollToPositionWithOffset; a missing binding or
            // any other manager makes this a no-op.
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            }
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    @Override
    public final TimelineFragmentPresenter createPresenter() {
        Calendar calendar2;
        // The start date is read from args.selected_date, which defaults to -1. Any value above
        // -1, including 0, becomes a UTC calendar at that instant; otherwise the presenter gets a
        // null date.
        Bundle arguments = getArguments();
        if (arguments != null) {
            long selectedDate = arguments.getLong("args.selected_date", -1L);
            if (selectedDate > -1L) {
                Calendar nowLocal = Calendar.getInstance();
                calendar2 = Calendar.getInstance();
                calendar2.setTimeZone(TimeZone.getTimeZone("UTC"));
                BleUtilsKt.copyDate(calendar2, nowLocal);
                calendar2.setTimeInMillis(selectedDate);
            } else {
                calendar2 = null;
            }
        } else {
            calendar2 = null;
        }
        MeasurementType category;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            // The category arrives as a MeasurementType ordinal, and -1 or a missing argument
            // means no category. The value must come from the same enum order, for example 0 for
            // the first constant.
            int categoryOrdinal = arguments2.getInt("args.selected_measurement_category", -1);
            if (categoryOrdinal > -1) {
                category = MeasurementType.values()[categoryOrdinal];
            } else {
                category = null;
            }
        } else {
            category = null;
        }

        // Each injected dependency is checked in turn, and the first one still null throws
        // UninitializedPropertyAccessException with its field name. Injection therefore has to
        // finish before the presenter is created.
        TimelineLogic timelineLogic = this.timeLineLogic;
        if (timelineLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeLineLogic");
            throw null;
        }
        MeasurementRepository measurementRepository = this.allMeasurementLogic;
        if (measurementRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allMeasurementLogic");
            throw null;
        }
        RepositoryHolder repositoryHolder = this.filterLogic;
        if (repositoryHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterLogic");
            throw null;
        }
        UserMigrationManager userMigrationManager = this.userProfileLogic;
        if (userMigrationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
            throw null;
        }
        ProfileSyncContext profileSyncContext = this.dateTimeFormatLogic;
        if (profileSyncContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
            throw null;
        }
        SortedProfiles sortedProfiles = this.medicineLogic;
        if (sortedProfiles == null) {
            Intrinsics.throwUninitializedPropertyAccessException("medicineLogic");
            throw null;
        }
        DataSource dataSource = this.medicationRepo;
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("medicationRepo");
            throw null;
        }
        DeviceCallback deviceCallback = this.commentRepo;
        if (deviceCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentRepo");
            throw null;
        }
        UserSessionLogic userSessionLogic = this.userSessionLogic;
        if (userSessionLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
            throw null;
        }
        SummaryBuilder summaryBuilder = this.exportLogic;
        if (summaryBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exportLogic");
            throw null;
        }

        // The fragment passes itself as the presenter's view, together with the optional date and
        // category, all checked collaborators and the tracking reporter.
        return new TimelineFragmentPresenter(this, calendar2, category, timelineLogic, measurementRepository, repositoryHolder, userMigrationManager, profileSyncContext, sortedProfiles, dataSource, deviceCallback, userSessionLogic, summaryBuilder, getAppTrackingLogic());
    }

    // Only the swipe-refresh layout is looked up and cached; the id argument is not used.
    public final View findViewById(int i) {
        // If no view is attached, or the layout lacks the swipe-refresh view, this returns null
        // and caches nothing, so a later call looks again.
        Integer id = R.id.timeline_swipe_refresh;
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(R.id.timeline_swipe_refresh);
                if (view != null) {
                    this.viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Only stops the swipe-refresh spinner.
     */
    @Override
    public final void showFilters() {
        ((SwipeRefreshLayout) findViewById(R.id.timeline_swipe_refresh)).setRefreshing(false);
    }

    @Override
    public final View createContentView(ViewBindingInflater viewBindingInflater) {
        // Inflated with attachToParent false; the parent only supplies layout parameters, and the
        // caller attaches the returned root.
        ViewDataBinding binding = DataBindingUtil.inflate(viewBindingInflater.inflater, R.layout.fragment_timeline, viewBindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        TimelineFragmentBinding timelineFragmentBinding = (TimelineFragmentBinding) binding;
        // mPresenter is read here, so it must already exist; the layout's binding expressions call
        // into it.
        timelineFragmentBinding.setPresenter((TimelineFragmentPresenter) this.mPresenter);
        // Kept for the list and scroll callbacks until onDestroyView clears it.
        this.binding = timelineFragmentBinding;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Opens the measurement selection screen when an activity is attached.
     */
    @Override
    public final void onDataChanged() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.Companion.show(activity, FragmentActivity.ScreenType.MEASUREMENT_SELECTION, EmptyIntentInitializer.INSTANCE);
        }
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the base class tears down the view, so no callback reaches views that no
        // longer exist.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK (-1) is handled; cancelled or other results leave the timeline unchanged.
        if (resultCode == -1) {
            boolean isNew = false;
            boolean isDeleted = false;
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Both flags default to false when the intent or its extras are missing.
                    isNew = extras.getBoolean("args.measurement-is-new", false);
                }
            }

            if (intent != null) {
                Bundle extras2 = intent.getExtras();
                if (extras2 != null) {
                    isDeleted = extras2.getBoolean("args.measurement-is-deleted", false);
                }
            }
            // For a new measurement, loadingFlag is set and the category and date-time are read,
            // with category ordinal 0 (the first type) and date-time 0 as defaults. A positive
            // date-time, for example 1, moves the presenter to that UTC instant and loads the
            // summary, skipping the reload below. A date-time of 0 falls through to
            // loadEntries(null).
            if (isNew) {
                TimelineFragmentPresenter timelineFragmentPresenter = (TimelineFragmentPresenter) this.mPresenter;
                timelineFragmentPresenter.loadingFlag.set(true);
                MeasurementType[] values = MeasurementType.values();
                int categoryOrdinal = 0;
                if (intent != null) {
                    Bundle extras3 = intent.getExtras();
                    if (extras3 != null) {
                        categoryOrdinal = extras3.getInt("args.measurement-category", 0);
                    }
                }
                MeasurementType measurementType = values[categoryOrdinal];
                long dateTime = 0;
                if (intent != null) {
                    Bundle extras4 = intent.getExtras();
                    if (extras4 != null) {
                        dateTime = extras4.getLong("args.measurement-date-time");
                    }
                }
                if (dateTime > 0) {
                    timelineFragmentPresenter.category = measurementType;
                    Calendar nowLocal = Calendar.getInstance();
                    Calendar calFromArgs = Calendar.getInstance();
                    calFromArgs.setTimeZone(TimeZone.getTimeZone("UTC"));
                    BleUtilsKt.copyDate(calFromArgs, nowLocal);
                    calFromArgs.setTimeInMillis(dateTime);
                    timelineFragmentPresenter.calendar = calFromArgs;
                    ((TimelineFragmentPresenter) this.mPresenter).loadSummary();
                    return;
                }
            } else if (isDeleted) {
                // A deletion registers the no-op connection callback, then falls through to the
                // full reload.
                getSyncActions().observeConnected(NoOpBooleanCallback.INSTANCE);
            }
            // Reached for every OK result except a new entry with a positive date-time.
            MVPPresenter mvpPresenter = this.mPresenter;
            Intrinsics.checkNotNullExpressionValue(mvpPresenter, "mPresenter");
            ((TimelineFragmentPresenter) mvpPresenter).loadEntries(null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Both buttons belong to the host activity's layout, not this fragment's; if either is
        // absent, its listener is simply not set.
        Activity activity = getActivity();
        if (activity != null) {
            AppCompatButton button1 = (AppCompatButton) activity.findViewById(R.id.first_button);
            if (button1 != null) {
                button1.setOnClickListener(new ClickHandler(this, 8));
            }
        }
        Activity activity2 = getActivity();
        if (activity2 != null) {
            AppCompatButton button2 = (AppCompatButton) activity2.findViewById(R.id.second_button);
            if (button2 != null) {
                button2.setOnClickListener(new ActionClickListener(this, 7));
            }
        }
        ((SwipeRefreshLayout) findViewById(R.id.timeline_swipe_refresh)).setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorAccent));
        ((SwipeRefreshLayout) findViewById(R.id.timeline_swipe_refresh)).setOnRefreshListener(new PresenterTaskDispatcher(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so the swipe gesture (a sync) follows whether the active
        // profile is online.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.timeline_swipe_refresh);
        swipeRefreshLayout.setEnabled(((TimelineFragmentPresenter) this.mPresenter).measurementStore.isActiveProfileFlagged());
    }

    /**
     * Returns the injected reporter or throws naming appTrackingLogic. showError, createPresenter
     * and onStart all go through here.
     */
    public final AnalyticsReporter getAppTrackingLogic() {
        AnalyticsReporter analyticsReporter = this.appTrackingLogic;
        if (analyticsReporter != null) {
            return analyticsReporter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appTrackingLogic");
        throw null;
    }

    @Override
    public final void setControls(boolean visible, boolean animate) {
        // Passes visibility and animation to the host when it implements ToolbarCallbacks;
        // otherwise nothing happens.
        Object activity = getActivity();
        ToolbarCallbacks toolbarCallbacks = null;
        if (activity instanceof ToolbarCallbacks) {
            toolbarCallbacks = (ToolbarCallbacks) activity;
        }
        if (toolbarCallbacks != null) {
            toolbarCallbacks.setVisibilityState(visible, animate);
        }
    }

    @Override
    public final void onStart() {
        // Runs on every start, so coming back to this screen is tracked again.
        super.onStart();
        getAppTrackingLogic().trackScreen(TimelineScreen.TIMELINE);
    }

    public static final class Companion {
    }

}
