/*
 * Hilt component contract that BaseHiltFragment calls to inject a GoalsFragment.
 */
package app.goals;

public interface GoalsFragmentInjector {
    void injectGoalsFragment(GoalsFragment goalsFragment);
}
