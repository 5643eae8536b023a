/*
 * Fills the hooks of HiltGeneralSettingsBaseFragment: createPresenter hands this fragment to the
 * presenter as its listener, createContentView binds that presenter (mPresenter) to the layout,
 * and the two listener callbacks push the next settings screen.
 */
package app.settings2;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.analytics.ViewBindingInflater;
import app.databinding.ContentBinding;

import com.obbetia.healthmanager.R;

import mm.FragmentTransition;

import settings.ActionDialogPresenter;

/**
 * General settings screen (FragmentActivity's GENERAL page). Its layout, fragment_general_settings,
 * holds two card buttons bound to an ActionDialogPresenter: the first opens the units settings,
 * the second the date/time format settings.
 */
public final class GeneralFragment extends HiltGeneralSettingsBaseFragment<ActionDialogPresenter> implements ActionDialogPresenter.ActionListener {

    @Override
    public final ActionDialogPresenter createPresenter() {
        // Passing this makes onPositive and onNegative below the presenter's callbacks.
        return new ActionDialogPresenter(this);
    }

    @Override
    public final View createContentView(ViewBindingInflater binding) {
        // The root is returned, not added to binding.parent, which only supplies layout
        // parameters.
        ContentBinding contentBinding = DataBindingUtil.inflate(binding.inflater, R.layout.fragment_general_settings, binding.parent, false);
        contentBinding.setItem(mPresenter);
        return contentBinding.getRoot();
    }

    @Override
    public final Integer getMenuResId() {
        return R.string.general_section_title;
    }

    @Override
    public final NavigationType getNavigationType() {
        return NavigationType.BACK;
    }

    @Override
    public final void onPositive() {
        // Each call builds a new fragment instance, so the screen starts fresh every time it is
        // opened.
        navigateTo(new UnitsSettingsFragment(), FragmentTransition.OPEN, true);
    }

    @Override
    public final void onNegative() {
        navigateTo(new GeneralDateTimeFormatSettingsFragment(), FragmentTransition.OPEN, true);
    }
}
