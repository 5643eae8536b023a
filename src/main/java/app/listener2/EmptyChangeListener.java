/*
 * Listener whose a method ignores both arguments; equals matches any instance of this class, and
 * hashCode returns 2 so equal instances share one hash.
 */
package app.listener2;

import io.realm.b0_2;
import io.realm.DynamicRealm;

/**
 * 空实现：不做任何处理，所有实例彼此相等
 */
public final class EmptyChangeListener implements b0_2 {

    @Override
    public final void a(DynamicRealm arg, long s) {
        // No-op.
    }

    /**
     * 判断对象是否为 EmptyChangeListener
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof EmptyChangeListener;
    }

    /**
     * 计算 Hash 码（所有实例均为 2）
     */
    @Override
    public final int hashCode() {
        return 2;
    }
}
