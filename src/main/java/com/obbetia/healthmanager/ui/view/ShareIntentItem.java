/*
 * List item data bound to layout_share_intent_screen, holding a measurement type, a date value and
 * the items to share, all fixed at construction. The given items are added in order to a new
 * DashboardSummary, and that one instance is what the getter returns.
 */
package com.obbetia.healthmanager.ui.view;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;

import app.datetime.DateTimeFormatData;

import app.bloodpressure4.DashboardSummary;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * This is a layout data item.
 * It wraps the measurement type, a date and the items to share.
 */
public final class ShareIntentItem extends ItemBase {
    public final String measurementType;
    public final DateTimeFormatData dateTime;
    public final DashboardSummary<MVPRecyclerItem> shareItems;
    public static final int $stable = 8;

    public ShareIntentItem(String measurementType, DateTimeFormatData dateTime, List<? extends MVPRecyclerItem> shareItems) {
        super(R.layout.layout_share_intent_screen, 0, 2, (DefaultConstructorMarker) null);
        this.measurementType = measurementType;
        this.dateTime = dateTime;
        // The passed list is not kept; only the elements added here are held by shareItems.
        DashboardSummary<MVPRecyclerItem> items = new DashboardSummary<>();
        items.addAll(shareItems);
        this.shareItems = items;
    }

    public final String getMeasurementType() {
        return this.measurementType;
    }

    public final DateTimeFormatData getDateTime() {
        return this.dateTime;
    }

    /**
     * Returns the same DashboardSummary on every call, so changes made through it are seen by
     * every later caller.
     */
    public final DashboardSummary<MVPRecyclerItem> getShareItems() {
        return this.shareItems;
    }
}
