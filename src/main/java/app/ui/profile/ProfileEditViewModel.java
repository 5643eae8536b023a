/*
 * Backs a profile editing form with observable name, initials, birthday, height, gender and avatar
 * state, plus dropdown option lists. The constructor builds the options and hooks firstName,
 * lastName, initials and birthday to updateValidationState, which tells ProfileEditListener
 * whether the form is complete and whether it differs from saved data. bindProfile loads the
 * profile detail, and bindUserData loads the settings and rebuilds the options for the user's
 * distance format. createUpdateRequest then packs the current values into a UserProfile. Height is
 * kept in centimetres whatever unit the labels use, and a neutral gender needs a separate male or
 * female base.
 */
package app.ui.profile;

import android.content.Context;
import android.net.Uri;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import app.analytics.CharacterFilter;
import app.ble2.BleUtilsKt;
import app.compose.util.ViewExtensionsKt;
import app.convert.CharacterConverter;
import app.format.DateSettingsMapper;
import app.model.list.ItemBase;
import app.model8.TextDropdownItem;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import app.registration.SubmissionType;
import app.resourcemap.GenderLabelResources;
import app.settings.DateTimeFormatSettings;
import app.userprofile.UserProfile;
import app.userprofile2.ProfileColors;
import mm.DateFormatter;
import mm.LongFieldObserver;

import de.renvivex.mvplib.util.ObservableString;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import settings3.BiologicalSex;
import settings3.DistanceFormat;
import settings3.UserSettingsData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ProfileEditViewModel extends ItemBase {
    public DateTimeFormatSettings dateFormat;
    /**
     * Height in centimetres, also when the labels are imperial; null means none chosen and keeps
     * the form invalid.
     */
    public Integer heightCm;
    public Uri imageUri;
    public String profileId;
    /**
     * Set by setImageUri; once true, a valid form is reported as changed.
     */
    public boolean imageChanged;
    public String pictureName;
    /**
     * Current gender choice; in this class only bindProfile sets it, and only from a non-null
     * profile gender.
     */
    public BiologicalSex gender;
    public final Context context;
    public final SubmissionType mode;
    public final ProfileEditListener listener;
    public final ObservableString firstName;
    public final ObservableBoolean firstNameInvalid;
    public final ObservableString lastName;
    public final ObservableBoolean lastNameInvalid;
    public final ObservableString initials;
    public final ObservableBoolean initialsInvalid;
    public final ObservableString initialsError;
    public final ObservableBoolean heightInvalid;
    /**
     * Epoch milliseconds; 0 counts as unset and fails validation, and each change reformats
     * birthdayText.
     */
    public final ObservableLong birthday;
    public final ObservableString birthdayText;
    /**
     * Option values are centimetres in both unit systems; only the labels differ.
     */
    public final ArrayList<TextDropdownItem<Integer>> heightOptions;
    public final ObservableInt heightIndex;
    public final ArrayList<TextDropdownItem<BiologicalSex>> genderOptions;
    public final ObservableBoolean isNeutralGender;
    /**
     * Holds only MALE and FEMALE, the two values neutralBaseGender can take in bindUserData.
     */
    public final ArrayList<TextDropdownItem<BiologicalSex>> binaryGenderOptions;
    public final ObservableString displayName;
    public final ObservableString profileImage;
    public final ObservableInt avatarColorIndex;
    public final CharacterFilter initialsFormatter;
    /**
     * Base for a NEUTRAL gender; mapSex turns it into the stored sex, and validation fails for
     * NEUTRAL while it is null.
     */
    public BiologicalSex neutralBaseGender;
    public TextDropdownItem<Integer> selectedHeight;
    public TextDropdownItem<BiologicalSex> selectedGender;
    public TextDropdownItem<BiologicalSex> selectedGenderOption;
    /**
     * Last bound profile; names and gender are compared against it, and a null profile makes every
     * compared name count as changed.
     */
    public UserProfileDetailData profileDetail;
    public UserSettingsData person;
    /**
     * Recomputed only for a valid form; true when initials, birthday, height or sex differ from
     * person.
     */
    public boolean userSettingsChanged;
    public boolean hasEdited;

    public interface ProfileEditListener {
        void onBirthdaySelected(long millis);

        void onSaveEnabledChanged(boolean enabled);

        void onValidationChanged(boolean valid, boolean changed);

        void onImageRequested();
    }

    /**
     * Resets the error state, then marks the initials invalid with one of two messages: a match
     * failure for anything other than upper-case A to Z, or a length message for exactly one
     * letter. For example "ab" and "A1" get the first message, "A" gets the second, and "" and
     * "ABC" pass. With no context it returns right after the reset, leaving the initials valid.
     */
    public final void validateInitials(String initials) {
        this.initialsInvalid.set(false);
        this.initialsError.set("");
        // The empty string matches, so blank initials pass here; updateValidationState rejects
        // them separately.
        Pattern compile = Pattern.compile("^([A-Z]*)$");
        boolean matches = compile.matcher(initials).matches();
        Context context = this.context;
        if (context == null) {
            return;
        }
        if (!matches) {
            this.initialsError.set(context.getString(2131822037));
            this.initialsInvalid.set(true);
        } else if (initials.length() > 0 && initials.length() < 2) {
            this.initialsInvalid.set(true);
            this.initialsError.set(context.getString(2131822032));
        }
    }

    /**
     * Enables saving only when there is a picture: a non-empty Base64 image in the bound profile,
     * or a newly picked imageUri. setImageUri does not call this method, so it has to be called
     * after a picture is chosen.
     */
    public final void updateSaveButton() {
        UserProfileDetailData detail = profileDetail;
        String image;
        boolean hasImage = detail != null && (image = detail.profileBase64Image) != null && image.length() != 0;
        boolean enabled = hasImage || imageUri != null;
        ProfileEditListener listener = this.listener;
        if (listener != null) {
            listener.onSaveEnabledChanged(enabled);
        }
    }

    /**
     * Snapshots the form into a UserProfile, substituting defaults for unset values: empty strings
     * for the names and initials, height 0, and MALE for both the gender and the mapped sex. The
     * birthday is truncated from milliseconds to whole seconds, so 1999 ms becomes 1 s. A NEUTRAL
     * gender without a base maps to null and so falls back to Gender.MALE.
     */
    public final UserProfile createUpdateRequest() {
        Uri uri = this.imageUri;
        String pictureName = this.pictureName;
        String first = this.firstName.get();
        if (first == null) {
            first = "";
        }
        String last = this.lastName.get();
        if (last == null) {
            last = "";
        }
        String currentInitials = this.initials.get();
        if (currentInitials == null) {
            currentInitials = "";
        }
        long seconds = TimeUnit.MILLISECONDS.toSeconds(this.birthday.get());
        Integer height = this.heightCm;
        int heightValue = height != null ? height.intValue() : 0;
        BiologicalSex biologicalSex = this.gender;
        if (biologicalSex == null) {
            biologicalSex = BiologicalSex.MALE;
        }
        Gender sex = mapSex();
        if (sex == null) {
            sex = Gender.MALE;
        }
        String profileId = this.profileId;
        int colorIndex = this.avatarColorIndex.get();
        return new UserProfile(uri, profileId, pictureName, colorIndex, biologicalSex, first, last, seconds, heightValue, currentInitials, sex);
    }

    /**
     * Rebuilds the three dropdown lists using the distance format in person, or the default locale
     * when person or its format is null. Metric gives 181 entries, from 40 to 220 cm; imperial
     * gives 72 entries, from 16 to 87 inches, with values converted back to rounded centimetres.
     * The constructor calls it while person is still null, and bindUserData calls it again once
     * the user's format is known.
     */
    public final void populateOptions(Context context) {
        boolean metric;
        UserSettingsData userSettingsData = this.person;
        DistanceFormat distanceFormat;
        if (userSettingsData != null && (distanceFormat = userSettingsData.distanceFormat) != null) {
            metric = distanceFormat.equals(DistanceFormat.METRIC);
        } else {
            Locale locale = Locale.getDefault();
            metric = ViewExtensionsKt.isMetricCountry(locale);
        }
        this.heightOptions.clear();
        notifyChange();
        if (metric) {
            // The index of each entry is its centimetre value minus 40.
            for (int cm = 40; cm < 221; cm++) {
                String label = cm + " " + context.getString(2131822251);
                this.heightOptions.add(new TextDropdownItem<>(Integer.valueOf(cm), label));
            }
        } else {
            for (int inches = 16; inches < 88; inches++) {
                // For example 70 inches: 70 × 2.54 = 177.8, rounded to 178 cm, labelled as 5 feet
                // and 10 inches.
                Integer cm = kotlin.math.MathKt.roundToInt(inches * 2.54);
                int feet = inches / 12;
                int leftoverInches = inches % 12;
                String label = context.getString(com.obbetia.healthmanager.R.string.common_units_feet_inches, Integer.valueOf(feet), Integer.valueOf(leftoverInches));
                this.heightOptions.add(new TextDropdownItem<>(cm, label));
            }
        }
        // When updating an existing profile, heightIndex is left as it was. Otherwise the metric
        // match sits at index 130 (170 − 40), and the imperial match at index 51, because only 67
        // inches rounds to 170 cm (170.18).
        if (this.mode != SubmissionType.PROFILE_DETAIL_UPDATE) {
            ArrayList<TextDropdownItem<Integer>> list = this.heightOptions;
            // preselect 170 cm; the index is -1 when no option has that value
            TextDropdownItem<Integer> defaultHeight = null;
            for (TextDropdownItem<Integer> option : list) {
                if (((Number) option.value).intValue() == 170) {
                    defaultHeight = option;
                    break;
                }
            }
            this.heightIndex.set(kotlin.collections.CollectionsKt.indexOf(list, defaultHeight));
        }
        this.genderOptions.clear();
        this.binaryGenderOptions.clear();
        // genderOptions gets every BiologicalSex constant in enum order.
        for (BiologicalSex biologicalSex : BiologicalSex.values()) {
            this.genderOptions.add(createGenderOption(context, biologicalSex));
        }
        this.binaryGenderOptions.add(createGenderOption(context, BiologicalSex.MALE));
        this.binaryGenderOptions.add(createGenderOption(context, BiologicalSex.FEMALE));
    }

    /**
     * Copies the names, display name, image, gender and avatar colour from a profile detail. A
     * null detail sets the names and display name to null and the colour index to 0. The image and
     * gender are overwritten only when the detail provides them, so earlier values survive.
     * firstName and lastName carry the validation callback, so setting them can run
     * updateValidationState before the gender is bound; call it again afterwards to get the final
     * state.
     */
    public final void bindProfile(UserProfileDetailData userProfileDetailData) {
        this.profileDetail = userProfileDetailData;
        this.firstName.set(userProfileDetailData != null ? userProfileDetailData.firstName : null);
        UserProfileDetailData detailForLastName = this.profileDetail;
        this.lastName.set(detailForLastName != null ? detailForLastName.lastName : null);
        UserProfileDetailData detailForName = this.profileDetail;
        this.displayName.set(detailForName != null ? detailForName.getNameLines() : null);
        UserProfileDetailData detailForImage = this.profileDetail;
        if (detailForImage != null) {
            String image = detailForImage.profileBase64Image;
            if (image != null) {
                this.profileImage.set(image);
            }
        }
        UserProfileDetailData detailForGender = this.profileDetail;
        int colorIndex = 0;
        if (detailForGender != null) {
            BiologicalSex biologicalSex = detailForGender.gender;
            if (biologicalSex != null) {
                this.gender = biologicalSex;
                Context context = this.context;
                this.selectedGender = createGenderOption(context, biologicalSex);
                this.isNeutralGender.set(biologicalSex == BiologicalSex.NEUTRAL);
            }
        }
        UserProfileDetailData detailForColor = this.profileDetail;
        if (detailForColor != null) {
            colorIndex = detailForColor.profileAvatarColorIndex;
        } else {
            // without a profile the first default color (index 0) is used
            ProfileColors colors = ProfileColors.INSTANCE;
        }
        this.avatarColorIndex.set(colorIndex);
    }

    /**
     * Loads the initials, date format, clamped birthday, height and male or female base sex from
     * the settings. The argument must not be null, because its initials are read before any check.
     * dateFormat is assigned before the birthday is set, so the birthday text is formatted with
     * the user's format. Re-running populateOptions makes the lists follow the user's distance
     * format instead of the locale.
     */
    public final void bindUserData(UserSettingsData userSettingsData) {
        this.person = userSettingsData;
        this.initials.set(userSettingsData.initials);
        this.dateFormat = DateSettingsMapper.createDateSettings(userSettingsData);
        UserSettingsData personSettings = this.person;
        if (personSettings != null) {
            Calendar birthDateCalendar = personSettings.getBirthDateCalendar();
            if (birthDateCalendar != null) {
                // birth dates before 1 January 1900 are clamped to that day
                Calendar currentCalendar = CharacterConverter.currentCalendar();
                currentCalendar.set(Calendar.YEAR, 1900);
                currentCalendar.set(Calendar.MONTH, 0);
                currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
                // Only the year, month and day are replaced; the time of day of the stored birth
                // date is kept.
                if (birthDateCalendar.before(currentCalendar)) {
                    birthDateCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
                    birthDateCalendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
                    birthDateCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH));
                }
                this.birthday.set(birthDateCalendar.getTimeInMillis());
            }
        }
        Context context = this.context;
        if (context != null) {
            populateOptions(context);
        }
        boolean metric;
        UserSettingsData userSettingsData3 = this.person;
        DistanceFormat distanceFormat;
        if (userSettingsData3 != null && (distanceFormat = userSettingsData3.distanceFormat) != null) {
            metric = distanceFormat.equals(DistanceFormat.METRIC);
        } else {
            Locale locale = Locale.getDefault();
            metric = ViewExtensionsKt.isMetricCountry(locale);
        }
        UserSettingsData userSettingsData4 = this.person;
        if (userSettingsData4 != null) {
            Number number = userSettingsData4.bodyHeight;
            if (number != null) {
                int storedHeight = number.intValue();
                TextDropdownItem<Integer> textDropdownItem;
                // The value of selectedHeight stays in centimetres and only the label is
                // converted. For example 178 cm: 178 / 2.54 = 70.08, rounded to 70 inches, shown
                // as 5 feet and 10 inches.
                if (metric) {
                    Context context2 = this.context;
                    String label = storedHeight + " " + context2.getString(2131822251);
                    textDropdownItem = new TextDropdownItem<>(Integer.valueOf(storedHeight), label);
                } else {
                    int roundToInt = kotlin.math.MathKt.roundToInt(storedHeight / 2.54);
                    Integer valueOf = Integer.valueOf(storedHeight);
                    Context context2 = this.context;
                    textDropdownItem = new TextDropdownItem<>(valueOf, context2.getString(com.obbetia.healthmanager.R.string.common_units_feet_inches, Integer.valueOf(roundToInt / 12), Integer.valueOf(roundToInt % 12)));
                }
                this.selectedHeight = textDropdownItem;
                this.heightCm = Integer.valueOf(storedHeight);
            }
        }
        UserSettingsData userSettingsData5 = this.person;
        if (userSettingsData5 != null) {
            Gender sex = userSettingsData5.biologicalSex;
            if (sex != null) {
                BiologicalSex baseGender;
                // Any sex other than FEMALE becomes a MALE base.
                if (sex == Gender.FEMALE) {
                    baseGender = BiologicalSex.FEMALE;
                } else {
                    baseGender = BiologicalSex.MALE;
                }
                this.neutralBaseGender = baseGender;
                Context context3 = this.context;
                this.selectedGenderOption = createGenderOption(context3, baseGender);
            }
        }
    }

    /**
     * Computes two flags and passes both to onValidationChanged. The form is valid when it has a
     * non-blank first name, last name and initials, initials not flagged, a non-zero birthday, a
     * height and a gender, plus a base sex when the gender is NEUTRAL. changed is worked out only
     * for a valid form, so an invalid form reports false. A valid form counts as changed when the
     * names differ from profileDetail, the settings fields differ from person, or hasEdited or
     * imageChanged is set.
     */
    public final void updateValidationState() {
        String first = this.firstName.get();
        boolean changed = false;
        boolean valid;
        if (first != null && !kotlin.text.StringsKt.isBlank(first)) {
            String last = this.lastName.get();
            if (last != null && !kotlin.text.StringsKt.isBlank(last)) {
                String currentInitials = this.initials.get();
                valid = currentInitials != null && !kotlin.text.StringsKt.isBlank(currentInitials) && !this.initialsInvalid.get()
                        && this.birthday.get() != 0L && this.heightCm != null && this.gender != null;
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        // a neutral profile also needs a base sex
        if (valid) {
            BiologicalSex selected = this.gender;
            if (selected != null && selected == BiologicalSex.NEUTRAL) {
                valid = this.neutralBaseGender != null;
            }
        }
        // Every first argument passed to areEqual below is non-null, because a valid form already
        // requires those values.
        if (valid) {
            boolean settingsDiffer;
            Object currentInitials = this.initials.get();
            UserSettingsData userSettingsData = this.person;
            // Initials, then birthday, then height, then gender are compared against the saved
            // data; the first mismatch marks the settings as differing without checking the rest.
            if (areEqual(currentInitials, userSettingsData != null ? userSettingsData.initials : null)) {
                Long birthdayMillis = this.birthday.get();
                UserSettingsData personSettings = this.person;
                Calendar birthDateCalendar;
                Long savedBirthday;
                if (personSettings != null && (birthDateCalendar = personSettings.getBirthDateCalendar()) != null) {
                    savedBirthday = birthDateCalendar.getTimeInMillis();
                } else {
                    savedBirthday = null;
                }
                if (areEqual(birthdayMillis, savedBirthday)) {
                    Integer height = this.heightCm;
                    UserSettingsData userSettingsData3 = this.person;
                    if (areEqual(height, userSettingsData3 != null ? userSettingsData3.bodyHeight : null)) {
                        UserProfileDetailData userProfileDetailData = this.profileDetail;
                        BiologicalSex savedGender = userProfileDetailData != null ? userProfileDetailData.gender : null;
                        boolean sameGender;
                        // When both the saved and the current gender are NEUTRAL, the base sex is
                        // compared instead; for example, a MALE base against a saved FEMALE sex
                        // counts as a change.
                        if (savedGender == BiologicalSex.NEUTRAL && this.gender == BiologicalSex.NEUTRAL) {
                            Gender sex = mapSex();
                            UserSettingsData userSettingsData4 = this.person;
                            sameGender = sex == (userSettingsData4 != null ? userSettingsData4.biologicalSex : null);
                        } else {
                            sameGender = (userProfileDetailData != null ? userProfileDetailData.gender : null) == this.gender;
                        }
                        settingsDiffer = !sameGender;
                    } else {
                        settingsDiffer = true;
                    }
                } else {
                    settingsDiffer = true;
                }
            } else {
                settingsDiffer = true;
            }
            this.userSettingsChanged = settingsDiffer;
            Object currentFirst = this.firstName.get();
            UserProfileDetailData userProfileDetailData2 = this.profileDetail;
            if (areEqual(currentFirst, userProfileDetailData2 != null ? userProfileDetailData2.firstName : null)) {
                Object currentLast = this.lastName.get();
                UserProfileDetailData userProfileDetailData3 = this.profileDetail;
                if (!areEqual(currentLast, userProfileDetailData3 != null ? userProfileDetailData3.lastName : null) || this.userSettingsChanged) {
                    changed = true;
                }
            } else {
                changed = true;
            }
            if (this.hasEdited || this.imageChanged) {
                changed = true;
            }
        }
        ProfileEditListener profileEditListener = this.listener;
        if (profileEditListener != null) {
            profileEditListener.onValidationChanged(valid, changed);
        }
    }

    /**
     * Builds initials from the upper-cased first letters of the trimmed names, but only while the
     * initials are blank, so typed initials are never overwritten. Both names must be non-empty
     * after trimming, or nothing changes. For example "  alpha " and "beta" give "AB"; "élan" and
     * "beta" give "ÉB", which validateInitials then flags because É is outside A to Z.
     */
    public final void updateInitials(String first, String last) {
        CharSequence currentInitials = this.initials.get();
        if (!(currentInitials == null || kotlin.text.StringsKt.isBlank(currentInitials))) {
            return;
        }
        if (first != null) {
            String trimmedFirst = kotlin.text.StringsKt.trim(first).toString();
            if (trimmedFirst.length() <= 0) {
                trimmedFirst = null;
            }
            if (trimmedFirst != null && last != null) {
                String trimmedLast = kotlin.text.StringsKt.trim(last).toString();
                String lastPart = null;
                if (trimmedLast.length() > 0) {
                    lastPart = trimmedLast;
                }
                if (lastPart != null) {
                    String result = "" + Character.toUpperCase(trimmedFirst.charAt(0)) + Character.toUpperCase(lastPart.charAt(0));
                    this.initials.set(result);
                    validateInitials(result);
                }
            }
        }
    }

    /**
     * Maps the gender choice to the stored Gender: MALE and FEMALE map directly, and NEUTRAL maps
     * through neutralBaseGender. Returns null when the gender is null or a NEUTRAL gender has no
     * base; createUpdateRequest treats that as MALE.
     */
    public final Gender mapSex() {
        BiologicalSex biologicalSex = this.gender;
        Gender sex = null;
        if (biologicalSex != null) {
            switch (biologicalSex) {
                case MALE:
                    sex = Gender.MALE;
                    break;
                case FEMALE:
                    sex = Gender.FEMALE;
                    break;
                case NEUTRAL:
                    // a neutral profile takes the sex chosen as its base
                    BiologicalSex baseGender = this.neutralBaseGender;
                    if (baseGender == BiologicalSex.MALE) {
                        sex = Gender.MALE;
                    } else if (baseGender == BiologicalSex.FEMALE) {
                        sex = Gender.FEMALE;
                    }
                    break;
                // Reached only for a BiologicalSex constant other than the three handled.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return sex;
    }

    /**
     * Pairs the enum value with its localised label, so each dropdown entry carries the value
     * while showing text.
     */
    public final TextDropdownItem<BiologicalSex> createGenderOption(Context context, BiologicalSex biologicalSex) {
        return new TextDropdownItem<>(biologicalSex, context.getString(GenderLabelResources.getGenderLabelRes(biologicalSex)));
    }

    /**
     * Relies on the first argument's equals, so a null first argument yields false even when both
     * are null; boxed values such as Long are compared by content.
     */
    public final <T> boolean areEqual(T t, T t2) {
        return t == null ? false : t.equals(t2);
    }

    /**
     * Marks the image as changed before revalidating, so a valid form is then reported as changed.
     */
    public final void setImageUri(Uri uri) {
        this.imageUri = uri;
        notifyPropertyChanged(1);
        this.imageChanged = true;
        updateValidationState();
    }

    /**
     * Every list and observable must exist before populateOptions runs, and the validation
     * callback is attached only after that. heightCm, gender and the image fields have no
     * callback, so code that changes them must call updateValidationState itself.
     */
    public ProfileEditViewModel(Context context, SubmissionType submissionType, ProfileEditListener profileEditListener) {
        super(com.obbetia.healthmanager.R.layout.item_profile_data_content, 0, 2, null);
        this.context = context;
        this.mode = submissionType;
        this.listener = profileEditListener;
        this.dateFormat = DateTimeFormatSettings.DEFAULT;
        this.firstName = new ObservableString();
        this.firstNameInvalid = new ObservableBoolean(false);
        this.lastName = new ObservableString();
        this.lastNameInvalid = new ObservableBoolean(false);
        this.initials = new ObservableString();
        this.initialsInvalid = new ObservableBoolean(false);
        this.initialsError = new ObservableString("");
        this.heightInvalid = new ObservableBoolean(false);
        ObservableLong birthdayField = new ObservableLong(0L);

        // formats the selected birthday (UTC millis) into birthdayText
        final class BirthdayTextUpdater extends Lambda implements Function1 {
            public BirthdayTextUpdater() {
                super(1);
            }

            /**
             * A null value leaves the text unchanged. The millis go into a calendar set to UTC,
             * and the formatting uses whatever dateFormat holds when the change fires.
             */
            @Override
            public final Object invoke(Object value) {
                Long millis = (Long) value;
                if (millis != null) {
                    long timeInMillis = millis;
                    ProfileEditViewModel model = ProfileEditViewModel.this;
                    ObservableString text = model.birthdayText;
                    DateFormatter formatter = DateFormatter.INSTANCE;
                    DateTimeFormatSettings format = model.dateFormat;
                    Calendar nowInLocalTime = Calendar.getInstance();
                    Calendar utcCalendar = Calendar.getInstance();
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    utcCalendar.setTimeZone(timeZone);
                    BleUtilsKt.copyDate(utcCalendar, nowInLocalTime);
                    utcCalendar.setTimeInMillis(timeInMillis);
                    text.set(formatter.format(format, utcCalendar));
                }
                return Unit.INSTANCE;
            }
        }

        // The observer is attached before the field is stored, but it reads birthdayText and
        // dateFormat only when a later change fires.
        birthdayField.addOnPropertyChangedCallback(new LongFieldObserver(new BirthdayTextUpdater()));
        this.birthday = birthdayField;
        this.birthdayText = new ObservableString();
        this.heightOptions = new ArrayList<>();
        this.heightIndex = new ObservableInt();
        this.genderOptions = new ArrayList<>();
        this.isNeutralGender = new ObservableBoolean(false);
        this.binaryGenderOptions = new ArrayList<>();
        this.displayName = new ObservableString();
        this.profileImage = new ObservableString();
        this.avatarColorIndex = new ObservableInt();
        // Built from an accept-all predicate and an upper-case mapper.
        this.initialsFormatter = new CharacterFilter(AlwaysAcceptFilter.INSTANCE, UpperCaseMapper.INSTANCE);
        // Shared by all four watched fields; any change to one of them re-runs the full
        // validation.
        Observable.OnPropertyChangedCallback validationCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                ProfileEditViewModel.this.updateValidationState();
            }
        };
        populateOptions(context);
        this.firstName.addOnPropertyChangedCallback(validationCallback);
        this.lastName.addOnPropertyChangedCallback(validationCallback);
        this.initials.addOnPropertyChangedCallback(validationCallback);
        this.birthday.addOnPropertyChangedCallback(validationCallback);
    }
}
