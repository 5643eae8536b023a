/*
 * Binds a list item presenter's observable state to a card with two buttons, each paired with its
 * own progress bar, plus a close image, a footer row and an icon container. setItem and the
 * field-change callback only set bits in dirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and touches only the views whose inputs changed. Each observed value
 * is registered in a numbered slot from 0 to 5, so onFieldChange can turn a change notification
 * into the matching dirty bit. Clicks on the two buttons and the image go through position-tagged
 * listeners to onItemClick, which forwards them to the presenter.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import app.convert.AppUtils;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.ClickCallback;
import app.data.loader.BaseItemPresenter;
import app.compose.util.BindingAdapters;

/**
 * Implements ClickCallback so a single method handles all three click targets; button1, button2,
 * imageView, linearLayout7 and item are inherited fields.
 */
public final class PairingItemBinding extends ButtonListBinding implements ClickCallback {

    public final ConstraintLayout containerLayout;
    /**
     * Its top padding is recomputed whenever the close image visibility changes.
     */
    public final LinearLayout buttonRow;
    public final FrameLayout iconContainer;
    /**
     * Shown only while at least one of the two buttons is visible.
     */
    public final ConstraintLayout footerLayout;
    public final ProgressBar primaryProgress;
    public final ProgressBar secondaryProgress;

    /**
     * Each listener carries a fixed position (1, 2 or 3) that onItemClick switches on.
     */
    public final PositionClickListener firstClickHandler;
    public final PositionClickListener thirdClickHandler;
    public final PositionClickListener secondClickHandler;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with the
     * full-rebind bit 64 alone; reads and writes happen under this object's lock.
     */
    public long dirtyFlags = -1;

    public PairingItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the ten views of the layout into an array with no include or ID tables; the private
        // constructor below indexes into it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private PairingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root FrameLayout and indexes 5, 7 and 9 are the first button, second
        // button and image; the remaining indexes fill this class's own fields.
        super(bindingComponent, root, (AppCompatButton) bindings[5], (AppCompatButton) bindings[7],
                (AppCompatImageView) bindings[9], (FrameLayout) bindings[0]);

        this.button1.setTag(null);
        this.button2.setTag(null);
        this.imageView.setTag(null);
        this.linearLayout7.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.buttonRow = (LinearLayout) bindings[2];
        this.buttonRow.setTag(null);
        this.iconContainer = (FrameLayout) bindings[3];
        this.iconContainer.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.primaryProgress = (ProgressBar) bindings[6];
        this.primaryProgress.setTag(null);
        this.secondaryProgress = (ProgressBar) bindings[8];
        this.secondaryProgress.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        root.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        this.firstClickHandler = new PositionClickListener(this, 1);
        this.thirdClickHandler = new PositionClickListener(this, 3);
        this.secondClickHandler = new PositionClickListener(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings pass evaluates every branch
        // once.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BaseItemPresenter item = this.item;
        ObservableBoolean inProgressState = null;
        boolean primaryEnabled = false;
        boolean primaryVisible = false;
        Integer secondaryTextColor = null;
        boolean secondaryVisible = false;
        float padding = 0;
        Drawable background = null;
        boolean secondaryEnabled = false;
        boolean secondaryInProgress = false;
        boolean imageVisible = false;
        boolean inProgress = false;
        MVPRecyclerItem content = null;
        // bits 0-5 track the observed fields, bit 6 a full rebind, higher bits the evaluated conditions
        if ((dirtyFlags & 127) != 0) {
            // Mask 67 is full rebind, item or slot 1, so replacing the item or toggling its
            // secondaryEnabled observable both re-enter here.
            long secondaryDirty = dirtyFlags & 67;
            if (secondaryDirty != 0) {
                // When this observable is true the second button is disabled, its text is cleared
                // and its progress bar is shown; a null item or value counts as false.
                ObservableBoolean value = item != null ? item.secondaryEnabled : null;
                updateRegistration(1, value);
                secondaryInProgress = value != null ? value.get() : false;
                if (secondaryDirty != 0) {
                    // Records which outcome was taken: bit 128 later permits loading the second
                    // button's text, bit 256 suppresses it.
                    dirtyFlags |= secondaryInProgress ? 256 : 128;
                }
                secondaryEnabled = !secondaryInProgress;
            }
            // Mask 65 limits this to full rebinds and item replacement, since these plain item
            // fields are not observed.
            long itemDirty = dirtyFlags & 65;
            if (itemDirty != 0) {
                boolean highlighted;
                if (item != null) {
                    secondaryVisible = item.hasSecondaryButton;
                    secondaryTextColor = item.secondaryColorResId;
                    primaryVisible = item.hasPrimaryButton;
                    highlighted = item.isBackgroundLightest;
                } else {
                    highlighted = false;
                }
                if (itemDirty != 0) {
                    dirtyFlags |= primaryVisible ? 1024 : 512;
                }
                if ((dirtyFlags & 65) != 0) {
                    dirtyFlags |= highlighted ? 16384 : 8192;
                }
                Context context;
                int drawableRes;
                // Picks between two background drawables on the item's isBackgroundLightest flag;
                // a null item gets the second one.
                if (highlighted) {
                    context = containerLayout.getContext();
                    drawableRes = 2131231772;
                } else {
                    context = containerLayout.getContext();
                    drawableRes = 2131231775;
                }
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
            }
            // Mask 69 adds slot 2, so a change to the item's inProgress observable refreshes the
            // first button's text and progress bar.
            long inProgressDirty = dirtyFlags & 69;
            if (inProgressDirty != 0) {
                inProgressState = item != null ? item.inProgress : null;
                updateRegistration(2, inProgressState);
                inProgress = inProgressState != null ? inProgressState.get() : false;
                if (inProgressDirty != 0) {
                    dirtyFlags |= inProgress ? 262144 : 131072;
                }
            }
            // Mask 77 also includes the inProgress bit 4, because the first button's enabled state
            // depends on both values; toggling only inProgress still re-enables or disables the
            // button.
            long primaryEnabledDirty = dirtyFlags & 77;
            if (primaryEnabledDirty != 0) {
                ObservableBoolean value = item != null ? item.primaryEnabled : null;
                updateRegistration(3, value);
                primaryEnabled = value != null ? value.get() : false;
                if (primaryEnabledDirty != 0) {
                    dirtyFlags |= primaryEnabled ? 4096 : 2048;
                }
            }
            // Only the item or its content changing (mask 81) re-registers slot 4 and triggers a
            // new inflation into the icon container.
            if ((dirtyFlags & 81) != 0) {
                content = item != null ? item.content : null;
                updateRegistration(4, content);
            }
            long imageDirty = dirtyFlags & 97;
            if (imageDirty != 0) {
                ObservableBoolean value = item != null ? item.closeVisible : null;
                updateRegistration(5, value);
                imageVisible = value != null ? value.get() : false;
                if (imageDirty != 0) {
                    dirtyFlags |= imageVisible ? 65536 : 32768;
                }
                // The padding dimension depends on the close image visibility; both resources are
                // read from the button row's resources.
                padding = buttonRow.getResources().getDimension(imageVisible ? 2131165424 : 2131165413);
            }
        }

        // False whenever the item was not dirty, but the footer is only updated under that same
        // mask, so the value is never applied stale.
        boolean anyButtonVisible = (dirtyFlags & 65) != 0 && (primaryVisible || secondaryVisible);
        boolean notInProgress = false;
        // Bit 4096 is set only when primaryEnabled was true, so inProgress is re-read from the
        // item here; if primaryEnabled is false notInProgress stays false, which is harmless
        // because enableButton needs primaryEnabled anyway.
        if ((dirtyFlags & 4096) != 0) {
            if (item != null) {
                inProgressState = item.inProgress;
            }
            updateRegistration(2, inProgressState);
            if (inProgressState != null) {
                inProgress = inProgressState.get();
            }
            if ((dirtyFlags & 69) != 0) {
                dirtyFlags |= inProgress ? 262144 : 131072;
            }
            notInProgress = !inProgress;
        }
        // Bit 128 means the slot 1 value was false; e.g. a true value sets bit 256 instead, leaves
        // secondaryText null, and setTextRes then receives null while the progress bar shows.
        Integer secondaryText = (dirtyFlags & 128) != 0 && item != null ? item.secondaryTextResId : null;
        long secondaryDirty = dirtyFlags & 67;
        if (secondaryDirty == 0 || secondaryInProgress) {
            secondaryText = null;
        }
        long primaryEnabledDirty = dirtyFlags & 77;
        // The first button is enabled only when primaryEnabled is true and inProgress is false;
        // e.g. true and true yields disabled.
        boolean enableButton = primaryEnabledDirty != 0 && primaryEnabled && notInProgress;
        // Bit 131072 means inProgress was false, so the text resource is loaded only then and
        // cleared while the progress bar is visible.
        Integer primaryText = (dirtyFlags & 131072) != 0 && item != null ? item.primaryTextResId : null;
        long inProgressDirty = dirtyFlags & 69;
        if (inProgressDirty == 0 || inProgress) {
            primaryText = null;
        }

        if (primaryEnabledDirty != 0) {
            this.button1.setEnabled(enableButton);
        }
        // Listeners and outline clipping do not depend on the item, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 64) != 0) {
            this.button1.setOnClickListener(this.firstClickHandler);
            this.button2.setOnClickListener(this.secondClickHandler);
            this.imageView.setOnClickListener(this.thirdClickHandler);
            ViewExtensionsKt.setClipToOutlineEnabled(this.containerLayout);
        }
        if (inProgressDirty != 0) {
            BindingAdapters.setTextRes(this.button1, primaryText);
            this.primaryProgress.setVisibility(BindingConversions.convertBooleanToVisibility(inProgress));
        }
        if ((dirtyFlags & 65) != 0) {
            this.button1.setVisibility(BindingConversions.convertBooleanToVisibility(primaryVisible));
            this.button2.setVisibility(BindingConversions.convertBooleanToVisibility(secondaryVisible));
            AppCompatButton button = this.button2;
            // A null or zero color resource leaves the button's current text color untouched
            // rather than resetting it.
            if (secondaryTextColor != null && secondaryTextColor.intValue() != 0) {
                button.setTextColor(androidx.core.content.ContextCompat.getColor(button.getContext(), secondaryTextColor.intValue()));
            }
            this.containerLayout.setBackground(background);
            this.footerLayout.setVisibility(BindingConversions.convertBooleanToVisibility(anyButtonVisible));
        }
        if (secondaryDirty != 0) {
            this.button2.setEnabled(secondaryEnabled);
            BindingAdapters.setTextRes(this.button2, secondaryText);
            this.secondaryProgress.setVisibility(BindingConversions.convertBooleanToVisibility(secondaryInProgress));
        }
        if ((dirtyFlags & 97) != 0) {
            this.imageView.setVisibility(BindingConversions.convertBooleanToVisibility(imageVisible));
            View view = this.buttonRow;
            // rounds to whole pixels, a non-zero padding stays at least one pixel
            int rounded = (int) (0.5F + padding);
            // E.g. a dimension of 2.6 rounds to 3, while 0.3 rounds to 0 and is then forced up to
            // 1.
            int top = rounded != 0 ? rounded : padding == 0.0F ? 0 : padding > 0.0F ? 1 : -1;
            // Only the top padding changes; the other three sides are kept as they are.
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        }
        if ((dirtyFlags & 81) != 0) {
            // Runs with a null content when the item is null, passing that null straight to
            // inflateAsync.
            AppUtils.inflateAsync(this.iconContainer, content);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            } else {
                                ObservableBoolean value = (ObservableBoolean) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        this.dirtyFlags |= 32;
                                        return true;
                                    }
                                }
                                return false;
                            }
                        } else {
                            MVPRecyclerItem value = (MVPRecyclerItem) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 16;
                                    return true;
                                }
                            }
                            return false;
                        }
                    } else {
                        ObservableBoolean value = (ObservableBoolean) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8;
                                return true;
                            }
                        }
                        return false;
                    }
                } else {
                    ObservableBoolean value = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                            return true;
                        }
                    }
                    return false;
                }
            } else {
                ObservableBoolean value = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            }
        } else {
            BaseItemPresenter value = (BaseItemPresenter) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean condition;
        switch (position) {
            case 1:
                condition = (item != null ? 1 : 0) != 0;
                if (condition) {
                    item.onPrimaryClick();
                }
                break;
            case 2:
                condition = (item != null ? 1 : 0) != 0;
                if (condition) {
                    item.onSecondaryClick();
                }
                break;
            case 3:
                condition = (item != null ? 1 : 0) != 0;
                if (condition) {
                    item.onCloseClick();
                }
                break;
            default:
                break;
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
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (43 == variableId) {
            this.setItem((BaseItemPresenter) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setItem(BaseItemPresenter item) {
        // Moves slot 0 to the new item so later whole-object notifications from it reach
        // onFieldChange; the other slots are re-pointed during the next executeBindings.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            // Bit 1 appears in every group mask, so a new item refreshes all item-dependent views
            // on the next pass.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }
}
