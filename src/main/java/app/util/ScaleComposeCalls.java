package app.util;

import androidx.compose.runtime.Composer;

/**
 * Compose calls of the scale screens in the form their decompiled Java uses (the inlined parts of
 * remember); beside ComposeCalls.
 */
public final class ScaleComposeCalls {
    private ScaleComposeCalls() {
    }

    /**
     * Opens the two replaceable groups of an inlined remember (the caller closes them) and gives
     * the value stored at this place, Composer.Companion.getEmpty() when there is none yet.
     */
    public static Object startGroupsAndGetRemembered(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }
}
