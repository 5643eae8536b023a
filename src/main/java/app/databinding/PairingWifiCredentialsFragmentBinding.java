/*
 * Binds the Wi-Fi credentials pairing screen to its presenter and sends the user's actions back to
 * it. The presenter's observables drive the views: the Wi-Fi name becomes the title, the password
 * text fills the input, the loading flag shows the progress bar and disables the input, and the
 * validity flags set the Next button's enabled state and the spacer's visibility. Each observable
 * sets its own bit in mDirtyFlags, and executeBindings refreshes only the views whose bits are
 * set. Typed text goes back into presenter.password through passwordTextWatcher. Focus, blur,
 * text-change, done and click events arrive through the callback interfaces and call presenter
 * methods, doing nothing while no presenter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.animation.TextInputViewKt;
import app.databinding.adapters.TextBindingUtil;
import app.ui.indication.DispatchRunnable;
import app.ui.listener.PositionClickListener;
import app.ui.listener.DoneActionListener;
import app.ui.listener.FocusListener;
import app.ui.listener.TextChangeListener;
import app.ui.listener.UnfocusedListener;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiCredentialsFragmentPresenter;
import com.obbetia.healthmanager.ui.view.TextInputView;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import kotlin.jvm.internal.Intrinsics;

public final class PairingWifiCredentialsFragmentBinding extends PairingWifiBinding implements PositionClickListener.ClickCallback, TextChangeListener.TextChangedCallback, DoneActionListener.DoneCallback, UnfocusedListener.UnfocusCallback, FocusListener.FocusCallback {

    /**
     * Maps three view ids that have no binding expressions to slots 6 to 8 of the views array that
     * mapBindings builds.
     */
    public static final SparseIntArray viewIds;
    public final ProgressBar progressBar;
    public final PositionClickListener onClickCallback;
    public final TextChangeListener onFocusCallback;
    public final DoneActionListener onDoneCallback;
    public final UnfocusedListener onEditorCallback;
    public final FocusListener onTextCallback;
    /**
     * Two-way binding for the password: whenever the input's text changes, it copies that text
     * into presenter.password.
     */
    public InverseBindingListener passwordTextWatcher;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark passwordValid, wifiName, showLoading, presenter, password
     * and wifiNameValid as changed, and 64 marks a full rebind. Bits 128 and above are set only on
     * executeBindings' local copy.
     */
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362010, 6);
        viewIds.put(2131362437, 7);
        viewIds.put(R.id.title, 8);
    }

    public PairingWifiCredentialsFragmentBinding(DataBindingComponent bindings, View root) {
        // Nine slots: indices 0 to 5 are the layout's bound views and 6 to 8 come from viewIds.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 9, null, viewIds));
    }

    // The layout's views are mapped once and shared by the base binding and this one.
    private PairingWifiCredentialsFragmentBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (AppCompatButton) views[4], (AppCompatTextView) views[1], (TextInputView) views[3], (Space) views[2]);
        passwordTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the input's current text. The presenter and its field are both
                // null-checked, so typing before a presenter is set is ignored.
                String textValue = TextInputViewKt.getText(PairingWifiCredentialsFragmentBinding.this.passwordInput);

                PairingWifiCredentialsFragmentPresenter presenter = PairingWifiCredentialsFragmentBinding.this.presenter;
                if (presenter != null) {
                    ObservableField<String> passwordObservable = presenter.password;
                    if (passwordObservable != null) {
                        passwordObservable.set(textValue);
                    }
                }
            }
        };
        // This starting value does not last: invalidateAll at the end of the constructor replaces
        // it with 64.
        mDirtyFlags = -1L;
        this.progressBar = (ProgressBar) views[5];
        this.progressBar.setTag(null);
        this.nextButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        ((NestedScrollView) views[0]).setTag((Object) null);
        this.space.setTag((Object) null);
        // Stores this binding on the root view so the binding can be looked up from the inflated
        // layout.
        root.setTag(R.id.dataBinding, (Object) this);
        // The numbers are the ids each listener passes back. The click and done listeners both
        // call presenter.startConnect(). FocusListener and UnfocusedListener call
        // validateWifiName(true) and validateWifiName(false). TextChangeListener triggers password
        // validation and a debounced dispatch.
        this.onClickCallback = new PositionClickListener(this, 5);
        this.onFocusCallback = new TextChangeListener(this, 3);
        this.onDoneCallback = new DoneActionListener(this, 4);
        this.onEditorCallback = new UnfocusedListener(this, 2);
        this.onTextCallback = new FocusListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j = 0L;
        // Takes a snapshot of the dirty bits and clears them under the lock, so a change that
        // arrives during the rest of this pass sets fresh bits and schedules another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PairingWifiCredentialsFragmentPresenter presenter = this.presenter;
        String nextButtonText = null;
        String wifiName = null;
        String password = null;
        boolean showLoading = false;
        boolean showReverse = false;
        boolean isLoadingInverse = false;
        boolean isPassValidValue = false;
        int loadingVisibility = 0;
        // 127 is bits 1 to 64 together, so this block runs if any observable, the presenter, or a
        // full rebind is pending.
        if ((j & 127) != 0L) {
            // 72 is presenter (8) plus full rebind (64). isPairingStep is a plain field, not an
            // observable, so the button label is recomputed only when the presenter is replaced or
            // everything is invalidated.
            if ((j & 72) != 0L) {
                boolean isPairingStep = false;
                if (presenter != null) {
                    isPairingStep = presenter.isPairingStep;
                }
                if ((j & 72) != 0L) {
                    if (isPairingStep) {
                        j |= 256L;
                    } else {
                        j |= 128L;
                    }
                }
                if (isPairingStep) {
                    nextButtonText = this.nextButton.getResources().getString(2131820704);
                } else {
                    nextButtonText = this.nextButton.getResources().getString(2131822060);
                }
            }
            // 74 adds the wifiName bit (2). Re-registering slot 1 follows a replaced observable,
            // and a null one leaves the title text null.
            if ((j & 74) != 0L) {
                ObservableField<String> wifiNameObservable = null;
                if (presenter != null) {
                    wifiNameObservable = presenter.wifiName;
                }
                updateRegistration(1, wifiNameObservable);
                if (wifiNameObservable != null) {
                    wifiName = wifiNameObservable.get();
                }
            }
            // 77 adds passwordValid (1) and showLoading (4), because the button's enabled state
            // depends on both.
            if ((j & 77) != 0L) {
                ObservableBoolean showLoadingObservable = null;
                if (presenter != null) {
                    showLoadingObservable = presenter.showLoading;
                }
                updateRegistration(2, showLoadingObservable);
                if (showLoadingObservable != null) {
                    showLoading = showLoadingObservable.get();
                }
                // Bit 1024 is set only while not loading. The passwordValid block below is gated
                // on it, so that flag is read and registered only when it can matter.
                isLoadingInverse = !showLoading;
                if ((j & 77) != 0L) {
                    if (isLoadingInverse) {
                        j |= 1024L;
                    } else {
                        j |= 512L;
                    }
                }
            }
            if ((j & 88) != 0L) {
                ObservableField<String> passwordObservable = null;
                if (presenter != null) {
                    passwordObservable = presenter.password;
                }
                // Keeps slot 4 registered to the current password observable so its changes set
                // bit 16.
                updateRegistration(4, passwordObservable);
                if (passwordObservable != null) {
                    password = passwordObservable.get();
                }
            }
            if ((j & 104) != 0L) {
                ObservableBoolean showReverseObservable = null;
                if (presenter != null) {
                    showReverseObservable = presenter.wifiNameValid;
                }
                // Despite its name, this local holds presenter.wifiNameValid, which decides
                // whether the spacer is shown.
                updateRegistration(5, showReverseObservable);
                if (showReverseObservable != null) {
                    showReverse = showReverseObservable.get();
                }
                if ((j & 104) != 0L) {
                    if (showReverse) {
                        j |= 4096L;
                    } else {
                        j |= 2048L;
                    }
                }
                if (!showReverse) {
                    // 8 is View.GONE, so the spacer collapses while the Wi-Fi name is invalid and
                    // otherwise stays at 0, View.VISIBLE.
                    loadingVisibility = 8;
                }
            }
        }
        if ((j & 1024) != 0L) {
            ObservableBoolean isPassValidObservable = null;
            if (presenter != null) {
                isPassValidObservable = presenter.passwordValid;
            }
            // Registers slot 0 only on this path, so while loading the button state comes from
            // showLoading alone.
            updateRegistration(0, isPassValidObservable);
            if (isPassValidObservable != null) {
                isPassValidValue = isPassValidObservable.get();
            }
        }
        // Forces the button disabled while loading. For example, with showLoading true,
        // isLoadingInverse is false and the button is disabled even if passwordValid is true. With
        // showLoading false and passwordValid true, the button is enabled.
        if (((j & 77) == 0L) || !isLoadingInverse) {
            isPassValidValue = false;
        }
        if ((j & 77) != 0L) {
            this.nextButton.setEnabled(isPassValidValue);
        }

        TextInputView passwordView;
        // Bit 64 is set only by invalidateAll, so the listeners and the password-visibility toggle
        // are attached once per full rebind, not on every data change.
        if ((j & 64) != 0L) {
            this.nextButton.setOnClickListener(this.onClickCallback);
            passwordView = this.passwordInput;
            Intrinsics.checkNotNullParameter(passwordView, "<this>");
            passwordView.setAllowShowPassword(true);
            passwordView.updatePasswordVisibleIcon();
            TextInputViewKt.setOnFocusedListener(this.passwordInput, this.onTextCallback);
            TextInputViewKt.setOnUnfocusedListener(this.passwordInput, this.onEditorCallback);
            // The inverse listener that writes typed text into presenter.password.
            TextInputViewKt.addTextChangedCallback(this.passwordInput, this.passwordTextWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.passwordInput, this.onFocusCallback);
            TextInputView passwordViewDone = this.passwordInput;
            DoneActionListener onDoneListener = this.onDoneCallback;
            Intrinsics.checkNotNullParameter(passwordViewDone, "<this>");
            Intrinsics.checkNotNullParameter(onDoneListener, "listener");
            passwordViewDone.setOnDoneListener(onDoneListener);
        }
        if ((j & 72) != 0L) {
            TextBindingUtil.setText(this.nextButton, nextButtonText);
        }
        if ((j & 74) != 0L) {
            TextBindingUtil.setText(this.titleText, wifiName);
        }
        if ((j & 88) != 0L) {
            // As the name implies, this writes the presenter's password into the input after a
            // password change. Typed text comes back here through passwordTextWatcher.
            TextInputViewKt.setTextIfChanged(this.passwordInput, password);
        }
        // 76 covers showLoading, presenter and full rebind. While loading, the input is disabled
        // and loses focus, and the progress bar becomes visible.
        if ((j & 76) != 0L) {
            TextInputViewKt.setEnabledAndClearFocus(this.passwordInput, isLoadingInverse);
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(showLoading));
        }
        if ((j & 104) != 0L) {
            this.space.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after a full invalidation only bit 64 is pending.
            // Because every mask above includes 64, every view is still refreshed.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // fieldIndex is the registration slot given to updateRegistration. Each handler sets the
        // matching dirty bit and returns true only for fieldId 0, a change to the whole object.
        switch (fieldIndex) {
            case 0:
                return onChangePresenterPasswordValid((ObservableBoolean) object, fieldId);
            case 1:
                return onChangePresenterWifiName((ObservableString) object, fieldId);
            case 2:
                return onChangePresenterShowLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePresenter((PairingWifiCredentialsFragmentPresenter) object, fieldId);
            case 4:
                return onChangePresenterPassword((ObservableString) object, fieldId);
            case 5:
                return onChangePresenterWifiNameValid((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 43 is the variable id this binding uses for its presenter. Any other id is reported as
        // not handled.
        if (43 == variableId) {
            this.setPresenter((PairingWifiCredentialsFragmentPresenter) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setPresenter(PairingWifiCredentialsFragmentPresenter presenter) {
        // Registers the presenter in slot 3 so a whole-object change on it sets bit 8 through
        // onChangePresenter.
        this.updateRegistration(3, presenter);
        this.presenter = presenter;
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings, so a new presenter refreshes every
            // view and re-registers every observable.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void onFieldFocused(int position) {
        PairingWifiCredentialsFragmentPresenter presenter = this.presenter;
        if (presenter != null) {
            // Validation is told whether the field gained focus (true) or lost it (false).
            presenter.validateWifiName(true);
        }
    }

    @Override
    public void onFieldUnfocused(int position) {
        PairingWifiCredentialsFragmentPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.validateWifiName(false);
        }
    }

    @Override
    public void onDoneAction() {
        PairingWifiCredentialsFragmentPresenter presenter = this.presenter;
        if (presenter != null) {
            // The keyboard's done action starts the connection just as clicking the Next button
            // does.
            presenter.startConnect();
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        PairingWifiCredentialsFragmentPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.startConnect();
        }
    }

    private boolean onChangePresenterPassword(ObservableString presenterObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterPasswordValid(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterShowLoading(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterWifiNameValid(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenter(PairingWifiCredentialsFragmentPresenter presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterWifiName(ObservableString presenterObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTextChanged(int fieldId, String text) {
        PairingWifiCredentialsFragmentPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.validatePassword();
            // Debounce: each text change clears all pending messages on the presenter's handler
            // and posts a new dispatch 300 ms later, so only a pause of at least 300 ms in typing
            // lets the dispatch run.
            presenter.handler.removeCallbacksAndMessages((Object) null);
            presenter.handler.postDelayed(new DispatchRunnable(presenter, 6), 300L);
        }
    }
}
