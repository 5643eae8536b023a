/*
 * Binds a form with three TextInputViews, a submit button, a progress bar and two text views to a
 * LoginPresenter's observable fields. Typed text flows back into the view model through the three
 * InverseBindingListener fields. The TextChangeListener callbacks route to onTextChanged, which
 * checks the password's strength and compares it with nameText to set the error flags. Each
 * observable read in executeBindings is registered under a slot, and onFieldChange turns a change
 * in that slot into a dirty bit. executeBindings then updates only the views whose masks contain a
 * set bit, and attaches listeners only on a full rebind (bit 0x200).
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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

import com.obbetia.healthmanager.ui.view.TextInputView;

import app.databinding.adapters.TextBindingUtil;
import app.animation.TextInputViewKt;
import app.ui.listener.PositionClickListener;
import app.ui.listener.TextChangeListener;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.login.LoginPresenter;

import java.util.regex.Pattern;
import kotlin.text.StringsKt;

/**
 * Data binding implementation for the password form layout.
 */
public final class ChangePasswordBinding extends FormBinding2 implements TextChangeListener.TextChangedCallback, PositionClickListener.ClickCallback {
    /**
     * Handed to mapBindings so that the view with this id, which has no binding tag, is placed in
     * slot 8 of the bindings array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Click handler for the submit button, created with id 4; onItemClick ignores the id.
     */
    public final PositionClickListener clickCallback;
    /**
     * Forward text changes of the three inputs with ids 1, 2 and 3, which select the matching case
     * in onTextChanged.
     */
    public final TextChangeListener firstCallback;
    public final TextChangeListener secondCallback;
    public final TextChangeListener thirdCallback;

    // Writes the e-mail input's text back into the view model.
    public InverseBindingListener firstFieldWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text from the email view and stores it only when both the view
            // model and its emailText field exist; with no view model the text stays only in the
            // view.
            String text = TextInputViewKt.getText(ChangePasswordBinding.this.emailInput);
            LoginPresenter viewModel = ChangePasswordBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> emailText = viewModel.emailText;
                if (emailText != null) {
                    emailText.set(text);
                }
            }
        }
    };

    // Writes the password input's text back into the view model.
    public InverseBindingListener secondFieldWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same write-back for the password input, into passwordText.
            String text = TextInputViewKt.getText(ChangePasswordBinding.this.passwordInput);
            LoginPresenter viewModel = ChangePasswordBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> passwordText = viewModel.passwordText;
                if (passwordText != null) {
                    passwordText.set(text);
                }
            }
        }
    };

    // Writes the third input's text back into the view model.
    public InverseBindingListener thirdFieldWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same write-back for the third input, into nameText, which onTextChanged compares
            // against the password.
            String text = TextInputViewKt.getText(ChangePasswordBinding.this.nameInput);
            LoginPresenter viewModel = ChangePasswordBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> nameText = viewModel.nameText;
                if (nameText != null) {
                    nameText.set(text);
                }
            }
        }
    };

    /**
     * Taken from slot 7 of the bindings; its visibility follows loading3 in executeBindings.
     */
    public final ProgressBar progressBar;

    /**
     * Bits 0x1 to 0x100 stand for registration slots 0 to 8 (view model, passwordText, loading3,
     * passwordError, emailError, passwordHintError, nameError, nameText, emailText), 0x200 means a
     * full rebind, and higher bits record which branch of a condition to evaluate within one pass.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll resets it to
     * 0x200.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131362015, 8);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 9 views of the layout by their binding tags, plus the id in VIEW_ID_MAP,
        // before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1, 2 and 4 the three TextInputViews, 3 and 5 the
        // two text views, 6 the button and 7 the progress bar.
        super(bindingComponent, root, (AppCompatButton) bindings[6], (TextInputView) bindings[1],
                (TextInputView) bindings[2], (AppCompatTextView) bindings[3], (TextView) bindings[5],
                (TextInputView) bindings[4]);
        // Clears the tags that mapBindings used to locate each view.
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.passwordInput.setTag(null);
        this.errorText.setTag(null);
        this.mismatchText.setTag(null);
        this.nameInput.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id so it can be
        // looked up from that view.
        root.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        firstCallback = new TextChangeListener(this, 1);
        secondCallback = new TextChangeListener(this, 2);
        thirdCallback = new TextChangeListener(this, 3);
        clickCallback = new PositionClickListener(this, 4);
        // Sets bit 0x200 and schedules the first bind, which also attaches every listener.
        this.invalidateAll();
    }

    @Override
    public final void onTextChanged(int id, String text) {
        LoginPresenter viewModel;
        switch (id) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Any edit to the email clears its error; the email itself is not validated
                    // here.
                    viewModel.emailError.set(false);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableBoolean clearedError;
                    // An empty password takes the else branch, which clears both passwordError and
                    // passwordHintError.
                    if (!TextUtils.isEmpty(text)) {
                        boolean strongPass;
                        if (text != null) {
                            // The pattern requires at least 8 characters with no whitespace,
                            // including a digit, a lowercase letter, an uppercase letter and a
                            // character outside a-z, A-Z and 0-9. For example, Abcdef1! matches,
                            // while abcdef1! (no uppercase) and Abc1!xy (7 characters) do not.
                            Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9])(?=\\S+$).{8,}");
                            strongPass = pattern.matcher(text).matches();
                        } else {
                            strongPass = false;
                        }
                        ObservableBoolean passwordLabelObs = viewModel.passwordHintError;
                        boolean weakPass = !strongPass;
                        // A weak password turns on both the hint colour flag and the input error;
                        // a strong one turns both off here.
                        passwordLabelObs.set(weakPass);
                        viewModel.passwordError.set(weakPass);
                        // The comparison with nameText is skipped while the password is weak or
                        // nameText is empty, so the flags set just above stand.
                        if (!strongPass || TextUtils.isEmpty(text) || TextUtils.isEmpty(viewModel.nameText.get())) {
                            return;
                        }
                        // The comparison is case-sensitive: Abcdef1! against a nameText of
                        // abcdef1! marks both the name and the password inputs as errors.
                        if (!StringsKt.equals(text, viewModel.nameText.get(), false)) {
                            viewModel.nameError.set(true);
                            viewModel.passwordError.set(true);
                            return;
                        }
                        boolean strongPassNotEmpty;
                        if (text != null) {
                            Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9])(?=\\S+$).{8,}");
                            strongPassNotEmpty = pattern.matcher(text).matches();
                        } else {
                            strongPassNotEmpty = false;
                        }
                        if (!strongPassNotEmpty) {
                            viewModel.nameError.set(true);
                            viewModel.passwordError.set(true);
                            return;
                        }
                        // A strong password equal to nameText clears the name error, and
                        // clearedError points at passwordError so the shared line below clears it.
                        viewModel.nameError.set(false);
                        clearedError = viewModel.passwordError;
                    } else {
                        viewModel.passwordError.set(false);
                        clearedError = viewModel.passwordHintError;
                    }
                    // Clears whichever flag the branch chose: passwordError for a matching strong
                    // password, passwordHintError for an empty one.
                    clearedError.set(false);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Editing the name input first clears its error; the checks below may set it
                    // again.
                    viewModel.nameError.set(false);
                    String passText = viewModel.passwordText.get();
                    // When a password is present, its strength is checked again so the hint colour
                    // and password error match the current password and not only the last password
                    // edit.
                    if (passText != null && passText.length() > 0) {
                        ObservableBoolean passwordLabelObs = viewModel.passwordHintError;
                        String currentPass = viewModel.passwordText.get();
                        boolean strongPass;
                        if (currentPass != null) {
                            Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9])(?=\\S+$).{8,}");
                            strongPass = pattern.matcher(currentPass).matches();
                        } else {
                            strongPass = false;
                        }
                        passwordLabelObs.set(!strongPass);
                        ObservableBoolean passwordErrorObs = viewModel.passwordError;
                        String checkedPass = viewModel.passwordText.get();
                        boolean strongPassNotEmpty;
                        if (checkedPass != null) {
                            Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9])(?=\\S+$).{8,}");
                            strongPassNotEmpty = pattern.matcher(checkedPass).matches();
                        } else {
                            strongPassNotEmpty = false;
                        }
                        passwordErrorObs.set(!strongPassNotEmpty);
                    }
                    // An empty name clears its error. Otherwise a case-sensitive mismatch with
                    // passwordText, including a null one, sets both errors. A match leaves
                    // passwordError as the strength check above set it.
                    if (TextUtils.isEmpty(text)) {
                        viewModel.nameError.set(false);
                    } else if (!StringsKt.equals(viewModel.passwordText.get(), text, false)) {
                        viewModel.nameError.set(true);
                        viewModel.passwordError.set(true);
                    }
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies the dirty bits and clears them under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginPresenter viewModel = this.viewModel;
        String text = null;
        // Branch bit for loading being false; the same value is set as 0x400 at the first loading
        // check.
        long notLoadingFlag = 1024L;
        ObservableField<String> passwordTextObs;
        boolean loading;
        String buttonText;
        ObservableBoolean passwordErrorObs;
        boolean passwordError;
        boolean emailError;
        ObservableField<String> nameTextObs;
        boolean emailFilled;
        int hintColor;
        String emailValue;
        String nameValue;
        ObservableBoolean nameErrorObs;
        boolean nameError;
        ObservableBoolean loadingObs;
        // Each observable is read only when its mask matches; every mask holds 0x1 (new view
        // model) and 0x200 (full rebind) besides the slot's own bit, for example 0x203 for
        // passwordText in slot 1.
        if ((0x3ffL & dirtyFlags) != 0L) {
            String passwordValue;
            if ((dirtyFlags & 0x203L) != 0L) {
                if (viewModel != null) {
                    passwordTextObs = viewModel.passwordText;
                } else {
                    passwordTextObs = null;
                }
                // Registering slot 1 on the current view model's field makes later passwordText
                // changes reach onFieldChange with localFieldId 1.
                updateRegistration(1, passwordTextObs);
                passwordValue = passwordTextObs != null ? passwordTextObs.get() : null;
            } else {
                passwordTextObs = null;
                passwordValue = null;
            }
            long loadingDirty = dirtyFlags & 0x205L;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    loadingObs = viewModel.loading3;
                } else {
                    loadingObs = null;
                }
                updateRegistration(2, loadingObs);
                if (loadingObs != null) {
                    loading = loadingObs.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // While loading, the button text is null; otherwise a string resource is shown.
                buttonText = loading ? null : this.submitButton.getResources().getString(2131822060);
            } else {
                buttonText = null;
                loadingObs = null;
                loading = false;
            }
            if ((dirtyFlags & 0x209L) != 0L) {
                if (viewModel != null) {
                    passwordErrorObs = viewModel.passwordError;
                } else {
                    passwordErrorObs = null;
                }
                updateRegistration(3, passwordErrorObs);
                if (passwordErrorObs != null) {
                    passwordError = passwordErrorObs.get();
                } else {
                    passwordError = false;
                }
            } else {
                passwordErrorObs = null;
                passwordError = false;
            }
            if ((dirtyFlags & 0x211L) != 0L) {
                ObservableBoolean emailErrorObs;
                if (viewModel != null) {
                    emailErrorObs = viewModel.emailError;
                } else {
                    emailErrorObs = null;
                }
                updateRegistration(4, emailErrorObs);
                if (emailErrorObs != null) {
                    emailError = emailErrorObs.get();
                } else {
                    emailError = false;
                }
            } else {
                emailError = false;
            }
            long hintDirty = dirtyFlags & 0x221L;
            if (hintDirty != 0L) {
                ObservableBoolean hintErrorObs;
                if (viewModel != null) {
                    hintErrorObs = viewModel.passwordHintError;
                } else {
                    hintErrorObs = null;
                }
                updateRegistration(5, hintErrorObs);
                boolean hintError;
                if (hintErrorObs != null) {
                    hintError = hintErrorObs.get();
                } else {
                    hintError = false;
                }
                if (hintDirty != 0L) {
                    // Records which branch of the hint colour condition applies during this pass.
                    dirtyFlags |= hintError ? 8192L : 4096L;
                }
                AppCompatTextView colorView;
                int colorRes;
                // errorText's colour switches between two colour resources depending on
                // passwordHintError.
                if (hintError) {
                    colorView = this.errorText;
                    colorRes = 2131099901;
                } else {
                    colorView = this.errorText;
                    colorRes = 2131099687;
                }
                hintColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
            } else {
                hintColor = 0;
            }
            if ((dirtyFlags & 0x241L) != 0L) {
                if (viewModel != null) {
                    nameErrorObs = viewModel.nameError;
                } else {
                    nameErrorObs = null;
                }
                updateRegistration(6, nameErrorObs);
                if (nameErrorObs != null) {
                    nameError = nameErrorObs.get();
                } else {
                    nameError = false;
                }
            } else {
                nameErrorObs = null;
                nameError = false;
            }
            if ((dirtyFlags & 0x281L) != 0L) {
                if (viewModel != null) {
                    nameTextObs = viewModel.nameText;
                } else {
                    nameTextObs = null;
                }
                updateRegistration(7, nameTextObs);
                if (nameTextObs != null) {
                    nameValue = nameTextObs.get();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
                nameTextObs = null;
            }
            // 0x3cf covers every slot the submit-enabled condition reads: view model,
            // passwordText, loading3, passwordError, nameError, nameText, emailText and full
            // rebind. It leaves out emailError and passwordHintError.
            long formDirty = dirtyFlags & 0x3cfL;
            if (formDirty != 0L) {
                ObservableField<String> emailTextObs;
                if (viewModel != null) {
                    emailTextObs = viewModel.emailText;
                } else {
                    emailTextObs = null;
                }
                updateRegistration(8, emailTextObs);
                if (emailTextObs != null) {
                    text = emailTextObs.get();
                }
                // First stage of the submit-enabled chain: emailFilled decides through 0x8000 or
                // 0x4000 whether the password stage is read at all.
                emailFilled = !TextUtils.isEmpty(text);
                if (formDirty != 0L) {
                    if (emailFilled) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                emailFilled = false;
            }
            // emailValue keeps the email text; from here on text holds the password value that is
            // written to passwordInput at the end.
            emailValue = text;
            text = passwordValue;
        } else {
            passwordTextObs = null;
            emailValue = null;
            buttonText = null;
            loadingObs = null;
            nameTextObs = null;
            passwordErrorObs = null;
            nameValue = null;
            nameErrorObs = null;
            emailFilled = false;
            hintColor = 0;
            emailError = false;
            nameError = false;
            passwordError = false;
            loading = false;
        }
        // The submit button is enabled only when all inputs are filled, no error is shown and nothing is loading.
        boolean passwordFilled;
        // Each stage reads its observable only when the previous stage set its true-branch bit.
        // For example, an email that is filled with an empty password sets 0x400000, so the name
        // is never read and nameFilled stays false.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                passwordTextObs = viewModel.passwordText;
            }
            updateRegistration(1, passwordTextObs);
            if (passwordTextObs != null) {
                text = passwordTextObs.get();
            }
            passwordFilled = !TextUtils.isEmpty(text);
        } else {
            passwordFilled = false;
        }
        // Combines the password stage with emailFilled and records the result as 0x800000
        // (continue) or 0x400000 (stop).
        long passwordStageFlags = dirtyFlags & 0x3cfL;
        if (passwordStageFlags != 0L) {
            if (!emailFilled) {
                passwordFilled = false;
            }
            if (passwordStageFlags != 0L) {
                if (passwordFilled) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            passwordFilled = false;
        }
        boolean nameFilled;
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (viewModel != null) {
                nameTextObs = viewModel.nameText;
            }
            updateRegistration(7, nameTextObs);
            if (nameTextObs != null) {
                nameValue = nameTextObs.get();
            }
            nameFilled = !TextUtils.isEmpty(nameValue);
        } else {
            nameFilled = false;
        }
        // Name stage: true only if the password stage passed, recorded as 0x20000 or 0x10000.
        long nameStageFlags = dirtyFlags & 0x3cfL;
        if (nameStageFlags != 0L) {
            if (!passwordFilled) {
                nameFilled = false;
            }
            if (nameStageFlags != 0L) {
                if (nameFilled) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            nameFilled = false;
        }
        boolean noNameError;
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (viewModel != null) {
                nameErrorObs = viewModel.nameError;
            }
            updateRegistration(6, nameErrorObs);
            if (nameErrorObs != null) {
                nameError = nameErrorObs.get();
            }
            noNameError = !nameError;
        } else {
            noNameError = false;
        }
        // Name-error stage: passes only when the name is filled and nameError is false, recorded
        // as 0x80000 or 0x40000.
        long nameErrorStageFlags = dirtyFlags & 0x3cfL;
        if (nameErrorStageFlags != 0L) {
            if (!nameFilled) {
                noNameError = false;
            }
            if (nameErrorStageFlags != 0L) {
                if (noNameError) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            noNameError = false;
        }
        boolean noPasswordError;
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                passwordErrorObs = viewModel.passwordError;
            }
            updateRegistration(3, passwordErrorObs);
            if (passwordErrorObs != null) {
                passwordError = passwordErrorObs.get();
            }
            noPasswordError = !passwordError;
        } else {
            noPasswordError = false;
        }
        // Password-error stage: needs the name-error stage to pass, and its true bit 0x200000
        // gates the loading read below.
        long passwordErrorStageFlags = dirtyFlags & 0x3cfL;
        if (passwordErrorStageFlags != 0L) {
            if (!noNameError) {
                noPasswordError = false;
            }
            if (passwordErrorStageFlags != 0L) {
                dirtyFlags |= noPasswordError ? 2097152L : 1048576L;
            }
        } else {
            noPasswordError = false;
        }
        boolean submitEnabled;
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                loadingObs = viewModel.loading3;
            }
            updateRegistration(2, loadingObs);
            if (loadingObs != null) {
                loading = loadingObs.get();
            }
            // Also records the loading branch bits when the loading slot or the view model is
            // dirty.
            if ((dirtyFlags & 0x205L) != 0L) {
                dirtyFlags |= loading ? 2048L : notLoadingFlag;
            }
            submitEnabled = !loading;
        } else {
            submitEnabled = false;
        }
        long enabledFlags = dirtyFlags & 0x3cfL;
        // Without a relevant dirty bit the button is left as it is; otherwise it is enabled only
        // when every stage passed and loading3 is false.
        if (enabledFlags == 0L || !noPasswordError) {
            submitEnabled = false;
        }
        if (enabledFlags != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Listeners are attached only on a full rebind, the first pass after invalidateAll, so a
        // field change never adds them again.
        if ((0x200L & dirtyFlags) != 0L) {
            this.submitButton.setOnClickListener(this.clickCallback);
            TextInputViewKt.addTextChangedCallback(this.emailInput, this.firstFieldWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.emailInput, this.firstCallback);
            TextInputViewKt.addTextChangedCallback(this.passwordInput, this.secondFieldWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.passwordInput, this.secondCallback);
            TextInputViewKt.addTextChangedCallback(this.nameInput, this.thirdFieldWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.nameInput, this.thirdCallback);
        }
        // While loading, the progress bar is visible and the button text is blank.
        if ((dirtyFlags & 0x205L) != 0L) {
            TextBindingUtil.setText(this.submitButton, buttonText);
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(loading));
        }
        // Each view update is guarded by the same mask used to read its value, so a view is
        // touched only when its source changed.
        if ((0x301L & dirtyFlags) != 0L) {
            TextInputViewKt.setTextIfChanged(this.emailInput, emailValue);
        }
        if ((0x211L & dirtyFlags) != 0L) {
            TextInputViewKt.setIsError(this.emailInput, emailError);
        }
        if ((0x203L & dirtyFlags) != 0L) {
            TextInputViewKt.setTextIfChanged(this.passwordInput, text);
        }
        if ((0x209L & dirtyFlags) != 0L) {
            TextInputViewKt.setIsError(this.passwordInput, passwordError);
        }
        if ((0x221L & dirtyFlags) != 0L) {
            this.errorText.setTextColor(hintColor);
        }
        // nameError drives both the visibility of the mismatch text and the name input's error
        // state.
        if ((dirtyFlags & 0x241L) != 0L) {
            this.mismatchText.setVisibility(BindingConversions.convertBooleanToVisibility(nameError));
            TextInputViewKt.setIsError(this.nameInput, nameError);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            TextInputViewKt.setTextIfChanged(this.nameInput, nameValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a slot to its dirty bit (slot n sets 1 << n, so slot 8 sets 0x100) and returns true
        // to request a rebind. Only fieldId 0, a change of the whole observable, counts; other ids
        // and unknown slots return false.
        boolean rebindRequired = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    rebindRequired = false;
                }
                return rebindRequired;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    rebindRequired = false;
                }
                return rebindRequired;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    rebindRequired = false;
                }
                return rebindRequired;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    rebindRequired = false;
                }
                return rebindRequired;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    rebindRequired = false;
                }
                return rebindRequired;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    rebindRequired = false;
                }
                return rebindRequired;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    rebindRequired = false;
                }
                return rebindRequired;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    rebindRequired = false;
                }
                return rebindRequired;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    rebindRequired = false;
                }
                return rebindRequired;
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        LoginPresenter ViewModel = this.viewModel;
        boolean ViewModelNotNull = ViewModel != null;
        if (ViewModelNotNull) {
            ViewModel.startLoad();
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, until executeBindings takes and clears them.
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
            // Replaces rather than adds to the bits: 0x200 alone matches every mask in
            // executeBindings, so every view is refreshed and the listeners are attached.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 43 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (43 != variableId) {
            variableSet = false;
        } else {
            this.setViewModel((LoginPresenter) variable);
            variableSet = true;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(LoginPresenter viewModel) {
        // Registers the new view model in slot 0 so its own changes set bit 0x1 through
        // onFieldChange. Setting 0x1 makes the next pass read every observable again from the new
        // model. Listeners are then told that variable 43 changed.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(43);
        this.requestRebind();
    }
}
