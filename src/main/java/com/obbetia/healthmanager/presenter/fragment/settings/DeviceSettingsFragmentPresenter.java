/*
 * Presents the settings screen for one device type: it fills listItems with a device header, a
 * type-specific expandable settings group and an optional action row, and fills infoItems with
 * version and user-count rows for an information sheet. Lifecycle callbacks drive the flow:
 * onPresenterCreated loads device data while the list is empty, onResume asks for permissions on
 * the first resume and connects on later ones, and onPause disposes the connection subscription.
 * Background work runs as loader tasks keyed by integer ids, with results delivered to callback
 * objects. Four observable inputs feed listeners that recompute isSaveEnabled and isUploadEnabled,
 * which list rows and click handlers read.
 */
package com.obbetia.healthmanager.presenter.fragment.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.obbetia.healthmanager.presenter.events.SyncServiceEvents;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.profile.items2.MeasurementItem;
import com.polidea.rxandroidble2.RxBleClient;
import meltato.DeviceTypeChecks;
import app.elrario.BTDevice;
import app.data.ScaleCallbacks;
import util.ObservableBindings;
import common.PermissionRequest;
import kotlin.Unit;
import app.settings.DateTimeFormatSettings;
import app.settings.DeviceInformation;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import devicesettings.async.ActivityTrackerSyncController;
import devicesettings.async.DeviceInfoLoader;
import devicesettings.async.DeviceInfoSuccessCallback;
import devicesettings.async.DeviceLoadSuccessCallback;
import devicesettings.async.ScaleConnectionChecker;
import devicesettings.async.ScaleUserMatchTask;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.ble.steps.ActionDispatcher;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.alarmsettings.ErrorHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.activity.items.PresenterSuccessHandler;
import app.holder.ServiceHolder;
import kotlin.jvm.internal.Lambda;
import app.model.list.ListItemBase;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.PresenterErrorCallback;
import app.data.loader.PresenterErrorHandler;
import logging.AppLog;
import measurement.types.MeasurementCategory;
import profilesync.ProfileSyncContext;
import app.resourcemap.DeviceResources;
import app.bloodpressure4.MeasurementDayData;
import app.bloodpressure4.CircleStyle;
import app.bloodpressure4.WeightUser;
import app.profile.model2.ScaleUserMatchData;
import app.profile.model2.WeightUnit;
import app.model8.ActionRowItem;
import app.model8.DeviceInfoType;
import app.model8.DeviceItem;
import app.model8.ExpandableListItem;
import app.model8.TypedValueItem;
import app.contract2.StateHolder;
import app.model.radio.PresenterTaskDispatcher;
import text.StringUtils;
import app.userprofile2.UserMigrationManager;
import app.protocol.CoroutineUtils;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends a sync controller that receives the DeviceSyncManager, and implements the overridden
 * sync and measurement callbacks further down (onSyncStateChanged, setSyncEnabled, onEdit,
 * onRemove).
 */
public class DeviceSettingsFragmentPresenter extends ActivityTrackerSyncController
    implements SyncServiceEvents, MeasurementItem.MeasurementActions {

  public final MeasurementDataLogic deviceManager;
  public final ProfileSyncContext bluetoothHelper;
  /**
   * Supplies the device icon for the first-setup status and is handed to the DeviceItem header.
   */
  public final DeviceResources dataFormatter;
  public final UserMigrationManager userRepository;
  public final WeightScaleLogic weightScaleLogic;
  /**
   * Receives the category and paired flag whenever handleConnectionState gets a non-null category.
   */
  public final PairingProcess connectionState;
  public final ServiceHolder measurementRepository;
  public final UserSessionLogic syncManager;
  /**
   * Every use below checks this for null first, so with no view attached the UI update is skipped.
   */
  public DeviceSettingsFragmentPresenter.DeviceSettingsView view;
  public final DeviceType deviceType;

  /**
   * Source of the header row and of the scanRecord copied into deviceInfo; addListItems does
   * nothing while it is null.
   */
  public DeviceMeasurement deviceData;

  /**
   * When true, the header row is left out and an action row that calls onSetupComplete is appended
   * instead.
   */
  public final boolean isAdditionalInfoEnabled;

  /**
   * Rows in display order: header, settings group, optional action row; addListItems clears and
   * rebuilds it.
   */
  public final ObservableArrayList<MVPRecyclerItem> listItems = new ObservableArrayList<>();
  /**
   * Rows for the additional-information sheet, replaced wholesale by updateAdditionalInfo.
   */
  public final ObservableArrayList<TypedValueItem> infoItems = new ObservableArrayList<>();

  public final ObservableInt infoListHeight = new ObservableInt();

  public final StateHolder permissionHelper;

  /** The scale's status as last read from it (battery and settings); null until it answered. */
  public CircleStyle scaleStatus;
  /**
   * Passed to the DeviceItem header when it is built.
   */
  public DateTimeFormatSettings formatSettings;
  /**
   * Read when the weight group is built to choose which observable the settings row binds to.
   */
  public PregnancyMode pregnancyState = PregnancyMode.NONE;
  /**
   * Users passed to the view by the scale-users and users rows; both clicks do nothing while it is
   * null.
   */
  public List<WeightUser> scaleUsers;
  /**
   * Added to the info rows whenever it is non-null; unlike the revisions it is not passed through
   * emptyToNull.
   */
  public String wifiMacAddress;
  /**
   * Its userMode TARA hides the device details row and lets the reminders row follow
   * isSyncEnabled; null counts as not TARA.
   */
  public UserScaleData deviceProfile;
  public boolean hasUserData;
  public boolean isPregnancyEnabled;

  /**
   * Wired in the constructor: a change to isUserSyncEnabled or userIdObservable recomputes
   * isUploadEnabled, a change to userCountObservable recomputes isSaveEnabled, and a change to
   * isSyncEnabled recomputes both.
   */
  public final ObservableBoolean isUserSyncEnabled;
  public final ObservableBoolean isSyncEnabled;
  public final ObservableInt userCountObservable;
  public final ObservableInt userIdObservable;

  /**
   * In this class these two are written only by updateSyncEnabled and updateUploadEnabled, so they
   * stay consistent with their inputs.
   */
  public final ObservableBoolean isSaveEnabled = new ObservableBoolean(false);
  public final ObservableBoolean isUploadEnabled = new ObservableBoolean(false);
  /**
   * Set true by requestSync when the sync is user-visible.
   */
  public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
  public final ObservableBoolean isBusy = new ObservableBoolean(false);

  /**
   * Shown as the number-of-users info row for types that support that setting.
   */
  public int numberOfUsers;
  /**
   * While true, setSyncEnabled(true) does not start loadLatestMeasurements.
   */
  public boolean isLoadingData;
  public boolean isConnecting;
  /**
   * Set in onPresenterCreated for BF980 and GS435 while sync is off; the first BF980 sync-options
   * click with a known scale status clears it.
   */
  public boolean isFirstSetup;
  /**
   * Separates the first onResume, which only requests permissions, from later ones, which connect.
   */
  public boolean hasResumed;
  public ScaleUserMatchData scaleUserMatchData;

  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Copied from deviceData.scanRecord by addListItems; supplies the revision rows and the firmware
   * passed to the summary view.
   */
  public DeviceInformation deviceInfo;
  /**
   * Subscription to the scale's syncState; disposed before each resubscribe and on pause so at
   * most one is live.
   */
  public Disposable connectionSubscription;

  /**
   * Screen callbacks the presenter drives; the presenter holds the view in a field that may be
   * null.
   */
  public interface DeviceSettingsView {
    void onShowScaleUser(WeightUnit weightUnit);
    void onDataCleared();
    void onShowHistory(@NonNull DeviceType type);
    void setLoading(boolean isLoading);
    void onShowHelp();
    void onShowReminders(@NonNull DeviceType type);
    void requestPermission(PermissionRequest request);
    void onShowDeviceData(@NonNull DeviceMeasurement deviceMeasurement);
    void onShowDeviceDetails(@NonNull DeviceType type);
    void onShowSettings(DeviceType deviceType);
    void showScaleUsers(List<WeightUser> weightUsers);
    void onRefreshRequested();
    void onShowDeviceName(DeviceType deviceType);
    void onDeviceSelected(DeviceType deviceType);
    void onShowSyncOptions(DeviceType deviceType);
    void onShowUsers(List<WeightUser> weightUsers);
    void showDeviceSummary(DeviceType deviceType, boolean isUploadEnabled, String firmwareRevision);

    /**
     * Receives null when the header's disconnect action fires.
     */
    void onConnectionChanged(MeasurementCategory deviceCategory);
    /**
     * Called only during first setup; withPermission is false for GS435 and true for BF980.
     */
    void showStatus(@DrawableRes int deviceIcon, Integer statusMessage, boolean withPermission);
  }

  /**
   * Stores the collaborators, then creates the four observables and attaches a change listener to
   * each before assigning it. Their initial values (false, false, 0, 0) already give false for
   * both derived flags, matching the defaults of isSaveEnabled and isUploadEnabled.
   */
  public DeviceSettingsFragmentPresenter(@NonNull DeviceType deviceType,
      DeviceSettingsFragmentPresenter.DeviceSettingsView view, boolean isAdditionalInfoEnabled, DeviceSyncManager repository, MeasurementDataLogic deviceManager, ProfileSyncContext bluetoothHelper, DeviceResources dataFormatter, UserMigrationManager userRepository, WeightScaleLogic deviceRepository, PairingProcess connectionState, ServiceHolder measurementRepository, UserSessionLogic syncManager, StateHolder permissionHelper) {
    super(repository);
    this.deviceType = deviceType;
    this.view = view;
    this.isAdditionalInfoEnabled = isAdditionalInfoEnabled;
    this.deviceManager = deviceManager;
    this.bluetoothHelper = bluetoothHelper;
    this.dataFormatter = dataFormatter;
    this.userRepository = userRepository;
    // The deviceRepository parameter is kept as weightScaleLogic; the deviceRepository used by the
    // methods below is not this parameter.
    this.weightScaleLogic = deviceRepository;
    this.connectionState = connectionState;
    this.measurementRepository = measurementRepository;
    this.syncManager = syncManager;
    this.permissionHelper = permissionHelper;

    ObservableBoolean userSyncEnabled = new ObservableBoolean(false);
    // Kotlin Lambda subclass; super(1) declares arity one, and the observed value passed to invoke
    // is ignored.
    final class UploadEnabledListener extends Lambda implements Function1 {
      @Override
      public final Object invoke(Object value) {
        DeviceSettingsFragmentPresenter.updateUploadEnabled(DeviceSettingsFragmentPresenter.this);
        return Unit.INSTANCE;
      }

      public UploadEnabledListener() {
        super(1);
      }
    }
    ObservableBindings.observeBoolean(userSyncEnabled, new UploadEnabledListener());
    this.isUserSyncEnabled = userSyncEnabled;

    ObservableBoolean syncEnabled = new ObservableBoolean(false);
    // Sync-state changes affect both derived flags, so both are recomputed.
    final class SyncEnabledListener extends Lambda implements Function1 {
      @Override
      public final Object invoke(Object value) {
        DeviceSettingsFragmentPresenter.updateSyncEnabled(DeviceSettingsFragmentPresenter.this);
        DeviceSettingsFragmentPresenter.updateUploadEnabled(DeviceSettingsFragmentPresenter.this);
        return Unit.INSTANCE;
      }

      public SyncEnabledListener() {
        super(1);
      }
    }
    ObservableBindings.observeBoolean(syncEnabled, new SyncEnabledListener());
    this.isSyncEnabled = syncEnabled;

    ObservableInt userCount = new ObservableInt(0);
    // Only isSaveEnabled depends on the user count.
    final class UserCountListener extends Lambda implements Function1 {
      @Override
      public final Object invoke(Object value) {
        DeviceSettingsFragmentPresenter.updateSyncEnabled(DeviceSettingsFragmentPresenter.this);
        return Unit.INSTANCE;
      }

      public UserCountListener() {
        super(1);
      }
    }
    ObservableBindings.observeInt(userCount, new UserCountListener());
    this.userCountObservable = userCount;

    ObservableInt userId = new ObservableInt(0);
    // Only isUploadEnabled depends on the user id.
    final class UserIdListener extends Lambda implements Function1 {
      @Override
      public final Object invoke(Object value) {
        DeviceSettingsFragmentPresenter.updateUploadEnabled(DeviceSettingsFragmentPresenter.this);
        return Unit.INSTANCE;
      }

      public UserIdListener() {
        super(1);
      }
    }
    ObservableBindings.observeInt(userId, new UserIdListener());
    this.userIdObservable = userId;
  }

  @Override
  public final void onPresenterCreated() {
    super.onPresenterCreated();
    Context context = getContext();
    // Without a context nothing below runs, including the initial data load.
    if (context == null) {
      return;
    }

    if (deviceType == DeviceType.BF980 || deviceType == DeviceType.BM95) {

      deviceRepository.releaseDevice(null);

    }

    boolean hasSyncEnabled = isSyncEnabled.get();
    DeviceResources dataFormatter = this.dataFormatter;
    // First setup is assumed only while sync is off, and only for BF980 and GS435.
    if (!hasSyncEnabled) {
      boolean supportsFirstSetup;
      switch (deviceType) {
        case BF980:
        case GS435:
          supportsFirstSetup = true;
          break;
        default:
          supportsFirstSetup = false;
          break;
      }
      if (supportsFirstSetup) {
        // Device being set up for the first time.
        isFirstSetup = true;
        DeviceSettingsFragmentPresenter.DeviceSettingsView view = this.view;
        if (view != null) {
          int deviceIconRes2 = dataFormatter.getDeviceIconRes(this.deviceType);
          Integer statusRes = null;
          // Each of the two types gets its own status string resource; the default branch is not
          // reached because only BF980 and GS435 get here.
          switch (this.deviceType) {
            case GS435:
              statusRes = 2131821001;
              break;
            case BF980:
              statusRes = 2131821914;
              break;
            default:
              break;
          }
          boolean withPermission = this.deviceType != DeviceType.GS435;
          view.showStatus(deviceIconRes2, statusRes, withPermission);
        }
      }
    }

    List<MVPRecyclerItem> listItems = this.listItems;
    // Loads only while the list is empty, so a presenter that already built its rows keeps them.
    if (listItems.isEmpty()) {
      loadDeviceData();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Clearing the flag fires its listener, which turns isSaveEnabled and isUploadEnabled off
    // until sync is reported on again.
    this.isSyncEnabled.set(false);
    deviceRepository.bluetoothRepo.setNotificationEnabled(false);
    // First resume asks for the location permission when the Bluetooth client reports it missing,
    // otherwise for the Android 12 permission, and returns without connecting.
    if (!hasResumed) {
      hasResumed = true;
      if (deviceRepository.getBluetoothState() == RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED) {

        DeviceSettingsView view = this.view;
        if (view == null) {
          return;
        }
        view.requestPermission(PermissionRequest.ASK_LOCATION_PERMISSION);
        return;
      }
      DeviceSettingsView view = this.view;
      if (view == null) {
        return;
      }
      view.requestPermission(PermissionRequest.ASK_ANDROID_12_PERMISSION);
    }
    else {
      connectToDevice();
    }
  }

  /**
   * Sets isSaveEnabled, not isSyncEnabled: true only with at least one user and sync on, e.g.
   * count 2 with sync on gives true, count 0 gives false.
   */
  public static final void updateSyncEnabled(DeviceSettingsFragmentPresenter presenter) {
    presenter.isSaveEnabled.set(presenter.userCountObservable.get() > 0 && presenter.isSyncEnabled.get());
  }

  /**
   * True only when user sync is on, the user id is positive and sync is on; e.g. user id 0 keeps
   * it false whatever the flags.
   */
  public static final void updateUploadEnabled(DeviceSettingsFragmentPresenter presenter) {
    presenter.isUploadEnabled.set(presenter.isUserSyncEnabled.get() && presenter.userIdObservable.get() > 0 && presenter.isSyncEnabled.get());
  }

  /**
   * Weight scales get their state reset, a connection attempt if needed and a fresh syncState
   * subscription; BM93, BM95 and ME90 get only the connection attempt; every type ends with
   * refreshDeviceInfo.
   */
  public final void connectToDevice() {
    if (DeviceModels.deviceCategory(this.deviceType) == MeasurementCategory.WEIGHT) {
      this.isConnecting = false;
      // Resetting sync and user count fires the listeners, so save and upload stay off until the
      // scale reports again.
      this.isSyncEnabled.set(false);
      this.userCountObservable.set(0);
      DeviceSyncManager deviceManager = this.deviceRepository;
      Context context = this.getContext();
      boolean isConnected = deviceManager.isDeviceConnected(context, this.deviceType);
      BTDevice device = DeviceSyncManager.getDevice(this.deviceRepository, this.deviceType);
      // Connects when the device is unknown, has no info, or is not connected; isConnected was
      // read before this call and is what ScaleConnectionChecker receives.
      if ((device != null ? device.info : null) == null  || !isConnected) {

        this.deviceRepository.connectDevice(this.getContext(), this.deviceType, null, null);


      }
      Disposable connectionSubscription = this.connectionSubscription;
      // The old subscription is disposed first so two syncState streams never feed the presenter
      // at once.
      if (connectionSubscription != null) {
        connectionSubscription.dispose();
      }
      Observable syncState;
      Disposable subscription;
      // syncState is observed on the main thread; with no device or no syncState stream the field
      // becomes null.
      if (device != null && (syncState = device.syncState) != null) {
        subscription = syncState.observeOn(AndroidSchedulers.mainThread()).subscribe(new ScaleConnectionChecker(isConnected, this), ScaleCallbacks.ERROR_PRINTER_6);
      }
      else {
        subscription = null;
      }

      this.connectionSubscription = subscription;
      this.updateSyncSubscription(this.deviceType);
    }

    // These three types are connected the same way but get no syncState subscription.
    if (CoroutineUtils.listOf(new DeviceType[]{DeviceType.BM93, DeviceType.BM95, DeviceType.ME90}).contains(this.deviceType)) {
      DeviceSyncManager deviceManager = this.deviceRepository;
      Context context = this.getContext();
      boolean isConnected = deviceManager.isDeviceConnected(context, this.deviceType);
      BTDevice device = DeviceSyncManager.getDevice(this.deviceRepository, this.deviceType);
      if ((device != null ? device.info : null) == null  || !isConnected) {

        this.deviceRepository.connectDevice(this.getContext(), this.deviceType, null, null);


      }
    }

    this.refreshDeviceInfo();
  }

  public final void refreshDeviceInfo() {
    // Loader id derived from the device type so each device has its own loader
    int deviceTaskType = -this.deviceType.ordinal() - DeviceType.values().length * 100;
    // With N device types the id is -(ordinal + 100N); e.g. N = 40 and ordinal 3 give -4003, while
    // loadDeviceData gives -403. The two ranges never overlap because 11N - 1 < 100N. Any earlier
    // loader with the id is destroyed before the task starts.
    this.destroyLoader(deviceTaskType);
    this.doInBackground(deviceTaskType, new DeviceInfoLoader(this, 0)).addOnSuccess(new DeviceInfoSuccessCallback(this, 0)).addOnError(ErrorHandler.errorCase18).execute();
  }

  /**
   * Weight scales only pass the current sync flag to view.setLoading; every other type opens a
   * bottom sheet built from fixed resource ids.
   */
  public final void onShowUninstallDevice() {
    DeviceType deviceType2 = this.deviceType;
    if ((deviceType2 != null ? DeviceModels.deviceCategory(deviceType2) : null) == MeasurementCategory.WEIGHT) {
      DeviceSettingsFragmentPresenter.DeviceSettingsView view = this.view;
      if (view != null) {
        view.setLoading(isSyncEnabled.get());
      }
    }
    else {
      BottomSheetPresenter.showBottomSheet(this, this, 2131558850, false, false, 2131230935, 12, null);
    }
  }

  public void loadDeviceData() {
    // Loader id derived from the device type so each device has its own loader
    int loaderId = -this.deviceType.ordinal() - DeviceType.values().length * 10;
    // Same scheme as refreshDeviceInfo with factor 10: N = 40 and ordinal 3 give -403.
    this.destroyLoader(loaderId);
    this.doInBackground(loaderId, new ActionDispatcher(this, 25)).addOnSuccess(new PresenterSuccessHandler(this, 17)).execute();
  }

  @Override
  public final void onPause() {
    super.onPause();
    // The field is not cleared; connectToDevice disposes it again before resubscribing, which
    // RxJava treats as a no-op for a disposed subscription.
    Disposable connectionSubscription = this.connectionSubscription;
    if (connectionSubscription != null) {
      connectionSubscription.dispose();
    }
  }

  public final void loadLatestMeasurements() {
    // Uses the fixed id 32001, destroying any earlier run with that id first.
    this.destroyLoader(32001);
    this.doInBackground(32001, new PresenterTaskDispatcher(this, 4)).addOnSuccess(new DeviceLoadSuccessCallback(this, 0)).addOnError(new PresenterErrorCallback(this, 8)).execute();
  }

  /**
   * Rebuilds listItems from deviceData: header unless isAdditionalInfoEnabled is set or there is
   * no context, then the settings group, then the action row when isAdditionalInfoEnabled is set.
   */
  public final void addListItems() {
    if (this.deviceData == null) {
      return;
    }

    this.listItems.clear();
    ArrayList<MVPRecyclerItem> settingsItems = this.buildSettingsItems();
    DeviceInformation deviceInformation = this.deviceData.scanRecord;
    // deviceInfo must be set before updateAdditionalInfo, which reads its revisions, and that must
    // run before the header is built, because the header is told whether infoItems is empty.
    this.deviceInfo = deviceInformation;
    this.updateAdditionalInfo();
    Context context = this.getContext();
    if (context != null && !isAdditionalInfoEnabled) {

      List<MVPRecyclerItem> items = this.listItems;
      DateTimeFormatSettings formatSettings = this.formatSettings;

      ShowAdditionalInfoAction showInfoAction = new ShowAdditionalInfoAction(this);

      final class DisconnectAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
          // Passing null leaves connectionState untouched and reports null to the view.
          DeviceSettingsFragmentPresenter.this.handleConnectionState(null);
          return Unit.INSTANCE;
        }

        public DisconnectAction() {
          super(0);
        }
      }
      DisconnectAction disconnectAction = new DisconnectAction();

      UninstallDeviceHandler uninstallAction = new UninstallDeviceHandler(this);
      items.add(new DeviceItem(context, formatSettings, this.dataFormatter, this.deviceData, !this.infoItems.isEmpty(), settingsItems.isEmpty(), showInfoAction, disconnectAction, uninstallAction));
    }

    this.listItems.addAll(settingsItems);
    if (this.isAdditionalInfoEnabled) {
      List<MVPRecyclerItem> items = this.listItems;

      final class SetupCompleteAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
          DeviceSettingsFragmentPresenter.this.onSetupComplete();
          return Unit.INSTANCE;
        }

        public SetupCompleteAction() {
          super(0);
        }
      }

      items.add(new ActionRowItem(new SetupCompleteAction()));
    }

  }

  /**
   * Empty hook run by the action row; it is not final, so a subclass can override it.
   */
  public void onSetupComplete() { }

  @Override
  public final void onSyncStateChanged(@NonNull DeviceType deviceType,
      @Nullable MeasurementDayData dayData) {
    // Refresh device if it's the same as the one being currently viewed
    if (this.deviceType == deviceType) {
      refreshDeviceInfo();
    }
  }



  /**
   * Builds one expandable group for each of the two listed sets of types and returns an empty list
   * for any other type. Conditions on pregnancy mode, user data and profile are read only here, so
   * they take effect on the next rebuild, while rows bound to observables follow them live.
   */
  public ArrayList<MVPRecyclerItem> buildSettingsItems() {
    final ArrayList<MVPRecyclerItem> items = new ArrayList<>();
    ExpandableListItem settingsGroup;

    switch (deviceType) {
      case BM69:
      case SERIES800:
      case SERIES600:
      case BC57:
      case BC85:
      case BM54:
      case BM57:
      case BM77:
      case BM85:
      case SRBM1:
      case BC54:
      case BM81:
      case BC87:
      case BC87W: {
        final ObservableArrayList<MVPRecyclerItem> bloodPressureItems = new ObservableArrayList<>();

        final class DataClearedClick extends Lambda implements Function1 {
          @Override
          public final Object invoke(Object item) {
            DeviceSettingsFragmentPresenter.DeviceSettingsView view = DeviceSettingsFragmentPresenter.this.view;
            if (view != null) {
              view.onDataCleared();
            }
            return Unit.INSTANCE;
          }

          public DataClearedClick() {
            super(1);
          }
        }

        bloodPressureItems.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, 2131821079, new DataClearedClick(), null, null, null, null, 248));
        final UninstallDeviceMenuHandler uninstallMenuHandler = new UninstallDeviceMenuHandler(this);
        // UninstallDeviceMenuHandler calls onShowUninstallDevice when the group invokes it.
        settingsGroup = new ExpandableListItem(2131821005, bloodPressureItems, uninstallMenuHandler, true);
        break;
      }

      case BF600:
      case BF105:
      case BF405:
      case BF500:
      case BF700:
      case BF710:
      case BF720:
      case SRBF1:
      case BF850:
      case BF915:
      case BF950:
      case BF980:
      case BF1000:
      case GS435: {

        final ObservableArrayList<MVPRecyclerItem> weightItems = new ObservableArrayList<>();

        final class ScaleUsersClick extends Lambda implements Function1 {
          @Override
          public final Object invoke(Object item) {
            DeviceSettingsFragmentPresenter presenter = DeviceSettingsFragmentPresenter.this;
            List<WeightUser> users = presenter.scaleUsers;
            if (users != null) {
              DeviceSettingsFragmentPresenter.DeviceSettingsView view = presenter.view;
              if (view != null) {
                view.showScaleUsers(users);
              }
            }
            return Unit.INSTANCE;
          }

          public ScaleUsersClick() {
            super(1);
          }
        }

        // Most rows bind to isSyncEnabled, so they follow it without a rebuild.
        weightItems.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, 2131821013, new ScaleUsersClick(), null, null, this.isSyncEnabled, null, 216));
        // Device-type specific entries are resolved through the generated switch map
        int[] switchMap = DeviceTypeChecks.DeviceTypeSwitchMap.deviceTypeIndex;
        // The settings and reminders rows appear only when the switch map gives 6 for this type.
        if (switchMap[deviceType.ordinal()] == 6) {

          final class SettingsClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object item) {
              DeviceSettingsFragmentPresenter presenter = DeviceSettingsFragmentPresenter.this;
              DeviceSettingsFragmentPresenter.DeviceSettingsView view = presenter.view;
              if (view != null) {
                view.onShowSettings(presenter.deviceType);
              }
              return Unit.INSTANCE;
            }

            public SettingsClick() {
              super(1);
            }
          }

          // Precedence groups this as (NONE and pregnancy enabled) or PREGNANCY; e.g. PREGNANCY
          // binds to isSyncEnabled even with isPregnancyEnabled false, otherwise the row gets a
          // new false observable that nothing here updates.
          weightItems.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, 2131821925, new SettingsClick(), null, null, this.pregnancyState == PregnancyMode.NONE && isPregnancyEnabled || pregnancyState == PregnancyMode.PREGNANCY
              ? this.isSyncEnabled : new ObservableBoolean(false), null, 216));

          final class RemindersClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object item) {
              DeviceSettingsFragmentPresenter presenter = DeviceSettingsFragmentPresenter.this;
              DeviceSettingsFragmentPresenter.DeviceSettingsView view = presenter.view;
              if (view != null) {
                view.onShowReminders(presenter.deviceType);
              }
              return Unit.INSTANCE;
            }

            public RemindersClick() {
              super(1);
            }
          }

          // Groups as (NONE and hasUserData) or profile mode TARA; a null deviceProfile counts as
          // not TARA.
          weightItems.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, 2131822124, new RemindersClick(), null, null, this.pregnancyState == PregnancyMode.NONE && hasUserData
              || (deviceProfile != null ? deviceProfile.userMode : null) == PregnancyMode.TARA
              ? this.isSyncEnabled : new ObservableBoolean(false), null, 216));
        }

        // A null profile passes, so only TARA leaves the details row out.
        if ((deviceProfile != null ? deviceProfile.userMode : null) != PregnancyMode.TARA) {

          final class DeviceDetailsClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object item) {
              DeviceSettingsFragmentPresenter presenter = DeviceSettingsFragmentPresenter.this;
              DeviceSettingsFragmentPresenter.DeviceSettingsView view = presenter.view;
              if (view != null) {
                view.onShowDeviceDetails(presenter.deviceType);
              }
              return Unit.INSTANCE;
            }

            public DeviceDetailsClick() {
              super(1);
            }
          }

          weightItems.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, 2131821011, new DeviceDetailsClick(), null, null, this.isSyncEnabled, null, 216));
        }

        final class HelpClick extends Lambda implements Function1 {
          @Override
          public final Object invoke(Object item) {
            DeviceSettingsFragmentPresenter.DeviceSettingsView view = DeviceSettingsFragmentPresenter.this.view;
            if (view != null) {
              view.onShowHelp();
            }
            return Unit.INSTANCE;
          }

          public HelpClick() {
            super(1);
          }
        }

        weightItems.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, 2131821012, new HelpClick(), null, null, this.isSyncEnabled, null, 216));
        // The users row exists only for switch-map values 1 and 2; it binds to isSaveEnabled and
        // takes userCountObservable as well.
        switch (switchMap[deviceType.ordinal()]) {
          case 1:
          case 2: {

            final class UsersClick extends Lambda implements Function1 {
              @Override
              public final Object invoke(Object item) {
                DeviceSettingsFragmentPresenter presenter = DeviceSettingsFragmentPresenter.this;
                List<WeightUser> users = presenter.scaleUsers;
                if (users != null) {
                  DeviceSettingsFragmentPresenter.DeviceSettingsView view = presenter.view;
                  if (view != null) {
                    view.onShowUsers(users);
                  }
                }
                return Unit.INSTANCE;
              }

              public UsersClick() {
                super(1);
              }
            }

            weightItems.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT_WITH_OVAL, 2131821015, new UsersClick(), null, null, this.isSaveEnabled, this.userCountObservable, 152));
            break;
          }
          default:
            break;
        }

        final class ScaleUserClick extends Lambda implements Function1 {
          @Override
          public final Object invoke(Object item) {
            DeviceSettingsFragmentPresenter presenter = DeviceSettingsFragmentPresenter.this;
            CircleStyle profile = presenter.scaleStatus;
            if (profile != null) {
              DeviceSettingsFragmentPresenter.DeviceSettingsView view = presenter.view;
              if (view != null) {
                // Passes a value read from scaleStatus through WeightUnit.Companion.fromCode
                // before handing it to the view; without a scaleStatus the click does nothing.
                view.onShowScaleUser(WeightUnit.Companion.fromCode(profile.getColorResId()));
              }
            }
            return Unit.INSTANCE;
          }

          public ScaleUserClick() {
            super(1);
          }
        }

        weightItems.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, 2131821009, new ScaleUserClick(), null, null, this.isSyncEnabled, null, 216));
        // The three rows below exist only for BF980, and each click does nothing until scaleStatus
        // is set.
        if (deviceType == DeviceType.BF980) {

          final class SyncOptionsClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object item) {
              DeviceSettingsFragmentPresenter presenter = DeviceSettingsFragmentPresenter.this;
              if (presenter.scaleStatus != null) {
                // First-setup work runs once: the flag is cleared after onRefreshRequested and
                // onDeviceReady, so later clicks go straight to the sync options.
                if (presenter.isFirstSetup) {
                  DeviceSettingsFragmentPresenter.DeviceSettingsView view = presenter.view;
                  if (view != null) {
                    view.onRefreshRequested();
                  }
                  presenter.onDeviceReady();
                  presenter.isFirstSetup = false;
                }
                DeviceSettingsFragmentPresenter.DeviceSettingsView view = presenter.view;
                if (view != null) {
                  view.onShowSyncOptions(presenter.deviceType);
                }
              }
              return Unit.INSTANCE;
            }

            public SyncOptionsClick() {
              super(1);
            }
          }

          weightItems.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, 2131821401, new SyncOptionsClick(), null, null, this.isSyncEnabled, null, 216));
        }

        if (deviceType == DeviceType.BF980) {

          final class DeviceNameClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object item) {
              DeviceSettingsFragmentPresenter presenter = DeviceSettingsFragmentPresenter.this;
              if (presenter.scaleStatus != null) {
                DeviceSettingsFragmentPresenter.DeviceSettingsView view = presenter.view;
                if (view != null) {
                  view.onShowDeviceName(presenter.deviceType);
                }
              }
              return Unit.INSTANCE;
            }

            public DeviceNameClick() {
              super(1);
            }
          }

          weightItems.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, 2131821864, new DeviceNameClick(), null, null, this.isSyncEnabled, null, 216));
        }

        if (deviceType == DeviceType.BF980) {

          final class DeviceSummaryClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object item) {
              DeviceSettingsFragmentPresenter presenter = DeviceSettingsFragmentPresenter.this;
              if (presenter.scaleStatus != null) {
                DeviceSettingsFragmentPresenter.DeviceSettingsView view = presenter.view;
                if (view != null) {
                  DeviceType type = presenter.deviceType;
                  boolean uploadEnabled = presenter.isUploadEnabled.get();
                  DeviceInformation info = presenter.deviceInfo;
                  // firmwareRevision is null while deviceInfo has not been set.
                  view.showDeviceSummary(type, uploadEnabled, info != null ? info.firmwareRevision : null);
                }
              }
              return Unit.INSTANCE;
            }

            public DeviceSummaryClick() {
              super(1);
            }
          }

          // Binds to isUserSyncEnabled and userIdObservable, two of the three inputs of
          // isUploadEnabled.
          weightItems.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT_WITH_OVAL, 2131822089, new DeviceSummaryClick(), null, null, this.isUserSyncEnabled, this.userIdObservable, 152));
        }

        final UninstallDeviceClickHandler uninstallClickHandler = new UninstallDeviceClickHandler(this);
        settingsGroup = new ExpandableListItem(2131821005, weightItems, uninstallClickHandler, true);
        break;
      }

      default:
        return items;
    }
    items.add(settingsGroup);
    return items;
  }


  /**
   * Only user-visible syncs set isRefreshing; the task with fixed id 32005 runs either way, and no
   * loader is destroyed first.
   */
  public final void requestSync(boolean isUserVisible) {
    if (isUserVisible) {
      this.isRefreshing.set(true);
    }

    this.doInBackground(32005, new ScaleConnectionChecker(this, isUserVisible, 0)).
        addOnSuccess(new DeviceInfoSuccessCallback(this, 3)).addOnError(new PresenterErrorHandler(this, 13)).execute();
  }

  /**
   * Empty hook, called on the first BF980 sync-options click during first setup.
   */
  public void onDeviceReady() {

  }

  @Override
  public final void onRemove(@NonNull ScaleUserMatchData scaleUserMatchData) {
    // Remove and edit use separate fixed ids (1018 and 1019) and differ in the selector passed to
    // ScaleUserMatchTask and in their callback variants.
    this.doInBackground(1018, new ScaleUserMatchTask(this, scaleUserMatchData, 1)).addOnSuccess(new DeviceInfoSuccessCallback(this, 2)).addOnError(ErrorHandler.errorCase20).execute();
  }

  @Override
  public final void onEdit(@NonNull ScaleUserMatchData scaleUserMatchData) {
    this.doInBackground(1019, new ScaleUserMatchTask(this, scaleUserMatchData, 0)).addOnSuccess(new DeviceInfoSuccessCallback(this, 1)).addOnError(ErrorHandler.errorCase19).execute();
  }

  @Override
  public final void setSyncEnabled(boolean isScaleSyncing) {
    // Setting the flag fires listeners that recompute save and upload; latest measurements load
    // whenever true is passed while no load is in progress.
    this.isSyncEnabled.set(isScaleSyncing);
    if (!this.isLoadingData && isScaleSyncing) {
      this.loadLatestMeasurements();
    }
  }


  /**
   * A non-null category is recorded in connectionState and marks it paired; null changes nothing
   * there. BM96 and GL49 are also disconnected if connected, and the view is notified in every
   * case.
   */
  public final void handleConnectionState(MeasurementCategory deviceCategory) {
    if (deviceCategory != null) {
      this.connectionState.deviceCategory = deviceCategory;
      this.connectionState.isPaired = true;
    }

    if (this.deviceType == DeviceType.BM96 || deviceType == DeviceType.GL49) {

      boolean isConnected = this.deviceRepository.isDeviceConnected(getContext(), this.deviceType);
      AppLog.Logger log = AppLog.logger;
      log.debug("check connection isConnected:" + isConnected + " ");
      if (isConnected) {
        log.debug(this.deviceType + " is connected and disconnectFromDevice");
        this.deviceRepository.disconnectDevice(this.getContext(), this.deviceType, null);
      }
    }
    DeviceSettingsFragmentPresenter.DeviceSettingsView view = this.view;
    if (view != null) {
      view.onConnectionChanged(deviceCategory);
    }
  }

  /**
   * Only types with an information sheet get rows; others return early and keep their previous
   * infoItems and height.
   */
  public final void updateAdditionalInfo() {
    if (!this.deviceType.supportsAdditionalInformationSheet()) {
      return;
    }

    ArrayList<TypedValueItem> values = new ArrayList<>();
    if (this.deviceType.supportsNumberOfUsersSettings()) {
      values.add(new TypedValueItem(DeviceInfoType.NUMBER_OF_USERS, String.valueOf(this.numberOfUsers)));
    }

    DeviceInformation info = this.deviceInfo;
    // A missing deviceInfo yields no revision rows, and a revision is added only when emptyToNull
    // returns non-null.
    String value = StringUtils.emptyToNull(info != null ? info.firmwareRevision : null);
    if (value != null) {
      values.add(new TypedValueItem(DeviceInfoType.FIRMWARE_REVISION, value));
    }

    info = this.deviceInfo;
    value = StringUtils.emptyToNull(info != null ? info.softwareRevision : null);
    if (value != null) {
      values.add(new TypedValueItem(DeviceInfoType.SOFTWARE_REVISION, value));
    }

    info = this.deviceInfo;
    value = StringUtils.emptyToNull(info != null ? info.hardwareRevision : null);
    if (value != null) {
      values.add(new TypedValueItem(DeviceInfoType.HARDWARE_REVISION, value));
    }

    // The MAC address is only null-checked.
    value = this.wifiMacAddress;
    if (value != null) {
      values.add(new TypedValueItem(DeviceInfoType.WIFI_MAC_ADDRESS, value));
    }

    // Clearing and adding back keeps the same observable list instance the UI is bound to.
    this.infoItems.clear();
    this.infoItems.addAll(values);
    Context context = this.getContext();
    if (context != null) {
      // Height is the row count times one dimension, e.g. 4 rows at 48 px give 192 px; without a
      // context the height keeps its old value.
      this.infoListHeight.set(this.infoItems.size() * (int) context.getResources().getDimension(2131165354));
    }
  }

}
