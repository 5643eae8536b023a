/*
 * Runs one of two dashboard loads in the background, picked by type, and returns the value for the
 * success callback to consume.
 */
package app.callbacks;

import com.obbetia.healthmanager.presenter.activity.DashboardPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import document.DocumentType;
import document.LegalContent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

// background work of the dashboard, chosen by type
public final class DashboardBackgroundTask implements AsyncOperation.IDoInBackground {

	@Override
	public final Object doInBackground() {

		// Type 0 returns a Pair of the legal document and lastAcceptedDeclarationOfConsentVersion
		// from the sync settings, the shape DashboardSuccessHandler type 0 casts to; every other
		// type returns preferences.isSynced().
		switch (type) {
			case 0:
				final DashboardPresenter dashboard = this.presenter;

				Intrinsics.checkNotNullParameter(dashboard, "this$0");
				String deviceId = dashboard.syncLogic.getSettings().lastAcceptedDeclarationOfConsentVersion;
				LegalContent userProfile = dashboard.measurementLogic.getDocument(DocumentType.LEGAL_DOCUMENT);
				return new Pair<>(userProfile, deviceId);

			default:
				DashboardPresenter presenter = this.presenter;
				Intrinsics.checkNotNullParameter(presenter, "this$0");
				Object call = presenter.preferences.isSynced();
				return call;
		}

	}

	public final DashboardPresenter presenter;
	public final int type;

	public DashboardBackgroundTask(DashboardPresenter presenter, int type) {
		this.type = type;
		this.presenter = presenter;
	}
}
