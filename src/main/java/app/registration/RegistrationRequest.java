/*
 * Holds registration data. The constructor checks seven required references for null, applies a
 * default mask to four trailing fields and stores everything. Fields up to biologicalSex are
 * final, and the rest can be reassigned after construction.
 */
package app.registration;

import app.profile.model.Gender;
import kotlin.jvm.internal.Intrinsics;
import settings3.BiologicalSex;

/**
 * 注册请求
 */
public final class RegistrationRequest {

    public final String email;

    public final String password;

    public final BiologicalSex gender;

    public final String firstName;

    public final String lastName;

    public final boolean optIn;

    public final String locale;

    public final String secondaryName;

    public final long timestamp;

    public final int age;

    public final int height;

    public final Gender biologicalSex;

    /**
     * From initials on, fields are not final and may be changed after construction.
     */
    public String initials;

    public boolean termsAccepted;

    public String referralCode;

    public String addressLine;

    public String postalCode;

    public int weight;

    public String notes;

    public RegistrationRequest(String email, String password, BiologicalSex gender, String firstName,
                        String lastName, boolean optIn, String locale, String secondaryName, long timestamp,
                        int age, int height, Gender biologicalSex, String initials, boolean termsAccepted,
                        String referralCode, String addressLine, String postalCode, int weight, String notes,
                        int defaults) {
        // Only these seven arguments are checked; locale, secondaryName and referralCode may be
        // null, and so may addressLine, postalCode and notes when their bits are clear.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(gender, "gender");    // 性别
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(biologicalSex, "biologicalSex");
        Intrinsics.checkNotNullParameter(initials, "initials");
        // defaults 中对应的位被置上时使用默认值
        String addressLineValue = (defaults & 0x8000) != 0 ? "" : addressLine;
        String postalCodeValue = (defaults & 0x10000) != 0 ? "" : postalCode;
        int weightValue = (defaults & 0x20000) != 0 ? 0 : weight;
        // Same rule written the other way round: notes is kept only when bit 0x40000 is clear.
        String notesValue = (defaults & 0x40000) == 0 ? notes : "";
        this.email = email;
        this.password = password;
        this.gender = gender;
        this.firstName = firstName;
        this.lastName = lastName;
        this.optIn = optIn;
        this.locale = locale;
        this.secondaryName = secondaryName;
        this.timestamp = timestamp;
        this.age = age;
        this.height = height;
        this.biologicalSex = biologicalSex;
        this.initials = initials;
        this.termsAccepted = termsAccepted;
        this.referralCode = referralCode;
        this.addressLine = addressLineValue;
        this.postalCode = postalCodeValue;
        this.weight = weightValue;
        this.notes = notesValue;
    }
}
