package app.belvotra;

/**
 * Hilt injects the dependencies of BelvoTraActivity through this method.
 */
public interface BelvoTraActivityInjector {
    void injectBelvoTraActivity(BelvoTraActivity activity);
}
