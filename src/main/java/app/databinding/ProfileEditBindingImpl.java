/*
 * Binds a profile edit screen to the ProfileEditViewModel held in model, in both directions. View
 * events reach the model through listener objects that each carry a fixed source id. onItemClick,
 * onTextChanged, onSelectionChanged and onFieldUnfocused switch on that id to choose the model
 * call. In the other direction, model observables are registered under slot numbers. When one
 * fires, onFieldChange turns the slot into a bit in dirtyFlags, and executeBindings later reads
 * those bits, pulls fresh values and updates only the affected views. After construction,
 * dirtyFlags is the shared state, and it is read and written under the instance lock.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.animation.TextInputViewKt;
import app.animation.ViewExtensionsKt;
import app.analytics.CharacterFilter;
import app.compose.util.BindingAdapters;
import app.model8.TextDropdownItem;
import app.registration.SubmissionType;
import app.ui.listener.DropdownSelectionListener;
import app.ui.listener.PositionClickListener;
import app.ui.listener.TextChangeListener;
import app.ui.listener.UnfocusedListener;
import app.ui.profile.ProfileEditViewModel;
import settings3.BiologicalSex;

import com.obbetia.healthmanager.ui.view.DropdownInputView;
import com.obbetia.healthmanager.ui.view.TextInputView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

import java.util.ArrayList;
import kotlin.text.StringsKt;

/**
 * The class implements the four callback interfaces itself, so every listener built in the
 * constructor calls back into this object with its own source id.
 */
public final class ProfileEditBindingImpl extends ProfileEditBinding implements PositionClickListener.ClickCallback, DropdownSelectionListener.SelectionCallback, UnfocusedListener.UnfocusCallback, TextChangeListener.TextChangedCallback {
    // Views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
    /**
     * This inverse listener reads the email view's text and stores it in model.lastName. It does
     * nothing while model or lastName is null, so text typed before setVariable is not copied.
     */
    public androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextInputViewKt.getText(ProfileEditBindingImpl.this.email);
            ProfileEditViewModel model = ProfileEditBindingImpl.this.model;
            if (model != null) {
                ObservableString lastName = model.lastName;
                if (lastName != null) {
                    lastName.set(text);
                }
            }
        }
    };
    /**
     * This inverse listener copies the name view's text into model.firstName. It is skipped when
     * model or firstName is null.
     */
    public androidx.databinding.InverseBindingListener firstNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextInputViewKt.getText(ProfileEditBindingImpl.this.name);
            ProfileEditViewModel model = ProfileEditBindingImpl.this.model;
            if (model != null) {
                ObservableString firstName = model.firstName;
                if (firstName != null) {
                    firstName.set(text);
                }
            }
        }
    };
    /**
     * This inverse listener copies the initials view's text into model.initials. It is skipped
     * when model or initials is null.
     */
    public androidx.databinding.InverseBindingListener lastNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextInputViewKt.getText(ProfileEditBindingImpl.this.initials);
            ProfileEditViewModel model = ProfileEditBindingImpl.this.model;
            if (model != null) {
                ObservableString initials2 = model.initials;
                if (initials2 != null) {
                    initials2.set(text);
                }
            }
        }
    };
    // Bit flags of the bindings that still have to be evaluated
    public long dirtyFlags = -1L;
    /**
     * This layout comes from slot 2. It is shown only when the model's mode is not
     * PROFILE_DETAIL_UPDATE.
     */
    public final ConstraintLayout buttonLayout;
    /**
     * The source id passed at construction, not the field, decides which branch runs. Click
     * listeners are attached as follows: birthdayClickCallback (8) on binaryBiologicalSex,
     * imageLayoutClickCallback (12) on profileEdit, iconClickCallback (1) on icon and
     * avatarClickCallback (2) on secondSelection.
     */
    public final PositionClickListener birthdayClickCallback;
    public final PositionClickListener imageLayoutClickCallback;
    public final PositionClickListener iconClickCallback;
    /**
     * Selection listeners are attached as follows: heightSelectionCallback (9) on height,
     * genderSelectionCallback (10) on sex, and neutralGenderSelectionCallback (11) on
     * dropdownBiologicalSex.
     */
    public final DropdownSelectionListener heightSelectionCallback;
    /**
     * Unfocus listeners are attached as follows: firstNameUnfocusCallback (4) on name and
     * lastNameUnfocusCallback (6) on email.
     */
    public final UnfocusedListener lastNameUnfocusCallback;
    /**
     * Text listeners are attached as follows: firstNameTextCallback (3) on name,
     * lastNameTextCallback (5) on email and initialsTextCallback (7) on initials.
     */
    public final TextChangeListener initialsTextCallback;
    public final DropdownSelectionListener neutralGenderSelectionCallback;
    public final UnfocusedListener firstNameUnfocusCallback;
    public final TextChangeListener lastNameTextCallback;
    public final PositionClickListener avatarClickCallback;
    public final DropdownSelectionListener genderSelectionCallback;
    public final TextChangeListener firstNameTextCallback;

    static {
        // These entries let mapBindings place three views that have ids but no expressions into
        // slots 15 to 17. The constructor reads them only as locals.
        sViewIdToIndex.put(2131361926, 15);
        sViewIdToIndex.put(2131361911, 16);
        sViewIdToIndex.put(2131362904, 17);
    }

    /**
     * mapBindings walks the view tree under root and fills an array of 18 slots, indices 0 to 17.
     * The private constructor then unpacks that array by fixed index.
     */
    public ProfileEditBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 18, null, ProfileEditBindingImpl.sViewIdToIndex));
    }

    /**
     * The superclass receives slots 14, 1, 13, 9, 11, 10, 12, 6, 8, 7, 5, 4 and 3 in that order.
     * Moving a view to another slot therefore means changing the matching cast here.
     */
    private ProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[14], (ImageView) bindings[1], (DropdownInputView) bindings[13], (DropdownInputView) bindings[9], (DropdownInputView) bindings[11], (DropdownInputView) bindings[10], (TextView) bindings[12], (TextInputView) bindings[6], (TextInputView) bindings[8], (TextInputView) bindings[7], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (TextView) bindings[3]);
        AppCompatImageView secondIcon = (AppCompatImageView) bindings[16];
        ConstraintLayout header = (ConstraintLayout) bindings[15];
        Space space = (Space) bindings[17];
        // The tags of every bound view, including slot 0, are cleared after mapping. The root is
        // then tagged with this binding so the binding can be found from the view.
        this.profileEdit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.buttonLayout = (ConstraintLayout) bindings[2];
        this.buttonLayout.setTag(null);
        this.icon.setTag(null);
        this.dropdownBiologicalSex.setTag(null);
        this.binaryBiologicalSex.setTag(null);
        this.sex.setTag(null);
        this.height.setTag(null);
        this.title.setTag(null);
        this.name.setTag(null);
        this.initials.setTag(null);
        this.email.setTag(null);
        this.secondSelection.setTag(null);
        this.selection.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        // Each id given here must match a branch in the callback methods. For example, id 8 is
        // handled in onItemClick, and id 9 in onSelectionChanged.
        this.birthdayClickCallback = new PositionClickListener(this, 8);
        this.imageLayoutClickCallback = new PositionClickListener(this, 12);
        this.iconClickCallback = new PositionClickListener(this, 1);
        this.heightSelectionCallback = new DropdownSelectionListener(this, 9);
        this.lastNameUnfocusCallback = new UnfocusedListener(this, 6);
        this.initialsTextCallback = new TextChangeListener(this, 7);
        this.neutralGenderSelectionCallback = new DropdownSelectionListener(this, 11);
        this.firstNameUnfocusCallback = new UnfocusedListener(this, 4);
        this.lastNameTextCallback = new TextChangeListener(this, 5);
        this.avatarClickCallback = new PositionClickListener(this, 2);
        this.genderSelectionCallback = new DropdownSelectionListener(this, 10);
        this.firstNameTextCallback = new TextChangeListener(this, 3);
        // This sets the full-rebind bit and schedules executeBindings. The first pass attaches all
        // the listeners built above.
        invalidateAll();
    }

    /**
     * Ids 1 (icon) and 2 (secondSelection) only call updateSaveButton. Id 8 (binaryBiologicalSex)
     * hands the current birthday value to listener.onBirthdaySelected, and id 12 (profileEdit)
     * calls listener.onImageRequested. A null model, an unknown id, or a null listener for ids 8
     * and 12 does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        ProfileEditViewModel profileEditViewModel = this.model;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 8) {
                    if (sourceId == 12 && profileEditViewModel != null) {
                        ProfileEditViewModel.ProfileEditListener profileEditListener = profileEditViewModel.listener;
                        if (profileEditListener != null) {
                            profileEditListener.onImageRequested();
                        }
                    }
                    return;
                } else if (profileEditViewModel != null) {
                    ProfileEditViewModel.ProfileEditListener profileEditListener = profileEditViewModel.listener;
                    if (profileEditListener != null) {
                        // The birthday field is read without a null check. It must therefore be
                        // set whenever both model and listener are set.
                        profileEditListener.onBirthdaySelected(profileEditViewModel.birthday.get());
                    }
                    return;
                } else {
                    return;
                }
            } else if (profileEditViewModel != null) {
                profileEditViewModel.updateSaveButton();
            }
        } else if (profileEditViewModel != null) {
            profileEditViewModel.updateSaveButton();
        }
    }

    /**
     * Id 3 comes from name and id 5 from email. Each clears its invalid flag as the user types and
     * rebuilds the initials from the new text plus the other field's stored value. Example: typing
     * "Lee" into email while firstName holds "Ann" calls updateInitials("Ann", "Lee"). Id 7 from
     * initials only runs validateInitials, and a null model skips every branch.
     */
    @Override
    public final void onTextChanged(int sourceId, String str) {
        ProfileEditViewModel profileEditViewModel = this.model;
        if (sourceId == 3) {
            if (profileEditViewModel != null) {
                profileEditViewModel.firstNameInvalid.set(false);
                // str is the fresh text from the view, while lastName is taken from the model as
                // it currently stands.
                profileEditViewModel.updateInitials(str, profileEditViewModel.lastName.get());
            }
        } else if (sourceId == 5) {
            if (profileEditViewModel != null) {
                profileEditViewModel.lastNameInvalid.set(false);
                // The order of arguments mirrors the id 3 branch: the stored firstName first, then
                // the new email text.
                profileEditViewModel.updateInitials(profileEditViewModel.firstName.get(), str);
            }
        } else if (sourceId == 7 && profileEditViewModel != null) {
            profileEditViewModel.validateInitials(str);
        }
    }

    /**
     * Each branch stores the selected item's value and then calls updateValidationState. The item
     * must be non-null, and its value must be an Integer for id 9 and a BiologicalSex for ids 10
     * and 11; otherwise the cast throws.
     */
    @Override
    public final void onSelectionChanged(int sourceId, TextDropdownItem textDropdownItem) {
        ProfileEditViewModel profileEditViewModel = this.model;
        if (sourceId == 9) {
            if (profileEditViewModel != null) {
                // The selected height is stored as a plain field, so views see the change only
                // through whatever updateValidationState notifies.
                profileEditViewModel.heightCm = (Integer) textDropdownItem.value;
                profileEditViewModel.updateValidationState();
            }
        } else if (sourceId == 10) {
            if (profileEditViewModel != null) {
                Object selectedValue = textDropdownItem.value;
                profileEditViewModel.gender = (BiologicalSex) selectedValue;
                // isNeutralGender feeds bit 0x100 in executeBindings, which animates the
                // visibility of dropdownBiologicalSex and title. Picking NEUTRAL therefore reveals
                // the base-sex dropdown, and any other value hides it.
                profileEditViewModel.isNeutralGender.set(selectedValue == BiologicalSex.NEUTRAL);
                profileEditViewModel.updateValidationState();
            }
        } else if (sourceId == 11 && profileEditViewModel != null) {
            // The neutral base sex is set from the second dropdown, which is only visible while
            // isNeutralGender is true.
            profileEditViewModel.neutralBaseGender = (BiologicalSex) textDropdownItem.value;
            profileEditViewModel.updateValidationState();
        }
    }

    /**
     * Id 4 comes from name and id 6 from email. When focus leaves the field, the matching invalid
     * flag becomes true if the stored text is null or only whitespace. Example: "  " gives true,
     * while "Ann" gives false.
     */
    @Override
    public final void onFieldUnfocused(int sourceId) {
        ProfileEditViewModel profileEditViewModel = this.model;
        if (sourceId == 4) {
            if (profileEditViewModel != null) {
                androidx.databinding.ObservableBoolean firstNameInvalid = profileEditViewModel.firstNameInvalid;
                CharSequence firstName = profileEditViewModel.firstName.get();
                // The value checked is the model's firstName, which firstNameWatcher fills from
                // the name view, not the view text itself.
                firstNameInvalid.set(firstName == null || StringsKt.isBlank(firstName));
            }
        } else if (sourceId == 6 && profileEditViewModel != null) {
            androidx.databinding.ObservableBoolean lastNameInvalid = profileEditViewModel.lastNameInvalid;
            CharSequence lastName = profileEditViewModel.lastName.get();
            lastNameInvalid.set(lastName == null || StringsKt.isBlank(lastName));
        }
    }

    /**
     * Rebinds every view whose bits are set in dirtyFlags. The bits, as set by g1 and the onChange
     * methods, are: 0x1 model, 0x2 firstNameInvalid, 0x4 birthdayText, 0x8 firstName, 0x10
     * initialsError, 0x20 heightInvalid, 0x40 lastNameInvalid, 0x80 initials, 0x100
     * isNeutralGender, 0x200 avatarColorIndex, 0x400 heightIndex, 0x800 initialsInvalid, 0x1000
     * lastName, 0x2000 displayName, 0x4000 profileImage, 0x8000 birthday, 0x10000 model property 1 and
     * 0x20000 full rebind. Every mask here except 0x80000 includes 0x20000, and nearly all include
     * 0x1.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and the field cleared under the lock. A change flagged while the
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, and every value below comes from this reference. A null model
        // leaves the views at null, false or 0.
        ProfileEditViewModel viewModel = this.model;
        TextDropdownItem<BiologicalSex> selectedGenderOption;
        boolean notUpdateMode;
        boolean neutralGender;
        TextDropdownItem<BiologicalSex> selectedGender;
        String initialsError;
        Uri imageUri;
        boolean lastNameInvalid;
        String displayName;
        int weightValue;
        boolean firstNameInvalid;
        ArrayList<TextDropdownItem<BiologicalSex>> genderOptions;
        CharacterFilter initialsFormatter;
        ArrayList<TextDropdownItem<BiologicalSex>> binaryGenderOptions;
        String firstNameText;
        int placeholderVisibility;
        boolean initialsInvalid;
        TextDropdownItem<Integer> selectedHeight;
        boolean updateMode;
        String initialsText;
        boolean hasBirthday;
        int heightIndex;
        String comment;
        String lastNameText;
        ArrayList<TextDropdownItem<Integer>> heightOptions;
        boolean inputsEnabled;
        // If no bit up to 0x20000 is set, nothing is read and the else branch assigns defaults.
        // Every view update below is guarded by a mask that would then be zero, so those defaults
        // never reach a view.
        if ((dirtyFlags & 0x3ffffL) != 0L) {
            // The mask 0x20401 combines the full rebind, heightIndex (0x400) and model (0x1).
            // updateRegistration re-points slot 10 at the current model's heightIndex, so later
            // changes to it arrive through onFieldChange.
            if ((dirtyFlags & 0x20401L) != 0L) {
                androidx.databinding.ObservableInt heightIndexObservable;
                if (viewModel != null) {
                    selectedHeight = viewModel.selectedHeight;
                    heightOptions = viewModel.heightOptions;
                    heightIndexObservable = viewModel.heightIndex;
                } else {
                    selectedHeight = null;
                    heightOptions = null;
                    heightIndexObservable = null;
                }
                updateRegistration(10, heightIndexObservable);
                heightIndex = heightIndexObservable != null ? heightIndexObservable.get() : 0;
            } else {
                selectedHeight = null;
                heightOptions = null;
                heightIndex = 0;
            }
            // The mask 0x20003 covers firstNameInvalid (0x2). It is registered under slot 1 and
            // falls back to false without a model.
            if ((dirtyFlags & 0x20003L) != 0L) {
                androidx.databinding.ObservableBoolean firstNameInvalidObservable = viewModel != null ? viewModel.firstNameInvalid : null;
                updateRegistration(1, firstNameInvalidObservable);
                firstNameInvalid = firstNameInvalidObservable != null ? firstNameInvalidObservable.get() : false;
            } else {
                firstNameInvalid = false;
            }
            // These are plain model fields with no registration. They are re-read only when the
            // model bit or the full-rebind bit is set.
            if ((dirtyFlags & 0x20001L) != 0L) {
                SubmissionType submissionType;
                if (viewModel != null) {
                    selectedGenderOption = viewModel.selectedGenderOption;
                    submissionType = viewModel.mode;
                    genderOptions = viewModel.genderOptions;
                    selectedGender = viewModel.selectedGender;
                    initialsFormatter = viewModel.initialsFormatter;
                    binaryGenderOptions = viewModel.binaryGenderOptions;
                } else {
                    selectedGenderOption = null;
                    genderOptions = null;
                    selectedGender = null;
                    submissionType = null;
                    initialsFormatter = null;
                    binaryGenderOptions = null;
                }
                // A null mode counts as not-update mode. The result is that buttonLayout,
                // secondSelection and subtitle are shown, while profileEdit and icon are hidden.
                updateMode = submissionType == SubmissionType.PROFILE_DETAIL_UPDATE;
                notUpdateMode = submissionType != SubmissionType.PROFILE_DETAIL_UPDATE;
            } else {
                notUpdateMode = false;
                updateMode = false;
                selectedGenderOption = null;
                genderOptions = null;
                selectedGender = null;
                initialsFormatter = null;
                binaryGenderOptions = null;
            }
            if ((dirtyFlags & 0x20009L) != 0L) {
                ObservableString observableString = viewModel != null ? viewModel.firstName : null;
                updateRegistration(3, observableString);
                firstNameText = observableString != null ? observableString.get() : null;
            } else {
                firstNameText = null;
            }
            // The mask 0x20011 covers initialsError (0x10), which is registered under slot 4 and
            // shown as the error text of the initials view.
            if ((dirtyFlags & 0x20011L) != 0L) {
                ObservableString observableString2 = viewModel != null ? viewModel.initialsError : null;
                updateRegistration(4, observableString2);
                initialsError = observableString2 != null ? observableString2.get() : null;
            } else {
                initialsError = null;
            }
            if ((dirtyFlags & 0x20021L) != 0L) {
                androidx.databinding.ObservableBoolean heightInvalidObservable = viewModel != null ? viewModel.heightInvalid : null;
                updateRegistration(5, heightInvalidObservable);
                // inputsEnabled is the negation of heightInvalid. While heightInvalid is true,
                // every dropdown and text input below is disabled.
                inputsEnabled = !(heightInvalidObservable != null ? heightInvalidObservable.get() : false);
            } else {
                inputsEnabled = false;
            }
            // The mask 0x30001 combines the full rebind, model property 1 (0x10000) and model.
            // imageUri is a plain field, so only these bits refresh it.
            long imageFlags = dirtyFlags & 0x30001L;
            if (imageFlags != 0L) {
                imageUri = viewModel != null ? viewModel.imageUri : null;
                boolean noImage = imageUri == null;
                if (imageFlags != 0L) {
                    dirtyFlags |= noImage ? 2097152L : 1048576L;
                }
                // The values 0 and 4 are View.VISIBLE and View.INVISIBLE. The selection
                // placeholder shows only when there is no image, and it keeps its space when
                // hidden.
                placeholderVisibility = noImage ? 0 : 4;
            } else {
                imageUri = null;
                placeholderVisibility = 0;
            }
            // The mask 0x20041 covers lastNameInvalid (0x40), registered under slot 6. It drives
            // the error state of the email view.
            if ((dirtyFlags & 0x20041L) != 0L) {
                androidx.databinding.ObservableBoolean lastNameInvalidObservable = viewModel != null ? viewModel.lastNameInvalid : null;
                updateRegistration(6, lastNameInvalidObservable);
                lastNameInvalid = lastNameInvalidObservable != null ? lastNameInvalidObservable.get() : false;
            } else {
                lastNameInvalid = false;
            }
            // The mask 0x20081 covers initials (0x80), registered under slot 7. It fills the
            // initials view.
            if ((dirtyFlags & 0x20081L) != 0L) {
                ObservableString observableString3 = viewModel != null ? viewModel.initials : null;
                updateRegistration(7, observableString3);
                initialsText = observableString3 != null ? observableString3.get() : null;
            } else {
                initialsText = null;
            }
            // The mask 0x20101 covers isNeutralGender (0x100), registered under slot 8.
            if ((dirtyFlags & 0x20101L) != 0L) {
                androidx.databinding.ObservableBoolean neutralGenderObservable = viewModel != null ? viewModel.isNeutralGender : null;
                updateRegistration(8, neutralGenderObservable);
                neutralGender = neutralGenderObservable != null ? neutralGenderObservable.get() : false;
            } else {
                neutralGender = false;
            }
            // The mask 0x26201 combines avatarColorIndex (0x200), displayName (0x2000) and
            // profileImage (0x4000), under slots 9, 13 and 14. All three feed setProfileAvatar, so
            // a change to any one of them re-reads and reapplies all three.
            if ((dirtyFlags & 0x26201L) != 0L) {
                androidx.databinding.ObservableInt weightValueObservable;
                ObservableString displayNameObservable;
                ObservableString commentObservable;
                if (viewModel != null) {
                    weightValueObservable = viewModel.avatarColorIndex;
                    displayNameObservable = viewModel.displayName;
                    commentObservable = viewModel.profileImage;
                } else {
                    displayNameObservable = null;
                    commentObservable = null;
                    weightValueObservable = null;
                }
                updateRegistration(9, weightValueObservable);
                updateRegistration(13, displayNameObservable);
                updateRegistration(14, commentObservable);
                weightValue = weightValueObservable != null ? weightValueObservable.get() : 0;
                displayName = displayNameObservable != null ? displayNameObservable.get() : null;
                comment = commentObservable != null ? commentObservable.get() : null;
            } else {
                displayName = null;
                comment = null;
                weightValue = 0;
            }
            // The mask 0x20801 covers initialsInvalid (0x800), registered under slot 11. It sets
            // the error state of the initials view.
            if ((dirtyFlags & 0x20801L) != 0L) {
                androidx.databinding.ObservableBoolean initialsInvalidObservable = viewModel != null ? viewModel.initialsInvalid : null;
                updateRegistration(11, initialsInvalidObservable);
                initialsInvalid = initialsInvalidObservable != null ? initialsInvalidObservable.get() : false;
            } else {
                initialsInvalid = false;
            }
            // The mask 0x21001 covers lastName (0x1000), registered under slot 12. It is shown in
            // the email view.
            if ((dirtyFlags & 0x21001L) != 0L) {
                ObservableString observableString4 = viewModel != null ? viewModel.lastName : null;
                updateRegistration(12, observableString4);
                lastNameText = observableString4 != null ? observableString4.get() : null;
            } else {
                lastNameText = null;
            }
            // The mask 0x28005 combines the full rebind, birthday (0x8000), birthdayText (0x4) and
            // model. A birthday value of 0 counts as no birthday.
            long birthdayFlags = dirtyFlags & 0x28005L;
            if (birthdayFlags != 0L) {
                androidx.databinding.ObservableLong birthdayObservable = viewModel != null ? viewModel.birthday : null;
                updateRegistration(15, birthdayObservable);
                hasBirthday = (birthdayObservable != null ? birthdayObservable.get() : 0L) != 0L;
                // With a birthday set, 0x80000 is added so that the birthdayText read below runs.
                // Otherwise 0x40000 is added and birthdayText is not read.
                if (birthdayFlags != 0L) {
                    if (hasBirthday) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                hasBirthday = false;
            }
        } else {
            inputsEnabled = false;
            displayName = null;
            binaryGenderOptions = null;
            selectedGender = null;
            genderOptions = null;
            selectedGenderOption = null;
            initialsFormatter = null;
            imageUri = null;
            comment = null;
            weightValue = 0;
            placeholderVisibility = 0;
            heightOptions = null;
            lastNameInvalid = false;
            notUpdateMode = false;
            lastNameText = null;
            initialsInvalid = false;
            initialsText = null;
            heightIndex = 0;
            firstNameInvalid = false;
            firstNameText = null;
            hasBirthday = false;
            neutralGender = false;
            updateMode = false;
            selectedHeight = null;
            initialsError = null;
        }
        String birthdayText;
        // Slot 2 is registered here only on passes where a birthday exists. On other passes, its
        // earlier registration is left unchanged.
        if ((dirtyFlags & 0x80000L) != 0L) {
            ObservableString birthdayTextObservable = viewModel != null ? viewModel.birthdayText : null;
            updateRegistration(2, birthdayTextObservable);
            birthdayText = birthdayTextObservable != null ? birthdayTextObservable.get() : null;
        } else {
            birthdayText = null;
        }
        // This repeats the birthday mask, because the text must be written whenever any of its
        // inputs changed, including when it has to be cleared.
        boolean birthdayChanged = (dirtyFlags & 0x28005L) != 0L;
        // Example: a birthday of 0 gives null, which clears the text on binaryBiologicalSex. A
        // nonzero birthday shows birthdayText instead.
        String shownBirthdayText = !birthdayChanged || !hasBirthday ? null : birthdayText;
        // Listeners and click feedback are attached only on a full rebind after invalidateAll.
        // Later passes update values only.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.profileEdit.setOnClickListener(this.imageLayoutClickCallback);
            this.icon.setOnClickListener(this.iconClickCallback);
            ViewExtensionsKt.addClickFeedback(this.icon);
            BindingAdapters.setOnItemSelectedListener(this.dropdownBiologicalSex, this.neutralGenderSelectionCallback);
            this.binaryBiologicalSex.setOnClickListener(this.birthdayClickCallback);
            BindingAdapters.setOnItemSelectedListener(this.sex, this.genderSelectionCallback);
            BindingAdapters.setOnItemSelectedListener(this.height, this.heightSelectionCallback);
            // The watchers copy name into firstName, initials into initials and email into
            // lastName. The callback ids decide which branch of onTextChanged and onFieldUnfocused
            // runs.
            TextInputViewKt.addTextChangedCallback(this.name, this.firstNameWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.name, this.firstNameTextCallback);
            TextInputViewKt.setOnUnfocusedListener(this.name, this.firstNameUnfocusCallback);
            TextInputViewKt.addTextChangedCallback(this.initials, this.lastNameWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.initials, this.initialsTextCallback);
            TextInputViewKt.addTextChangedCallback(this.email, this.emailWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.email, this.lastNameTextCallback);
            TextInputViewKt.setOnUnfocusedListener(this.email, this.lastNameUnfocusCallback);
            this.secondSelection.setOnClickListener(this.avatarClickCallback);
            ViewExtensionsKt.addClickFeedback(this.secondSelection);
        }
        // Visibility, dropdown items and the initials input filter depend on plain model fields.
        // They therefore change only on the model or full-rebind bit.
        if ((dirtyFlags & 0x20001L) != 0L) {
            this.profileEdit.setVisibility(BindingConversions.convertBooleanToVisibility(updateMode));
            this.buttonLayout.setVisibility(BindingConversions.convertBooleanToVisibility(notUpdateMode));
            this.icon.setVisibility(BindingConversions.convertBooleanToVisibility(updateMode));
            // Both gender dropdowns pass a fixed index of 0 to setItems. The height dropdown
            // passes heightIndex in that position instead.
            BindingAdapters.setItems(this.dropdownBiologicalSex, binaryGenderOptions, selectedGenderOption, 0);
            BindingAdapters.setItems(this.sex, genderOptions, selectedGender, 0);
            TextInputViewKt.addInputFilter(this.initials, initialsFormatter);
            this.secondSelection.setVisibility(BindingConversions.convertBooleanToVisibility(notUpdateMode));
            this.subtitle.setVisibility(BindingConversions.convertBooleanToVisibility(notUpdateMode));
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            // icon and secondSelection share the same image. A null uri is passed through when
            // there is no model or no image.
            this.icon.setImageURI(imageUri);
            this.secondSelection.setImageURI(imageUri);
            this.selection.setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0x26201L) != 0L) {
            // The avatar drawing is applied to the same two views that receive the image uri
            // above.
            BindingAdapters.setProfileAvatar(this.icon, displayName, comment, weightValue);
            BindingAdapters.setProfileAvatar(this.secondSelection, displayName, comment, weightValue);
        }
        // setEnabledAndClearFocus is used for the text inputs, while the dropdowns and
        // binaryBiologicalSex use plain setEnabled.
        if ((dirtyFlags & 0x20021L) != 0L) {
            this.dropdownBiologicalSex.setEnabled(inputsEnabled);
            this.binaryBiologicalSex.setEnabled(inputsEnabled);
            this.sex.setEnabled(inputsEnabled);
            this.height.setEnabled(inputsEnabled);
            TextInputViewKt.setEnabledAndClearFocus(this.name, inputsEnabled);
            TextInputViewKt.setEnabledAndClearFocus(this.initials, inputsEnabled);
            TextInputViewKt.setEnabledAndClearFocus(this.email, inputsEnabled);
        }
        if ((dirtyFlags & 0x20101L) != 0L) {
            // dropdownBiologicalSex and title always receive the same visibility, derived from
            // isNeutralGender.
            ViewExtensionsKt.setVisibilityAnimated(this.dropdownBiologicalSex, BindingConversions.convertBooleanToVisibility(neutralGender), 0, null);
            ViewExtensionsKt.setVisibilityAnimated(this.title, BindingConversions.convertBooleanToVisibility(neutralGender), 0, null);
        }
        // This runs on any birthday-related bit. When shownBirthdayText is null, a null text is
        // written to the view.
        if (birthdayChanged) {
            BindingAdapters.setText(this.binaryBiologicalSex, shownBirthdayText);
        }
        // The height items, the selected item and the index are reapplied together, whenever
        // heightIndex, the model or the full-rebind bit changes.
        if ((dirtyFlags & 0x20401L) != 0L) {
            BindingAdapters.setItems(this.height, heightOptions, selectedHeight, heightIndex);
        }
        if ((dirtyFlags & 0x20009L) != 0L) {
            // This forms the model-to-view half of the name binding. firstNameWatcher forms the
            // view-to-model half.
            TextInputViewKt.setTextIfChanged(this.name, firstNameText);
        }
        if ((dirtyFlags & 0x20003L) != 0L) {
            // The error state of the name view follows firstNameInvalid, which onTextChanged id 3
            // clears and onFieldUnfocused id 4 sets.
            TextInputViewKt.setIsError(this.name, firstNameInvalid);
        }
        if ((dirtyFlags & 0x20081L) != 0L) {
            // This forms the model-to-view half of the initials binding, paired with
            // lastNameWatcher.
            TextInputViewKt.setTextIfChanged(this.initials, initialsText);
        }
        if ((dirtyFlags & 0x20011L) != 0L) {
            // The initials view takes both an error text from initialsError and a separate error
            // flag from initialsInvalid.
            TextInputViewKt.setErrorText(this.initials, initialsError);
        }
        if ((dirtyFlags & 0x20801L) != 0L) {
            TextInputViewKt.setIsError(this.initials, initialsInvalid);
        }
        if ((dirtyFlags & 0x21001L) != 0L) {
            // The email view displays model.lastName, and emailWatcher writes it back from the
            // view.
            TextInputViewKt.setTextIfChanged(this.email, lastNameText);
        }
        if ((dirtyFlags & 0x20041L) != 0L) {
            // The error state of the email view follows lastNameInvalid, which onTextChanged id 5
            // clears and onFieldUnfocused id 6 sets.
            TextInputViewKt.setIsError(this.email, lastNameInvalid);
        }
    }

    /**
     * Returns true while any bit is set, including the 0x20000 left by invalidateAll until
     * executeBindings clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings. Each slot sets its bit
     * only when fieldId is 0, meaning the whole observable changed; slot 0, the model, also reacts
     * to fieldId 1. The method returns true when a bit was set, and false for other field ids or
     * unknown slots.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ProfileEditViewModel) object, fieldId);
            case 1:
                return onChangeFirstNameInvalid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                // Slots 2, 3, 4 and 7 set 0x4, 0x8, 0x10 and 0x80 inline rather than through a
                // helper method. The cast result is not used.
                ObservableString observableString = (ObservableString) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                ObservableString observableString2 = (ObservableString) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            case 4:
                ObservableString observableString3 = (ObservableString) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            case 5:
                return onChangeHeightInvalid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeLastNameInvalid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                ObservableString observableString4 = (ObservableString) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128L;
                }
                return true;
            case 8:
                return onChangeIsNeutralGender((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeWeightValue((androidx.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeHeightIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 11:
                return onChangeInitialsInvalid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onChangeLastName((ObservableString) object, fieldId);
            case 13:
                return onChangeDisplayName((ObservableString) object, fieldId);
            case 14:
                return onChangeComment((ObservableString) object, fieldId);
            case 15:
                return onChangeBirthday((androidx.databinding.ObservableLong) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * invalidateAll assigns rather than ORs, so pending bits are replaced by 0x20000. Every mask
     * in executeBindings includes that bit except 0x80000, which the birthday step derives. As a
     * result, all views and listeners are refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 131072L;
        }
        requestRebind();
    }

    /**
     * fieldId 0 sets 0x1, which re-reads almost everything. fieldId 1 sets 0x10000, which only
     * re-runs the image branch under mask 0x30001. Any other fieldId returns false.
     */
    public final boolean onChangeModel(ProfileEditViewModel profileEditViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 1) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 65536L;
            }
            return true;
        }
    }

    /**
     * Only variable id 35 is accepted; any other id returns false and changes nothing. A value
     * that is not a ProfileEditViewModel makes the cast throw. A null value is accepted and makes
     * later passes fall back to defaults.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (35 != variableId) {
            return false;
        }
        ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) variable;
        // Registering slot 0 before storing the model routes the model's own property notices into
        // onChangeModel.
        updateRegistration(0, profileEditViewModel);
        this.model = profileEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    /**
     * Each helper maps one observable to one bit and ignores nonzero field ids. This one sets 0x2,
     * which refreshes only the error state of the name view.
     */
    public final boolean onChangeFirstNameInvalid(androidx.databinding.ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 0x20 makes executeBindings recompute inputsEnabled, then enable or disable every input.
     */
    public final boolean onChangeHeightInvalid(androidx.databinding.ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Bit 0x40 updates only the error state of the email view.
     */
    public final boolean onChangeLastNameInvalid(androidx.databinding.ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Bit 0x100 re-runs the animated visibility of dropdownBiologicalSex and title.
     */
    public final boolean onChangeIsNeutralGender(androidx.databinding.ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Slot 9 holds model.avatarColorIndex. Bit 0x200 reapplies the avatar on icon and
     * secondSelection.
     */
    public final boolean onChangeWeightValue(androidx.databinding.ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Bit 0x400 reruns setItems on the height dropdown with the new index.
     */
    public final boolean onChangeHeightIndex(androidx.databinding.ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        return true;
    }

    /**
     * Bit 0x800 updates only the error flag of the initials view.
     */
    public final boolean onChangeInitialsInvalid(androidx.databinding.ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        return true;
    }

    /**
     * Slot 12 holds model.lastName. Bit 0x1000 pushes it into the email view.
     */
    public final boolean onChangeLastName(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        return true;
    }

    /**
     * Slot 13 holds model.displayName. Bit 0x2000 redraws both avatars.
     */
    public final boolean onChangeDisplayName(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }
        return true;
    }

    /**
     * Slot 14 holds model.profileImage. Bit 0x4000 redraws both avatars.
     */
    public final boolean onChangeComment(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }
        return true;
    }

    /**
     * Bit 0x8000 re-runs the birthday step, which may fill or clear the text on
     * binaryBiologicalSex.
     */
    public final boolean onChangeBirthday(androidx.databinding.ObservableLong observableLong, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }
        return true;
    }
}
