// kotlinx-coroutines names: the flows DebounceCollector (debounce) takes, under the names it declares; both are the served Flow.
package unnamed

import kotlinx.coroutines.flow.Flow

typealias SourceFlow = Flow<Any?>

typealias ShareFlow = Flow<Any?>
