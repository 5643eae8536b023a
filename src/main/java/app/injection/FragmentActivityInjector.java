/*
 * Declares the single call that injects dependencies into a FragmentActivity.
 */
package app.injection;

import com.obbetia.healthmanager.ui.activity.FragmentActivity;

public interface FragmentActivityInjector {

    public void injectFragmentActivity(FragmentActivity fragmentActivity);
}
