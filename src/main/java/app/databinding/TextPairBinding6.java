/*
 * Binds an intro slide's two string resource ids to two text views. setVariable stores the slide
 * in boundItem, registers it in slot 0 and sets bit 0x01; onFieldChange sets the same bit on the
 * slide's change events, and invalidateAll sets 0x02. executeBindings acts when either bit is set,
 * showing slide.textResId in primaryText and slide.titleResId in textView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

import app.model.counter.IntroSlidesItem;

public final class TextPairBinding6 extends BaseItemBinding {

    /**
     * The -1 start value is replaced by 0x02 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final AppCompatTextView primaryText;

    public TextPairBinding6(@NonNull DataBindingComponent component, @NonNull View root) {
        // Three slots and no id map: slot 0 is the root layout, 1 the textView given to the
        // superclass, 2 primaryText.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private TextPairBinding6(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[1]);

        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        primaryText = (AppCompatTextView) bindings[2];
        primaryText.setTag(null);

        textView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        int headlineResId = 0;
        int descriptionResId = 0;

        IntroSlidesItem.IntroSlideItem slide = this.boundItem;
        boolean hasSlide = false;
        // With no pending bits or a null slide both ids stay 0, so a null slide clears both views.
        if ((localDirtyFlags & 0x03L) != 0 && slide != null) {
            hasSlide = true;
        }

        if (hasSlide) {
            headlineResId = slide.textResId;
            descriptionResId = slide.titleResId;
        }

        if ((localDirtyFlags & 0x03L) != 0) {
            // Id 0 names no resource, so the view is cleared with null instead of being looked up.
            if (headlineResId != 0) {
                this.primaryText.setText(headlineResId);
            } else {
                this.primaryText.setText(null);
            }
            if (descriptionResId != 0) {
                this.textView.setText(descriptionResId);
            } else {
                this.textView.setText(null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectValue, int changeStatus) {
        // Only slot 0, the slide, is watched; change status 0 sets 0x01 and returns true.
        if (localFieldId != 0) {
            return false;
        }

        IntroSlidesItem.IntroSlideItem item = (IntroSlidesItem.IntroSlideItem) objectValue;
        if (changeStatus == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 35 is handled; the slide is registered in slot 0 and marked dirty
        // before the property change is announced and a rebind is requested.
        if (35 != variableId) {
            return false;
        }

        IntroSlidesItem.IntroSlideItem item = (IntroSlidesItem.IntroSlideItem) value;
        updateRegistration(0, item);
        this.boundItem = item;

        synchronized (this) {
            dirtyFlags |= 0x01L;
        }

        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}
