package app.model8;

import app.device.model.DeviceType;

import gw.o_2;

import sw.p_2;

import tw.j_2;

public final class TypeSelectionListener extends j_2 implements p_2 {
    public final TextValidationItem owner;

    public TypeSelectionListener(final TextValidationItem owner) {
        super(2);
        this.owner = owner;
    }

    /**
     * Adds the type when the flag is true and removes it otherwise. Validity is recomputed on both
     * paths.
     */
    @Override
    public final Object e0(final Object o, final Object o2) {
        final DeviceType deviceType = (DeviceType)o;
        final boolean b = (Boolean)o2;
        if (b) {
            this.owner.selectedDevices.add(deviceType);
        }
        else {
            this.owner.selectedDevices.remove(deviceType);
        }
        this.owner.updateValidity();
        return o_2.a;
    }
}
