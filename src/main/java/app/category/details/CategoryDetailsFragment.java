/*
 * Shows the detail screen for one measurement category. createPresenter reads the category ordinal
 * from the fragment arguments and builds a category-specific presenter from injected dependencies,
 * which must be set before it runs. The presenter calls back through the listener methods here.
 * Most of them open DecisionDialogFragment or InfoDialogFragment with bundle extras, or start
 * another screen through FragmentActivity.companion.start with intent extras. Decision dialogs get
 * this fragment as their target, so their answers return through onConfirmed, onTextEntered and
 * onDismissed. The category field also drives the tracked screen name, the menu title and the
 * ordinals passed to other screens.
 */
package app.category.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alarmsettings.ErrorHandler;
import app.analytics.DialogType;
import app.analytics.InfoDialogType;
import app.analytics.ViewBindingInflater;
import app.ble.BleHelper;
import app.bloodpressure4.TutorialPage;
import app.category2.CategoryDetailsBackgroundTask;
import app.category2.CategoryDetailsSuccessHandler;
import app.convert.DoubleConverter;
import app.dashboard.chart.GlucoseChartDataMapper;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.SyncUseCase;
import app.dashboard.chart.UserSessionLogic;
import app.data.contracts.ConfigHolder;
import app.data.contracts.SessionStore;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.NavigationEvent;
import app.databinding.CategoryDetailsBinding;
import app.databinding.ShareIntentItemBinding;
import app.datetime.DateTimeFormatData;
import app.di.NavigationUtils;
import app.icons.MeasurementCategoryResources;
import app.measurement.MeasurementRepository;
import app.model.radio.BackgroundTaskDispatcher;
import app.talvomex.TalvoMexReportData;
import app.talvomex.TalvoMexScreen;
import app.fenreria.TalvoMexPdfFragment;
import app.fenreria.TalvoMexTutorialFragment;
import app.fenreria.TalvoMexUserReportFragment;
import app.profile.model.Gender;
import app.galrotia.SortedProfiles;
import app.protocol.CoroutineUtils;
import app.report2.EcgReportManager;
import app.settings.DateTimeFormatSettings;
import app.settings.Priority;
import app.sync.SyncableModel;
import app.tracking2.AnalyticsReporter;
import app.tracking2.MiscEvent;
import app.tracking2.PathScreen;
import app.tutorial.FragmentExtensionsKt;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.EmptyBundleAction;
import app.ui.dialog.InfoDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.ui.dialog.ShowInfoDialogAction;
import app.userprofile2.UserMigrationManager;
import calendar.CalendarPickerViewModel;
import measurement.types.MeasurementType;
import profilesync.ProfileSyncContext;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.TemperatureFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import logging.AppLog;
import legal.AccountAction;
import legal.LegalDocument;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import session.AlertDialogFragment;
import kotlin.NoWhenBranchMatchedException;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityPulseDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.bloodpressure.BloodPressureDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.glucose.BloodGlucoseDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.prisato.PrisaToDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.sleep.SleepDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.temperature.TemperatureDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.water.WaterDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.CategoryActivity;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import com.obbetia.healthmanager.ui.activity.ecg.EcgChartActivity;
import com.obbetia.healthmanager.ui.view.CategoryStickyHeaderItemDecoration;
import com.obbetia.healthmanager.ui.view.ShareIntentItem;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.io.CloseableKt;

/**
 * Serves two roles: it is the action listener the category presenter calls into, and the target
 * that receives DecisionDialogFragment answers. The presenter is reached through the inherited
 * mPresenter field, which is cast to CategoryDetailsFragmentPresenter wherever it is used.
 */
public final class CategoryDetailsFragment extends CategoryFragmentBase implements CategoryDetailsFragmentPresenter.ActionListener, DecisionDialogFragment.Actions {
    public static final Companion companion = new Companion();
    /**
     * These public dependency fields are filled from outside before createPresenter runs.
     * createPresenter and getAppTrackingLogic throw UninitializedPropertyAccessException, naming
     * the field, if a needed one is still null.
     */
    public MeasurementRepository allMeasurementLogic;
    public UserMigrationManager userProfileLogic;
    public GoalsManager goalsLogic;
    public SortedProfiles zenviLioLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public EcgReportManager talvoMexLogic;
    public SessionStore preferenceRepo;
    public ConfigHolder pregnancyRepo;
    public AnalyticsReporter appTrackingLogic;
    public UserSessionLogic userSessionLogic;
    /**
     * Holds ACTIVITY from the constructor until createPresenter replaces it with the category from
     * the arguments. onStart, getMenuResId and the ordinal extras see the argument value only if
     * they run after createPresenter.
     */
    public MeasurementType category;
    public SyncUseCase categoryRepo;
    public GlucoseChartDataMapper categoryMeasurementLogic;
    public MeasurementDataLogic dataLogic;
    /**
     * Maps a view id to the view found for it. In this class only findSwipeRefresh reads or fills
     * it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onSaveClicked() {
        DialogType type = DialogType.ECG_INFORMATION_DIALOG;
        Fragment parentFragment = null;
        boolean cancelable = true;
        NoOpBundleAction addExtras = null;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        // The constant 28 picks the settings. 28 & 1 is 0, so the parent becomes this fragment. 28
        // & 4 is 4, so cancelable stays true. 28 & 16 is 16, so the extras become
        // NoOpBundleAction.INSTANCE. Every method here that tests 28 resolves the same way.
        if ((28 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((28 & 4) == 0) {
            cancelable = false;
        }
        if ((28 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        // The host activity comes from the parent fragment. When the fragment is detached,
        // getActivity returns null and no dialog is shown.
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void onAddClicked() {
        DialogType type = DialogType.METABOLIC_AGE_INFO;
        Fragment parentFragment = null;
        boolean cancelable = true;
        NoOpBundleAction addExtras = null;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        if ((28 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((28 & 4) == 0) {
            cancelable = false;
        }
        if ((28 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void onNoteEditRequested() {
        DialogType type = DialogType.HEART_RATE_INFO;
        Fragment parentFragment = null;
        boolean cancelable = true;
        NoOpBundleAction addExtras = null;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        if ((28 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((28 & 4) == 0) {
            cancelable = false;
        }
        if ((28 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void onDeleteClicked() {
        DialogType type = DialogType.WEIGHT_PREGNANCY_MODE_EVALUATION;
        Fragment parentFragment = null;
        boolean cancelable = true;
        NoOpBundleAction addExtras = null;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        if ((28 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((28 & 4) == 0) {
            cancelable = false;
        }
        if ((28 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void onRefresh() {
        DialogType type = DialogType.DELETE_MEASUREMENT_CONFIRMATION;
        Fragment parentFragment = null;
        boolean cancelable = true;
        NoOpBundleAction addExtras = null;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        if ((28 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((28 & 4) == 0) {
            cancelable = false;
        }
        if ((28 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void onRangeChanged(final boolean isUserHasGoal, final int avgPulse, final int goalPulseMin, final int goalPulseMax) {
        DialogType type2 = DialogType.ACTIVITY_PULSE_ABBREVIATIONS;
        Fragment parentFragment = null;
        boolean cancelable = true;
        // The callback is handed to ShowDialogAction and called with a Bundle. It writes the four
        // captured values under the args. keys, so the dialog must read the same key names.
        Function1 addExtras = new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                Bundle bundle = (Bundle) receiver;
                Intrinsics.checkNotNullParameter(bundle, "$this$show");
                bundle.putBoolean("args.is-user-has-goal", isUserHasGoal);
                bundle.putInt("args.avg-pulse", avgPulse);
                bundle.putInt("args.goal-pulse-min", goalPulseMin);
                bundle.putInt("args.goal-pulse-max", goalPulseMax);
                return Unit.INSTANCE;
            }
        };
        androidx.fragment.app.FragmentActivity hostActivity = null;
        // Flag 12 resolves as follows. 12 & 1 is 0, so the parent is this fragment. 12 & 4 is 4,
        // so cancelable stays true. 12 & 16 is 0, so the extras callback above is kept instead of
        // being replaced by NoOpBundleAction.
        if ((12 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((12 & 4) == 0) {
            cancelable = false;
        }
        if ((12 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type2, "type");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void onItemLongPressed(InfoDialogType type, View clickedView) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(clickedView, "clickedView");
        EmptyBundleAction addExtras = EmptyBundleAction.INSTANCE;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            NavigationUtils.showInfoDialog(activity, InfoDialogFragment.class, new ShowInfoDialogAction(type, clickedView, addExtras), null, 12);
        }
    }

    @Override
    public final void onPickerChanged(final int systole, final int diastole, final int systoleTargetMax, final int systoleTargetMin, final int diastoleTargetMax, final int diastoleTargetMin) {
        DialogType type2 = DialogType.WHO_EVALUATION;
        Fragment parentFragment = null;
        boolean cancelable = true;
        Function1 addExtras = new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                BaseBundle bundle = (Bundle) receiver;
                Intrinsics.checkNotNullParameter(bundle, "$this$show");
                bundle.putInt("args.bp.systole", systole);
                bundle.putInt("args.bp.diastole", diastole);
                bundle.putInt("args.bp.target.systole.max", systoleTargetMax);
                bundle.putInt("args.bp.target.systole.min", systoleTargetMin);
                bundle.putInt("args.bp.target.diastole.max", diastoleTargetMax);
                bundle.putInt("args.bp.target.diastole.min", diastoleTargetMin);
                return Unit.INSTANCE;
            }
        };
        androidx.fragment.app.FragmentActivity hostActivity = null;
        // Flag 12 keeps the extras callback and makes the dialog cancelable, with this fragment as
        // target.
        if ((12 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((12 & 4) == 0) {
            cancelable = false;
        }
        if ((12 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type2, "type");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void groupByDate(ArrayList<MVPRecyclerItem> items, DateTimeFormatData dateTimeFormat) {
        try {
            Intrinsics.checkNotNullParameter(items, "items");
            // Inflated with no parent, so the view needs layout params and a manual measure and
            // layout before it can be drawn.
            ShareIntentItemBinding shareIntentItemBinding = (ShareIntentItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558870, null, false);
            Context context = getContext();
            String title;
            ShareIntentItem shareItem;
            // The share item needs the category title. Without a context, the binding gets null
            // instead of an item.
            if (context != null && (title = context.getString(MeasurementCategoryResources.getNameResId(category))) != null) {
                shareItem = new ShareIntentItem(title, dateTimeFormat, items);
            } else {
                shareItem = null;
            }
            // executePendingBindings pushes the bound values into the views right away. The view
            // is never attached, so deferred bindings would not be applied before the drawing
            // below.
            shareIntentItemBinding.setVariable(35, shareItem);
            shareIntentItemBinding.executePendingBindings();
            View view = shareIntentItemBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            // The timestamp is used only for the file name.
            long timestamp = dateTimeFormat.timeMillis;
            view.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
            // Both specs have mode 0 (UNSPECIFIED) and size 0, so the view measures to its content
            // size. A content width or height of 0 makes Bitmap.createBitmap throw, and that
            // exception leaves through sneakyThrow.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            Bitmap createBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            // The view's own background is painted first. With no background, the canvas is filled
            // with -1, which as an ARGB int is opaque white, so the PNG has no transparent areas.
            Drawable background = view.getBackground();
            if (background != null) {
                background.draw(canvas);
            } else {
                canvas.drawColor(-1);
            }
            // layout must come before draw so the children have positions; it uses the measured
            // size from above.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
            Context activity = getActivity();
            // When the fragment is detached, the directory is null and the File constructor
            // resolves the name without a parent directory.
            File externalCacheDir = activity != null ? activity.getExternalCacheDir() : null;
            // The file name is BHM_, the enum constant name, an underscore, the formatted
            // timestamp and .png, for example BHM_WEIGHT_ followed by the time text and .png.
            // Without a context, StringBuilder appends the text null in place of the time.
            StringBuilder fileNameBuilder = new StringBuilder("BHM_").append(category.name()).append('_');
            Context context2 = getContext();
            String formatRelativeTime;
            if (context2 != null) {
                formatRelativeTime = BleHelper.SECONDS_CONVERTER.formatRelativeTime(context2, DateTimeFormatSettings.DOT_STYLE, timestamp, true);
            } else {
                formatRelativeTime = null;
            }
            String join = fileNameBuilder.append(formatRelativeTime).append(".png").toString();
            File file = new File(externalCacheDir, join);
            // Opening the stream throws if the file cannot be created. That error leaves through
            // the outer catch.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality value of 100 does not change the output.
                if (createBitmap != null) {
                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                }
                // The stream is flushed and closed before sharing, so the receiving app sees the
                // complete file. setReadable(true, false) grants read access to every user, not
                // only the owner.
                fileOutputStream.flush();
                fileOutputStream.close();
                file.setReadable(true, false);
                Context context3 = getContext();
                if (context3 != null) {
                    DoubleConverter.ALTERNATE_INSTANCE.shareFile(context3, file, "image/png", null);
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, error);
                }
            }
            // This is a second close after the explicit one in the try. Closing an already closed
            // FileOutputStream has no further effect.
            CloseableKt.closeFinally(fileOutputStream, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void showIntervals(List<Long> intervals, long selectedTime) {
        CategoryDetailsFragmentPresenter mPresenter = (CategoryDetailsFragmentPresenter) this.mPresenter;
        // Throws NullPointerException if the presenter has not been created yet.
        Objects.requireNonNull(mPresenter);
        CalendarPickerViewModel viewModel = new CalendarPickerViewModel(mPresenter, intervals, selectedTime, mPresenter.getDateTimeFormat().weekStart == DateTimeFormatSettings.WeekStart.SUNDAY);
        BottomSheetPresenter.showBottomSheet$default(mPresenter, viewModel, false, false, 2131230936, 6, null);
    }

    @Override
    public final MVPPresenter createPresenter() {
        MeasurementType[] values = MeasurementType.values();
        // The argument is an enum ordinal. With no arguments the index is 0, the first
        // MeasurementType constant. An index outside values() throws
        // ArrayIndexOutOfBoundsException. Reordering the enum changes which category a stored
        // ordinal means.
        BaseBundle arguments = getArguments();
        MeasurementType selectedCategory = values[arguments != null ? arguments.getInt("args.category") : 0];
        // Stored before any dependency check, so category is already updated even if a check below
        // throws.
        this.category = selectedCategory;
        GlucoseChartDataMapper categoryMeasurementLogic = this.categoryMeasurementLogic;
        // Each field is checked in turn, and the first null one throws
        // UninitializedPropertyAccessException with its name. Injection must therefore be complete
        // before the fragment creates its presenter.
        if (categoryMeasurementLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryMeasurementLogic");
            throw null;
        }
        MeasurementDataLogic dataLogic = this.dataLogic;
        if (dataLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataLogic");
            throw null;
        }
        MeasurementRepository allMeasurementLogic = this.allMeasurementLogic;
        if (allMeasurementLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allMeasurementLogic");
            throw null;
        }
        UserMigrationManager userProfileLogic = this.userProfileLogic;
        if (userProfileLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
            throw null;
        }
        GoalsManager goalsLogic = this.goalsLogic;
        if (goalsLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalsLogic");
            throw null;
        }
        SortedProfiles zenviLioLogic = this.zenviLioLogic;
        if (zenviLioLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zenviLioLogic");
            throw null;
        }
        ProfileSyncContext dateTimeFormatLogic = this.dateTimeFormatLogic;
        if (dateTimeFormatLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
            throw null;
        }
        EcgReportManager talvoMexLogic = this.talvoMexLogic;
        if (talvoMexLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("talvoMexLogic");
            throw null;
        }
        SessionStore preferenceRepo = this.preferenceRepo;
        if (preferenceRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceRepo");
            throw null;
        }
        ConfigHolder pregnancyRepo = this.pregnancyRepo;
        if (pregnancyRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pregnancyRepo");
            throw null;
        }
        // Goes through the getter, which performs the same null check.
        AnalyticsReporter appTrackingLogic = getAppTrackingLogic();
        UserSessionLogic userSessionLogic = this.userSessionLogic;
        if (userSessionLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
            throw null;
        }
        Intrinsics.checkNotNullParameter(selectedCategory, "category");
        CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter;
        // WEIGHT also takes the preference and pregnancy repos, and ECG also takes talvoMexLogic.
        // BLOOD_PRESSURE and any category not listed share the default branch, so a new enum value
        // silently gets the blood pressure presenter.
        switch (selectedCategory) {
            case BLOOD_GLUCOSE:
                categoryDetailsFragmentPresenter = new BloodGlucoseDetailsFragmentPresenter(categoryMeasurementLogic, dataLogic, allMeasurementLogic, userProfileLogic, goalsLogic, zenviLioLogic, dateTimeFormatLogic, this, appTrackingLogic, userSessionLogic);
                break;
            case WEIGHT:
                categoryDetailsFragmentPresenter = new WeightFragmentPresenter(preferenceRepo, pregnancyRepo, categoryMeasurementLogic, dataLogic, allMeasurementLogic, userProfileLogic, goalsLogic, zenviLioLogic, dateTimeFormatLogic, this, appTrackingLogic, userSessionLogic);
                break;
            case PULSE_OXY:
                categoryDetailsFragmentPresenter = new PrisaToDetailsFragmentPresenter(categoryMeasurementLogic, dataLogic, allMeasurementLogic, userProfileLogic, goalsLogic, zenviLioLogic, dateTimeFormatLogic, this, appTrackingLogic, userSessionLogic);
                break;
            case TEMPERATURE:
                categoryDetailsFragmentPresenter = new TemperatureDetailsFragmentPresenter(categoryMeasurementLogic, dataLogic, allMeasurementLogic, userProfileLogic, goalsLogic, zenviLioLogic, dateTimeFormatLogic, this, appTrackingLogic, userSessionLogic);
                break;
            case DRINK:
                categoryDetailsFragmentPresenter = new WaterDetailsFragmentPresenter(categoryMeasurementLogic, dataLogic, allMeasurementLogic, userProfileLogic, goalsLogic, zenviLioLogic, dateTimeFormatLogic, this, appTrackingLogic, userSessionLogic);
                break;
            case ACTIVITY:
                categoryDetailsFragmentPresenter = new ActivityDetailsFragmentPresenter(categoryMeasurementLogic, dataLogic, allMeasurementLogic, userProfileLogic, goalsLogic, zenviLioLogic, dateTimeFormatLogic, this, appTrackingLogic, userSessionLogic);
                break;
            case ACTIVITY_PULSE:
                categoryDetailsFragmentPresenter = new ActivityPulseDetailsFragmentPresenter(categoryMeasurementLogic, dataLogic, allMeasurementLogic, userProfileLogic, goalsLogic, zenviLioLogic, dateTimeFormatLogic, this, appTrackingLogic, userSessionLogic);
                break;
            case SLEEP:
                categoryDetailsFragmentPresenter = new SleepDetailsFragmentPresenter(categoryMeasurementLogic, dataLogic, allMeasurementLogic, userProfileLogic, goalsLogic, zenviLioLogic, dateTimeFormatLogic, this, appTrackingLogic, userSessionLogic);
                break;
            case ECG:
                categoryDetailsFragmentPresenter = new ECGDetailsFragmentPresenter(talvoMexLogic, categoryMeasurementLogic, dataLogic, allMeasurementLogic, userProfileLogic, goalsLogic, zenviLioLogic, dateTimeFormatLogic, this, appTrackingLogic, userSessionLogic);
                break;
            default:
                categoryDetailsFragmentPresenter = new BloodPressureDetailsFragmentPresenter(categoryMeasurementLogic, dataLogic, allMeasurementLogic, userProfileLogic, goalsLogic, zenviLioLogic, dateTimeFormatLogic, this, appTrackingLogic, userSessionLogic);
                break;
        }
        return categoryDetailsFragmentPresenter;
    }

    @Override
    public final void onIndexSelected(final int steps, final Integer goal) {
        DialogType type2 = DialogType.WHO_PULSE_OXY_EVALUATION;
        Fragment parentFragment = null;
        boolean cancelable = true;
        Function1 addExtras = new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                Bundle bundle = (Bundle) receiver;
                Intrinsics.checkNotNullParameter(bundle, "$this$show");
                bundle.putInt("key_saturation", steps);
                Pair<Boolean, Integer> goalPair;
                // A null goal is sent as key_goal 0 with key_has_goal false. For example, goal 95
                // gives key_goal 95 and key_has_goal true, so the dialog must read the flag to
                // tell a missing goal from a goal of 0.
                if (goal != null) {
                    Boolean hasGoal = Boolean.TRUE;
                    goalPair = new Pair<>(hasGoal, goal);
                } else {
                    Boolean hasGoal = Boolean.FALSE;
                    Integer noGoal = 0;
                    goalPair = new Pair<>(hasGoal, noGoal);
                }
                boolean booleanValue = (Boolean) goalPair.getFirst();
                bundle.putInt("key_goal", ((Number) goalPair.getSecond()).intValue());
                bundle.putBoolean("key_has_goal", booleanValue);
                return Unit.INSTANCE;
            }
        };
        androidx.fragment.app.FragmentActivity hostActivity = null;
        if ((12 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((12 & 4) == 0) {
            cancelable = false;
        }
        if ((12 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type2, "type");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void onSelectionChanged(final int sleep, final int goal) {
        DialogType type2 = DialogType.WHO_SLEEP_EVALUATION;
        Fragment parentFragment = null;
        boolean cancelable = true;
        Function1 addExtras = new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                BaseBundle bundle = (Bundle) receiver;
                Intrinsics.checkNotNullParameter(bundle, "$this$show");
                bundle.putInt("key_sleep", sleep);
                bundle.putInt("key_goal", goal);
                return Unit.INSTANCE;
            }
        };
        androidx.fragment.app.FragmentActivity hostActivity = null;
        if ((12 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((12 & 4) == 0) {
            cancelable = false;
        }
        if ((12 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type2, "type");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        if (type == DialogType.DELETE_MEASUREMENT_CONFIRMATION) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType type, String enteredValue) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        if (type == DialogType.HISTORIC_GOAL) {
            onDateClicked();
        } else {
            if (type != DialogType.DELETE_MEASUREMENT_CONFIRMATION) {
                return;
            }
            CategoryDetailsFragmentPresenter presenter = (CategoryDetailsFragmentPresenter) this.mPresenter;
            Objects.requireNonNull(presenter);
            // Runs presenter background task 2004. The task and the success handler are built with
            // the presenter and argument 2, and errors go to ErrorHandler.LOG_11. The dismiss
            // below runs as soon as execute returns.
            presenter.doInBackground(2004, new CategoryDetailsBackgroundTask(presenter, 2)).addOnSuccess(new CategoryDetailsSuccessHandler(presenter, 2))
                    .addOnError(ErrorHandler.LOG_11).execute();
        }
        dialog.dismiss();
    }

    @Override
    public final void onShare() {
        DialogType type2 = DialogType.ACTIVITY_PULSE_HEART_RATE_INFO;
        Fragment parentFragment = null;
        boolean cancelable = true;
        NoOpBundleAction addExtras = null;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        if ((28 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((28 & 4) == 0) {
            cancelable = false;
        }
        if ((28 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type2, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void onTimeClicked() {
        DialogType type2 = DialogType.HISTORIC_GOAL;
        Fragment parentFragment = null;
        boolean cancelable = true;
        NoOpBundleAction addExtras = null;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        if ((28 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((28 & 4) == 0) {
            cancelable = false;
        }
        if ((28 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type2, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1) {
            // The measurement counts as kept only when extras exist and
            // args.measurement-is-deleted is absent or false. Missing data or missing extras count
            // as not kept.
            boolean measurementKept = false;
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null && !extras.getBoolean("args.measurement-is-deleted", false)) {
                    measurementKept = true;
                }
            }
            // For a kept measurement, the presenter's selectedIndex is reset to -1 and its actions
            // get onFinish. Afterwards, presenter.onMeasurementNotFound runs on every RESULT_OK,
            // kept or not.
            if (measurementKept) {
                CategoryDetailsFragmentPresenter presenter = (CategoryDetailsFragmentPresenter) this.mPresenter;
                presenter.selectedIndex = -1;
                presenter.actions.onFinish();
            }
            ((CategoryDetailsFragmentPresenter) this.mPresenter).onMeasurementNotFound();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((SwipeRefreshLayout) findSwipeRefresh(2131362979)).setEnabled((Boolean) ((CategoryDetailsFragmentPresenter) mPresenter).refreshEnabled.getValue());
    }

    @Override
    public final void onStart() {
        super.onStart();
        AnalyticsReporter appTracking = getAppTrackingLogic();
        MeasurementType currentCategory = category;
        Intrinsics.checkNotNullParameter(currentCategory, "category");
        PathScreen.MeasurementPathScreen screen;
        // Each category maps to the screen of the same name, except DRINK, which maps to WATER. A
        // category with no case throws NoWhenBranchMatchedException, so a new enum value needs a
        // case here as well as in createPresenter.
        switch (currentCategory) {
            case ACTIVITY:
                screen = PathScreen.MeasurementPathScreen.ACTIVITY;
                break;
            case ACTIVITY_PULSE:
                screen = PathScreen.MeasurementPathScreen.ACTIVITY_PULSE;
                break;
            case BLOOD_GLUCOSE:
                screen = PathScreen.MeasurementPathScreen.BLOOD_GLUCOSE;
                break;
            case BLOOD_PRESSURE:
                screen = PathScreen.MeasurementPathScreen.BLOOD_PRESSURE;
                break;
            case PULSE_OXY:
                screen = PathScreen.MeasurementPathScreen.PULSE_OXY;
                break;
            case TEMPERATURE:
                screen = PathScreen.MeasurementPathScreen.TEMPERATURE;
                break;
            case WEIGHT:
                screen = PathScreen.MeasurementPathScreen.WEIGHT;
                break;
            case SLEEP:
                screen = PathScreen.MeasurementPathScreen.SLEEP;
                break;
            case DRINK:
                screen = PathScreen.MeasurementPathScreen.WATER;
                break;
            case ECG:
                screen = PathScreen.MeasurementPathScreen.ECG;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        appTracking.trackScreen(screen);
    }

    @Override
    public final void onSliderMoved(final float temperature, final FluidFormat fluidFormat, final float goal, final int age) {
        Intrinsics.checkNotNullParameter(fluidFormat, "fluidFormat");
        DialogType type2 = DialogType.WHO_WATER_EVALUATION;
        Fragment parentFragment = null;
        boolean cancelable = true;
        Function1 addExtras = new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                Bundle bundle = (Bundle) receiver;
                Intrinsics.checkNotNullParameter(bundle, "$this$show");
                Intrinsics.checkNotNullParameter(fluidFormat, "fluidFormat");
                bundle.putFloat("key_temperature", temperature);
                bundle.putFloat("key_goal", goal);
                bundle.putInt("key_age", age);
                bundle.putSerializable("key_format", fluidFormat);
                return Unit.INSTANCE;
            }
        };
        androidx.fragment.app.FragmentActivity hostActivity = null;
        if ((12 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((12 & 4) == 0) {
            cancelable = false;
        }
        if ((12 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type2, "type");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void onVersionSync() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.ADD_NEW_TRIPLE_MEASUREMENT, EmptyIntentInitializer.instance);
        }
    }

    @Override
    public final void onAction(NavigationEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null && action instanceof NavigationEvent.DeepLinkClicked) {
                AccountAction document = ((NavigationEvent.DeepLinkClicked) action).link;
                // Only the DATA_PROTECTION link opens a screen, the privacy policy. Any other link
                // reaches default and does nothing.
                switch (document) {
                    case DATA_PROTECTION:
                        FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.INSTANCE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final void onWhoTaraMode() {
        DialogType type2 = DialogType.TARA_MODE_OVERLAY;
        Fragment parentFragment = null;
        boolean cancelable = true;
        NoOpBundleAction addExtras = null;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        if ((28 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((28 & 4) == 0) {
            cancelable = false;
        }
        if ((28 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type2, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    @Override
    public final void onHide() {
        DialogType type2 = DialogType.PREGNANCY_MODE_OVERLAY;
        Fragment parentFragment = null;
        boolean cancelable = true;
        NoOpBundleAction addExtras = null;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        if ((28 & 1) != 0) {
            parentFragment = null;
        } else {
            parentFragment = this;
        }
        if ((28 & 4) == 0) {
            cancelable = false;
        }
        if ((28 & 16) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(type2, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (parentFragment != null) {
            androidx.fragment.app.FragmentActivity activity = parentFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(parentFragment), cancelable);
        }
    }

    /**
     * Starts with ACTIVITY; createPresenter overwrites it from the arguments.
     */
    public CategoryDetailsFragment() {
        this.category = MeasurementType.ACTIVITY;
    }

    @Override
    public final void onImagePicked(final Uri img, final String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.MY_CARDIO_PDF_REPORT, new Function1() {
                @Override
                public final Object invoke(Object receiver) {
                    Intent intent = (Intent) receiver;
                    Intrinsics.checkNotNullParameter(intent, "$this$show");
                    String fileName = activity.getString(2131821753) + " " + title;
                    TalvoMexPdfFragment.companion.putExtras(intent, img, fileName);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public final void onTextChanged(String measurementId) {
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        Context context = getContext();
        if (context != null) {
            EcgChartActivity.launcher.launch(context, measurementId);
        }
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final Integer getOptionsMenuResId() {
        return 2131623940;
    }

    @Override
    public final Integer getMenuResId() {
        return MeasurementCategoryResources.getNameResId(category);
    }

    @Override
    public final void onDeviceSelected(final TalvoMexReportData report) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.MY_CARDIO_USER_REPORT, new Function1() {
                @Override
                public final Object invoke(Object receiver) {
                    Intent intent = (Intent) receiver;
                    Intrinsics.checkNotNullParameter(intent, "$this$show");
                    String recordId = report.recordId;
                    if (recordId != null) {
                        TalvoMexUserReportFragment.ARGS.putRecordId(intent, recordId);
                    }
                    if (recordId == null) {
                        AppLog.logger.log("record id is null, can not open report");
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public final void onCancel() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.MY_CARDIO_TUTORIAL, new Function1() {
                @Override
                public final Object invoke(Object receiver) {
                    Intent intent = (Intent) receiver;
                    Intrinsics.checkNotNullParameter(intent, "$this$show");
                    TalvoMexTutorialFragment.ARGS.putScreenType(intent, TalvoMexScreen.ECG_DETAIL);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public final String formatDate(Date date) {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String dateString = DateFormat.getMediumDateFormat(requireContext).format(date);
        Intrinsics.checkNotNullExpressionValue(dateString, "getMediumDateFormat(cont\u2026D)\n        }.format(date)");
        return dateString;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final boolean hasSearch() {
        closeBottomSheet();
        return true;
    }

    @Override
    public final void onResultReceived(int requestCode, Bundle bundle) {
        ((CategoryDetailsFragmentPresenter) mPresenter).onDialogResult(requestCode, bundle);
    }

    @Override
    public final void onStartMeasurement() {
        getSyncActions().observeConnected(new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                ((Boolean) receiver).booleanValue();
                return Unit.INSTANCE;
            }
        });
    }

    // Looks up the swipe refresh layout once and keeps it in the view cache.
    public final View findSwipeRefresh(int id) {
        LinkedHashMap cache = viewCache;
        Integer key = 2131362979;
        View view = (View) cache.get(key);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(2131362979);
                if (view != null) {
                    cache.put(key, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Returns the injected tracker, or throws UninitializedPropertyAccessException if it was never
     * set.
     */
    public final AnalyticsReporter getAppTrackingLogic() {
        AnalyticsReporter appTrackingLogic = this.appTrackingLogic;
        if (appTrackingLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appTrackingLogic");
            throw null;
        }
        return appTrackingLogic;
    }

    @Override
    public final void onFinish() {
        getSyncActions().observeConnected(new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                ((Boolean) receiver).booleanValue();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void notifyReady() {
        getAppTrackingLogic().trackEvent(MiscEvent.CATEGORY_SHOW_ALL_MEASUREMENT);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.TIMELINE, new Function1() {
                @Override
                public final Object invoke(Object receiver) {
                    Intent intent = (Intent) receiver;
                    Intrinsics.checkNotNullParameter(intent, "$this$show");
                    // The preselected date comes from the presenter's createMeasurement result as
                    // epoch milliseconds and is left out when that result is null. The category is
                    // always sent as its ordinal, so the timeline must map it back with the same
                    // enum order.
                    SyncableModel syncableModel = ((CategoryDetailsFragmentPresenter) CategoryDetailsFragment.this.mPresenter).createMeasurement();
                    if (syncableModel != null) {
                        intent.putExtra("args.selected_date", syncableModel.getTimestamp().getTime());
                    }
                    intent.putExtra("args.selected_measurement_category", CategoryDetailsFragment.this.category.ordinal());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public final void onValueChanged(final float temperature, final TemperatureFormat temperatureFormat, final Pair<Float, Float> goal) {
        DialogType type2 = DialogType.WHO_TEMPERATURE_EVALUATION;
        Function1 addExtras = new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                Bundle bundle = (Bundle) receiver;
                Intrinsics.checkNotNullParameter(bundle, "$this$show");
                Intrinsics.checkNotNullParameter(temperatureFormat, "temperatureFormat");
                bundle.putFloat("key_temperature", temperature);
                // Goal bounds are written only for a non-null pair, first as min and second as
                // max. key_has_goal tells the dialog whether they exist.
                if (goal != null) {
                    bundle.putFloat("key_goal_min", ((Number) goal.getFirst()).floatValue());
                    bundle.putFloat("key_goal_max", ((Number) goal.getSecond()).floatValue());
                }
                bundle.putBoolean("key_has_goal", goal != null);
                bundle.putSerializable("key_format", temperatureFormat);
                return Unit.INSTANCE;
            }
        };
        Intrinsics.checkNotNullParameter(type2, "type");
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(this), true);
        }
    }

    @Override
    public final void onAllMeasurementsDeleted() {
        NavigationUtils.navigateBack(this);
    }

    @Override
    public final void onClose() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onViewClicked(View clickedView, final Priority priority) {
        Intrinsics.checkNotNullParameter(clickedView, "clickedView");
        InfoDialogType type = InfoDialogType.WEIGHT_MEASUREMENT_TREND;
        Function1 extras = new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                BaseBundle bundle = (Bundle) receiver;
                Intrinsics.checkNotNullParameter(bundle, "$this$show");
                bundle.putString("key_highlighted_value", priority != null ? priority.name() : null);
                return Unit.INSTANCE;
            }
        };
        Intrinsics.checkNotNullParameter(type, "type");
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            NavigationUtils.showInfoDialog(activity, InfoDialogFragment.class, new ShowInfoDialogAction(type, clickedView, extras), null, 12);
        }
    }

    @Override
    public final void startSync() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.MY_CARDIO_DASHBOARD, EmptyIntentInitializer.instance);
        }
    }

    @Override
    public final void onDone() {
        closeBottomSheet();
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.MEDICAL_CABINET, EmptyIntentInitializer.instance);
        }
    }

    @Override
    public final void showTutorial() {
        FragmentExtensionsKt.showTutorialSnackbar(this, TutorialPage.TUTORIAL_CATEGORY_DETAILS, getAppTrackingLogic());
    }

    @Override
    public final void onDateClicked() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.GOALS, new Function1() {
                @Override
                public final Object invoke(Object receiver) {
                    Intent intent = (Intent) receiver;
                    Intrinsics.checkNotNullParameter(intent, "$this$show");
                    intent.putExtra("args.measurement-category", CategoryDetailsFragment.this.category.ordinal());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public final void onMenuClicked() {
        SwipeRefreshLayout view = (SwipeRefreshLayout) findSwipeRefresh(2131362979);
        view.setRefreshing(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((SwipeRefreshLayout) findSwipeRefresh(2131362979)).setColorSchemeColors(ContextCompat.getColor(requireActivity(), 2131099911));
        ((SwipeRefreshLayout) findSwipeRefresh(2131362979)).setOnRefreshListener(new BackgroundTaskDispatcher(this, 6));
    }

    @Override
    public final void onMeasurementChanged(final int age, final Gender gender, final Float bmi, final Float water, final Float muscle, final Float fat, final float visceral, final boolean bmiEnabled) {
        DialogType type2 = DialogType.WEIGHT_PERSONAL_EVALUATION;
        Function1 addExtras = new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                Bundle bundle = (Bundle) receiver;
                Intrinsics.checkNotNullParameter(bundle, "$this$show");
                bundle.putInt("args.weight-user-age", age);
                bundle.putInt("args.weight-user-gender", gender.getCode());
                bundle.putFloat("args.weight-bmi", bmi != null ? bmi.floatValue() : 0.0F);
                bundle.putFloat("args.weight-water", water != null ? water.floatValue() : 0.0F);
                bundle.putFloat("args.weight-muscle", muscle != null ? muscle.floatValue() : 0.0F);
                bundle.putFloat("args.weight-fat", fat != null ? fat.floatValue() : 0.0F);
                bundle.putFloat("args.weight-visceral", visceral);
                bundle.putBoolean("args.weight-bmi-enabled", bmiEnabled);
                return Unit.INSTANCE;
            }
        };
        Intrinsics.checkNotNullParameter(type2, "type");
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(this), true);
        }
    }

    @Override
    public final void onCategoryNamed(MeasurementType category, String name) {
        Intrinsics.checkNotNullParameter(category, "category");
        // The contains check passes for ACTIVITY, ACTIVITY_PULSE, BLOOD_PRESSURE, BLOOD_GLUCOSE,
        // WEIGHT, PULSE_OXY, SLEEP, TEMPERATURE and DRINK. For any other category, such as ECG,
        // nothing starts.
        MeasurementType[] supportedCategories = new MeasurementType[10];
        MeasurementType activityCategory = supportedCategories[0] = MeasurementType.ACTIVITY;
        supportedCategories[1] = MeasurementType.ACTIVITY_PULSE;
        supportedCategories[2] = MeasurementType.BLOOD_PRESSURE;
        supportedCategories[3] = MeasurementType.BLOOD_GLUCOSE;
        supportedCategories[4] = MeasurementType.WEIGHT;
        supportedCategories[5] = MeasurementType.PULSE_OXY;
        supportedCategories[6] = MeasurementType.SLEEP;
        supportedCategories[7] = MeasurementType.TEMPERATURE;
        supportedCategories[8] = activityCategory;
        supportedCategories[9] = MeasurementType.DRINK;
        if (CoroutineUtils.listOf(supportedCategories).contains(category)) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                // The category and name go to FragmentActivity.companion.startMeasurement
                // unchanged; nothing happens while the fragment is detached.
                FragmentActivity.companion.startMeasurement(activity, category, name);
            }
        }
    }

    @Override
    public final void onRangeSet(float measured, float targetMin, float targetMax, float target, int measurementId) {
        DialogType type2 = DialogType.WHO_BLOOD_GLUCOSE_EVALUATION;
        BglArgsBundler addExtras = new BglArgsBundler(measured, targetMin, targetMax, target, this, measurementId);
        Intrinsics.checkNotNullParameter(type2, "type");
        androidx.fragment.app.FragmentActivity activity = getActivity();
        androidx.fragment.app.FragmentActivity context = activity;
        if (context != null) {
            NavigationUtils.showDialog(context, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(this), true);
        }
    }

    @Override
    public final void onReset() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        androidx.fragment.app.FragmentActivity context = activity;
        if (context != null) {
            CategoryActivity.launcher.launch(context, MeasurementType.ACTIVITY_PULSE);
        }
    }

    @Override
    public final void onDataLoaded(final int steps, final int goal, final DistanceFormat distanceFormat) {
        DialogType type2 = DialogType.WHO_ACTIVITY_EVALUATION;
        Function1 addExtras = new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                Bundle bundle = (Bundle) receiver;
                Intrinsics.checkNotNullParameter(bundle, "$this$show");
                Intrinsics.checkNotNullParameter(distanceFormat, "distanceFormat");
                bundle.putInt("key_steps", steps);
                bundle.putInt("key_goal", goal);
                bundle.putSerializable("key_format", distanceFormat);
                return Unit.INSTANCE;
            }
        };
        Intrinsics.checkNotNullParameter(type2, "type");
        androidx.fragment.app.FragmentActivity activity = getActivity();
        androidx.fragment.app.FragmentActivity context = activity;
        if (context != null) {
            NavigationUtils.showDialog(context, DecisionDialogFragment.class, new ShowDialogAction(type2, addExtras), new SetTargetFragmentAction(this), true);
        }
    }

    @Override
    public final void onShowHelp() {
        FragmentExtensionsKt.showDialogFragment(this, new AlertDialogFragment(), 1000);
    }

    @Override
    public final void onLayoutClicked(View clickedView) {
        Intrinsics.checkNotNullParameter(clickedView, "clickedView");
        InfoDialogType type = InfoDialogType.SIMPLE_TOOLTIP;
        Function1 extras = new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                BaseBundle bundle = (Bundle) receiver;
                Intrinsics.checkNotNullParameter(bundle, "$this$show");
                // Title and subtitle are read when the extras callback runs. Without a context,
                // neither key is written.
                Context ctx = CategoryDetailsFragment.this.getContext();
                if (ctx != null) {
                    String title = ctx.getString(2131821979);
                    Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.pulse)");
                    String subtitle = ctx.getString(2131821981);
                    Intrinsics.checkNotNullExpressionValue(subtitle, "it.getString(R.string.pu\u2026etails_pulse_description)");
                    bundle.putString("key_title", title);
                    bundle.putString("key_subtitle", subtitle);
                }
                return Unit.INSTANCE;
            }
        };
        Intrinsics.checkNotNullParameter(type, "type");
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            NavigationUtils.showInfoDialog(activity, InfoDialogFragment.class, new ShowInfoDialogAction(type, clickedView, extras), null, 12);
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater inflater) {
        return inflater.inflate(2131558486, new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                CategoryDetailsBinding it = (CategoryDetailsBinding) receiver;
                Intrinsics.checkNotNullParameter(it, "it");
                CategoryDetailsFragment fragment = CategoryDetailsFragment.this;
                Objects.requireNonNull(fragment);
                it.setPresenter((CategoryDetailsFragmentPresenter) CategoryDetailsFragment.this.mPresenter);
                // The decoration gets its header information through a StickyHeaderBridge wrapping
                // this fragment.
                it.recyclerView.addItemDecoration(new CategoryStickyHeaderItemDecoration(new StickyHeaderBridge(CategoryDetailsFragment.this)));
                return Unit.INSTANCE;
            }
        });
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An empty type held by the static companion field.
     */
    public static final class Companion {
    }
}
