/*
 * When called with a DeviceType and a Boolean, adds the type to or removes it from the owner's
 * selectedDevices, then has the owner recheck its validity.
 */
package app.model8;

import app.device.model.DeviceType;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TypeSelectionListener extends Lambda implements Function2 {
    public final TextValidationItem owner;

    public TypeSelectionListener(final TextValidationItem owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final DeviceType deviceType = (DeviceType)o;
        // A null second argument fails on unboxing before any change is made.
        final boolean selected = (Boolean)o2;
        if (selected) {
            this.owner.selectedDevices.add(deviceType);
        }
        else {
            this.owner.selectedDevices.remove(deviceType);
        }
        // Runs after both adding and removing, so validity is judged on the set as it stands after
        // the change.
        this.owner.updateValidity();
        return Unit.INSTANCE;
    }
}
