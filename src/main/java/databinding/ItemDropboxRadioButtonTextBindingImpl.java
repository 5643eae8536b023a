/*
 * Binds a selectable option row made of a radio button, title and description texts, an icon, top
 * and bottom dividers, and an overlay view. The texts are set from Integer ids via
 * TextViewKt.setTextResource, the icon's arrow rotation and the title's visibility follow an
 * expanded flag, and the overlay is shown while the row is disabled. Every variable arrives
 * through setVariable, which stores it, sets one dirty bit and requests a rebind; executeBindings
 * takes the bits and updates only the views whose masks match. No observable fields are watched,
 * so rebinds come only from setVariable or invalidateAll. Clicks on the icon, radio button and
 * description reach onItemClick, which invokes the Kotlin action held at that moment.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.bindings.BindingConversions;

import app.animation.TextViewKt;
import app.animation.ViewExtensionsKt;
import app.databinding.adapters.CheckBindingUtil;
import app.ui.listener.PositionClickListener;

/**
 * Implements the click callback itself, so each PositionClickListener it creates reports back here
 * with the id it was built with.
 */
public final class ItemDropboxRadioButtonTextBindingImpl extends RadioOptionsBinding implements PositionClickListener.ClickCallback {

    public final View mboundView7;
    public final PositionClickListener onItemClickListener;
    public final PositionClickListener onCheckClickListener;
    public final PositionClickListener onMoreClickListener;
    /**
     * Bits: 0x1 primaryAction, 0x2 topDividerVisible, 0x4 checked, 0x8 descriptionResId, 0x10
     * titleResId, 0x20 secondaryAction, 0x40 iconHidden, 0x80 bottomDividerVisible, 0x100 enabled,
     * 0x200 expanded, 0x400 full invalidation; every mask in executeBindings includes 0x400.
     */
    public long dirtyFlags;
    public Boolean checked;
    public Integer descriptionResId;
    public Integer titleResId;
    public Boolean iconHidden;
    public Boolean expanded;
    /**
     * The actions are read only inside onItemClick, never in executeBindings, so bits 0x1 and 0x20
     * request a rebind that changes no view; a new action takes effect on the next click.
     */
    public kotlin.jvm.functions.Function0 primaryAction;
    public kotlin.jvm.functions.Function0 secondaryAction;

    public ItemDropboxRadioButtonTextBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemDropboxRadioButtonTextBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (View) bindings[1],
                (View) bindings[6],
                (ImageView) bindings[4],
                (AppCompatRadioButton) bindings[2],
                (TextView) bindings[3]);

        // -1 marks every bit pending until invalidateAll below replaces it with 0x400.
        this.dirtyFlags = -1;

        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.iconView.setTag(null);
        // The overlay view at index 7 is not handed to the superclass, so this class keeps its own
        // reference to toggle its visibility.
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.radioButton.setTag(null);
        this.descriptionText.setTag(null);

        root.setTag(de.renvivex.mvplib.R.id.dataBinding, this);

        // These ids decide the action in onItemClick: 3 for the icon listener, 1 for the radio
        // button, 2 for the description text.
        this.onItemClickListener = new PositionClickListener(this, 3);
        this.onCheckClickListener = new PositionClickListener(this, 1);
        this.onMoreClickListener = new PositionClickListener(this, 2);

        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered for observation, so no field change can ever require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        // Taking and clearing under the lock means values set during this pass schedule another
        // one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The divider and enabled values come from superclass fields; all inputs are copied to
        // locals so the whole pass works from one consistent set.
        final Boolean topDividerVisible = this.topDividerVisible;
        final Boolean checked = this.checked;
        final Integer descriptionResId = this.descriptionResId;
        final Integer titleResId = this.titleResId;
        final Boolean iconHidden = this.iconHidden;
        final Boolean bottomDividerVisible = this.bottomDividerVisible;
        final Boolean enabled = this.enabled;
        final Boolean expanded = this.expanded;

        boolean topDividerVisibleBooleanGet = false;
        boolean checkedBooleanGet = false;
        boolean iconHiddenBooleanGetBooleanGet = false;
        boolean bottomDividerVisibleBooleanGet = false;
        float enabledFloatProcess0Float = 0;
        boolean enabledBooleanGet = false;
        boolean enabledBooleanGetBooleanNot = false;
        boolean expandedBooleanGet = false;

        if ((dirtyFlags & 0x402L) != 0) {
            topDividerVisibleBooleanGet = ViewDataBinding.safeUnbox(topDividerVisible);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            checkedBooleanGet = ViewDataBinding.safeUnbox(checked);
        }
        // The icon is shown when iconHidden is false; safeUnbox turns null into false, so an unset
        // iconHidden leaves the icon visible.
        if ((dirtyFlags & 0x440L) != 0) {
            final boolean iconHiddenBooleanGet = ViewDataBinding.safeUnbox(iconHidden);
            iconHiddenBooleanGetBooleanGet = ViewDataBinding.safeUnbox(!iconHiddenBooleanGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            bottomDividerVisibleBooleanGet = ViewDataBinding.safeUnbox(bottomDividerVisible);
        }
        // Example: a null enabled unboxes to false, giving alpha 0.5, a non-clickable root, a
        // disabled radio button and the overlay shown; true gives alpha 1 and hides the overlay.
        if ((dirtyFlags & 0x500L) != 0) {
            enabledBooleanGet = ViewDataBinding.safeUnbox(enabled);

            if ((dirtyFlags & 0x500L) != 0) {
                if (enabledBooleanGet) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (enabledBooleanGet) {
                enabledFloatProcess0Float = 1f;
            } else {
                enabledFloatProcess0Float = 0.5f;
            }
            enabledBooleanGetBooleanNot = ViewDataBinding.safeUnbox(!enabledBooleanGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            expandedBooleanGet = ViewDataBinding.safeUnbox(expanded);
        }

        if ((dirtyFlags & 0x500L) != 0) {
            // View.setAlpha exists only from API level 11, hence the check on the running SDK
            // level.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.rootLayout.setAlpha(enabledFloatProcess0Float);
            }

            this.rootLayout.setClickable(enabledBooleanGet);
            this.mboundView7.setVisibility(BindingConversions.convertBooleanToVisibility(enabledBooleanGetBooleanNot));
            this.radioButton.setEnabled(enabledBooleanGet);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            TextViewKt.setTextResource(this.titleText, titleResId);
        }
        // One expanded value drives both the title's visibility and the icon's rotation, so the
        // two always change together.
        if ((dirtyFlags & 0x600L) != 0) {
            this.titleText.setVisibility(BindingConversions.convertBooleanToVisibility(expandedBooleanGet));
            ViewExtensionsKt.setArrowRotation(this.iconView, expandedBooleanGet);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.topDivider.setVisibility(BindingConversions.convertBooleanToVisibility(topDividerVisibleBooleanGet));
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.bottomDivider.setVisibility(BindingConversions.convertBooleanToVisibility(bottomDividerVisibleBooleanGet));
        }
        // Listeners are attached only on full invalidation; because they look up the actions at
        // click time, later action changes need no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.iconView.setOnClickListener(this.onItemClickListener);
            this.radioButton.setOnClickListener(this.onCheckClickListener);
            this.descriptionText.setOnClickListener(this.onMoreClickListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.iconView.setVisibility(BindingConversions.convertBooleanToVisibility(iconHiddenBooleanGetBooleanGet));
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Receives the unboxed value, so a null checked variable shows the radio button as
            // unchecked.
            CheckBindingUtil.setChecked(this.radioButton, checkedBooleanGet);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewKt.setTextResource(this.descriptionText, descriptionResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x400 alone matches every mask and refreshes all
            // views and listeners.
            this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variableValue) {
        // Each recognised id stores the value, sets its own bit under the lock, notifies observers
        // and requests a rebind. Unknown ids return false and leave state untouched, and a value
        // of the wrong type fails its cast.
        boolean variableSet = true;
        if (3 == variableId) {
            this.primaryAction = (kotlin.jvm.functions.Function0) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(3);
            this.requestRebind();
        } else if (33 == variableId) {
            this.topDividerVisible = (Boolean) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(33);
            this.requestRebind();
        } else if (25 == variableId) {
            this.checked = (Boolean) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(25);
            this.requestRebind();
        } else if (44 == variableId) {
            this.descriptionResId = (Integer) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(44);
            this.requestRebind();
        } else if (11 == variableId) {
            this.titleResId = (Integer) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
        } else if (67 == variableId) {
            this.secondaryAction = (kotlin.jvm.functions.Function0) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(67);
            this.requestRebind();
        } else if (34 == variableId) {
            this.iconHidden = (Boolean) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            this.notifyPropertyChanged(34);
            this.requestRebind();
        } else if (24 == variableId) {
            this.bottomDividerVisible = (Boolean) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            this.notifyPropertyChanged(24);
            this.requestRebind();
        } else if (29 == variableId) {
            this.enabled = (Boolean) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            this.notifyPropertyChanged(29);
            this.requestRebind();
        } else if (28 == variableId) {
            this.expanded = (Boolean) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            this.notifyPropertyChanged(28);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(final int flag, final View callerView) {
        // Icon clicks run secondaryAction, while radio button and description clicks both run
        // primaryAction; a null action or an unknown id does nothing.
        switch (flag) {
            case 3:
                if (this.secondaryAction != null) {
                    this.secondaryAction.invoke();
                }
                break;
            case 1:
                if (this.primaryAction != null) {
                    this.primaryAction.invoke();
                }
                break;
            case 2:
                if (this.primaryAction != null) {
                    this.primaryAction.invoke();
                }
                break;
        }
    }
}
