// kotlinx-coroutines stand-in (ChannelResult): the result of offering to a channel; FailedResult is its failed form.
package unnamed;

public interface CallResult {
}
