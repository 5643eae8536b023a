package parsers;

/**
 * A reply being assembled from the chunks a device sends (ActionDispatcher's stop condition, case
 * 1, holds one in a Ref): each chunk is appended, then tested for the end of the reply or for an
 * error reply, either of which ends the wait.
 */
public interface ResponseParser {
    /** Adds a received chunk to the reply. */
    void append(byte[] chunk);

    /** Whether the chunk completes the reply. */
    boolean isComplete(byte[] chunk);

    /** Whether the chunk is an error reply. */
    boolean isError(byte[] chunk);
}
