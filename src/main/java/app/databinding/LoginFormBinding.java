/*
 * Binds a validated login form item to username and password inputs, an action button, an error
 * label, a helper link and two progress bars, and writes input edits back into the item.
 * setVariable registers the item in slot 0; executeBindings registers its busy state, email text,
 * status, visible state and password text in slots 1 to 5, whose changes set bits through
 * onFieldChange. Each pass derives extra bits from current values and updates only affected views.
 * Clicks reach onItemClick, edits reach onTextChanged, which resets the status to NONE, and the
 * done key reaches onDoneAction.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.animation.TextInputViewKt;
import app.ui.listener.PositionClickListener;
import app.ui.listener.DoneActionListener;
import app.ui.listener.TextChangeListener;
import com.obbetia.healthmanager.ui.view.TextInputView;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import app.bloodpressure4.LoginErrorType;
import app.units.LowercaseInputFilter;
import app.settings4.ValidatedFormItem;
import app.databinding.adapters.TextBindingUtil;

public final class LoginFormBinding extends FormItemBaseBinding implements PositionClickListener.ClickCallback, TextChangeListener.TextChangedCallback, DoneActionListener.DoneCallback {

    /**
     * Maps three layout view ids to slots 9 to 11 of the bindings array; the constructor reads
     * those views but keeps no field for them.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362563, 9);
        viewIds.put(2131362566, 10);
        viewIds.put(2131362570, 11);
    }

    public final ProgressBar progressBar;
    public final ProgressBar progressOverlay;
    /**
     * Two-way path for the username: each edit is copied into item.emailText, skipping silently
     * when the item or that field is null; the field's change then arrives at onFieldChange index
     * 2.
     */
    public InverseBindingListener usernameWatcher = new InverseBindingListener() {

        @Override
        public final void onChange() {
            String textValue = TextInputViewKt.getText((TextInputView) LoginFormBinding.this.firstInputView);
            ValidatedFormItem item = (ValidatedFormItem) LoginFormBinding.this.item;
            if ((item != null ? 1 : 0) != 0) {
                ObservableField emailtextobservable = item.emailText;
                if ((emailtextobservable != null ? 1 : 0) != 0) {
                    emailtextobservable.set(textValue);
                }
            }
        }
    };
    public final PositionClickListener linkClickListener;
    public final TextChangeListener passwordFocusListener;
    /**
     * Same as usernameWatcher but for the password input and item.passwordText, which reports
     * through onFieldChange index 5.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {

        @Override
        public final void onChange() {
            String textValue = TextInputViewKt.getText((TextInputView) LoginFormBinding.this.secondInputView);
            ValidatedFormItem item = (ValidatedFormItem) LoginFormBinding.this.item;
            if ((item != null ? 1 : 0) != 0) {
                ObservableField passwordtextobservable = item.passwordText;
                if ((passwordtextobservable != null ? 1 : 0) != 0) {
                    passwordtextobservable.set(textValue);
                }
            }
        }
    };
    // Pending change bits: 0x1..0x20 item and its observables, 0x40 full rebind.
    public long dirtyFlags = -1L;
    public final DoneActionListener doneListener;
    public final PositionClickListener subtitleClickListener;
    public final PositionClickListener loginClickListener;
    public final TextChangeListener usernameFocusListener;

    public LoginFormBinding(DataBindingComponent d, View root) {
        // Twelve slots: 0 to 8 are cast in the private constructor and 9 to 11 come from viewIds.
        this(d, root, ViewDataBinding.mapBindings(d, root, 12, null, viewIds));
    }

    private LoginFormBinding(DataBindingComponent d, View root, Object[] bindings) {
        super(d, root, (AppCompatButton) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextInputView) bindings[1], (TextInputView) bindings[2], (AppCompatTextView) bindings[7]);
        ImageView imageView = (ImageView) bindings[9];
        Space space = (Space) bindings[10];
        ImageView secondImageView = (ImageView) bindings[11];
        this.actionButton.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.firstInputView.setTag(null);
        this.secondInputView.setTag(null);
        this.helperText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.progressOverlay = (ProgressBar) bindings[8];
        this.progressOverlay.setTag(null);
        root.setTag(de.renvivex.mvplib.R.id.dataBinding, this);

        // Each number is the id the listener passes back: 4, 5 and 6 select the branch in
        // onItemClick, 1 and 2 are the username and password change callbacks in onTextChanged,
        // and 3 is the done action.
        this.linkClickListener = new PositionClickListener(this, 6);
        this.passwordFocusListener = new TextChangeListener(this, 2);
        this.doneListener = new DoneActionListener(this, 3);
        this.subtitleClickListener = new PositionClickListener(this, 4);
        this.loginClickListener = new PositionClickListener(this, 5);
        this.usernameFocusListener = new TextChangeListener(this, 1);

        // Starts with only bit 0x40, which also attaches every listener on the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ValidatedFormItem item = (ValidatedFormItem) this.item;
        // 8192 is bit 0x2000, the same derived idle bit the first busy block sets.
        long idleFlag = 8192L;
        boolean defaultEnabled = false;
        boolean visible;
        int hasErrorRes;
        boolean emailHasContent;
        LowercaseInputFilter inputFilter;
        boolean hasError;
        Integer errorResId;
        boolean isBusy;
        boolean isLoginFailed;
        String email;
        int errorVisibility;
        String actionTitle;
        ObservableBoolean busyState;
        ObservableField passwordField;
        String passwordText;
        boolean inputsEnabled;
        boolean helperEnabled;

        // Source bits are 0x1 item, 0x2 busyState, 0x4 emailText, 0x8 status, 0x10 visibleState,
        // 0x20 passwordText and 0x40 full rebind; 0x7f is all of them, and with none set every
        // value keeps its default.
        if ((flags & 0x7fL) != 0L) {
            // 0x43 is item, busyState or full rebind, the bits that can change whether the form is
            // busy.
            long busyFlags = flags & 0x43L;
            if (busyFlags != 0L) {
                if (item != null) {
                    busyState = item.busyState;
                } else {
                    busyState = null;
                }
                updateRegistration(1, busyState);
                if (busyState != null) {
                    isBusy = busyState.get();
                } else {
                    isBusy = false;
                }
                if (busyFlags != 0L) {
                    // The outcome is recorded as derived bit 0x4000 for busy or 0x2000 for idle.
                    if (isBusy) {
                        flags |= 0x4000L;
                    } else {
                        flags |= 0x2000L;
                    }
                }
                inputsEnabled = !isBusy;
                // While busy the button title is null; otherwise it is loaded from a fixed string
                // resource.
                actionTitle = isBusy ? null : ((AppCompatButton) this.actionButton).getResources().getString(2131821497);
            } else {
                busyState = null;
                actionTitle = null;
                isBusy = false;
                inputsEnabled = false;
            }

            // 0x67 adds emailText and passwordText to the busy mask because the button's enabled
            // state depends on all three.
            long emailFlags = flags & 0x67L;
            if (emailFlags != 0L) {
                ObservableField emailField;
                if (item != null) {
                    emailField = item.emailText;
                } else {
                    emailField = null;
                }
                updateRegistration(2, emailField);
                if (emailField != null) {
                    email = (String) emailField.get();
                } else {
                    email = null;
                }
                // Non-empty email sets 0x100, which later decides whether the password is read at
                // all; empty sets 0x80.
                emailHasContent = !TextUtils.isEmpty(email);
                if (emailFlags != 0L) {
                    if (emailHasContent) {
                        flags |= 0x100L;
                    } else {
                        flags |= 0x80L;
                    }
                }
            } else {
                email = null;
                emailHasContent = false;
            }

            // 0x49 is item, status or full rebind.
            long statusFlags = flags & 0x49L;
            if (statusFlags != 0L) {
                ObservableField<LoginErrorType> statusField;
                if (item != null) {
                    statusField = item.status;
                } else {
                    statusField = null;
                }
                updateRegistration(3, statusField);
                LoginErrorType loginError;
                if (statusField != null) {
                    loginError = statusField.get();
                } else {
                    loginError = null;
                }
                LoginErrorType noneError = LoginErrorType.NONE;
                // A null status is not NONE, so it counts as an error, keeps the label visible and
                // yields a null errorResId, so the label gets no message.
                if (loginError != noneError) {
                    hasError = true;
                } else {
                    hasError = false;
                }
                int isNoneError;
                if (loginError == noneError) {
                    isNoneError = 1;
                } else {
                    isNoneError = 0;
                }
                isLoginFailed = loginError == LoginErrorType.LOGIN_FAILED;
                if (statusFlags != 0L) {
                    // 4096 is 0x1000 for status NONE and 2048 is 0x800 for any other status.
                    flags |= isNoneError != 0 ? 4096L : 2048L;
                }
                if (loginError != null) {
                    errorResId = loginError.getErrorResId();
                } else {
                    errorResId = null;
                }
                // 4 and 0 are View.INVISIBLE and View.VISIBLE, so with status NONE the error label
                // is hidden but keeps its space.
                errorVisibility = isNoneError != 0 ? 4 : 0;
                if (errorResId != null) {
                    hasErrorRes = 1;
                } else {
                    hasErrorRes = 0;
                }
                // 0x400 means an error string resource exists and is resolved after this block;
                // 0x200 means there is none.
                if ((flags & 0x49L) != 0L) {
                    if (hasErrorRes != 0) {
                        flags |= 0x400L;
                    } else {
                        flags |= 0x200L;
                    }
                }
            } else {
                errorResId = null;
                errorVisibility = 0;
                hasError = false;
                isLoginFailed = false;
                hasErrorRes = 0;
            }

            if ((flags & 0x51L) != 0L) {
                ObservableBoolean visibleState;
                if (item != null) {
                    visibleState = item.visibleState;
                } else {
                    visibleState = null;
                }
                updateRegistration(4, visibleState);
                if (visibleState != null) {
                    visible = visibleState.get();
                } else {
                    visible = false;
                }
                // The helper link is enabled only while visibleState is false; the same value
                // drives the progress overlay's visibility.
                helperEnabled = !visible;
            } else {
                visible = false;
                helperEnabled = false;
            }

            if ((flags & 0x61L) != 0L) {
                if (item != null) {
                    passwordField = item.passwordText;
                } else {
                    passwordField = null;
                }
                updateRegistration(5, passwordField);
                passwordText = passwordField != null ? (String) passwordField.get() : null;
            } else {
                passwordField = null;
                passwordText = null;
            }

            // The input filter is refreshed only when the item itself changes or on a full rebind.
            if ((flags & 0x41L) != 0L && item != null) {
                inputFilter = item.validation;
            } else {
                inputFilter = null;
            }
        } else {
            inputFilter = null;
            passwordText = null;
            busyState = null;
            actionTitle = null;
            errorResId = null;
            email = null;
            passwordField = null;
            isLoginFailed = false;
            helperEnabled = false;
            isBusy = false;
            errorVisibility = 0;
            hasError = false;
            emailHasContent = false;
            hasErrorRes = 0;
            inputsEnabled = false;
            visible = false;
        }

        String errorText;
        // The id is resolved only when 0x400 was set, which happens only for a non-null
        // errorResId, so safeUnbox receives a real id.
        if ((flags & 0x400L) != 0L) {
            int errorValue = ViewDataBinding.safeUnbox(errorResId);
            errorText = getRoot().getContext().getString(errorValue);
        } else {
            errorText = null;
        }

        boolean hasPasswordText;
        // The password is read only when the email has content; the earlier password block ran
        // only for 0x61, so a change to just emailText (0x4) reaches here with passwordField still
        // null and must read it now.
        if ((flags & 0x100L) != 0L) {
            if (item != null) {
                passwordField = item.passwordText;
            }
            updateRegistration(5, passwordField);
            if (passwordField != null) {
                passwordText = (String) passwordField.get();
            }
            hasPasswordText = !TextUtils.isEmpty(passwordText);
        } else {
            hasPasswordText = false;
        }

        // hasPasswordText ends true only when both fields have text; 0x10000 marks that case and
        // 0x8000 any other, e.g. email filled and password empty gives 0x8000.
        long credentialFlags = flags & 0x67L;
        if (credentialFlags != 0L) {
            if (!emailHasContent) {
                hasPasswordText = false;
            }
            if (credentialFlags != 0L) {
                if (hasPasswordText) {
                    flags |= 0x10000L;
                } else {
                    flags |= 0x8000L;
                }
            }
        } else {
            hasPasswordText = false;
        }

        // Only an error with a string resource yields a message; otherwise the label text is null.
        String errorMessage = (flags & 0x49L) != 0L && hasErrorRes != 0 ? errorText : null;

        // Busy state is read again because the first busy block ran only for 0x43; with just 0x4
        // set, inputsEnabled would otherwise still hold its false default.
        if ((flags & 0x10000L) != 0L) {
            if (item != null) {
                busyState = item.busyState;
            }
            updateRegistration(1, busyState);
            if (busyState != null) {
                isBusy = busyState.get();
            }
            if ((flags & 0x43L) != 0L) {
                flags |= isBusy ? 16384L : idleFlag;
            }
            inputsEnabled = !isBusy;
        }

        long enableFlags = flags & 0x67L;
        // The button is enabled only with both fields filled and the form not busy; with both
        // filled while busyState is true the result is false, and since defaultEnabled is false a
        // missing field also gives false.
        boolean enableButton = enableFlags != 0L ? hasPasswordText ? inputsEnabled : defaultEnabled : false;
        if (enableFlags != 0L) {
            ((AppCompatButton) this.actionButton).setEnabled(enableButton);
        }

        // Listeners are attached only on a full rebind, as the listener objects never change.
        if ((flags & 0x40L) != 0L) {
            ((AppCompatButton) this.actionButton).setOnClickListener(this.loginClickListener);
            this.subtitleLabel.setOnClickListener(this.subtitleClickListener);
            TextInputViewKt.addTextChangedCallback((TextInputView) this.firstInputView, this.usernameWatcher);
            TextInputViewKt.setAfterTextChangedListener2((TextInputView) this.firstInputView, this.usernameFocusListener);
            TextInputViewKt.addTextChangedCallback((TextInputView) this.secondInputView, this.passwordWatcher);
            TextInputViewKt.setAfterTextChangedListener2((TextInputView) this.secondInputView, this.passwordFocusListener);
            TextInputView view = (TextInputView) this.secondInputView;
            DoneActionListener listener = this.doneListener;
            view.setOnDoneListener(listener);
            ((AppCompatTextView) this.helperText).setOnClickListener(this.linkClickListener);
        }

        if ((flags & 0x43L) != 0L) {
            TextBindingUtil.setText((AppCompatButton) this.actionButton, actionTitle);
            // Both inputs are enabled only when not busy, and the progress bar's visibility
            // follows isBusy through convertBooleanToVisibility.
            TextInputViewKt.setEnabledAndClearFocus((TextInputView) this.firstInputView, inputsEnabled);
            TextInputViewKt.setEnabledAndClearFocus((TextInputView) this.secondInputView, inputsEnabled);
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(isBusy));
        }

        if ((flags & 0x49L) != 0L) {
            TextBindingUtil.setText(this.titleLabel, errorMessage);
            this.titleLabel.setVisibility(errorVisibility);
            // Any status other than NONE marks the username input as an error, but the password
            // input only for LOGIN_FAILED.
            TextInputViewKt.setIsError((TextInputView) this.firstInputView, hasError);
            TextInputViewKt.setIsError((TextInputView) this.secondInputView, isLoginFailed);
        }

        // 0x45 is item, emailText or full rebind.
        if ((0x45L & flags) != 0L) {
            TextInputViewKt.setTextIfChanged((TextInputView) this.firstInputView, email);
        }

        if ((flags & 0x41L) != 0L) {
            // Runs only for item or full-rebind changes, the same bits under which inputFilter was
            // read.
            TextInputViewKt.addInputFilter((TextInputView) this.firstInputView, inputFilter);
        }

        if ((flags & 0x61L) != 0L) {
            TextInputViewKt.setTextIfChanged((TextInputView) this.secondInputView, passwordText);
        }

        // 0x51 is item, visibleState or full rebind.
        if ((flags & 0x51L) != 0L) {
            ((AppCompatTextView) this.helperText).setEnabled(helperEnabled);
            this.progressOverlay.setVisibility(BindingConversions.convertBooleanToVisibility(visible));
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object v, int flag) {
        // Index i matches the slot given to updateRegistration and sets bit 1 << i: 0 item, 1
        // busyState, 2 emailText, 3 status, 4 visibleState, 5 passwordText; only a change with id
        // 0 sets a bit, any other returns false.
        if (index == 0) {
            ValidatedFormItem item = (ValidatedFormItem) v;
            if (flag == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (index == 1) {
            ObservableBoolean busyState = (ObservableBoolean) v;
            if (flag == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1 << 1;
                }
                return true;
            }
            return false;
        } else if (index == 2) {
            ObservableString emailText = (ObservableString) v;
            if (flag == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1 << 2;
                }
                return true;
            }
            return false;
        } else if (index == 3) {
            ObservableField statusField = (ObservableField) v;
            if (flag == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1 << 3;
                }
                return true;
            }
            return false;
        } else if (index == 4) {
            ObservableBoolean visibleState = (ObservableBoolean) v;
            if (flag == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1 << 4;
                }
                return true;
            }
            return false;
        } else if (index == 5) {
            ObservableString passwordText = (ObservableString) v;
            if (flag == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1 << 5;
                }
                return true;
            }
            return false;
        }
        return false;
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
            // Replaces pending bits with 0x40 rather than adding to them; every mask in
            // executeBindings includes 0x40, so one pass refreshes every view.
            this.dirtyFlags = 1 << 6;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object v) {
        boolean changed = false;
        // 35 is the only variable id accepted; any other id returns false and changes nothing.
        if (35 == variableId) {
            ValidatedFormItem item = (ValidatedFormItem) v;
            updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
            changed = true;
        }
        return changed;
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        ValidatedFormItem formItem = null;
        // 4 is the subtitle label, 5 the action button and 6 the helper text, as wired in
        // executeBindings; a null item makes the click do nothing.
        switch (viewId) {
            case 4:

                formItem = (ValidatedFormItem) this.item;
                if ((formItem != null ? 1 : 0) == 0) {
                    break;
                }
                formItem.actions.onSubtitleClick();
                break;
            case 5:

                formItem = (ValidatedFormItem) this.item;
                if ((formItem != null ? 1 : 0) == 0) {
                    break;
                }
                formItem.onSubmit();
                break;
            case 6:

                formItem = (ValidatedFormItem) this.item;
                if ((formItem != null ? 1 : 0) == 0) {
                    break;
                }
                formItem.actions.onHelperTextClick();
                break;
        }
        return;
    }

    @Override
    public final void onTextChanged(int toggleIndex, String fieldId) {

        ValidatedFormItem item = null;

        // Ids 1 and 2 come from the username and password change listeners and both set the status
        // to NONE, which on the next pass hides the error label and clears both inputs' error
        // state; other ids and a null item return early.
        if (toggleIndex != 1) {

            if (toggleIndex != 2) {
                return;
            }

            item = (ValidatedFormItem) this.item;
            if ((item != null ? 1 : 0) == 0) {
                return;
            }
        } else {
            item = (ValidatedFormItem) this.item;
            if ((item != null ? 1 : 0) == 0) {
                return;
            }
        }

        ObservableField<LoginErrorType> status = item.status;
        LoginErrorType error = LoginErrorType.NONE;
        status.set(error);
    }

    @Override
    public final void onDoneAction() {

        // Submits only when emailText and passwordText both exist and are non-empty, the same
        // field condition that enables the action button; the busy state is not consulted here.
        ValidatedFormItem item = (ValidatedFormItem) this.item;
        if ((item != null ? 1 : 0) == 0) {
            return;
        }

        ObservableField emailtextobservable = item.emailText;
        if ((emailtextobservable != null ? 1 : 0) == 0) {
            return;
        }

        String emailValue = (String) emailtextobservable.get();
        if (TextUtils.isEmpty(emailValue)) {
            return;
        }

        ObservableField passwordtextobservable = item.passwordText;
        if ((passwordtextobservable != null ? 1 : 0) == 0) {
            return;
        }

        String passwordValue = (String) passwordtextobservable.get();
        if (TextUtils.isEmpty(passwordValue)) {
            return;
        }

        item.onSubmit();
    }
}
