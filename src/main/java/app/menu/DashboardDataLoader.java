/*
 * Runs dashboard work in the background through AsyncOperation, and the int selector picks one of
 * three jobs. Type 0 builds the whole dashboard list: chart items or a greeting, optional cardio
 * and heart-content cards, fixed items, and device items or a pairing prompt. It then sets titles
 * and returns the list paired with a tutorial flag. Type 1 returns the date-time settings paired
 * with the distance format. Any other type resets the saved-device logout setting after a fresh
 * login and asks the view for a login dialog.
 */
package app.menu;

import android.content.Context;
import android.os.Build;

import app.compose.util.ViewExtensionsKt;

import app.article.DailyContentManager;

import app.billing.CalendarUtil;

import app.report2.EcgReportManager;

import app.model.counter.RecipeSectionItem;

import time.TimeProvider;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

import app.dashboard.ClickableItem;
import app.dashboard.DashboardCategoryTile;
import app.dashboard.DashboardFeatureCardItem;
import app.dashboard.DashboardInstalledDeviceItem;
import app.dashboard.SelectableItem;
import app.dashboard.SeparatorItem;
import app.dashboard.TextItem;

import app.settings.DateTimeFormatSettings;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;

import mm.DateFormatter;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.profile.store.UserProfileEventStore;

import app.dashboard.chart.ChartItemFactory;

import measurement.types.MeasurementType;

import app.userprofile2.UserMigrationManager;

import app.bloodpressure4.MainMenuItem;
import app.bloodpressure4.TutorialPage;

import app.profile.model.ProfileFlag;
import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileKeyValueData;
import app.profile.model.UserProfileRalviRoData;

import app.resourcemap.DeviceResources;

import app.convert.CharacterConverter;

import settings3.DistanceFormat;
import settings3.UserSettingsData;

/**
 * Holds no state besides the selector and presenter, so each doInBackground call reads everything
 * fresh from the presenter's repositories.
 */
public final class DashboardDataLoader implements AsyncOperation.IDoInBackground {

    /**
     * 0 builds the item list, 1 loads the format settings, and every other value runs the
     * post-login device check.
     */
    public final int type;

    public final DashboardFragmentPresenter presenter;

    public DashboardDataLoader(DashboardFragmentPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override // de.renvivex.mvplib.async.AsyncOperation.IDoInBackground
    public final Object doInBackground() {
        switch (this.type) {
            case 0:
                {
                    DashboardFragmentPresenter presenter = this.presenter;
                    ChartItemFactory chartItemFactory = presenter.dashboardLogic;
                    // These callbacks are created once per load and shared by the feature cards,
                    // the selectable item and the pairing prompt, so every click routes back to
                    // this presenter.
                    ItemSelectedLambda itemSelectedLambda = new ItemSelectedLambda(presenter);
                    ItemTypeClickLambda itemTypeClickLambda = new ItemTypeClickLambda(presenter);
                    NotifyViewLambda notifyViewLambda = new NotifyViewLambda(presenter);
                    Context context = presenter.getContext();
                    ArrayList<MVPRecyclerItem> items = new ArrayList<>();
                    ArrayList<MVPRecyclerItem> chartItems = new ArrayList<>();
                    // Holds the types saved for display; an empty result means none have been
                    // stored yet.
                    List<MeasurementType> savedTypes = chartItemFactory.dataBaseRepo.listAllTypes();
                    ArrayList<MeasurementType> displayedTypes = new ArrayList<>(savedTypes);
                    // On first use the supported types become the displayed set and are saved, so
                    // later loads read them from the repository and skip this step.
                    if (displayedTypes.isEmpty()) {
                        displayedTypes.addAll(chartItemFactory.getSupportedTypes());
                        chartItemFactory.saveDisplayedTypes(displayedTypes);
                    }
                    ArrayList<MVPRecyclerItem> builtItems = new ArrayList<>();
                    for (MeasurementType measurementType : displayedTypes) {
                        MVPRecyclerItem chartItem = chartItemFactory.buildChartItem(measurementType, context);
                        // buildChartItem may return null; such types add nothing to the list.
                        if (chartItem != null) {
                            builtItems.add(chartItem);
                        }
                    }
                    chartItems.addAll(builtItems);
                    // When at least one chart exists, the charts lead the list. Otherwise a
                    // TextItem with the user's first name takes their place.
                    if (!chartItems.isEmpty()) {
                        items.addAll(chartItems);
                    } else {
                        UserProfileDetailData userProfile = chartItemFactory.userSessionLogic.getUserProfile();
                        String firstName;
                        // A missing profile or a missing first name falls back to an empty string,
                        // so TextItem never receives null.
                        if (userProfile == null || (firstName = userProfile.firstName) == null) {
                            firstName = "";
                        }
                        items.add(new TextItem(firstName));
                    }
                    EcgReportManager talvoMexLogic = chartItemFactory.talvoMexLogic;
                    int showTalvoMex;
                    UserProfileDetailData cardioProfile;
                    // The cardio card needs three things: the user has not closed it from the
                    // dashboard, a profile exists, and that profile is online. ItemTypeClickLambda
                    // adds this same flag when the card is closed.
                    if (!talvoMexLogic.userProfileKeyValueRepo.hasEvent(ProfileFlag.MY_CARDIO_IS_CLOSE_CLICKED_FROM_DASHBOARD) && (cardioProfile = talvoMexLogic.userSessionLogic.getUserProfile()) != null && cardioProfile.isUserOnline) {
                        showTalvoMex = 1;
                    } else {
                        showTalvoMex = 0;
                    }
                    // Even when the card is allowed, an ECG last sync time below 1 keeps it
                    // hidden.
                    if (showTalvoMex != 0 && chartItemFactory.allMeasurementLogic.getLastSyncTime(MeasurementType.ECG) >= 1L) {
                        MainMenuItem talvoMex = MainMenuItem.MY_CARDIO;
                        boolean hasReportData = chartItemFactory.talvoMexLogic.hasReportData();
                        items.add(new DashboardFeatureCardItem(talvoMex, itemSelectedLambda, itemTypeClickLambda, hasReportData));
                    }
                    UserProfileRalviRoData ralviRoData = chartItemFactory.userProfileLogic.userProfileDatabaseRepo.getRalviRoData();
                    // Without stored data, a default with zero clicks is used, and that default
                    // falls into the always-show branch below.
                    if (ralviRoData == null) {
                        Long now = TimeProvider.now();
                        ralviRoData = new UserProfileRalviRoData(0, now, null);
                    }
                    int showRalviRo;
                    // Tile visibility depends on the click count. With 0 clicks the tile shows.
                    // With 1 or 2 clicks it stays hidden until 24 hours after the last close, and
                    // with 3 or more for 30 days. Example: 2 clicks with a close at 10:00 bring
                    // the tile back at 10:00 the next day.
                    if (ralviRoData.dashboardTileClickCount > 0) {
                        Long lastClick = ralviRoData.lastCloseDateTime;
                        // A missing close time counts as now, so the tile stays hidden for the
                        // whole waiting period.
                        long lastClickMillis = lastClick != null ? lastClick.longValue() : TimeProvider.now();
                        Calendar nowInLocalTime = Calendar.getInstance();
                        Calendar lastClickTime = Calendar.getInstance();
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        lastClickTime.setTimeZone(timeZone);
                        app.ble2.BleUtilsKt.copyDate(lastClickTime, nowInLocalTime);
                        // setTimeInMillis fixes the instant, and the checks below compare only
                        // epoch milliseconds.
                        lastClickTime.setTimeInMillis(lastClickMillis);
                        Calendar currentTime = CharacterConverter.currentCalendar();
                        if (ralviRoData.dashboardTileClickCount >= 3) {
                            // from the third click on, the tile is shown again only 30 days after the last click
                            lastClickTime.add(6, 30);
                            if (currentTime.getTimeInMillis() > lastClickTime.getTimeInMillis()) {
                                showRalviRo = 1;
                            } else {
                                showRalviRo = 0;
                            }
                        } else {
                            // Calendar field 10 is HOUR, so this adds 24 hours. The tile shows
                            // once that moment is reached (<=), while the 30-day branch needs it
                            // to be strictly passed.
                            lastClickTime.add(10, 24);
                            if (lastClickTime.getTimeInMillis() <= currentTime.getTimeInMillis()) {
                                showRalviRo = 1;
                            } else {
                                showRalviRo = 0;
                            }
                        }
                    } else {
                        showRalviRo = 1;
                    }
                    if (showRalviRo != 0) {
                        DailyContentManager ralviRoLogic = chartItemFactory.ralviRoLogic;
                        // The active-period check picks the title, the icon and the article count
                        // below; each takes one value inside the period and another outside it.
                        boolean isWithinActivePeriod = ralviRoLogic.isWithinActivePeriod();
                        MainMenuItem ralviRo = MainMenuItem.MATTER_OF_HEART;
                        boolean hasActiveSubscription = ralviRoLogic.hasActiveSubscription();
                        RecipeSectionItem impulseCard = ralviRoLogic.createImpulseCard(context, itemSelectedLambda);
                        RecipeSectionItem dailyCard = ralviRoLogic.createDailyCard(context, itemSelectedLambda);
                        int titleRes;
                        if (isWithinActivePeriod) {
                            titleRes = 2131821528;
                        } else {
                            if (isWithinActivePeriod) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            titleRes = 2131821551;
                        }
                        Integer newArticleCount;
                        if (isWithinActivePeriod) {
                            // Inside the active period, the value from getTitleResId is passed as
                            // the new-article count; outside it, the count is null.
                            newArticleCount = chartItemFactory.ralviRoLogic.getTitleResId();
                        } else {
                            if (isWithinActivePeriod) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            newArticleCount = null;
                        }
                        int iconRes;
                        if (isWithinActivePeriod) {
                            iconRes = 2131231128;
                        } else {
                            if (isWithinActivePeriod) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            iconRes = 2131231127;
                        }
                        // The subscription state and both content cards are built whether or not
                        // the period is active, and the numeric arguments are passed through
                        // unchanged.
                        items.add(new DashboardFeatureCardItem(ralviRo, itemSelectedLambda, itemTypeClickLambda, hasActiveSubscription, isWithinActivePeriod, impulseCard, dailyCard, 2131821552, titleRes, iconRes, newArticleCount));
                    }
                    // The selectable item and the separator follow whatever cards were added
                    // above.
                    items.add(new SelectableItem(itemSelectedLambda));
                    items.add(new SeparatorItem());
                    List<DeviceMeasurement> devices = chartItemFactory.dataLogic.getDevices();
                    // An empty device list becomes null, so a single check chooses between device
                    // items and the pairing prompt.
                    if (!(!devices.isEmpty())) {
                        devices = null;
                    }
                    List deviceItems;
                    if (devices != null) {
                        // collectionSizeOrDefault returns the list size here, sizing the result to
                        // one slot per device.
                        int deviceCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(devices, 10);
                        ArrayList<MVPRecyclerItem> installedDeviceItems = new ArrayList<>(deviceCount);
                        deviceItems = installedDeviceItems;
                        for (DeviceMeasurement deviceMeasurement : devices) {
                            String lastSync;
                            // Without a context, or when formatting returns null, the last-sync
                            // text is an empty string.
                            if (context == null || (lastSync = DateFormatter.INSTANCE.format(context, chartItemFactory.dateTimeFormatLogic.getFormatSettings(), CharacterConverter.CALENDAR_HELPER.calendarAtSeconds(deviceMeasurement.scanRecord.lastConnectedDate), true)) == null) {
                                lastSync = "";
                            }
                            DeviceType deviceType = deviceMeasurement.deviceType;
                            DeviceResources deviceResources = chartItemFactory.deviceTypeResourceProvider;
                            Boolean isIntegrated = deviceMeasurement.stable;
                            if (isIntegrated != null) {
                                isIntegrated.booleanValue();
                            }
                            installedDeviceItems.add(new DashboardInstalledDeviceItem(lastSync, deviceType, deviceResources));
                        }
                    } else {
                        // With no devices the list gets a single ClickableItem, whose callback
                        // asks the view to open device pairing.
                        deviceItems = kotlin.collections.CollectionsKt.listOf(new ClickableItem(notifyViewLambda));
                    }
                    items.addAll(deviceItems);
                    // The format settings are read once and reused for every tile title in the
                    // pass below.
                    DateTimeFormatSettings formatSettings = presenter.dateTimeFormatLogic.getFormatSettings();
                    int itemCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
                    ArrayList<MVPRecyclerItem> updatedItems = new ArrayList<>(itemCount);
                    // A second pass over the finished list gives category tiles a formatted date
                    // title and installed-device items their device name as title. All other items
                    // are copied as they are, and the order is kept.
                    for (MVPRecyclerItem item : items) {
                        if (item instanceof DashboardCategoryTile) {
                            DashboardCategoryTile categoryTile = (DashboardCategoryTile) item;
                            item = categoryTile;
                            Calendar nowInLocalTime = Calendar.getInstance();
                            Calendar measurementTime = Calendar.getInstance();
                            TimeZone timeZone = TimeZone.getTimeZone("UTC");
                            measurementTime.setTimeZone(timeZone);
                            app.ble2.BleUtilsKt.copyDate(measurementTime, nowInLocalTime);
                            // The calendar handed to format keeps the UTC zone set above, and its
                            // instant is the tile's date.
                            measurementTime.setTimeInMillis(categoryTile.tileData.getDate());
                            // The last argument is true only when the tile's category is missing
                            // from its tracked categories.
                            categoryTile.title.set(DateFormatter.INSTANCE.format(null, formatSettings, measurementTime, !categoryTile.trackedCategories.contains(categoryTile.category)));
                        } else if (item instanceof DashboardInstalledDeviceItem) {
                            DashboardInstalledDeviceItem installedDeviceItem = (DashboardInstalledDeviceItem) item;
                            item = installedDeviceItem;
                            installedDeviceItem.getTitle().set(installedDeviceItem.getDeviceName());
                        }
                        updatedItems.add(item);
                    }
                    Boolean showTutorial = UserMigrationManager.shouldShowTutorial(presenter.profileLogic, TutorialPage.TUTORIAL_DASHBOARD);
                    // The first element is the item list and the second is the tutorial flag;
                    // DashboardSuccessHandler type 0 unpacks them in that order.
                    return new kotlin.Pair<>(updatedItems, showTutorial);
                }
            case 1:
                {
                    DashboardFragmentPresenter presenter = this.presenter;
                    DateTimeFormatSettings formatSettings = presenter.dateTimeFormatLogic.getFormatSettings();
                    DistanceFormat distanceFormat = presenter.profileLogic.getUserSettings().distanceFormat;
                    // The Pair holds the date-time settings first and the distance format second.
                    return new kotlin.Pair<>(formatSettings, distanceFormat);
                }
            default:
                {
                    DashboardFragmentPresenter presenter = this.presenter;
                    UserMigrationManager userMigrationManager = presenter.profileLogic;
                    UserSettingsData userSettings;
                    try {
                        // declares the checked exception for the catch below
                        if (false) {
                            throw (UnknownHostException) null;
                        }
                        // Settings are looked up for the authorized user's id. An
                        // UnknownHostException is logged as a warning, and getUserSettings() is
                        // used instead.
                        userSettings = userMigrationManager.getUserSettingsFor(ViewExtensionsKt.toDeviceInfo(userMigrationManager.getAuthorizationUser(), userMigrationManager.userSessionLogic.getUserStorage()).id);
                    } catch (UnknownHostException e) {
                        timber.log.Timber.Forest.w(e);
                        userSettings = userMigrationManager.getUserSettings();
                    }
                    List<String> logoutDevices = userSettings.logoutWithIntegratedDevices;
                    // A null list counts as not saved, and matching uses the exact Build.MODEL
                    // string.
                    boolean savedThisDevice = logoutDevices != null ? logoutDevices.contains(Build.MODEL) : false;
                    UserProfileEventStore keyValueRepo = presenter.profileLogic.userProfileKeyValueRepo;
                    ProfileFlag justLoggedIn = ProfileFlag.USER_JUST_LOGGED_IN;
                    boolean userJustLoggedIn = keyValueRepo.hasEvent(justLoggedIn);
                    // Both conditions are required: this model is in the saved list and the
                    // just-logged-in flag is present. Otherwise nothing changes and Unit is
                    // returned.
                    if (savedThisDevice && userJustLoggedIn) {
                        timber.log.Timber.Forest.d("User had saved devices after login, resetting logoutWithIntegratedDevices glag");
                        presenter.profileLogic.updateDeviceModels(false);
                        UserMigrationManager manager = presenter.profileLogic;
                        UserProfileKeyValueData keyValueData = manager.userProfileKeyValueRepo.getKeyValueData(justLoggedIn);
                        if (keyValueData != null) {
                            manager.userProfileKeyValueRepo.saveKeyValueData(keyValueData);
                        }
                        // Without a view the dialog is skipped, but the device-model reset above
                        // has already run.
                        DashboardFragmentPresenter.DashboardView dashboardView = presenter.view;
                        if (dashboardView != null) {
                            dashboardView.showLoginDialog();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
