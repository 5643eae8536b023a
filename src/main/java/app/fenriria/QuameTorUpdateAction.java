/*
 * Save callback handed to each QuameTorEditor: it disables the open editor card and starts a
 * background save of the edited plan through ResponseHandler, whose Boolean outcome goes to
 * QuameTorSuccessHandler step 2 and whose failure goes to QuameTorErrorHandler step 2.
 */
package app.fenriria;

import androidx.databinding.ObservableBoolean;

import app.ble.steps.ResponseHandler;
import app.water.model.QuameTorData;

import quametor.QuameTorEditor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class QuameTorUpdateAction extends Lambda implements Function1 {
    public final QuameTorViewModel viewModel;

    @Override // sw.Function1
    public final Object invoke(Object input) {
        QuameTorData updatedQuameTor = (QuameTorData) input;
        Intrinsics.checkNotNullParameter(updatedQuameTor, "updatedQuameTor");
        QuameTorViewModel viewModel = this.viewModel;
        QuameTorEditor card = viewModel.quameTorCard;
        // Disabling blocks a second submit while the save runs; success closes the sheet and a
        // false result re-enables the card.
        if (card != null) {
            ObservableBoolean enabled = card.enabled;
            if (enabled != null) {
                enabled.set(false);
            }
        }
        // execute only starts the operation, so invoke returns Unit before the save finishes.
        viewModel.doInBackground(12004, new ResponseHandler(viewModel, updatedQuameTor, 13)).addOnSuccess(new QuameTorSuccessHandler(viewModel, 2)).addOnError(new QuameTorErrorHandler(viewModel, 2)).execute();
        return Unit.INSTANCE;
    }

    public QuameTorUpdateAction(QuameTorViewModel quameTorViewModel) {
        super(1);
        this.viewModel = quameTorViewModel;
    }
}
