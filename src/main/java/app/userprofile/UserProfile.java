/*
 * Holds a user's profile values in mutable public fields and resolves an avatar file from a stored
 * path string.
 */
package app.userprofile;

import android.net.Uri;

import java.io.File;
import java.util.Objects;

import app.profile.model.Gender;
import kotlin.jvm.internal.Intrinsics;
import settings3.BiologicalSex;

/* User profile data. */
public final class UserProfile 
{
    public String nickname;
    public String phoneNumber;
    public int age;
    public BiologicalSex gender;
    public String country;
    public String city;
    public long birthdayMillis;
    public int heightCm;
    public String timeZone;
    public Uri avatarUri;
    public Gender biologicalSex;

    /**
     * Builds a File from the string in nickname and returns it, or returns null when nickname is
     * null; the exists() check does not affect the result, so the file may be missing.
     */
    public final File getAvatarFile() 
    {
        String path = this.nickname;
        File file = path != null?new File(path):null;
        if (file != null) {
            file.exists();
        }
        Objects.toString(file != null ?file.getAbsoluteFile(): null);
        return file;
    }

    /**
     * Throws on a null gender or biologicalSex; every other reference argument, including
     * avatarUri and nickname, may be null.
     */
    public UserProfile(Uri avatarUri, String nickname, String phoneNumber, int age, BiologicalSex gender, String country, String city, long birthdayMillis, int heightCm, String timeZone, Gender biologicalSex) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(biologicalSex, "biologicalSex");
        this.avatarUri = avatarUri;
        this.nickname = nickname;
        this.phoneNumber = phoneNumber;
        this.age = age;
        this.gender = gender;
        this.country = country;
        this.city = city;
        this.birthdayMillis = birthdayMillis;
        this.heightCm = heightCm;
        this.timeZone = timeZone;
        this.biologicalSex = biologicalSex;
    }
}
