package androidx.lifecycle;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingSingleMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;

/**
 * The app's delayed runnables posted from PresenterOnSuccessCallback (the build merged them into this class; the
 * case number selects the body and what the target is; the argument is the context or device the post was made for):
 * <ul>
 * <li>1: the RalviRo dashboard, 500 ms after the programme was restarted (its reminders and content
 * configuration set up anew, the shown items cleared): the dashboard content is loaded again;</li>
 * <li>2: the single-measurement pairing screen, 1 s after the measurements were transmitted: the current
 * pairing step is completed.</li>
 * </ul>
 */
public final class e_2 implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public e_2(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                RalviRoDashboardPresenter presenter = (RalviRoDashboardPresenter) this.target;
                presenter.load();
                return;
            }
            default: {
                PairingSingleMeasurementFragmentPresenter presenter = (PairingSingleMeasurementFragmentPresenter) this.target;
                presenter.openCurrentStep();
                return;
            }
        }
    }
}
