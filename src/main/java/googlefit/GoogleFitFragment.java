/*
 * Lets the user connect Google Fit, turn on activity and sleep sync and delete synced data,
 * through a FitSettingsPresenter that the layout binds to. Enabling a feature runs openFeature,
 * then requestActivityPermission, then startSignIn, and ends in handlePermissionGranted. That last
 * step is reached either directly or after onRequestPermissionsResult or onActivityResult turn the
 * request code back into a FitRequestCode by ordinal. A cancelled sign-in rolls the presenter's
 * configuration back. Deleting goes through a DecisionDialogFragment confirmation, after which
 * onConfirmed sends a Fit history delete request. The injected googleFitLogic and
 * allMeasurementLogic must be set before createPresenter runs.
 */
package googlefit;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GoogleApiAvailability;

import callbacks.LogicCallback;

import com.google.android.gms.common.api.GoogleApiClient;


import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.PendingResultUtil;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.databinding.SignInBinding;

import de.renvivex.mvplib.presenter.MVPPresenter;

import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;

import kotlin.NoWhenBranchMatchedException;

import feature.ActivityCategory;

import googlefit.GoogleFitLogic;

import android.os.IBinder;
import com.google.android.gms.fitness.HistoryClient.DeleteDataCall;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.Session;

import com.google.android.gms.fitness.FitnessAccountOptions;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.FitnessOptions;


import fit.settings.FitSettingsPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import legal.AccountAction;
import legal.LegalDocument;

import app.data.loader.NavigationEvent;

import logging.AppLog;

import measurement.types.MeasurementType;

import app.di.NavigationUtils;

import app.data.ProfileCallbacks;

import app.protocol.CoroutineUtils;

import app.sync.BaseSyncable;

import app.measurement.MeasurementRepository;

import com.google.android.gms.fitness.request.DataDeleteRequest;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInIntents;

import com.google.android.gms.tasks.Task;


import ui.ClickHandler;

import util.Exhaustive;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Settings screen for the Google Fit integration, with a button to connect to Google Fit and one toggle each for
 * activity and sleep.
 */
public final class GoogleFitFragment extends BaseGoogleFitFragment implements FitSettingsPresenter.FitSettingsActions, DecisionDialogFragment.Actions {

    public static final Companion Companion = new Companion();

    /**
     * Filled by injection in the base class's onAttach; createPresenter throws if it is still
     * unset.
     */
    public GoogleFitLogic googleFitLogic;
    public MeasurementRepository allMeasurementLogic;

    /**
     * Activity and sleep segment types; their implied scopes decide isSignedIn and are the scopes
     * startSignIn asks for.
     */
    public FitnessOptions fitOptions;
    /**
     * Decides in requestActivityPermission whether activity sessions need the runtime activity
     * recognition permission.
     */
    public final boolean isQOrLater;

    public static final class Companion {
    }

    public GoogleFitFragment() {
        FitnessOptions.Builder builder = new FitnessOptions.Builder();
        builder.addDataType(DataType.TYPE_ACTIVITY_SEGMENT);
        builder.addDataType(DataType.TYPE_SLEEP_SEGMENT);
        this.fitOptions = new FitnessOptions(builder);

        // True on Android 10 (Q) and later
        this.isQOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override
    public final MVPPresenter createPresenter() {
        // Kotlin's Intrinsics helper throws an UninitializedPropertyAccessException naming the
        // field, so a presenter is never built with a missing dependency.
        GoogleFitLogic googleFit = this.googleFitLogic;
        if (googleFit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleFitLogic");
            throw null;
        }
        MeasurementRepository allMeasurementLogic = this.allMeasurementLogic;
        if (allMeasurementLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allMeasurementLogic");
            throw null;
        }
        return new FitSettingsPresenter(this, googleFit,
                allMeasurementLogic);
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final Integer getMenuResId() {
        return R.menu.nav_googlefit;
    }

    @Override
    public final void onAction(NavigationEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");

        // Only deep-link clicks are handled, and only DATA_PROTECTION opens a screen (the privacy
        // policy); other links, other events and a detached fragment with a null activity do
        // nothing.
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity activity = this.getActivity();
            if (activity != null && action instanceof NavigationEvent.DeepLinkClicked) {
                AccountAction link = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (link) {
                    case DATA_PROTECTION:
                        FragmentActivity.Companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY);
                        break;
                    default:
                        break;
                }
            }
        } else {
            int exhaustive = Exhaustive.VALUE;
        }
    }

    /** Shows the connect button only while the user is not signed in. */
    @Override
    public final void onFeaturesLoaded() {

        // isSignedIn uses requireContext, so this must run while the fragment is attached.
        if (isSignedIn()) {
            AppLog.logger.debug("Hide google Button");
            ((FitSettingsPresenter) this.mPresenter).loadingVisible.set(false);

        }
        else {
            AppLog.logger.debug("Show google Button");
            ((FitSettingsPresenter) this.mPresenter).loadingVisible.set(true);
        }
    }

    @Override
    public final void openFeature(ActivityCategory category) {

        // Only a signed-in user goes on to the permission and sign-in chain; otherwise the
        // category's toggle is switched back off.
        if (isSignedIn()) {

            FitRequestCode requestCode;

            // Maps the feature to the code later used as the permission or activity request code;
            // any category other than ACTIVITY or SLEEP throws.
            switch (category) {
                case ACTIVITY:
                    requestCode = FitRequestCode.INSERT_ACTIVITY_SESSIONS;
                    break;
                case SLEEP:
                    requestCode = FitRequestCode.INSERT_SLEEP_SESSIONS;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            this.requestActivityPermission(requestCode);
        }
        else {

            FitSettingsPresenter fitPresenter = (FitSettingsPresenter) this.mPresenter;

            fitPresenter.getClass();

            // Toggles are keyed by category; a missing entry leaves nothing to reset.
            ObservableBoolean toggle = (ObservableBoolean) fitPresenter.toggles.get(category);
            if (toggle != null) {
                toggle.set(false);
            }
        }
    }

    /** Returns whether the last signed-in account has been granted all scopes of {@link #fitOptions}. */
    public final boolean isSignedIn() {

        // Counts as connected only when every implied scope of fitOptions is among the account's
        // granted scopes. For example, requested scopes {A, B} with only A granted give false, and
        // an empty requested set gives true. Needs an attached fragment because of requireContext.
        GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(this.requireContext(), this.fitOptions);
        GoogleSignInOptionsExtension extension = this.fitOptions;

        Preconditions.checkNotNull(extension, "Please provide a non-null GoogleSignInOptionsExtension");
        Scope[] scopes = extension.getImpliedScopes().toArray(new Scope[0]);

        HashSet<Scope> requestedScopes = new HashSet<>();
        Collections.addAll(requestedScopes, scopes);

        HashSet<Scope> grantedScopes = new HashSet<>(account.getGrantedScopes());

        return grantedScopes.containsAll(requestedScopes);
    }

    @Override
    public final void showDeleteDataConfirmation() {
        DialogType dialogType = DialogType.GOOGLE_FIT_DELETE_DATA_CONFIRMATION;
        boolean cancelable = true;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        Fragment targetFragment;
        // 0x1c & 1 is 0, so the target is always this fragment, which implements
        // DecisionDialogFragment.Actions and is passed on as the dialog's target.
        if ((0x1c & 1) != 0) {
            targetFragment = null;
        } else {
            targetFragment = this;
        }
        // 0x1c & 4 is 4, so cancelable stays true.
        if ((0x1c & 4) == 0) {
            cancelable = false;
        }
        NoOpBundleAction addExtras;
        // 0x1c & 0x10 is 0x10, so the no-op extras action is used and the null check below passes.
        if ((0x1c & 0x10) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        } else {
            addExtras = null;
        }
        Intrinsics.checkNotNullParameter(dialogType, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (targetFragment != null) {
            androidx.fragment.app.FragmentActivity activity = targetFragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        // Nothing is shown when the fragment has no activity.
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(dialogType, addExtras),
                    new SetTargetFragmentAction(targetFragment), cancelable);
        }
    }

    /**
     * Deletes all activity and sleep data from Google Fit once the user confirms the delete dialog.
     */
    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType type) {

        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");

        // Only the delete confirmation triggers deletion; confirmations of other dialog types are
        // left undismissed.
        if (type == DialogType.GOOGLE_FIT_DELETE_DATA_CONFIRMATION) {

            // The presenter's settingsRepository is the GoogleFitLogic that supplies the
            // measurement repository, context and account used below.
            GoogleFitLogic googleFit = ((FitSettingsPresenter) mPresenter).settingsRepository;

            Iterable<ActivityCategory> collection = CoroutineUtils.listOf(
                    new ActivityCategory[] { ActivityCategory.ACTIVITY, ActivityCategory.SLEEP });

            ArrayList<MeasurementType> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
            for (ActivityCategory item : (Iterable<ActivityCategory>) collection) {
                arrayList.add(item.toCategory());
            }
            // Picks the earliest timestamp among the first stored records of the categories that
            // were synced at least once, with 0 meaning none was found. For example, activity
            // first at 5000 and sleep first at 3000 give 3000, and a category whose last sync time
            // is 0 is skipped.
            long startTimeMillis = 0L;
            for (MeasurementType item : arrayList) {
                if (googleFit.allMeasurementLogic.getLastSyncTime(item) > 0L) {
                    MeasurementRepository measurementRepository = googleFit.allMeasurementLogic;
                    BaseSyncable value = (BaseSyncable) measurementRepository.getRepository(item).getFirst();
                    if (value != null) {
                        long measurementTime = value.getTimestamp().getTime();
                        startTimeMillis = startTimeMillis == 0L ? measurementTime : Math.min(startTimeMillis, measurementTime);
                    }
                }
            }

            // End of the interval; a chosen start at or after this moment makes the end-time check
            // below throw IllegalArgumentException.
            long timeNow = Calendar.getInstance().getTimeInMillis();

            // Without a usable start time, delete everything from the last 25 years
            if (startTimeMillis <= 0L) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -25);
                startTimeMillis = calendar.getTimeInMillis();
            }

            // These lists stay empty, so the delete-all checks below pass and the request names no
            // specific sources, types or sessions.
            ArrayList<DataSource> dataSources = new ArrayList<>();
            ArrayList<DataType> dataTypes = new ArrayList<>();
            ArrayList<Session> sessions = new ArrayList<>();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Preconditions.checkArgument(startTimeMillis > 0L, "Invalid start time: %d", startTimeMillis);
            Preconditions.checkArgument(timeNow > startTimeMillis, "Invalid end time: %d", timeNow);
            // MILLISECONDS.toMillis returns its input unchanged, so the interval is exactly
            // startTimeMillis to timeNow.
            long startMillis = unit.toMillis(startTimeMillis);
            long endMillis = unit.toMillis(timeNow);
            Preconditions.checkArgument(sessions.isEmpty(),
                    "Specific session already added for deletion. deleteAllData() will delete all sessions and cannot be combined with addSession()");
            Preconditions.checkArgument(dataTypes.isEmpty(),
                    "Specific data type already added for deletion. deleteAllData() will delete all data types and cannot be combined with addDataType()");
            Preconditions.checkArgument(dataSources.isEmpty(),
                    "Specific data source already added for deletion. deleteAllData() will delete all data sources and cannot be combined with addDataSource()");
            Preconditions.checkState(startMillis > 0L && endMillis > startMillis, "Must specify a valid time interval");
            if (!sessions.isEmpty()) {
                for (Session session : sessions) {
                    TimeUnit sessionUnit = TimeUnit.MILLISECONDS;
                    Preconditions.checkState(session.getStartTime(sessionUnit) >= startMillis && session.getEndTime(sessionUnit) <= endMillis,
                            "Session %s is outside the time interval [%d, %d]", session, startMillis, endMillis);
                }
            }
            DataDeleteRequest deleteRequest = new DataDeleteRequest(startMillis, endMillis, (List) dataSources, (List) dataTypes,
                    (List) sessions, true, true, false, false, (IBinder) null);

            Context context = googleFit.context;
            GoogleSignInAccount account = googleFit.getAccount();
            int apiLevel = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            // A history client for the GoogleFitLogic account provides the API client whose
            // dispatcher runs the delete call.
            GoogleApiClient realm = new HistoryClient(context, new FitnessAccountOptions(context, account)).apiClient;

            DeleteDataCall delete = new DeleteDataCall(realm, deleteRequest);
            realm.dispatcher.enqueue(0, delete);

            // The call's pending result becomes a Task; success goes to a LogicCallback for
            // googleFit and failure to a shared profile callback.
            Task task = PendingResultUtil.toVoidTask(delete);

            task.addOnSuccessListener(new LogicCallback(googleFit, 12));

            task.addOnFailureListener(ProfileCallbacks.PROFILE_CALLBACK_3);

            // Dismissed at once, without waiting for the delete task to finish.
            dialog.dismiss();
        }
    }

    /** Continues the flow that was waiting for the given request. */
    public final void handlePermissionGranted(FitRequestCode requestCode) {

        // Reached from startSignIn when already connected and from onActivityResult with
        // RESULT_OK. Authentication refreshes the Fit configuration and clears loadingVisible, as
        // onFeaturesLoaded does when signed in; the two feature codes apply their category's
        // items.
        switch (requestCode) {
            case AUTHENTICATION:
                FitSettingsPresenter fitPresenter = ((FitSettingsPresenter) this.mPresenter);

                fitPresenter.updateFitConfiguration();
                fitPresenter.loadingVisible.set(false);
                break;
            case INSERT_SLEEP_SESSIONS:
                ((FitSettingsPresenter) this.mPresenter)
                        .applyFeatureItems(ActivityCategory.SLEEP);
                break;
            case INSERT_ACTIVITY_SESSIONS:
                ((FitSettingsPresenter) this.mPresenter)
                        .applyFeatureItems(ActivityCategory.ACTIVITY);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Asks for the activity recognition permission where needed, then continues with the sign-in. */
    public final void requestActivityPermission(FitRequestCode requestCode) {

        // The permission only matters for activity sessions on Android 10 and later; sleep,
        // authentication or an older device go straight to sign-in. For example,
        // INSERT_SLEEP_SESSIONS on Android 13 gives true at once.
        boolean result = !isQOrLater
                || requestCode != FitRequestCode.INSERT_ACTIVITY_SESSIONS;

        if (!result) {
            Context context = this.getContext();
            // A detached fragment with a null context counts as not granted; 0 is
            // PackageManager.PERMISSION_GRANTED.
            result = context != null
                    && ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") == 0;
        }

        if (result) {
            this.startSignIn(requestCode);
        }
        else {
            Object result_ = null;
            androidx.fragment.app.FragmentActivity activity = this.getActivity();
            // result_ is a Boolean on Android 10 and later, Unit below it, and null when detached.
            // Only Boolean TRUE selects the rationale branch, so a detached fragment falls through
            // to the else branch, which again finds no activity and requests nothing.
            if (activity != null)
                result_ = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        ? Boolean.valueOf(ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACTIVITY_RECOGNITION")) : Unit.INSTANCE;

            boolean flag = Intrinsics.areEqual(result_, Boolean.TRUE);

            if (flag) {
                Context context = this.getContext();
                // Asks again only while the permission is still missing and the presenter's
                // fitEnabled flag is on; otherwise nothing is requested.
                boolean fitEnabled = context != null
                        && ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") != 0
                        && ((FitSettingsPresenter) this.mPresenter).fitEnabled.get();

                if (fitEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    // The FitRequestCode ordinal is the request code, which
                    // onRequestPermissionsResult maps back before resuming startSignIn.
                    this.requestPermissions(new String[] { "android.permission.ACTIVITY_RECOGNITION" }, requestCode.ordinal());
                }
            }
            else {
                androidx.fragment.app.FragmentActivity activity_ = this.getActivity();
                if (activity_ != null)
                    ActivityCompat.requestPermissions(activity_, new String[] { "android.permission.ACTIVITY_RECOGNITION" }, requestCode.ordinal());
            }
        }
    }

    /**
     * Continues directly when signed in and Fit is enabled; otherwise starts the Google sign-in with the Fit scopes,
     * using the request code's ordinal as the activity request code.
     */
    public final void startSignIn(FitRequestCode requestCode) {

        // A connected user with Fit enabled continues at once; a signed-in user with fitEnabled
        // off matches neither branch, so nothing happens.
        if (this.isSignedIn()
                && ((FitSettingsPresenter) this.mPresenter).fitEnabled.get()) {
            this.handlePermissionGranted(requestCode);
        }
        else if (!this.isSignedIn()) {
            Activity activity = this.requireActivity();

            int requestCode_ = requestCode.ordinal();

            Context context1 = this.requireContext();
            GoogleSignInOptionsExtension googleSignInOptionsExtension = this.fitOptions;

            Intent intent = null;

            // Its email, when non-empty, becomes the account on the sign-in options, so the
            // sign-in targets the same account.
            GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getAccountForExtension(context1, googleSignInOptionsExtension);

            Preconditions.checkNotNull(activity, "Please provide a non-null Activity");
            Preconditions.checkNotNull(googleSignInOptionsExtension, "Please provide a non-null GoogleSignInOptionsExtension");
            Scope[] scopes = googleSignInOptionsExtension.getImpliedScopes().toArray(new Scope[0]);
            Preconditions.checkNotNull(scopes, "Please provide at least one scope");
            Set<Scope> requestedScopes = new HashSet<>();
            Map<Integer, GoogleSignInOptionsExtensionParcelable> extensionScopes = new HashMap<>();

            // The set absorbs the repeated first scope, so each scope appears once; an empty scope
            // array leaves the set empty.
            if (scopes.length > 0) {
                requestedScopes.add(scopes[0]);
                requestedScopes.addAll(Arrays.asList(scopes));
            }

            Account account = null;
            if (!TextUtils.isEmpty(lastSignedInAccount.getEmail())) {
                String accountName = lastSignedInAccount.getEmail();
                Objects.requireNonNull(accountName, "null reference");
                Preconditions.checkNotEmpty(accountName);
                account = new Account(accountName, "com.google");
            }

            // When the games scope is present, the games-lite scope is removed from the request.
            if (requestedScopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                Scope scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                if (requestedScopes.contains(scope)) {
                    requestedScopes.remove(scope);
                }
            }

            ArrayList<Scope> scopeList = new ArrayList<>(requestedScopes);
            boolean chooseAccount = false;
            boolean forceCodeForRefreshToken = false;

            GoogleSignInOptions googleSignInOptions_ = new GoogleSignInOptions(3, scopeList, account, chooseAccount, forceCodeForRefreshToken, false, null, null, extensionScopes, null);

            GoogleSignInClient client = new GoogleSignInClient(activity, googleSignInOptions_);

            Context context = client.context;
            int state = client.getSignInMode();

            // A sign-in mode of 0 is not valid
            if (state == 0) {
                throw null;
            }

            // Switches on the mode minus one. Mode 3 builds the sign-in intent with the APPAUTH
            // action, mode 4 the plain sign-in intent, and any other nonzero mode the NO_IMPL
            // intent. For example, getSignInMode() returning 4 lands in case 3.
            switch (state - 1) {
                case 2:
                    GoogleSignInOptions googleSignInOptions1 = client.options;
                    SignInIntents.logger.d("getFallbackSignInIntent()");
                    intent = SignInIntents.createIntent(context, googleSignInOptions1);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                case 3:
                    intent = SignInIntents.createIntent(context, client.options);
                    break;
                default:
                    GoogleSignInOptions googleSignInOptions2 = client.options;
                    SignInIntents.logger.d("getNoImplementationSignInIntent()");
                    intent = SignInIntents.createIntent(context, googleSignInOptions2);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
            }

            // Started from the activity with the FitRequestCode ordinal; onActivityResult indexes
            // values() with it, so the enum order must stay fixed.
            activity.startActivityForResult(intent, requestCode_);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // OK continues the waiting flow. CANCELED may report missing Play Services and then rolls
        // the request back. Any other result re-syncs the switch with the stored configuration.
        if (resultCode == Activity.RESULT_OK) {
            // A request code outside 0 to 2 makes values()[requestCode] throw
            // ArrayIndexOutOfBoundsException.
            this.handlePermissionGranted(FitRequestCode.values()[requestCode]);
        } else if (resultCode == Activity.RESULT_CANCELED) {

            androidx.fragment.app.FragmentActivity activity = this.getActivity();
            if (activity != null) {
                Object availabilityLock = GoogleApiAvailability.LOCK;
                // Any availability result other than 0, which is SUCCESS, shows the not-available
                // dialog.
                if (GoogleApiAvailability.INSTANCE.isGooglePlayServicesAvailable(activity) != 0) {
                    DialogType dialogType = DialogType.GOOGLE_FIT_NOT_AVAILABLE;
                    androidx.fragment.app.FragmentActivity hostActivity = null;
                    Fragment targetFragment;
                    // Same flag arithmetic as in showDeleteDataConfirmation: this fragment is the
                    // target, the dialog is cancelable, and the no-op extras are used.
                    if ((0x1c & 1) != 0) {
                        targetFragment = null;
                    } else {
                        targetFragment = this;
                    }
                    boolean cancelable = (0x1c & 4) != 0;
                    NoOpBundleAction addExtras;
                    if ((0x1c & 0x10) != 0) {
                        addExtras = NoOpBundleAction.INSTANCE;
                    } else {
                        addExtras = null;
                    }
                    Intrinsics.checkNotNullParameter(dialogType, "type");
                    Intrinsics.checkNotNullParameter(addExtras, "addExtras");
                    if (targetFragment != null) {
                        androidx.fragment.app.FragmentActivity targetActivity = targetFragment.getActivity();
                        if (targetActivity != null) {
                            hostActivity = targetActivity;
                        }
                    }
                    if (hostActivity != null) {
                        NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(dialogType, addExtras),
                                new SetTargetFragmentAction(targetFragment), cancelable);
                    }
                }
            }

            FitSettingsPresenter fitPresenter = ((FitSettingsPresenter) this.mPresenter);

            FitRequestCode requestCode_ = FitRequestCode.values()[requestCode];

            fitPresenter.getClass();
            Intrinsics.checkNotNullParameter(requestCode_, "requestCode");

            // Undoes the cancelled step. An authentication cancel marks the configuration as
            // updating and turns fitEnabled off, while a feature cancel removes that category from
            // the enabled features. updateFitConfiguration then runs with the rolled-back state.
            switch (requestCode_) {
                case AUTHENTICATION:
                    fitPresenter.configUpdating = true;
                    fitPresenter.fitEnabled.set(false);
                    break;
                case INSERT_SLEEP_SESSIONS:
                    fitPresenter.configuration.features.remove(ActivityCategory.SLEEP);
                    break;
                case INSERT_ACTIVITY_SESSIONS:
                    fitPresenter.configuration.features.remove(ActivityCategory.ACTIVITY);
                    break;
                default:
                    break;
            }

            fitPresenter.updateFitConfiguration();

        } else {
            // Reflect the true state of the app
            FitSettingsPresenter fitPresenter_ = (FitSettingsPresenter) this.mPresenter;

            // Puts the switch back to the stored enabled value so it matches the saved
            // configuration.
            boolean withState = fitPresenter_.configuration.enabled;

            fitPresenter_.fitEnabled.set(withState);
            fitPresenter_.configuration.enabled = withState;

            StringsKt.trimIndent("\n            There was an error signing into Fit. Check the troubleshooting section of the README\n            for potential issues.\n            Request code was: " + requestCode + "\n            Result code was: " + resultCode + "\n        ");
        }
    }

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType type, String text) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");

        // Text-entry dialogs carry no action here and are only closed.
        dialog.dismiss();
    }

    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        // If request is cancelled, the result arrays are empty.
        if (!(grantResults.length == 0) && (grantResults[0] == 0)) {

            // Only the first result is checked. On a grant the waiting flow resumes in
            // startSignIn, while a denial leaves everything unchanged; a code outside 0 to 2
            // throws when indexing values().
            FitRequestCode requestCode_ = FitRequestCode.values()[requestCode];

            this.startSignIn(requestCode_);
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater viewInflater) {

        // Inflates fragment_google_fit, binds the presenter into it and wires the sign-in button;
        // the cast needs the layout's binding class to be SignInBinding.
        ViewDataBinding dataBinding_ = DataBindingUtil.inflate(viewInflater.inflater, R.layout.fragment_google_fit, viewInflater.parent, false);

        Intrinsics.checkNotNullExpressionValue(dataBinding_, "binding");

        dataBinding_ = (SignInBinding) dataBinding_;

        ((SignInBinding) dataBinding_).setDevice((FitSettingsPresenter) this.mPresenter);

        ((SignInBinding) dataBinding_).signInButton.setOnClickListener((View.OnClickListener)
                new ClickHandler(this, 1));

        View root = dataBinding_.mRoot;

        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }
}
