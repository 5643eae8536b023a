/*
 * Holds a PDF's uri and file name and offers an options bottom sheet with a single entry. The uri
 * is exposed as an observable field seeded from the constructor argument, and the entry's lambda
 * is built with this presenter.
 */
package com.obbetia.healthmanager.presenter.fragment.talvomex;

import android.net.Uri;
import android.view.MenuItem;

import androidx.databinding.ObservableField;

import app.presenter.callbacks.TalvoMexPdfRefreshAction;
import app.presenter.callbacks.TalvoMexPdfShareLambda;

import com.obbetia.healthmanager.presenter.events.OptionsItemEvents;

import java.util.ArrayList;

import app.model.list.ListItemBase;
import app.model.list.SelectableItemsSection;

import app.data.loader.BottomSheetPresenter;

public final class TalvoMexPDFFragmentPresenter extends BottomSheetPresenter implements OptionsItemEvents {
    public final ObservableField<Uri> uriState;
    public final SelectableItemsSection optionsSection;
    public final Uri uri;
    public final String fileName;
    public final PdfView actions;

    public interface PdfView {
        void showPdf(Uri uri);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the menu item with this id opens the sheet; a null item is ignored.
        boolean shouldRefresh = item != null && item.getItemId() == 2131362627;
        if (shouldRefresh) {
            showBottomSheet(this.optionsSection, false, true, 2131230936);
        }
    }

    public TalvoMexPDFFragmentPresenter(Uri uri, String fileName, PdfView actions) {
        super(null, 1, null);
        this.uri = uri;
        this.fileName = fileName;
        this.actions = actions;
        this.uriState = new ObservableField<>(this.uri);
        ArrayList sectionItems = new ArrayList();
        sectionItems.add(
                new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, 2131822071,new TalvoMexPdfShareLambda(this),null,null,null,null, 248)
        );
        // Built with a null first argument, the one entry and an action bound to this presenter.
        this.optionsSection = new SelectableItemsSection(null, sectionItems,new TalvoMexPdfRefreshAction(this));
    }
}
