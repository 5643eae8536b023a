package api;

import json.JsonKey;

/**
 * Same constant name as in HealthManagerApp, but written as "HManagerUS".
 */
public enum HealthManagerUsApp {
    @JsonKey("HManagerUS") HEALTH_MANAGER
}
