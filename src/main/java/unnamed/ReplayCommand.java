/*
 * Commands for starting, stopping, or stopping and resetting replay caching.
 */
package unnamed;

public enum ReplayCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
