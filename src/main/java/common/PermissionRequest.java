package common;

/**
 * The permission a device screen asks for before it connects: location first, else the Android 12
 * Bluetooth permissions.
 */
public enum PermissionRequest {
    ASK_LOCATION_PERMISSION,
    ASK_ANDROID_12_PERMISSION
}
