/*
 * Binds an expandable header row, made of a title text, a rotating arrow image and a clickable
 * container, to an ExpandableTipItem set as variable 35. Changes arrive as dirty bits: 0x1 when
 * the observed arrowRotation float changes, 0x2 when the item is set or notifies, and 0x4 for a
 * full rebind. executeBindings takes the bits and pushes values into the views. A click on the
 * container reaches onItemClick through a PositionClickListener, which flips the item's state,
 * starts a 300 ms arrow animator and invokes the item's onToggle callback.
 */
package app.databinding;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.counter.ExpandAnimationListener;
import app.model.counter.ExpandableTipItem;
import de.renvivex.mvplib.R;
import app.ui.listener.PositionClickListener;

public final class ExpandableHeaderBinding extends ItemBinding implements PositionClickListener.ClickCallback {

    // views
    public final ConstraintLayout container;
    /**
     * Rotated in executeBindings to the item's arrowRotation value, in degrees.
     */
    public final AppCompatImageView arrowImage;

    public ExpandableHeaderBinding(final DataBindingComponent bindings, final View itemView) {
        // mapBindings collects 3 tagged views into an array: index 0 is the container, 1 the title
        // text handed to the superclass as contentView, and 2 the arrow.
        this(bindings, itemView, ViewDataBinding.mapBindings(bindings, itemView, 3, null, null));
    }

    private ExpandableHeaderBinding(final DataBindingComponent bindings, final View itemView, final Object[] bindingObjects) {
        super(bindings, itemView, 2, (AppCompatTextView) bindingObjects[1]);
        this.container = (ConstraintLayout) bindingObjects[0];
        // The tags used to locate the views are cleared once the views are captured.
        container.setTag(null);
        this.arrowImage = (AppCompatImageView) bindingObjects[2];
        arrowImage.setTag(null);
        ((AppCompatTextView) contentView).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from the
        // view later.
        itemView.setTag(R.id.dataBinding, this);
        // Id 1 comes back as the position argument of onItemClick, which this binding does not
        // use.
        clickListener = new PositionClickListener(this, 1);
        // Sets 0x4 so that the first executeBindings also attaches the click listener to the
        // container.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone makes executeBindings take every branch,
                // since each of its masks includes 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id accepted; any other id returns false and changes nothing.
        if (35 == variableId) {
            final ExpandableTipItem Variable = (ExpandableTipItem) variable;
            // Slot 1 watches the item itself, and onFieldChange routes its notifications to
            // onChangePresenter.
            this.updateRegistration(1, Variable);
            presenter = Variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change made while binding runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float presenterArrowRotation = 0;
        final ExpandableTipItem presenter = (ExpandableTipItem) this.presenter;
        int presenterTipTitleResId = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            ExpandableTipItem.TitleResProvider tip = null;
            androidx.databinding.ObservableFloat arrowRotation;
            if (presenter != null) {
                arrowRotation = presenter.arrowRotation;
            } else {
                arrowRotation = null;
            }
            // Re-registering slot 0 on every pass moves the listener to the current item's float,
            // or drops it when there is no item.
            this.updateRegistration(0, arrowRotation);
            if (arrowRotation != null) {
                presenterArrowRotation = arrowRotation.get();
            }
            // The title is read only for 0x2 or 0x4; a rotation-only change (0x1) leaves the text
            // untouched.
            if ((0x6L & dirtyFlags) != 0) {
                if (presenter != null) {
                    tip = presenter.tip;
                }
                if (tip != null) {
                    presenterTipTitleResId = tip.getTitleResId();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            container.setOnClickListener(clickListener);
        }
        // setRotation needs API 11, so older platforms skip the arrow.
        if ((dirtyFlags & 0x7L) != 0 && ViewDataBinding.SDK_INT >= 11) {
            this.arrowImage.setRotation(presenterArrowRotation);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A resource id of 0 means no item or no tip, so the text is cleared instead of
            // passing 0 to setText(int), which would fail to find a resource.
            if (presenterTipTitleResId != 0) {
                ((AppCompatTextView) this.contentView).setText(presenterTipTitleResId);
            } else {
                ((AppCompatTextView) this.contentView).setText(null);
            }
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the arrowRotation ObservableFloat and slot 1 the item, matching the
                // updateRegistration calls.
                return onChangePresenterArrowRotation((androidx.databinding.ObservableFloat) object, fieldId);
            case 1:
                return onChangePresenter((ExpandableTipItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterArrowRotation(final androidx.databinding.ObservableFloat arrowRotation, final int fieldId) {
        // Field id 0 is the catch-all change id; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(final ExpandableTipItem contextPresenter, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        final ExpandableTipItem presenter1 = (ExpandableTipItem) presenter;
        if (presenter1 != null) {
            // toggle the state, then rotate the arrow towards it
            final ExpandableTipItem.ExpandState newState;
            // For example, COLLAPSED becomes EXPANDED and the arrow animates from 0 to 180
            // degrees; EXPANDED becomes COLLAPSED and it goes from 180 back to 0.
            switch (presenter1.state) {
                case COLLAPSED:
                    newState = ExpandableTipItem.ExpandState.EXPANDED;
                    break;
                case EXPANDED:
                    newState = ExpandableTipItem.ExpandState.COLLAPSED;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // The new state is stored before the animator starts, so onToggle below already sees
            // it.
            presenter1.state = newState;
            final ValueAnimator animator;
            switch (newState) {
                case COLLAPSED:
                    animator = ValueAnimator.ofFloat(180.0F, 0.0F);
                    break;
                case EXPANDED:
                    animator = ValueAnimator.ofFloat(0.0F, 180.0F);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            animator.setDuration(300L);
            // Every animated value is passed to an ExpandAnimationListener that is built with the
            // item.
            animator.addUpdateListener(new ExpandAnimationListener(presenter1, 0));
            animator.start();
            // onToggle runs right after the animation starts, not when it ends.
            presenter1.onToggle.invoke(presenter1);
        }
    }

    // Listeners
    public final PositionClickListener clickListener;
    // dirty flag
    public long dirtyFlags = -1L;
}
