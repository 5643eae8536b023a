/*
 * Applies background results to the register presenter and its view, chosen by kind. Kind 0 sets
 * the avatar color index from an Integer, kind 1 treats a Boolean as the login result, kind 2
 * stores and binds a profile, kind 3 rechecks user status and any other kind shows a privacy
 * policy text. Each branch casts the result to the type it expects, so a result of another type
 * throws ClassCastException.
 */
package app.account.settings;

import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.profile.model.UserProfileDetailData;

import document.LegalContent;

public final class SettingsSuccessHandler implements AsyncOperation.IOnSuccess {
    public final int kind;
    public final RegisterPresenter presenter;
    
    public SettingsSuccessHandler(RegisterPresenter presenter, int n) {
        this.kind = n;
        this.presenter = presenter;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        switch (this.kind) {
            // The view shows the document's text. The error state is cleared even when no view is
            // attached.
            default: {
                final RegisterPresenter presenter = this.presenter;
                final LegalContent legalContent = (LegalContent)o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                final RegisterPresenter.RegisterView view = presenter.view;
                if (view != null) {
                    view.showPrivacyPolicy(legalContent.getContent());
                }
                presenter.errorState.set(false);
                break;
            }
            case 3: {
                final RegisterPresenter presenter2 = this.presenter;
                final Unit unit = (Unit)o;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                // The Unit result carries nothing; success alone triggers the status check with
                // true.
                presenter2.checkUserStatus(true);
                break;
            }
            case 2: {
                final RegisterPresenter presenter3 = this.presenter;
                final UserProfileDetailData userProfileDetailData = (UserProfileDetailData)o;
                Intrinsics.checkNotNullParameter(presenter3, "this$0");
                // A null profile fails this check before the presenter's activeUser is replaced.
                Intrinsics.checkNotNullExpressionValue(userProfileDetailData, "it");
                presenter3.activeUser = userProfileDetailData;
                presenter3.registerViewModel.bindProfile(userProfileDetailData);
                break;
            }
            case 1: {
                final RegisterPresenter presenter4 = this.presenter;
                final Boolean b = (Boolean)o;
                Intrinsics.checkNotNullParameter(presenter4, "this$0");
                Intrinsics.checkNotNullExpressionValue(b, "it");
                final boolean loggedIn = b;
                // True clears heightInvalid and opens the main screen if a view is attached; false
                // rechecks user status with false instead.
                if (loggedIn) {
                    presenter4.registerViewModel.heightInvalid.set(false);
                    final RegisterPresenter.RegisterView view2 = presenter4.view;
                    if (view2 != null) {
                        view2.showMainScreen();
                        break;
                    }
                }
                else {
                    presenter4.checkUserStatus(false);
                    break;
                }
                break;
            }
            case 0: {
                final RegisterPresenter presenter5 = this.presenter;
                final Integer n = (Integer)o;
                Intrinsics.checkNotNullParameter(presenter5, "this$0");
                final ObservableInt profileColorIndex = presenter5.registerViewModel.avatarColorIndex;
                // A null index fails this check; otherwise it is unboxed into the observable.
                Intrinsics.checkNotNullExpressionValue(n, "colorIndex");
                profileColorIndex.set(n);
                break;
            }
        }
    }
}
