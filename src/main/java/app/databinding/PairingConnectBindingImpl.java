/*
 * Binds a pairing-connect layout to a presenter whose observable hint, group visibility, message,
 * animation, image id and title drive the views. Each observable is registered under a local id,
 * so a change reaches onFieldChange, and the matching handler sets one bit in mDirtyFlags.
 * executeBindings then takes and clears those bits. It re-reads only the observables whose bits
 * are set and pushes the values to the views. Replacing the presenter through setPresenter or
 * setVariable marks every field dirty. All access to mDirtyFlags is guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import app.animation.TextViewKt;
import app.compose.util.BindingAdapters;
import app.databinding.adapters.TextBindingUtil;

public final class PairingConnectBindingImpl extends PairingConnectBinding4 {
    /**
     * Maps layout view ids to slots 7 to 10 of the array built by mapBindings; those slots get no
     * field in this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView mImageView;
    public final Group mGroup;
    /**
     * Bits: 0x1 hint, 0x2 group visibility, 0x4 message, 0x8 presenter, 0x10 animation, 0x20 image
     * id, 0x40 title, 0x80 full rebind. The value -1 is replaced by 0x80 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131361894, 7);
        sViewsWithIds.put(2131363122, 8);
        sViewsWithIds.put(2131362635, 9);
        sViewsWithIds.put(2131361900, 10);
    }

    @Override
    public final boolean onFieldChange(int interaction, Object object, int interactions) {
        // Case numbers are the local ids passed to updateRegistration in executeBindings and
        // setPresenter, so each cast must match the type registered under that id or a
        // ClassCastException follows.
        switch (interaction) {
            case 6:
                return this.onChangePresenterTitle((ObservableString) object, interactions);
            case 4:
                return this.onChangePresenterAnimation((ObservableString) object, interactions);
            case 5:
                return this.onChangePresenterImageId((ObservableInt) object, interactions);
            case 3:
                return this.onChangePresenter((ABasePairingConnectFragmentPresenter) object, interactions);
            case 0:
                return this.onChangePresenterHint((ObservableString) object, interactions);
            case 2:
                return this.onChangePresenterMessage((ObservableString) object, interactions);
            case 1:
                return this.onChangePresenterGroupVisible((ObservableBoolean) object, interactions);
            default:
                return false;
        }
    }

    /**
     * Only a third argument of 0 sets the bit; any other value returns false, leaves the flags
     * alone and requests no rebind. Every handler below follows the same pattern with its own bit.
     */
    public final boolean onChangePresenter(ABasePairingConnectFragmentPresenter object, int interactions) {
        if (interactions == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else return false;
    }

    public final boolean onChangePresenterImageId(ObservableInt object, int interactions) {
        if (interactions == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else return false;
    }

    public final boolean onChangePresenterAnimation(ObservableString object, int interactions) {
        if (interactions == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else return false;
    }

    public final boolean onChangePresenterTitle(ObservableString object, int interactions) {
        if (interactions == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else return false;
    }

    public final boolean onChangePresenterGroupVisible(ObservableBoolean object, int interactions) {
        if (interactions == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else return false;
    }

    public final boolean onChangePresenterMessage(ObservableString object, int interactions) {
        if (interactions == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else return false;
    }

    public final boolean onChangePresenterHint(ObservableString object, int interactions) {
        if (interactions == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the lone 0x80 left by invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            } else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x80 lies in every mask in executeBindings, so
            // this one bit makes the next pass re-read and re-apply everything, including the step
            // gated by 0x80 alone.
            mDirtyFlags = 0x80L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // 43 is the only variable id handled; for any other id, false tells the caller the
        // variable was not set.
        if (43 == n) {
            this.setPresenter((ABasePairingConnectFragmentPresenter) object);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        String string = null;
        int n = 0;
        boolean bl2 = false;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        // The flags are copied and cleared under the lock, so a change that arrives later in the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter = presenter;
        // Each inner mask is one field's bit plus 0x8 and 0x80. For example, a title change alone
        // sets 0x40, so only 0xc8 matches and only the title is re-read and set. A new presenter
        // (0x8) re-reads all six fields.
        if ((0xffL & l) != 0L) {
            if ((0x89L & l) != 0L) {
                // With no presenter the observable is null, updateRegistration drops any listener
                // under id 0, and the hint text becomes null.
                ObservableField observableField = aBasePairingConnectFragmentPresenter != null ? aBasePairingConnectFragmentPresenter.hintText : null;
                this.updateRegistration(0, observableField);
                string2 = observableField != null ? (String) observableField.get() : null;
            }
            if ((0x8aL & l) != 0L) {
                ObservableBoolean observableBoolean = aBasePairingConnectFragmentPresenter != null ? aBasePairingConnectFragmentPresenter.groupVisible : null;
                this.updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    // bl2 stays false without a presenter or observable, so the group gets the
                    // visibility converted from false.
                    bl2 = observableBoolean.get();
                }
            }
            if ((0x8cL & l) != 0L) {
                ObservableField observableField = aBasePairingConnectFragmentPresenter != null ? aBasePairingConnectFragmentPresenter.descriptionText : null;
                this.updateRegistration(2, observableField);
                string3 = observableField != null ? (String) observableField.get() : null;
            }
            if ((0x98L & l) != 0L) {
                ObservableField observableField = aBasePairingConnectFragmentPresenter != null ? aBasePairingConnectFragmentPresenter.animation : null;
                this.updateRegistration(4, observableField);
                string4 = observableField != null ? (String) observableField.get() : null;
            }
            if ((0xa8L & l) != 0L) {
                ObservableInt observableInt = aBasePairingConnectFragmentPresenter != null ? aBasePairingConnectFragmentPresenter.imageId : null;
                this.updateRegistration(5, observableInt);
                if (observableInt != null) {
                    // n stays 0 without a presenter, so the image adapter receives resource id 0.
                    n = observableInt.get();
                }
            }
            if ((0xc8L & l) != 0L) {
                ObservableField observableField = aBasePairingConnectFragmentPresenter != null ? aBasePairingConnectFragmentPresenter.titleText : null;
                this.updateRegistration(6, observableField);
                string = observableField != null ? (String) observableField.get() : null;
            }
        }
        if ((0xa8L & l) != 0L) {
            BindingAdapters.bindImageResource(mImageView, n);
        }
        if ((0x8aL & l) != 0L) {
            Group group = mGroup;
            int n2 = BindingConversions.convertBooleanToVisibility(bl2);
            group.setVisibility(n2);
        }
        if ((0x98L & l) != 0L) {
            com.google.android.material.datepicker.b0_2.k(this.animation, string4);
        }
        // Only invalidateAll sets 0x80, so this call runs on full rebinds only, not on presenter
        // or animation changes.
        if ((0x80L & l) != 0L) {
            com.google.android.material.datepicker.b0_2.j(this.animation, true);
        }
        if ((0xc8L & l) != 0L) {
            TextBindingUtil.setText(this.titleText, string);
        }
        if ((0x8cL & l) != 0L) {
            // The message goes through the HTML setter, while the title and hint use the plain
            // text setter.
            TextViewKt.setHtmlText(this.messageText, string3);
        }
        if ((0x89L & l) != 0L) {
            TextBindingUtil.setText(this.hintText, string2);
        }
    }

    public PairingConnectBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 11 is the size of the mapped view array; slots 0 to 6 are read by the constructor below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) sViewsWithIds));
    }

    // Receives the views mapped once from the layout so they can be handed to the super constructor.
    private PairingConnectBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, (LottieAnimationView) objectArray[1], (TextView) objectArray[6], (TextView) objectArray[4], (TextView) objectArray[3]);
        TextView textView;
        NestedScrollView nestedScrollView = (NestedScrollView) objectArray[0];
        // Clears the tag on each view that is taken from the mapped array.
        nestedScrollView.setTag((Object) null);
        this.mImageView = (AppCompatImageView) objectArray[2];
        this.mImageView.setTag((Object) null);
        this.mGroup = (Group) objectArray[5];
        this.mGroup.setTag((Object) null);
        this.animation.setTag((Object) null);
        textView = super.titleText;
        textView.setTag((Object) null);
        textView = this.messageText;
        textView.setTag((Object) null);
        textView = this.hintText;
        textView.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag((int) R.id.dataBinding, (Object) this);
        // Runs after every field is assigned, so the first executeBindings can apply every value
        // to non-null views.
        this.invalidateAll();
    }

    @Override
    public final void setPresenter(ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter) {
        // Registers the presenter under local id 3, so onChangePresenter receives its
        // notifications; any earlier presenter's registration under that id is replaced.
        this.updateRegistration(3, aBasePairingConnectFragmentPresenter);
        this.presenter = aBasePairingConnectFragmentPresenter;
        synchronized (this) {
            // Bit 0x8 is in every field mask, so a new presenter makes the next pass re-read and
            // re-register all six observables.
            mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }
}
