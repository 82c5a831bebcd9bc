package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 runs a service task; any other mode sends a request with a zero argument to the
 * service's refresh signal.
 */
public class StorePollJob(
	public val service: ChatService,
	public val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
	
	override suspend fun invoke(scope: CoroutineScope) {
		// Any mode other than 0, including negative bytes, requests a refresh with argument 0.
		when (mode.toInt()) {
			0 -> service.execute(ServiceTask(service, null, 3))
			else -> service.refreshSignal.request(0L)
		}
	}
}
