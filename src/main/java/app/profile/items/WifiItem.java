/*
 * Row describing one wifi network: a name resource, the network name, its signal strength and a
 * click callback that takes an Integer. Each row starts collapsed, with its own observable
 * expanded flag.
 */
package app.profile.items;

import androidx.databinding.ObservableBoolean;

import app.bloodpressure4.SignalStrength;
import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class WifiItem
extends ItemBase {
    public final Function1<Integer, Unit> onClick;
    public final ObservableBoolean expanded;
    public final int nameRes;
    public final String wifiName;
    public final SignalStrength wifiLevel;

    /**
     * The name and signal strength must not be null; onClick is stored unchecked and raw-typed.
     */
    public WifiItem(int nameRes, String wifiName, SignalStrength wifiLevel, Function1 onClick) {
        super(2131558835, 0, 2, null);
        Intrinsics.checkNotNullParameter(wifiName, "wifiName");
        Intrinsics.checkNotNullParameter(wifiLevel, "wifiLevel");
        this.nameRes = nameRes;
        this.wifiName = wifiName;
        this.wifiLevel = wifiLevel;
        this.expanded = new ObservableBoolean(false);
        this.onClick = onClick;
    }
}
