/*
 * Row data for a prompt that shows a CardioUserReportInfoData, with a listener that is told when
 * the prompt is dismissed.
 */
package app.selection;

import app.model.list.ItemBase;

import gardavex.CardioUserReportInfoData;

public final class PromptItem extends ItemBase {
    public final CardioUserReportInfoData item;
    public final PromptListener listener;

    public PromptItem(final CardioUserReportInfoData item, final PromptListener listener) {
        super(2131558718, 0, 2, null);
        this.item = item;
        this.listener = listener;
    }

    public interface PromptListener {

        void onDismiss();
    }
}
