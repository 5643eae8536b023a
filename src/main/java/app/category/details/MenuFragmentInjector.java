/*
 * Component contract that HiltMvpFragment casts its component to, to inject a MenuFragment.
 */
package app.category.details;

import com.obbetia.healthmanager.ui.fragment.dashboard.MenuFragment;

public interface MenuFragmentInjector {
    void injectMenuFragment(MenuFragment menuFragment);
}
