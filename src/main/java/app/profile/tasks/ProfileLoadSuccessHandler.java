/*
 * Success callback for the profile screen's background loads, switching on the same operation
 * codes that ProfileLoadTask uses. Code 0 treats the result as a LegalContent and shows its text
 * as a message. Any other code finishes the profile load. It re-attaches the hasChanges callback,
 * sets isSaving from the online flag and rebuilds the presenter's item list. An online user gets
 * account controls and a local user gets an explanation list.
 */
package app.profile.tasks;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.async.AsyncOperation;

import document.LegalContent;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.model.list.ListItemBase;

import app.ui.profile.ConfirmDialogItem;
import app.ui.profile.ToggleItem;

public final class ProfileLoadSuccessHandler implements AsyncOperation.IOnSuccess {
    public final int operation;
    public final ProfileDetailPresenter viewModel;
    @Override
    public final void onSuccess(Object result) {
        switch (this.operation) {
            case 0: {
                ProfileDetailPresenter temp = this.viewModel;
                // The cast fails with ClassCastException if the background step for code 0
                // returned anything else.
                LegalContent legalContent = (LegalContent) result;
                Intrinsics.checkNotNullParameter(temp, "this$0");
                temp.actions.showMessage(legalContent.getContent());
                return;
            }
            default: {
                ProfileDetailPresenter projectTask = this.viewModel;
                Intrinsics.checkNotNullParameter(projectTask, "this$0");
                // A value set on hasChanges before this point, as ProfileLoadTask does from the
                // newsletter flag, never reached the callback.
                projectTask.hasChanges.addOnPropertyChangedCallback(projectTask.propertyChangedCallback);
                projectTask.isSaving.set(projectTask.getActiveUser().isUserOnline);
                if (projectTask.getActiveUser().isUserOnline) {
                    ArrayList items = new ArrayList();
                    String email = projectTask.getActiveUser().email;
                    // A missing email shows as an empty string rather than null.
                    items.add(new ConfirmDialogItem(email == null ? "" : email, projectTask));
                    items.add(new ToggleItem(projectTask.hasChanges, projectTask.isRefreshing));

                    // The subscription and delete rows call back into the presenter through
                    // ActionCompleteCallback and ActionDismissCallback.
                    items.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, Integer.valueOf(R.string.complete_subscription_action), new ActionCompleteCallback(projectTask), null, null, null, null, 248));
                    items.add(new ListItemBase(ListItemBase.ListItemType.PROFILE_ACCOUNT_EMPTY_LINE, null, null, null, null, null, null, 254));
                    items.add(new ListItemBase(ListItemBase.ListItemType.PROFILE_ACCOUNT_DELETE, null, new ActionDismissCallback(projectTask), null, null, null, null, 250));

                    // The list is cleared before adding, so repeated loads replace the rows
                    // instead of appending to them.
                    projectTask.items.clear();
                    projectTask.items.addAll(items);
                } else  {
                    ArrayList items = new ArrayList();

                    // The offline rows are built with no callbacks, so they display text only.
                    items.add(new ListItemBase(ListItemBase.ListItemType.PROFILE_ACCOUNT_LOCAL_HEADER, null, null, null, null, null, null, 254));
                    ListItemBase.ListItemType type = ListItemBase.ListItemType.LIST_ITEM_TEXT;

                    items.add(new ListItemBase(type, Integer.valueOf(R.string.primary_register), null, null, null, null, null, 252));

                    items.add(new ListItemBase(type, Integer.valueOf(R.string.device_description), null, null, null, null, null, 252));

                    items.add(new ListItemBase(type, Integer.valueOf(R.string.reminder_description), null, null, null, null, null, 252));

                    items.add(new ListItemBase(type, Integer.valueOf(R.string.data_description), null, null, null, null, null, 252));
                    projectTask.items.clear();

                    projectTask.items.addAll(items);
                }
                return;
            }
        }
    }

    public ProfileLoadSuccessHandler(ProfileDetailPresenter viewModel, int operation) {
        this.operation = operation;
        this.viewModel = viewModel;
    }
}
