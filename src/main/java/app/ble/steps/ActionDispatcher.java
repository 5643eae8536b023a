/*
 * Gathers many small callbacks into one object, so a single class can act as an RxJava predicate,
 * Single and Observable source, and error consumer. It also serves as a Realm schema transform, a
 * Play services success listener, a background task and a pull-to-refresh listener. Only
 * doInBackground and test branch on caseId. Every other method ignores caseId and casts target to
 * one fixed type, so an instance must be built with a target that matches the interface it is
 * handed to. Background cases read or save through presenter fields and return a result, often
 * Unit. Test cases return true or false from incoming bytes, a counted total or the state of a
 * step.
 */
package app.ble.steps;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.settings3.SettingsPresenter;
import api.TokenInfo;
import app.bluetooth.device.MeasurementFetcher;
import app.bf700.UnknownMeasurementReceiver;
import app.bf700.UserCreateState;
import app.userdata.UserDataCollector;
import app.util.ByteUtils;
import app.convert.AppUtils;
import app.category.details.DashboardFragment;
import app.dashboard.chart.DeviceSyncManager;
import app.model.radio.AutoPulseSettingsPresenter;
import app.model.radio.BabyTaraPresenter;
import app.model.radio.BodyMeasurementPresenter;
import app.model.radio.UserSelectionPresenter;
import app.elrario.BTDevice;
import app.devicesettings2.DeviceSettingsPresenter;
import ble.session.DeviceSession;
import app.bm96.ecg.DiagramHeader;
import app.bm96.ecg.DiagramPoints;
import app.sync.SyncableModel;
import app.bloodpressure4.CircleStyle;
import app.data.ProfileCallbacks;
import com.google.android.gms.fitness.ConfigClient;
import sleep.data.SleepGoalData;
import googlefit.GoogleFitLogic;
import persistence.TokenDataExtKt;
import app.ralviro.RalviRoPurchasePresenter;
import app.btgatt.QuavinexDataSource;
import parsers.ResponseParser;
import app.profile.model.UserProfileRalviRoData;
import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileTokenData;
import app.scale.setup.Bf600UserCreateStep;
import app.scale.setup.WifiDataCollector;
import session.SessionPresenter;
import app.device.rx.As98SyncManager;
import activity.model.ActivityTrackerSettings;
import activity.model.AutoPulseSettings;
import app.units2.UnitLabelResolver;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import settings3.DistanceFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.sleep.SleepDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.water.WaterDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingUserSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceUpdateSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.view.MVPFragment;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

// Shared callback object; caseId selects which body runs against target.
public final class ActionDispatcher implements Predicate, SingleOnSubscribe, ObservableOnSubscribe, Consumer, io.realm.RealmObjectSchema.Function, com.google.android.gms.tasks.OnSuccessListener, AsyncOperation.IDoInBackground, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Picks the branch in doInBackground and test, and the other callbacks ignore it. A value a
     * switch does not list falls into that switch's default branch, and the two defaults expect
     * different target types.
     */
    public final int caseId;
    /**
     * Cast to the type the running branch expects each time a callback fires; a target of any
     * other type makes that cast throw ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Error handler for the measurement stream. It logs and prints the stack trace, then drops
     * every pending callback and message on the fetcher's handler (a null token clears them all).
     * Last, it schedules a c_2 built on the listener to run 3000 ms later. Because the handler is
     * cleared first, a second error cancels the run the first one scheduled, so only one delayed
     * run is ever pending.
     */
    @Override
    public final void accept(Object input) {
        MeasurementFetcher listener = (MeasurementFetcher) target;
        Throwable error = (Throwable) input;
        timber.log.Timber.Forest.d("BF600 data listener received doOnError  (measurement listener)");
        error.printStackTrace();
        listener.handler.removeCallbacksAndMessages(null);
        listener.handler.postDelayed(new androidx.activity.c_2(listener, 4), 3000L);
    }

    @Override
    public final Object doInBackground() {
        // Shared defaults for all branches: result is cleared by cases 24 and 27, and
        // demographicComplete is set only by case 16.
        boolean result = true;
        boolean demographicComplete = false;
        // Always null; case 13 returns it in place of a goal that is not enabled.
        SleepGoalData noGoal = null;
        switch (caseId) {
            case 13: {
                CategoryDetailsFragmentPresenter presenter = (SleepDetailsFragmentPresenter) target;
                // Medications are reloaded before the measurements are read. The goal is then
                // looked up at the date of the last measurement, and CollectionsKt.last throws
                // NoSuchElementException if the list is empty.
                presenter.reloadMedications();
                List measurements = presenter.getMeasurements();
                SleepGoalData goal = presenter.goalsManager.getSleepGoal(SyncableModel.DateHelper.secondsToDate((SyncableModel) kotlin.collections.CollectionsKt.last(measurements)).getTime());
                // A disabled goal becomes null, so the pair's first value is non-null only for an
                // enabled goal; the second value is always the measurement list.
                SleepGoalData activeGoal = goal.enabled ? goal : noGoal;
                return new kotlin.Pair<>(activeGoal, measurements);
            }
            case 14: {
                WaterDetailsFragmentPresenter presenter = (WaterDetailsFragmentPresenter) target;
                // Saves the series built from the presenter's current state under its category;
                // the caller gets only Unit back.
                presenter.repository.save(presenter.category, presenter.buildSeriesData());
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                DeviceSettingsPresenter presenter = (DeviceSettingsPresenter) target;
                return presenter.deviceUseCase.isSynced();
            }
            case 16: {
                RalviRoDashboardPresenter presenter = (RalviRoDashboardPresenter) target;
                UserProfileRalviRoData demographicData = presenter.dailyContentManager.userRepository.getRalviRoData();
                // A missing profile record or a null flag counts as not shown, so the dialog
                // opens; only a stored true suppresses it.
                if (demographicData != null) {
                    Boolean complete = demographicData.notificationDialogDisplayed;
                    if (complete != null) {
                        demographicComplete = complete;
                    }
                }
                if (!demographicComplete) {
                    presenter.view.showNotificationPermissionsDialog();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                RalviRoPurchasePresenter presenter = (RalviRoPurchasePresenter) target;
                // After a purchase whose reminders did not start, the user's product state is read
                // again, so the purchase shows once the view refreshes.
                presenter.profileLogic.syncProducts();
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                ABasePairingConnectFragmentPresenter presenter = (ABasePairingConnectFragmentPresenter) target;
                // Unit settings and the weight label are stored on the presenter before the user
                // settings are returned. requireNonNull fails fast if the unit settings are
                // absent.
                presenter.unitSettingsValue = presenter.profileLogic.getUnitSettings();
                UserSettingsData unitSettings = presenter.unitSettingsValue;
                Objects.requireNonNull(unitSettings);
                presenter.weightLabel = UnitLabelResolver.getUnitNameRes(unitSettings.weightFormat);
                return presenter.profileLogic.getUserSettings();
            }
            case 19: {
                AutoPulseSettingsPresenter presenter = (AutoPulseSettingsPresenter) target;
                // A null state saves nothing; otherwise the one settings object is written as a
                // single-item list.
                AutoPulseSettings settings = presenter.settingsState.get();
                if (settings != null) {
                    presenter.settingsRepository.saveAll(CollectionsKt.listOf(settings));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                BodyMeasurementPresenter presenter = (BodyMeasurementPresenter) target;
                UserSettingsData userSettings = presenter.profileLogic.getUserSettings();
                ActivityTrackerSettings trackerSettings = presenter.repository.getSettings(presenter.getDeviceType());
                // Pairs the user settings with the tracker settings for the presenter's device
                // type, in that order.
                return new kotlin.Pair<>(userSettings, trackerSettings);
            }
            case 21: {
                BabyTaraPresenter presenter = (BabyTaraPresenter) target;
                PregnancyMode mode;
                // savingState true selects TARA and false selects NONE. The mode is written with
                // the presenter's edit flag and also returned, so the caller learns which mode was
                // stored.
                if (presenter.savingState.get()) {
                    mode = PregnancyMode.TARA;
                } else {
                    mode = PregnancyMode.NONE;
                }
                presenter.weightScaleLogic.updateUserMode(presenter.userDeviceType, mode, presenter.isEditMode);
                return mode;
            }
            case 22: {
                UserSelectionPresenter presenter = (UserSelectionPresenter) target;
                UserScaleData scaleData = presenter.profile;
                // With no profile selected nothing is saved; the result is Unit either way.
                if (scaleData != null) {
                    presenter.weightScaleLogic.saveWeightScaleUser(scaleData);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                PairingUserSelectionFragmentPresenter presenter = (PairingUserSelectionFragmentPresenter) target;
                // Fills two presenter fields for later formatting; the returned Unit carries
                // nothing.
                presenter.dateTimeFormatSettings = presenter.dateTimeFormatLogic.getFormatSettings();
                DistanceFormat distanceFormat = presenter.deviceSelector.getSettings().distanceFormat;
                presenter.distanceFormat = distanceFormat;
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                SettingsPresenter presenter = (SettingsPresenter) target;
                // Throws before any consent check if preferences is null.
                Objects.requireNonNull(presenter.preferences);
                // Returns true only when both Analytics and Crashes are enabled. get() waits for
                // each future's value, and Crashes is asked only when Analytics is on. Example:
                // Analytics on and Crashes off gives false; Analytics off gives false without
                // querying Crashes.
                Object analyticsEnabled = Analytics.isEnabled().get();
                if ((Boolean) analyticsEnabled) {
                    Object crashesEnabled = Crashes.isEnabled().get();
                    if (!(Boolean) crashesEnabled) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 25: {
                DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) target;
                // The format settings are stored on the presenter first; the result is the device
                // info for the presenter's device type.
                presenter.formatSettings = presenter.bluetoothHelper.getFormatSettings();
                return presenter.deviceManager.getDeviceInfo(presenter.deviceType);
            }
            case 26: {
                DeviceUpdateSettingsFragmentPresenter presenter = (DeviceUpdateSettingsFragmentPresenter) target;
                BTDevice device = DeviceSyncManager.getDevice(presenter.deviceRepository, presenter.deviceType);
                kotlin.Pair updateData;
                // The scale's status and the manufacturer data it advertises (with the update's
                // reason byte) are read only for a registered scale whose stored record has been
                // loaded. Otherwise both halves of the pair are null.
                if (device != null && presenter.deviceInfo != null) {
                    CircleStyle updateInfo = presenter.pairingStore.getScaleStatus(presenter.deviceType);
                    byte[] firmware = presenter.pairingStore.bluetoothRepo.getPayload();
                    updateData = new kotlin.Pair<>(updateInfo, firmware);
                } else {
                    updateData = new kotlin.Pair<>(null, null);
                }
                return updateData;
            }
            case 27: {
                SessionPresenter presenter = (SessionPresenter) target;
                // Loads the session before anything else, and then reads the active profile and
                // the token data from those settings.
                presenter.settings.loadAppSession();
                UserProfileDetailData activeProfile = presenter.settings.getActiveProfile();
                List<UserProfileDetailData> profiles = presenter.repository.getAllUserProfiles();
                // There are three paths. With an active profile marked online, its region and id
                // are copied into the session store, and a failure there is only logged. With no
                // active profile but stored profiles, the code switches to the first one, passes
                // its token to the tracker and copies region and id if it is online; exceptions on
                // this path are not caught. With no profile at all, the case returns false.
                if (activeProfile != null) {
                    if (activeProfile.isUserOnline) {
                        try {
                            presenter.settings.userSessionStore.setRegion(activeProfile.getRegion());
                            presenter.settings.userSessionStore.setUserId(activeProfile.id);
                        } catch (Exception exception) {
                            timber.log.Timber.Forest.e(exception);
                        }
                    }
                } else if (profiles != null && !profiles.isEmpty()) {
                    TokenInfo tokenInfo = presenter.settings.switchUser(kotlin.collections.CollectionsKt.first(profiles).id);
                    if (tokenInfo != null) {
                        presenter.tracker.updateTokenData(tokenInfo);
                    }
                    UserProfileDetailData refreshedProfile = presenter.settings.getActiveProfile();
                    if (refreshedProfile != null && refreshedProfile.isUserOnline) {
                        presenter.settings.userSessionStore.setRegion(refreshedProfile.getRegion());
                        presenter.settings.userSessionStore.setUserId(refreshedProfile.id);
                    }
                } else {
                    result = false;
                }
                // Both successful paths push the detached active token data to the tracker. On the
                // switch path the tracker can therefore get token data twice, first from
                // switchUser and then here.
                if (result) {
                    UserProfileTokenData tokenData = presenter.settings.getActiveTokenData();
                    if (tokenData != null) {
                        presenter.tracker.updateTokenData(TokenDataExtKt.detach(tokenData));
                    }
                }
                return result;
            }
            default: {
                // Any caseId not listed above, including every value below 13, lands here and
                // expects a timeline presenter.
                TimelineFragmentPresenter presenter = (TimelineFragmentPresenter) target;
                return presenter.resourceProvider.buildSummary();
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        GoogleFitLogic manager = (GoogleFitLogic) target;
        Context context = manager.context;
        GoogleSignInAccount account = manager.getAccount();
        com.google.android.gms.common.api.GoogleApiClient apiClient = new ConfigClient(context, new com.google.android.gms.fitness.FitnessAccountOptions(context, account)).apiClient;
        ConfigClient.DisableFitCall apiCall = new ConfigClient.DisableFitCall(apiClient);
        apiClient.dispatcher.enqueue(1, apiCall);
        com.google.android.gms.tasks.Task task = com.google.android.gms.common.internal.PendingResultUtil.toVoidTask(apiCall);
        task.addOnSuccessListener(ProfileCallbacks.PROFILE_CALLBACK_2);
        task.addOnFailureListener(ProfileCallbacks.PROFILE_CALLBACK_3);
    }

    @Override
    public final boolean test(Object input) {
        // Starts true; each branch either returns directly or clears it.
        boolean result = true;
        switch (caseId) {
            case 0: {
                UserCreateState currentStep = (UserCreateState) target;
                // Passes only once pendingId has been set.
                return currentStep.pendingId == null ? false : result;
            }
            case 1: {
                kotlin.jvm.internal.Ref.ObjectRef currentStep = (kotlin.jvm.internal.Ref.ObjectRef) target;
                // Each packet is first appended to the parser held in the Ref. The packet passes
                // when the parser reports the response complete or reports an error. A null parser
                // appends nothing and never passes.
                byte[] bytes = (byte[]) input;
                ResponseParser parser = (ResponseParser) currentStep.element;
                if (parser != null) {
                    parser.append(bytes);
                }
                ResponseParser completeParser = (ResponseParser) currentStep.element;
                if (!(completeParser != null && completeParser.isComplete(bytes))) {
                    ResponseParser errorParser = (ResponseParser) currentStep.element;
                    if (!(errorParser != null && errorParser.isError(bytes))) {
                        result = false;
                    }
                }
                return result;
            }
            case 2: {
                UnknownMeasurementReceiver currentStep = (UnknownMeasurementReceiver) target;
                return currentStep.isComplete();
            }
            case 4: {
                DeviceSession diagramStep = (DeviceSession) target;
                byte[] bytes = (byte[]) input;
                // While no header is stored, the packet is read as a header page. Bytes 1 to 3 are
                // fields, and bytes 4 to 7 hold a 32-bit count stored low byte first, which is
                // reversed before ByteBuffer's big-endian getInt. Example: 10 00 00 00 becomes 00
                // 00 00 10, which is 16. Points begin at byte 8, and a packet shorter than 8 bytes
                // throws ArrayIndexOutOfBoundsException.
                if (diagramStep.protocol == null) {
                    short secondByte = (short) bytes[1];
                    short thirdByte = (short) bytes[2];
                    short fourthByte = (short) bytes[3];
                    int valueCount = ByteBuffer.wrap(kotlin.collections.ArraysKt.reversedArray(new byte[]{bytes[4], bytes[5], bytes[6], bytes[7]})).getInt();
                    DiagramHeader header = new DiagramHeader(secondByte, thirdByte, fourthByte, valueCount);
                    short firstByte = (short) bytes[0];
                    short pageSecondByte = (short) bytes[1];
                    List values = ByteUtils.toList(bytes, 8, bytes.length - 1);
                    DiagramPoints page = new DiagramPoints(firstByte, pageSecondByte, values);
                    // Starts a new page list keyed by this header, then stores the header in
                    // protocol so the next packets take the else branch.
                    diagramStep.byKey.put(header, CollectionsKt.mutableListOf(new DiagramPoints[]{page}));
                    diagramStep.protocol = header;
                    header.toString();
                } else {
                    // A later packet has two leading bytes, and its points begin at byte 2; a
                    // packet shorter than 2 bytes throws.
                    short firstByte = (short) bytes[0];
                    short secondByte = (short) bytes[1];
                    List values = ByteUtils.toList(bytes, 2, bytes.length - 1);
                    DiagramPoints page = new DiagramPoints(firstByte, secondByte, values);
                    LinkedHashMap pages = diagramStep.byKey;
                    DiagramHeader header = diagramStep.protocol;
                    Objects.requireNonNull(header);
                    List headerPages = (List) pages.get(header);
                    // The page is added only if a list exists for the stored header.
                    if (headerPages != null) {
                        headerPages.add(page);
                    }
                }
                // Sums the points over every page of the current header and compares the sum with
                // the header's length. Example: with length 16, pages of 6 and 10 points make 16
                // and pass, while 6 points alone fail. A length of 0 or less always passes.
                LinkedHashMap pages = diagramStep.byKey;
                DiagramHeader current = diagramStep.protocol;
                Objects.requireNonNull(current);
                Iterable headerPages = (List) pages.get(current);
                Integer receivedCount;
                if (headerPages != null) {
                    int count = 0;
                    for (DiagramPoints page : (Iterable<DiagramPoints>) headerPages) {
                        count += page.points.size();
                    }
                    receivedCount = count;
                } else {
                    receivedCount = null;
                }
                DiagramHeader header = diagramStep.protocol;
                Objects.requireNonNull(header);
                int totalCount = header.length;
                if (receivedCount == null || receivedCount.intValue() != totalCount) {
                    DiagramHeader lastHeader = diagramStep.protocol;
                    Objects.requireNonNull(lastHeader);
                    if (lastHeader.length > 0) {
                        result = false;
                    }
                }
                return result;
            }
            case 5: {
                byte[] bytes = (byte[]) input;
                // Passes only when the packet matches HEADER_BYTES or ALT_HEADER_BYTES byte for
                // byte.
                return !Arrays.equals(bytes, AppUtils.HEADER_BYTES) && !Arrays.equals(bytes, AppUtils.ALT_HEADER_BYTES) ? false : result;
            }
            case 6: {
                UserDataCollector currentStep = (UserDataCollector) target;
                timber.log.Timber.Forest.d(new StringBuilder("BF700 user isFirstUserFetched ").append(currentStep.dataReceived).toString());
                // Passes once data has been received, or at once when expectedCount is 0.
                return !currentStep.dataReceived && currentStep.expectedCount != 0 ? false : result;
            }
            case 7: {
                WifiDataCollector currentStep = (WifiDataCollector) target;
                return currentStep.isComplete;
            }
            case 9: {
                Bf600UserCreateStep currentStep = (Bf600UserCreateStep) target;
                Integer responseIndex = (Integer) input;
                // True only for the index of the step's last profile field (the field count equals
                // responseIndex + 1): index 2 passes when the step writes exactly 3 fields.
                return currentStep.profileFields.size() != responseIndex.intValue() + 1 ? false : result;
            }
            default: {
                // Serves 3, 8 and any other caseId not listed above; the loader decides whether
                // the page list is valid.
                QuavinexDataSource loader = (QuavinexDataSource) target;
                List pageData = (List) input;
                return loader.isValid(pageData);
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh asks the fragment's presenter to reload; the cast requires mPresenter to
        // be a DashboardFragmentPresenter.
        MVPFragment fragment = (DashboardFragment) target;
        ((DashboardFragmentPresenter) fragment.mPresenter).reloadData();
    }

    @Override
    public final void apply(io.realm.DynamicRealmObject realmObject) {
        kotlin.jvm.internal.Ref.LongRef fallbackTime = (kotlin.jvm.internal.Ref.LongRef) target;
        realmObject.setLong("itemUpdate", fallbackTime.element);
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        As98SyncManager source = (As98SyncManager) target;
        UserSettingsData userSettings = source.deviceManager.getUserSettings();
        ((SingleEmitter) emitter).onSuccess(userSettings);
    }

    /**
     * Case 3 (the AS98 sync's user-settings source): emits the user settings read at subscription,
     * as the single-value form above does, for the AS98 combined state.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        As98SyncManager source = (As98SyncManager) target;
        emitter.onNext(source.deviceManager.getUserSettings());
    }
}
