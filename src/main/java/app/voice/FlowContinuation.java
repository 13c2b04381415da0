/*
 * Resumption object for a suspended emit on a CollectorWrapper: it stores the value it was resumed
 * with and re-enters emit with itself.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import flowops.CollectorWrapper;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorWrapper flow;

    public FlowContinuation(CollectorWrapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a first entry
        // into emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
