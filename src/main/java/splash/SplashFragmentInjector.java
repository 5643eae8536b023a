package splash;

/**
 * Implemented by the generated component; the splash fragment's Hilt base casts
 * generatedComponent() to this type.
 */
public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment fragment);
}
