package com.obbetia.healthmanager.ui.view.tacho;

public final class BloodGlucoseTachoViewKt {
}
