/*
 * Backs a two-button confirm or cancel dialog. It exposes the string resources for the two labels
 * and two no-argument actions that forward a click to the registered listener. The listener is
 * cleared when the presenter is destroyed, and from then on both actions do nothing.
 */
package settings;

import com.obbetia.healthmanager.R;

import app.data.loader.BottomSheetPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionDialogPresenter extends BottomSheetPresenter {
    public final int negativeLabelRes;
    public final int positiveLabelRes;
    public final Function0 positiveAction;
    public final Function0 negativeAction;
    /**
     * Non-final so that onDestroy can clear it. The actions read it when they are called instead
     * of capturing it.
     */
    public ActionListener listener;

    public interface ActionListener {
        void onNegative();

        void onPositive();
    }

    public ActionDialogPresenter(ActionListener actionListener) {
        super(null, 1, null);
        this.listener = actionListener;
        this.positiveLabelRes = R.string.action_confirm;
        final class PositiveAction extends Lambda implements Function0 {
            public PositiveAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Because the field is read on each invoke, a click after onDestroy returns null
                // and reaches no listener. A live listener gets onPositive, and Unit is returned.
                ActionDialogPresenter.ActionListener actionListener2 = ActionDialogPresenter.this.listener;
                if (actionListener2 == null) {
                    return null;
                }
                actionListener2.onPositive();
                return Unit.INSTANCE;
            }
        }
        this.positiveAction = new PositiveAction();
        this.negativeLabelRes = R.string.action_cancel;
        final class NegativeAction extends Lambda implements Function0 {
            public NegativeAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Same rule as the positive action, but calls onNegative.
                ActionDialogPresenter.ActionListener actionListener2 = ActionDialogPresenter.this.listener;
                if (actionListener2 == null) {
                    return null;
                }
                actionListener2.onNegative();
                return Unit.INSTANCE;
            }
        }
        this.negativeAction = new NegativeAction();
    }

    @Override
    public final void onDestroy() {
        // Cleared before the base class tears down, so a late click can no longer reach the
        // listener.
        this.listener = null;
        super.onDestroy();
    }
}
