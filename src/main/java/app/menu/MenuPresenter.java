package app.menu;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.dashboard.chart.UserSessionLogic;
import app.bloodpressure4.SettingsMenuItem;
import app.callbacks.DashboardErrorHandler;
import app.callbacks.PresenterSuccessCallback;
import app.model8.EmptySpaceItem;
import app.model8.MenuLinkItem;
import app.model8.MenuSectionItem;
import app.model8.ProfileMenuItem;
import app.tasks.TaskDispatcher;
import app.userprofile2.UserMigrationManager;
import kotlin.collections.CollectionsKt;

/**
 * Presenter for the settings menu; the view binds to items, and profileItem is kept in a field so
 * the header row can be reached directly without searching the list.
 */
public final class MenuPresenter extends MVPPresenter {
    public final UserMigrationManager profileRepository;
    public final UserSessionLogic preferences;
    public final ObservableArrayList<MVPRecyclerItem> items;
    public ProfileMenuItem profileItem;

    public MenuPresenter(UserMigrationManager userMigrationManager, UserSessionLogic userSessionLogic) {
        this.profileRepository = userMigrationManager;
        this.preferences = userSessionLogic;
        this.items = new ObservableArrayList<>();
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        ProfileMenuItem profileMenuItem = new ProfileMenuItem(SettingsMenuItem.PROFILE);
        this.profileItem = profileMenuItem;
        // List order is screen order: profile header, then each section header followed by its
        // links, then trailing space. The list is not cleared first, so running this twice appends
        // a second copy.
        this.items.addAll(CollectionsKt.listOf(new MVPRecyclerItem[]{profileMenuItem, new MenuSectionItem(SettingsMenuItem.SETTINGS), new MenuLinkItem(SettingsMenuItem.PROFILE_DATA), new MenuLinkItem(SettingsMenuItem.GENERAL), new MenuLinkItem(SettingsMenuItem.MEDICAL_CABINET), new MenuLinkItem(SettingsMenuItem.GOOGLE_FIT), new MenuSectionItem(SettingsMenuItem.SERVICES), new MenuLinkItem(SettingsMenuItem.MATTER_OF_HEART), new MenuLinkItem(SettingsMenuItem.MY_CARDIO), new MenuSectionItem(SettingsMenuItem.HELP), new MenuLinkItem(SettingsMenuItem.TUTORIAL), new MenuLinkItem(SettingsMenuItem.FAQ), new MenuLinkItem(SettingsMenuItem.MIGRATE_APP), new MenuLinkItem(SettingsMenuItem.CONTACT), new MenuSectionItem(SettingsMenuItem.LEGAL), new MenuLinkItem(SettingsMenuItem.IMPRESSUM), new MenuLinkItem(SettingsMenuItem.PRIVACY_POLICY), new MenuLinkItem(SettingsMenuItem.IMPORTANT_INFO), new EmptySpaceItem(2131165405)}));
        // Runs after the list is built, so profileItem already exists when loading starts.
        loadProfile();
    }

    public final void loadProfile() {
        // Loads the profile in the background; success goes to the presenter callback and errors
        // to a shared handler.
        doInBackground(22, new TaskDispatcher(this, 23)).addOnSuccess(new PresenterSuccessCallback(this, 8)).addOnError(DashboardErrorHandler.logError6).execute();
    }
}
