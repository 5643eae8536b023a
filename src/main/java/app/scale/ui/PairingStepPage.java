package app.scale.ui;

import androidx.compose.runtime.Composer;

import app.alert.PageScreenKt;

import java.util.List;

import kotlin.Unit;

import pager.ItemListModel;

/**
 * Page content of the pairing steps pager: draws the step at the pager's page index as a page card.
 */
public final class PairingStepPage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List items;

    public PairingStepPage(List items) {
        super(4);
        this.items = items;
    }

    @Override
    public final Object invoke(Object pagerScope, Object pageArg, Object composerArg, Object changedArg) {
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The page index is the only input read here, so a page that did not change is skipped.
        if ((changed & 112) == 0) {
            changed |= composer.changed(page) ? 32 : 16;
        }
        if ((changed & 721) != 144 || !composer.getSkipping()) {
            PageScreenKt.PageFrame((ItemListModel.PageType) this.items.get(page), null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
