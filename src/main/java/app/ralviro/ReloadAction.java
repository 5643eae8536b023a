/*
 * No-argument callback that reloads the dashboard by calling load on the RalviRoDashboardPresenter
 * it holds, then returns Unit. It reads no other state and shows nothing itself.
 */
package app.ralviro;

import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final RalviRoDashboardPresenter ralviRoDashboardPresenter;

    public ReloadAction(RalviRoDashboardPresenter ralviRoDashboardPresenter) {
        super(0);
        this.ralviRoDashboardPresenter = ralviRoDashboardPresenter;
    }

    @Override
    public final Object invoke() {
        ralviRoDashboardPresenter.load();
        return Unit.INSTANCE;
    }
}
