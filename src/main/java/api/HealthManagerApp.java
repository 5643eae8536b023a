package api;

import json.JsonKey;

/**
 * Single constant, written to JSON as "HManager".
 */
public enum HealthManagerApp {
    @JsonKey("HManager") HEALTH_MANAGER
}
