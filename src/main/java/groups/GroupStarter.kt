package groups

import androidx.compose.runtime.Composer

/** The opening of a remembered value as the compiler writes it: two groups, then the slot. */
object GroupStarter {
    /**
     * Starts the replaceable groups [outerKey] and [innerKey] and returns the value remembered in
     * the slot, or [Composer.Empty] on the first composition. The caller ends both groups.
     */
    @JvmStatic
    fun startGroupsAndGetRememberedValue(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }
}
