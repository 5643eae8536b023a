package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extras that start out with all values of other extras.
 */
public final class DefaultExtras extends CreationExtras {

    public DefaultExtras() {
        // Starts from the empty extras, so the new instance holds no values.
        this(CreationExtras.Empty.INSTANCE);
    }

    /**
     * Creates extras holding all values of [initialExtras].
     */
    public DefaultExtras(CreationExtras initialExtras) {
        // Throws on null before any value is copied.
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        getMap$lifecycle_viewmodel_release().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
