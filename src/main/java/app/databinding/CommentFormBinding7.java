/*
 * Binds a SessionItem to a comment form with a close button, a send button and a date label, and
 * keeps the edited comment in step with the item's name in both directions. setVariable stores the
 * item in slot 1. executeBindings registers the item's timer field in slot 0 and its name field in
 * slot 2, so changes from either side come back through onFieldChange as dirty bits and a
 * scheduled rebind. Typing in the form runs commentWatcher, which writes the text into name; that
 * sets bit 4, and the next pass pushes the text back into the form and updates the send button.
 * The two click listeners reach onItemClick by source id: id 1 dismisses and id 2 submits the
 * current name.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.animation.CommentFormBindingsKt;
import app.animation.TextViewKt;
import app.datetime.DateTimeFormatData;
import app.model8.SessionItem;
import app.ui.listener.PositionClickListener;
import com.obbetia.healthmanager.ui.view.CommentForm;
import de.renvivex.mvplib.R;

public final class CommentFormBinding7
extends CommentFormBinding5
implements PositionClickListener.ClickCallback {
    // The base holds these views as fieldA, fieldB and fieldD.
    public final View commentForm;
    public final View closeButton;
    public final View dateText;
    // Layout view ids mapped to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the edited comment back into the view model's name.
    public InverseBindingListener commentWatcher = new InverseBindingListener() {

        @Override
        public final void onChange() {
            // Does nothing when no item is bound or the item's name field is null. Setting name
            // fires that field's change notice, which marks bit 4 for the next pass.
            String comment = CommentFormBindingsKt.getComment((CommentForm) CommentFormBinding7.this.commentForm);
            SessionItem sessionItem = (SessionItem) CommentFormBinding7.this.viewModel;
            if (sessionItem != null) {
                ObservableField<String> name = sessionItem.name;
                if (name != null) {
                    name.set(comment);
                }
            }
        }
    };
    /**
     * Bits: 1 timer, 2 item, 4 name, 8 full refresh. Starts at -1 until the constructor's
     * invalidateAll sets 8.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatButton sendButton;
    /**
     * Source id 1, attached to the close button; mCallback19 has id 2 and is attached to the send
     * button.
     */
    public final PositionClickListener mCallback18;
    public final PositionClickListener mCallback19;

    static {
        sViewsWithIds.put(2131362914, 5);
        sViewsWithIds.put(2131362910, 6);
        sViewsWithIds.put(2131363077, 7);
        sViewsWithIds.put(2131362917, 8);
    }

    public CommentFormBinding7(DataBindingComponent bindingComponent, View view) {
        // Nine slots: indexes 0 to 4 are the tagged views and indexes 5 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private CommentFormBinding7(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The Space and TextView views at indexes 5 to 8 go only to the base class; the code here
        // never reads them.
        super(bindingComponent, view, (CommentForm) bindings[3], (ImageView) bindings[1], (Space) bindings[6],
                (Space) bindings[5], (Space) bindings[8], (AppCompatTextView) bindings[2], (TextView) bindings[7]);
        this.commentForm = this.fieldA;
        this.closeButton = this.fieldB;
        this.dateText = this.fieldD;
        ((CommentForm) this.commentForm).setTag(null);
        ((ImageView) this.closeButton).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sendButton = (AppCompatButton) bindings[4];
        this.sendButton.setTag(null);
        ((AppCompatTextView) this.dateText).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback18 = new PositionClickListener(this, 1);
        this.mCallback19 = new PositionClickListener(this, 2);
        // Sets bit 8 and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Id 1 is the close button and calls dismiss. Id 2 is the send button and passes the
        // name's current value to onNameChanged. A null item, actions object or name field makes
        // the tap do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SessionItem sessionItem = (SessionItem) this.viewModel;
                if (sessionItem != null) {
                    SessionItem.SessionActions actions = sessionItem.actions;
                    if (actions != null) {
                        ObservableField<String> name = sessionItem.name;
                        if (name != null) {
                            actions.onNameChanged(name.get());
                        }
                    }
                }
            }
        } else {
            SessionItem sessionItem = (SessionItem) this.viewModel;
            if (sessionItem != null) {
                SessionItem.SessionActions actions = sessionItem.actions;
                if (actions != null) {
                    actions.dismiss();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            this.mDirtyFlags = 0L;
        }
        SessionItem sessionItem = (SessionItem) this.viewModel;
        boolean hasName = false;
        String text = null;
        DateTimeFormatData date;
        // Mask 0xF is every bit. When it is clear, date stays null and the masks below skip every
        // view.
        if ((0xFL & l) != 0L) {
            // 0xB is timer, item and full refresh (1+2+8). The date is read only when one of these
            // changed. The timer is re-registered in slot 0 so that a new item's timer is watched.
            if ((l & 0xBL) != 0L) {
                ObservableField<DateTimeFormatData> timer;
                if (sessionItem != null) {
                    timer = sessionItem.timer;
                } else {
                    timer = null;
                }
                this.updateRegistration(0, timer);
                if (timer != null) {
                    date = timer.get();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
            // 0xE is item, name and full refresh (2+4+8). hasName is true only for non-empty text:
            // a null or "" name leaves the send button disabled, while "ok" enables it.
            if ((l & 0xEL) != 0L) {
                ObservableField<String> name;
                if (sessionItem != null) {
                    name = sessionItem.name;
                } else {
                    name = null;
                }
                this.updateRegistration(2, name);
                if (name != null) {
                    text = name.get();
                }
                hasName = !TextUtils.isEmpty(text);
            }
        } else {
            date = null;
        }
        // Bit 8 comes only from invalidateAll, so the length limit, the comment listener and both
        // click listeners are installed once per full refresh.
        if ((8L & l) != 0L) {
            CommentFormBindingsKt.applyMaxLength((CommentForm) this.commentForm);
            CommentFormBindingsKt.addCommentChangeListener((CommentForm) this.commentForm, this.commentWatcher);
            ((ImageView) this.closeButton).setOnClickListener(this.mCallback18);
            this.sendButton.setOnClickListener(this.mCallback19);
        }
        if ((l & 0xEL) != 0L) {
            // Runs on every name change, including the ones commentWatcher writes, so the text
            // sent back is what the user just typed.
            CommentFormBindingsKt.setCommentIfChanged((CommentForm) this.commentForm, text);
            this.sendButton.setEnabled(hasName);
        }
        if ((l & 0xBL) != 0L) {
            // A null date, from a missing item or timer, is passed straight to setFormattedDate.
            TextViewKt.setFormattedDate((AppCompatTextView) this.dateText, date);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the timer field, slot 1 the item and slot 2 the name field. Field id 0 sets
        // bit 1, 2 or 4 in that order and returns true; any other slot or field id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                object = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            object = (SessionItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        object = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies the 0xF, 0xB and 0xE masks, so a full refresh redoes every
            // step of executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean bl = true;
        // Only id 35 is handled. The item is registered in slot 1, stored as viewModel and marked
        // with bit 2, and a rebind is scheduled; its timer and name fields are registered on that
        // pass.
        if (35 == variableId) {
            SessionItem sessionItem = (SessionItem) value;
            this.updateRegistration(1, sessionItem);
            this.viewModel = sessionItem;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
        } else {
            bl = false;
        }
        return bl;
    }

}
