/*
 * Binds a registration progress screen to a RegisterPresenter. The presenter's loading, error and
 * view-model height flags decide which buttons are enabled, what the action button says and which
 * views show. The three buttons route taps back to the presenter. setViewModel stores the
 * presenter and registers it and its observables as watched fields, and each change sets a bit in
 * dirtyFlags through onFieldChange. executeBindings later reads and clears those bits, recomputes
 * only the values whose bits are set and writes them to the views, while clicks arrive through
 * PositionClickListener instances whose ids onItemClick uses to pick the presenter action.
 */
package app.databinding;

import app.databinding.adapters.TextBindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.account.settings.RegisterPresenter;
import app.account.settings.SettingsErrorHandler;
import app.account.settings.SettingsLoadTask;
import app.account.settings.SettingsSuccessHandler;
import app.animation.ViewExtensionsKt;
import app.convert.AppUtils;
import app.registration.SubmissionType;
import app.ui.listener.PositionClickListener;
import app.ui.profile.ProfileEditViewModel;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class ProgressBinding2 extends ProgressBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps layout ids of views that have no binding expressions to their slots in the array
     * mapBindings fills; the static block adds the logo and progress bar ids.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Bits of what needs rebinding: 1 loading state, 2 presenter, 4 register view model, 8
     * heightInvalid, 16 error state, 32 everything. invalidateAll in the constructor replaces the
     * starting -1 with 32, and executeBindings adds higher bits only to its local copy.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar registerProgressBar;
    /**
     * Each listener carries the id onItemClick switches on: 3 for submit, 1 for the action button,
     * 2 for cancel.
     */
    public final PositionClickListener submitClickListener;
    public final PositionClickListener actionClickListener;
    public final PositionClickListener cancelClickListener;

    static {
        viewIdIndexes.put(R.id.progress_logo_iv, 8);
        viewIdIndexes.put(R.id.register_progress_bar, 9);
    }

    public ProgressBinding2(DataBindingComponent _dataBindingComponent, View view) {
        // mapBindings walks the inflated tree into a 10-slot array, placing tagged views by their
        // tags and the ids in viewIdIndexes at slots 8 and 9, before the private constructor casts
        // them.
        this(_dataBindingComponent, view, mapBindings(_dataBindingComponent, view, 10, null, viewIdIndexes));
    }

    private ProgressBinding2(DataBindingComponent _dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view that was mapped into that slot; a mismatch fails here with
        // a ClassCastException.
        super(_dataBindingComponent, view, (FrameLayout) bindings[2],
                (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatButton) bindings[7],
                (ImageView) bindings[1]);
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free.
        this.progressBinding.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.registerProgressBar = (ProgressBar) bindings[4];
        this.registerProgressBar.setTag(null);
        this.registerProgressCancel.setTag(null);
        this.registerProgressButton.setTag(null);
        this.registerProgressSubmit.setTag(null);
        this.registerProgressWait.setTag(null);
        this.registerTitleIv.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        this.submitClickListener = new PositionClickListener(this, 3);
        this.actionClickListener = new PositionClickListener(this, 1);
        this.cancelClickListener = new PositionClickListener(this, 2);
        // Sets bit 32 and schedules the first executeBindings; the click listeners above must
        // already exist because that pass attaches them.
        invalidateAll();
    }

    /**
     * Dispatches on the listener id, and every branch does nothing while no presenter is bound.
     * For id 1 in online registration, a tap before isOnlineStarted is set shows the newsletter
     * dialog and a tap after it starts SSO registration in presenter.ssoMode; any other mode
     * starts phone registration.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    RegisterPresenter presenter = this.registerPresenter;
                    if ((presenter != null ? 1 : 0) != 0) {
                        // errorState is watched at local field 4, so setting it true sets dirty
                        // bit 16 and a later pass disables the submit button and updates the wait
                        // view.
                        presenter.errorState.set(true);
                        // execute() comes last, after both the success and the error handler are
                        // attached.
                        presenter.doInBackground(12, new SettingsLoadTask(presenter, 2)).addOnSuccess(new SettingsSuccessHandler(presenter, 4))
                                .addOnError(new SettingsErrorHandler(presenter, 3)).execute();
                    }
                }
            } else {
                RegisterPresenter presenter = this.registerPresenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    RegisterPresenter.RegisterView registerView = presenter.view;
                    if (registerView != null) {
                        registerView.cancel();
                    }
                }
            }
        } else {
            RegisterPresenter presenter = this.registerPresenter;
            if ((presenter != null ? 1 : 0) != 0) {
                if (presenter.registerMode == SubmissionType.REGISTER_ONLINE) {
                    if (presenter.isOnlineStarted) {
                        RegisterPresenter.startSsoRegister(presenter, presenter.ssoMode);
                    } else {
                        RegisterPresenter.RegisterView registerView = presenter.view;
                        if (registerView != null) {
                            registerView.showNewsletterSubscribeDialog();
                        }
                    }
                } else {
                    presenter.startPhoneRegistration();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RegisterPresenter presenter = this.registerPresenter;
        ProfileEditViewModel profileEditViewModel = null;
        boolean loading;
        boolean onlineMode;
        ObservableBoolean heightInvalid;
        boolean heightInvalidValue;
        String buttonText;
        boolean errorStateValue;
        boolean submitEnabled;
        // Mask 63 covers all six input bits; with none set every value falls back to false or null
        // in the else branch.
        if ((dirty & 63) != 0) {
            // Mask 47 adds the view-model bits 4 and 8 to the loading bits because the action
            // button's enabled state depends on both.
            long loadingDirty = dirty & 47;
            if (loadingDirty != 0) {
                ObservableBoolean loadingState;
                if (presenter != null) {
                    loadingState = presenter.loadingState;
                } else {
                    loadingState = null;
                }
                // Re-registering at local id 0 moves the watch to the current presenter's
                // loadingState, or drops it when there is none.
                updateRegistration(0, loadingState);
                if (loadingState != null) {
                    loading = loadingState.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0) {
                    if (loading) {
                        // Bit 512 in the local copy records that loading is true; it gates the
                        // heightInvalid read further down.
                        dirty |= 512;
                    } else {
                        dirty |= 256;
                    }
                }
            } else {
                loading = false;
            }
            // Mask 34 is presenter or everything, the only inputs of onlineMode; a null presenter
            // gives false.
            onlineMode = (dirty & 34) != 0 && (presenter != null ? presenter.registerMode : null) == SubmissionType.REGISTER_ONLINE;
            long viewModelDirty = dirty & 46;
            if (viewModelDirty != 0) {
                if (presenter != null) {
                    profileEditViewModel = presenter.registerViewModel;
                } else {
                    profileEditViewModel = null;
                }
                // Local ids 2 and 3 watch the view model and its heightInvalid, so replacing
                // either or flipping the flag sets bit 4 or 8.
                updateRegistration(2, profileEditViewModel);
                if (profileEditViewModel != null) {
                    heightInvalid = profileEditViewModel.heightInvalid;
                } else {
                    heightInvalid = null;
                }
                updateRegistration(3, heightInvalid);
                if (heightInvalid != null) {
                    heightInvalidValue = heightInvalid.get();
                } else {
                    heightInvalidValue = false;
                }
                if (viewModelDirty != 0) {
                    if (heightInvalidValue) {
                        dirty |= 128;
                    } else {
                        dirty |= 64;
                    }
                }
                // The action button shows a string resource only while height is valid; when
                // heightInvalid is true its text is null.
                buttonText = heightInvalidValue ? null : this.registerProgressButton.getResources().getString(2131822038);
            } else {
                buttonText = null;
                profileEditViewModel = null;
                heightInvalid = null;
                heightInvalidValue = false;
            }
            // Mask 50 is presenter, errorState or everything; submit is enabled exactly when
            // errorState is false, so after the submit tap sets it true the button turns off.
            if ((dirty & 50) != 0) {
                ObservableBoolean errorState;
                if (presenter != null) {
                    errorState = presenter.errorState;
                } else {
                    errorState = null;
                }
                updateRegistration(4, errorState);
                if (errorState != null) {
                    errorStateValue = errorState.get();
                } else {
                    errorStateValue = false;
                }
                submitEnabled = !errorStateValue;
            } else {
                errorStateValue = false;
                submitEnabled = false;
            }
        } else {
            buttonText = null;
            heightInvalid = null;
            loading = false;
            onlineMode = false;
            errorStateValue = false;
            heightInvalidValue = false;
            submitEnabled = false;
        }
        boolean buttonEnabled;
        // Runs only while loading is true and rereads heightInvalid, because a pass with only bit
        // 1 set skips the view-model block and leaves heightInvalidValue false.
        if ((512 & dirty) != 0) {
            if (presenter != null) {
                profileEditViewModel = presenter.registerViewModel;
            }
            updateRegistration(2, profileEditViewModel);
            if (profileEditViewModel != null) {
                heightInvalid = profileEditViewModel.heightInvalid;
            }
            updateRegistration(3, heightInvalid);
            if (heightInvalid != null) {
                heightInvalidValue = heightInvalid.get();
            }
            if ((dirty & 46) != 0) {
                dirty |= !heightInvalidValue ? 64 : 128;
            }
            buttonEnabled = !heightInvalidValue;
        } else {
            buttonEnabled = false;
        }
        long buttonDirty = 47 & dirty;
        // The action button ends enabled only when loading is true and height is valid. For
        // example, loading true with heightInvalid false gives true, and loading true with
        // heightInvalid true gives false, as does loading false.
        if (buttonDirty == 0 || !loading) {
            buttonEnabled = false;
        }
        if ((38 & dirty) != 0) {
            // Mask 38 means the presenter, its view model or everything changed; the frame layout
            // and the current view model go to AppUtils.inflateAsync.
            AppUtils.inflateAsync(this.progressBinding, profileEditViewModel);
        }
        if ((dirty & 46) != 0) {
            // Progress bar visibility follows heightInvalid through BindingConversions, and the
            // button text computed above is applied in the same pass.
            this.registerProgressBar.setVisibility(BindingConversions.convertBooleanToVisibility(heightInvalidValue));
            TextBindingUtil.setText(this.registerProgressButton, buttonText);
        }
        // Bit 32 is set only by invalidateAll, so listeners and the title image's clipped,
        // rounded, width-scaled outline are set once per full rebind, not on each data change.
        if ((dirty & 32) != 0) {
            this.registerProgressCancel.setOnClickListener(this.cancelClickListener);
            this.registerProgressButton.setOnClickListener(this.actionClickListener);
            this.registerProgressSubmit.setOnClickListener(this.submitClickListener);
            ViewExtensionsKt.setClipToOutlineEnabled(this.registerTitleIv);
            ViewExtensionsKt.setRoundedOutline(this.registerTitleIv, (float) this.registerTitleIv.getResources().getDimension(2131165273));
            app.compose.util.ViewExtensionsKt.scaleImageToWidth(this.registerTitleIv);
        }
        if ((dirty & 34) != 0) {
            // The cancel button is shown or hidden from onlineMode.
            this.registerProgressCancel.setVisibility(BindingConversions.convertBooleanToVisibility(onlineMode));
        }
        if (buttonDirty != 0) {
            this.registerProgressButton.setEnabled(buttonEnabled);
        }
        // The wait view's visibility follows errorState, the opposite of submit's enabled state.
        if ((50 & dirty) != 0) {
            this.registerProgressSubmit.setEnabled(submitEnabled);
            this.registerProgressWait.setVisibility(BindingConversions.convertBooleanToVisibility(errorStateValue));
        }
    }

    /**
     * Maps the local ids given to updateRegistration (0 loading, 1 presenter, 2 view model, 3
     * heightInvalid, 4 errorState) to their bit setters; returning true lets the base class
     * schedule a rebind, and unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeRegisterPresenterLoadingState((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeRegisterPresenter((RegisterPresenter) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeRegisterPresenterRegisterViewModel((ProfileEditViewModel) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeRegisterPresenterRegisterViewModelHeightInvalid((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeRegisterPresenterErrorState((ObservableBoolean) object, fieldId);
    }

    /**
     * True while any dirty bit is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with bit 32 instead of adding to them, and every mask in executeBindings
     * includes bit 32.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Only variable id 43 is accepted, and its value must be a RegisterPresenter or the cast
     * throws; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (43 != variableId) {
            return false;
        }
        setViewModel((RegisterPresenter) variable);
        return true;
    }

    /**
     * Registers the new presenter at local id 1 before storing it, sets bit 2 so every
     * presenter-derived value is recomputed, and notifies property 43 before requesting a rebind.
     */
    @Override
    public final void setViewModel(RegisterPresenter presenter) {
        updateRegistration(1, presenter);
        this.registerPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    /**
     * Field id 0 means the whole observable changed; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeRegisterPresenterLoadingState(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule, setting bit 2 so all presenter-derived values are recomputed.
     */
    private boolean onChangeRegisterPresenter(RegisterPresenter presenter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeRegisterPresenterRegisterViewModel(ProfileEditViewModel profileEditViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeRegisterPresenterRegisterViewModelHeightInvalid(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Same rule, setting bit 16 for the submit and wait views.
     */
    private boolean onChangeRegisterPresenterErrorState(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }
}
