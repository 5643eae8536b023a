package api;

import json.JsonKey;

/**
 * Serialized as the strings "0", "1" and "2", not as constant names.
 */
public enum ApiGender {
    @JsonKey("0") NEUTRAL, @JsonKey("1") FEMALE, @JsonKey("2") MALE
}
