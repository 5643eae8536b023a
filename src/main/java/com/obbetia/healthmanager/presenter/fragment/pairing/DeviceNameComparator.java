package com.obbetia.healthmanager.presenter.fragment.pairing;

import android.content.Context;

import app.model8.DeviceSelectionItem;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Comparator that sorts devices alphabetically by their display name.
 * Used to order the device selection list.
 */
public final class DeviceNameComparator<T> implements Comparator<T> {

    public final Context context;

    /**
     * Creates a comparator that sorts by device name.
     *
     * @param context context used to resolve device name resources
     */
    public DeviceNameComparator(Context context) {
        this.context = context;
    }

    @Override
    public final int compare(T device1, T device2) {
        // Resolve device names from resource IDs
        int nameResId1 = ((DeviceSelectionItem) device1).getDeviceNameResId();
        // Both elements must be DeviceSelectionItem; any other type throws ClassCastException.
        // Names are resolved from resources on every comparison.
        String name1 = this.context.getString(nameResId1);
        int nameResId2 = ((DeviceSelectionItem) device2).getDeviceNameResId();
        String name2 = this.context.getString(nameResId2);

        // Compare the resolved names
        return kotlin.comparisons.ComparisonsKt.compareValues(name1, name2);
    }
}
