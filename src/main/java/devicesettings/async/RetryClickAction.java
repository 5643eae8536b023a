/*
 * Click handler for the second entry of DeviceConnectPresenter's list. It disables the list items
 * and starts a connection task under id 70016. The task's pair result goes to
 * ConnectResultListener with callback id 0, and DashboardErrorHandler handles failures.
 */
package devicesettings.async;

import kotlin.jvm.internal.Intrinsics;

import app.model.list.ListItemBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.menu.DashboardErrorHandler;

public final class RetryClickAction extends Lambda implements Function1 {
    public final DeviceConnectPresenter presenter;

    public RetryClickAction(DeviceConnectPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override // sw.Function1
    public final Object invoke(Object itemType) {
        Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) itemType, "it");
        // Disabling the items first blocks further clicks until ConnectResultListener sets
        // itemsEnabled again.
        this.presenter.itemsEnabled.set(false);
        this.presenter.doInBackground(70016, new WifiSignalTask(this.presenter, 0))
                .addOnSuccess(new ConnectResultListener(this.presenter, 0))
                .addOnError(new DashboardErrorHandler(this.presenter, 6))
                .execute();
        return Unit.INSTANCE;
    }
}
