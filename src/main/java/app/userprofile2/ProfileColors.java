/*
 * Holds a fixed palette of five integer values, built once when the class loads; UserLogoutLogic
 * picks entries by position modulo the list size.
 */
package app.userprofile2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProfileColors {
    public static final ProfileColors INSTANCE = null;
    public static final List<Integer> colors;

    static {
        colors = CollectionsKt.listOf(new Integer[]{Integer.valueOf(2131099787), Integer.valueOf(2131099788), Integer.valueOf(2131099789), Integer.valueOf(2131099790), Integer.valueOf(2131099791)});
    }
}
