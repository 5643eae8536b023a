/*
 * An item presenter for entering a name during pairing, wrapping a TextInputItem whose callbacks
 * route back here. The primary button is enabled only while the text is non-empty. Pressing it
 * accepts the name through the actions unless the name already appears in items, in which case the
 * input's valid flag is set instead. Closing the input reports cancellation.
 */
package app.model.radio;

import android.text.TextUtils;

import app.data.loader.BaseItemPresenter;
import app.pairing2.PairingHelper;
import app.profile.items2.TextInputItem;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PairingNameInputItem extends BaseItemPresenter implements TextInputItem.TextInputActions {
    /**
     * Null-checked in the constructor; every accept and cancel outcome goes through this listener.
     */
    public PairingNameInputActions actions;
    /**
     * The names are checked with List.contains, so matching is exact and case-sensitive.
     */
    public final List<String> items;

    public interface PairingNameInputActions {
        void onCancelled();

        void onNameAccepted(String name);
    }

    public PairingNameInputItem(List<String> items, String initialName, PairingNameInputActions pairingNameInputActions) {
        super(new TextInputItem(), true, true, false, 2131822060, null, null, false, false, 192);
        Intrinsics.checkNotNullParameter(pairingNameInputActions, "actions");
        this.items = items;
        this.actions = pairingNameInputActions;
        TextInputItem textInputItem = (TextInputItem) this.content;
        // Registering this as the input's listener makes onTextChanged and onCloseClick reach this
        // class.
        textInputItem.actions = this;
        textInputItem.valid.set(false);
        textInputItem.text.set(initialName);
        // The initial button state follows the initial name; for example, null or an empty name
        // starts with the button disabled.
        primaryEnabled.set(!TextUtils.isEmpty(initialName));
    }

    @Override
    public final void onPrimaryClick() {
        TextInputItem textInputItem;
        MVPRecyclerItem mVPRecyclerItem = this.content;
        // If content holds another item type, the click does nothing.
        if (mVPRecyclerItem instanceof TextInputItem) {
            textInputItem = (TextInputItem) mVPRecyclerItem;
        } else {
            textInputItem = null;
        }
        if (textInputItem != null) {
            String name = textInputItem.text.get();
            // A null text is treated as an empty name and is then checked against items like any
            // other.
            if (name == null) {
                name = "";
            }
            // A name that is already taken is flagged on the input instead of being accepted
            if (this.items.contains(name)) {
                textInputItem.valid.set(true);
            } else {
                this.actions.onNameAccepted(name);
            }
        }
    }

    @Override
    public final void onTextChanged(String text) {
        primaryEnabled.set(!TextUtils.isEmpty(text));
    }

    @Override
    public final void onCloseClick() {
        this.actions.onCancelled();
    }

    @Override
    public final void onSecondaryClick() {
        int i = PairingHelper.INITIAL_VALUE;
    }
}
