/*
 * Save listener for UnitsSettingsPresenter. When the presenter reports a save, it presses back on
 * the fragment's activity to close the units screen. If the fragment is already detached, it does
 * nothing.
 */
package app.settings2;

import androidx.activity.ComponentActivity;

import settings.UnitsSettingsPresenter;

public final class UnitsSettingsBackHandler implements UnitsSettingsPresenter.SaveListener {

    public final UnitsSettingsFragment fragment;

    public UnitsSettingsBackHandler(UnitsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSaved() {
        ComponentActivity act = fragment.getActivity();
        if (act != null) {
            act.onBackPressed();
        }
    }
}
