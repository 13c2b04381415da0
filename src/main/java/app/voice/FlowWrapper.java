/*
 * Flow that passes collection through to an inner flow. It wraps the downstream collector in a
 * CollectorWrapper whose mode number is picked from kind.
 */
package app.voice;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flowops.CollectorWrapper;

public final class FlowWrapper implements Flow {

    public final Flow inner;
    public final int kind;

    public FlowWrapper(int kind, Object inner) {
        this.kind = kind;
        // The cast throws ClassCastException here if inner is not a Flow, so a bad argument fails
        // at construction time.
        this.inner = (Flow) inner;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 0 maps to mode 1 and kind 1 to mode 2; every other kind, negative ones included,
        // falls through to mode 3.
        switch (kind) {
            case 0: {
                CollectorWrapper wrapper = new CollectorWrapper(collector, 1);
                Object result = inner.collect(wrapper, continuation);
                // The suspension marker is handed back unchanged so the caller suspends; any other
                // result from inner is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                CollectorWrapper wrapper = new CollectorWrapper(collector, 2);
                Object result = inner.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                CollectorWrapper wrapper = new CollectorWrapper(collector, 3);
                Object result = inner.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
