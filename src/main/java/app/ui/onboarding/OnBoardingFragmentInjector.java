/*
 * Injection entry point: HiltBaseFragment casts its generated component to this type to inject an
 * OnBoardingFragment.
 */
package app.ui.onboarding;

public interface OnBoardingFragmentInjector {
	abstract void injectOnBoardingFragment(OnBoardingFragment fragment);
}
