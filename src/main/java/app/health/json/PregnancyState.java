package app.health.json;

import serialization.JsonKey;

/**
 * Wire values come from the JsonKey strings "0", "1" and "2", not from the constant names.
 */
public enum PregnancyState {
    @JsonKey(value = "0")
    NONE,
    @JsonKey(value = "1")
    PREGNANCY,
    @JsonKey(value = "2")
    TARA;

}
