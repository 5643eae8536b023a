package app.belvotra;

import androidx.lifecycle.o0_2;

/**
 * Base activity that builds its component lazily and supplies the view model factory from vu.a_2.
 */
public abstract class InjectableActivity extends androidx.appcompat.app.d_2 implements xu.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    /**
     * Not volatile. It is only set by ContextAvailableListener, before injection.
     */
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        // Double-checked creation: volatile field plus lock, so concurrent callers all get the
        // same single manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager== null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // injection runs once a context is available
    public InjectableActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final o0_2.b_2 getDefaultViewModelProviderFactory() {
        return vu.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
