/*
 * Binds a VideoItem to a video layout made of a thumbnail and a PlayerView. The thumbnail's
 * visibility follows the negation of showPlaceholder and its image is placeholderResId; the player
 * is set up from videoUrl and isPlaying. The item and its three observable fields take local slots
 * 0 to 3, and each one's change sets its own bit: 0x1 item, 0x2 showPlaceholder, 0x4 videoUrl, 0x8
 * isPlaying, while invalidateAll sets 0x10. executeBindings clears the flags under the lock and
 * updates only the views whose mask contains a set bit, handing this binding's ClearErrorAction to
 * the player setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.ui.PlayerView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

import app.compose.util.BindingAdapters;
import app.model.counter.VideoItem;
import app.ui.listener.ClearErrorAction;
import playback.PlayerViewKt;

public final class PlayerViewBinding extends VideoPlayerBinding implements ClearErrorAction.ClearErrorHost {

    /**
     * Two guidelines, found by ID, fill slots 3 and 4 of the five-slot bindings array; they are
     * not bound.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatImageView thumbnailView;

    /**
     * Created with this binding as its host and passed to every setupPlayer call.
     */
    public final ClearErrorAction callback;

    static {
        sViewsWithIds.put(R.id.guideline5_8, 3);
        sViewsWithIds.put(R.id.guideline7_8, 4);
    }

    public PlayerViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PlayerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (PlayerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is the thumbnail, which this class holds itself; the player in slot 1 is held by
        // the superclass.
        this.thumbnailView = (AppCompatImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.playerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        callback = new ClearErrorAction(this);
        // The callback must exist before the first rebind, since executeBindings passes it to
        // setupPlayer.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoItem viewModel = this.viewModel;
        // !viewModel.showPlaceholder.get()
        boolean viewModelShowPlaceholderNotGet;
        // viewModel != null ? viewModel.placeholderResId : 0
        int viewModelPlaceholderResId;
        // viewModel.videoUrl.get()
        String viewModelVideoUrlGet;
        // viewModel.isPlaying.get()
        boolean viewModelIsPlayingGet;

        // 0x1f covers all five bits. When none is set, every value keeps its default and none of
        // the view updates below run.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x13 is the item, showPlaceholder or a full rebind: the only cases in which the
            // thumbnail's visibility can change.
            if ((dirtyFlags & 0x13L) != 0L) {
                ObservableBoolean viewModelShowPlaceholder;
                if (viewModel != null) {
                    viewModelShowPlaceholder = viewModel.showPlaceholder;
                } else {
                    viewModelShowPlaceholder = null;
                }
                // Re-registered on each pass, so after the item is replaced its own
                // showPlaceholder is the one observed in slot 1.
                updateRegistration(1, viewModelShowPlaceholder);
                // A missing field reads as false, so with no placeholder flag the negated value is
                // true.
                viewModelShowPlaceholderNotGet = !(viewModelShowPlaceholder != null ? viewModelShowPlaceholder.get() : false);
            } else {
                viewModelShowPlaceholderNotGet = false;
            }
            // This value has no change bit of its own, so only an item change or full rebind
            // (0x11) reads it; otherwise it stays 0.
            viewModelPlaceholderResId = (dirtyFlags & 0x11L) != 0L && viewModel != null ? viewModel.placeholderResId : 0;
            // videoUrl and isPlaying are read together because setupPlayer takes both. A change to
            // either (0x4 or 0x8) re-reads both and re-registers slots 2 and 3.
            if ((dirtyFlags & 0x1dL) != 0L) {
                ObservableField viewModelVideoUrl;
                ObservableBoolean viewModelIsPlaying;
                if (viewModel != null) {
                    viewModelVideoUrl = viewModel.videoUrl;
                    viewModelIsPlaying = viewModel.isPlaying;
                } else {
                    viewModelIsPlaying = null;
                    viewModelVideoUrl = null;
                }
                updateRegistration(2, viewModelVideoUrl);
                updateRegistration(3, viewModelIsPlaying);
                // A missing field gives a null URL.
                viewModelVideoUrlGet = viewModelVideoUrl != null ? (String) viewModelVideoUrl.get() : null;
                if (viewModelIsPlaying != null) {
                    viewModelIsPlayingGet = viewModelIsPlaying.get();
                } else {
                    viewModelIsPlayingGet = false;
                }
            } else {
                viewModelVideoUrlGet = null;
                viewModelIsPlayingGet = false;
            }
        } else {
            viewModelShowPlaceholderNotGet = false;
            viewModelPlaceholderResId = 0;
            viewModelVideoUrlGet = null;
            viewModelIsPlayingGet = false;
        }
        // batch finished

        if ((dirtyFlags & 0x13L) != 0L) {
            // For example, showPlaceholder changing sets 0x2: this line runs, but 0x11 and 0x1d
            // miss, so the image and the player are left alone.
            this.thumbnailView.setVisibility(BindingConversions.convertBooleanToVisibility(viewModelShowPlaceholderNotGet));
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            BindingAdapters.bindImageResource(this.thumbnailView, viewModelPlaceholderResId);
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            // Gets both current values whenever either changes, so each call sees the full player
            // state.
            PlayerViewKt.setupPlayer(this.playerView, viewModelVideoUrlGet, viewModelIsPlayingGet, null, this.callback);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler reacts only to
        // fieldId 0, the whole-object change, by setting that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((VideoItem) object, fieldId);
            case 1 :
                return onChangeViewModelShowPlaceholder((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVideoUrl((ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelIsPlaying((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(VideoItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlaceholder(ObservableBoolean ViewModelShowPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoUrl(ObservableString ViewModelVideoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(ObservableBoolean ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so a full rebind refreshes the visibility, the image and
                // the player.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable 35 is accepted; other IDs return false.
        if (35 == variableId) {
            VideoItem viewModel = (VideoItem) variable;
            // Slot 0 holds the item itself. Bit 0x1 is in every mask, so the next executeBindings
            // re-registers the field slots 1 to 3 from the new item.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
