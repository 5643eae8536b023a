/*
 * Abstract binding for a pulse tacho item. It holds an icon, an ActivityPulseTachoView, four text
 * views and a PulseTachoItem view model, and leaves setViewModel to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.dashboard.PulseTachoItem;
import com.obbetia.healthmanager.ui.view.tacho.ActivityPulseTachoView;

public abstract class PulseTachoBinding extends ViewDataBinding {

    public PulseTachoItem viewModel;
    public final ImageView iconView;
    public final ActivityPulseTachoView tachoView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;

    public PulseTachoBinding(final Object bindingComponent, final View root, final ImageView iconView, final ActivityPulseTachoView tachoView, final TextView firstTextView, final TextView secondTextView, final TextView thirdTextView, final TextView fourthTextView) {
        // The 6 is the number of observable field slots the base class tracks for this binding.
        super(bindingComponent, root, 6);
        this.iconView = iconView;
        this.tachoView = tachoView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    /**
     * The parameter is nullable, so implementations must handle a null item.
     */
    public abstract void setViewModel(@Nullable final PulseTachoItem pulseTachoItem);
}
