/*
 * Bottom-sheet presenter for a profile menu, holding an observable list of menu rows and a set of
 * actions for closing or finishing in offline or online mode. When the presenter is created it
 * builds a new list of a local-account header, four text rows for editing the profile, creating a
 * user, showing the terms and changing the language, and a trailing spacer. It then replaces the
 * observable list's contents with that list. The actions are stored here but not invoked by this
 * class.
 */
package app.account.settings;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableArrayList;

import app.data.loader.BottomSheetPresenter;
import app.model8.EmptySpaceItem;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import app.model.list.ListItemBase;

public final class ProfileMenuPresenter extends BottomSheetPresenter {

    public final ProfileMenuActions actions;

    public final ObservableArrayList<MVPRecyclerItem> items;

    public interface ProfileMenuActions {
        void onClose();

        void finishWithOfflineMode();

        void finishWithOnlineMode();
    }

    public ProfileMenuPresenter(ProfileMenuActions profileMenuActions) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(profileMenuActions, "actions");
        this.actions = profileMenuActions;
        this.items = new ObservableArrayList<>();
    }

    @Override
    public void onPresenterCreated() {
        ListItemBase.ListItemType listItemType;
        super.onPresenterCreated();
        ArrayList menuItems = new ArrayList();
        menuItems.add(new ListItemBase(ListItemBase.ListItemType.PROFILE_ACCOUNT_LOCAL_HEADER, null, null, null, null, null, null, 254));
        // The assignment inside the argument keeps LIST_ITEM_TEXT in listItemType so the three
        // rows that follow reuse it.
        menuItems.add(new ListItemBase(listItemType = ListItemBase.ListItemType.LIST_ITEM_TEXT, Integer.valueOf(R.string.action_edit_profile), null, null, null, null, null, 252));
        menuItems.add(new ListItemBase(listItemType, Integer.valueOf(R.string.action_create_new_user), null, null, null, null, null, 252));
        menuItems.add(new ListItemBase(listItemType, Integer.valueOf(R.string.action_show_terms), null, null, null, null, null, 252));
        menuItems.add(new ListItemBase(listItemType, Integer.valueOf(R.string.action_change_language), null, null, null, null, null, 252));
        menuItems.add(new EmptySpaceItem(R.dimen.margin_listitem));
        // Clearing before addAll means a repeated onPresenterCreated replaces the rows instead of
        // appending a second copy of them.
        this.items.clear();
        this.items.addAll(menuItems);
    }
}
