/*
 * Declares the confirm button, radio button, user list and empty-text view of a user selection
 * layout along with its presenter variable. setPresenter is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingUserSelectionFragmentPresenter;

public abstract class PairingUserSelectionBinding extends ViewDataBinding {

    // views
    public final AppCompatButton confirmButton;
    public final AppCompatRadioButton userRadioButton;
    public final RecyclerView userList;
    public final TextView emptyText;

    // variables
    public PairingUserSelectionFragmentPresenter presenter;

    public PairingUserSelectionBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton, AppCompatRadioButton userRadioButton, RecyclerView userList, TextView emptyText) {
        // Reserves three observable slots in the base for the subclass to register on.
        super(_bindingComponent, _root, 3);
        this.confirmButton = confirmButton;
        this.userRadioButton = userRadioButton;
        this.userList = userList;
        this.emptyText = emptyText;
    }

    public abstract void setPresenter(PairingUserSelectionFragmentPresenter presenter);

}
