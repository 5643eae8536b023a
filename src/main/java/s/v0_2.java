package s;

import androidx.compose.runtime.Composer;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. a opens the two replaceable groups (the layout's and the first remember's) and gives the
 * value remembered in the slot; the caller ends the inner group.
 */
public final class v0_2 {
    private v0_2() {
    }

    public static Object a(Composer composer, int outerKey, int rememberKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(rememberKey);
        return composer.rememberedValue();
    }
}
