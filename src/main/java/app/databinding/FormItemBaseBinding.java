/*
 * Abstract data-binding base for a form row that holds the row's action button, title and subtitle
 * labels, first and second input views and helper text, plus a mutable item that subclasses bind
 * against.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.TextInputView;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public abstract class FormItemBaseBinding extends ViewDataBinding {

    public final View actionButton;

    public final View firstInputView;

    public final TextView helperText;

    /**
     * Neither constructor sets this, so it stays null until it is assigned elsewhere.
     */
    public MVPRecyclerItem item;

    public final View secondInputView;

    public final TextView subtitleLabel;

    public final TextView titleLabel;

    /**
     * Passes 1 as ViewDataBinding's local observable field count. In this parameter list
     * secondInputView comes before firstInputView, so callers must order their arguments to match.
     */
    public FormItemBaseBinding(Object bindingComponent, View view, View actionButton, TextView titleLabel, TextView subtitleLabel, TextView secondInputView, View firstInputView, TextView helperText) {
        super(bindingComponent, view, 1);
        this.actionButton = actionButton;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.secondInputView = secondInputView;
        this.firstInputView = firstInputView;
        this.helperText = helperText;
    }

    /**
     * Typed variant that reserves 6 observable slots and takes firstInputView before
     * secondInputView, the reverse of the other constructor's order.
     */
    public FormItemBaseBinding(Object bindingComponent, View view, AppCompatButton actionButton, TextView titleLabel, TextView subtitleLabel, TextInputView firstInputView, TextInputView secondInputView, AppCompatTextView helperText) {
        super(bindingComponent, view, 6);
        this.actionButton = actionButton;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.firstInputView = firstInputView;
        this.secondInputView = secondInputView;
        this.helperText = helperText;
    }
}
