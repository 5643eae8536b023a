/*
 * Success callbacks for the dashboard's background loads, selected by type, that act on the
 * presenter's navigator with the loaded result.
 */
package app.callbacks;

import com.obbetia.healthmanager.presenter.activity.DashboardPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import document.LegalContent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class DashboardSuccessHandler implements AsyncOperation.IOnSuccess {

	@Override
	public final void onSuccess(Object profile) {

		// Type 0 expects a Pair of LegalContent and the stored accepted version, and always stores
		// the document, even a null one, in userProfile. The content is shown only when the
		// versions differ, a navigator exists and the document is non-null. A null document
		// against a null stored version counts as equal.
		switch (type) {
			case 0:
				DashboardPresenter owner = this.presenter;
				Pair pair = (Pair) profile;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				LegalContent legalContent = (LegalContent) pair.getFirst();
				String storedVersion = (String) pair.getSecond();
				owner.userProfile = legalContent;

				String version = legalContent != null ? legalContent.getVersion() : null;
				if (!Intrinsics.areEqual(version, storedVersion)) {
					DashboardPresenter.DashboardNavigator navigator = owner.dashboardNavigator;
					if (navigator != null && legalContent != null) {
						navigator.showUserName(legalContent.getContent());
					}
				}

				return;

			default:
				DashboardPresenter presenter = this.presenter;
				Boolean activated = (Boolean) profile;
				Intrinsics.checkNotNullParameter(presenter, "this$0");
				// A null result throws here; only true triggers navigator.showError().
				Intrinsics.checkNotNullExpressionValue(activated, "extendedLoggingActivated");
				if (activated.booleanValue()) {
					DashboardPresenter.DashboardNavigator navigator = presenter.dashboardNavigator;
					if (navigator != null) {
						navigator.showError();
					}
				}
		}
	}

	public final int type;
	public final DashboardPresenter presenter;

	public DashboardSuccessHandler(DashboardPresenter presenter, int type) {
		this.type = type;
		this.presenter = presenter;
	}
}
