/*
 * Success callback shared by SettingsPresenter's background operations, with taskType choosing the
 * reaction. Type 0 clears busy, and type 1 publishes the loaded legal content as the summary and
 * marks the content as loaded. Every other value asks the view to show an error.
 */
package app.settings3;

import kotlin.Unit;

import de.renvivex.mvplib.async.AsyncOperation;

import document.LegalContent;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsSuccessHandler implements AsyncOperation.IOnSuccess {
    public final int taskType;
    public final SettingsPresenter presenter;

    public SettingsSuccessHandler(SettingsPresenter settingsPresenter, int taskType) {
        this.taskType = taskType;
        this.presenter = settingsPresenter;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (taskType) {
            case 0: {
                SettingsPresenter settingsPresenter = presenter;
                // The result is cast to Unit, so a non-Unit result from the paired task throws
                // ClassCastException before busy is cleared.
                Unit unit = (Unit) result;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                settingsPresenter.busy.set(false);
                return;
            }

            case 1: {
                SettingsPresenter settingsPresenter = presenter;
                LegalContent legalContent = (LegalContent) result;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                // The summary is set before contentLoaded, and the property-changed notification
                // for id 37 follows both, so observers see the text and the flag together.
                settingsPresenter.summary.set(legalContent.getContent());
                settingsPresenter.contentLoaded.set(true);
                settingsPresenter.notifyPropertyChanged(37);
                return;
            }

            default: {
                SettingsPresenter settingsPresenter = presenter;
                // The result is cast to Unit, so a non-Unit result throws ClassCastException
                // before the error is shown.
                Unit unit = (Unit) result;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                settingsPresenter.actions.showError();
                return;
            }
        }
    }
}
