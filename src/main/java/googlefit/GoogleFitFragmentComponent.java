package googlefit;

/**
 * Injects the dependencies of a {@link GoogleFitFragment}.
 */
public interface GoogleFitFragmentComponent {
    /**
     * Called once per instance from BaseGoogleFitFragment.onAttach.
     */
    void injectGoogleFitFragment(GoogleFitFragment googleFitFragment);
}
