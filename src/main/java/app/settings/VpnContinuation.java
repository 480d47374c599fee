/*
 * Carries three state holders, the last result and a resume label between suspensions of
 * fetchStatus.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// suspend state of MainScreenKt.fetchStatus
public final class VpnContinuation extends ContinuationImpl {
    public H.c0_2 busyState;
    public H.c0_2 errorState;
    public H.c0_2 statusState;
    public Object result;
    public int label;

    public VpnContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before fetchStatus is re-entered with this object, and every
        // other argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return MainScreenKt.fetchStatus(null, null, null, null, null, this);
    }
}
