package d0;

import java.util.Collection;
import java.util.List;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind it. Written from
 * its callers.
 */
public final class g_2 {

    private g_2() {
    }

    /** Replaces the content of target with the elements of source, in their order. */
    public static void k(List target, Collection source) {
        target.clear();
        target.addAll(source);
    }
}
