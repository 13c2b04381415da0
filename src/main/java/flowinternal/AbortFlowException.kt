package flowinternal

import java.util.concurrent.CancellationException

/** kotlinx-coroutines' AbortFlowException (internal there): ends a collection early; [owner] is the collector that threw it. */
class AbortFlowException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
