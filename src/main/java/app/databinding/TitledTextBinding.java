/*
 * Binds a TitleValueHeaderItem to two text views, showing its title and its value. Both
 * setVariable and setPresenter record the item, observe it in slot 0 and mark bit 0x1, and
 * executeBindings copies title and value into titleText and subtitleText. Title and value are read
 * as plain fields and are not observed, so they reach the views only on a new item, a change the
 * item reports with field id 0, or a full invalidation (bit 0x2).
 */
package app.databinding;

import bindings.TextBindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import app.bloodpressure4.TitleValueHeaderItem;

public final class TitledTextBinding extends TextPairBinding9 {

    public long mDirtyFlags = -1L;

    public TitledTextBinding(DataBindingComponent component, View root) {
        // Three slots (the root layout and two text views) and no id map, so no view is looked up
        // by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private TitledTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[1], (TextView) bindings[2]);
        LinearLayoutCompat mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full bind writes both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            // Routed through setPresenter so both entry points share the same registration and
            // dirty marking.
            setPresenter((TitleValueHeaderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(TitleValueHeaderItem Presenter) {
        // Slot 0 now observes this item, replacing any earlier one.
        updateRegistration(0, Presenter);

        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((TitleValueHeaderItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(TitleValueHeaderItem Presenter, int fieldId) {
        // Only field id 0 marks the item dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change made during binding for the next
            // pass.
            mDirtyFlags = 0;
        }

        String presenterTitle = null;
        TitleValueHeaderItem presenter = this.presenter;
        String presenterItem = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both strings stay null and are passed to setText as null.
            if (presenter != null) {
                // read presenter.title
                presenterTitle = presenter.title;
                // read presenter.value
                presenterItem = presenter.value;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            bindings.TextBindings.setText(this.titleText, presenterTitle);
            bindings.TextBindings.setText(this.subtitleText, presenterItem);
        }
    }
}
