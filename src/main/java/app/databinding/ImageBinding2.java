/*
 * Sets the image resource of a single AppCompatImageView from the int value of a bound
 * SingleValueItem. setVariable and the model's own change notifications set dirty bit 0x1, and
 * invalidateAll sets bit 0x2, each requesting a rebind. executeBindings takes and clears the bits
 * under the lock on this and, when either bit is set, passes the value to
 * BindingAdapters.bindImageResource.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.model.list.SingleValueItem;
import de.renvivex.mvplib.R;

public final class ImageBinding2
        extends ItemToggleBinding {

    /**
     * Starting at -1L sets every bit, so the first pass binds the image even before a model is
     * set.
     */
    public long dirtyFlags =  -1L;
    public final AppCompatImageView imageView;

    public ImageBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component,root,1,null,null));
    }

    private ImageBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,1);
        imageView = (AppCompatImageView)bindings[0];
        imageView.setTag(null);

        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        SingleValueItem model = (SingleValueItem) this.model;
        int value = 0;
        // The 3L mask covers bit 0x1 (model changed) and bit 0x2 (invalidateAll). For example,
        // flags of 1 give res = 1 and the image is rebound.
        long res = dirtyFlags & 3L;

        if (res != 0) {
        
            // A null model leaves value at 0, and that 0 is still passed to bindImageResource.
            if(model != null) {
                // read model.value
                value = model.value;
            }
        }

        // >> setters
        if ((res) != 0) {
            BindingAdapters.bindImageResource(imageView, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the bits with 0x2 so that the next pass rebinds the image.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                         int fieldId) {
        switch (localFieldId) { 
            case 0: 
                return onChangeModel((SingleValueItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(SingleValueItem Model, int fieldId) {
        // Only field id 0 marks the model dirty. Other field ids return false and leave the bits
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags|= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            SingleValueItem Model = (SingleValueItem) variable;
            // Registers the model as local field 0, so onFieldChange hears its field-0
            // notifications.
            updateRegistration(0 , Model);
            this.model = Model;
            synchronized(this) {
                dirtyFlags|= 0x1;
            }
            // Tells observers of this binding that variable 35 changed; requestRebind then
            // schedules executeBindings.
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    }
