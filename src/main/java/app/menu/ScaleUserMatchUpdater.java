/*
 * Runs scale user-match changes in the background through the presenter's weightScaleLogic. Type 0
 * overwrites the user stored on the scale with the given match data, and any other type clears
 * that user's data. Both return Unit.
 */
package app.menu;

import app.data.loader.PairingPresenter;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import app.profile.model2.ScaleUserMatchData;

public final class ScaleUserMatchUpdater implements AsyncOperation.IDoInBackground {

    public final int type;

    public final DashboardFragmentPresenter presenter;

    /**
     * Fixed at construction; both branches use the same match data.
     */
    public final ScaleUserMatchData scaleUserMatchData;

    public ScaleUserMatchUpdater(DashboardFragmentPresenter presenter, ScaleUserMatchData scaleUserMatchData, int type) {
        this.type = type;
        this.presenter = presenter;
        this.scaleUserMatchData = scaleUserMatchData;
    }

    @Override // de.renvivex.mvplib.async.AsyncOperation.IDoInBackground
    public final Object doInBackground() throws InterruptedException {
        switch (this.type) {
            case 0:
                {
                    PairingPresenter presenter = this.presenter;
                    ScaleUserMatchData scaleUserMatchData = this.scaleUserMatchData;
                    presenter.weightScaleLogic.overwriteUserOnScale(scaleUserMatchData);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    PairingPresenter presenter = this.presenter;
                    ScaleUserMatchData scaleUserMatchData = this.scaleUserMatchData;
                    presenter.weightScaleLogic.clearUserData(scaleUserMatchData);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
