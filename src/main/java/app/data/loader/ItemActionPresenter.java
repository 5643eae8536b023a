/*
 * Binds an ItemDialogModel to the base item presenter and forwards its button clicks to an
 * ItemActions listener. A button exists exactly when the config gives it a text resource id. The
 * same listener is stored on the dialog model, and it is dropped on destroy, so later clicks do
 * nothing.
 */
package app.data.loader;

import app.analytics.ItemDialogModel;
import app.model.list.IconTextItem;

public final class ItemActionPresenter extends BaseItemPresenter {

    public final ItemDialogModel dialogModel;
    public ItemActions listener;

    public ItemActionPresenter(ItemDialogModel dialogModel, ItemActions listener) {
        // Mask 256 is 0x100, so primaryEnabled takes its default of true and the false passed here
        // has no effect. Bits 0x40 and 0x80 are clear, so colour and background come from the
        // config.
        super(dialogModel.content, dialogModel.config.getHasCloseButton(), (dialogModel.config.getPrimaryButtonTextResId() != null), (dialogModel.config.getSecondaryButtonTextResId() != null), dialogModel.config.getPrimaryButtonTextResId(), dialogModel.config.getSecondaryButtonTextResId(), dialogModel.config.getSecondaryButtonColorResId(), dialogModel.config.isBackgroundLightest(), false,256);
        this.dialogModel = dialogModel;
        this.listener = listener;
        dialogModel.listener = listener;
    }

    @Override
    public void onPrimaryClick() {
        if(listener != null) {
            // Only IconTextItem content yields a description; any other content sends null.
            listener.onPrimary(content instanceof IconTextItem ? ((IconTextItem) content).description : null);
        }
    }

    @Override
    public void onSecondaryClick() {
        if(listener != null) {
            listener.onSecondary(content instanceof IconTextItem ? ((IconTextItem) content).description : null);
        }
    }

    @Override
    public void onCloseClick() {
        if(listener != null){
            listener.onClose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }


    public interface ItemActions{
        void onPrimary(String result);
        void onSecondary(String result);
        void onClose();
        void onDeepLink(NavigationEvent navigationEvent);
    }
}
