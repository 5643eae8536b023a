/*
 * Binds a pairing presenter to a success screen: a device image with a placeholder, a title text,
 * a count message, a content container filled from the presenter's current item, and an included
 * text-item layout that shows error text. Each observable the presenter exposes is registered in
 * its own slot, and onFieldChange turns a callback from slot n into dirty bit 1<<n, with 512
 * meaning a full refresh. executeBindings takes and clears these bits, recomputes only the values
 * whose mask is hit and writes only the matching views. It finally runs the included binding's
 * pending work.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import app.device.model.DeviceType;
import app.compose.util.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import app.convert.AppUtils;
import app.databinding.adapters.TextBindingUtil;

public final class WeightScalePairingSuccessBindingImpl extends BaseDetailBinding {
    /**
     * Declares one included layout under the root (index 0), placed in slot 5 of the 12-slot
     * array; its binding is the TextItemBinding handed to the superclass as loadingBinding.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views with ids but no bound expressions, placed in slots 6 to 11.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-change bits, starting with every bit set until the constructor's invalidateAll sets
     * 512. Bits 1024 to 8192 are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;
    public final TextView countText;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_connection_success_info_message"}, new int[]{5}, new int[]{2131558849});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362386, 6);
        sparseIntArray.put(2131362378, 7);
        sparseIntArray.put(2131362727, 8);
        sparseIntArray.put(2131362721, 9);
        sparseIntArray.put(2131362908, 10);
        sparseIntArray.put(2131362909, 11);
    }

    /**
     * Maps the inflated hierarchy, including the included layout, into 12 slots.
     */
    public WeightScalePairingSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private WeightScalePairingSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters; slot 0 is the root layout and slot 1
        // feeds countText.
        super(bindingComponent, root, (FrameLayout) bindings[4], (Guideline) bindings[6], (TextItemBinding) bindings[5], (TextView) bindings[3], (LottieAnimationView) bindings[9], (ImageView) bindings[2], (FrameLayout) bindings[8], (Space) bindings[11]);
        ((FrameLayout) this.container).setTag((Object) null);
        // Links the included binding to this one; a callback for slot 2 with field id 0 then sets
        // bit 4.
        setContainedBinding((TextItemBinding) this.loadingBinding);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag((Object) null);
        this.label.setTag((Object) null);
        ((ImageView) this.icon).setTag((Object) null);
        // Registers this binding on the root under R.id.dataBinding, after which invalidateAll
        // schedules the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Routes a change callback by slot to the method that sets that slot's bit, and returns false
     * for unknown slots. By the registrations in executeBindings, slot 0 holds isContentVisible,
     * slot 1 errorText, slot 4 the item read from recyclerItems, slot 5 shouldShowHint, slot 6
     * titleText, slot 7 recyclerItems and slot 8 dataCount.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenterBottomVisible((ObservableBoolean) obj, fieldId);
            case 1:
                return onChangePresenterCurrentLoadingText((ObservableString) obj, fieldId);
            case 2:
                return onChangeContainedBinding((TextItemBinding) obj, fieldId);
            case 3:
                return onChangePresenter((ABasePairingConnectFragmentPresenter) obj, fieldId);
            case 4:
                return onChangePresenterCurrentViewState((MVPRecyclerItem) obj, fieldId);
            case 5:
                return onChangePresenterTopVisible((ObservableBoolean) obj, fieldId);
            case 6:
                return onChangePresenterTopText((ObservableString) obj, fieldId);
            case 7:
                return onChangePresenterViewStateList((ObservableField) obj, fieldId);
            case 8:
                return onChangePresenterUrlSpannableString((ObservableInt) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 (isContentVisible) sets bit 1, which through mask 521 updates the label's visibility.
     * As in every handler here, only field id 0 counts, and any other field id returns false.
     */
    private boolean onChangePresenterBottomVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 (errorText) sets bit 2, which refreshes the included binding's text.
     */
    private boolean onChangePresenterCurrentLoadingText(ObservableString observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 (the included binding) sets bit 4. No mask in executeBindings tests this bit, but the
     * pass still clears it and runs executeBindingsOn for the included binding.
     */
    private boolean onChangeContainedBinding(TextItemBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 (the presenter itself) sets bit 8, which is part of every mask, so a presenter change
     * recomputes every value.
     */
    private boolean onChangePresenter(ABasePairingConnectFragmentPresenter observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 (the current recycler item) sets bit 16, which re-inflates the container.
     */
    private boolean onChangePresenterCurrentViewState(MVPRecyclerItem observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 (shouldShowHint) sets bit 32, which toggles the included layout's visibility.
     */
    private boolean onChangePresenterTopVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 (titleText) sets bit 64, which updates countText.
     */
    private boolean onChangePresenterTopText(ObservableString observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7 (recyclerItems) sets bit 128, after which the item it holds is re-read and
     * re-registered.
     */
    private boolean onChangePresenterViewStateList(ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8 (dataCount) sets bit 256, which rebuilds the count message shown in label.
     */
    private boolean onChangePresenterUrlSpannableString(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Takes and clears the bits under the lock, then evaluates each value group only when its mask
     * is hit. Each mask is 512 plus 8 plus the bits of its source, e.g. 552 = 512 + 32 + 8 for
     * shouldShowHint. Mask 1019 covers every input bit except 4; when none of those bits is set,
     * all values keep their null or 0 defaults. Example: a dataCount change alone gives 256, which
     * hits only mask 776, so the label text is the only view rewritten.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Integer mediumPlaceholderResource;
        String pairingOrResetImageUrl;
        int topCircleVisibility;
        String topTextStringValue;
        String currentLoadingStringValue;
        int bottomCircleVisibility;
        MVPRecyclerItem mVPRecyclerItem;
        String countTextSpannableValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ABasePairingConnectFragmentPresenter presenter = (ABasePairingConnectFragmentPresenter) this.presenter;
        if ((dirtyFlags & 1019) != 0) {
            // The image values depend on the presenter alone, so they update only on bit 8 or 512.
            // The placeholder follows getCurrentDeviceType() and the URL follows the deviceType
            // field; each stays null if its type is null, and both stay null for a null presenter.
            if ((dirtyFlags & 520) != 0 && presenter != null) {
                DeviceType currentlyPairingType = presenter.getCurrentDeviceType();
                if (currentlyPairingType != null) {
                    mediumPlaceholderResource = presenter.deviceResources.getPlaceholderResource(currentlyPairingType);
                } else {
                    mediumPlaceholderResource = null;
                }
                DeviceType currentlyPairedType = presenter.deviceType;
                if (currentlyPairedType != null) {
                    pairingOrResetImageUrl = presenter.deviceResources.getImageUrl(currentlyPairedType);
                } else {
                    pairingOrResetImageUrl = null;
                }
            } else {
                mediumPlaceholderResource = null;
                pairingOrResetImageUrl = null;
            }
            if ((dirtyFlags & 521) != 0) {
                ObservableBoolean topVisible = null;
                if (presenter != null) {
                    topVisible = presenter.isContentVisible;
                }
                // Re-registering slot 0 on each pass points it at the current presenter's
                // isContentVisible; a null presenter registers null.
                updateRegistration(0, topVisible);
                boolean topCircleVisibility2 = topVisible != null ? topVisible.get() : false;
                if ((dirtyFlags & 521) != 0) {
                    if (topCircleVisibility2) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // true maps to 0 (View.VISIBLE), and false or a missing observable maps to 4
                // (View.INVISIBLE), so the label keeps its space when hidden. Bits 2048 and 1024
                // record the branch on the local copy only.
                topCircleVisibility = topCircleVisibility2 ? 0 : 4;
            } else {
                topCircleVisibility = 0;
            }
            if ((dirtyFlags & 522) != 0) {
                ObservableField currentLoadingObservableString = null;
                if (presenter != null) {
                    currentLoadingObservableString = presenter.errorText;
                }
                updateRegistration(1, currentLoadingObservableString);
                // The errorText value is cast to String; a null presenter or a null value gives
                // null text in the included layout.
                currentLoadingStringValue = currentLoadingObservableString != null ? (String) currentLoadingObservableString.get() : null;
            } else {
                currentLoadingStringValue = null;
            }
            if ((dirtyFlags & 552) != 0) {
                ObservableBoolean bottomVisible = null;
                if (presenter != null) {
                    bottomVisible = presenter.getShouldShowHint();
                }
                updateRegistration(5, bottomVisible);
                boolean bottomCircleVisibility2 = bottomVisible != null ? bottomVisible.get() : false;
                if ((dirtyFlags & 552) != 0) {
                    if (bottomCircleVisibility2) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // Applies the same mapping to shouldShowHint, for the included layout's root:
                // false gives 4 (View.INVISIBLE).
                bottomCircleVisibility = bottomCircleVisibility2 ? 0 : 4;
            } else {
                bottomCircleVisibility = 0;
            }
            if ((dirtyFlags & 584) != 0) {
                ObservableField countTopTextObservableString = null;
                if (presenter != null) {
                    countTopTextObservableString = presenter.titleText;
                }
                updateRegistration(6, countTopTextObservableString);
                if (countTopTextObservableString != null) {
                    topTextStringValue = (String) countTopTextObservableString.get();
                } else {
                    topTextStringValue = null;
                }
            } else {
                topTextStringValue = null;
            }
            if ((dirtyFlags & 664) != 0) {
                ObservableField<MVPRecyclerItem> currentMVPRecyclerItemViewState = null;
                if (presenter != null) {
                    currentMVPRecyclerItemViewState = presenter.recyclerItems;
                }
                // The container observable goes in slot 7 and the item it currently holds in slot
                // 4. Replacing the item (bit 128) and changes reported by the item itself (bit 16)
                // both re-run inflation.
                updateRegistration(7, currentMVPRecyclerItemViewState);
                if (currentMVPRecyclerItemViewState != null) {
                    mVPRecyclerItem = currentMVPRecyclerItemViewState.get();
                } else {
                    mVPRecyclerItem = null;
                }
                updateRegistration(4, mVPRecyclerItem);
            } else {
                mVPRecyclerItem = null;
            }
            if ((dirtyFlags & 776) != 0) {
                ObservableInt countTextUrlSpannableString = null;
                if (presenter != null) {
                    countTextUrlSpannableString = presenter.getDataCount();
                }
                updateRegistration(8, countTextUrlSpannableString);
                // A missing dataCount counts as 0, which takes the plural branch below.
                int countTextInt = countTextUrlSpannableString != null ? countTextUrlSpannableString.get() : 0;
                if (presenter != null) {
                    Context context = getRoot().getContext();
                    // These Kotlin checks throw NullPointerException if the context or a returned
                    // string is null.
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Exactly 1 uses the singular string; any other count, including 0, is
                    // formatted into the plural string. For example, 3 yields the plural string
                    // with 3 filled in.
                    if (countTextInt == 1) {
                        countTextSpannableValue = context.getString(2131821097);
                        Intrinsics.checkNotNullExpressionValue(countTextSpannableValue, "{\n        context.getStr\u2026sful_singular_text)\n    }");
                    } else {
                        countTextSpannableValue = context.getString(2131821096, Integer.valueOf(countTextInt));
                        Intrinsics.checkNotNullExpressionValue(countTextSpannableValue, "{\n        context.getStr\u2026al_text, dataCount)\n    }");
                    }
                } else {
                    countTextSpannableValue = null;
                }
            } else {
                countTextSpannableValue = null;
            }
        } else {
            mediumPlaceholderResource = null;
            pairingOrResetImageUrl = null;
            topCircleVisibility = 0;
            topTextStringValue = null;
            currentLoadingStringValue = null;
            bottomCircleVisibility = 0;
            mVPRecyclerItem = null;
            countTextSpannableValue = null;
        }
        // View writes use the same masks as the values, so a view is touched only when one of its
        // inputs changed.
        if ((dirtyFlags & 664) != 0) {
            AppUtils.inflateAsync((FrameLayout) this.container, mVPRecyclerItem);
        }
        if ((dirtyFlags & 552) != 0) {
            ((TextItemBinding) this.loadingBinding).getRoot().setVisibility(bottomCircleVisibility);
        }
        if ((dirtyFlags & 522) != 0) {
            ((TextItemBinding) this.loadingBinding).setText(currentLoadingStringValue);
        }
        if ((dirtyFlags & 584) != 0) {
            TextBindingUtil.setText(this.countText, topTextStringValue);
        }
        if ((dirtyFlags & 521) != 0) {
            this.label.setVisibility(topCircleVisibility);
        }
        if ((dirtyFlags & 776) != 0) {
            TextBindingUtil.setText(this.label, countTextSpannableValue);
        }
        if ((dirtyFlags & 520) != 0) {
            BindingAdapters.loadImageWithPlaceholder((ImageView) this.icon, pairingOrResetImageUrl, mediumPlaceholderResource);
        }
        // Runs after the included layout's text and visibility are set, so its own pending
        // bindings are applied in this same pass, even when no bit was set here.
        executeBindingsOn((TextItemBinding) this.loadingBinding);
    }

    /**
     * Reports pending work if this binding has any bit set, including bit 4, or if the included
     * binding has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (((TextItemBinding) this.loadingBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 512, which is in every mask, and also invalidates the included binding before
     * scheduling a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        ((TextItemBinding) this.loadingBinding).invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only id 43, the presenter. It registers the presenter in slot 3 so its callbacks set
     * bit 8, marks bit 8, notifies property 43 and schedules a rebind. A value of another type
     * throws ClassCastException, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (43 == variableId) {
            ABasePairingConnectFragmentPresenter presenter = (ABasePairingConnectFragmentPresenter) variable;
            updateRegistration(3, presenter);
            this.presenter = presenter;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(43);
            requestRebind();
            return true;
        }
        return false;
    }
}
