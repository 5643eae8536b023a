/*
 * Drives a scale user-selection screen: it builds bindable recycler rows describing one scale user
 * plus a list of five activity levels, and exposes confirmAction to commit the choice.
 * onPresenterCreated starts background work, running loadUsers and a device-state subscription in
 * edit mode, and builds the activity rows immediately. buildItems(user) replaces userItems with
 * profile rows, checking the ids and initials held in users for collisions. Activity clicks reach
 * changeActivitySelectedProfile, which starts a background task at once in edit mode; otherwise
 * confirmAction later writes the level into userScaleData and starts the save.
 */
package app.model.radio;

import android.content.Context;

import app.bloodpressure4.OnboardingStep;
import app.bloodpressure4.WeightUser;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.PairingPresenter;
import app.device.model.DeviceType;
import app.model.list.ListItemBase;
import app.model8.EmptySpaceItem;
import app.profile.items.ActivityLevelItem;
import app.profile.items.TextItem;
import app.profile.items.ToggleItem;
import app.presenter.callbacks2.PresenterOnSuccessCallback;
import app.settings.DateTimeFormatSettings;
import app.userprofile2.UserMigrationManager;
import app.weight.ActivityLevel;
import app.weight.UserScaleData;
import obbetia.device.DeviceStrings;
import meltato.DeviceTypeChecks;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import mm.DateFormatter;
import mm.HealthValueFormatter;
import profilesync.ProfileSyncContext;
import settings3.DistanceFormat;
import app.ble.steps.DeviceTaskHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Pairing presenter for selecting and configuring a scale user.
 */
public final class UserSelectionPresenter2 extends PairingPresenter {

    /**
     * Callbacks to the hosting screen; the listener field may be null, and both call sites in this
     * class check it before calling.
     */
    public interface UserSelectionListener {
        /**
         * Called from onConnectionStateChanged when the state is false.
         */
        void onDisconnected();

        /**
         * Called when the change-initials item is used, with the user's initials and the initials of the other users.
         */
        void onChangeInitials(String name, ArrayList<String> namesAlsoReady);
    }

    public final UserMigrationManager userMigrationManager;
    /**
     * Fixed at construction; decides whether changes run at once or wait for confirmAction, and
     * which rows and clash checks buildItems uses.
     */
    public final boolean isEditMode;
    /**
     * Existing scale users; buildItems scans them for a free id and for clashing initials, and the
     * change-initials handler sends their initials to the listener.
     */
    public List<WeightUser> users;

    /**
     * Selects which rows buildItems shows; isGs435 is derived from it only once, in the
     * constructor.
     */
    public DeviceType deviceType;
    public UserSelectionPresenter2.UserSelectionListener listener;
    public DateTimeFormatSettings dateTimeFormatSettings;
    public DistanceFormat distanceFormat;
    public UserScaleData userScaleData;
    /**
     * May be null. confirmAction hands it to the pairing process, setUserName replaces it with a
     * renamed copy, and in edit mode its initials are excluded from clash checks.
     */
    public WeightUser selectedUser;

    // binding records
    public final androidx.databinding.ObservableArrayList<MVPRecyclerItem> userItems = new androidx.databinding.ObservableArrayList<>();
    public final androidx.databinding.ObservableArrayList<MVPRecyclerItem> activityLevelItems = new androidx.databinding.ObservableArrayList<>();

    /**
     * Shared by every activity row so they show one selection; starts at MIDDLE and is read by
     * confirmAction, where null falls back to NONE.
     */
    public androidx.databinding.ObservableField<ActivityLevel> activityLevel = new androidx.databinding.ObservableField<>(ActivityLevel.MIDDLE);
    /**
     * Set true by confirmAction when it starts the save outside edit mode.
     */
    public final androidx.databinding.ObservableBoolean isSaving = new androidx.databinding.ObservableBoolean(false);
    /**
     * Set true when an edit-mode activity change starts its background task.
     */
    public final androidx.databinding.ObservableBoolean isActivityUpdating = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean isGs435;
    public final kotlin.jvm.functions.Function0 confirmAction;

    public UserSelectionPresenter2(
            DeviceSyncManager deviceSyncManager,
            ChartItemFactory chartItemFactory,
            MeasurementDataLogic measurementDataLogic,
            GoalsManager goalsManager,
            PairingProcess pairingProcess,
            UserMigrationManager sessionStore,
            UserSessionLogic userSessionLogic,
            WeightScaleLogic weightScaleLogic,
            ProfileSyncContext profileSyncContext,
            UserMigrationManager userMigrationManager,
            boolean editMode,
            List<WeightUser> users,
            DeviceType userDeviceType,
            UserSelectionPresenter2.UserSelectionListener listener) {
        // The sessionStore argument goes to the superclass; the separate userMigrationManager
        // argument is the one stored in this class.
        super(
                deviceSyncManager,
                chartItemFactory,
                measurementDataLogic,
                goalsManager,
                pairingProcess,
                sessionStore,
                userSessionLogic,
                weightScaleLogic,
                profileSyncContext,
                OnboardingStep.USER_SELECTION);
        this.userMigrationManager = userMigrationManager;
        this.isEditMode = editMode;
        this.users = users;
        this.deviceType = userDeviceType;
        this.listener = listener;
        // Evaluated once here, so a later change to the deviceType field does not update isGs435.
        isGs435 = new androidx.databinding.ObservableBoolean(deviceType == DeviceType.GS435);

        // Commits the selection by copying the chosen activity level into userScaleData and the
        // selected user into the pairing process, then saving outside edit mode. getUserScaleData
        // throws if userScaleData was never assigned, so it must be set before this runs.
        final class ProgressController extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            ProgressController() {
                super(0);
            }

            @Override // sw.a_2
            public final Object invoke() {
                UserScaleData scaleData = getUserScaleData();
                ActivityLevel level = activityLevel.get();
                scaleData.activity = level != null ? level : ActivityLevel.NONE;
                // pairingProcess here is the constructor argument captured by the local class.
                pairingProcess.selectedUser = selectedUser;

                // outside edit mode the user data is stored here
                if (!isEditMode) {
                    isSaving.set(true);
                    // ScaleDataLoader and ScaleDataSuccessHandler get 2 here, 1 in
                    // onPresenterCreated and 0 in loadUsers; the error handler's trailing number
                    // also differs at each call site.
                    doInBackground(32002, new ScaleDataLoader(UserSelectionPresenter2.this, 2))
                            .addOnSuccess(new ScaleDataSuccessHandler(UserSelectionPresenter2.this, 2))
                            .addOnError(new PresenterErrorHandler(UserSelectionPresenter2.this, 3))
                            .execute();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
        confirmAction = new ProgressController();
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();

        // Edit mode runs loadUsers and subscribes to device state; a new pairing runs one load
        // task with variant 1 instead.
        if (isEditMode) {
            loadUsers();
            subscribeDeviceState(deviceType);
        } else {
            doInBackground(1000, new ScaleDataLoader(UserSelectionPresenter2.this, 1))
                    .addOnSuccess(new ScaleDataSuccessHandler(UserSelectionPresenter2.this, 1))
                    .addOnError(new PresenterErrorHandler(UserSelectionPresenter2.this, 1))
                    .execute();
        }
        // Runs in both modes without waiting for the background tasks, so the activity rows appear
        // with the current activityLevel value.
        buildActivityLevels();
    }

    /**
     * Rebuilds the rows for user in display order: a toggle whose flag is !isEditMode, gender and
     * birth date (not on GS435), height, an id or initials row, then a change-initials action or a
     * spacer. Needs an attached context, since the checkNotNull below throws otherwise.
     */
    public final void buildItems(WeightUser user) {
        String birthDate = DateFormatter.INSTANCE.format(dateTimeFormatSettings, user.getBirthCalendar());

        Context context = getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        String height = HealthValueFormatter.instance.formatDistance(context, user.height, distanceFormat);

        List<MVPRecyclerItem> items = new ArrayList<>();
        items.add(new ToggleItem(
                !isEditMode, isGs435.get() ? 2131820998 : 2131822403));

        if (!isGs435.get()) {
            String gender;
            Context genderContext = getContext();
            // Falls back to an empty gender label when no context is attached or the lookup
            // returns null.
            if (genderContext == null || (gender = genderContext.getString(user.getGenderNameRes())) == null) {
                gender = "";
            }
            items.add(new TextItem(
                    2131820684,
                    gender,
                    null));
            items.add(new TextItem(
                    2131820848,
                    birthDate,
                    null));
        }

        items.add(new TextItem(height));

        TextItem idItem;
        // The condition reduces to: device is not a weight scale and not in edit mode; only then
        // is a numeric user id shown.
        if (!DeviceTypeChecks.isWeightScale(deviceType) && (!isEditMode || DeviceTypeChecks.isWeightScale(deviceType))) {
            // smallest id of the users, then the first one above it that no user has
            long freeUserId;
            // Example: ids {3, 4, 6} start at 3, which is taken, then 4 is taken, so 5 is chosen;
            // an empty list gives 1. Ids below the smallest are never tried, so {3} gives 4.
            if (users.isEmpty()) {
                freeUserId = 1L;
            } else {
                Iterator<WeightUser> iterator = users.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                freeUserId = iterator.next().uuid;
                while (iterator.hasNext()) {
                    long userId = iterator.next().uuid;
                    if (freeUserId > userId) {
                        freeUserId = userId;
                    }
                }
            }
            // Each pass sets found to 1 when some user already holds freeUserId, which moves on to
            // the next id; 0 means the id is free and ends the loop.
            while (true) {
                List<WeightUser> userList = users;
                int found;
                search:
                {
                    notFound:
                    {
                        if (userList instanceof Collection && userList.isEmpty()) break notFound;

                        Iterator<WeightUser> iterator = userList.iterator();
                        do {
                            if (!iterator.hasNext()) break notFound;
                        } while ((!(iterator.next().uuid == freeUserId)));

                        found = 1;
                        break search;
                    }
                    found = 0;
                }
                if (found == 0) break;
                freeUserId += 1L;
            }
            String idText = "";
            Context formatContext = getContext();
            // Without a context the id row keeps an empty text.
            if (formatContext != null) {
                DeviceType type = deviceType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "deviceType");
                int formatRes = type == DeviceType.GS435 ? 2131822378 : 2131822379;
                Object[] formatArgs = new Object[1];
                Object[] numberArgs = new Object[1];
                numberArgs[0] = Long.valueOf(freeUserId);
                // %2d pads to two characters, so 5 becomes ' 5' while 12 stays '12'; the default
                // locale picks the digits.
                String number = String.format(Locale.getDefault(), "%2d", Arrays.copyOf(numberArgs, numberArgs.length));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(number, "format(locale, format, *args)");
                formatArgs[0] = number;
                idText = formatContext.getString(formatRes, formatArgs);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(idText, "context.getString(\n     \u2026ult(), \"%2d\", uuid)\n    )");
            }
            idItem = new TextItem(
                    2131822301, idText, null);
        } else {
            // Weight scales, or any device in edit mode, get an initials label instead, with a
            // warning text when the initials clash.
            DeviceType type = deviceType;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "deviceType");
            int labelRes = DeviceStrings.isGroupThree(type) ? 2131822393 : 2131822062;

            Context labelContext = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(labelContext);
            String label = DeviceStrings.labelOrDefault(labelContext, deviceType, user.initials, user.uuid);

            String initials = user.initials;
            boolean initialsTaken = false;

            // Every user sharing the selected user's initials is dropped first, so the user being
            // edited does not clash with itself. Example: users AB and CD with AB selected;
            // keeping AB finds no clash, switching to CD does.
            if (isEditMode) {
                List<WeightUser> otherUsers = users
                        .stream()
                        .filter(other -> !Objects.equals(other.initials, selectedUser != null ? selectedUser.initials : null))
                        .collect(Collectors.toList());
                if (!otherUsers.isEmpty()) {
                    initialsTaken = otherUsers
                            .stream()
                            .anyMatch(other -> Objects.equals(other.initials, initials));
                }
            } else {
                // Outside edit mode any existing user with equal initials counts as a clash,
                // including two null initials.
                initialsTaken = users
                        .stream()
                        .anyMatch(other -> Objects.equals(other.initials, initials));
            }
            // A null warning id leaves the row without a warning.
            Integer warningRes = initialsTaken ? 2131822392 : null;
            idItem = new TextItem(labelRes, label, warningRes);
        }
        items.add(idItem);

        // The change-initials action appears only for non-blank initials on the seven listed BF
        // models; every other case gets a spacer row.
        if (kotlin.text.StringsKt.isBlank(user.initials) || !(deviceType == DeviceType.BF700 || deviceType == DeviceType.BF710 || deviceType == DeviceType.BF720 || deviceType == DeviceType.BF105 || deviceType == DeviceType.BF850 || deviceType == DeviceType.BF950 || deviceType == DeviceType.BF1000)) {
            items.add(new EmptySpaceItem(2131165423));

        } else {
            // On click sends the listener the initials of the user given to buildItems, plus the
            // initials of each user not sharing the selected user's initials. setUserName does not
            // alter that user object, so a rename shows only after buildItems runs again with a
            // new one.
            final class InitialsChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                InitialsChangeHandler() {
                    super(1);
                }

                @Override // sw.l_2
                public final Object invoke(Object item) {
                    // The clicked item type is only null-checked; it does not affect what is sent.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) item, "it");
                    UserSelectionPresenter2.UserSelectionListener callback = listener;
                    if (callback != null) {
                        String name = user.initials;
                        ArrayList<String> inUse = users
                                .stream()
                                .filter((u) -> !Objects.equals(u.initials, selectedUser != null ? selectedUser.initials : null))
                                .map(u -> u.initials)
                                .collect(Collectors.toCollection(ArrayList::new));
                        callback.onChangeInitials(name, inUse);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            InitialsChangeHandler handler = new InitialsChangeHandler();
            items.add(new ListItemBase(
                    ListItemBase.ListItemType.WEIGHT_SCALE_PROFILE_CHANGE_INITIALS,
                    2131822380,
                    handler,
                    null, null, null, null, 248));
        }
        // Clearing and refilling the same observable list keeps the instance bound to the view
        // while swapping every row.
        userItems.clear();
        userItems.addAll(items);
    }

    /**
     * Stores the new initials in userScaleData, which throws if unset, and replaces selectedUser
     * with a copy carrying them; with no selected user only the scale data changes.
     */
    public final void setUserName(String name) {
        getUserScaleData().initials = name;
        WeightUser old = selectedUser;
        if (old != null) {
            selectedUser = new WeightUser(old.uuid, name, old.birthDate, old.height, old.gender, old.activityLevel);
        }
    }

    @Override
    public final void onConnectionStateChanged(boolean connected) {
        // Only a lost connection reacts: the retry prompt gets a no-op action, then the listener,
        // if any, is told. A true value does nothing.
        if (!connected) {
            showRetryPrompt(false, NoOpInvoker0.INSTANCE);
            UserSelectionPresenter2.UserSelectionListener callback = listener;
            if (callback != null)
                callback.onDisconnected();
        }
    }

    /**
     * Builds a title row and one row per level from NONE to VERY_HIGH, all sharing activityLevel
     * and routing clicks to changeActivitySelectedProfile.
     */
    public final void buildActivityLevels() {
        List<MVPRecyclerItem> levelItems = new ArrayList<>();
        levelItems.add(new ListItemBase(
                ListItemBase.ListItemType.LIST_ITEM_TITLE,
                2131822375,
                null,
                null, null, null, null, 252));
        levelItems.add(new ActivityLevelItem(
                ActivityLevel.NONE,
                activityLevel,
                new ActivityLevelReference(this)));
        levelItems.add(new ActivityLevelItem(
                ActivityLevel.LOW,
                activityLevel,
                new ActivityLevelReference(this)));
        levelItems.add(new ActivityLevelItem(
                ActivityLevel.MIDDLE,
                activityLevel,
                new ActivityLevelReference(this)));
        levelItems.add(new ActivityLevelItem(
                ActivityLevel.HIGH,
                activityLevel,
                new ActivityLevelReference(this)));
        levelItems.add(new ActivityLevelItem(
                ActivityLevel.VERY_HIGH,
                activityLevel,
                new ActivityLevelReference(this)));
        activityLevelItems.clear();
        activityLevelItems.addAll(levelItems);
    }

    /**
     * Function reference to changeActivitySelectedProfile.
     */
    private static final class ActivityLevelReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        ActivityLevelReference(Object receiver) {
            super(1, receiver, UserSelectionPresenter2.class,
                    "changeActivitySelectedProfile",
                    "changeActivitySelectedProfile(Lcom/obbetia/healthmanager/entities/measurements/weight/ScaleActivityLevel;)V",
                    0);
        }

        @Override // sw.l_2
        public final Object invoke(Object arg) {
            // The argument must be an ActivityLevel; a null one throws before the presenter is
            // called.
            ActivityLevel level = (ActivityLevel) arg;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(level, "p0");
            ((UserSelectionPresenter2) receiver).changeActivitySelectedProfile(level);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Always updates the shared activityLevel. In edit mode it also starts background task 1003
     * with the new level at once; outside edit mode the value waits until confirmAction copies it
     * into userScaleData.
     */
    public final void changeActivitySelectedProfile(ActivityLevel type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        activityLevel.set(type);
        if (isEditMode) {
            isActivityUpdating.set(true);
            doInBackground(1003, new DeviceTaskHandler(UserSelectionPresenter2.this, type, 18))
                    .addOnSuccess(new PresenterOnSuccessCallback(UserSelectionPresenter2.this, type, 5))
                    .addOnError(new PresenterErrorHandler(UserSelectionPresenter2.this, 2))
                    .execute();
        }
    }

    /**
     * Returns userScaleData or throws UninitializedPropertyAccessException when it was never set;
     * the throw null after the helper call is never reached.
     */
    public final UserScaleData getUserScaleData() {
        UserScaleData scaleData = userScaleData;
        if (scaleData != null) {
            return scaleData;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userScaleData");
        throw null;
    }

    /**
     * Starts the load used in edit mode with handler variant 0; it returns at once and results
     * arrive through the success or error handler.
     */
    public final void loadUsers() {
        doInBackground(1001, new ScaleDataLoader(UserSelectionPresenter2.this, 0))
                .addOnSuccess(new ScaleDataSuccessHandler(UserSelectionPresenter2.this, 0))
                .addOnError(new PresenterErrorHandler(UserSelectionPresenter2.this, 0))
                .execute();
    }
}
