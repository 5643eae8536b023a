/*
 * Drives a pairing-connection card from a ScaleViewModel: a recycler list, title and subtitle
 * text, an icon, a close button image, and visibilities that switch between the close button and
 * an animation view. Each observable of the view model is registered under its own field number
 * and raises its own bit: 1 recyclerItems, 2 hasIcon, 4 the view model, 8 iconResource, 16
 * hasImage, 32 content, 64 scaleValue, 128 hasDescription and 256 title. Bit 512 marks a full
 * invalidation. executeBindings snapshots these bits and reads only the fields whose masks are
 * hit. It adds higher bits recording which branch each boolean took, then writes each view under
 * its own mask.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import app.scale2.ConnectionScreenInfo;
import app.scale2.ScaleViewModel;
import app.animation.RecyclerBindings;
import app.animation.TextViewKt;
import app.bloodpressure4.DashboardSummary;
import ui.decoration.ImageRequest;
import app.compose.util.BindingAdapters;
import app.databinding.adapters.TextBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDeviceBinding extends ItemPairingConnectionCardBinding {
    /**
     * Lets mapBindings place a view that carries only an id into a fixed slot of the array.
     */
    public static final SparseIntArray VIEW_IDS;
    public final Group groupView;
    public final AppCompatImageView iconView;
    public long dirtyFlags = -1L;

    public ItemDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // The nine slots are: 0 the CardView root, 1 iconView, 6 groupView, 8 the id-only image,
        // and 2, 3, 4, 5 and 7 the Lottie view, image, text view, RecyclerView and text view
        // passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ItemDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView)bindings[5], (TextView)bindings[4], (AppCompatImageView)bindings[3], (LottieAnimationView)bindings[2], (TextView)bindings[7]);
        // view that only has an id and no binding expression
        AppCompatImageView unboundImage = (AppCompatImageView)bindings[8];
        this.recyclerView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.closeButton.setTag((Object)null);
        ((CardView)bindings[0]).setTag((Object)null);
        this.iconView = (AppCompatImageView)bindings[1];
        this.iconView.setTag((Object)null);
        this.groupView = (Group)bindings[6];
        this.groupView.setTag((Object)null);
        this.animationView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * As in every handler below, only fieldChangeId 0 raises the bit; bit 32 re-reads content and
     * rewrites titleView.
     */
    private boolean onChangeViewModelContent(ObservableField<ConnectionScreenInfo> field, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHasDescription(ObservableBoolean field, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 matters only through mask 0x286, which drives iconView's visibility.
     */
    private boolean onChangeViewModelHasIcon(ObservableBoolean field, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHasImage(ObservableBoolean field, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIconResource(ObservableInt field, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 1 re-runs updateList on the recycler with a new ImageRequest.
     */
    private boolean onChangeViewModelRecyclerItems(DashboardSummary<MVPRecyclerItem> field, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(ScaleViewModel field, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelScale(ObservableInt field, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableString field, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // A null view model leaves every value at its default: null list and request, 0 resources,
        // false booleans.
        ScaleViewModel viewModel = this.viewModel;
        String noSubtitle = null;
        DashboardSummary<MVPRecyclerItem> recyclerItems;
        ImageRequest imageRequest;
        int iconResource;
        boolean hasImage;
        int textResource;
        boolean hasText;
        int scaleImage;
        boolean hasDescription;
        int animationVisibility;
        int closeButtonVisibility;
        String title;
        // 0x3ff covers all ten source bits; when none is set, the defaults in the else branch
        // apply and no view-writing mask can match.
        if ((0x3ffL & dirty) != 0L) {
            if ((dirty & 0x205L) != 0L) {
                if (viewModel != null) {
                    recyclerItems = viewModel.recyclerItems;
                    Context context = this.mRoot.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // A new ImageRequest is created on every pass that hits mask 0x205, from the
                    // root's context and a fixed drawable resource with the flags false and true.
                    imageRequest = new ImageRequest(context, Integer.valueOf(2131231561), false, true);
                } else {
                    recyclerItems = null;
                    imageRequest = null;
                }

                // Registered as field 0, so changes on recyclerItems set bit 1 and refresh the
                // list.
                this.updateRegistration(0, recyclerItems);
            } else {
                recyclerItems = null;
                imageRequest = null;
            }

            if ((dirty & 0x20cL) != 0L) {
                ObservableInt iconResourceField;
                if (viewModel != null) {
                    iconResourceField = viewModel.iconResource;
                } else {
                    iconResourceField = null;
                }

                this.updateRegistration(3, iconResourceField);
                if (iconResourceField != null) {
                    iconResource = iconResourceField.get();
                } else {
                    iconResource = 0;
                }
            } else {
                iconResource = 0;
            }

            // hasImage is recorded as bit 0x2000 when true and 0x1000 when false; bottomInfo below
            // is built only under 0x2000.
            long imageDirty = dirty & 0x214L;
            if (imageDirty != 0L) {
                ObservableBoolean hasImageField;
                if (viewModel != null) {
                    hasImageField = viewModel.hasImage;
                } else {
                    hasImageField = null;
                }

                this.updateRegistration(4, hasImageField);
                if (hasImageField != null) {
                    hasImage = hasImageField.get();
                } else {
                    hasImage = false;
                }

                if (imageDirty != 0L) {
                    if (hasImage) {
                        dirty |= 0x2000L;
                    } else {
                        dirty |= 0x1000L;
                    }
                }
            } else {
                hasImage = false;
            }

            if ((dirty & 0x224L) != 0L) {
                ObservableField<ConnectionScreenInfo> contentField;
                if (viewModel != null) {
                    contentField = viewModel.content;
                } else {
                    contentField = null;
                }

                this.updateRegistration(5, contentField);
                ConnectionScreenInfo content;
                if (contentField != null) {
                    content = contentField.get();
                } else {
                    content = null;
                }

                // The title is a resource id, and 0 means there is no text. For example, a null
                // content gives textResource 0, so hasText is false.
                if (content != null) {
                    textResource = content.title;
                } else {
                    textResource = 0;
                }

                if (textResource != 0) {
                    hasText = true;
                } else {
                    hasText = false;
                }
            } else {
                textResource = 0;
                hasText = false;
            }

            if ((dirty & 0x244L) != 0L) {
                ObservableInt scaleImageField;
                if (viewModel != null) {
                    // scaleValue holds the drawable resource that is set on closeButton under mask
                    // 0x244.
                    scaleImageField = viewModel.scaleValue;
                } else {
                    scaleImageField = null;
                }

                this.updateRegistration(6, scaleImageField);
                if (scaleImageField != null) {
                    scaleImage = scaleImageField.get();
                } else {
                    scaleImage = 0;
                }
            } else {
                scaleImage = 0;
            }

            if ((dirty & 0x286L) != 0L) {
                ObservableBoolean hasDescriptionField;
                if (viewModel != null) {
                    hasDescriptionField = viewModel.hasDescription;
                } else {
                    hasDescriptionField = null;
                }

                this.updateRegistration(7, hasDescriptionField);
                if (hasDescriptionField != null) {
                    hasDescription = hasDescriptionField.get();
                } else {
                    hasDescription = false;
                }

                // Mask 0x284 leaves out hasIcon's bit 2, so a change of hasIcon alone does not
                // touch the close and animation visibilities.
                if ((dirty & 0x284L) != 0L) {
                    long visibilityFlags;
                    long closeButtonFlags;
                    if (hasDescription) {
                        visibilityFlags = dirty | 0x800L;
                        closeButtonFlags = 131072L;
                    } else {
                        visibilityFlags = dirty | 0x400L;
                        closeButtonFlags = 65536L;
                    }

                    // visibilityFlags already contains dirty, so this keeps every earlier bit and
                    // adds the two branch bits.
                    dirty = visibilityFlags | closeButtonFlags;
                }

                // Bit 0x80000 is added only when hasDescription is true, and it is the only
                // trigger for reading hasIcon below.
                if ((dirty & 0x286L) != 0L) {
                    if (hasDescription) {
                        dirty |= 0x80000L;
                    } else {
                        dirty |= 0x40000L;
                    }
                }

                if ((dirty & 0x284L) != 0L) {
                    // The two views exclude each other: with a description the animation is
                    // VISIBLE (0) and the close button GONE (8), and without one it is the
                    // reverse.
                    animationVisibility = hasDescription ? 0 : 8;
                    if (hasDescription) {
                        closeButtonVisibility = 8;
                    } else {
                        closeButtonVisibility = 0;
                    }
                } else {
                    animationVisibility = 0;
                    closeButtonVisibility = 0;
                }
            } else {
                hasDescription = false;
                animationVisibility = 0;
                closeButtonVisibility = 0;
            }

            if ((dirty & 0x304L) != 0L) {
                ObservableField titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                } else {
                    titleField = null;
                }

                this.updateRegistration(8, titleField);
                if (titleField != null) {
                    title = (String)titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            recyclerItems = null;
            imageRequest = null;
            title = null;
            hasDescription = false;
            animationVisibility = 0;
            iconResource = 0;
            scaleImage = 0;
            closeButtonVisibility = 0;
            textResource = 0;
            hasImage = false;
            hasText = false;
        }

        boolean hasIcon;
        // hasIcon is read and registered as field 1 only when hasDescription is true; otherwise it
        // stays false and updateRegistration is not called for it.
        if ((dirty & 0x80000L) != 0L) {
            ObservableBoolean hasIconField;
            if (viewModel != null) {
                hasIconField = viewModel.hasIcon;
            } else {
                hasIconField = null;
            }

            this.updateRegistration(1, hasIconField);
            if (hasIconField != null) {
                hasIcon = hasIconField.get();
            } else {
                hasIcon = false;
            }
        } else {
            hasIcon = false;
        }

        String bottomInfo;
        // bottomInfo is built only when hasImage was true and a view model exists; otherwise it
        // stays null.
        if ((dirty & 0x2000L) != 0L && viewModel != null) {
            Context context = this.mRoot.getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            ConnectionScreenInfo info = viewModel.content.get();
            // A null content or a null bottomInfoText gives an empty string; otherwise the text is
            // resolved from the resource id with getString.
            if ((info != null ? info.bottomInfoText : null) != null) {
                ConnectionScreenInfo currentInfo = viewModel.content.get();
                Integer bottomInfoText;
                if (currentInfo != null) {
                    bottomInfoText = currentInfo.bottomInfoText;
                } else {
                    bottomInfoText = null;
                }

                Intrinsics.checkNotNull(bottomInfoText);
                bottomInfo = context.getString(bottomInfoText.intValue());
                Intrinsics.checkNotNullExpressionValue(bottomInfo, "context.getString(device\u2026.get()?.bottomInfoText!!)");
            } else {
                bottomInfo = "";
            }
        } else {
            bottomInfo = null;
        }

        // Under mask 0x214 the subtitle is "" when hasImage is false and bottomInfo otherwise. For
        // example, hasImage false gives "" even when bottomInfoText is set.
        String subtitle = (dirty & 0x214L) != 0L ? !hasImage ? "" : bottomInfo : noSubtitle;
        long iconDirty = dirty & 0x286L;
        int iconVisibility;
        if (iconDirty != 0L) {
            // The icon shows only when hasDescription and hasIcon are both true. For example,
            // hasDescription false with hasIcon true still gives GONE (8).
            if (!hasDescription) {
                hasIcon = false;
            }

            if (iconDirty != 0L) {
                dirty |= hasIcon ? 32768L : 16384L;
            }

            iconVisibility = hasIcon ? 0 : 8;
        } else {
            iconVisibility = 0;
        }

        // Each view is written only under its own mask, so a change of one field rewrites just the
        // views that depend on it. For example, a new scaleValue (bit 64) matches only 0x244 and
        // updates only closeButton's image.
        if ((0x205L & dirty) != 0L) {
            RecyclerBindings.updateList(this.recyclerView, recyclerItems, imageRequest);
        }

        if ((dirty & 0x224L) != 0L) {
            this.titleView.setVisibility(BindingConversions.convertBooleanToVisibility(hasText));
            TextViewKt.setTextFromResource(this.titleView, textResource);
        }

        if ((0x284L & dirty) != 0L) {
            this.closeButton.setVisibility(closeButtonVisibility);
            this.animationView.setVisibility(animationVisibility);
        }

        if ((dirty & 0x244L) != 0L) {
            BindingAdapters.setImageResource(this.closeButton, scaleImage);
        }

        if ((dirty & 0x286L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }

        if ((dirty & 0x20cL) != 0L) {
            BindingAdapters.setImageResource(this.iconView, iconResource);
        }

        if ((dirty & 0x214L) != 0L) {
            // groupView and subtitleView share mask 0x214, so the group's visibility follows
            // hasImage along with the subtitle text.
            this.groupView.setVisibility(BindingConversions.convertBooleanToVisibility(hasImage));
            TextBindingUtil.setText(this.subtitleView, subtitle);
        }

        if ((dirty & 0x304L) != 0L) {
            // The title reaches animationView through b0_2.k whenever the title field or the view
            // model changes.
            com.google.android.material.datepicker.b0_2.k(this.animationView, title);
        }

        // Bit 512 is set only by invalidateAll, so this call runs on the first bind and after each
        // full invalidation, never on a field change alone.
        if ((dirty & 0x200L) != 0L) {
            com.google.android.material.datepicker.b0_2.j(this.animationView, true);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 512 alone is enough, because every view-writing mask in executeBindings includes it.
            this.dirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        switch(fieldId) {
            case 0:
                return this.onChangeViewModelRecyclerItems((DashboardSummary)object, fieldChangeId);
            case 1:
                return this.onChangeViewModelHasIcon((ObservableBoolean)object, fieldChangeId);
            case 2:
                return this.onChangeViewModel((ScaleViewModel)object, fieldChangeId);
            case 3:
                return this.onChangeViewModelIconResource((ObservableInt)object, fieldChangeId);
            case 4:
                return this.onChangeViewModelHasImage((ObservableBoolean)object, fieldChangeId);
            case 5:
                return this.onChangeViewModelContent((ObservableField)object, fieldChangeId);
            case 6:
                return this.onChangeViewModelScale((ObservableInt)object, fieldChangeId);
            case 7:
                return this.onChangeViewModelHasDescription((ObservableBoolean)object, fieldChangeId);
            case 8:
                return this.onChangeViewModelTitle((ObservableString)object, fieldChangeId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (35 == variableId) {
            this.setViewModel((ScaleViewModel)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Registering the view model as field 2 makes its own changes set bit 4, which every field
     * mask includes, so all fields are re-read.
     */
    @Override
    public final void setViewModel(ScaleViewModel viewModel) {
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        // Maps that view id to slot 8, the image that carries only an id.
        VIEW_IDS.put(2131362074, 8);
    }
}
