/*
 * Click callback attached to each drink plan cell: it opens a QuameTorEditor for that plan in an
 * expanded bottom sheet, wiring the editor's update, health manager, name and picker callbacks
 * back to the view model, and records the editor in quameTorCard so later save results can reach
 * it.
 */
package app.fenriria;

import android.content.Context;

import app.settings.DateTimeFormatSettings;
import app.water.model.QuameTorData;

import quametor.QuameTorEditor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import settings3.FluidFormat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class QuameTorSelectAction extends Lambda implements Function1 {
    public final QuameTorViewModel viewModel;

    @Override // sw.Function1
    public final Object invoke(Object input) {
        QuameTorData quameTor = (QuameTorData) input;
        Intrinsics.checkNotNullParameter(quameTor, "quameTor");
        QuameTorViewModel viewModel = this.viewModel;
        Context context = viewModel.getContext();
        // Without a Context nothing opens and quameTorCard keeps its previous value.
        if (context != null) {
            // Both format fields must already be set by FenriRiaLoader step 0; otherwise
            // UninitializedPropertyAccessException is thrown before any editor is built.
            DateTimeFormatSettings settings = viewModel.dateTimeFormatSettings;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatSettings");
                throw null;
            }

            FluidFormat fluidFormat = viewModel.fluidFormat;
            if (fluidFormat == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fluidFormat");
                throw null;
            }

            // Fresh callback objects are made for each opened editor, all bound to the same view
            // model.
            QuameTorUpdateAction updateAction = new QuameTorUpdateAction(viewModel);
            HealthManagerAction healthManagerAction = new HealthManagerAction(viewModel);
            QuameTorNameAction nameAction = new QuameTorNameAction(viewModel);
            QuameTorConfigAction configAction = new QuameTorConfigAction(viewModel);
            // quameTorCard is assigned before the sheet is shown, so QuameTorUpdateAction can
            // disable this card.
            viewModel.showExpandedBottomSheet(viewModel.quameTorCard = new QuameTorEditor(context, quameTor, settings, fluidFormat, updateAction, healthManagerAction, nameAction, configAction), false, false, 2131230936);
        }
        return Unit.INSTANCE;
    }

    public QuameTorSelectAction(QuameTorViewModel quameTorViewModel) {
        super(1);
        this.viewModel = quameTorViewModel;
    }
}
