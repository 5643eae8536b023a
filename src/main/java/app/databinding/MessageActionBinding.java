/*
 * Holds a message text and an action button, with a LocationPermissionFragment as presenter. The
 * views are final; the presenter is set through the abstract setPresenter, which a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model.radio.LocationPermissionFragment;

public abstract class MessageActionBinding extends ViewDataBinding {

    public final TextView messageView;

    public final AppCompatButton actionButton;

    public LocationPermissionFragment presenter;

    public MessageActionBinding(Object _bindingComponent, View _root, TextView messageView, AppCompatButton actionButton) {
        super(_bindingComponent, _root, 3);
        this.messageView = messageView;
        this.actionButton = actionButton;
    }

    public abstract void setPresenter(LocationPermissionFragment presenter);
}
