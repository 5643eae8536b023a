/*
 * Builds the settings menu shown as a recycler list and starts loading the profile behind it. On
 * creation the presenter fills its observable items list with a fixed sequence. That sequence is
 * the profile entry, then four groups, each led by a MenuItemB and followed by MenuItemA entries,
 * then a spacer. The profile entry is also kept in profileItem, so it can be reached without
 * searching the list. loadProfile then runs a background task whose success result goes to a
 * PresenterSuccessCallback bound to this presenter.
 */
package app.menu;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.dashboard.chart.UserSessionLogic;
import app.bloodpressure4.SettingsMenuItem;
import app.callbacks.DashboardErrorHandler;
import app.callbacks.PresenterSuccessCallback;
import app.model8.EmptySpaceItem;
import app.model8.MenuItemA;
import app.model8.MenuItemB;
import app.model8.MenuItemC;
import app.tasks.TaskDispatcher;
import app.userprofile2.UserMigrationManager;
import kotlin.collections.CollectionsKt;

public final class MenuPresenter extends MVPPresenter {
    public final UserMigrationManager profileRepository;
    public final UserSessionLogic preferences;
    public final ObservableArrayList<MVPRecyclerItem> items;
    /**
     * Assigned in onPresenterCreated and null before that call.
     */
    public MenuItemC profileItem;

    public MenuPresenter(UserMigrationManager userMigrationManager, UserSessionLogic userSessionLogic) {
        this.profileRepository = userMigrationManager;
        this.preferences = userSessionLogic;
        this.items = new ObservableArrayList<>();
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        MenuItemC profileMenuItem = new MenuItemC(SettingsMenuItem.PROFILE);
        this.profileItem = profileMenuItem;
        // Nineteen items in one addAll call, so observers of the ObservableArrayList receive a
        // single range insert rather than one notification per item.
        this.items.addAll(CollectionsKt.listOf(new MVPRecyclerItem[]{profileMenuItem, new MenuItemB(SettingsMenuItem.SETTINGS), new MenuItemA(SettingsMenuItem.PROFILE_DATA), new MenuItemA(SettingsMenuItem.GENERAL), new MenuItemA(SettingsMenuItem.MEDICAL_CABINET), new MenuItemA(SettingsMenuItem.GOOGLE_FIT), new MenuItemB(SettingsMenuItem.SERVICES), new MenuItemA(SettingsMenuItem.MATTER_OF_HEART), new MenuItemA(SettingsMenuItem.MY_CARDIO), new MenuItemB(SettingsMenuItem.HELP), new MenuItemA(SettingsMenuItem.TUTORIAL), new MenuItemA(SettingsMenuItem.FAQ), new MenuItemA(SettingsMenuItem.MIGRATE_APP), new MenuItemA(SettingsMenuItem.CONTACT), new MenuItemB(SettingsMenuItem.LEGAL), new MenuItemA(SettingsMenuItem.IMPRESSUM), new MenuItemA(SettingsMenuItem.PRIVACY_POLICY), new MenuItemA(SettingsMenuItem.IMPORTANT_INFO), new EmptySpaceItem(2131165405)}));
        // profileItem is already assigned when the load starts.
        loadProfile();
    }

    public final void loadProfile() {
        // Both the success and the error callback are attached before execute() is called.
        doInBackground(22, new TaskDispatcher(this, 23)).addOnSuccess(new PresenterSuccessCallback(this, 8)).addOnError(DashboardErrorHandler.logError6).execute();
    }
}
