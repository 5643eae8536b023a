/*
 * Immutable registration request body. The constructor takes a BiologicalSex, keeps it in the
 * transient gender field, and converts it to an ApiGender that Gson writes under the "gender" key,
 * because Gson skips transient fields. The other arguments are stored unchanged and serialized
 * under their annotated keys. Equality compares every field, including both gender forms.
 */
package api;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import settings3.BiologicalSex;

public final class RegisterRequest {

    @SerializedName("email") private final String email;
    @SerializedName("password") private final String password;

    /**
     * Transient, so Gson neither writes nor reads it, but callers can still read the original
     * enum.
     */
    public final transient BiologicalSex gender;
    @SerializedName("gender") private final ApiGender apiGender;

    @SerializedName("firstName") private final String firstName;
    @SerializedName("lastName") private final String lastName;
    @SerializedName("newsletter") private final boolean newsletter;
    @SerializedName("app") private final int app;
    @SerializedName("language") private final String language;
    @SerializedName("country") private final String country;

    public RegisterRequest(String email, String password, BiologicalSex gender, String firstName, String lastName, boolean newsletter, int app, String language, String country) {
        ApiGender apiGender;
        // Switching on a null gender throws NullPointerException. Any constant other than NEUTRAL
        // or FEMALE falls to the default and becomes MALE, which is sent as "2".
        switch(gender) {
            case NEUTRAL:
                apiGender = ApiGender.NEUTRAL;
                break;
            case FEMALE:
                apiGender = ApiGender.FEMALE;
                break;
            default:
                apiGender = ApiGender.MALE;
                break;
        }

        this.email = email;
        this.password = password;
        // Both the original sex and its API mapping are kept, so equals and hashCode see both.
        this.gender = gender;
        this.apiGender = apiGender;
        this.firstName = firstName;
        this.lastName = lastName;
        this.newsletter = newsletter;
        this.app = app;
        this.language = language;
        this.country = country;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiRegisterRequestJson(");
        sb.append("email=" + this.email);
        sb.append(", password=" + this.password);
        sb.append(", gender=" + this.gender);
        sb.append(", apiGender=" + this.apiGender);
        sb.append(", firstName=" + this.firstName);
        sb.append(", lastName=" + this.lastName);
        sb.append(", newsletter=" + this.newsletter);
        sb.append(", app=" + this.app);
        sb.append(", language=" + this.language);
        sb.append(", country=" + this.country);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Each string and enum field is dereferenced directly, so hashing needs all of them to be
        // non-null or it throws NullPointerException.
        result = result * 31 + email.hashCode();
        result = result * 31 + password.hashCode();
        result = result * 31 + gender.hashCode();
        result = result * 31 + apiGender.hashCode();
        result = result * 31 + firstName.hashCode();
        result = result * 31 + lastName.hashCode();
        // newsletter contributes 1 for true and 0 for false, and app is added as it is, following
        // the same multiply-by-31 pattern as the other fields.
        result = result * 31 + (newsletter ? 1 : 0);
        result = result * 31 + app;
        result = result * 31 + language.hashCode();
        result = result * 31 + country.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegisterRequest)) return false;

        RegisterRequest o = (RegisterRequest) other;
        if (!Objects.equals(this.email, o.email)) return false;
        if (!Objects.equals(this.password, o.password)) return false;
        // Enum fields are compared by identity, which is enough because each enum constant is a
        // single instance.
        if (this.gender != o.gender) return false;
        if (this.apiGender != o.apiGender) return false;
        if (!Objects.equals(this.firstName, o.firstName)) return false;
        if (!Objects.equals(this.lastName, o.lastName)) return false;
        if (this.newsletter != o.newsletter) return false;
        if (this.app != o.app) return false;
        if (!Objects.equals(this.language, o.language)) return false;
        if (!Objects.equals(this.country, o.country)) return false;

        return true;
    }
}
