/*
 * Contract for a value exposing an integer code, the argument type UserProfileStore uses for step
 * completion.
 */
package app.profile.store;

public interface CodedValue {
    int getCode();
}
