/*
 * Hosts many app screens in one activity, picking each one by a ScreenType ordinal carried in the
 * intent. Launcher writes that ordinal under args.fragment_type, lets an extras callback add
 * screen arguments, and starts the activity for result. onCreate reads the ordinal back into
 * helper, sets the keyboard mode and theme, then calls the base onCreate. getBindingHolder and
 * createFragment both switch on helper.screenType, so they depend on onCreate having set helper
 * first. createFragment copies intent extras into fragment argument bundles and fills in defaults
 * for missing values, and results that come back are forwarded to every attached fragment.
 */
package com.obbetia.healthmanager.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import addmeasurement.AddTripleMeasurementFragment;
import addmeasurement.AddUpdateMeasurementFragment;
import app.auth.ui.LoginFragment;
import app.auth.ui.StartFragment;
import app.injection.HiltFragmentActivity;
import app.talvomex.TalvoMexScreen;
import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import document.DocumentType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import app.goals.GoalsFragment;
import googlefit.GoogleFitFragment;
import kotlin.jvm.internal.Lambda;
import app.legal.ImportantInfoFragment;
import app.legal.LegalWebViewFragment;
import app.zaldato.RalviRoCategoryFragment;
import app.zaldato.RalviRoDashboardFragment;
import app.zaldato.RalviRoDetailsFragment;
import app.zaldato.RalviRoReminderFragment;
import app.zaldato.RalviRoTutorialFragment;
import measurement.types.MeasurementType;
import app.measurement.ui.MeasurementSelectionFragment;
import zenvilio.ZenviLioFragment;
import app.ui.migrate.MigrateAppFragment;
import app.fenreria.TalvoMexDashboardFragment;
import app.fenreria.TalvoMexPdfFragment;
import app.fenreria.TalvoMexTutorialFragment;
import app.fenreria.TalvoMexUserReportFragment;
import app.ui.onboarding.OnBoardingFragment;
import app.pairing.PersonalDataFragment;
import app.callbacks.DashboardLoadStateBase;
import app.ui.privacy.PrivacyFragment;
import profiledetail.ProfileDetailFragment;
import registration.ProfileRegistrationFragment;
import registration.RegisterSelectionModeFragment;
import registration.RegistrationEmailPasswordFragment;
import kotlin.Unit;
import app.analytics.ActivityCallbackHolder;
import app.analytics.ActivityRootViewSelector;
import app.analytics.BannerClickBinder;
import app.analytics.ButtonClickBinder;
import app.analytics.CarouselRootViewSelector;
import app.analytics.ContentViewGetter;
import app.analytics.FragmentRootViewSelector;
import app.analytics.NullViewSelector;
import app.analytics.ProgressViewGetter;
import app.analytics.SetBackOrFinishClickHandler;
import app.analytics.SetFinishClickHandler;
import app.analytics.SetFinishClickHandlerAlt;
import app.analytics.SheetRootViewSelector;
import app.analytics.ViewClickBinder;
import app.settings2.GeneralFragment;
import splash.SplashFragment;
import app.handlers.SplashScreenApi31;
import app.handlers.ThemeHelper;
import app.registration.SubmissionType;
import ui.contactlog.ContactFormFragment;
import ui.contactlog.ExtendedLoggingFragment;
import timeline.TimelineDetailFragment;
import timeline.TimelineFragment;
import tutorial.TutorialFragment;

import de.renvivex.mvplib.presenter.MVPPresenter;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class FragmentActivity extends HiltFragmentActivity {
    public static DeviceType currentDeviceType;
    /**
     * Companion below refers to this same Launcher instance.
     */
    public static final FragmentActivity.Launcher companion = new FragmentActivity.Launcher();
    public static final FragmentActivity.Launcher Companion = companion;
    /**
     * Set in onCreate before super.onCreate; its screenType drives the three switches in this
     * class, so it is null until onCreate runs.
     */
    public ActivityCallbackHolder helper;
    /**
     * Holds views found by findCachedView, keyed by id. Nothing here clears it.
     */
    public LinkedHashMap viewCache;

    public FragmentActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final BindingHolder getBindingHolder() {
        BindingHolder holder = null;
        // Dereferences helper, so calling this before onCreate throws NullPointerException.
        switch (helper.screenType) {
            case SPLASH:
            case REGISTER_SELECTION_MODE:
                // SPLASH and REGISTER_SELECTION_MODE share one layout and pass null instead of a
                // click handler; each of the other six listed screens passes a handler built
                // around this activity.
                holder = new BindingHolder(inflateBinding(
                        this, 2131558431, false, false, false, null, NullViewSelector.INSTANCE, 20, null));
                break;
            case GOALS:
                holder = new BindingHolder(inflateBinding(
                        this, 2131558432, false, false, false,
                        new SetFinishClickHandlerAlt(this), CarouselRootViewSelector.INSTANCE, 12, null));
                break;
            case TIMELINE:
                holder = new BindingHolder(inflateBinding(
                        this, 2131558438, false, false, false,
                        new ButtonClickBinder(this), SheetRootViewSelector.INSTANCE, 12, null));
                break;
            case MATTER_OF_HEART_DETAILS:
                holder = new BindingHolder(inflateBinding(
                        this, 2131558437, false, false, false,
                        new SetFinishClickHandler(this), ProgressViewGetter.INSTANCE, 4, null));
                break;
            case MATTER_OF_HEART_DASHBOARD:
                holder = new BindingHolder(inflateBinding(
                        this, 2131558433, false, false, false,
                        new SetBackOrFinishClickHandler(this), ContentViewGetter.INSTANCE, 12, null));
                break;
            case MY_CARDIO_DASHBOARD:
                holder = new BindingHolder(inflateBinding(
                        this, 2131558435, false, false, false,
                        new ViewClickBinder(this), FragmentRootViewSelector.INSTANCE, 12, null));
                break;
            case MY_CARDIO_USER_REPORT:
                holder = new BindingHolder(inflateBinding(
                        this, 2131558436, false, false, false,
                        new BannerClickBinder(this), ActivityRootViewSelector.INSTANCE, 12, null));
                break;
            default:
                // every other screen uses the default layout
                break;
        }
        return holder;
    }

    @Override
    public final Fragment createFragment() {
        // This is the launching Intent, not a Bundle; each case pulls its own extras from it.
        Intent extras = getIntent();
        Fragment fragment;
        switch (helper.screenType) {
            case SPLASH:
                fragment = new SplashFragment();
                break;
            case START: {
                // The whole extras bundle, including args.fragment_type, becomes the fragment's
                // arguments; it may be null.
                Bundle args = extras.getExtras();
                fragment = new StartFragment();
                fragment.setArguments(args);
                break;
            }
            case AUTH_LOGIN:
                // A missing flag means false; the second factory argument is always null here.
                fragment = LoginFragment.factory.newInstance(
                        extras.getBooleanExtra("args.is_profile_local_user_to_login", false), null);
                break;
            case AUTH_REGISTER_ONLINE_EMAIL_PASSWORD: {
                // The flag is copied into a fresh bundle under the same key, so the fragment
                // receives only this one value.
                boolean showWelcomeDialog = extras.getBooleanExtra(
                        "args.is_profile_local_user_to_register_online", false);
                fragment = new RegistrationEmailPasswordFragment();
                Bundle args = new Bundle();
                args.putBoolean("args.is_profile_local_user_to_register_online", showWelcomeDialog);
                fragment.setArguments(args);
                break;
            }
            case AUTH_REGISTER_OFFLINE: {
                fragment = new ProfileRegistrationFragment();
                Bundle args = new Bundle();
                // The register mode is fixed to REGISTER_OFFLINE and never taken from the intent.
                args.putInt("args.register_mode", SubmissionType.REGISTER_OFFLINE.ordinal());
                fragment.setArguments(args);
                break;
            }
            case ONBOARDING:
                fragment = new OnBoardingFragment();
                break;
            case DEVICE_SETTINGS:
                fragment = DeviceSettingsFragment.Factory.create(
                        DeviceType.values()[extras.getIntExtra("args.device_type", 0)], false);
                break;
            case GOALS:
                // hasExtra tells an absent category apart from ordinal 0, so an absent category
                // reaches the factory as null rather than as the first MeasurementType.
                if (extras.hasExtra("args.measurement-category")) {
                    fragment = GoalsFragment.factory.create(
                            MeasurementType.values()[extras.getIntExtra("args.measurement-category", 0)]);
                } else {
                    fragment = GoalsFragment.factory.create(null);
                }
                break;
            case TIMELINE: {
                // Both values are boxed from primitives and are never null, so the bundle always
                // carries them, with -1 where the extra was absent.
                Long selectedDate = extras.getLongExtra("args.selected_date", -1L);
                Integer selectedCategory = extras.getIntExtra("args.selected_measurement_category", -1);
                fragment = new TimelineFragment();
                Bundle args = new Bundle();
                if (selectedDate != null) {
                    args.putLong("args.selected_date", selectedDate);
                }
                if (selectedCategory != null) {
                    args.putInt("args.selected_measurement_category", selectedCategory);
                }
                fragment.setArguments(args);
                break;
            }
            case MIGRATE_APP:
                fragment = new MigrateAppFragment();
                break;
            case CONTACT_FORM:
                fragment = new ContactFormFragment();
                break;
            case EXTENDED_LOGGING:
                fragment = new ExtendedLoggingFragment();
                break;
            case IMPRINT: {
                // The document choice is fixed to the imprint and passed to the web view fragment
                // as an ordinal.
                DocumentType documentType = DocumentType.IMPRINT_DOCUMENT;
                fragment = new LegalWebViewFragment();
                Bundle args = new Bundle();
                args.putInt("args.cms_document_type", documentType.ordinal());
                fragment.setArguments(args);
                break;
            }
            case IMPORTANT_INFO:
                fragment = new ImportantInfoFragment();
                break;
            case PRIVACY_POLICY: {
                // Unlike the other flags here, a missing value defaults to true.
                boolean showCode = extras.getBooleanExtra("args.show_consent_code", true);
                fragment = new PrivacyFragment();
                Bundle args = new Bundle();
                args.putBoolean("args.show_consent_code", showCode);
                fragment.setArguments(args);
                break;
            }
            case REGISTER_SELECTION_MODE:
                fragment = new RegisterSelectionModeFragment();
                break;
            case PROFILE_SETTINGS:
                fragment = new ProfileDetailFragment();
                break;
            case GENERAL:
                fragment = new GeneralFragment();
                break;
            case MEASUREMENT_SELECTION:
                fragment = new MeasurementSelectionFragment();
                break;
            case MEDICAL_CABINET:
                fragment = new ZenviLioFragment();
                break;
            case TIMELINE_DETAIL: {
                // Missing extras become type ordinal 0, an empty id and not editable, so the
                // fragment always gets all three keys.
                int measurementType = extras.getIntExtra("args.measurement-type", 0);
                String storedId = extras.getStringExtra("args.measurement-id");
                String measurementId = storedId != null ? storedId : "";
                boolean isEditable = extras.getBooleanExtra("args.measurement-editable", false);
                fragment = new TimelineDetailFragment();
                Bundle args = new Bundle();
                args.putInt("args.measurement-type", measurementType);
                args.putString("args.measurement-id", measurementId);
                args.putBoolean("args.measurement-editable", isEditable);
                fragment.setArguments(args);
                break;
            }
            case ADD_NEW_OR_UPDATE_MEASUREMENT: {
                MeasurementType measurementCategory =
                        MeasurementType.values()[extras.getIntExtra("args.measurement-category", 0)];
                String measurementId = extras.getStringExtra("args.measurement-id");
                fragment = new AddUpdateMeasurementFragment();
                Bundle args = new Bundle();
                args.putString("args.measurement-id", measurementId);
                args.putInt("args.measurement-category", measurementCategory.ordinal());
                // Edit mode is derived from the id: startMeasurement with a null id writes no id
                // extra, so getStringExtra gives null and is-edit is false, while an id of "abc"
                // gives true.
                args.putBoolean("args.measurement-is-edit",
                        !(measurementId == null || measurementId.length() == 0));
                fragment.setArguments(args);
                break;
            }
            case ADD_NEW_TRIPLE_MEASUREMENT:
                fragment = new AddTripleMeasurementFragment();
                break;
            case TUTORIAL:
                fragment = new TutorialFragment();
                break;
            case MATTER_OF_HEART_TUTORIAL:
                fragment = new RalviRoTutorialFragment();
                break;
            case INITIAL_DEVICE_SETTINGS:
                fragment = PersonalDataFragment.FACTORY.create(
                        DeviceType.values()[extras.getIntExtra("args.device_type", 0)]);
                break;
            case MATTER_OF_HEART_DETAILS: {
                Bundle args = extras.getExtras();
                // This screen and MATTER_OF_HEART_CATEGORY require extras and throw
                // NullPointerException without them; an intent built by Launcher always has at
                // least args.fragment_type, so the bundle is non-null there.
                Objects.requireNonNull(args);
                fragment = new RalviRoDetailsFragment();
                fragment.setArguments(args);
                break;
            }
            case MATTER_OF_HEART_CATEGORY: {
                Bundle args = extras.getExtras();
                Objects.requireNonNull(args);
                fragment = new RalviRoCategoryFragment();
                fragment.setArguments(args);
                break;
            }
            case MATTER_OF_HEART_REMINDERS:
                fragment = new RalviRoReminderFragment();
                break;
            case MATTER_OF_HEART_DASHBOARD: {
                Bundle args = extras.getExtras();
                // Extras are optional here; without them the dashboard fragment is created with no
                // arguments.
                if (args == null) {
                    fragment = new RalviRoDashboardFragment();
                    break;
                }
                fragment = new RalviRoDashboardFragment();
                fragment.setArguments(args);
                break;
            }
            case GOOGLE_FIT:
                fragment = new GoogleFitFragment();
                break;
            case MY_CARDIO_DASHBOARD:
                fragment = new TalvoMexDashboardFragment();
                break;
            case MY_CARDIO_USER_REPORT: {
                String storedId = extras.getStringExtra("args.report-record-id");
                // A missing record id is passed on as an empty string.
                String recordId = storedId != null ? storedId : "";
                fragment = new TalvoMexUserReportFragment();
                Bundle args = new Bundle();
                args.putString("args.report-record-id", recordId);
                fragment.setArguments(args);
                break;
            }
            case MY_CARDIO_PDF_REPORT: {
                // args.uri is required: an absent one throws NullPointerException, and a
                // Parcelable that is not a Uri throws ClassCastException on the cast.
                Parcelable uriExtra = extras.getParcelableExtra("args.uri");
                Objects.requireNonNull(uriExtra);
                Uri uri = (Uri) uriExtra;
                String storedTitle = extras.getStringExtra("args.title");
                String title = storedTitle != null ? storedTitle : "";
                fragment = new TalvoMexPdfFragment();
                Bundle args = new Bundle();
                args.putParcelable("args.uri", uri);
                args.putString("args.title", title);
                fragment.setArguments(args);
                break;
            }
            case MY_CARDIO_TUTORIAL: {
                TalvoMexScreen screenType =
                        TalvoMexScreen.values()[extras.getIntExtra("args.my-cardio-screen-type", 0)];
                fragment = new TalvoMexTutorialFragment();
                Bundle args = new Bundle();
                args.putInt("args.my-cardio-screen-type", screenType.ordinal());
                fragment.setArguments(args);
                break;
            }
            default:
                // Every current ScreenType has a case, so this is reached only when a constant is
                // added to the enum without a matching case.
                throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A missing extra starts the splash screen.
        int resId = getIntent().getIntExtra("args.fragment_type", ScreenType.SPLASH.ordinal());
        // The stored ordinal indexes values(), so it must lie within the enum's range or this
        // throws ArrayIndexOutOfBoundsException.
        ScreenType type = ScreenType.values()[resId];
        helper = new ActivityCallbackHolder(type);

        // Only the add/update measurement screen resizes the window for the soft keyboard; all
        // other screens pan.
        if (type == ScreenType.ADD_NEW_OR_UPDATE_MEASUREMENT) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        int themeId;
        // All 35 screen types map to one of four theme resources; the theme must be set before
        // super.onCreate so the views built there use it.
        switch (helper.screenType) {
            case SPLASH:
                themeId = 2131886649;
                break;
            case START:
            case AUTH_LOGIN:
            case AUTH_REGISTER_ONLINE_EMAIL_PASSWORD:
            case AUTH_REGISTER_OFFLINE:
            case ONBOARDING:
            case DEVICE_SETTINGS:
            case GOALS:
            case TIMELINE:
            case MIGRATE_APP:
            case CONTACT_FORM:
            case EXTENDED_LOGGING:
            case IMPRINT:
            case IMPORTANT_INFO:
            case PRIVACY_POLICY:
            case PROFILE_SETTINGS:
            case GENERAL:
            case MATTER_OF_HEART_DASHBOARD:
            case MEASUREMENT_SELECTION:
            case MEDICAL_CABINET:
            case ADD_NEW_TRIPLE_MEASUREMENT:
            case TUTORIAL:
            case MATTER_OF_HEART_TUTORIAL:
            case INITIAL_DEVICE_SETTINGS:
            case MATTER_OF_HEART_CATEGORY:
            case MATTER_OF_HEART_REMINDERS:
            case GOOGLE_FIT:
            case MY_CARDIO_DASHBOARD:
            case MY_CARDIO_USER_REPORT:
            case MY_CARDIO_PDF_REPORT:
            case MY_CARDIO_TUTORIAL:
                themeId = 2131886093;
                break;
            case REGISTER_SELECTION_MODE:
                themeId = 2131886095;
                break;
            case TIMELINE_DETAIL:
            case ADD_NEW_OR_UPDATE_MEASUREMENT:
            case MATTER_OF_HEART_DETAILS:
                themeId = 2131886096;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setTheme(themeId);
        // For splash only, picks SplashScreenApi31 on API 31 and above and ThemeHelper below, and
        // applies it before the base onCreate.
        if (type == ScreenType.SPLASH) {
            (Build.VERSION.SDK_INT >= 31 ? new SplashScreenApi31(this) : new ThemeHelper(this)).applyTheme();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets every result whatever its requestCode, and Launcher uses 13 for all
        // screens, so each fragment must tell results apart by other means.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final MVPPresenter createPresenter() {
        // Builds a new presenter on each call; the screen type plays no part in the choice.
        return new DashboardLoadStateBase();
    }

    // Looks a view up once and keeps it cached by its id.
    @Override
    public final View findCachedView(int id) {
        LinkedHashMap cache = viewCache;
        View view = (View) cache.get(id);
        // Only views that findViewById finds are stored, so an id not present now is searched
        // again on the next call and cached once it appears.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Screens travel through intents as ordinals, so inserting or reordering constants changes
     * which screen an existing int selects.
     */
    public enum ScreenType {
        SPLASH,
        START,
        AUTH_LOGIN,
        AUTH_REGISTER_ONLINE_EMAIL_PASSWORD,
        AUTH_REGISTER_OFFLINE,
        DEVICE_SETTINGS, GOALS, TIMELINE,
        IMPRINT, IMPORTANT_INFO, PRIVACY_POLICY, PROFILE_SETTINGS,
        ADD_NEW_OR_UPDATE_MEASUREMENT,
        ADD_NEW_TRIPLE_MEASUREMENT,
        CONTACT_FORM, EXTENDED_LOGGING,

        REGISTER_SELECTION_MODE,
        TIMELINE_DETAIL, GENERAL, MEASUREMENT_SELECTION, MEDICAL_CABINET,
        ONBOARDING, TUTORIAL,
        MATTER_OF_HEART_TUTORIAL, INITIAL_DEVICE_SETTINGS, MATTER_OF_HEART_DASHBOARD,
        MATTER_OF_HEART_CATEGORY, MATTER_OF_HEART_DETAILS,
        MATTER_OF_HEART_REMINDERS, GOOGLE_FIT, MY_CARDIO_DASHBOARD, MY_CARDIO_USER_REPORT, MY_CARDIO_PDF_REPORT, MY_CARDIO_TUTORIAL,

        MIGRATE_APP
    }

    /**
     * Builds the intents that open FragmentActivity; every launch goes through startWithExtras.
     */
    public static final class Launcher {

        /**
         * Starts a screen with no extras beyond its screen type.
         */
        public static void launch(Activity activity, ScreenType screenType) {
            FragmentActivity.companion.startWithExtras(activity, screenType, EmptyIntentInitializer.INSTANCE);
        }

        public final void startWithExtras(Activity activity, ScreenType screenType,
                                          Function1<? super Intent, Unit> addExtras) {
            Intent intent = new Intent(activity, FragmentActivity.class);
            // The screen ordinal is written before the callback runs, so a callback that writes
            // args.fragment_type replaces it.
            intent.putExtra("args.fragment_type", screenType.ordinal());
            addExtras.invoke(intent);
            // Every screen is started for result with the same request code, 13.
            activity.startActivityForResult(intent, 13);
        }

        /** Same as startWithExtras. */
        public final void start(Activity activity, ScreenType screenType, Function1<? super Intent, Unit> addExtras) {
            startWithExtras(activity, screenType, addExtras);
        }

        /** Same as startWithExtras. */
        public final void show(Activity activity, ScreenType screenType, Function1<? super Intent, Unit> addExtras) {
            startWithExtras(activity, screenType, addExtras);
        }

        /** Same as startWithExtras. */
        public final void open(Activity activity, ScreenType screenType, Function1<? super Intent, Unit> addExtras) {
            startWithExtras(activity, screenType, addExtras);
        }

        /** Same as startWithExtras. */
        public final void openScreen(Activity activity, ScreenType screenType, Function1<? super Intent, Unit> addExtras) {
            startWithExtras(activity, screenType, addExtras);
        }

        /** Same as startWithExtras. */
        public final void startScreen(Activity activity, ScreenType screenType, Function1<? super Intent, Unit> addExtras) {
            startWithExtras(activity, screenType, addExtras);
        }

        /**
         * Pass a null measurementId to add a new measurement; a non-empty id opens it for editing.
         */
        public final void startMeasurement(Activity activity, MeasurementType measurementCategory,
                                           String measurementId) {
            startWithExtras(activity, ScreenType.ADD_NEW_OR_UPDATE_MEASUREMENT,
                    new MeasurementExtrasInitializer(measurementId, measurementCategory));
        }

        /**
         * Adds the measurement id only when it is non-null, and always adds the category ordinal,
         * which must therefore be non-null.
         */
        public static final class MeasurementExtrasInitializer extends Lambda implements Function1 {
            public final String measurementId;
            public final MeasurementType measurementCategory;

            @Override
            public final Object invoke(Object p1) {
                Intent intent = (Intent) p1;
                String id = measurementId;
                if (id != null) {
                    intent.putExtra("args.measurement-id", id);
                }
                intent.putExtra("args.measurement-category", measurementCategory.ordinal());
                return Unit.INSTANCE;
            }

            public MeasurementExtrasInitializer(String measurementId, MeasurementType measurementCategory) {
                super(1);
                this.measurementId = measurementId;
                this.measurementCategory = measurementCategory;
            }
        }
    }
}
