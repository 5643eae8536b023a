/*
 * Binds a clickable layout that shows a label taken from a string resource and runs a Kotlin
 * callback on tap. setLabelRes and setAction store a value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and applies only what they mark.
 * The root's click listener is attached on the first pass and reads the action at tap time, so a
 * new action takes effect without any rebind.
 */
package app.databinding;

import android.view.View;

import de.renvivex.mvplib.R;

public final class BadgeCounterBinding extends ActionLabelBinding implements app.ui.listener.ClickListener.ClickHandler {

    /**
     * Maps ids of views that have no binding expression to their slots in the array mapBindings
     * fills; slots 0 and 1 hold the root and the title view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363171, 2);
        sViewsWithIds.put(2131362446, 3);
        sViewsWithIds.put(2131363168, 4);
    }
    
    public final app.ui.listener.ClickListener mCallback1;
    
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    public BadgeCounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a five-slot array, and the private constructor then
        // picks the views it needs out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BadgeCounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.listener.ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the flags: 0x4 alone still passes the 0x5 test in
                // executeBindings, so the label is reapplied together with the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only ids 5 and 3 belong to this layout; any other id changes nothing and returns
            // false, while a value of the wrong type throws ClassCastException.
            if (5 == variableId) {
                setLabelRes((java.lang.Integer) variable);
            }
            else if (3 == variableId) {
                setAction((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setAction(kotlin.jvm.functions.Function0<kotlin.Unit> Action) {
        this.action = Action;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, since handleClick reads this.action
            // directly at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setLabelRes(java.lang.Integer LabelRes) {
        this.labelRes = LabelRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change notice can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during the view
            // updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer labelRes = this.labelRes;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0x5 covers labelRes and the initial bind: after setLabelRes alone the flags are 0x1,
        // which passes, while setAction alone leaves 0x2, which does not.
        if ((dirtyFlags & 0x5L) != 0) {
            app.animation.TextViewKt.setTextResource(this.titleView, labelRes);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // action
        kotlin.jvm.functions.Function0<kotlin.Unit> action = this.action;
        // action != null
        boolean actionJavaLangObjectNull = false;
        // A null action makes the tap do nothing.
        actionJavaLangObjectNull = (action) != (null);
        if (actionJavaLangObjectNull) {
            action.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelRes
        flag 1 (0x2L): action
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
