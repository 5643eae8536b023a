/*
 * Zero-argument function that returns a fresh, empty LinkedHashMap on every call, so each caller
 * gets its own insertion-ordered map.
 */
package app.ble;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

public final class LinkedMapFactory extends Lambda implements Function0 {
    public static final LinkedMapFactory INSTANCE = new LinkedMapFactory();

    public LinkedMapFactory() {
        super(0);
    }

    @Override // functions.Action
    public final Object invoke() {
        return new LinkedHashMap();
    }
}
