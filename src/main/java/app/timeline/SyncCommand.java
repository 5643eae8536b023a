/*
 * Commands a device reports through commandFlow; SyncRepoDefaults emits UNSUPPORTED_COMMAND.
 */
package app.timeline;

public enum SyncCommand {
    TAKE_PICTURE,
    UNSUPPORTED_COMMAND
}
