/*
 * Presents a dashboard of daily heart-matters content and its options sheet. Content comes from
 * DailyContentManager through background task 40002; onPresenterCreated also starts a second task,
 * and load() repeats the content load. Each of these steps needs a context, and none starts
 * without one. The options bottom sheet's items are built on the first matching menu tap and
 * cached in itemsSection. Later taps reuse them, so a later change to showReloadItem does not
 * alter the sheet.
 */
package com.obbetia.healthmanager.presenter.fragment.ralviro;

import android.content.Context;
import android.view.MenuItem;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.events.OptionsItemEvents;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ListItemBase;
import app.model.list.SelectableItemsSection;

import app.ralviro.ItemAcceptedRefresh;
import app.ralviro.ItemClickAction;
import app.ralviro.ItemSelectedReload;
import app.ralviro.PresenterBackgroundTask;
import app.ralviro.PurchaseFlowTask;
import app.ralviro.ReloadAction;

import app.bloodpressure4.DashboardSummary;

import app.callbacks.DashboardLoadErrorHandler;

import java.util.ArrayList;

import app.alarmsettings.ErrorHandler;

import app.data.loader.BottomSheetPresenter;
import app.data.loader.SuccessCallback;

import app.activity.items.PresenterSuccessHandler;

import app.ble.steps.ActionDispatcher;

import app.article.DailyContentManager;

import app.model.counter.RecipeSectionItem;

import app.fenlerel.MatterOfHeartsCategory;

public final class RalviRoDashboardPresenter extends BottomSheetPresenter implements OptionsItemEvents {

    /**
     * Callbacks for the screen; the view field may be replaced after construction.
     */
    public interface RalviRoView {
        void showGeneralInfo();

        void showCategory(MatterOfHeartsCategory category);

        void showRestartDialog();
        void showNotificationPermissionsDialog();
        void openReminders();
        void openDetails(int position);
        /** Shows the dashboard content anew. */
        void refreshView();
    }

    /**
     * Set from the constructor's actions argument.
     */
    public RalviRoView view;
    public final DailyContentManager dailyContentManager;
    /**
     * Read only when the sheet items are first built.
     */
    public boolean showReloadItem;

    public SelectableItemsSection itemsSection;

    @Override
    public final void onOptionsItemSelected(MenuItem item) {
        Integer itemId;
        if (item != null) {
            itemId = item.getItemId();
        } else {
            itemId = null;
        }

        if (itemId != null && itemId.intValue() == R.id.open_bottom_sheet) {
            // Built once: two text items, plus a third only when showReloadItem is true at this
            // moment. The section receives a ReloadAction bound to this presenter.
            if (this.itemsSection == null) {
                ArrayList items = new ArrayList();
                items.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, Integer.valueOf(2131821530), new ItemClickAction(this), null, null, null, null, 248));
                items.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, Integer.valueOf(2131821524), new ItemAcceptedRefresh(this), null, null, null, null, 248));
                if (this.showReloadItem) {
                    items.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, Integer.valueOf(2131821860), new ItemSelectedReload(this), null, null, null, null, 248));
                }

                this.itemsSection = new SelectableItemsSection(null, items, new ReloadAction(this));
            }

            SelectableItemsSection section = this.itemsSection;
            // Read back into a local, so the sheet is shown only when a section exists.
            if (section != null) {
                this.showExpandedBottomSheet(section, false, true, 2131230936);
            }
        }

    }


    public final DashboardSummary<MVPRecyclerItem> summaryItems = new DashboardSummary<>();

    public final ObservableField<RecipeSectionItem> primaryItems = new ObservableField<>();

    public final ObservableField<RecipeSectionItem> secondaryItems = new ObservableField<>();

    public ObservableBoolean loading = new ObservableBoolean(false);

    /** The dashboard binding's "no data" state (its empty-state views); false until a load finds nothing to show. */
    public final ObservableBoolean showNoData = new ObservableBoolean(false);

    /**
     * Starts as a string resource id, not as text.
     */
    public final ObservableInt titleField = new ObservableInt(2131821519);

    /**
     * Set by each content load: true with an active subscription whose heart-matters product has
     * no expiry date.
     */
    public boolean expired;

    /** Set by each content load: whether today lies in the 30-day period of the programme. */
    public final ObservableBoolean activePeriod = new ObservableBoolean(false);


    /**
     * The view and content manager are kept; the superclass gets fixed constructor arguments.
     */
    public RalviRoDashboardPresenter(RalviRoView actions, DailyContentManager dailyContentManager) {
        super(null, 1, null);
        this.view = actions;
        this.dailyContentManager = dailyContentManager;
    }

    /**
     * Task 40002 loads content with the given context, reports to success callback 11 and sends
     * failures to ErrorHandler.errorCase8; returns whatever execute reports.
     */
    public final boolean loadMatterOfHearts(Context context) {
        DailyContentManager dailyContentManager = this.dailyContentManager;
        return doInBackground(40002, new PresenterBackgroundTask(this, dailyContentManager, context, 0)).addOnSuccess(new SuccessCallback(this, 11)).addOnError(ErrorHandler.errorCase8)
                .execute();
    }

    /**
     * Passes the flag into a PurchaseFlowTask under task id 40006 with only an error handler;
     * without a context nothing runs.
     */
    public final void setNotificationsEnabled(boolean removeAds) {
        Context context = this.getContext();
        if (context != null) {
            doInBackground(40006, new PurchaseFlowTask(this, context, removeAds)).
                    addOnError(DashboardLoadErrorHandler.logError5).execute();
        }
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        Context context = this.getContext();
        if (context != null) {
            loadMatterOfHearts(context);
            doInBackground(40006, new ActionDispatcher(this, 16)).
                    addOnSuccess(new PresenterSuccessHandler(this, 6)).
                    addOnError(DashboardLoadErrorHandler.printStackError7).execute();
        }
    }

    /**
     * Reloads the dashboard content; without a context nothing starts.
     */
    public final void load() {
        Context context = this.getContext();
        if (context != null) {
            loadMatterOfHearts(context);
        }
    }
}
