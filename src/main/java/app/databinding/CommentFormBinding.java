/*
 * Binds a comment form layout to a ZenviLioViewModel held in item. The layout has two dropdowns,
 * an icon, date and footer texts, a list and a nested header binding. Views come in through the
 * constructor in layout order and are stored once, while item stays null until a subclass or
 * caller assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.view.CommentForm;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.medicine.ui.ZenviLioViewModel;

public abstract class CommentFormBinding extends ViewDataBinding {
    public final CommentForm commentForm;
    public final AppCompatTextView dateText;
    public final DropdownInputView firstDropdown;
    public final TitleSubtitleBinding5 header;
    public final AppCompatImageView icon;
    /**
     * item is typed ZenviLioViewModel and is not set by the constructor.
     */
    public ZenviLioViewModel item;
    public final AppCompatTextView footerText;
    public final RecyclerView recyclerView;
    public final DropdownInputView secondDropdown;

    public CommentFormBinding(final Object o, final View view, final CommentForm commentForm, final DropdownInputView firstDropdown, final DropdownInputView secondDropdown, final AppCompatImageView icon, final AppCompatTextView dateText, final TitleSubtitleBinding5 menuItemView, final RecyclerView recyclerView, final AppCompatTextView footerText) {
        // Seven observable slots are reserved for change tracking by ViewDataBinding.
        super(o, view, 7);
        this.commentForm = commentForm;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.icon = icon;
        this.dateText = dateText;
        // The parameter named menuItemView is the nested header binding, kept so the header's own
        // views stay reachable from this binding.
        this.header = menuItemView;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }
}
