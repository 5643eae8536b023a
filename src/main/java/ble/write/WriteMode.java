package ble.write;

/**
 * Write type: with or without a response from the peer.
 */
public enum WriteMode {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal().
     */
    WITH_RESPONSE,
    WITHOUT_RESPONSE
}
