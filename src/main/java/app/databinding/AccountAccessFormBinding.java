/*
 * Keeps a registration form and its view model in step in both directions. Typed text goes through
 * the three inverse watchers into the model's fields, while the text listeners and the submit and
 * done listeners call back into this class by position number. Changes in the model's observables
 * set dirty bits in onFieldChange and ask for a rebind, and executeBindings then reads every value
 * again and pushes it to the views. The listeners are attached only on a full rebind, so
 * invalidateAll must run, as the constructor does, before the form reacts to input.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.animation.TextInputViewKt;
import app.databinding.adapters.TextBindingUtil;
import app.ui.listener.DoneActionListener;
import app.ui.listener.PositionClickListener;
import app.ui.listener.TextChangeListener;
import com.obbetia.healthmanager.ui.view.TextInputView;
import de.renvivex.mvplib.bindings.BindingConversions;
import ui.settings.account.RegistrationFormViewModel;

/**
 * Binds the registration's e-mail and password form (account_access_form) to its RegistrationFormViewModel, variable
 * 35 (the item id the model gives), as the login form binds its item: the three inputs are written back to the model
 * as typed (the e-mail through the model's lower-case filter), an edit clears the error, the error text follows the
 * model's errorType, the e-mail and repeat inputs are marked while their check fails, and the submit button (enabled
 * while the three inputs are filled and no submit runs) and the keyboard's done action submit the form. Observable
 * slots: 0 item, 1 email, 2 password, 3 passwordRepeat, 4 emailValidation, 5 passwordRepeatValidation,
 * 6 progressState, 7 errorType; each sets the dirty bit of its slot, 0x100 is the full rebind.
 */
public final class AccountAccessFormBinding extends ViewDataBinding implements PositionClickListener.ClickCallback,
        TextChangeListener.TextChangedCallback, DoneActionListener.DoneCallback {

    public final TextInputView emailInput;
    public final TextInputView passwordInput;
    public final TextInputView passwordRepeatInput;
    public final AppCompatTextView errorText;
    public final AppCompatButton submitButton;
    public final ProgressBar progressBar;
    public RegistrationFormViewModel item;

    /**
     * Each bit marks an observable slot that changed since the last pass; the constructor's
     * invalidateAll replaces this starting value with the full-rebind bit 0x100.
     */
    public long dirtyFlags = -1L;
    public final TextChangeListener emailChanged;
    public final TextChangeListener passwordChanged;
    public final TextChangeListener passwordRepeatChanged;
    public final PositionClickListener submitClicked;
    public final DoneActionListener doneListener;

    /**
     * Runs on each text change of the e-mail input and copies the input's text into the model's
     * email field; with no item bound, the text stays only in the view.
     */
    public final InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            write(item != null ? item.email : null, emailInput);
        }
    };
    public final InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            write(item != null ? item.password : null, passwordInput);
        }
    };
    public final InverseBindingListener passwordRepeatWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            write(item != null ? item.passwordRepeat : null, passwordRepeatInput);
        }
    };

    public AccountAccessFormBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped from the layout; the array positions used below are the ones the
        // constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private AccountAccessFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, numbered 0 to 7 as in the class comment, so updateRegistration
        // can watch the item and its seven fields.
        super(bindingComponent, root, 8);
        this.emailInput = (TextInputView) bindings[1];
        this.passwordInput = (TextInputView) bindings[2];
        this.passwordRepeatInput = (TextInputView) bindings[3];
        this.errorText = (AppCompatTextView) bindings[4];
        this.submitButton = (AppCompatButton) bindings[5];
        this.progressBar = (ProgressBar) bindings[6];
        // Clears the layout tags of the mapped views.
        for (int i = 0; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        this.emailChanged = new TextChangeListener(this, 1);
        this.passwordChanged = new TextChangeListener(this, 2);
        this.passwordRepeatChanged = new TextChangeListener(this, 3);
        this.submitClicked = new PositionClickListener(this, 4);
        this.doneListener = new DoneActionListener(this, 5);
        invalidateAll();
    }

    /**
     * A null field, which is the case while no item is bound, makes this do nothing.
     */
    static void write(ObservableField<String> field, TextInputView input) {
        if (field != null) {
            field.set(TextInputViewKt.getText(input));
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reads and resets the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and gets its own rebind.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistrationFormViewModel model = this.item;
        ObservableField<String> email = model != null ? model.email : null;
        ObservableField<String> password = model != null ? model.password : null;
        ObservableField<String> passwordRepeat = model != null ? model.passwordRepeat : null;
        ObservableBoolean emailValid = model != null ? model.emailValidation : null;
        ObservableBoolean repeatValid = model != null ? model.passwordRepeatValidation : null;
        ObservableBoolean progress = model != null ? model.progressState : null;
        ObservableField<RegistrationFormViewModel.ValidationError> error = model != null ? model.errorType : null;
        // Re-registers each slot on every pass, so the binding watches the fields of the item
        // bound now; a null field stops watching that slot.
        updateRegistration(1, email);
        updateRegistration(2, password);
        updateRegistration(3, passwordRepeat);
        updateRegistration(4, emailValid);
        updateRegistration(5, repeatValid);
        updateRegistration(6, progress);
        updateRegistration(7, error);
        String emailText = email != null ? email.get() : null;
        String passwordText = password != null ? password.get() : null;
        String repeatText = passwordRepeat != null ? passwordRepeat.get() : null;
        boolean busy = progress != null && progress.get();
        RegistrationFormViewModel.ValidationError errorType = error != null ? error.get() : null;
        Integer errorRes = errorType != null ? errorType.getErrorResId() : null;

        // Only a full rebind attaches the listeners, so they are added once and not on every
        // change.
        if ((flags & 0x100L) != 0L) {
            TextInputViewKt.addTextChangedCallback(this.emailInput, this.emailWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.emailInput, this.emailChanged);
            TextInputViewKt.addTextChangedCallback(this.passwordInput, this.passwordWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.passwordInput, this.passwordChanged);
            TextInputViewKt.addTextChangedCallback(this.passwordRepeatInput, this.passwordRepeatWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.passwordRepeatInput, this.passwordRepeatChanged);
            this.passwordRepeatInput.setOnDoneListener(this.doneListener);
            this.submitButton.setOnClickListener(this.submitClicked);
        }
        // 0x101 is the full rebind or a new item (bit 0); the model's filter is added then and
        // skipped while no item is bound.
        if ((flags & 0x101L) != 0L && model != null) {
            TextInputViewKt.addInputFilter(this.emailInput, model.keyboardState);
        }
        TextInputViewKt.setTextIfChanged(this.emailInput, emailText);
        TextInputViewKt.setTextIfChanged(this.passwordInput, passwordText);
        TextInputViewKt.setTextIfChanged(this.passwordRepeatInput, repeatText);
        TextInputViewKt.setIsError(this.emailInput, emailValid != null && !emailValid.get());
        // The repeat input's mark follows errorType alone; passwordRepeatValidation is watched
        // only so that its changes start a pass.
        TextInputViewKt.setIsError(this.passwordRepeatInput, errorType == RegistrationFormViewModel.ValidationError.PASSWORD_REPEAT);
        TextBindingUtil.setText(this.errorText, errorRes != null ? getRoot().getContext().getString(errorRes) : null);
        // INVISIBLE keeps the text's space in the layout, so the form does not shift when an error
        // shows or clears.
        this.errorText.setVisibility(errorRes != null ? View.VISIBLE : View.INVISIBLE);
        TextInputViewKt.setEnabledAndClearFocus(this.emailInput, !busy);
        TextInputViewKt.setEnabledAndClearFocus(this.passwordInput, !busy);
        TextInputViewKt.setEnabledAndClearFocus(this.passwordRepeatInput, !busy);
        // Example: e-mail "a@b", password "x" and an empty repeat make filled false, so the button
        // stays off; it turns on after one letter of repeat while no submit runs.
        this.submitButton.setEnabled(!busy && filled(emailText, passwordText, repeatText));
        this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(busy));
    }

    /**
     * Any null or empty text gives false; with no arguments it gives true.
     */
    static boolean filled(String... texts) {
        for (String text : texts) {
            if (TextUtils.isEmpty(text)) {
                return false;
            }
        }
        return true;
    }

    /** An edit of an input (1 e-mail, 2 password, 3 repeat) clears the error; the e-mail's mark waits for the next submit. */
    @Override
    public void onTextChanged(int position, String text) {
        RegistrationFormViewModel model = this.item;
        if (model == null) {
            return;
        }
        // Position 3, the repeat input, only clears the error.
        if (position == 1) {
            model.emailValidation.set(true);
        } else if (position == 2) {
            model.passwordValidation.set(!TextUtils.isEmpty(text));
        }
        model.errorType.set(RegistrationFormViewModel.ValidationError.NONE);
    }

    @Override
    public void onItemClick(int position, View view) {
        // Position and view are ignored; the button can be pressed only while enabled, which
        // executeBindings ties to the fill and busy checks.
        if (this.item != null) {
            this.item.onSubmit();
        }
    }

    /** The keyboard's done action submits as the button does, when the three inputs are filled. */
    @Override
    public void onDoneAction() {
        RegistrationFormViewModel model = this.item;
        // Repeats the button's enable rule from executeBindings, because the done key is not
        // disabled while busy.
        if (model != null && !model.progressState.get() && filled(model.email.get(), model.password.get(), model.passwordRepeat.get())) {
            model.onSubmit();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the slot; changes to other
        // properties are ignored here. Example: errorType in slot 7 sets bit 0x80.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the full-rebind bit after invalidateAll.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit instead of OR-ing it in; executeBindings recomputes every view on
            // each pass anyway.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused, so the caller can offer it to another binding.
        if (variableId != 35) {
            return false;
        }
        // A variable of another type fails this cast; null unbinds the form, and
        // updateRegistration stops watching slot 0.
        this.item = (RegistrationFormViewModel) variable;
        updateRegistration(0, this.item);
        synchronized (this) {
            // Bit 0 makes the next pass add the new item's input filter to the e-mail input.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}
