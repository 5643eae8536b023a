/*
 * Three submission kinds: online registration, offline registration and a profile detail update.
 */
package app.registration;

/**
 * 递交类型
 */
public enum SubmissionType {

    REGISTER_ONLINE,
    REGISTER_OFFLINE,
    PROFILE_DETAIL_UPDATE
}
