/*
 * One-argument callback that tells the presenter's actions the settings were saved by calling
 * onSaved. It ignores which list item type it gets beyond a null check, and returns Unit so it
 * fits a Kotlin (T) -> Unit slot.
 */
package presenter.settings;

import app.model.list.ListItemBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConfirmSavedAction extends Lambda implements Function1 {
    public final SettingsPresenter presenter;

    public ConfirmSavedAction(SettingsPresenter settingsPresenter) {
        super(1);
        this.presenter = settingsPresenter;
    }

    @Override
    public final Object invoke(Object itemType) {
        // The cast runs before the check, so a null argument passes the cast and fails here, while
        // a wrong type fails with ClassCastException.
        Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) itemType, "it");
        this.presenter.actions.onSaved();
        return Unit.INSTANCE;
    }
}
