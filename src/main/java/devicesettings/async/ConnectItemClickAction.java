/*
 * Click handler for the connect entry in DeviceConnectPresenter's list. It checks only that the
 * clicked item type is non-null, then passes the presenter's device type to its actions and
 * returns Unit, as a Kotlin Function1 must.
 */
package devicesettings.async;

import kotlin.jvm.internal.Intrinsics;

import app.model.list.ListItemBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConnectItemClickAction extends Lambda implements Function1 {
    public final DeviceConnectPresenter presenter;

    public ConnectItemClickAction(DeviceConnectPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override // sw.Function1
    public final Object invoke(Object itemType) {
        Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) itemType, "it");
        this.presenter.actions.onDeviceConnect(this.presenter.deviceType);
        return Unit.INSTANCE;
    }
}
